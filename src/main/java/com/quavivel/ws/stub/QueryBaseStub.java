/*
 * An abstract, serializable base that implements QueryBase and holds fourteen shared query fields,
 * for concrete stubs to extend. The copy constructor reads those fields from any QueryBase and
 * converts the referrer info into a ReferrerInfoStructStub. Every getter here is XmlTransient, so
 * JAXB maps none of these fields through this class's accessors, while Jackson still sees them for
 * JSON. Equality goes through getDataMap, which subclasses extend, and toJsonString serializes
 * whatever runtime subclass it is called on.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.QueryBase;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

// Abstract: no static fromString/fromJsonString here, since Jackson cannot instantiate an abstract class.
// Each subclass has its own.
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class QueryBaseStub implements QueryBase, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(QueryBaseStub.class.getName());

    private String guid;
    private String user;
    private String requestUrl;
    private String dataFormat;
    private String language;
    private Boolean sensorUsed;
    private Integer queryStatus;
    private String result;
    private String note;
    /**
     * Stored as the concrete stub so that Jackson can create it. The interface-typed accessors
     * convert to and from this field.
     */
    private ReferrerInfoStructStub referrerInfo;
    private String status;
    private Boolean deferred;
    // timestamps
    private Long createdTime;
    private Long modifiedTime;

    public QueryBaseStub()
    {
        // Used by subclasses' no-arg constructors; every field stays null.
        this(null);
    }
    public QueryBaseStub(QueryBase bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.requestUrl = bean.getRequestUrl();
            this.dataFormat = bean.getDataFormat();
            this.language = bean.getLanguage();
            // isSensorUsed and isDeferred return Boolean, so these values may be null as well as
            // true or false.
            this.sensorUsed = bean.isSensorUsed();
            this.queryStatus = bean.getQueryStatus();
            this.result = bean.getResult();
            this.note = bean.getNote();
            // ReferrerInfoStructStub.convertBeanToStub returns the same instance when the source
            // already holds a stub, so the new object and the source then share one referrer-info
            // object. A null value stays null.
            this.referrerInfo = ReferrerInfoStructStub.convertBeanToStub(bean.getReferrerInfo());
            this.status = bean.getStatus();
            this.deferred = bean.isDeferred();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }


    /**
     * Every accessor in this class carries XmlTransient, so JAXB binds none of the base fields
     * through these getters.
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
    public String getUser()
    {
        return this.user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @XmlTransient
    public String getRequestUrl()
    {
        return this.requestUrl;
    }
    public void setRequestUrl(String requestUrl)
    {
        this.requestUrl = requestUrl;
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
    public String getLanguage()
    {
        return this.language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }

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
    public Integer getQueryStatus()
    {
        return this.queryStatus;
    }
    public void setQueryStatus(Integer queryStatus)
    {
        this.queryStatus = queryStatus;
    }

    @XmlTransient
    public String getResult()
    {
        return this.result;
    }
    public void setResult(String result)
    {
        this.result = result;
    }

    @XmlTransient
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    /**
     * JsonIgnore hides this stub-typed pair from Jackson, so the JSON property "referrerInfo"
     * comes only from getReferrerInfo and setReferrerInfo.
     */
    @XmlTransient
    @JsonIgnore
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        return this.referrerInfo;
    }
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }
    /**
     * JsonDeserialize tells Jackson to build a ReferrerInfoStructStub, since it cannot instantiate
     * the ReferrerInfoStruct interface.
     */
    @XmlTransient
    @JsonDeserialize(as=ReferrerInfoStructStub.class)
    public ReferrerInfoStruct getReferrerInfo()
    {
        return getReferrerInfoStub();
    }
    /**
     * A null value or an existing stub is stored by reference. Any other implementation is copied
     * field by field into a new stub.
     */
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(referrerInfo == null || referrerInfo instanceof ReferrerInfoStructStub) {
            setReferrerInfoStub((ReferrerInfoStructStub) referrerInfo);
        } else {
            setReferrerInfoStub(ReferrerInfoStructStub.convertBeanToStub(referrerInfo));
        }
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
    public Boolean isDeferred()
    {
        return this.deferred;
    }
    public void setDeferred(Boolean deferred)
    {
        this.deferred = deferred;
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


    // Subclasses add their own fields to the returned (mutable) map.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();

        dataMap.put("guid", this.guid);
        dataMap.put("user", this.user);
        dataMap.put("requestUrl", this.requestUrl);
        dataMap.put("dataFormat", this.dataFormat);
        dataMap.put("language", this.language);
        dataMap.put("sensorUsed", this.sensorUsed);
        dataMap.put("queryStatus", this.queryStatus);
        dataMap.put("result", this.result);
        dataMap.put("note", this.note);
        dataMap.put("referrerInfo", this.referrerInfo);
        dataMap.put("status", this.status);
        dataMap.put("deferred", this.deferred);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }
    /**
     * Because getDataMap is dynamically dispatched, a subclass override also adds its fields here.
     * The output is "key:value" pairs joined by ";", with nulls shown as empty, in HashMap
     * iteration order.
     */
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }


    /**
     * Folds the fourteen base fields as hash = 31 * hash + fieldHash, starting at 7, with null
     * adding 0 and overflow wrapping. Subclass fields are not included. Objects that compare equal
     * still share equal base fields, so their hashes agree.
     */
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (user == null) ? 0 : user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (requestUrl == null) ? 0 : requestUrl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (dataFormat == null) ? 0 : dataFormat.hashCode();
        _hash = 31 * _hash + delta;
        delta = (language == null) ? 0 : language.hashCode();
        _hash = 31 * _hash + delta;
        delta = (sensorUsed == null) ? 0 : sensorUsed.hashCode();
        _hash = 31 * _hash + delta;
        delta = (queryStatus == null) ? 0 : queryStatus.hashCode();
        _hash = 31 * _hash + delta;
        delta = (result == null) ? 0 : result.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        delta = (referrerInfo == null) ? 0 : referrerInfo.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (deferred == null) ? 0 : deferred.hashCode();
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
        // Any QueryBaseStub subclass instance passes this check. The result then depends only on
        // whether the two getDataMap results, each built by its own class's override, hold equal
        // entries.
        if(!(obj instanceof QueryBaseStub)) {
            return false;
        } else {
            return getDataMap().equals(((QueryBaseStub) obj).getDataMap());
        }
    }


    @Override
    public String toString()
    {
        // Gives the JSON text, or null if serialization fails.
        return toJsonString();
    }


    /////////////////////
    ///////// Json /////////
    /////////////////////

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            // writeValueAsString serializes using the runtime class, so properties declared in
            // subclasses are written too.
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of QueryBaseStub object: " + jsonStr);
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write QueryBaseStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write QueryBaseStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write QueryBaseStub object as a string.", ex);
        }

        return jsonStr;
    }

}
