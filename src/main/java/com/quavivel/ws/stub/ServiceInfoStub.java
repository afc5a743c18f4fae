/*
 * Carries a ServiceInfo record as a plain mutable object that JAXB can write to XML and Jackson
 * can write to and read from JSON. The copy constructor and convertBeanToStub turn any ServiceInfo
 * into this class, and the setters then hold the eight values with no checks. getDataMap gathers
 * those values by name and feeds both toDebugString and equals, while hashCode folds the same
 * eight fields by hand. Adding a field therefore means touching the constructor, getDataMap,
 * hashCode and the XmlType propOrder together. toString and fromString go through JSON, logging a
 * warning and yielding null when conversion fails.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.ServiceInfo;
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

/**
 * The propOrder entries must match the property names of the XmlElement getters; NON_NULL keeps
 * unset fields out of the JSON, and ignoreUnknown lets JSON with extra keys still be read.
 */
@XmlRootElement(name = "serviceInfo")
@XmlType(propOrder = {"guid", "title", "content", "type", "status", "scheduledTime", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ServiceInfoStub implements ServiceInfo, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ServiceInfoStub.class.getName());

    private String guid;
    private String title;
    private String content;
    private String type;
    private String status;
    // The times are boxed Long, so an unset value stays null and NON_NULL leaves it out of the
    // JSON instead of writing zero.
    private Long scheduledTime;
    private Long createdTime;
    private Long modifiedTime;

    // Ctors.
    public ServiceInfoStub()
    {
        // Delegates with a null bean, which leaves every field null.
        this(null);
    }
    public ServiceInfoStub(ServiceInfo bean)
    {
        // A null bean is allowed and yields an empty stub; otherwise each value is read once from
        // the bean's getters.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.title = bean.getTitle();
            this.content = bean.getContent();
            this.type = bean.getType();
            this.status = bean.getStatus();
            this.scheduledTime = bean.getScheduledTime();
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
    public String getTitle()
    {
        return title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }

    @Override
    @XmlElement
    public String getContent()
    {
        return content;
    }
    public void setContent(String content)
    {
        this.content = content;
    }

    @Override
    @XmlElement
    public String getType()
    {
        return type;
    }
    public void setType(String type)
    {
        this.type = type;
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
    public Long getScheduledTime()
    {
        return scheduledTime;
    }
    public void setScheduledTime(Long scheduledTime)
    {
        this.scheduledTime = scheduledTime;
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

    // Builds a fresh HashMap of all eight fields keyed by property name, nulls included, so
    // callers may change it without touching the stub.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("title", title);
        dataMap.put("content", content);
        dataMap.put("type", type);
        dataMap.put("status", status);
        dataMap.put("scheduledTime", scheduledTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }
    // Joins key:value pairs with semicolons and no trailing one. HashMap order means the keys come
    // in no fixed sequence, and nulls print as empty text. For example, a stub with only title "x"
    // set gives pairs such as title:x;guid: in some order.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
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
        // Uses a 31-multiplier fold seeded with 7, with each null adding 0. A null guid gives
        // 31*7+0 = 217 after the first step, while a guid of "a" (hashCode 97) gives 314. Int
        // overflow simply wraps, and since equals compares the same eight fields, equal stubs hash
        // alike.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (title == null) ? 0 : title.hashCode();
        _hash = 31 * _hash + delta;
        delta = (content == null) ? 0 : content.hashCode();
        _hash = 31 * _hash + delta;
        delta = (type == null) ? 0 : type.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (scheduledTime == null) ? 0 : scheduledTime.hashCode();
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
        // instanceof also rejects null, so equals(null) is false; the data maps are then compared
        // entry by entry, with two nulls counting as equal.
        if(!(obj instanceof ServiceInfoStub)) {
            return false;
        }
        return getDataMap().equals(((ServiceInfoStub) obj).getDataMap());
    }

    public static ServiceInfoStub convertBeanToStub(ServiceInfo bean)
    {
        ServiceInfoStub stub = null;
        // An existing stub comes back as the same instance, not a copy, so setters on the result
        // change the caller's object; other beans are copied, and null gives null.
        if(bean instanceof ServiceInfoStub) {
            stub = (ServiceInfoStub) bean;
        } else if(bean != null) {
            stub = new ServiceInfoStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // The text form is JSON, so it is null when serialization fails.
        return toJsonString();
    }
    public static ServiceInfoStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        // Each of the three failure kinds is logged at WARNING and leaves null as the result; the
        // isLoggable check skips building the FINER message when that level is off.
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of ServiceInfoStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoStub object as a string.", e);
        }
        return jsonStr;
    }
    public static ServiceInfoStub fromJsonString(String jsonStr)
    {
        ServiceInfoStub stub = null;
        try {
            // Any parse failure is logged at WARNING and turned into a null result.
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ServiceInfoStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoStub object.", e);
        }
        return stub;
    }

}
