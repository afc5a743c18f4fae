/*
 * Holds five nullable strings (uuid, plainText, hashedText, salt and algorithm) and implements
 * HashedPasswordStruct, so any bean of that type can be carried as JSON or XML. Beans become stubs
 * through convertBeanToStub or the copying constructor, and stubs round-trip through toJsonString
 * and fromJsonString using the mapper JsonUtil supplies; both return null and log a warning on
 * failure. equals and hashCode include the uuid, but isEmpty does not.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.HashedPasswordStruct;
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

@XmlRootElement(name = "hashedPasswordStruct")
@XmlType(propOrder = {"uuid", "plainText", "hashedText", "salt", "algorithm"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class HashedPasswordStructStub implements HashedPasswordStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(HashedPasswordStructStub.class.getName());

    private String uuid;
    private String plainText;
    private String hashedText;
    private String salt;
    private String algorithm;

    public HashedPasswordStructStub()
    {
        // A null bean leaves all five fields null; Jackson's readValue uses this no-argument
        // constructor and then the setters.
        this(null);
    }
    public HashedPasswordStructStub(HashedPasswordStruct bean)
    {
        // Copies each string from the bean by reference; a null bean is treated like the
        // no-argument case.
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.plainText = bean.getPlainText();
            this.hashedText = bean.getHashedText();
            this.salt = bean.getSalt();
            this.algorithm = bean.getAlgorithm();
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
    public String getPlainText()
    {
        return plainText;
    }
    public void setPlainText(String plainText)
    {
        this.plainText = plainText;
    }

    @Override
    @XmlElement
    public String getHashedText()
    {
        return hashedText;
    }
    public void setHashedText(String hashedText)
    {
        this.hashedText = hashedText;
    }

    @Override
    @XmlElement
    public String getSalt()
    {
        return salt;
    }
    public void setSalt(String salt)
    {
        this.salt = salt;
    }

    @Override
    @XmlElement
    public String getAlgorithm()
    {
        return algorithm;
    }
    public void setAlgorithm(String algorithm)
    {
        this.algorithm = algorithm;
    }

    // The uuid alone does not make the struct non-empty.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Returns true only when plainText, hashedText, salt and algorithm are all null. An empty
        // string counts as present, so a struct with only salt set to "" is not empty. Once a
        // field is found, the false test skips the remaining checks.
        boolean atLeastOneFieldNonEmpty = false;

        if(atLeastOneFieldNonEmpty == false && getPlainText() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getHashedText() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getSalt() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getAlgorithm() != null) {
            atLeastOneFieldNonEmpty = true;
        }

        return atLeastOneFieldNonEmpty ? false : true;
    }

    // Lists all five fields, null values included, under their property names; equals and
    // toDebugString are both built on this map.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", uuid);
        dataMap.put("plainText", plainText);
        dataMap.put("hashedText", hashedText);
        dataMap.put("salt", salt);
        dataMap.put("algorithm", algorithm);
        return dataMap;
    }
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // Nulls print as an empty string and entries follow HashMap iteration order, so the
            // field order in the text is not fixed; entries are separated by semicolons with none
            // after the last.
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
        // Each step computes hash = 31 * hash + fieldHash, with null counting as 0. With only
        // algorithm set to "a", whose String hash is 97, the result is 7 * 31^5 + 97 = 200404154.
        int _hash = 7;
        int delta = 0;
        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (plainText == null) ? 0 : plainText.hashCode();
        _hash = 31 * _hash + delta;
        delta = (hashedText == null) ? 0 : hashedText.hashCode();
        _hash = 31 * _hash + delta;
        delta = (salt == null) ? 0 : salt.hashCode();
        _hash = 31 * _hash + delta;
        delta = (algorithm == null) ? 0 : algorithm.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    @Override
    public boolean equals(Object obj)
    {
        // Rejects null and every other type, so a HashedPasswordStruct bean that is not this class
        // never equals a stub with the same values.
        if(!(obj instanceof HashedPasswordStructStub)) {
            return false;
        }
        return getDataMap().equals(((HashedPasswordStructStub) obj).getDataMap());
    }

    public static HashedPasswordStructStub convertBeanToStub(HashedPasswordStruct bean)
    {
        HashedPasswordStructStub stub = null;
        // A stub is returned as the same object, not copied, so changes made through the result
        // also change the argument; null gives null.
        if(bean instanceof HashedPasswordStructStub) {
            stub = (HashedPasswordStructStub) bean;
        } else if(bean != null) {
            stub = new HashedPasswordStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static HashedPasswordStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The JSON text, holding every non-null field, is built into a log message only when
            // FINER is enabled.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of HashedPasswordStructStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write HashedPasswordStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write HashedPasswordStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write HashedPasswordStructStub object as a string.", e);
        }
        // Null if writing failed; the cause is logged at WARNING.
        return jsonStr;
    }
    public static HashedPasswordStructStub fromJsonString(String jsonStr)
    {
        HashedPasswordStructStub stub = null;
        try {
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, HashedPasswordStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into HashedPasswordStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into HashedPasswordStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into HashedPasswordStructStub object.", e);
        }
        // Null if any of the three exceptions was caught; fields missing from the JSON stay null.
        return stub;
    }

}
