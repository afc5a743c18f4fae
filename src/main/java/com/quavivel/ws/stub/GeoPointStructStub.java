/*
 * Holds a uuid string, three Double coordinates and a Boolean flag, and implements GeoPointStruct,
 * so any bean of that type can be carried as JSON or XML. Beans become stubs through
 * convertBeanToStub or the copying constructor, and stubs round-trip through toJsonString and
 * fromJsonString using the mapper JsonUtil supplies; both return null and log a warning on
 * failure. equals and hashCode include the uuid, but isEmpty does not.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.GeoPointStruct;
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
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "geoPointStruct")
@XmlType(propOrder = {"uuid", "latitude", "longitude", "altitude", "sensorUsed"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class GeoPointStructStub implements GeoPointStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(GeoPointStructStub.class.getName());

    private String uuid;
    private Double latitude;
    private Double longitude;
    private Double altitude;
    private Boolean sensorUsed;

    public GeoPointStructStub()
    {
        // A null bean leaves all five fields null; Jackson's readValue uses this no-argument
        // constructor and then the setters.
        this(null);
    }
    public GeoPointStructStub(GeoPointStruct bean)
    {
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.latitude = bean.getLatitude();
            this.longitude = bean.getLongitude();
            this.altitude = bean.getAltitude();
            // The flag is read through isSensorUsed, which returns a Boolean that may be null,
            // unlike a primitive boolean getter.
            this.sensorUsed = bean.isSensorUsed();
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
    public Double getLatitude()
    {
        return latitude;
    }
    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    @Override
    @XmlElement
    public Double getLongitude()
    {
        return longitude;
    }
    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    @Override
    @XmlElement
    public Double getAltitude()
    {
        return altitude;
    }
    public void setAltitude(Double altitude)
    {
        this.altitude = altitude;
    }

    @Override
    @XmlElement
    public Boolean isSensorUsed()
    {
        return sensorUsed;
    }
    public void setSensorUsed(Boolean sensorUsed)
    {
        this.sensorUsed = sensorUsed;
    }

    // The uuid alone does not make the struct non-empty.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Returns true only when latitude, longitude, altitude and sensorUsed are all null. Any
        // value, even 0.0 or FALSE, makes the point non-empty, so a point at latitude 0.0 is not
        // empty.
        boolean atLeastOneFieldNonEmpty = false;

        if(atLeastOneFieldNonEmpty == false && getLatitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLongitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getAltitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && isSensorUsed() != null) {
            atLeastOneFieldNonEmpty = true;
        }

        return atLeastOneFieldNonEmpty ? false : true;
    }

    // Lists all five fields, null values included, under their property names; equals and
    // toDebugString are both built on this map.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", uuid);
        dataMap.put("latitude", latitude);
        dataMap.put("longitude", longitude);
        dataMap.put("altitude", altitude);
        dataMap.put("sensorUsed", sensorUsed);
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
            // Nulls print as an empty string and entries follow HashMap iteration order, so the
            // field order in the text is not fixed; entries are separated by semicolons with none
            // after the last.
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
        // Each step computes hash = 31 * hash + fieldHash, with null counting as 0. With only
        // sensorUsed set to TRUE, whose hash is 1231, the result is 7 * 31^5 + 1231 = 200405288.
        int _hash = 7;
        int delta = 0;
        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (latitude == null) ? 0 : latitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (longitude == null) ? 0 : longitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (altitude == null) ? 0 : altitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (sensorUsed == null) ? 0 : sensorUsed.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    @Override
    public boolean equals(Object obj)
    {
        // Rejects null and every other type. The comparison uses Double.equals, so NaN equals NaN
        // while 0.0 and -0.0 differ, which matches Double.hashCode.
        if(!(obj instanceof GeoPointStructStub)) {
            return false;
        }
        return getDataMap().equals(((GeoPointStructStub) obj).getDataMap());
    }

    public static GeoPointStructStub convertBeanToStub(GeoPointStruct bean)
    {
        GeoPointStructStub stub = null;
        // A stub is returned as the same object, not copied, so changes made through the result
        // also change the argument; null gives null.
        if(bean instanceof GeoPointStructStub) {
            stub = (GeoPointStructStub) bean;
        } else if(bean != null) {
            stub = new GeoPointStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static GeoPointStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The JSON text is built into a log message only when FINER is enabled.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of GeoPointStructStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write GeoPointStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write GeoPointStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write GeoPointStructStub object as a string.", e);
        }
        // Null if writing failed; the cause is logged at WARNING.
        return jsonStr;
    }
    public static GeoPointStructStub fromJsonString(String jsonStr)
    {
        GeoPointStructStub stub = null;
        try {
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, GeoPointStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoPointStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoPointStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoPointStructStub object.", e);
        }
        // Null if any of the three exceptions was caught; coordinates missing from the JSON stay
        // null.
        return stub;
    }

}
