/*
 * Models one user record as a serializable bean implementing User, able to copy from any other
 * User implementation and be exchanged as JSON or XML. Two nested values, gaeUser and geoPoint,
 * are stored as their concrete stub types. Each is reached by XML through a stub getter and by
 * JSON through the interface-typed getter, whose JsonDeserialize hint names the class to build.
 * getDataMap collects all thirty fields under their names for equals and toDebugString, and
 * hashCode folds the same thirty fields in declaration order. Adding a field means updating the
 * constructor, propOrder, getDataMap and hashCode together.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.GaeUserStruct;
import com.quavivel.ws.GeoPointStruct;
import com.quavivel.ws.User;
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
 * propOrder uses JAXB property names, so the nested values appear as "gaeUserStub" and
 * "geoPointStub" even though their elements are named "gaeUser" and "geoPoint". NON_NULL inclusion
 * keeps null fields out of JSON, and unknown JSON properties are ignored when reading.
 */
@XmlRootElement(name = "user")
@XmlType(propOrder = {"guid", "managerApp", "appAcl", "gaeApp", "aeryId", "sessionId", "ancestorGuid", "name", "usercode", "username", "nickname", "avatar", "email", "openId", "gaeUserStub", "entityType", "surrogate", "obsolete", "timeZone", "location", "streetAddress", "geoPointStub", "ipAddress", "referer", "status", "emailVerifiedTime", "openIdVerifiedTime", "authenticatedTime", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserStub implements User, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserStub.class.getName());

    private String guid;
    private String managerApp;
    private Long appAcl;
    private String gaeApp;
    private String aeryId;
    private String sessionId;
    private String ancestorGuid;
    private String name;
    private String usercode;
    private String username;
    private String nickname;
    private String avatar;
    private String email;
    private String openId;
    // Kept as the concrete stub so both serializers can create and write it; setGaeUser converts
    // other GaeUserStruct implementations into this type.
    private GaeUserStructStub gaeUser;
    private String entityType;
    private Boolean surrogate;
    private Boolean obsolete;
    private String timeZone;
    private String location;
    private String streetAddress;
    // Likewise held as GeoPointStructStub, with setGeoPoint converting any other GeoPointStruct
    // before storing it.
    private GeoPointStructStub geoPoint;
    private String ipAddress;
    private String referer;
    private String status;
    private Long emailVerifiedTime;
    private Long openIdVerifiedTime;
    private Long authenticatedTime;
    private Long createdTime;
    private Long modifiedTime;

    // Ctors.
    public UserStub()
    {
        this(null);
    }
    // Copies every property from the given User. A null bean, as passed by the no-argument
    // constructor, leaves all thirty fields null.
    public UserStub(User bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.managerApp = bean.getManagerApp();
            this.appAcl = bean.getAppAcl();
            this.gaeApp = bean.getGaeApp();
            this.aeryId = bean.getAeryId();
            this.sessionId = bean.getSessionId();
            this.ancestorGuid = bean.getAncestorGuid();
            this.name = bean.getName();
            this.usercode = bean.getUsercode();
            this.username = bean.getUsername();
            this.nickname = bean.getNickname();
            this.avatar = bean.getAvatar();
            this.email = bean.getEmail();
            this.openId = bean.getOpenId();
            // The nested values go through their stub classes' convertBeanToStub so the fields
            // keep their concrete stub types.
            this.gaeUser = GaeUserStructStub.convertBeanToStub(bean.getGaeUser());
            this.entityType = bean.getEntityType();
            // isSurrogate and isObsolete return Boolean, so a null from the bean stays null here
            // and is not read as false.
            this.surrogate = bean.isSurrogate();
            this.obsolete = bean.isObsolete();
            this.timeZone = bean.getTimeZone();
            this.location = bean.getLocation();
            this.streetAddress = bean.getStreetAddress();
            this.geoPoint = GeoPointStructStub.convertBeanToStub(bean.getGeoPoint());
            this.ipAddress = bean.getIpAddress();
            this.referer = bean.getReferer();
            this.status = bean.getStatus();
            this.emailVerifiedTime = bean.getEmailVerifiedTime();
            this.openIdVerifiedTime = bean.getOpenIdVerifiedTime();
            this.authenticatedTime = bean.getAuthenticatedTime();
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
    public String getManagerApp()
    {
        return managerApp;
    }
    public void setManagerApp(String managerApp)
    {
        this.managerApp = managerApp;
    }

    @Override
    @XmlElement
    public Long getAppAcl()
    {
        return appAcl;
    }
    public void setAppAcl(Long appAcl)
    {
        this.appAcl = appAcl;
    }

    @Override
    @XmlElement
    public String getGaeApp()
    {
        return gaeApp;
    }
    public void setGaeApp(String gaeApp)
    {
        this.gaeApp = gaeApp;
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
    public String getAncestorGuid()
    {
        return ancestorGuid;
    }
    public void setAncestorGuid(String ancestorGuid)
    {
        this.ancestorGuid = ancestorGuid;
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
    public String getUsercode()
    {
        return usercode;
    }
    public void setUsercode(String usercode)
    {
        this.usercode = usercode;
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
    public String getNickname()
    {
        return nickname;
    }
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    @Override
    @XmlElement
    public String getAvatar()
    {
        return avatar;
    }
    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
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

    // XML binds the nested GAE user through this getter under the element "gaeUser". JSON ignores
    // it, so only getGaeUser contributes the JSON property.
    @XmlElement(name = "gaeUser")  // "gaeUser" for GaeUserStruct
    @JsonIgnore
    public GaeUserStructStub getGaeUserStub()
    {
        return gaeUser;
    }
    public void setGaeUserStub(GaeUserStructStub gaeUser)
    {
        this.gaeUser = gaeUser;
    }
    // Hidden from XML but used by JSON. The deserialize hint lets Jackson build a
    // GaeUserStructStub for a property whose declared type is the GaeUserStruct interface.
    @Override
    @XmlTransient
    @JsonDeserialize(as=GaeUserStructStub.class)
    public GaeUserStruct getGaeUser()
    {
        return getGaeUserStub();
    }
    // Null and existing stubs are stored directly, as casting null is allowed. Other
    // implementations are converted first, so the field only ever holds a GaeUserStructStub or
    // null.
    public void setGaeUser(GaeUserStruct gaeUser)
    {
        if(gaeUser == null || gaeUser instanceof GaeUserStructStub) {
            setGaeUserStub((GaeUserStructStub) gaeUser);
        } else {
            setGaeUserStub(GaeUserStructStub.convertBeanToStub(gaeUser));
        }
    }

    @Override
    @XmlElement
    public String getEntityType()
    {
        return entityType;
    }
    public void setEntityType(String entityType)
    {
        this.entityType = entityType;
    }

    @Override
    @XmlElement
    public Boolean isSurrogate()
    {
        return surrogate;
    }
    public void setSurrogate(Boolean surrogate)
    {
        this.surrogate = surrogate;
    }

    @Override
    @XmlElement
    public Boolean isObsolete()
    {
        return obsolete;
    }
    public void setObsolete(Boolean obsolete)
    {
        this.obsolete = obsolete;
    }

    @Override
    @XmlElement
    public String getTimeZone()
    {
        return timeZone;
    }
    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    @Override
    @XmlElement
    public String getLocation()
    {
        return location;
    }
    public void setLocation(String location)
    {
        this.location = location;
    }

    @Override
    @XmlElement
    public String getStreetAddress()
    {
        return streetAddress;
    }
    public void setStreetAddress(String streetAddress)
    {
        this.streetAddress = streetAddress;
    }

    // XML reads and writes the geo point through this getter as "geoPoint", while JSON skips it
    // and uses getGeoPoint, so the value is written once.
    @XmlElement(name = "geoPoint")  // "geoPoint" for GeoPointStruct
    @JsonIgnore
    public GeoPointStructStub getGeoPointStub()
    {
        return geoPoint;
    }
    public void setGeoPointStub(GeoPointStructStub geoPoint)
    {
        this.geoPoint = geoPoint;
    }
    // The JsonDeserialize hint tells Jackson to create a GeoPointStructStub for the
    // interface-typed GeoPointStruct property; XML does not see this getter.
    @Override
    @XmlTransient
    @JsonDeserialize(as=GeoPointStructStub.class)
    public GeoPointStruct getGeoPoint()
    {
        return getGeoPointStub();
    }
    // Follows the same rule as setGaeUser: null or a GeoPointStructStub is kept as given, and
    // anything else is converted to the stub type.
    public void setGeoPoint(GeoPointStruct geoPoint)
    {
        if(geoPoint == null || geoPoint instanceof GeoPointStructStub) {
            setGeoPointStub((GeoPointStructStub) geoPoint);
        } else {
            setGeoPointStub(GeoPointStructStub.convertBeanToStub(geoPoint));
        }
    }

    @Override
    @XmlElement
    public String getIpAddress()
    {
        return ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @Override
    @XmlElement
    public String getReferer()
    {
        return referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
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
    public Long getEmailVerifiedTime()
    {
        return emailVerifiedTime;
    }
    public void setEmailVerifiedTime(Long emailVerifiedTime)
    {
        this.emailVerifiedTime = emailVerifiedTime;
    }

    @Override
    @XmlElement
    public Long getOpenIdVerifiedTime()
    {
        return openIdVerifiedTime;
    }
    public void setOpenIdVerifiedTime(Long openIdVerifiedTime)
    {
        this.openIdVerifiedTime = openIdVerifiedTime;
    }

    @Override
    @XmlElement
    public Long getAuthenticatedTime()
    {
        return authenticatedTime;
    }
    public void setAuthenticatedTime(Long authenticatedTime)
    {
        this.authenticatedTime = authenticatedTime;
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

    // Each of the thirty fields is placed under its own name, nested stubs included, and null
    // values stay in the map. equals relies on this map, so a field missing here would be ignored
    // when comparing.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("managerApp", managerApp);
        dataMap.put("appAcl", appAcl);
        dataMap.put("gaeApp", gaeApp);
        dataMap.put("aeryId", aeryId);
        dataMap.put("sessionId", sessionId);
        dataMap.put("ancestorGuid", ancestorGuid);
        dataMap.put("name", name);
        dataMap.put("usercode", usercode);
        dataMap.put("username", username);
        dataMap.put("nickname", nickname);
        dataMap.put("avatar", avatar);
        dataMap.put("email", email);
        dataMap.put("openId", openId);
        dataMap.put("gaeUser", gaeUser);
        dataMap.put("entityType", entityType);
        dataMap.put("surrogate", surrogate);
        dataMap.put("obsolete", obsolete);
        dataMap.put("timeZone", timeZone);
        dataMap.put("location", location);
        dataMap.put("streetAddress", streetAddress);
        dataMap.put("geoPoint", geoPoint);
        dataMap.put("ipAddress", ipAddress);
        dataMap.put("referer", referer);
        dataMap.put("status", status);
        dataMap.put("emailVerifiedTime", emailVerifiedTime);
        dataMap.put("openIdVerifiedTime", openIdVerifiedTime);
        dataMap.put("authenticatedTime", authenticatedTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }
    // Uses the HashMap's iteration order, which is not defined, so entries can appear in any
    // order. A null prints as empty text after the colon, and ";" separates entries with none
    // after the last.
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

    // Seeds with 7, then for each field in declaration order multiplies by 31 and adds the field's
    // hash, with null adding 0 and overflow wrapping. For guid null and managerApp "a", the first
    // two steps give 31*7+0 = 217 and then 31*217+97 = 6824. Every field hashed here also appears
    // in getDataMap; hashing a field that equals ignores would let equal objects get different
    // hashes.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (managerApp == null) ? 0 : managerApp.hashCode();
        _hash = 31 * _hash + delta;
        delta = (appAcl == null) ? 0 : appAcl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (gaeApp == null) ? 0 : gaeApp.hashCode();
        _hash = 31 * _hash + delta;
        delta = (aeryId == null) ? 0 : aeryId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (sessionId == null) ? 0 : sessionId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (ancestorGuid == null) ? 0 : ancestorGuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (name == null) ? 0 : name.hashCode();
        _hash = 31 * _hash + delta;
        delta = (usercode == null) ? 0 : usercode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (username == null) ? 0 : username.hashCode();
        _hash = 31 * _hash + delta;
        delta = (nickname == null) ? 0 : nickname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (avatar == null) ? 0 : avatar.hashCode();
        _hash = 31 * _hash + delta;
        delta = (email == null) ? 0 : email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (openId == null) ? 0 : openId.hashCode();
        _hash = 31 * _hash + delta;
        // The nested stubs add their own hashCode, so equal users hash alike only if those classes
        // keep hashCode consistent with equals.
        delta = (gaeUser == null) ? 0 : gaeUser.hashCode();
        _hash = 31 * _hash + delta;
        delta = (entityType == null) ? 0 : entityType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (surrogate == null) ? 0 : surrogate.hashCode();
        _hash = 31 * _hash + delta;
        delta = (obsolete == null) ? 0 : obsolete.hashCode();
        _hash = 31 * _hash + delta;
        delta = (timeZone == null) ? 0 : timeZone.hashCode();
        _hash = 31 * _hash + delta;
        delta = (location == null) ? 0 : location.hashCode();
        _hash = 31 * _hash + delta;
        delta = (streetAddress == null) ? 0 : streetAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (geoPoint == null) ? 0 : geoPoint.hashCode();
        _hash = 31 * _hash + delta;
        delta = (ipAddress == null) ? 0 : ipAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (referer == null) ? 0 : referer.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (emailVerifiedTime == null) ? 0 : emailVerifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (openIdVerifiedTime == null) ? 0 : openIdVerifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (authenticatedTime == null) ? 0 : authenticatedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    // Returns false for null or a non-UserStub through the instanceof check. Otherwise it compares
    // the two field maps, which call equals on each value, nested stubs included.
    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof UserStub)) {
            return false;
        }
        return getDataMap().equals(((UserStub) obj).getDataMap());
    }

    // A UserStub argument is returned as the same instance with no copy made, so later edits to
    // the result reach the original. Null returns null, and other User beans are copied through
    // the constructor.
    public static UserStub convertBeanToStub(User bean)
    {
        UserStub stub = null;
        if(bean instanceof UserStub) {
            stub = (UserStub) bean;
        } else if(bean != null) {
            stub = new UserStub(bean);
        }
        return stub;
    }

    // The text is the JSON form, which is null if writing fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    // Parses JSON only; the result is null on failure.
    public static UserStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null when Jackson cannot write the object, and logs the JSON only at FINER level.
    // JsonGenerationException and JsonMappingException extend IOException, so they must be caught
    // before it.
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of UserStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserStub object as a string.", e);
        }
        return jsonStr;
    }
    // Yields a new UserStub from the JSON text, or null if the text cannot be parsed or mapped.
    // Properties this class does not know are ignored because of the class annotation.
    public static UserStub fromJsonString(String jsonStr)
    {
        UserStub stub = null;
        try {
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserStub object.", e);
        }
        return stub;
    }

}
