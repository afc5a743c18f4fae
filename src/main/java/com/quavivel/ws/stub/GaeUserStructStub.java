/*
 * Holds six nullable string fields and implements GaeUserStruct, so any bean of that type can be
 * carried as JSON or XML. Beans become stubs through convertBeanToStub or the copying constructor,
 * and stubs round-trip through toJsonString and fromJsonString using the mapper JsonUtil supplies;
 * both return null and log a warning on failure. isEmpty, getDataMap, hashCode and equals each
 * cover all six fields, so adding a field means updating each of them as well as the constructor
 * and propOrder.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.GaeUserStruct;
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

@XmlRootElement(name = "gaeUserStruct")
@XmlType(propOrder = {"authDomain", "federatedIdentity", "nickname", "userId", "email", "note"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class GaeUserStructStub implements GaeUserStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(GaeUserStructStub.class.getName());

    private String authDomain;
    private String federatedIdentity;
    private String nickname;
    private String userId;
    private String email;
    private String note;

    public GaeUserStructStub()
    {
        // A null bean leaves all six fields null; Jackson's readValue uses this no-argument
        // constructor and then the setters.
        this(null);
    }
    public GaeUserStructStub(GaeUserStruct bean)
    {
        // Copies each value from the bean; the strings are shared, and a null bean is treated like
        // the no-argument case.
        if(bean != null) {
            this.authDomain = bean.getAuthDomain();
            this.federatedIdentity = bean.getFederatedIdentity();
            this.nickname = bean.getNickname();
            this.userId = bean.getUserId();
            this.email = bean.getEmail();
            this.note = bean.getNote();
        }
    }

    @Override
    @XmlElement
    public String getAuthDomain()
    {
        return authDomain;
    }
    public void setAuthDomain(String authDomain)
    {
        this.authDomain = authDomain;
    }

    @Override
    @XmlElement
    public String getFederatedIdentity()
    {
        return federatedIdentity;
    }
    public void setFederatedIdentity(String federatedIdentity)
    {
        this.federatedIdentity = federatedIdentity;
    }

    @Override
    @XmlElement
    public String getNickname()
    {
        return nickname;
    }
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    @Override
    @XmlElement
    public String getUserId()
    {
        return userId;
    }
    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    @Override
    @XmlElement
    public String getEmail()
    {
        return email;
    }
    public void setEmail(String email)
    {
        this.email = email;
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

    // Hidden from both XML and JSON so the computed flag is not written out as a property.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Set as soon as any field is non-null, and the false test then skips the remaining
        // checks. The method returns true only when all six are null; an empty string still counts
        // as present, so a struct whose only value is a note of "" is not empty.
        boolean atLeastOneFieldNonEmpty = false;

        if(atLeastOneFieldNonEmpty == false && getAuthDomain() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getFederatedIdentity() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getNickname() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getUserId() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getEmail() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }

        return atLeastOneFieldNonEmpty ? false : true;
    }

    // Lists all six fields, null values included, under their property names; equals and
    // toDebugString are both built on this map.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("authDomain", authDomain);
        dataMap.put("federatedIdentity", federatedIdentity);
        dataMap.put("nickname", nickname);
        dataMap.put("userId", userId);
        dataMap.put("email", email);
        dataMap.put("note", note);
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
        // Each step computes hash = 31 * hash + fieldHash, with null counting as 0. With all six
        // null the value 7 * 31^6 = 6212525767 is past the int range and wraps to 1917558471,
        // because Java int arithmetic wraps silently.
        int _hash = 7;
        int delta = 0;
        delta = (authDomain == null) ? 0 : authDomain.hashCode();
        _hash = 31 * _hash + delta;
        delta = (federatedIdentity == null) ? 0 : federatedIdentity.hashCode();
        _hash = 31 * _hash + delta;
        delta = (nickname == null) ? 0 : nickname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (userId == null) ? 0 : userId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (email == null) ? 0 : email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    @Override
    public boolean equals(Object obj)
    {
        // Rejects null and every other type, so a GaeUserStruct bean that is not this class never
        // equals a stub with the same values.
        if(!(obj instanceof GaeUserStructStub)) {
            return false;
        }
        return getDataMap().equals(((GaeUserStructStub) obj).getDataMap());
    }

    public static GaeUserStructStub convertBeanToStub(GaeUserStruct bean)
    {
        GaeUserStructStub stub = null;
        // A stub is returned as the same object, not copied, so changes made through the result
        // also change the argument; null gives null.
        if(bean instanceof GaeUserStructStub) {
            stub = (GaeUserStructStub) bean;
        } else if(bean != null) {
            stub = new GaeUserStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static GaeUserStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The JSON text is built into a log message only when FINER is enabled.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of GaeUserStructStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write GaeUserStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write GaeUserStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write GaeUserStructStub object as a string.", e);
        }
        // Null if writing failed; the cause is logged at WARNING.
        return jsonStr;
    }
    public static GaeUserStructStub fromJsonString(String jsonStr)
    {
        GaeUserStructStub stub = null;
        try {
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, GaeUserStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into GaeUserStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into GaeUserStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into GaeUserStructStub object.", e);
        }
        // Null if any of the three exceptions was caught; fields missing from the JSON stay null.
        return stub;
    }

}
