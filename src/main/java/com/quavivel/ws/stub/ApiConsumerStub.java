/*
 * Data holder for an ApiConsumer used for XML and JSON transfer. It copies the nine properties
 * from any ApiConsumer, writes them through the shared Jackson mapper with null properties left
 * out, and reads them back with unknown JSON properties ignored. equals compares the maps of the
 * nine values built by getDataMap, and hashCode folds the same nine values, so stubs that are
 * equal also hash alike. convertBeanToStub reuses an object that is already a stub instead of
 * copying it.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.ApiConsumer;
import com.quavivel.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "apiConsumer")
@XmlType(propOrder = {"guid", "aeryId", "name", "description", "appKey", "appSecret", "status", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ApiConsumerStub implements ApiConsumer, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ApiConsumerStub.class.getName());

    private String guid;
    private String aeryId;
    private String name;
    private String description;
    private String appKey;
    private String appSecret;
    private String status;
    private Long createdTime;
    private Long modifiedTime;

    // Ctors.
    public ApiConsumerStub()
    {
        // Delegates with a null bean, which leaves every field null.
        this(null);
    }
    public ApiConsumerStub(ApiConsumer bean)
    {
        // A null bean is allowed and gives a stub whose fields are all null; otherwise each
        // property is copied by reference.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.aeryId = bean.getAeryId();
            this.name = bean.getName();
            this.description = bean.getDescription();
            this.appKey = bean.getAppKey();
            this.appSecret = bean.getAppSecret();
            this.status = bean.getStatus();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    @Override
    @XmlElement
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlElement
    public String getAeryId()
    {
        return aeryId;
    }
    public void setAeryId(String aeryId)
    {
        this.aeryId = aeryId;
    }

    @Override
    @XmlElement
    public String getName()
    {
        return name;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    @XmlElement
    public String getDescription()
    {
        return description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    @XmlElement
    public String getAppKey()
    {
        return appKey;
    }
    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    @Override
    @XmlElement
    public String getAppSecret()
    {
        return appSecret;
    }
    public void setAppSecret(String appSecret)
    {
        this.appSecret = appSecret;
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }

    protected Map<String, Object> getDataMap()
    {
        // The map keeps null values as entries, so equals can tell a null field from a field that
        // is set. A HashMap gives no fixed order, so the field order in toDebugString is
        // unspecified.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("aeryId", aeryId);
        dataMap.put("name", name);
        dataMap.put("description", description);
        dataMap.put("appKey", appKey);
        dataMap.put("appSecret", appSecret);
        dataMap.put("status", status);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // A null value prints as nothing; for example a null name appears as "name:". Every
            // pair except the last is followed by a semicolon.
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    @Override
    public int hashCode()
    {
        // Starts at 7 and, for each field in declaration order, multiplies by 31 and adds that
        // field's hash, using 0 for null. The int arithmetic wraps on overflow, and swapping the
        // values of two fields generally changes the result.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (aeryId == null) ? 0 : aeryId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (name == null) ? 0 : name.hashCode();
        _hash = 31 * _hash + delta;
        delta = (description == null) ? 0 : description.hashCode();
        _hash = 31 * _hash + delta;
        delta = (appKey == null) ? 0 : appKey.hashCode();
        _hash = 31 * _hash + delta;
        delta = (appSecret == null) ? 0 : appSecret.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    @Override
    public boolean equals(Object obj)
    {
        // instanceof also rejects null, and it lets subclasses of the stub compare equal by their
        // data.
        if(!(obj instanceof ApiConsumerStub)) {
            return false;
        }
        // Map equality compares all nine keys and values, so two stubs whose fields are all null
        // are equal.
        return getDataMap().equals(((ApiConsumerStub) obj).getDataMap());
    }

    public static ApiConsumerStub convertBeanToStub(ApiConsumer bean)
    {
        ApiConsumerStub stub = null;
        // An existing stub is returned as the same instance, so changes made through the result
        // affect the argument; a null bean gives null.
        if(bean instanceof ApiConsumerStub) {
            stub = (ApiConsumerStub) bean;
        } else if(bean != null) {
            stub = new ApiConsumerStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static ApiConsumerStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            // On any of the three exceptions the failure is logged at WARNING and null is
            // returned; a successful result is logged only at FINER.
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of ApiConsumerStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerStub object as a string.", e);
        }
        return jsonStr;
    }
    public static ApiConsumerStub fromJsonString(String jsonStr)
    {
        ApiConsumerStub stub = null;
        try {
            // Malformed input is logged and yields null rather than an exception.
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ApiConsumerStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerStub object.", e);
        }
        return stub;
    }

}
