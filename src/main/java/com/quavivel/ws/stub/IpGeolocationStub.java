/*
 * A serializable data holder that implements IpGeolocation and can be written as XML through JAXB
 * annotations or as JSON through a Jackson (codehaus) mapper from JsonUtil. The copy constructor
 * takes values from any IpGeolocation and turns its location into a RealLatitudeLongitudeStub, so
 * the location is always held as the concrete stub type. XML reaches the location through the
 * stub-typed accessors, while JSON uses the interface-typed pair. equals compares the maps built
 * by getDataMap, and hashCode folds in the same seven fields. toString and fromString round-trip
 * through JSON, and any failure is logged and turned into a null result.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.IpGeolocation;
import com.quavivel.ws.RealLatitudeLongitude;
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
 * "locationStub" in propOrder is the JAXB property name of getLocationStub, which is written under
 * the element name "location". NON_NULL leaves null fields out of the JSON, and ignoreUnknown lets
 * extra JSON properties be skipped on read rather than failing.
 */
@XmlRootElement(name = "ipGeolocation")
@XmlType(propOrder = {"guid", "user", "ipAddress", "locationStub", "status", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class IpGeolocationStub implements IpGeolocation, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(IpGeolocationStub.class.getName());

    private String guid;
    private String user;
    private String ipAddress;
    // Kept as the concrete stub type so that JAXB and Jackson have a class they can instantiate.
    // The interface-typed getLocation and setLocation convert to and from this field.
    private RealLatitudeLongitudeStub location;
    private String status;
    private Long createdTime;
    private Long modifiedTime;

    // Ctors.
    public IpGeolocationStub()
    {
        // JAXB and Jackson build instances through this no-arg path. Passing null leaves every
        // field null.
        this(null);
    }
    public IpGeolocationStub(IpGeolocation bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.ipAddress = bean.getIpAddress();
            // Only the location goes through a conversion. The other fields are plain assignments
            // of immutable String and Long values.
            this.location = RealLatitudeLongitudeStub.convertBeanToStub(bean.getLocation());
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
    public String getIpAddress()
    {
        return ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    // Each format sees exactly one property called "location". JAXB uses this getter, because
    // getLocation is XmlTransient. Jackson uses getLocation, because this one is JsonIgnore.
    @XmlElement(name = "location")  // "location" for RealLatitudeLongitude
    @JsonIgnore
    public RealLatitudeLongitudeStub getLocationStub()
    {
        return location;
    }
    public void setLocationStub(RealLatitudeLongitudeStub location)
    {
        this.location = location;
    }
    // JsonDeserialize tells Jackson to build a RealLatitudeLongitudeStub, because the declared
    // interface type cannot be instantiated.
    @Override
    @XmlTransient
    @JsonDeserialize(as=RealLatitudeLongitudeStub.class)
    public RealLatitudeLongitude getLocation()
    {
        return getLocationStub();
    }
    // A null value or an existing stub is stored as the same reference; casting null is legal. Any
    // other RealLatitudeLongitude implementation is copied into a new stub first.
    public void setLocation(RealLatitudeLongitude location)
    {
        if(location == null || location instanceof RealLatitudeLongitudeStub) {
            setLocationStub((RealLatitudeLongitudeStub) location);
        } else {
            setLocationStub(RealLatitudeLongitudeStub.convertBeanToStub(location));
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

    // This is the single source for equals and toDebugString. HashMap accepts null values, so
    // unset fields still appear as keys. Iteration order follows HashMap hashing, not the order of
    // the puts.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("user", user);
        dataMap.put("ipAddress", ipAddress);
        dataMap.put("location", location);
        dataMap.put("status", status);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }
    // Produces "key:value" pairs joined by ";", with no trailing separator. A null value prints as
    // an empty string, for example "user:;". The key order is whatever the HashMap iteration
    // yields.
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

    // Starts at 7 and, for each field in a fixed order, computes hash = 31 * hash + fieldHash,
    // where a null field adds 0; int overflow simply wraps. With all seven fields null the result
    // is 7·31^7, which wraps to -685229543. It covers the same fields as getDataMap, so objects
    // that are equal get equal hashes.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (user == null) ? 0 : user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (ipAddress == null) ? 0 : ipAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (location == null) ? 0 : location.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    // The instanceof check makes null and unrelated types unequal. Map equality then compares each
    // key's value with equals and treats two nulls as matching.
    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof IpGeolocationStub)) {
            return false;
        }
        return getDataMap().equals(((IpGeolocationStub) obj).getDataMap());
    }

    // An object that is already a stub is returned as-is, not copied, so later changes affect the
    // caller's object. Any other implementation gets a new copy, and null yields null.
    public static IpGeolocationStub convertBeanToStub(IpGeolocation bean)
    {
        IpGeolocationStub stub = null;
        if(bean instanceof IpGeolocationStub) {
            stub = (IpGeolocationStub) bean;
        } else if(bean != null) {
            stub = new IpGeolocationStub(bean);
        }
        return stub;
    }

    // Returns the JSON form, which can be null if serialization failed.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static IpGeolocationStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // The FINER check keeps the log message from being built when that level is off.
    // JsonGenerationException and JsonMappingException extend IOException, so they must be caught
    // before it. Every failure is logged at WARNING and leaves jsonStr null.
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of IpGeolocationStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write IpGeolocationStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write IpGeolocationStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write IpGeolocationStub object as a string.", e);
        }
        return jsonStr;
    }
    // Parsing and mapping errors are logged and yield null instead of propagating. Unknown JSON
    // properties are skipped because of the class-level ignoreUnknown.
    public static IpGeolocationStub fromJsonString(String jsonStr)
    {
        IpGeolocationStub stub = null;
        try {
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, IpGeolocationStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into IpGeolocationStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into IpGeolocationStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into IpGeolocationStub object.", e);
        }
        return stub;
    }

}
