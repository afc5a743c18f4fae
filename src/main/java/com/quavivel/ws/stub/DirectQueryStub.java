/*
 * Wraps a DirectQuery as a concrete bean that JAXB can write as XML and Jackson as JSON. It adds
 * an input address, a region and a list of input components to the fields it inherits from
 * QueryBaseStub. Most accessors only delegate to the base class, so the annotations here decide
 * element names and order. The copy constructor and convertBeanToStub turn any DirectQuery into
 * this type, getDataMap backs equality, and toJsonString and fromJsonString convert through the
 * shared JsonUtil mapper, returning null when conversion fails.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.DirectQuery;
import com.quavivel.ws.ReferrerInfoStruct;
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

/**
 * The propOrder names fix the XML element order and must each match an annotated accessor, so a
 * new field needs adding here as well as to the constructor, getDataMap and hashCode. With
 * NON_NULL inclusion, Jackson leaves null properties out of the JSON. With ignoreUnknown, input
 * can carry properties this class lacks without failing.
 */
@XmlRootElement(name = "directQuery")
@XmlType(propOrder = {"guid", "user", "requestUrl", "dataFormat", "language", "sensorUsed", "queryStatus", "result", "note", "referrerInfoStub", "status", "deferred", "inputAddress", "region", "inputComponents", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class DirectQueryStub extends QueryBaseStub implements DirectQuery, Serializable
{
    private static final long serialVersionUID = 1L;
    // Used by the JSON helpers below for FINER traces and failure warnings.
    private static final Logger log = Logger.getLogger(DirectQueryStub.class.getName());

    private String inputAddress;
    private String region;
    private List<String> inputComponents;

    public DirectQueryStub()
    {
        // Passing null means the copy constructor has nothing to copy, so the three fields
        // declared here stay null; JAXB and Jackson build instances through this no-argument form.
        this(null);
    }
    public DirectQueryStub(DirectQuery bean)
    {
        super(bean);
        // Only the fields declared in this class are copied here. The component list is kept as
        // whatever reference the bean's getter returns, with no copy, so both objects can end up
        // sharing one list.
        if(bean != null) {
            this.inputAddress = bean.getInputAddress();
            this.region = bean.getRegion();
            this.inputComponents = bean.getInputComponents();
        }
    }

    // Like the other delegating accessors, this returns the base class value unchanged; the
    // override only carries the XmlElement annotation.
    @XmlElement
    public String getGuid()
    {
        return super.getGuid();
    }
    public void setGuid(String guid)
    {
        super.setGuid(guid);
    }

    @XmlElement
    public String getUser()
    {
        return super.getUser();
    }
    public void setUser(String user)
    {
        super.setUser(user);
    }

    @XmlElement
    public String getRequestUrl()
    {
        return super.getRequestUrl();
    }
    public void setRequestUrl(String requestUrl)
    {
        super.setRequestUrl(requestUrl);
    }

    @XmlElement
    public String getDataFormat()
    {
        return super.getDataFormat();
    }
    public void setDataFormat(String dataFormat)
    {
        super.setDataFormat(dataFormat);
    }

    @XmlElement
    public String getLanguage()
    {
        return super.getLanguage();
    }
    public void setLanguage(String language)
    {
        super.setLanguage(language);
    }

    @XmlElement
    public Boolean isSensorUsed()
    {
        return super.isSensorUsed();
    }
    public void setSensorUsed(Boolean sensorUsed)
    {
        super.setSensorUsed(sensorUsed);
    }

    @XmlElement
    public Integer getQueryStatus()
    {
        return super.getQueryStatus();
    }
    public void setQueryStatus(Integer queryStatus)
    {
        super.setQueryStatus(queryStatus);
    }

    @XmlElement
    public String getResult()
    {
        return super.getResult();
    }
    public void setResult(String result)
    {
        super.setResult(result);
    }

    @XmlElement
    public String getNote()
    {
        return super.getNote();
    }
    public void setNote(String note)
    {
        super.setNote(note);
    }

    @XmlElement(name="referrerInfo")   // We use getReferrerInfoStub() method for wire representation of the bean.
    @JsonIgnore
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        return super.getReferrerInfoStub();
    }
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        super.setReferrerInfoStub(referrerInfo);
    }
    // In XML, the referrer info travels through getReferrerInfoStub, so JAXB skips this getter.
    // For JSON the roles swap, and JsonDeserialize tells Jackson to build a
    // ReferrerInfoStructStub, because the declared type is an interface it cannot instantiate.
    @Override
    @XmlTransient
    @JsonDeserialize(as=com.quavivel.ws.stub.ReferrerInfoStructStub.class)
    public ReferrerInfoStruct getReferrerInfo()
    {
        return super.getReferrerInfo();
    }
    @Override
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        super.setReferrerInfo(referrerInfo);
    }

    @XmlElement
    public String getStatus()
    {
        return super.getStatus();
    }
    public void setStatus(String status)
    {
        super.setStatus(status);
    }

    @XmlElement
    public Boolean isDeferred()
    {
        return super.isDeferred();
    }
    public void setDeferred(Boolean deferred)
    {
        super.setDeferred(deferred);
    }

    @XmlElement
    public String getInputAddress()
    {
        return inputAddress;
    }
    public void setInputAddress(String inputAddress)
    {
        this.inputAddress = inputAddress;
    }

    @XmlElement
    public String getRegion()
    {
        return region;
    }
    public void setRegion(String region)
    {
        this.region = region;
    }

    @XmlElement
    public List<String> getInputComponents()
    {
        return inputComponents;
    }
    public void setInputComponents(List<String> inputComponents)
    {
        this.inputComponents = inputComponents;
    }

    @XmlElement
    public Long getCreatedTime()
    {
        return super.getCreatedTime();
    }
    public void setCreatedTime(Long createdTime)
    {
        super.setCreatedTime(createdTime);
    }

    @XmlElement
    public Long getModifiedTime()
    {
        return super.getModifiedTime();
    }
    public void setModifiedTime(Long modifiedTime)
    {
        super.setModifiedTime(modifiedTime);
    }


    // Adds this class's three fields to the map the base returns, so equals compares inherited and
    // local values together.
    @Override
    protected Map<String,Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("inputAddress", inputAddress);
        dataMap.put("region", region);
        dataMap.put("inputComponents", inputComponents);
        return dataMap;
    }

    @Override
    public int hashCode()
    {
        // Seeds with the base hash plus 7, then folds each local field in with multiplier 31,
        // counting null as 0. With all three fields null, the result is (super.hashCode() + 7) *
        // 29791, wrapping on int overflow.
        int _hash = (super.hashCode() + 7);
        int delta = 0;

        delta = (inputAddress == null) ? 0 : inputAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (region == null) ? 0 : region.hashCode();
        _hash = 31 * _hash + delta;
        delta = (inputComponents == null) ? 0 : inputComponents.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // Equality is decided by comparing field values.
    @Override
    public boolean equals(Object obj)
    {
        // The instanceof test also rejects null. Two stubs are equal when their data maps hold
        // equal values under every key, with null matching null.
        if(!(obj instanceof DirectQueryStub)) {
           return false;
        }
        return getDataMap().equals(((DirectQueryStub) obj).getDataMap());
    }


    public static DirectQueryStub convertBeanToStub(DirectQuery bean)
    {
        DirectQueryStub stub = null;
        // An existing stub comes back as the same instance, not a copy, so changes through the
        // result affect the argument. Null input gives null.
        if(bean instanceof DirectQueryStub) {
            stub = (DirectQueryStub) bean;
        }
        else if(bean != null) {
            stub = new DirectQueryStub(bean);
        }
        return stub;
    }


    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Can return null, because toJsonString does when serialization fails.
        return toJsonString();
    }
    public static DirectQueryStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check avoids building the concatenated message when FINER is off.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of DirectQueryStub object: " + jsonStr);
            }
            return jsonStr;
        } catch(JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write DirectQueryStub object as a string.", e);
        } catch(JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write DirectQueryStub object as a string.", e);
        } catch(IOException e) {
            log.log(Level.WARNING, "Failed to write DirectQueryStub object as a string.", e);
        }

        return null;
    }

    public static DirectQueryStub fromJsonString(String jsonStr)
    {
        try {
            // Malformed text or a type mismatch lands in one of the catches and yields null rather
            // than an exception.
            DirectQueryStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, DirectQueryStub.class);
            return stub;
        } catch(JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into DirectQueryStub object.", e);
        } catch(JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into DirectQueryStub object.", e);
        } catch(IOException e) {
            log.log(Level.WARNING, "Failed to parse string into DirectQueryStub object.", e);
        }

        return null;
    }

}
