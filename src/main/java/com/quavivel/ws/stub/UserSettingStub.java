/*
 * Represents one user-setting record as a serializable bean implementing UserSetting, copying from
 * any other implementation so the values can be moved as JSON or XML. The five fields are gathered
 * by getDataMap, which drives equals and toDebugString. hashCode folds the same five fields in the
 * same order. Conversion and the JSON helpers answer null for null or unusable input instead of
 * throwing.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.UserSetting;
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
 * NON_NULL inclusion drops null fields from JSON output, and unknown properties are skipped on
 * input.
 */
@XmlRootElement(name = "userSetting")
@XmlType(propOrder = {"guid", "user", "email", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserSettingStub implements UserSetting, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserSettingStub.class.getName());

    private String guid;
    private String user;
    private String email;
    private Long createdTime;
    private Long modifiedTime;

    // Ctors.
    public UserSettingStub()
    {
        this(null);
    }
    // Copies the five values from the bean; passing null, as the no-argument constructor does,
    // leaves them all null.
    public UserSettingStub(UserSetting bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.email = bean.getEmail();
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
    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    @XmlElement
    public String getEmail()
    {
        return email;
    }
    public void setEmail(String email)
    {
        this.email = email;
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

    // Keys match the field names and null values are kept. Since equals compares these maps, any
    // new field must be added here to count toward equality.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("user", user);
        dataMap.put("email", email);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }
    // Order follows the HashMap's iteration, which is not defined, so the output is for reading
    // rather than parsing. Nulls become empty text and ";" separates entries, so the last one has
    // no trailing separator.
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

    // Folds the fields with 31 as multiplier and 7 as seed, and a null contributes 0. With all
    // five fields null the result is 7*31^5 = 7*28629151 = 200404057. It uses the same fields as
    // getDataMap, so objects that are equal always get the same hash.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (user == null) ? 0 : user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (email == null) ? 0 : email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    // instanceof rejects null and other types. Otherwise equality is decided by comparing the two
    // field maps, where null equals only null.
    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof UserSettingStub)) {
            return false;
        }
        return getDataMap().equals(((UserSettingStub) obj).getDataMap());
    }

    // An existing UserSettingStub is handed back as the same object rather than copied. Null maps
    // to null, and any other UserSetting is copied into a new stub.
    public static UserSettingStub convertBeanToStub(UserSetting bean)
    {
        UserSettingStub stub = null;
        if(bean instanceof UserSettingStub) {
            stub = (UserSettingStub) bean;
        } else if(bean != null) {
            stub = new UserSettingStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static UserSettingStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Yields null when writing fails. The JSON text is logged only at FINER level, and the
    // Jackson-specific exceptions are caught ahead of IOException because they are its subclasses.
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of UserSettingStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserSettingStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserSettingStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserSettingStub object as a string.", e);
        }
        return jsonStr;
    }
    // Gives null if the input is malformed or does not fit this class; otherwise a new instance
    // with the parsed values.
    public static UserSettingStub fromJsonString(String jsonStr)
    {
        UserSettingStub stub = null;
        try {
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserSettingStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingStub object.", e);
        }
        return stub;
    }

}
