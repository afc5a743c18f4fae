/*
 * Holds one reverse-geocode record as a JAXB- and Jackson-mapped bean built on GeocodeBaseStub,
 * adding an input geocode string and a list of direct geocode strings. Most accessors only
 * delegate to the base class; overriding them here lets each one carry @XmlElement and be placed
 * in this class's propOrder. Equality compares the maps built by getDataMap, which extends the
 * base map with the two local fields. convertBeanToStub and the copying constructor turn any
 * ReverseGeocode into this stub. The JSON helpers convert to and from text with JsonUtil's shared
 * mapper.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.ReverseGeocode;
import com.quavivel.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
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
 * Null properties are left out of JSON output, unknown JSON keys are ignored on reading, and XML
 * elements are written in the propOrder sequence.
 */
@XmlRootElement(name = "reverseGeocode")
@XmlType(propOrder = {"guid", "queryType", "queryGuid", "geocodeService", "queryUrl", "dataFormat", "inputComponents", "language", "region", 
        "sensorUsed", "statusCode", "outputContent", "status", "refreshedTime", "inputGeocode", "directGeocodes", "createdTime", "modifiedTime" })
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReverseGeocodeStub extends GeocodeBaseStub
        implements ReverseGeocode, Serializable // Embedded in ReverseGeocodeListStub.
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ReverseGeocodeStub.class.getName());

    // Note that fields with "getXXX()" methods that return null
    // may not get serialized properly depending on the serialization method used.
    // ("nillable" is false by default.)
    // And, if a field is not serialized, it will not be deserialized either.
    private String inputGeocode;
    // Kept as the reference that was passed in or read from the source bean; it is never copied.
    private List<String> directGeocodes;

    // Passes null down, so the base constructor receives null and both local fields stay null.
    public ReverseGeocodeStub()
    {
        this(null);
    }
    // Copies the base fields through super(bean) and then the two local fields. With a null bean
    // the local fields stay null. The directGeocodes list is shared with the source bean, not
    // duplicated.
    public ReverseGeocodeStub(ReverseGeocode bean)
    {
        super(bean);
        if(bean != null) {
            this.inputGeocode = bean.getInputGeocode();
            this.directGeocodes = bean.getDirectGeocodes();
        }
    }
    
    // This and the accessors below it up to getRefreshedTime only forward to GeocodeBaseStub. They
    // are redeclared here so that each property carries @XmlElement on this class.
    @Override
    @XmlElement
    public String getGuid()
    {
        return super.getGuid();
    }
    @Override
    public void setGuid(String guid)
    {
        super.setGuid(guid);
    }

    @Override
    @XmlElement
    public String getQueryType()
    {
        return super.getQueryType();
    }
    @Override
    public void setQueryType(String queryType)
    {
        super.setQueryType(queryType);
    }
    @Override
    @XmlElement
    public String getQueryGuid()
    {
        return super.getQueryGuid();
    }
    @Override
    public void setQueryGuid(String queryGuid)
    {
        super.setQueryGuid(queryGuid);
    }

    @Override
    @XmlElement
    public String getGeocodeService()
    {
        return super.getGeocodeService();
    }
    @Override
    public void setGeocodeService(String geocodeService)
    {
        super.setGeocodeService(geocodeService);
    }
    @Override
    @XmlElement
    public String getQueryUrl()
    {
        return super.getQueryUrl();
    }
    @Override
    public void setQueryUrl(String queryUrl)
    {
        super.setQueryUrl(queryUrl);
    }
    @Override
    @XmlElement
    public String getDataFormat()
    {
        return super.getDataFormat();
    }
    @Override
    public void setDataFormat(String dataFormat)
    {
        super.setDataFormat(dataFormat);
    }
    @Override
    @XmlElement
    public List<String> getInputComponents()
    {
        return super.getInputComponents();
    }
    @Override
    public void setInputComponents(List<String> inputComponents)
    {
        super.setInputComponents(inputComponents);
    }
    @Override
    @XmlElement
    public String getLanguage()
    {
        return super.getLanguage();
    }
    @Override
    public void setLanguage(String language)
    {
        super.setLanguage(language);
    }
    @Override
    @XmlElement
    public String getRegion()
    {
        return super.getRegion();
    }
    @Override
    public void setRegion(String region)
    {
        super.setRegion(region);
    }
    // Boxed Boolean, so an unset value is null and the NON_NULL rule drops it from JSON.
    @Override
    @XmlElement
    public Boolean isSensorUsed()
    {
        return super.isSensorUsed();
    }
    @Override
    public void setSensorUsed(Boolean sensorUsed)
    {
        super.setSensorUsed(sensorUsed);
    }
    @Override
    @XmlElement
    public String getStatusCode()
    {
        return super.getStatusCode();
    }
    @Override
    public void setStatusCode(String statusCode)
    {
        super.setStatusCode(statusCode);
    }
    @Override
    @XmlElement
    public String getOutputContent()
    {
        return super.getOutputContent();
    }
    @Override
    public void setOutputContent(String outputContent)
    {
        super.setOutputContent(outputContent);
    }
    @Override
    @XmlElement
    public String getStatus()
    {
        return super.getStatus();
    }
    @Override
    public void setStatus(String status)
    {
        super.setStatus(status);
    }
    @Override
    @XmlElement
    public Long getRefreshedTime()
    {
        return super.getRefreshedTime();
    }
    @Override
    public void setRefreshedTime(Long refreshedTime)
    {
        super.setRefreshedTime(refreshedTime);
    }

    // Unlike the delegating accessors above, this reads a field of this class, not of the base
    // class.
    @Override
    @XmlElement
    public String getInputGeocode()
    {
        return inputGeocode;
    }
    public void setInputGeocode(String inputGeocode)
    {
        this.inputGeocode = inputGeocode;
    }
    @Override
    @XmlElement
    public List<String> getDirectGeocodes()
    {
        return directGeocodes;
    }
    public void setDirectGeocodes(List<String> directGeocodes)
    {
        this.directGeocodes = directGeocodes;
    }
    
    // The timestamps are boxed Longs, so unset values are null and are left out of JSON.
    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return super.getCreatedTime();
    }
    @Override
    public void setCreatedTime(Long createdTime)
    {
        super.setCreatedTime(createdTime);
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return super.getModifiedTime();
    }
    @Override
    public void setModifiedTime(Long modifiedTime)
    {
        super.setModifiedTime(modifiedTime);
    }

    // Adds the two local fields to the map returned by the base class. equals relies on this map,
    // so any new field must be added here to take part in equality.
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("inputGeocode", inputGeocode);
        dataMap.put("directGeocodes", directGeocodes);
        return dataMap;
    }
    // Starts from the base hash plus 7, then folds in each local field as 31 times the running
    // value plus the field's hash, counting null as 0. With a base hash of 0 and both fields null
    // this gives 7, then 217, then 6727. The int arithmetic wraps on overflow.
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = ((inputGeocode == null) ? 0 : inputGeocode.hashCode());
        _hash = (31 * _hash) + delta;
        delta = ((directGeocodes == null) ? 0 : directGeocodes.hashCode());
        _hash = (31 * _hash) + delta;
        return _hash;
    }
    // Returns false for null and for objects of other types, then compares the full maps from
    // getDataMap, so two stubs are equal only when all their map entries match.
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof ReverseGeocodeStub)) {
            return false;
        }
        return getDataMap().equals(((ReverseGeocodeStub) obj).getDataMap());
    }

    // Returns the same instance when the bean is already a stub, wraps any other non-null bean in
    // a new stub, and returns null for null.
    public static ReverseGeocodeStub convertBeanToStub(ReverseGeocode bean)
    {
        ReverseGeocodeStub stub = null;
        if(bean instanceof ReverseGeocodeStub) {
            stub = (ReverseGeocodeStub) bean;
        } else if(bean != null) {
            stub = new ReverseGeocodeStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static ReverseGeocodeStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Logs the JSON at FINER, not at INFO as the list wrappers do. Generation, mapping or I/O
    // failures are logged as warnings and the method returns null.
    @Override
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of ReverseGeocodeStub object: " + jsonStr);
            }
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ReverseGeocodeStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ReverseGeocodeStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write ReverseGeocodeStub object as a string.", ex);
        }
        return jsonStr;
    }
    // Returns null, after logging a warning, when the text cannot be parsed or mapped onto this
    // class.
    public static ReverseGeocodeStub fromJsonString(String jsonStr)
    {
        ReverseGeocodeStub bean = null;
        try {
            bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ReverseGeocodeStub.class);
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ReverseGeocodeStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ReverseGeocodeStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ReverseGeocodeStub object.", ex);
        }
        return bean;
    }

}
