/*
 * Carries one geocode geometry record (identifiers, service and type strings, a location point,
 * viewport and bounds, status and timestamps) as a concrete class that JAXB and Jackson can bind
 * to XML and JSON. It can be built empty or copied from any GeocodeGeometry, and convertBeanToStub
 * reuses an object that is already a stub instead of copying it. Each nested struct is held as its
 * concrete stub type: the interface-typed accessors carry the JSON properties and convert on the
 * way in, while the Stub-suffixed accessors carry the XML elements. getDataMap feeds both equals
 * and toDebugString, and toString and fromString round-trip through JSON, returning null after
 * logging when Jackson fails.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.GeocodeGeometry;
import com.quavivel.ws.LocationBoundStruct;
import com.quavivel.ws.LocationPointStruct;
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
 * Null fields are left out of JSON output and unknown JSON properties are skipped on read; the XML
 * propOrder uses JAXB property names, so locationStub, viewportStub and boundsStub stand for the
 * elements written as location, viewport and bounds.
 */
@XmlRootElement(name = "geocodeGeometry")
@XmlType(propOrder = {"guid", "geocodeService", "locationType", "locationStub", "viewportStub", "boundsStub", "status", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class GeocodeGeometryStub implements GeocodeGeometry, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(GeocodeGeometryStub.class.getName());

    private String guid;
    private String geocodeService;
    private String locationType;
    // The nested structs are kept as concrete stub types rather than their interfaces so both
    // binders work with a class they can create and write.
    private LocationPointStructStub location;
    private LocationBoundStructStub viewport;
    private LocationBoundStructStub bounds;
    private String status;
    private Long createdTime;
    private Long modifiedTime;

    // Ctors.
    public GeocodeGeometryStub()
    {
        this(null);
    }
    // A null bean leaves every field null, which is how the no-argument constructor builds an
    // empty stub; the nested structs pass through the matching stub class's convertBeanToStub so
    // the fields hold stub types.
    public GeocodeGeometryStub(GeocodeGeometry bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.geocodeService = bean.getGeocodeService();
            this.locationType = bean.getLocationType();
            this.location = LocationPointStructStub.convertBeanToStub(bean.getLocation());
            this.viewport = LocationBoundStructStub.convertBeanToStub(bean.getViewport());
            this.bounds = LocationBoundStructStub.convertBeanToStub(bean.getBounds());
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
    public String getGeocodeService()
    {
        return geocodeService;
    }
    public void setGeocodeService(String geocodeService)
    {
        this.geocodeService = geocodeService;
    }

    @Override
    @XmlElement
    public String getLocationType()
    {
        return locationType;
    }
    public void setLocationType(String locationType)
    {
        this.locationType = locationType;
    }

    // XML-only view of the location: JAXB writes it as the location element, while Jackson ignores
    // it and uses getLocation instead.
    @XmlElement(name = "location")  // "location" for LocationPointStruct
    @JsonIgnore
    public LocationPointStructStub getLocationStub()
    {
        return location;
    }
    public void setLocationStub(LocationPointStructStub location)
    {
        this.location = location;
    }
    // JSON view of the same field; the as= hint tells Jackson to build a LocationPointStructStub
    // when reading, since the declared type is an interface.
    @Override
    @XmlTransient
    @JsonDeserialize(as=LocationPointStructStub.class)
    public LocationPointStruct getLocation()
    {
        return getLocationStub();
    }
    public void setLocation(LocationPointStruct location)
    {
        // A null or an object that is already a stub is stored by reference, since casting null is
        // legal; any other implementation goes through convertBeanToStub first, so the field keeps
        // its concrete type.
        if(location == null || location instanceof LocationPointStructStub) {
            setLocationStub((LocationPointStructStub) location);
        } else {
            setLocationStub(LocationPointStructStub.convertBeanToStub(location));
        }
    }

    @XmlElement(name = "viewport")  // "viewport" for LocationBoundStruct
    @JsonIgnore
    public LocationBoundStructStub getViewportStub()
    {
        return viewport;
    }
    public void setViewportStub(LocationBoundStructStub viewport)
    {
        this.viewport = viewport;
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as=LocationBoundStructStub.class)
    public LocationBoundStruct getViewport()
    {
        return getViewportStub();
    }
    public void setViewport(LocationBoundStruct viewport)
    {
        // Same rule as setLocation: nulls and existing stubs are kept as they are, other
        // LocationBoundStruct implementations are converted.
        if(viewport == null || viewport instanceof LocationBoundStructStub) {
            setViewportStub((LocationBoundStructStub) viewport);
        } else {
            setViewportStub(LocationBoundStructStub.convertBeanToStub(viewport));
        }
    }

    @XmlElement(name = "bounds")  // "bounds" for LocationBoundStruct
    @JsonIgnore
    public LocationBoundStructStub getBoundsStub()
    {
        return bounds;
    }
    public void setBoundsStub(LocationBoundStructStub bounds)
    {
        this.bounds = bounds;
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as=LocationBoundStructStub.class)
    public LocationBoundStruct getBounds()
    {
        return getBoundsStub();
    }
    public void setBounds(LocationBoundStruct bounds)
    {
        // Mirrors setViewport for the bounds field.
        if(bounds == null || bounds instanceof LocationBoundStructStub) {
            setBoundsStub((LocationBoundStructStub) bounds );
        } else {
            setBoundsStub(LocationBoundStructStub.convertBeanToStub(bounds));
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

    // Collects all nine fields under their property names; equals compares these maps, so two
    // stubs are equal when every field, nested stubs included, is equal by its own equals, with
    // two nulls counting as equal.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("geocodeService", geocodeService);
        dataMap.put("locationType", locationType);
        dataMap.put("location", location);
        dataMap.put("viewport", viewport);
        dataMap.put("bounds", bounds);
        dataMap.put("status", status);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        // HashMap iteration order is unspecified, so the key order in the result is not fixed; the
        // output looks like guid:abc;status:OK with no separator after the last entry.
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // Null values print as empty text, so a bare status: means the field is null.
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
        // A 31-multiplier fold over the same nine fields that equals compares, with 0 for nulls,
        // so equal stubs get equal hashes. For an empty stub every delta is 0, giving 7 times 31
        // to the ninth power, which wraps around in int arithmetic; the wrap does not matter for
        // hashing.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (geocodeService == null) ? 0 : geocodeService.hashCode();
        _hash = 31 * _hash + delta;
        delta = (locationType == null) ? 0 : locationType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (location == null) ? 0 : location.hashCode();
        _hash = 31 * _hash + delta;
        delta = (viewport == null) ? 0 : viewport.hashCode();
        _hash = 31 * _hash + delta;
        delta = (bounds == null) ? 0 : bounds.hashCode();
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
        // A null argument fails the instanceof test and returns false.
        if(!(obj instanceof GeocodeGeometryStub)) {
            return false;
        }
        return getDataMap().equals(((GeocodeGeometryStub) obj).getDataMap());
    }

    public static GeocodeGeometryStub convertBeanToStub(GeocodeGeometry bean)
    {
        GeocodeGeometryStub stub = null;
        // An existing stub is returned as the same object, not copied, so later changes through
        // either reference affect both; null yields null; other implementations are copied through
        // the constructor.
        if(bean instanceof GeocodeGeometryStub) {
            stub = (GeocodeGeometryStub) bean;
        } else if(bean != null) {
            stub = new GeocodeGeometryStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns the JSON form, which is null if serialization failed.
        return toJsonString();
    }
    public static GeocodeGeometryStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            // Serializes through the mapper from JsonUtil; on any Jackson or I/O failure a warning
            // is logged and null is returned instead of throwing.
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The guard avoids building the log message unless FINER logging is on.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of GeocodeGeometryStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write GeocodeGeometryStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write GeocodeGeometryStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write GeocodeGeometryStub object as a string.", e);
        }
        return jsonStr;
    }
    public static GeocodeGeometryStub fromJsonString(String jsonStr)
    {
        GeocodeGeometryStub stub = null;
        try {
            // Parse failures are logged and yield null, so callers must check the result rather
            // than catch an exception.
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, GeocodeGeometryStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into GeocodeGeometryStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into GeocodeGeometryStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into GeocodeGeometryStub object.", e);
        }
        return stub;
    }

}
