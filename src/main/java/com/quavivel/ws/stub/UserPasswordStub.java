/*
 * Holds one user-password record as a plain serializable bean implementing UserPassword, so any
 * other UserPassword can be copied into it and the copy written to or read from JSON and XML. The
 * nested password is kept as a HashedPasswordStructStub: XML reaches it through getPasswordStub
 * and JSON through getPassword. getDataMap gathers every field under its own name and backs both
 * equals and toDebugString. hashCode folds the same fields in declaration order. convertBeanToStub
 * and the JSON methods return null rather than throw on null or failing input.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.HashedPasswordStruct;
import com.quavivel.ws.UserPassword;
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
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder lists JAXB property names, so the password appears as "passwordStub" although its
 * element is named "password". With NON_NULL inclusion, null fields are left out of JSON output
 * entirely.
 */
@XmlRootElement(name = "userPassword")
@XmlType(propOrder = {"guid", "admin", "user", "username", "email", "openId", "passwordStub", "resetRequired", "challengeQuestion", "challengeAnswer", "status", "lastResetTime", "expirationTime", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserPasswordStub implements UserPassword, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserPasswordStub.class.getName());

    private String guid;
    private String admin;
    private String user;
    private String username;
    private String email;
    private String openId;
    // Typed as the concrete stub so both serializers can build and write it. setPassword converts
    // any other implementation on the way in.
    private HashedPasswordStructStub password;
    private Boolean resetRequired;
    private String challengeQuestion;
    private String challengeAnswer;
    private String status;
    private Long lastResetTime;
    private Long expirationTime;
    private Long createdTime;
    private Long modifiedTime;

    // Ctors.
    public UserPasswordStub()
    {
        this(null);
    }
    // Copies each property from the given bean. A null bean leaves every field null, which is how
    // the no-argument constructor yields an empty record. The nested password is passed through
    // HashedPasswordStructStub.convertBeanToStub before it is stored.
    public UserPasswordStub(UserPassword bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.admin = bean.getAdmin();
            this.user = bean.getUser();
            this.username = bean.getUsername();
            this.email = bean.getEmail();
            this.openId = bean.getOpenId();
            this.password = HashedPasswordStructStub.convertBeanToStub(bean.getPassword());
            // isResetRequired returns a Boolean, so a null from the bean stays null here instead
            // of becoming false.
            this.resetRequired = bean.isResetRequired();
            this.challengeQuestion = bean.getChallengeQuestion();
            this.challengeAnswer = bean.getChallengeAnswer();
            this.status = bean.getStatus();
            this.lastResetTime = bean.getLastResetTime();
            this.expirationTime = bean.getExpirationTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    @Override
    @XmlElement
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlElement
    public String getAdmin()
    {
        return admin;
    }
    public void setAdmin(String admin)
    {
        this.admin = admin;
    }

    @Override
    @XmlElement
    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    @XmlElement
    public String getUsername()
    {
        return username;
    }
    public void setUsername(String username)
    {
        this.username = username;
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
    public String getOpenId()
    {
        return openId;
    }
    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    // XML reads and writes the nested password through this getter under the element name
    // "password". JSON ignores it and uses getPassword, so the value is emitted once.
    @XmlElement(name = "password")  // "password" for HashedPasswordStruct
    @JsonIgnore
    public HashedPasswordStructStub getPasswordStub()
    {
        return password;
    }
    public void setPasswordStub(HashedPasswordStructStub password)
    {
        this.password = password;
    }
    // Hidden from XML but visible to JSON. The JsonDeserialize hint names the concrete class
    // Jackson must create for the interface-typed HashedPasswordStruct value.
    @Override
    @XmlTransient
    @JsonDeserialize(as=HashedPasswordStructStub.class)
    public HashedPasswordStruct getPassword()
    {
        return getPasswordStub();
    }
    // A null or an existing stub is stored as it is, since casting null is allowed. Any other
    // implementation is converted first, so the field only ever holds a HashedPasswordStructStub
    // or null.
    public void setPassword(HashedPasswordStruct password)
    {
        if(password == null || password instanceof HashedPasswordStructStub) {
            setPasswordStub((HashedPasswordStructStub) password);
        } else {
            setPasswordStub(HashedPasswordStructStub.convertBeanToStub(password));
        }
    }

    @Override
    @XmlElement
    public Boolean isResetRequired()
    {
        return resetRequired;
    }
    public void setResetRequired(Boolean resetRequired)
    {
        this.resetRequired = resetRequired;
    }

    @Override
    @XmlElement
    public String getChallengeQuestion()
    {
        return challengeQuestion;
    }
    public void setChallengeQuestion(String challengeQuestion)
    {
        this.challengeQuestion = challengeQuestion;
    }

    @Override
    @XmlElement
    public String getChallengeAnswer()
    {
        return challengeAnswer;
    }
    public void setChallengeAnswer(String challengeAnswer)
    {
        this.challengeAnswer = challengeAnswer;
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    @XmlElement
    public Long getLastResetTime()
    {
        return lastResetTime;
    }
    public void setLastResetTime(Long lastResetTime)
    {
        this.lastResetTime = lastResetTime;
    }

    @Override
    @XmlElement
    public Long getExpirationTime()
    {
        return expirationTime;
    }
    public void setExpirationTime(Long expirationTime)
    {
        this.expirationTime = expirationTime;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }

    // Every field goes in under its own name, with nulls kept as null values. equals compares
    // these maps, so a field added to the class but not here would be ignored by equality.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("admin", admin);
        dataMap.put("user", user);
        dataMap.put("username", username);
        dataMap.put("email", email);
        dataMap.put("openId", openId);
        dataMap.put("password", password);
        dataMap.put("resetRequired", resetRequired);
        dataMap.put("challengeQuestion", challengeQuestion);
        dataMap.put("challengeAnswer", challengeAnswer);
        dataMap.put("status", status);
        dataMap.put("lastResetTime", lastResetTime);
        dataMap.put("expirationTime", expirationTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }
    // Entries come out in HashMap iteration order, which is not fixed. Nulls print as empty text,
    // and entries are separated by ";" with none after the last; a pair of entries would read like
    // "guid:a;status:".
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // Null values are replaced by empty text here so that calling toString on them cannot
            // fail.
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Starts at 7; for each field in declaration order it multiplies by 31 and adds that field's
    // hash, with null adding 0, and int overflow simply wraps. With only guid "a" set, the first
    // step gives 31*7+97 = 314, which is then multiplied by 31 for each of the 14 null fields
    // after it. Because it covers the same fields as getDataMap, equal objects hash alike as long
    // as the nested password's hashCode agrees with its equals.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (admin == null) ? 0 : admin.hashCode();
        _hash = 31 * _hash + delta;
        delta = (user == null) ? 0 : user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (username == null) ? 0 : username.hashCode();
        _hash = 31 * _hash + delta;
        delta = (email == null) ? 0 : email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (openId == null) ? 0 : openId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (password == null) ? 0 : password.hashCode();
        _hash = 31 * _hash + delta;
        delta = (resetRequired == null) ? 0 : resetRequired.hashCode();
        _hash = 31 * _hash + delta;
        delta = (challengeQuestion == null) ? 0 : challengeQuestion.hashCode();
        _hash = 31 * _hash + delta;
        delta = (challengeAnswer == null) ? 0 : challengeAnswer.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (lastResetTime == null) ? 0 : lastResetTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (expirationTime == null) ? 0 : expirationTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    // A null or any other type fails the instanceof test and returns false. Otherwise the two
    // field maps are compared entry by entry, and null matches only null.
    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof UserPasswordStub)) {
            return false;
        }
        return getDataMap().equals(((UserPasswordStub) obj).getDataMap());
    }

    // An argument that is already a UserPasswordStub comes back as the same instance, not a copy,
    // so changes to the result also change the argument. Null gives null, and any other bean is
    // copied through the constructor.
    public static UserPasswordStub convertBeanToStub(UserPassword bean)
    {
        UserPasswordStub stub = null;
        if(bean instanceof UserPasswordStub) {
            stub = (UserPasswordStub) bean;
        } else if(bean != null) {
            stub = new UserPasswordStub(bean);
        }
        return stub;
    }

    // The text is JSON and can be null if writing fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static UserPasswordStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null when Jackson cannot write the object, and logs the text only at FINER level.
    // Both Jackson exception types extend IOException, so they must be caught before it.
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of UserPasswordStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserPasswordStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserPasswordStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserPasswordStub object as a string.", e);
        }
        return jsonStr;
    }
    // Returns null if the text cannot be parsed or mapped. Unknown properties are ignored on read
    // because of the class annotation.
    public static UserPasswordStub fromJsonString(String jsonStr)
    {
        UserPasswordStub stub = null;
        try {
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserPasswordStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserPasswordStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserPasswordStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserPasswordStub object.", e);
        }
        return stub;
    }

}
