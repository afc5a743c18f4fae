/*
 * A serializable holder of six optional string fields that describe where a request came from,
 * implementing ReferrerInfoStruct. It binds to XML through JAXB annotations and to JSON through
 * the Jackson mapper from JsonUtil. Other stubs call convertBeanToStub to store this concrete type
 * in place of any ReferrerInfoStruct. equals and toDebugString both work from the map that
 * getDataMap builds, and hashCode combines the same six fields. The JSON helpers log failures and
 * return null rather than throwing.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.ReferrerInfoStruct;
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
 * propOrder fixes the XML element order for the six fields. NON_NULL drops unset fields from the
 * JSON, and ignoreUnknown skips unexpected properties on read.
 */
@XmlRootElement(name = "referrerInfoStruct")
@XmlType(propOrder = {"referer", "userAgent", "language", "hostname", "ipAddress", "note"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ReferrerInfoStructStub implements ReferrerInfoStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ReferrerInfoStructStub.class.getName());

    private String referer;
    private String userAgent;
    private String language;
    private String hostname;
    private String ipAddress;
    private String note;

    public ReferrerInfoStructStub()
    {
        // This no-arg path is needed by JAXB and Jackson; every field stays null.
        this(null);
    }
    public ReferrerInfoStructStub(ReferrerInfoStruct bean)
    {
        // Field-by-field copy from any implementation. Strings are immutable, so sharing them is
        // harmless.
        if(bean != null) {
            this.referer = bean.getReferer();
            this.userAgent = bean.getUserAgent();
            this.language = bean.getLanguage();
            this.hostname = bean.getHostname();
            this.ipAddress = bean.getIpAddress();
            this.note = bean.getNote();
        }
    }

    @Override
    @XmlElement
    public String getReferer()
    {
        return referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    @Override
    @XmlElement
    public String getUserAgent()
    {
        return userAgent;
    }
    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    @Override
    @XmlElement
    public String getLanguage()
    {
        return language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }

    @Override
    @XmlElement
    public String getHostname()
    {
        return hostname;
    }
    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    @Override
    @XmlElement
    public String getIpAddress()
    {
        return ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @Override
    @XmlElement
    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    // XmlTransient and JsonIgnore stop "empty" from being treated as a data property. A field
    // counts as present when it is non-null, so an empty string makes the struct non-empty. For
    // example, referer null and userAgent "" gives false. Once the flag is set, the &&
    // short-circuits and the remaining getters are not called.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;

        if(atLeastOneFieldNonEmpty == false && getReferer() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getUserAgent() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLanguage() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getHostname() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getIpAddress() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }

        // Inverts the flag: the result is true only when all six fields are null.
        return atLeastOneFieldNonEmpty ? false : true;
    }

    // Builds the map that equals and toDebugString compare or print. Null values are kept as
    // entries.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("referer", referer);
        dataMap.put("userAgent", userAgent);
        dataMap.put("language", language);
        dataMap.put("hostname", hostname);
        dataMap.put("ipAddress", ipAddress);
        dataMap.put("note", note);
        return dataMap;
    }
    // Output has the form "key:value;key:value", with no trailing ";" and nulls printed as empty.
    // The order comes from HashMap iteration.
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

    // Uses the same six fields as getDataMap, computing hash = 31 * hash + fieldHash from a start
    // of 7, with null adding 0. When all fields are null the result is 7·31^6 = 6212525767, which
    // wraps to 1917558471.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (referer == null) ? 0 : referer.hashCode();
        _hash = 31 * _hash + delta;
        delta = (userAgent == null) ? 0 : userAgent.hashCode();
        _hash = 31 * _hash + delta;
        delta = (language == null) ? 0 : language.hashCode();
        _hash = 31 * _hash + delta;
        delta = (hostname == null) ? 0 : hostname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (ipAddress == null) ? 0 : ipAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    // Rejects null and other types, then compares the field maps entry by entry, treating nulls as
    // equal to nulls.
    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof ReferrerInfoStructStub)) {
            return false;
        }
        return getDataMap().equals(((ReferrerInfoStructStub) obj).getDataMap());
    }

    // Returns the same instance when it is already a stub, so no copy is made. Any other
    // implementation gets a new copy, and null gives null.
    public static ReferrerInfoStructStub convertBeanToStub(ReferrerInfoStruct bean)
    {
        ReferrerInfoStructStub stub = null;
        if(bean instanceof ReferrerInfoStructStub) {
            stub = (ReferrerInfoStructStub) bean;
        } else if(bean != null) {
            stub = new ReferrerInfoStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static ReferrerInfoStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // The FINER guard avoids building the log text when that level is off. Because the Jackson
    // exceptions extend IOException, they are listed before it. On any failure the method returns
    // null.
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of ReferrerInfoStructStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ReferrerInfoStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ReferrerInfoStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ReferrerInfoStructStub object as a string.", e);
        }
        return jsonStr;
    }
    // Reads with the shared mapper. Parse or mapping errors are logged at WARNING and give null.
    public static ReferrerInfoStructStub fromJsonString(String jsonStr)
    {
        ReferrerInfoStructStub stub = null;
        try {
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ReferrerInfoStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ReferrerInfoStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ReferrerInfoStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ReferrerInfoStructStub object.", e);
        }
        return stub;
    }

}
