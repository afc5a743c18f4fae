/*
 * Holds a geographic point as two Double coordinates plus fourteen Integer coordinate fields, in a
 * mutable bean that JAXB can marshal to XML and Jackson can write to JSON. A stub starts empty or
 * is copied field by field from any LocationPointStruct, and convertBeanToStub reuses an existing
 * stub instead of copying it. getDataMap gathers all sixteen fields under their property names and
 * backs equals and toDebugString, while hashCode folds the same fields on its own. toString and
 * fromString go through the JSON mapper from JsonUtil, and any failure is logged and yields null
 * rather than being thrown.
 */
package com.quavivel.ws.stub;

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
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder fixes the order of the sixteen XML elements, NON_NULL leaves null fields out of the
 * JSON output, and ignoreUnknown lets fromJsonString accept input that carries keys this class has
 * no property for.
 */
@XmlRootElement(name = "locationPointStruct")
@XmlType(propOrder = {"latitude", "longitude", "latitude1", "longitude1", "latitude10", "longitude10", "latitude100", "longitude100", "latitude1000", "longitude1000", "latitude10000", "longitude10000", "latitude100000", "longitude100000", "latitude1000000", "longitude1000000"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class LocationPointStructStub implements LocationPointStruct, Serializable
{
    // Java serialization compares this value to check that a serialized stream matches the class.
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(LocationPointStructStub.class.getName());

    // Every field is a boxed type, so null means "not set"; isEmpty, the NON_NULL JSON rule and
    // the null checks in hashCode all depend on that.
    private Double latitude;
    private Double longitude;
    private Integer latitude1;
    private Integer longitude1;
    private Integer latitude10;
    private Integer longitude10;

    private Integer latitude100;
    private Integer longitude100;
    private Integer latitude1000;
    private Integer longitude1000;
    private Integer latitude10000;
    private Integer longitude10000;

    private Integer latitude100000;
    private Integer longitude100000;
    private Integer latitude1000000;
    private Integer longitude1000000;

    // Ctors.
    public LocationPointStructStub()
    {
        // JAXB and Jackson need a no-arg constructor; passing null leaves all sixteen fields null.
        this(null);
    }
    // Shallow copy through the interface getters; a null bean gives a stub with every field null.
    public LocationPointStructStub(LocationPointStruct bean)
    {
        if(bean != null) {
            this.latitude = bean.getLatitude();
            this.longitude = bean.getLongitude();
            this.latitude1 = bean.getLatitude1();
            this.longitude1 = bean.getLongitude1();
            this.latitude10 = bean.getLatitude10();
            this.longitude10 = bean.getLongitude10();

            this.latitude100 = bean.getLatitude100();
            this.longitude100 = bean.getLongitude100();
            this.latitude1000 = bean.getLatitude1000();
            this.longitude1000 = bean.getLongitude1000();
            this.latitude10000 = bean.getLatitude10000();
            this.longitude10000 = bean.getLongitude10000();

            this.latitude100000 = bean.getLatitude100000();
            this.longitude100000 = bean.getLongitude100000();
            this.latitude1000000 = bean.getLatitude1000000();
            this.longitude1000000 = bean.getLongitude1000000();
        }
    }

    // Each getter carries @XmlElement so JAXB maps the property, and the element name comes from
    // the property name listed in propOrder.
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
    public Integer getLatitude1()
    {
        return latitude1;
    }
    public void setLatitude1(Integer latitude1)
    {
        this.latitude1 = latitude1;
    }

    @Override
    @XmlElement
    public Integer getLongitude1()
    {
        return longitude1;
    }
    public void setLongitude1(Integer longitude1)
    {
        this.longitude1 = longitude1;
    }

    @Override
    @XmlElement
    public Integer getLatitude10()
    {
        return latitude10;
    }
    public void setLatitude10(Integer latitude10)
    {
        this.latitude10 = latitude10;
    }

    @Override
    @XmlElement
    public Integer getLongitude10()
    {
        return longitude10;
    }
    public void setLongitude10(Integer longitude10)
    {
        this.longitude10 = longitude10;
    }

    @Override
    @XmlElement
    public Integer getLatitude100()
    {
        return latitude100;
    }
    public void setLatitude100(Integer latitude100)
    {
        this.latitude100 = latitude100;
    }

    @Override
    @XmlElement
    public Integer getLongitude100()
    {
        return longitude100;
    }
    public void setLongitude100(Integer longitude100)
    {
        this.longitude100 = longitude100;
    }

    @Override
    @XmlElement
    public Integer getLatitude1000()
    {
        return latitude1000;
    }
    public void setLatitude1000(Integer latitude1000)
    {
        this.latitude1000 = latitude1000;
    }

    @Override
    @XmlElement
    public Integer getLongitude1000()
    {
        return longitude1000;
    }
    public void setLongitude1000(Integer longitude1000)
    {
        this.longitude1000 = longitude1000;
    }

    @Override
    @XmlElement
    public Integer getLatitude10000()
    {
        return latitude10000;
    }
    public void setLatitude10000(Integer latitude10000)
    {
        this.latitude10000 = latitude10000;
    }

    @Override
    @XmlElement
    public Integer getLongitude10000()
    {
        return longitude10000;
    }
    public void setLongitude10000(Integer longitude10000)
    {
        this.longitude10000 = longitude10000;
    }

    @Override
    @XmlElement
    public Integer getLatitude100000()
    {
        return latitude100000;
    }
    public void setLatitude100000(Integer latitude100000)
    {
        this.latitude100000 = latitude100000;
    }

    @Override
    @XmlElement
    public Integer getLongitude100000()
    {
        return longitude100000;
    }
    public void setLongitude100000(Integer longitude100000)
    {
        this.longitude100000 = longitude100000;
    }

    @Override
    @XmlElement
    public Integer getLatitude1000000()
    {
        return latitude1000000;
    }
    public void setLatitude1000000(Integer latitude1000000)
    {
        this.latitude1000000 = latitude1000000;
    }

    @Override
    @XmlElement
    public Integer getLongitude1000000()
    {
        return longitude1000000;
    }
    public void setLongitude1000000(Integer longitude1000000)
    {
        this.longitude1000000 = longitude1000000;
    }


    // @XmlTransient and @JsonIgnore keep this method from being written out as an "empty"
    // property. It returns true only when all sixteen getters return null. Once one non-null value
    // sets the flag, every later check is skipped because the flag test comes first. For example,
    // with only longitude1000 = 5 set, the flag turns true at that check and the method returns
    // false.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        if(atLeastOneFieldNonEmpty == false && getLatitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLongitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLatitude1() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLongitude1() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLatitude10() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLongitude10() != null) {
            atLeastOneFieldNonEmpty = true;
        }

        if(atLeastOneFieldNonEmpty == false && getLatitude100() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLongitude100() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLatitude1000() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLongitude1000() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLatitude10000() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLongitude10000() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLatitude100000() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLongitude100000() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLatitude1000000() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLongitude1000000() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return !atLeastOneFieldNonEmpty;
    }

    // Builds a new HashMap on each call and puts every key even when its value is null, so two
    // maps compare key by key with null matching null. HashMap gives no fixed iteration order, so
    // callers that walk this map do not see the propOrder sequence.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("latitude", latitude);
        dataMap.put("longitude", longitude);
        dataMap.put("latitude1", latitude1);
        dataMap.put("longitude1", longitude1);
        dataMap.put("latitude10", latitude10);
        dataMap.put("longitude10", longitude10);

        dataMap.put("latitude100", latitude100);
        dataMap.put("longitude100", longitude100);
        dataMap.put("latitude1000", latitude1000);
        dataMap.put("longitude1000", longitude1000);
        dataMap.put("latitude10000", latitude10000);
        dataMap.put("longitude10000", longitude10000);

        dataMap.put("latitude100000", latitude100000);
        dataMap.put("longitude100000", longitude100000);
        dataMap.put("latitude1000000", latitude1000000);
        dataMap.put("longitude1000000", longitude1000000);
        return dataMap;
    }
    // Joins the map entries as "key:value" pairs separated by ';', with no separator after the
    // last pair. The pairs come out in HashMap order, not in propOrder.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // A null field prints as an empty value, so an unset latitude shows as "latitude:".
            String v = m.getValue() == null ? "" : m.getValue().toString();
            // Checking hasNext before appending is what keeps a ';' off the end of the string.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Starts at 7 and, for each field in a fixed order, sets hash = 31 * hash + the field's hash,
    // with 0 for null; int overflow just wraps. It uses the same sixteen fields that equals
    // compares, so equal stubs get equal hashes.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = latitude == null ? 0 : latitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = longitude == null ? 0 : longitude.hashCode();
        _hash = 31 * _hash + delta;

        delta = latitude1 == null ? 0 : latitude1.hashCode();
        _hash = 31 * _hash + delta;
        delta = longitude1 == null ? 0 : longitude1.hashCode();
        _hash = 31 * _hash + delta;
        delta = latitude10 == null ? 0 : latitude10.hashCode();
        _hash = 31 * _hash + delta;
        delta = longitude10 == null ? 0 : longitude10.hashCode();
        _hash = 31 * _hash + delta;

        delta = latitude100 == null ? 0 : latitude100.hashCode();
        _hash = 31 * _hash + delta;
        delta = longitude100 == null ? 0 : longitude100.hashCode();
        _hash = 31 * _hash + delta;
        delta = latitude1000 == null ? 0 : latitude1000.hashCode();
        _hash = 31 * _hash + delta;
        delta = longitude1000 == null ? 0 : longitude1000.hashCode();
        _hash = 31 * _hash + delta;
        delta = latitude10000 == null ? 0 : latitude10000.hashCode();
        _hash = 31 * _hash + delta;
        delta = longitude10000 == null ? 0 : longitude10000.hashCode();
        _hash = 31 * _hash + delta;

        delta = latitude100000 == null ? 0 : latitude100000.hashCode();
        _hash = 31 * _hash + delta;
        delta = longitude100000 == null ? 0 : longitude100000.hashCode();
        _hash = 31 * _hash + delta;
        delta = latitude1000000 == null ? 0 : latitude1000000.hashCode();
        _hash = 31 * _hash + delta;
        delta = longitude1000000 == null ? 0 : longitude1000000.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // Only another LocationPointStructStub or a subclass can be equal, so a different
    // LocationPointStruct holding the same values is not equal, and null fails the instanceof
    // test.
    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof LocationPointStructStub)) {
            return false;
        }

        // Map equality compares all sixteen values through Double.equals and Integer.equals.
        return getDataMap().equals(((LocationPointStructStub) obj).getDataMap());
    }

    // A stub passed in comes back as the same object, so later changes show through both
    // references. Any other non-null bean is copied into a new stub, and null gives null.
    public static LocationPointStructStub convertBeanToStub(LocationPointStruct bean)
    {
        LocationPointStructStub stub = null;
        if(bean instanceof LocationPointStructStub) {
            stub = (LocationPointStructStub) bean;
        } else if(bean != null) {
            stub = new LocationPointStructStub(bean);
        }
        return stub;
    }

    // For debugging/logging..
    @Override
    public String toString()
    {
        // Gives JSON, so it returns null when serialization fails.
        return toJsonString();
    }

    // Parses JSON, not the output of toDebugString, and returns null on failure.
    public static LocationPointStructStub fromString(String str)
    {
        return fromJsonString(str);
    }    
    

    // Json-specific operations...
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            // Jackson writes the bean through its getters; isEmpty is left out by @JsonIgnore and
            // null fields by NON_NULL.
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The isLoggable guard means the message string is only built when FINER logging is
            // on.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of LocationPointStructStub object: " + jsonStr);
        } catch (JsonGenerationException e) {
            // Each of the three failure types is logged at WARNING, and jsonStr stays null.
            log.log(Level.WARNING, "Failed to write LocationPointStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write LocationPointStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write LocationPointStructStub object as a string.", e);
        }
        return jsonStr;
    }

    // Returns null when parsing or mapping fails; keys that match no property are skipped because
    // of ignoreUnknown.
    public static LocationPointStructStub fromJsonString(String jsonStr)
    {
        LocationPointStructStub stub = null;
        try {
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, LocationPointStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into LocationPointStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into LocationPointStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into LocationPointStructStub object.", e);
        }
        return stub;
    }
    
}
