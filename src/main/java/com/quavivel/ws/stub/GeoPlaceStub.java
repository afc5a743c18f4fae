/*
 * Carries a single place result as a flat bean of seventeen nullable fields, which JAXB writes as
 * a geoPlace element and Jackson as JSON. The copy constructor and convertBeanToStub turn any
 * GeoPlace into this type. getDataMap gathers every field under its property name and is the basis
 * of both equals and toDebugString, while hashCode folds the same fields directly. toJsonString
 * and fromJsonString convert through the shared JsonUtil mapper and return null on failure, and
 * toString and fromString forward to them.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.GeoPlace;
import com.quavivel.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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
 * propOrder fixes the XML element order and must name every annotated property. A new field has to
 * be added here, to the copy constructor, to getDataMap and to hashCode together. NON_NULL leaves
 * null fields out of the JSON, and ignoreUnknown skips input properties this class does not have.
 */
@XmlRootElement(name = "geoPlace")
@XmlType(propOrder = {"guid", "name", "description", "category", "subCategory", "categories", "queryType", "queryGuid", "placeService", "placeId", "icon", "rating", "vicinity", "status", "refreshedTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class GeoPlaceStub implements GeoPlace, Serializable 
{

    private static final long serialVersionUID = 1L;
    // Used only by the JSON helpers, for FINER traces and failure warnings.
    private static final Logger log = Logger.getLogger(GeoPlaceStub.class.getName());
    
    private String guid;
    private String name;
    private String description;
    private String category;
    private String subCategory;
    private List<String> categories;
    private String queryType;
    private String queryGuid;
    private String placeService;
    private String placeId;
    private String icon;
    // A boxed Double, so an absent rating is null rather than 0, and equality goes through
    // Double.equals.
    private Double rating;
    private String vicinity;
    private String status;
    private Long refreshedTime;
    private Long createdTime;
    private Long modifiedTime;
    

    public GeoPlaceStub() 
    {
        // Passing null to the copy constructor leaves every field null; JAXB and Jackson create
        // instances through this no-argument form.
        this(null);
    }

    public GeoPlaceStub(GeoPlace bean) 
    {
        // A null bean gives an all-null stub. Values are copied field by field, and categories is
        // kept as whatever reference the getter returns, so the two objects can share one list.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.name = bean.getName();
            this.description = bean.getDescription();
            this.category = bean.getCategory();
            this.subCategory = bean.getSubCategory();
            this.categories = bean.getCategories();
            this.queryType = bean.getQueryType();
            this.queryGuid = bean.getQueryGuid();
            this.placeService = bean.getPlaceService();
            this.placeId = bean.getPlaceId();
            this.icon = bean.getIcon();
            this.rating = bean.getRating();
            this.vicinity = bean.getVicinity();
            this.status = bean.getStatus();
            this.refreshedTime = bean.getRefreshedTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }



    @XmlElement
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @XmlElement
    public String getName()
    {
        return this.name;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    @XmlElement
    public String getDescription()
    {
        return this.description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    @XmlElement
    public String getCategory()
    {
        return this.category;
    }
    public void setCategory(String category)
    {
        this.category = category;
    }

    @XmlElement
    public String getSubCategory()
    {
        return this.subCategory;
    }
    public void setSubCategory(String subCategory)
    {
        this.subCategory = subCategory;
    }

    @XmlElement
    public List<String> getCategories()
    {
        return this.categories;
    }
    public void setCategories(List<String> categories)
    {
        this.categories = categories;
    }

    @XmlElement
    public String getQueryType()
    {
        return this.queryType;
    }
    public void setQueryType(String queryType)
    {
        this.queryType = queryType;
    }

    @XmlElement
    public String getQueryGuid()
    {
        return this.queryGuid;
    }
    public void setQueryGuid(String queryGuid)
    {
        this.queryGuid = queryGuid;
    }

    @XmlElement
    public String getPlaceService()
    {
        return this.placeService;
    }
    public void setPlaceService(String placeService)
    {
        this.placeService = placeService;
    }

    @XmlElement
    public String getPlaceId()
    {
        return this.placeId;
    }
    public void setPlaceId(String placeId)
    {
        this.placeId = placeId;
    }

    @XmlElement
    public String getIcon()
    {
        return this.icon;
    }
    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    @XmlElement
    public Double getRating()
    {
        return this.rating;
    }
    public void setRating(Double rating)
    {
        this.rating = rating;
    }

    @XmlElement
    public String getVicinity()
    {
        return this.vicinity;
    }
    public void setVicinity(String vicinity)
    {
        this.vicinity = vicinity;
    }

    @XmlElement
    public String getStatus()
    {
        return this.status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @XmlElement
    public Long getRefreshedTime()
    {
        return this.refreshedTime;
    }
    public void setRefreshedTime(Long refreshedTime)
    {
        this.refreshedTime = refreshedTime;
    }

    @XmlElement
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @XmlElement
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }



    protected Map<String,Object> getDataMap()
    {
        // A new HashMap is built on every call, so callers may change it freely. It always holds
        // all seventeen keys, with null values kept, so two maps have the same key set and differ
        // only in values.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("name", name);
        dataMap.put("description", description);
        dataMap.put("category", category);
        dataMap.put("subCategory", subCategory);
        dataMap.put("categories", categories);
        dataMap.put("queryType", queryType);
        dataMap.put("queryGuid", queryGuid);
        dataMap.put("placeService", placeService);
        dataMap.put("placeId", placeId);
        dataMap.put("icon", icon);
        dataMap.put("rating", rating);
        dataMap.put("vicinity", vicinity);
        dataMap.put("status", status);
        dataMap.put("refreshedTime", refreshedTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }
    
    public String toDebugString()
    {
        // HashMap iteration decides the key order, which need not follow the field order. Null
        // values print as empty text, and entries are joined by semicolons with none after the
        // last, giving a form like name:x;guid:;rating:4.5.
        Map<String,Object> dataMap = getDataMap();
        Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue()==null)? "" : m.getValue().toString();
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
        // Starts at 7 and, for each field in declaration order, multiplies by 31 and adds the
        // field's hash, or 0 for null. The seed is thus scaled by 31 to the 17th power, and the
        // last field, modifiedTime, is added unscaled; int arithmetic wraps on overflow. This
        // agrees with equals because both rest on the same seventeen values.
        int _hash = 7;
        int delta = 0;

        delta = (guid == null)? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (name == null)? 0 : name.hashCode();
        _hash = 31 * _hash + delta;
        delta = (description == null)? 0 : description.hashCode();
        _hash = 31 * _hash + delta;
        delta = (category == null)? 0 : category.hashCode();
        _hash = 31 * _hash + delta;
        delta = (subCategory == null)? 0 : subCategory.hashCode();
        _hash = 31 * _hash + delta;
        delta = (categories == null)? 0 : categories.hashCode();
        _hash = 31 * _hash + delta;
        delta = (queryType == null)? 0 : queryType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (queryGuid == null)? 0 : queryGuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (placeService == null)? 0 : placeService.hashCode();
        _hash = 31 * _hash + delta;
        delta = (placeId == null)? 0 : placeId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (icon == null)? 0 : icon.hashCode();
        _hash = 31 * _hash + delta;
        delta = (rating == null)? 0 : rating.hashCode();
        _hash = 31 * _hash + delta;
        delta = (vicinity == null)? 0 : vicinity.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null)? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (refreshedTime == null)? 0 : refreshedTime.hashCode();
        _hash = 31 * _hash + delta;

        delta = (createdTime == null)? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null)? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    // Equality is decided by comparing field values.
    @Override
    public boolean equals(Object obj)
    {
        // instanceof also rejects null. HashMap.equals compares each value with its own equals, so
        // categories must match in order. Double values compare by bit pattern, which makes NaN
        // equal to NaN but 0.0 differ from -0.0.
        if(!(obj instanceof GeoPlaceStub)) {
           return false;
        }
        return getDataMap().equals(((GeoPlaceStub) obj).getDataMap());
    }


    public static GeoPlaceStub convertBeanToStub(GeoPlace bean)
    {
        GeoPlaceStub stub = null;
        // A stub argument comes back as the same object, not a copy, so changes through the result
        // also change the argument. Null gives null, and any other GeoPlace is copied.
        if(bean instanceof GeoPlaceStub) {
            stub = (GeoPlaceStub) bean;
        }
        else if(bean != null) {
            stub = new GeoPlaceStub(bean);
        }
        return stub;
    }


    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Returns null when serialization fails, since toJsonString does.
        return toJsonString();
    }
    public static GeoPlaceStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The guard keeps the message from being built when FINER logging is off.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of GeoPlaceStub object: " + jsonStr);
            }
            return jsonStr;
        } catch(JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write GeoPlaceStub object as a string.", e);
        } catch(JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write GeoPlaceStub object as a string.", e);
        } catch(IOException e) {
            log.log(Level.WARNING, "Failed to write GeoPlaceStub object as a string.", e);
        }

        return null;
    }

    public static GeoPlaceStub fromJsonString(String jsonStr)
    {
        try {
            // Properties missing from the JSON stay null in the result. Malformed text or a type
            // mismatch is logged and gives null instead of an exception.
            GeoPlaceStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, GeoPlaceStub.class);
            return stub;
        } catch(JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoPlaceStub object.", e);
        } catch(JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoPlaceStub object.", e);
        } catch(IOException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoPlaceStub object.", e);
        }

        return null;
    }

}
