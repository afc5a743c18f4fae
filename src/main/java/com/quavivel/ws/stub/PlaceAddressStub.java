/*
 * Holds one place-address record as a mutable bean that implements PlaceAddress, so other
 * PlaceAddress implementations can be copied in through the copy constructor or convertBeanToStub.
 * The JAXB and Jackson annotations let the same object be written as XML or JSON. toString and
 * fromString round-trip through JSON with the shared mapper from JsonUtil, and they return null
 * instead of throwing when conversion fails. getDataMap gathers every field under its property
 * name and backs both toDebugString and equals, while hashCode folds the same fifteen fields, so
 * equal objects hash alike.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.PlaceAddress;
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
 * propOrder sets the order of XML child elements, so a new property needs its name added here.
 * NON_NULL leaves unset fields out of JSON output, and ignoreUnknown lets fromJsonString accept
 * JSON with extra keys instead of failing.
 */
@XmlRootElement(name="placeAddress")
@XmlType(propOrder={"guid", "geoPlaceGuid", "name", "description", "category", "subCategory", "placeService", "placeId", "address", "language", "region", "status", "refreshedTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class PlaceAddressStub implements PlaceAddress, Serializable
{
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(PlaceAddressStub.class.getName());

    private String guid;

    // These fields mirror the PlaceAddress getters one to one and all start as null; the three
    // time fields are boxed Longs, so an unset time stays null rather than zero.
    private String geoPlaceGuid;
    private String name;
    private String description;
    private String category;
    private String subCategory;
    private String placeService;
    private String placeId;
    private String address;
    private String language;
    private String region;
    private String status;
    private Long refreshedTime;
    private Long createdTime;
    private Long modifiedTime;
    

    // Leaves every field null; Jackson and JAXB need a no-argument constructor to build instances
    // while reading.
    public PlaceAddressStub()
    {
        this(null);
    }
    // Copies each getter value of the given bean into the matching field, and a null bean gives an
    // all-null stub. The fields share the bean's String and Long references, and those types are
    // immutable.
    public PlaceAddressStub(PlaceAddress bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.geoPlaceGuid = bean.getGeoPlaceGuid();
            this.name = bean.getName();
            this.description = bean.getDescription();
            this.category = bean.getCategory();
            this.subCategory = bean.getSubCategory();
            this.placeService = bean.getPlaceService();
            this.placeId = bean.getPlaceId();
            this.address =  bean.getAddress();
            this.language = bean.getLanguage();
            this.region = bean.getRegion();
            this.status = bean.getStatus();
            this.refreshedTime = bean.getRefreshedTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }


    @Override
    @XmlElement
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlElement
    public String getGeoPlaceGuid()
    {
        return this.geoPlaceGuid;
    }
    public void setGeoPlaceGuid(String geoPlaceGuid)
    {
        this.geoPlaceGuid = geoPlaceGuid;
    }

    @Override
    @XmlElement
    public String getName()
    {
        return this.name;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    @XmlElement
    public String getDescription()
    {
        return this.description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    @XmlElement
    public String getCategory()
    {
        return this.category;
    }
    public void setCategory(String category)
    {
        this.category = category;
    }

    @Override
    @XmlElement
    public String getSubCategory()
    {
        return this.subCategory;
    }
    public void setSubCategory(String subCategory)
    {
        this.subCategory = subCategory;
    }

    @Override
    @XmlElement
    public String getPlaceService()
    {
        return this.placeService;
    }
    public void setPlaceService(String placeService)
    {
        this.placeService = placeService;
    }

    @Override
    @XmlElement
    public String getPlaceId()
    {
        return this.placeId;
    }
    public void setPlaceId(String placeId)
    {
        this.placeId = placeId;
    }

    @Override
    @XmlElement
    public String getAddress()
    {
        return this.address;
    }
    public void setAddress(String address)
    {
        this.address = address;
    }

    @Override
    @XmlElement
    public String getLanguage()
    {
        return this.language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }

    @Override
    @XmlElement
    public String getRegion()
    {
        return this.region;
    }
    public void setRegion(String region)
    {
        this.region = region;
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return this.status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    @XmlElement
    public Long getRefreshedTime()
    {
        return this.refreshedTime;
    }
    public void setRefreshedTime(Long refreshedTime)
    {
        this.refreshedTime = refreshedTime;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    // Builds a new HashMap keyed by property name, null values included, so the fields can be
    // compared or printed generically. A field added to the class must also be added here, or
    // equals and toDebugString will ignore it.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("geoPlaceGuid", this.geoPlaceGuid);
        dataMap.put("name", this.name);
        dataMap.put("description", this.description);
        dataMap.put("category", this.category);
        dataMap.put("subCategory", this.subCategory);
        dataMap.put("placeService", this.placeService);
        dataMap.put("placeId", this.placeId);
        dataMap.put("address", this.address);
        dataMap.put("language", this.language);
        dataMap.put("region", this.region);
        dataMap.put("status", this.status);
        dataMap.put("refreshedTime", this.refreshedTime);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }
    // Joins the entries as key:value pairs separated by ';' and prints null as an empty string.
    // Because the map is a HashMap, the pair order is not fixed. For example, a name of "Cafe"
    // with everything else null prints name:Cafe and fourteen empty pairs such as guid:, in some
    // order.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = m.getValue() == null ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                // The last entry does not have a trailing ";".
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Starts at 7 and, for each field in declaration order, multiplies by 31 and adds the field's
    // hash, or 0 for null, with int overflow wrapping. With guid "a" (hash 97), the first step
    // gives 31*7+97 = 314. It reads the same fifteen fields that equals compares, so equal stubs
    // always hash alike; change both together.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null)? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;

        delta = (this.geoPlaceGuid == null)? 0 : this.geoPlaceGuid.hashCode();
        _hash = 31 * _hash + delta;

        delta = (this.name == null)? 0 : this.name.hashCode();
        _hash = 31 * _hash + delta;

        delta = (this.description == null)? 0 : this.description.hashCode();
        _hash = 31 * _hash + delta;

        delta = (this.category == null)? 0 : this.category.hashCode();
        _hash = 31 * _hash + delta;

        delta = (this.subCategory == null)? 0 : this.subCategory.hashCode();
        _hash = 31 * _hash + delta;

        delta = (this.placeService == null)? 0 : this.placeService.hashCode();
        _hash = 31 * _hash + delta;

        delta = (this.placeId == null)? 0 : this.placeId.hashCode();
        _hash = 31 * _hash + delta;

        delta = (this.address == null)? 0 : this.address.hashCode();
        _hash = 31 * _hash + delta;

        delta = (this.language == null)? 0 : this.language.hashCode();
        _hash = 31 * _hash + delta;

        delta = (this.region == null)? 0 : this.region.hashCode();
        _hash = 31 * _hash + delta;

        delta = (this.status == null)? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;

        delta = (this.refreshedTime == null)? 0 : this.refreshedTime.hashCode();
        _hash = 31 * _hash + delta;

        delta = (this.createdTime == null)? 0 : this.createdTime.hashCode();
        _hash = 31 * _hash + delta;

        delta = (this.modifiedTime == null)? 0 : this.modifiedTime.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Two different objects can have the same hashCode.
        // The following implementation compares the field values to check the "equality".
        if(this == obj) {
            return true;
        }
        // Only PlaceAddressStub instances, subclasses included, can be equal. Another PlaceAddress
        // with identical values is not equal until it is converted with convertBeanToStub.
        if(!(obj instanceof PlaceAddressStub)) {
            return false;
        }
        // HashMap equality compares each key's value with equals and treats two nulls as equal, so
        // this compares the objects field by field.
        return getDataMap().equals(((PlaceAddressStub) obj).getDataMap());
    }

    // Returns the argument itself when it already is a stub, so changes to the result also show in
    // the argument. Any other bean is copied into a new stub, and null gives null.
    public static PlaceAddressStub convertBeanToStub(PlaceAddress bean)
    {
        PlaceAddressStub stub = null;
        if(bean instanceof PlaceAddressStub) {
            stub = (PlaceAddressStub) bean;
        } else if(bean != null) {
            stub = new PlaceAddressStub(bean);
        }
        return stub;
    }

    // Gives the JSON form rather than a readable dump, and gives null when serialization fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }

    // Expects JSON like that from toString; it returns null when parsing fails.
    public static PlaceAddressStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Each caught exception ends in a WARNING log and a null result, so callers must check for
    // null.
    public String toJsonString()
    {
        try {
            // [1] If the following throws JsonGenerationException, JsonMappingException, or IOException,
            //     then we catch it, log it, then ignore it.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips building the message when FINER is off.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of PlaceAddressStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write PlaceAddressStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write PlaceAddressStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write PlaceAddressStub object as a string.", ex);
        }
        // [2] The conversion failed; return null.
        return null;
    }

    // Unknown keys are skipped under the class annotation, and absent keys leave fields null.
    public static PlaceAddressStub fromJsonString(String jsonStr)
    {
        try {
            // [1] If the following throws JsonParseException, JsonMappingException, or IOException,
            //     then we catch it, log it, then ignore it.
            PlaceAddressStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, PlaceAddressStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into PlaceAddressStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into PlaceAddressStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into PlaceAddressStub object.", ex);
        }
        // [2] The conversion failed; return null.
        return null;
    }

}
