/*
 * Holds the external user id as three strings (uuid, id, note) in a mutable bean that implements
 * ExternalUserIdStruct and binds to XML and JSON. ExternalUserAuthStub stores its nested id in
 * this class, using convertBeanToStub to reuse or copy an incoming value. equals and toDebugString
 * go through getDataMap, hashCode folds the same three fields, and JSON conversion uses the shared
 * mapper from JsonUtil, returning null on failure.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.ExternalUserIdStruct;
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
 * Null fields are left out of the JSON, and unknown JSON properties are ignored when reading.
 */
@XmlRootElement(name = "externalUserIdStruct")
@XmlType(propOrder = {"uuid", "id", "note"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ExternalUserIdStructStub implements ExternalUserIdStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ExternalUserIdStructStub.class.getName());

    private String uuid;
    private String id;
    private String note;

    public ExternalUserIdStructStub()
    {
        // Delegates with a null bean, so all three fields start as null.
        this(null);
    }
    public ExternalUserIdStructStub(ExternalUserIdStruct bean)
    {
        // A null bean leaves all fields null; otherwise the three values are copied.
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.id = bean.getId();
            this.note = bean.getNote();
        }
    }

    @Override
    @XmlElement
    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @Override
    @XmlElement
    public String getId()
    {
        return id;
    }
    public void setId(String id)
    {
        this.id = id;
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

    // The uuid alone does not make the struct non-empty.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Each check runs only while the flag is still false, and only null counts as absent, so
        // an empty-string id already makes the struct non-empty.
        boolean atLeastOneFieldNonEmpty = false;

        if(atLeastOneFieldNonEmpty == false && getId() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }

        // For example uuid "u" with id and note null gives true, while id "" gives false.
        return atLeastOneFieldNonEmpty ? false : true;
    }

    // A new map per call holding all three fields, nulls included; equals and toDebugString depend
    // on it.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", uuid);
        dataMap.put("id", id);
        dataMap.put("note", note);
        return dataMap;
    }
    // Output such as "id:x;note:;uuid:u" joins entries with ";" in HashMap iteration order, with
    // null printed as an empty string.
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

    @Override
    public int hashCode()
    {
        // Folds uuid, id and note in that order as hash = 31 * hash + fieldHash, with 0 for null;
        // all-null fields give 7 → 217 → 6727 → 208537.
        int _hash = 7;
        int delta = 0;
        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (id == null) ? 0 : id.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    @Override
    public boolean equals(Object obj)
    {
        // Null and objects of other types are never equal to this one.
        if(!(obj instanceof ExternalUserIdStructStub)) {
            return false;
        }
        // Equal maps mean all three fields are equal, matching the fields used by hashCode.
        return getDataMap().equals(((ExternalUserIdStructStub) obj).getDataMap());
    }

    public static ExternalUserIdStructStub convertBeanToStub(ExternalUserIdStruct bean)
    {
        ExternalUserIdStructStub stub = null;
        // An existing stub is returned as is rather than copied, so callers then share one
        // instance.
        if(bean instanceof ExternalUserIdStructStub) {
            stub = (ExternalUserIdStructStub) bean;
        } else if(bean != null) {
            stub = new ExternalUserIdStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static ExternalUserIdStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips building the logged string unless FINER is enabled.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of ExternalUserIdStructStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserIdStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserIdStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserIdStructStub object as a string.", e);
        }
        return jsonStr;
    }
    public static ExternalUserIdStructStub fromJsonString(String jsonStr)
    {
        ExternalUserIdStructStub stub = null;
        try {
            // Any of the caught parse or mapping failures leaves the result null and is only
            // logged.
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ExternalUserIdStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserIdStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserIdStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserIdStructStub object.", e);
        }
        return stub;
    }

}
