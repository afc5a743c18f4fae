/*
 * Carries a UserAuthState record of eighteen values as a mutable object that JAXB writes to XML
 * and Jackson writes to and reads from JSON. The copy constructor and convertBeanToStub turn any
 * UserAuthState into this class, converting its nested external id into an
 * ExternalUserIdStructStub on the way. That nested value has two views backed by one field:
 * getExternalIdStub serves XML, and getExternalId serves JSON and the interface. getDataMap feeds
 * toDebugString and equals, while hashCode folds the same eighteen fields by hand. A new field
 * must therefore be added to the constructor, getDataMap, hashCode and propOrder together.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.ExternalUserIdStruct;
import com.quavivel.ws.UserAuthState;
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
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The propOrder entry externalIdStub refers to the getExternalIdStub property, which its
 * XmlElement renames to externalId in output. NON_NULL drops unset fields from the JSON, and
 * ignoreUnknown tolerates extra keys.
 */
@XmlRootElement(name = "userAuthState")
@XmlType(propOrder = {"guid", "providerId", "user", "username", "email", "openId", "deviceId", "sessionId", "authToken", "authStatus", "externalAuth", "externalIdStub", "status", "firstAuthTime", "lastAuthTime", "expirationTime", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserAuthStateStub implements UserAuthState, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserAuthStateStub.class.getName());

    private String guid;
    private String providerId;
    private String user;
    private String username;
    private String email;
    private String openId;
    private String deviceId;
    private String sessionId;
    private String authToken;
    private String authStatus;
    private String externalAuth;
    // The field's type means only stubs are stored here; setExternalId converts any other
    // ExternalUserIdStruct before storing it.
    private ExternalUserIdStructStub externalId;
    private String status;
    private Long firstAuthTime;
    private Long lastAuthTime;
    private Long expirationTime;
    private Long createdTime;
    private Long modifiedTime;

    // Ctors.
    public UserAuthStateStub()
    {
        // Delegates with a null bean, leaving all eighteen fields null.
        this(null);
    }
    public UserAuthStateStub(UserAuthState bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.providerId = bean.getProviderId();
            this.user = bean.getUser();
            this.username = bean.getUsername();
            this.email = bean.getEmail();
            this.openId = bean.getOpenId();
            this.deviceId = bean.getDeviceId();
            this.sessionId = bean.getSessionId();
            this.authToken = bean.getAuthToken();
            this.authStatus = bean.getAuthStatus();
            this.externalAuth = bean.getExternalAuth();
            // The nested value is not stored as-is but passed through
            // ExternalUserIdStructStub.convertBeanToStub, because this field holds only the stub
            // type.
            this.externalId = ExternalUserIdStructStub.convertBeanToStub(bean.getExternalId());
            this.status = bean.getStatus();
            this.firstAuthTime = bean.getFirstAuthTime();
            this.lastAuthTime = bean.getLastAuthTime();
            this.expirationTime = bean.getExpirationTime();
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
    public String getProviderId()
    {
        return providerId;
    }
    public void setProviderId(String providerId)
    {
        this.providerId = providerId;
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
    public String getUsername()
    {
        return username;
    }
    public void setUsername(String username)
    {
        this.username = username;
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
    public String getOpenId()
    {
        return openId;
    }
    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    @Override
    @XmlElement
    public String getDeviceId()
    {
        return deviceId;
    }
    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    @Override
    @XmlElement
    public String getSessionId()
    {
        return sessionId;
    }
    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    @Override
    @XmlElement
    public String getAuthToken()
    {
        return authToken;
    }
    public void setAuthToken(String authToken)
    {
        this.authToken = authToken;
    }

    @Override
    @XmlElement
    public String getAuthStatus()
    {
        return authStatus;
    }
    public void setAuthStatus(String authStatus)
    {
        this.authStatus = authStatus;
    }

    @Override
    @XmlElement
    public String getExternalAuth()
    {
        return externalAuth;
    }
    public void setExternalAuth(String externalAuth)
    {
        this.externalAuth = externalAuth;
    }

    // XML reads the nested struct through this getter under the element name externalId.
    // JsonIgnore keeps it out of JSON, so the value is written there only once, through
    // getExternalId.
    @XmlElement(name = "externalId")  // "externalId" for ExternalUserIdStruct
    @JsonIgnore
    public ExternalUserIdStructStub getExternalIdStub()
    {
        return externalId;
    }
    public void setExternalIdStub(ExternalUserIdStructStub externalId)
    {
        this.externalId = externalId;
    }
    // The same field appears here for JSON and for the UserAuthState interface. XmlTransient keeps
    // it out of XML, and JsonDeserialize tells Jackson to build an ExternalUserIdStructStub when
    // reading, since the declared interface type cannot be instantiated.
    @Override
    @XmlTransient
    @JsonDeserialize(as=ExternalUserIdStructStub.class)
    public ExternalUserIdStruct getExternalId()
    {
        return getExternalIdStub();
    }
    public void setExternalId(ExternalUserIdStruct externalId)
    {
        // Null and stub values are stored directly, since casting null is allowed; any other
        // implementation is converted to a stub first so the field type holds.
        if(externalId == null || externalId instanceof ExternalUserIdStructStub) {
            setExternalIdStub((ExternalUserIdStructStub) externalId);
        } else {
            setExternalIdStub(ExternalUserIdStructStub.convertBeanToStub(externalId));
        }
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
    public Long getFirstAuthTime()
    {
        return firstAuthTime;
    }
    public void setFirstAuthTime(Long firstAuthTime)
    {
        this.firstAuthTime = firstAuthTime;
    }

    @Override
    @XmlElement
    public Long getLastAuthTime()
    {
        return lastAuthTime;
    }
    public void setLastAuthTime(Long lastAuthTime)
    {
        this.lastAuthTime = lastAuthTime;
    }

    @Override
    @XmlElement
    public Long getExpirationTime()
    {
        return expirationTime;
    }
    public void setExpirationTime(Long expirationTime)
    {
        this.expirationTime = expirationTime;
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

    // Returns a new HashMap of all eighteen fields keyed by name, nulls included. The externalId
    // entry is the stub object itself, so equality of that entry depends on
    // ExternalUserIdStructStub's equals.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("providerId", providerId);
        dataMap.put("user", user);
        dataMap.put("username", username);
        dataMap.put("email", email);
        dataMap.put("openId", openId);
        dataMap.put("deviceId", deviceId);
        dataMap.put("sessionId", sessionId);
        dataMap.put("authToken", authToken);
        dataMap.put("authStatus", authStatus);
        dataMap.put("externalAuth", externalAuth);
        dataMap.put("externalId", externalId);
        dataMap.put("status", status);
        dataMap.put("firstAuthTime", firstAuthTime);
        dataMap.put("lastAuthTime", lastAuthTime);
        dataMap.put("expirationTime", expirationTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }
    // Writes key:value pairs joined by semicolons with no trailing one. HashMap order means the
    // keys come in no fixed sequence, null values print as empty text, and the nested externalId
    // prints through its own toString.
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
        // Uses the same 31-multiplier fold seeded with 7 as ServiceInfoStub, over all eighteen
        // fields, with nulls adding 0. A null guid leaves 217 after the first step, and a guid of
        // "a" (hashCode 97) gives 314; int overflow wraps. The nested externalId adds its own
        // hashCode, so this hash matches equals only while ExternalUserIdStructStub keeps its
        // hashCode and equals in step.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (providerId == null) ? 0 : providerId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (user == null) ? 0 : user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (username == null) ? 0 : username.hashCode();
        _hash = 31 * _hash + delta;
        delta = (email == null) ? 0 : email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (openId == null) ? 0 : openId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (deviceId == null) ? 0 : deviceId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (sessionId == null) ? 0 : sessionId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (authToken == null) ? 0 : authToken.hashCode();
        _hash = 31 * _hash + delta;
        delta = (authStatus == null) ? 0 : authStatus.hashCode();
        _hash = 31 * _hash + delta;
        delta = (externalAuth == null) ? 0 : externalAuth.hashCode();
        _hash = 31 * _hash + delta;
        delta = (externalId == null) ? 0 : externalId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (firstAuthTime == null) ? 0 : firstAuthTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (lastAuthTime == null) ? 0 : lastAuthTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (expirationTime == null) ? 0 : expirationTime.hashCode();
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
        // instanceof also rejects null, so equals(null) is false; otherwise the two data maps are
        // compared entry by entry, with two nulls counting as equal.
        if(!(obj instanceof UserAuthStateStub)) {
            return false;
        }
        return getDataMap().equals(((UserAuthStateStub) obj).getDataMap());
    }

    public static UserAuthStateStub convertBeanToStub(UserAuthState bean)
    {
        UserAuthStateStub stub = null;
        // An existing stub comes back as the same instance, not a copy, so setters on the result
        // change the caller's object; other non-null beans are copied, and null yields null.
        if(bean instanceof UserAuthStateStub) {
            stub = (UserAuthStateStub) bean;
        } else if(bean != null) {
            stub = new UserAuthStateStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns JSON text, which is null when serialization fails.
        return toJsonString();
    }
    public static UserAuthStateStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            // Each of the three failure kinds is logged at WARNING and leaves null as the result;
            // the isLoggable check avoids building the FINER message when that level is off.
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of UserAuthStateStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserAuthStateStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserAuthStateStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserAuthStateStub object as a string.", e);
        }
        return jsonStr;
    }
    public static UserAuthStateStub fromJsonString(String jsonStr)
    {
        UserAuthStateStub stub = null;
        try {
            // Reads with this class as the target, so unknown keys are skipped by ignoreUnknown
            // and externalId is built as a stub through JsonDeserialize. Any failure logs a
            // warning and returns null.
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserAuthStateStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserAuthStateStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserAuthStateStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserAuthStateStub object.", e);
        }
        return stub;
    }

}
