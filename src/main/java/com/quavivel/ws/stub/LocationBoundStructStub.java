/*
 * Holds a uuid and four nullable Double coordinates named for a south-west and a north-east
 * corner, as a serializable bean that implements LocationBoundStruct and can be written as XML or
 * JSON. An instance starts empty, is copied field by field from any LocationBoundStruct, or is
 * reused as it is by convertBeanToStub, and setters then change one field at a time. equals and
 * hashCode use all five fields, while isEmpty looks only at the four coordinates. toString and
 * fromString round-trip through JSON using JsonUtil's mapper; caught failures are logged and give
 * null.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.LocationBoundStruct;
import com.quavivel.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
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
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * NON_NULL leaves null fields out of the JSON, so fields that were never set do not appear; every
 * propOrder name must match a getter-derived property name exactly for the XML binding to accept
 * the type.
 */
@XmlRootElement(name="locationBoundStruct")
@XmlType(propOrder = {"uuid", "southWestLatitude", "soutWestLongitude", "northEastLatitude", "northEastLongitude"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class LocationBoundStructStub implements LocationBoundStruct, Serializable    
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(LocationBoundStructStub.class.getName());

    // All five fields are nullable and start as null; the boxed Double type lets a missing
    // coordinate be told apart from 0.0.
    private String uuid;
    private Double southWestLatitude;
    private Double soutWestLongitude;
    private Double northEastLatitude;
    private Double northEastLongitude;

    // Delegates with null, which leaves every field null.
    public LocationBoundStructStub()
    {
        this(null);
    }
    // Copies the five values from any LocationBoundStruct, and a null bean gives an all-null
    // instance. Only references are copied, but String and Double are immutable, so the copy
    // shares no mutable state with the source.
    public LocationBoundStructStub(LocationBoundStruct bean)
    {
        if(bean != null) {
            this.uuid = bean.getUuid(); 
            this.southWestLatitude = bean.getSouthWestLatitude();
            this.soutWestLongitude = bean.getSoutWestLongitude();
            this.northEastLatitude = bean.getNorthEastLatitude();
            this.northEastLongitude = bean.getNorthEastLongitude();
        }
    }


    @Override
    @XmlElement
    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @Override
    @XmlElement
    public Double getSouthWestLatitude()
    {
        return southWestLatitude;
    }
    public void setSouthWestLatitude(Double southWestLatitude)
    {
        this.southWestLatitude = southWestLatitude;
    }

    @Override
    @XmlElement
    public Double getSoutWestLongitude()
    {
        return soutWestLongitude;
    }
    public void setSoutWestLongitude(Double soutWestLongitude)
    {
        this.soutWestLongitude = soutWestLongitude;
    }

    @Override
    @XmlElement
    public Double getNorthEastLatitude()
    {
        return northEastLatitude;
    }
    public void setNorthEastLatitude(Double northEastLatitude)
    {
        this.northEastLatitude = northEastLatitude;
    }

    @Override
    @XmlElement
    public Double getNorthEastLongitude()
    {
        return northEastLongitude;
    }
    public void setNorthEastLongitude(Double northEastLongitude)
    {
        this.northEastLongitude = northEastLongitude;
    }


    // Returns true when all four coordinates are null. The uuid is not checked, so an instance
    // with only a uuid set still counts as empty.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;

        // Each later block is skipped once a non-null coordinate has been found, so the checks
        // stop at the first hit.
        if(!atLeastOneFieldNonEmpty) {
            if(getSouthWestLatitude() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(!atLeastOneFieldNonEmpty) {
            if(getSoutWestLongitude() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(!atLeastOneFieldNonEmpty) {
            if(getNorthEastLatitude() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(!atLeastOneFieldNonEmpty) {
            if(getNorthEastLongitude() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        return !atLeastOneFieldNonEmpty;
    }

    // Collects all five fields, nulls included, for toDebugString; because it is a HashMap, the
    // key order is not fixed.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
            dataMap.put("uuid", uuid);
            dataMap.put("southWestLatitude", southWestLatitude);
            dataMap.put("soutWestLongitude", soutWestLongitude);
            dataMap.put("northEastLatitude", northEastLatitude);
            dataMap.put("northEastLongitude", northEastLongitude);
        return dataMap;
    }

    public String toDebugString()
    {
        Map<String, Object> dataMap = this.getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // Null values print as an empty string, and a semicolon separates entries with none
            // after the last, giving five pairs like uuid:a1;northEastLatitude:; in the map's
            // iteration order.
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
        // Folds the five fields in declaration order with a multiplier of 31 and uses 0 for a null
        // field; when every field is null the result is 7 * 31^5 = 200404057. It uses the same
        // fields as equals, so equal instances hash alike.
        int _hash = 7;
        int delta = 0;
        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (southWestLatitude == null) ? 0 : southWestLatitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (soutWestLongitude == null) ? 0 : soutWestLongitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (northEastLatitude == null) ? 0 : northEastLatitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (northEastLongitude == null) ? 0 : northEastLongitude.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        // The instanceof test also accepts subclasses and rejects null.
        if (!(obj instanceof LocationBoundStructStub)) {
            return false;
        } 
        LocationBoundStructStub that = (LocationBoundStructStub) obj;
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ, which
        // matches the Double.hashCode values used above.
        return Objects.equals(uuid, that.uuid)
            && Objects.equals(southWestLatitude, that.southWestLatitude)
            && Objects.equals(soutWestLongitude, that.soutWestLongitude)
            && Objects.equals(northEastLatitude, that.northEastLatitude)
            && Objects.equals(northEastLongitude, that.northEastLongitude);
    }


    // Returns the argument itself when it is already a stub, so no copy is made and later changes
    // affect the caller's object. Any other non-null bean is copied through the constructor, and
    // null gives null.
    public static LocationBoundStructStub convertBeanToStub(LocationBoundStruct bean)
    {
        LocationBoundStructStub stub = null;
        if(bean instanceof LocationBoundStructStub) {
            stub = (LocationBoundStructStub) bean;
        } else if(bean != null) {
            stub = new LocationBoundStructStub(bean);
        }
        return stub;
    }


    // Delegates to fromJsonString, so it is the inverse of toString.
    public static LocationBoundStructStub fromString(String str)
    {
        return fromJsonString(str);
    }
    @Override
    public String toString()
    {
        return toJsonString();
    }


    public String toJsonString()
    {
        try {
            // Logs at FINER, unlike the list wrappers, and the level check avoids building the
            // message when that level is disabled.
            String json = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of LocationBoundStructStub object: " + json);
            return json;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write LocationBoundStructStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write LocationBoundStructStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write LocationBoundStructStub object as a string.", ex);
        }
        // Reached only after a caught exception was logged, so callers get null rather than an
        // exception.
        return null;
    }

    public static LocationBoundStructStub fromJsonString(String json)
    {
        try {
            // Fields missing from the input stay null, and properties that match nothing here are
            // ignored.
            LocationBoundStructStub bean = JsonUtil.getJsonObjectMapper().readValue(json, LocationBoundStructStub.class);
            return bean;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into LocationBoundStructStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into LocationBoundStructStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into LocationBoundStructStub object.", ex);
        }
        return null;
    }

}
