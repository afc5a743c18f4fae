/*
 * Serializable pair of nullable latitude and longitude values that implements
 * RealLatitudeLongitude and can be written as XML through JAXB or as JSON through Jackson. A copy
 * constructor and convertBeanToStub build it from any RealLatitudeLongitude. getDataMap gathers
 * both fields into a map that toDebugString prints and equals compares, while hashCode hashes the
 * fields directly.
 */
package com.quavivel.ws.stub;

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
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "realLatitudeLongitude")
@XmlType(propOrder = {"latitude", "longitude"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RealLatitudeLongitudeStub implements RealLatitudeLongitude, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(RealLatitudeLongitudeStub.class.getName());

    // Either coordinate may be null; isEmpty reports true only when both are.
    private Double latitude;
    private Double longitude;

    // Ctor
    public RealLatitudeLongitudeStub()
    {
        // With null the copy is skipped and both coordinates stay null, giving the empty object
        // that Jackson and JAXB then fill through the setters.
        this(null);
    }
    public RealLatitudeLongitudeStub(RealLatitudeLongitude bean)
    {
        if(bean != null) {
            this.latitude = bean.getLatitude();
            this.longitude = bean.getLongitude();
        }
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
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Checks each field in turn and skips the later check once one is found set. Latitude 1.5
        // with a null longitude gives false, and both null gives true. The method is marked
        // transient and ignored so neither XML nor JSON emits it as an empty property.
        boolean atLeastOneFieldNonEmpty = false;
        if(!atLeastOneFieldNonEmpty) {
            atLeastOneFieldNonEmpty = (getLatitude() != null) ? true : false;
        }
        if(!atLeastOneFieldNonEmpty) {
            atLeastOneFieldNonEmpty = (getLongitude() != null) ? true : false;
        }
        return (!atLeastOneFieldNonEmpty);
    }


    protected Map<String, Object> getDataMap()
    {
        // A new HashMap on every call, so the entry order seen in toDebugString is not fixed. Null
        // coordinates are kept as entries with null values.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("latitude", this.latitude);
        dataMap.put("longitude", this.longitude);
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
            // Null prints as an empty string, and a semicolon separates entries but does not
            // follow the last. Latitude 1.5 with a null longitude prints as
            // latitude:1.5;longitude: or in the reverse order.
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
        // Starts at 7 and folds in each coordinate by multiplying by 31, using 0 for null; with
        // both null the result is 31 × (31 × 7) = 6727.
        int _hash = 7;
        int delta = 0;
        delta = (latitude == null) ? 0 : latitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (longitude == null) ? 0 : longitude.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof also rejects null and admits subclasses. Comparing the data maps relies on
        // Double.equals, so NaN equals NaN while 0.0 and -0.0 differ, which matches the
        // Double.hashCode used above.
        if(!(obj instanceof RealLatitudeLongitudeStub)) {
            return false;
        }
        return getDataMap().equals(((RealLatitudeLongitudeStub) obj).getDataMap());
    }


    // "Static" methods.

    public static RealLatitudeLongitudeStub convertBeanToStub(RealLatitudeLongitude bean)
    {
        RealLatitudeLongitudeStub stub = null;
        // An existing stub is returned as the same instance, null stays null, and any other
        // RealLatitudeLongitude is copied into a new stub.
        if(bean instanceof RealLatitudeLongitudeStub) {
            stub = (RealLatitudeLongitudeStub) bean;
        } else {
            if(bean != null) {
                stub = new RealLatitudeLongitudeStub(bean);
            }
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static RealLatitudeLongitudeStub fromString(String str)    // returns a new object...
    {
        return fromJsonString(str);
    }

    
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this); 
            // The level check skips building the message, which holds the whole JSON text, unless
            // FINER is enabled.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of RealLatitudeLongitudeStub object: " + jsonStr);
            }            
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write RealLatitudeLongitudeStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write RealLatitudeLongitudeStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write RealLatitudeLongitudeStub object as a string.", e);
        }
        // Any write failure is logged and reaches the caller as null, so toString can also return
        // null.
        return null;
    }

    public static RealLatitudeLongitudeStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown properties are ignored through the class annotation. Parse or mapping errors
            // are logged and give null.
            RealLatitudeLongitudeStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, RealLatitudeLongitudeStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into RealLatitudeLongitudeStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into RealLatitudeLongitudeStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into RealLatitudeLongitudeStub object.", e);
        }
        return null;
    }
    
    
}
