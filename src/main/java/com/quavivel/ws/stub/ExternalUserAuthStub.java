/*
 * Holds one external authentication record (provider, tokens, profile fields and timestamps) as a
 * mutable bean that implements ExternalUserAuth and can be bound to XML and JSON. The copy
 * constructor and convertBeanToStub turn any ExternalUserAuth into this concrete class, converting
 * the nested external user id into an ExternalUserIdStructStub along the way. The nested id is
 * reached through two getters: the stub-typed one for XML and the interface-typed one for JSON, so
 * each format sees it once. equals and toDebugString both work from getDataMap, while hashCode
 * folds the same fields directly. JSON conversion uses the shared mapper from JsonUtil and returns
 * null on failure.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.ExternalUserAuth;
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
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The propOrder entry "externalUserIdStub" is the stub-typed property, written as element
 * "externalUserId"; NON_NULL leaves null fields out of the JSON, and unknown JSON properties are
 * skipped on read.
 */
@XmlRootElement(name = "externalUserAuth")
@XmlType(propOrder = {"guid", "user", "authType", "providerId", "providerDomain", "externalUserIdStub", "requestToken", "accessToken", "accessTokenSecret", "email", "firstName", "lastName", "fullName", "displayName", "description", "gender", "dateOfBirth", "profileImageUrl", "timeZone", "postalCode", "location", "country", "language", "status", "authTime", "expirationTime", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ExternalUserAuthStub implements ExternalUserAuth, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ExternalUserAuthStub.class.getName());

    private String guid;
    private String user;
    private String authType;
    private String providerId;
    private String providerDomain;
    // Kept as the concrete stub type so JAXB and Jackson can build and write it; the
    // interface-typed getter returns the same object.
    private ExternalUserIdStructStub externalUserId;
    private String requestToken;
    private String accessToken;
    private String accessTokenSecret;
    private String email;
    private String firstName;
    private String lastName;
    private String fullName;
    private String displayName;
    private String description;
    private String gender;
    private String dateOfBirth;
    private String profileImageUrl;
    private String timeZone;
    private String postalCode;
    private String location;
    private String country;
    private String language;
    private String status;
    // Boxed Long so an unset time stays null and is omitted from JSON instead of appearing as 0.
    private Long authTime;
    private Long expirationTime;
    private Long createdTime;
    private Long modifiedTime;

    // Ctors.
    public ExternalUserAuthStub()
    {
        // Passing null to the copy constructor leaves every field null.
        this(null);
    }
    // Copies every value from the given bean; a null bean gives an object with all fields null.
    public ExternalUserAuthStub(ExternalUserAuth bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.authType = bean.getAuthType();
            this.providerId = bean.getProviderId();
            this.providerDomain = bean.getProviderDomain();
            // A null id stays null, an id that already is a stub is shared rather than copied, and
            // any other implementation is copied into a new stub.
            this.externalUserId = ExternalUserIdStructStub.convertBeanToStub(bean.getExternalUserId());
            this.requestToken = bean.getRequestToken();
            this.accessToken = bean.getAccessToken();
            this.accessTokenSecret = bean.getAccessTokenSecret();
            this.email = bean.getEmail();
            this.firstName = bean.getFirstName();
            this.lastName = bean.getLastName();
            this.fullName = bean.getFullName();
            this.displayName = bean.getDisplayName();
            this.description = bean.getDescription();
            this.gender = bean.getGender();
            this.dateOfBirth = bean.getDateOfBirth();
            this.profileImageUrl = bean.getProfileImageUrl();
            this.timeZone = bean.getTimeZone();
            this.postalCode = bean.getPostalCode();
            this.location = bean.getLocation();
            this.country = bean.getCountry();
            this.language = bean.getLanguage();
            this.status = bean.getStatus();
            this.authTime = bean.getAuthTime();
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
    public String getAuthType()
    {
        return authType;
    }
    public void setAuthType(String authType)
    {
        this.authType = authType;
    }

    @Override
    @XmlElement
    public String getProviderId()
    {
        return providerId;
    }
    public void setProviderId(String providerId)
    {
        this.providerId = providerId;
    }

    @Override
    @XmlElement
    public String getProviderDomain()
    {
        return providerDomain;
    }
    public void setProviderDomain(String providerDomain)
    {
        this.providerDomain = providerDomain;
    }

    // JAXB reads and writes the nested id through this stub-typed getter; Jackson ignores it so
    // JSON does not contain the id twice.
    @XmlElement(name = "externalUserId")  // "externalUserId" for ExternalUserIdStruct
    @JsonIgnore
    public ExternalUserIdStructStub getExternalUserIdStub()
    {
        return externalUserId;
    }
    public void setExternalUserIdStub(ExternalUserIdStructStub externalUserId)
    {
        this.externalUserId = externalUserId;
    }
    // Jackson uses this interface-typed getter for JSON, and the JsonDeserialize hint makes it
    // build an ExternalUserIdStructStub, since an interface type cannot be instantiated; JAXB
    // skips it in favor of the stub getter.
    @Override
    @XmlTransient
    @JsonDeserialize(as=ExternalUserIdStructStub.class)
    public ExternalUserIdStruct getExternalUserId()
    {
        return getExternalUserIdStub();
    }
    public void setExternalUserId(ExternalUserIdStruct externalUserId)
    {
        // Null and existing stubs are stored directly; casting null to the stub type is allowed,
        // so null clears the field.
        if(externalUserId == null || externalUserId instanceof ExternalUserIdStructStub) {
            setExternalUserIdStub((ExternalUserIdStructStub) externalUserId);
        } else {
            // Other implementations are copied, so later changes to the caller's object do not
            // reach this one.
            setExternalUserIdStub(ExternalUserIdStructStub.convertBeanToStub(externalUserId));
        }
    }

    @Override
    @XmlElement
    public String getRequestToken()
    {
        return requestToken;
    }
    public void setRequestToken(String requestToken)
    {
        this.requestToken = requestToken;
    }

    @Override
    @XmlElement
    public String getAccessToken()
    {
        return accessToken;
    }
    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }

    @Override
    @XmlElement
    public String getAccessTokenSecret()
    {
        return accessTokenSecret;
    }
    public void setAccessTokenSecret(String accessTokenSecret)
    {
        this.accessTokenSecret = accessTokenSecret;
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
    public String getFirstName()
    {
        return firstName;
    }
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    @Override
    @XmlElement
    public String getLastName()
    {
        return lastName;
    }
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    @Override
    @XmlElement
    public String getFullName()
    {
        return fullName;
    }
    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }

    @Override
    @XmlElement
    public String getDisplayName()
    {
        return displayName;
    }
    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    @Override
    @XmlElement
    public String getDescription()
    {
        return description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    @XmlElement
    public String getGender()
    {
        return gender;
    }
    public void setGender(String gender)
    {
        this.gender = gender;
    }

    @Override
    @XmlElement
    public String getDateOfBirth()
    {
        return dateOfBirth;
    }
    public void setDateOfBirth(String dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    @XmlElement
    public String getProfileImageUrl()
    {
        return profileImageUrl;
    }
    public void setProfileImageUrl(String profileImageUrl)
    {
        this.profileImageUrl = profileImageUrl;
    }

    @Override
    @XmlElement
    public String getTimeZone()
    {
        return timeZone;
    }
    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    @Override
    @XmlElement
    public String getPostalCode()
    {
        return postalCode;
    }
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    @Override
    @XmlElement
    public String getLocation()
    {
        return location;
    }
    public void setLocation(String location)
    {
        this.location = location;
    }

    @Override
    @XmlElement
    public String getCountry()
    {
        return country;
    }
    public void setCountry(String country)
    {
        this.country = country;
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
    public Long getAuthTime()
    {
        return authTime;
    }
    public void setAuthTime(Long authTime)
    {
        this.authTime = authTime;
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

    // Builds a new map on each call with all 28 fields under their property names, null values
    // included; equals and toDebugString rely on it covering every field.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("user", user);
        dataMap.put("authType", authType);
        dataMap.put("providerId", providerId);
        dataMap.put("providerDomain", providerDomain);
        dataMap.put("externalUserId", externalUserId);
        dataMap.put("requestToken", requestToken);
        dataMap.put("accessToken", accessToken);
        dataMap.put("accessTokenSecret", accessTokenSecret);
        dataMap.put("email", email);
        dataMap.put("firstName", firstName);
        dataMap.put("lastName", lastName);
        dataMap.put("fullName", fullName);
        dataMap.put("displayName", displayName);
        dataMap.put("description", description);
        dataMap.put("gender", gender);
        dataMap.put("dateOfBirth", dateOfBirth);
        dataMap.put("profileImageUrl", profileImageUrl);
        dataMap.put("timeZone", timeZone);
        dataMap.put("postalCode", postalCode);
        dataMap.put("location", location);
        dataMap.put("country", country);
        dataMap.put("language", language);
        dataMap.put("status", status);
        dataMap.put("authTime", authTime);
        dataMap.put("expirationTime", expirationTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }
    // Renders entries as "key:value" joined by ";" with no trailing separator, in HashMap
    // iteration order rather than declaration order; the nested id is rendered by its toString,
    // which is its JSON.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // Null values print as an empty string, so a null field and an empty-string field look
            // the same here.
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
        // Starts at 7 and, for each field in declaration order, multiplies by 31 and adds that
        // field's hash (0 for null), letting int overflow wrap; because modifiedTime is folded
        // last, changing only it from null to 5L raises the result by exactly 5 modulo 2^32.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (user == null) ? 0 : user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (authType == null) ? 0 : authType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (providerId == null) ? 0 : providerId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (providerDomain == null) ? 0 : providerDomain.hashCode();
        _hash = 31 * _hash + delta;
        // The nested id contributes its own field-based hash, so two stubs with equal id contents
        // hash alike.
        delta = (externalUserId == null) ? 0 : externalUserId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (requestToken == null) ? 0 : requestToken.hashCode();
        _hash = 31 * _hash + delta;
        delta = (accessToken == null) ? 0 : accessToken.hashCode();
        _hash = 31 * _hash + delta;
        delta = (accessTokenSecret == null) ? 0 : accessTokenSecret.hashCode();
        _hash = 31 * _hash + delta;
        delta = (email == null) ? 0 : email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (firstName == null) ? 0 : firstName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (lastName == null) ? 0 : lastName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (fullName == null) ? 0 : fullName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (displayName == null) ? 0 : displayName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (description == null) ? 0 : description.hashCode();
        _hash = 31 * _hash + delta;
        delta = (gender == null) ? 0 : gender.hashCode();
        _hash = 31 * _hash + delta;
        delta = (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
        _hash = 31 * _hash + delta;
        delta = (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (timeZone == null) ? 0 : timeZone.hashCode();
        _hash = 31 * _hash + delta;
        delta = (postalCode == null) ? 0 : postalCode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (location == null) ? 0 : location.hashCode();
        _hash = 31 * _hash + delta;
        delta = (country == null) ? 0 : country.hashCode();
        _hash = 31 * _hash + delta;
        delta = (language == null) ? 0 : language.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (authTime == null) ? 0 : authTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (expirationTime == null) ? 0 : expirationTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    @Override
    public boolean equals(Object obj)
    {
        // Also returns false for null, because instanceof is false for null.
        if(!(obj instanceof ExternalUserAuthStub)) {
            return false;
        }
        // Compares all 28 map entries with equals, the nested id by its own map comparison; since
        // hashCode folds the same fields, equal objects get equal hashes.
        return getDataMap().equals(((ExternalUserAuthStub) obj).getDataMap());
    }

    // Returns the same instance when the bean already is a stub, a field-by-field copy for other
    // implementations, and null for null.
    public static ExternalUserAuthStub convertBeanToStub(ExternalUserAuth bean)
    {
        ExternalUserAuthStub stub = null;
        if(bean instanceof ExternalUserAuthStub) {
            stub = (ExternalUserAuthStub) bean;
        } else if(bean != null) {
            stub = new ExternalUserAuthStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // The string form is the JSON, so null fields are absent and the result is null if
        // serialization fails.
        return toJsonString();
    }
    public static ExternalUserAuthStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips building the concatenated message when FINER logging is off.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of ExternalUserAuthStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserAuthStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserAuthStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserAuthStub object as a string.", e);
        }
        // Stays null when any of the caught serialization exceptions occurs; the failure is only
        // logged.
        return jsonStr;
    }
    public static ExternalUserAuthStub fromJsonString(String jsonStr)
    {
        ExternalUserAuthStub stub = null;
        try {
            // The nested id is built as ExternalUserIdStructStub through the JsonDeserialize hint
            // on getExternalUserId; unknown properties are skipped, and the caught failures yield
            // null.
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ExternalUserAuthStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserAuthStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserAuthStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserAuthStub object.", e);
        }
        return stub;
    }

}
