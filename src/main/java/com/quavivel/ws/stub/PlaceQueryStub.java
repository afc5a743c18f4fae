/*
 * Serializable data holder for a place query that can be written and read as XML through JAXB
 * annotations and as JSON through Jackson. It inherits the common query fields from QueryBaseStub,
 * overriding their accessors only to call the parent and attach XML element annotations, and adds
 * five place-search inputs of its own. A copy constructor and convertBeanToStub turn any
 * PlaceQuery into this stub. toJsonString and fromJsonString go through the shared object mapper
 * from JsonUtil, and toString and fromString delegate to them. getDataMap, hashCode and equals
 * extend the parent's handling with the five added fields.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.PlaceQuery;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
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
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder lists JAXB property names, not element names, so the stub getter appears here as
 * referrerInfoStub even though its element is written as referrerInfo; the transient
 * getReferrerInfo is absent. NON_NULL leaves null fields out of the JSON output, and ignoreUnknown
 * lets fromJsonString accept properties this class cannot map.
 */
@XmlRootElement(name = "placeQuery")
@XmlType(propOrder = {"guid", "user", "requestUrl", "dataFormat", "language", "sensorUsed", "queryStatus", "result", "note", "referrerInfoStub", "status", "deferred", "inputLocation", "inputRadius", "inputName", "inputKeyword", "locationTypes", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaceQueryStub extends QueryBaseStub implements PlaceQuery, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(PlaceQueryStub.class.getName());

    // Place-search inputs held only by this class; any of them may stay null, as the no-argument
    // constructor leaves them.
    private String inputLocation;
    private Double inputRadius;
    private String inputName;
    private String inputKeyword;
    private List<String> locationTypes;

    // Ctor
    public PlaceQueryStub()
    {
        // With null, the check in the other constructor skips the copy, so the five added fields
        // stay null; Jackson and JAXB create objects this way before filling them through the
        // setters.
        this(null);
    }
    public PlaceQueryStub(PlaceQuery bean)
    {
        // The bean goes to the parent constructor first, before the place-specific fields are
        // copied here.
        super(bean);
        if(bean != null) {
            this.inputLocation = bean.getInputLocation();
            this.inputRadius = bean.getInputRadius();
            this.inputName = bean.getInputName();
            this.inputKeyword = bean.getInputKeyword();
            // The list is stored exactly as the bean's getter returns it, with no copy made here.
            this.locationTypes = bean.getLocationTypes();
        }
    }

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
    public String getUser()
    {
        return super.getUser();
    }

    @Override
    public void setUser(String user)
    {
        super.setUser(user);
    }

    @Override
    @XmlElement
    public String getRequestUrl()
    {
        return super.getRequestUrl();
    }

    @Override
    public void setRequestUrl(String requestUrl)
    {
        super.setRequestUrl(requestUrl);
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
    public Integer getQueryStatus()
    {
        return super.getQueryStatus();
    }

    @Override
    public void setQueryStatus(Integer queryStatus)
    {
        super.setQueryStatus(queryStatus);
    }

    @Override
    @XmlElement
    public String getResult()
    {
        return super.getResult();
    }

    @Override
    public void setResult(String result)
    {
        super.setResult(result);
    }

    @Override
    @XmlElement
    public String getNote()
    {
        return super.getNote();
    }

    @Override
    public void setNote(String note)
    {
        super.setNote(note);
    }

    // XML exposes the referrer info through the stub type; JSON ignores this getter.
    @Override
    @XmlElement(name="referrerInfo")
    @JsonIgnore
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        return super.getReferrerInfoStub();
    }
    @Override
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        super.setReferrerInfoStub(referrerInfo);
    }

    // Hidden from XML so the referrer info is written once, through getReferrerInfoStub. For JSON
    // this is the visible property, and because ReferrerInfoStruct is an interface,
    // JsonDeserialize names the concrete class Jackson builds when reading it.
    @Override
    @XmlTransient
    @JsonDeserialize(as=ReferrerInfoStructStub.class)
    public ReferrerInfoStruct getReferrerInfo()
    {
        return super.getReferrerInfo();
    }
    @Override
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        super.setReferrerInfo(referrerInfo);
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
    public Boolean isDeferred()
    {
        return super.isDeferred();
    }

    @Override
    public void setDeferred(Boolean deferred)
    {
        super.setDeferred(deferred);
    }

    @Override
    @XmlElement
    public String getInputLocation()
    {
        return inputLocation;
    }
    public void setInputLocation(String inputLocation)
    {
        this.inputLocation = inputLocation;
    }
    
    @Override
    @XmlElement
    public Double getInputRadius()
    {
        return inputRadius;
    }
    public void setInputRadius(Double inputRadius)
    {
        this.inputRadius = inputRadius;
    }

    @Override
    @XmlElement
    public String getInputName()
    {
        return inputName;
    }
    public void setInputName(String inputName)
    {
        this.inputName = inputName;
    }

    @Override
    @XmlElement
    public String getInputKeyword()
    {
        return inputKeyword;
    }
    public void setInputKeyword(String inputKeyword) 
    {
        this.inputKeyword = inputKeyword;
    }

    @Override
    @XmlElement
    public List<String> getLocationTypes()
    {
        return locationTypes;
    }
    public void setLocationTypes(List<String> locationTypes)
    {
        this.locationTypes = locationTypes;
    }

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



    // Starts from the map built by the parent and adds the five place-search entries under their
    // property names, so the parent's map must accept puts. A null field is still added, with a
    // null value.
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("inputLocation", this.inputLocation);
        dataMap.put("inputRadius", this.inputRadius);
        dataMap.put("inputName", this.inputName);
        dataMap.put("inputKeyword", this.inputKeyword);
        dataMap.put("locationTypes", this.locationTypes);
        return dataMap;
    }


    @Override
    public int hashCode()
    {
        // Seeds from the parent's hash plus 7, then folds in each added field by multiplying by
        // 31, using 0 for null. With all five fields null the result is (super.hashCode() + 7)
        // times 31 to the fifth, that is times 28629151, wrapping on int overflow.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (inputLocation == null) ? 0 : inputLocation.hashCode();
        _hash = 31 * _hash + delta;
        delta = (inputRadius == null) ? 0 : inputRadius.hashCode();
        _hash = 31 * _hash + delta;
        delta = (inputName == null) ? 0 : inputName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (inputKeyword == null) ? 0 : inputKeyword.hashCode();
        _hash = 31 * _hash + delta;
        delta = (locationTypes == null) ? 0 : locationTypes.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Comparing with getClass rather than instanceof means a subclass instance never equals a
        // PlaceQueryStub, even with identical fields.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlaceQueryStub other = (PlaceQueryStub) obj;
        // Compares every inherited field through the getters and the five added fields directly.
        // Objects.equals makes two nulls count as equal. Referrer info is compared as the
        // ReferrerInfoStruct value, not through the stub getter.
        return Objects.equals(getGuid(), other.getGuid())
            && Objects.equals(getUser(), other.getUser())
            && Objects.equals(getRequestUrl(), other.getRequestUrl())
            && Objects.equals(getDataFormat(), other.getDataFormat())
            && Objects.equals(getLanguage(), other.getLanguage())
            && Objects.equals(isSensorUsed(), other.isSensorUsed())
            && Objects.equals(getQueryStatus(), other.getQueryStatus())
            && Objects.equals(getResult(), other.getResult())
            && Objects.equals(getNote(), other.getNote())
            && Objects.equals(getReferrerInfo(), other.getReferrerInfo())
            && Objects.equals(getStatus(), other.getStatus())
            && Objects.equals(isDeferred(), other.isDeferred())
            && Objects.equals(getCreatedTime(), other.getCreatedTime())
            && Objects.equals(getModifiedTime(), other.getModifiedTime())
            && Objects.equals(inputLocation, other.inputLocation)
            && Objects.equals(inputRadius, other.inputRadius)
            && Objects.equals(inputName, other.inputName)
            && Objects.equals(inputKeyword, other.inputKeyword)
            && Objects.equals(locationTypes, other.locationTypes);
    }


    // "Static" methods.

    public static PlaceQueryStub convertBeanToStub(PlaceQuery bean)
    {
        // An existing PlaceQueryStub is returned as the same instance without copying, null stays
        // null, and any other PlaceQuery is copied into a new stub.
        PlaceQueryStub stub = null;
        if(bean instanceof PlaceQueryStub) {
            stub = (PlaceQueryStub) bean;
        } else {
            if(bean != null) {
                stub = new PlaceQueryStub(bean);
            }
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // toString yields JSON, so it returns null whenever serialization fails.
        return toJsonString();
    }

    public static PlaceQueryStub fromString(String str)    // returns a new object...
    {
        // Behaves the same as fromJsonString: a new instance on success, null when the text cannot
        // be parsed or mapped.
        return fromJsonString(str);
    }

    
    @Override
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this); 
            // The level check avoids building the log message, which embeds the whole JSON text,
            // unless FINER is enabled.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of PlaceQueryStub object: " + jsonStr);
            }            
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write PlaceQueryStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write PlaceQueryStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write PlaceQueryStub object as a string.", e);
        }
        // Reached only after one of the catches logs a warning, so callers see a failure as null
        // rather than as an exception.
        return null;
    }

    public static PlaceQueryStub fromJsonString(String jsonStr)
    {
        try {
            // Unexpected properties do not fail the read because of ignoreUnknown. A malformed
            // document or a type mismatch lands in a catch and yields null.
            PlaceQueryStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, PlaceQueryStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into PlaceQueryStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into PlaceQueryStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into PlaceQueryStub object.", e);
        }
        return null;
    }
    
    
}
