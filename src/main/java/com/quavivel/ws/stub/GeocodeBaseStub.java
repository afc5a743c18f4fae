/*
 * Abstract bean that holds the sixteen fields of a GeocodeBase, copies them from any GeocodeBase,
 * and converts itself to and from JSON through the shared Jackson mapper from JsonUtil. getDataMap
 * gathers every field under its own name, and both toDebugString and equals work from that map,
 * while hashCode folds the same fields in directly. toString and fromString hand off to the JSON
 * methods, and parsing fills a private concrete subclass because this class is abstract. A failure
 * in either direction is logged as a warning and gives null instead of an exception.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.GeocodeBase;
import com.quavivel.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * NON_NULL leaves fields that are null out of the JSON that is written, and ignoreUnknown makes
 * parsing skip input keys that have no matching property instead of failing.
 */
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class GeocodeBaseStub implements GeocodeBase, Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Used only to log JSON failures as warnings and, at FINER, the serialized text.
     */
    private static final Logger log = Logger.getLogger(GeocodeBaseStub.class.getName());

    private String guid;
    private String queryType;
    private String queryGuid;         
    private String geocodeService;
    private String queryUrl;
    private String dataFormat;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through this bean.
     */
    private List<String> inputComponents;
    private String language;
    private String region;
    /**
     * A Boolean rather than a boolean, so "not set" stays null and is told apart from false.
     */
    private Boolean sensorUsed;
    private String statusCode;
    private String outputContent;
    private String status;    

    private Long refreshedTime;
    // timestamps
    private Long createdTime;
    private Long modifiedTime;

    public GeocodeBaseStub()
    {
        // Passing null skips the copy block, so every field starts out null.
        this(null);
    }
    /**
     * Copies each field from the given bean field by field; the list is assigned as the bean's
     * getter returns it, with no copy made here.
     */
    public GeocodeBaseStub(GeocodeBase bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.queryType = bean.getQueryType();
            this.queryGuid = bean.getQueryGuid();
            this.geocodeService = bean.getGeocodeService();
            this.queryUrl = bean.getQueryUrl();
            this.dataFormat = bean.getDataFormat();
            this.inputComponents = bean.getInputComponents();
            this.language = bean.getLanguage();
            this.region = bean.getRegion();
            this.sensorUsed = bean.isSensorUsed();
            this.statusCode = bean.getStatusCode();
            this.outputContent = bean.getOutputContent();
            this.status = bean.getStatus();
            this.refreshedTime = bean.getRefreshedTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }


    /**
     * Each getter carries XmlTransient, which keeps that property out of JAXB binding.
     */
    @XmlTransient
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @XmlTransient
    public String getQueryType()
    {
        return this.queryType;
    }
    public void setQueryType(String queryType)
    {
        this.queryType = queryType;
    }

    @XmlTransient
    public String getQueryGuid()
    {
        return this.queryGuid;
    }
    public void setQueryGuid(String queryGuid)
    {
        this.queryGuid = queryGuid;
    }

    @XmlTransient
    public String getGeocodeService()
    {
        return this.geocodeService;
    }
    public void setGeocodeService(String geocodeService)
    {
        this.geocodeService = geocodeService;
    }

    @XmlTransient
    public String getQueryUrl()
    {
        return this.queryUrl;
    }
    public void setQueryUrl(String queryUrl)
    {
        this.queryUrl = queryUrl;
    }

    @XmlTransient
    public String getDataFormat()
    {
        return this.dataFormat;
    }
    public void setDataFormat(String dataFormat)
    {
        this.dataFormat = dataFormat;
    }

    @XmlTransient
    public List<String> getInputComponents()
    {
        return this.inputComponents;
    }
    public void setInputComponents(List<String> inputComponents)
    {
        this.inputComponents = inputComponents;
    }

    @XmlTransient
    public String getLanguage()
    {
        return this.language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }

    @XmlTransient
    public String getRegion()
    {
        return this.region;
    }
    public void setRegion(String region)
    {
        this.region = region;
    }

    /**
     * May return null, since the field is a Boolean wrapper.
     */
    @XmlTransient
    public Boolean isSensorUsed()
    {
        return this.sensorUsed;
    }
    public void setSensorUsed(Boolean sensorUsed)
    {
        this.sensorUsed = sensorUsed;
    }


    @XmlTransient
    public String getStatusCode()
    {
        return this.statusCode;
    }
    public void setStatusCode(String statusCode)
    {
        this.statusCode = statusCode;
    }

    @XmlTransient
    public String getOutputContent()
    {
        return this.outputContent;
    }
    public void setOutputContent(String outputContent)
    {
        this.outputContent = outputContent;
    }

    @XmlTransient
    public String getStatus()
    {
        return this.status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @XmlTransient
    public Long getRefreshedTime()
    {
        return this.refreshedTime;
    }
    public void setRefreshedTime(Long refreshedTime)
    {
        this.refreshedTime = refreshedTime;
    }

    @XmlTransient
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @XmlTransient
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }
    
    
    /**
     * Builds a new HashMap on every call, keyed by field name; null fields stay in as entries with
     * null values. Because the method is protected, an override in a subclass changes what
     * toDebugString and equals compare.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();

        dataMap.put("guid", this.guid);
        dataMap.put("queryType", this.queryType);
        dataMap.put("queryGuid", this.queryGuid);
        dataMap.put("geocodeService", this.geocodeService);
        dataMap.put("queryUrl", this.queryUrl);
        dataMap.put("dataFormat", this.dataFormat);
        dataMap.put("inputComponents", this.inputComponents);
        dataMap.put("language", this.language);
        dataMap.put("region", this.region);
        dataMap.put("sensorUsed", this.sensorUsed);
        dataMap.put("statusCode", this.statusCode);
        dataMap.put("outputContent", this.outputContent);
        dataMap.put("status", this.status);
        dataMap.put("refreshedTime", this.refreshedTime);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }
    /**
     * Gives "key:value" pairs joined by ";", with null values shown as empty text. For example, a
     * map holding a=1 and b=null gives "a:1;b:", or "b:;a:1" in the other order.
     */
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        // Entries come out in HashMap iteration order, not in field declaration order, so the
        // order of pairs in the text is not fixed.
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // The separator is added only when another entry follows, so the text never ends with
            // ";".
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
        // Starts at 7 and, for each field in declaration order, multiplies by 31 and adds that
        // field's hash, or 0 when it is null; int overflow just wraps. For example, if only guid
        // is set with hash h, the first step gives 217 + h, and that is then multiplied by 31
        // fifteen more times.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (queryType == null) ? 0 : queryType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (queryGuid == null) ? 0 : queryGuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (geocodeService == null) ? 0 : geocodeService.hashCode();
        _hash = 31 * _hash + delta;
        delta = (queryUrl == null) ? 0 : queryUrl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (dataFormat == null) ? 0 : dataFormat.hashCode();
        _hash = 31 * _hash + delta;
        delta = (inputComponents == null) ? 0 : inputComponents.hashCode();
        _hash = 31 * _hash + delta;
        delta = (language == null) ? 0 : language.hashCode();
        _hash = 31 * _hash + delta;
        delta = (region == null) ? 0 : region.hashCode();
        _hash = 31 * _hash + delta;
        delta = (sensorUsed == null) ? 0 : sensorUsed.hashCode();
        _hash = 31 * _hash + delta;
        delta = (statusCode == null) ? 0 : statusCode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (outputContent == null) ? 0 : outputContent.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (refreshedTime == null) ? 0 : refreshedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    // Equality is decided by comparing field values.
    @Override
    public boolean equals(Object obj)
    {
        // Any GeocodeBaseStub subclass can match. The two field maps are compared entry by entry,
        // so two null fields count as equal and the lists are compared with List.equals. hashCode
        // covers the same sixteen fields, so two stubs that are equal here get the same hash.
        if(!(obj instanceof GeocodeBaseStub)) {
            return false;
        } else {
            return getDataMap().equals(((GeocodeBaseStub) obj).getDataMap());
        }                
    }


    @Override
    public String toString()
    {
        // Returns the JSON text, so the result is null when serialization fails.
        return toJsonString();
    }

    /**
     * Returns a parsed instance of the private subclass, or null if the text cannot be parsed.
     */
    public static GeocodeBaseStub fromString(String jsonStr)
    {
        return fromJsonString(jsonStr);
    }
    
    
    /////////////////////
    ///////// Json /////////
    /////////////////////

    public String toJsonString()
    {
        // Stays null if any of the exceptions below is caught.
        String jsonStr = null;
        // JsonGenerationException and JsonMappingException are subclasses of IOException, so they
        // must be caught before it; listing IOException first would make the later catches
        // unreachable and fail compilation.
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check avoids building the concatenated message when FINER logging is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of GeocodeBaseStub object: " + jsonStr);
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write GeocodeBaseStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write GeocodeBaseStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write GeocodeBaseStub object as a string.", ex);
        }

        return jsonStr;
    }

    public static GeocodeBaseStub fromJsonString(String jsonStr)
    {
        try {
            // The target type is the concrete private subclass, because the mapper cannot create
            // an instance of the abstract class.
            GeocodeBaseStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ParsedGeocodeBaseStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into GeocodeBaseStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into GeocodeBaseStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into GeocodeBaseStub object.", ex);
        }

        // Reached only after one of the catches above has logged the failure.
        return null;
   }

    // The mapper cannot instantiate this abstract class, so a parsed string fills this plain subclass.
    private static class ParsedGeocodeBaseStub extends GeocodeBaseStub
    {
        /**
         * Declared separately because this nested class is itself Serializable through its parent.
         */
        private static final long serialVersionUID = 1L;
    }

}
