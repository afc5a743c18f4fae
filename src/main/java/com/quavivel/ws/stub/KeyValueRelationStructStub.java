/*
 * Holds a key and value with a uuid, a note and a relation string, as a concrete class that JAXB
 * and Jackson can bind to XML and JSON. It is built empty or copied field by field from any
 * KeyValueRelationStruct, and convertBeanToStub reuses an object that is already of this class.
 * equals and hashCode use all five fields, uuid included, while isEmpty leaves uuid out; toString
 * and fromString round-trip through JSON, giving null after logging on failure.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.KeyValueRelationStruct;
import com.quavivel.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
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
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Null fields are dropped from JSON output and unknown JSON properties are skipped when reading.
 */
@XmlRootElement(name = "keyValueRelationStruct")
@XmlType(propOrder = {"uuid", "key", "value", "note", "relation"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class KeyValueRelationStructStub implements KeyValueRelationStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(KeyValueRelationStructStub.class.getName());

    private String uuid;
    private String key;
    private String value;
    private String note;
    private String relation;

    public KeyValueRelationStructStub()
    {
        this(null);
    }
    // A null bean leaves all five fields null; the no-argument constructor relies on this.
    public KeyValueRelationStructStub(KeyValueRelationStruct bean)
    {
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.key = bean.getKey();
            this.value = bean.getValue();
            this.note = bean.getNote();
            this.relation = bean.getRelation();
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
    public String getKey()
    {
        return key;
    }
    public void setKey(String key)
    {
        this.key = key;
    }

    @Override
    @XmlElement
    public String getValue()
    {
        return value;
    }
    public void setValue(String value)
    {
        this.value = value;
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

    @Override
    @XmlElement
    public String getRelation()
    {
        return relation;
    }
    public void setRelation(String relation)
    {
        this.relation = relation;
    }

    // The uuid alone does not make the struct non-empty.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Only null counts as absent; the string contents are never inspected. Once a set field is
        // found, the flag short-circuits the remaining checks. Example: uuid set while key, value,
        // note and relation are all null gives true. The annotations keep this derived flag out of
        // both the XML and the JSON.
        boolean atLeastOneFieldNonEmpty = false;

        if(atLeastOneFieldNonEmpty == false && getKey() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getValue() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getRelation() != null) {
            atLeastOneFieldNonEmpty = true;
        }

        // Inverts the flag: true only when none of the four checked fields is set.
        return atLeastOneFieldNonEmpty ? false : true;
    }

    // Feeds toDebugString only; equals compares the fields directly.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", uuid);
        dataMap.put("key", key);
        dataMap.put("value", value);
        dataMap.put("note", note);
        dataMap.put("relation", relation);
        return dataMap;
    }
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        // Keys come out in HashMap order, which is unspecified, joined as key:value with
        // semicolons between entries and none after the last; nulls print as empty text, so a null
        // key shows as key: alone.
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
        // A 31-multiplier fold over the same five fields that equals compares, with 0 for null, so
        // equal objects get equal hashes. With all fields null each step adds 0, giving 7 times 31
        // to the fifth power, which is 200404057.
        int _hash = 7;
        int delta = 0;
        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (key == null) ? 0 : key.hashCode();
        _hash = 31 * _hash + delta;
        delta = (value == null) ? 0 : value.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        delta = (relation == null) ? 0 : relation.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof KeyValueRelationStructStub)) {
            return false;
        }
        KeyValueRelationStructStub other = (KeyValueRelationStructStub) obj;
        // Objects.equals treats two nulls as equal and uses String.equals otherwise, so comparison
        // is by content and includes uuid, unlike isEmpty.
        return Objects.equals(uuid, other.uuid) && Objects.equals(key, other.key)
                && Objects.equals(value, other.value) && Objects.equals(note, other.note)
                && Objects.equals(relation, other.relation);
    }

    public static KeyValueRelationStructStub convertBeanToStub(KeyValueRelationStruct bean)
    {
        KeyValueRelationStructStub stub = null;
        // A stub is returned as the same object rather than a copy; null gives null; any other
        // implementation is copied through the constructor.
        if(bean instanceof KeyValueRelationStructStub) {
            stub = (KeyValueRelationStructStub) bean;
        } else if(bean != null) {
            stub = new KeyValueRelationStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns the JSON form, or null if serialization failed.
        return toJsonString();
    }
    public static KeyValueRelationStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            // Serializes through the JsonUtil mapper; any Jackson or I/O error is logged as a
            // warning and null is returned. The FINER guard avoids building the message when that
            // level is off.
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of KeyValueRelationStructStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", e);
        }
        return jsonStr;
    }
    public static KeyValueRelationStructStub fromJsonString(String jsonStr)
    {
        KeyValueRelationStructStub stub = null;
        try {
            // Parse failures are logged and give null, so callers must null-check the result
            // instead of catching an exception.
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, KeyValueRelationStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", e);
        }
        return stub;
    }

}
