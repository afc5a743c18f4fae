/*
 * Holds one address component as six nullable strings and implements AddressComponentStruct so it
 * can stand in for other implementations and be bound to XML and JSON. A bean from elsewhere is
 * copied field by field through the constructor or convertBeanToStub. equals and hashCode use the
 * same six fields, so stubs with equal values behave alike as map keys or set members. isEmpty
 * ignores uuid, and toString and fromString go through JSON and yield null on failure.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.AddressComponentStruct;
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
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder fixes the XML element order to uuid, longName, shortName, type, type1, type2; NON_NULL
 * keeps null fields out of the JSON, so a stub with only uuid set writes a single key.
 */
@XmlRootElement(name = "addressComponentStruct")
@XmlType(propOrder = {"uuid","longName","shortName","type","type1","type2"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)  // Ignore null values during serialization.
@JsonIgnoreProperties(ignoreUnknown = true)  // Ignore unknown values during deserialization.
public class AddressComponentStructStub implements AddressComponentStruct, Serializable
{
	private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(AddressComponentStructStub.class.getName());

    // Note that all fields are nullable.
    private String uuid;
    private String longName;
    private String shortName;
    private String type;
    private String type1;
    private String type2;


    public AddressComponentStructStub()
    {
        // Delegates with a null bean, which leaves every field null.
        this(null);
    }
    public AddressComponentStructStub(AddressComponentStruct bean)
    {
        // A null bean is allowed and yields an all-null stub; otherwise each of the six getters is
        // read once and its value stored as is.
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.longName = bean.getLongName();
            this.shortName = bean.getShortName();
            this.type = bean.getType();
            this.type1 = bean.getType1();
            this.type2 = bean.getType2();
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
    public String getLongName()
    {
        return longName;
    }
    public void setLongName(String longName)
    {
        this.longName = longName;
    }

    @Override
    @XmlElement
    public String getShortName()
    {
        return shortName;
    }
    public void setShortName(String shortName)
    {
        this.shortName = shortName;
    }

    @Override
    @XmlElement
    public String getType()
    {
        return type;
    }
    public void setType(String type)
    {
        this.type = type;
    }

    @Override
    @XmlElement
    public String getType1()
    {
        return type1;
    }
    public void setType1(String type1)
    {
        this.type1 = type1;
    }

    @Override
    @XmlElement
    public String getType2()
    {
        return type2;
    }
    public void setType2(String type2)
    {
        this.type2 = type2;
    }


    // Tests if this bean is empty (all fields except uuid are null).
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Only null counts as missing, so an empty string in any field makes the stub non-empty,
        // and once a non-null field is found the later checks are skipped. Example: uuid a1 with
        // the rest null returns true; adding shortName as an empty string returns false. The
        // XmlTransient and JsonIgnore marks keep this result from being written as a property.
        boolean atLeastOneFieldNonEmpty = false;

        if(! atLeastOneFieldNonEmpty) {
            if(getLongName() != null) { 
                atLeastOneFieldNonEmpty = true; 
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getShortName() != null) { 
                atLeastOneFieldNonEmpty = true; 
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getType() != null) { 
                atLeastOneFieldNonEmpty = true; 
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getType1() != null) { 
                atLeastOneFieldNonEmpty = true; 
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getType2() != null) { 
                atLeastOneFieldNonEmpty = true; 
            }
        }

        return !atLeastOneFieldNonEmpty;
    }


    protected Map<String, Object> getDataMap()
    {
        // Builds a new HashMap on each call with all six keys present, null values included; it is
        // protected, so subclasses can reach it too.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", uuid);
        dataMap.put("longName", longName);
        dataMap.put("shortName", shortName);
        dataMap.put("type", type);
        dataMap.put("type1", type1);
        dataMap.put("type2", type2);
        return dataMap;
    }
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        // Entries come out in HashMap order, not declaration order, so this code does not fix the
        // key order of the output.
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String,Object> m = it.next();
            String k = m.getKey();
            // Null values print as nothing, e.g. longName Main with the rest null gives entries
            // like longName:Main and uuid: joined by semicolons, with no semicolon after the last
            // entry.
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
        // Folds the six fields in declaration order as hash = 31 * hash + fieldHash, with null
        // contributing 0, and int overflow wraps silently. With every field null the result is 7 *
        // 31^6 = 6212525767, which wraps to 1917558471.
        int _hash = 7;

        int delta = 0;
        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (longName == null) ? 0 : longName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (shortName == null) ? 0 : shortName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (type == null) ? 0 : type.hashCode();
        _hash = 31 * _hash + delta;
        delta = (type1 == null) ? 0 : type1.hashCode();
        _hash = 31 * _hash + delta;
        delta = (type2 == null) ? 0 : type2.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    // Equality is decided by comparing field values.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) { return true; }
        // instanceof lets a subclass instance compare equal when the six fields match; a null obj
        // fails this test and returns false.
        if (!(obj instanceof AddressComponentStructStub)) { return false; }

        AddressComponentStructStub other = (AddressComponentStructStub) obj;
        // Objects.equals treats two nulls as equal, mirroring hashCode's use of 0 for null, so
        // equal stubs hash alike.
        return Objects.equals(uuid, other.uuid)
            && Objects.equals(longName, other.longName)
            && Objects.equals(shortName, other.shortName)
            && Objects.equals(type, other.type)
            && Objects.equals(type1, other.type1)
            && Objects.equals(type2, other.type2);
    }


    public static AddressComponentStructStub convertBeanToStub(AddressComponentStruct bean)
    {
        AddressComponentStructStub stub = null;
        // An existing stub is returned as the same object, not copied, so changes through the
        // result reach the caller's bean; any other implementation is copied, and null gives null.
        if(bean instanceof AddressComponentStructStub) {
            stub = (AddressComponentStructStub) bean;
        } else if(bean != null) {
            stub = new AddressComponentStructStub(bean);
        }
        
        return stub;
    }


    @Override
    public String toString()
    {
    	return toJsonString();
    }
    public static AddressComponentStructStub fromString(String str)
    {
    	return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
            String jsonStr = mapper.writeValueAsString(this);
    		// Logged at FINER, unlike the list wrappers' INFO, so per-item JSON stays out of logs
    		// kept at INFO level.
    		if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of AddressComponentStructStub object: " + jsonStr);
            return jsonStr;
            
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AddressComponentStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AddressComponentStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AddressComponentStructStub object as a string.", e);
        }
        
        // Null after a logged failure; toString passes this through, so appending a failed stub to
        // a string prints null.
        return null;
    }
    public static AddressComponentStructStub fromJsonString(String jsonStr)
    {
        try {
            ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
            // Keys outside these properties are skipped because of ignoreUnknown, and keys absent
            // from the input leave their fields null.
            AddressComponentStructStub bean = mapper.readValue(jsonStr, AddressComponentStructStub.class);
            return bean;
            
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AddressComponentStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AddressComponentStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AddressComponentStructStub object.", e);
        }
        
        // Any parse or mapping failure ends here as null, with the cause only in the log.
        return null;
    }
    
}
