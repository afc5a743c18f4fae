/*
 * ReverseQueryStub is a JAXB- and Jackson-annotated form of a ReverseQuery that can be written to
 * and read from XML and JSON. It copies or wraps a ReverseQuery bean, and the shared query fields
 * live in QueryBaseStub. The getters here mostly override base accessors just to attach XML
 * annotations, while this class holds the three reverse-specific fields itself. getDataMap feeds
 * equals, and the JSON conversion methods go through JsonUtil's shared object mapper, logging and
 * returning null on failure.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.ReverseQuery;
import com.quavivel.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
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
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

// Wrapper class + bean combo...
@XmlRootElement(name = "reverseQuery")
@XmlType(propOrder = {"guid", "user", "requestUrl", "dataFormat", "language", "sensorUsed", "queryStatus", "result", "note", "referrerInfoStub", "status", "deferred", "inputGeocode", "region", "inputComponents", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)  // Json props that don't explicitly map into Java fields defined in this class will be ignored automatically.
public class ReverseQueryStub extends QueryBaseStub implements ReverseQuery, Serializable
{
    private static final long serialVersionUID = 1L;
    // Used by the JSON conversion methods for the trace output and for the warnings logged when
    // conversion fails.
    private static final Logger log = Logger.getLogger(ReverseQueryStub.class.getName()); 

    // Reverse-specific state is kept here rather than in QueryBaseStub, so getDataMap, hashCode
    // and the copy constructor must each be updated when a field is added.
    private String inputGeocode;
    private String region;
    private List<String> inputComponents;

    public ReverseQueryStub()
    {
        // JAXB and Jackson need a no-arg constructor; passing null leaves all three fields here
        // null.
        this(null);
    }
    public ReverseQueryStub(ReverseQuery bean)
    {
        // The base constructor copies the shared query fields, so only the reverse-specific ones
        // are handled below.
        super(bean);
        if(bean != null) {
            this.inputGeocode = bean.getInputGeocode();
            this.region = bean.getRegion();
            // Stores whatever list the bean's getter returns without copying it here, so later
            // changes to that list show through this stub.
            this.inputComponents = bean.getInputComponents();
        }
    }

    // Each override only delegates to the base class so that @XmlElement can be placed on the
    // accessor and ordered by propOrder.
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

    // Note:
    //   We cannot annotate same-type fields/methods 
    //   using two different xml annotation names...
    @Override
    @XmlElement(name="referrerInfo")
    @JsonIgnore
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        // XML sees referrer info through this concrete stub type under the element name
        // referrerInfo, while Jackson ignores this accessor.
        return super.getReferrerInfoStub();
    }
    @Override
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo) 
    {
        super.setReferrerInfoStub(referrerInfo);
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as = ReferrerInfoStructStub.class)
    public ReferrerInfoStruct getReferrerInfo()
    {
        // Hidden from XML, this getter is the one Jackson maps as the JSON property referrerInfo,
        // and on reading it builds a ReferrerInfoStructStub because the interface type cannot be
        // instantiated.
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
    public String getInputGeocode() 
    {
        return inputGeocode;
    }
    // These setters carry no @Override, unlike the getters above.
    public void setInputGeocode(String inputGeocode) 
    {
        this.inputGeocode = inputGeocode;
    }

    @Override
    @XmlElement
    public String getRegion() 
    {
        return region;
    }
    public void setRegion(String region) 
    {
        this.region = region;
    }

    @Override
    @XmlElement
    public List<String> getInputComponents() 
    {
        return inputComponents;
    }
    public void setInputComponents(List<String> inputComponents) 
    {
        this.inputComponents = inputComponents;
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


    @Override
    protected Map<String,Object> getDataMap()
    {
        // Extends the base map with the three reverse-specific entries keyed by their property
        // names, which equals then compares entry by entry.
        Map<String,Object> dataMap = super.getDataMap(); 
        dataMap.put("inputGeocode", this.inputGeocode);
        dataMap.put("region", this.region);
        dataMap.put("inputComponents", this.inputComponents);

        return dataMap;
    }

    @Override
    public int hashCode()
    {
        // Starts from the base hash plus 7, then folds in each field with multiplier 31, counting
        // null as 0; with a base hash of 0 and all three fields null this gives 7, 217, 6727, then
        // 208537.
        int _hash = super.hashCode() + 7;

        int delta = 0;
        delta = (this.inputGeocode == null) ? 0 : this.inputGeocode.hashCode();
        _hash = 31 * _hash + delta;
        
        delta = (this.region == null) ? 0 : this.region.hashCode();
        _hash = 31 * _hash + delta;
        
        delta = (this.inputComponents == null) ? 0 : this.inputComponents.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // An exact class match is required, so an instance of a subclass never equals a plain
        // ReverseQueryStub even with identical data.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        // Equality is by value: two stubs are equal when their base and reverse-specific data maps
        // hold equal entries.
        return getDataMap().equals(((ReverseQueryStub) obj).getDataMap());
    }


    public static ReverseQueryStub convertBeanToStub(ReverseQuery bean)
    {
        ReverseQueryStub stub = null;
        // An existing stub is returned as the same instance, not copied; a null bean fails
        // instanceof and the null check, so null is returned.
        if(bean instanceof ReverseQueryStub) {
            stub = (ReverseQueryStub) bean;
        } else if(bean != null) {
            stub = new ReverseQueryStub(bean);
        }
        return stub;
    }


    @Override
    public String toString()
    {
        // Returns the JSON form, so it yields null whenever serialization fails.
        return toJsonString();
    }
    public static ReverseQueryStub fromString(String str)
    {
        return fromJsonString(str);
    }


    @Override
    public String toJsonString()
    {
        try {
            // With NON_NULL inclusion, properties whose value is null are left out of the JSON.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ReverseQueryStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            // ignore for now...
            log.log(Level.WARNING, "Failed to write ReverseQueryStub object as a string.", e);
        } catch (JsonMappingException e) {
            // ignore for now...
            log.log(Level.WARNING, "Failed to write ReverseQueryStub object as a string.", e);
        } catch (IOException e) {
            // ignore for now...
            log.log(Level.WARNING, "Failed to write ReverseQueryStub object as a string.", e);
        }

        // Reached only after one of the exceptions above was logged; callers must handle null.
        return null;
    }

    public static ReverseQueryStub fromJsonString(String jsonStr)
    {
        try {
            // JSON properties without a matching Java property are skipped because of
            // ignoreUnknown on the class.
            ReverseQueryStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ReverseQueryStub.class);
            return stub;
        } catch (JsonParseException e) {
            // ignore for now...
            log.log(Level.WARNING, "Failed to parse string into ReverseQueryStub object.", e);
        } catch (JsonMappingException e) {
            // ignore for now...
            log.log(Level.WARNING, "Failed to parse string into ReverseQueryStub object.", e);
        } catch (IOException e) {
            // ignore for now...
            log.log(Level.WARNING, "Failed to parse string into ReverseQueryStub object.", e);
        }

        // Any parse or mapping failure ends here with a null result instead of a thrown exception.
        return null;
    }

}
