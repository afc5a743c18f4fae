/*
 * Data holder for a cell position made of a scale, a latitude and a longitude, each a nullable
 * Integer, used for XML and JSON transfer. It copies these three values from any
 * CellLatitudeLongitude, leaves null values out of JSON, ignores unknown properties on read, and
 * builds equals and hashCode from the same three values. isEmpty reports whether all three are
 * null and is kept out of both the XML and the JSON output.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.CellLatitudeLongitude;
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

@XmlRootElement(name = "cellLatitudeLongitude")
@XmlType(propOrder = {"scale", "latitude", "longitude"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class CellLatitudeLongitudeStub implements CellLatitudeLongitude, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(CellLatitudeLongitudeStub.class.getName());

    private Integer scale;
    private Integer latitude;
    private Integer longitude;

    public CellLatitudeLongitudeStub()
    {
        // Delegates with a null bean, so all three values start out null.
        this(null);
    }
    public CellLatitudeLongitudeStub(CellLatitudeLongitude bean)
    {
        // A null bean leaves every field null; otherwise the three Integers are copied as they
        // are, nulls included.
        if(bean != null) {
            this.scale = bean.getScale();
            this.latitude = bean.getLatitude();
            this.longitude = bean.getLongitude();
        }
    }

    @Override
    @XmlElement
    public Integer getScale()
    {
        return scale;
    }
    public void setScale(Integer scale)
    {
        this.scale = scale;
    }

    @Override
    @XmlElement
    public Integer getLatitude()
    {
        return latitude;
    }
    public void setLatitude(Integer latitude)
    {
        this.latitude = latitude;
    }

    @Override
    @XmlElement
    public Integer getLongitude()
    {
        return longitude;
    }
    public void setLongitude(Integer longitude)
    {
        this.longitude = longitude;
    }

    // XmlTransient and JsonIgnore stop isEmpty from being serialized as an extra "empty" property.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Once any value is found non-null, the later checks are skipped. The result is true only
        // when all three values are null; for example scale 0 with both coordinates null counts as
        // non-empty, since 0 is a value.
        boolean atLeastOneFieldNonEmpty = false;

        if(atLeastOneFieldNonEmpty == false && getScale() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLatitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLongitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }

        // Inverts the flag: finding at least one value means the object is not empty.
        return atLeastOneFieldNonEmpty ? false : true;
    }

    protected Map<String, Object> getDataMap()
    {
        // Null values are kept as entries, so equals tells a null coordinate from a set one. The
        // HashMap gives toDebugString no fixed order.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("scale", scale);
        dataMap.put("latitude", latitude);
        dataMap.put("longitude", longitude);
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
            // A null value prints as nothing, so a stub whose values are all null gives three
            // pairs such as "scale:" joined by semicolons, in the map's order.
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
        // Folds the three values in declaration order, starting at 7 and using 0 for null. For
        // scale 1, latitude 2 and longitude 3 this gives 31*7+1=218, then 31*218+2=6760, then
        // 31*6760+3=209563.
        int _hash = 7;
        int delta = 0;
        delta = (scale == null) ? 0 : scale.hashCode();
        _hash = 31 * _hash + delta;
        delta = (latitude == null) ? 0 : latitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (longitude == null) ? 0 : longitude.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    @Override
    public boolean equals(Object obj)
    {
        // Rejects null and objects of any other type; subclasses compare by their data.
        if(!(obj instanceof CellLatitudeLongitudeStub)) {
            return false;
        }
        // Two stubs are equal exactly when all three values match, with null matching only null.
        return getDataMap().equals(((CellLatitudeLongitudeStub) obj).getDataMap());
    }

    public static CellLatitudeLongitudeStub convertBeanToStub(CellLatitudeLongitude bean)
    {
        CellLatitudeLongitudeStub stub = null;
        // An existing stub is returned as the same instance rather than copied; a null bean gives
        // null.
        if(bean instanceof CellLatitudeLongitudeStub) {
            stub = (CellLatitudeLongitudeStub) bean;
        } else if(bean != null) {
            stub = new CellLatitudeLongitudeStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static CellLatitudeLongitudeStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            // Serialization failures are logged at WARNING and leave the result null, so toString
            // can return null; success is logged only at FINER.
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of CellLatitudeLongitudeStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write CellLatitudeLongitudeStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write CellLatitudeLongitudeStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write CellLatitudeLongitudeStub object as a string.", e);
        }
        return jsonStr;
    }
    public static CellLatitudeLongitudeStub fromJsonString(String jsonStr)
    {
        CellLatitudeLongitudeStub stub = null;
        try {
            // Bad input is logged and yields null rather than an exception.
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, CellLatitudeLongitudeStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into CellLatitudeLongitudeStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into CellLatitudeLongitudeStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into CellLatitudeLongitudeStub object.", e);
        }
        return stub;
    }

}
