/*
 * Keeps one user's account data as seen by an outside provider as a top-level JDO entity keyed by
 * guid. It holds the user reference, auth type, provider id and domain, the provider's own user
 * id, request and access tokens, profile fields (names, email, gender, birth date, image, time
 * zone, location, language), a status, and auth and expiration times. All constructors funnel into
 * the 28-argument one, which passes timestamps to KeyedDataObject and assigns the guid through
 * generatePK, which calls rebuildKey. It also copies the incoming external user id into a fresh
 * ExternalUserIdStructDataObject stored embedded in the same entity. setGuid reuses generatePK, so
 * guid and key change together. equals, hashCode and getDataMap start from the base class and then
 * walk this class's 26 fields in declaration order.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.ExternalUserAuth;
import com.quavivel.ws.ExternalUserIdStruct;
import com.quavivel.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement ExternalUserAuth
 * Java Data Object (JDO) interfaces.
 * The authentication of a user through an external provider.
 */
@PersistenceCapable(detachable = "true")
public class ExternalUserAuthDataObject extends KeyedDataObject implements ExternalUserAuth
{
    /**
     * Used at FINE when the guid is assigned, and at INFO and WARNING inside setExternalUserId.
     */
    private static final Logger log = Logger.getLogger(ExternalUserAuthDataObject.class.getName());

    // guid is Primary Key and treated as key for this object in response layer.
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String user;
    @Persistent(defaultFetchGroup = "true")
    private String authType;
    @Persistent(defaultFetchGroup = "true")
    private String providerId;
    @Persistent(defaultFetchGroup = "true")
    private String providerDomain;
    /**
     * The three members of the embedded struct become columns of this entity named
     * externalUserIduuid, externalUserIdid and externalUserIdnote, keeping them apart from this
     * class's own column names. The field has the concrete persistence-capable type rather than
     * the interface, because the embedded mapping needs a JDO class to map.
     */
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
        @Persistent(name = "uuid", columns = @Column(name = "externalUserIduuid")),
        @Persistent(name = "id", columns = @Column(name = "externalUserIdid")),
        @Persistent(name = "note", columns = @Column(name = "externalUserIdnote"))
    })
    private ExternalUserIdStructDataObject externalUserId;
    @Persistent(defaultFetchGroup = "true")
    private String requestToken;
    @Persistent(defaultFetchGroup = "true")
    private String accessToken;
    @Persistent(defaultFetchGroup = "true")
    private String accessTokenSecret;
    @Persistent(defaultFetchGroup = "true")
    private String email;
    @Persistent(defaultFetchGroup = "true")
    private String firstName;
    @Persistent(defaultFetchGroup = "true")
    private String lastName;
    @Persistent(defaultFetchGroup = "true")
    private String fullName;
    @Persistent(defaultFetchGroup = "true")
    private String displayName;
    @Persistent(defaultFetchGroup = "true")
    private String description;
    @Persistent(defaultFetchGroup = "true")
    private String gender;
    @Persistent(defaultFetchGroup = "true")
    private String dateOfBirth;
    @Persistent(defaultFetchGroup = "true")
    private String profileImageUrl;
    @Persistent(defaultFetchGroup = "true")
    private String timeZone;
    @Persistent(defaultFetchGroup = "true")
    private String postalCode;
    @Persistent(defaultFetchGroup = "true")
    private String location;
    @Persistent(defaultFetchGroup = "true")
    private String country;
    @Persistent(defaultFetchGroup = "true")
    private String language;
    @Persistent(defaultFetchGroup = "true")
    private String status;
    /**
     * Both times are nullable Longs; a null means the value was never set, and equals and hashCode
     * treat it as distinct from any number.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long authTime;
    @Persistent(defaultFetchGroup = "true")
    private Long expirationTime;

    /**
     * Static, so the key for a guid can be computed without an instance. The kind is the simple
     * class name, so the same guid passed here and to ApiConsumerDataObject.composeKey yields two
     * different keys.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(ExternalUserAuthDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Ends in generatePK(null), so a bare instance already carries a generated guid and its key.
     */
    public ExternalUserAuthDataObject()
    {
        this(null);
    }

    /**
     * Every field except the guid is null, including externalUserId, so the constructor takes its
     * null branch and nothing is embedded.
     */
    public ExternalUserAuthDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Forwards with null createdTime and modifiedTime, which KeyedDataObject receives as they are.
     */
    public ExternalUserAuthDataObject(String guid, String user, String authType, String providerId, String providerDomain, ExternalUserIdStruct externalUserId, String requestToken, String accessToken, String accessTokenSecret, String email, String firstName, String lastName, String fullName, String displayName, String description, String gender, String dateOfBirth, String profileImageUrl, String timeZone, String postalCode, String location, String country, String language, String status, Long authTime, Long expirationTime)
    {
        this(guid, user, authType, providerId, providerDomain, externalUserId, requestToken, accessToken, accessTokenSecret, email, firstName, lastName, fullName, displayName, description, gender, dateOfBirth, profileImageUrl, timeZone, postalCode, location, country, language, status, authTime, expirationTime, null, null);
    }

    /**
     * super must run first by Java rules. generatePK then sets guid and key before any other
     * field, and since the key depends only on guid, the later assignments cannot change it.
     */
    public ExternalUserAuthDataObject(String guid, String user, String authType, String providerId, String providerDomain, ExternalUserIdStruct externalUserId, String requestToken, String accessToken, String accessTokenSecret, String email, String firstName, String lastName, String fullName, String displayName, String description, String gender, String dateOfBirth, String profileImageUrl, String timeZone, String postalCode, String location, String country, String language, String status, Long authTime, Long expirationTime, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);

        // Primary key
        generatePK(guid);

        this.user = user;
        this.authType = authType;
        this.providerId = providerId;
        this.providerDomain = providerDomain;
        // Once we get externalUserId, we should "clone" it.
        if(externalUserId != null) {
            // Copying through the getters means later changes to the caller's struct do not reach
            // this object. This happens even when the argument is already an
            // ExternalUserIdStructDataObject, unlike setExternalUserId, which keeps such an
            // argument as is.
            this.externalUserId = new ExternalUserIdStructDataObject(externalUserId.getUuid(), externalUserId.getId(), externalUserId.getNote());
        } else {
            this.externalUserId = null;
        }
        this.requestToken = requestToken;
        this.accessToken = accessToken;
        this.accessTokenSecret = accessTokenSecret;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.fullName = fullName;
        this.displayName = displayName;
        this.description = description;
        this.gender = gender;
        this.dateOfBirth = dateOfBirth;
        this.profileImageUrl = profileImageUrl;
        this.timeZone = timeZone;
        this.postalCode = postalCode;
        this.location = location;
        this.country = country;
        this.language = language;
        this.status = status;
        this.authTime = authTime;
        this.expirationTime = expirationTime;
    }

    @Override
    public String getGuid()
    {
        return this.guid;
    }

    /**
     * Passing null does not clear the guid; generatePK replaces it with a newly generated one and
     * rebuilds the key.
     */
    public void setGuid(String guid)
    {
        // Changing the guid also rebuilds the key.
        generatePK(guid);
    }

    /**
     * The guid is stored before rebuildKey runs, because createKey reads it back through
     * getGuid(). Logging is guarded by isLoggable so the message is only built when FINE is on.
     */
    protected void generatePK(String guid)
    {
        // Primary key
        if(guid == null) {
            this.guid = GUID.generate();

            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + this.guid);
        } else {
            this.guid = guid;

            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + this.guid);
        }

        rebuildKey();
    }

    /**
     * Returns the key for the current guid, which generatePK has already made non-null.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    @Override
    public String getUser()
    {
        return this.user;
    }

    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    public String getAuthType()
    {
        return this.authType;
    }

    public void setAuthType(String authType)
    {
        this.authType = authType;
    }

    @Override
    public String getProviderId()
    {
        return this.providerId;
    }

    public void setProviderId(String providerId)
    {
        this.providerId = providerId;
    }

    @Override
    public String getProviderDomain()
    {
        return this.providerDomain;
    }

    public void setProviderDomain(String providerDomain)
    {
        this.providerDomain = providerDomain;
    }

    @Override
    public ExternalUserIdStruct getExternalUserId()
    {
        // Returns the held instance itself, not a copy, so a caller holding it sees the same
        // object this entity embeds.
        return this.externalUserId;
    }

    /**
     * Example: passing an ExternalUserIdStructDataObject keeps that very object, shared with the
     * caller. Passing another ExternalUserIdStruct implementation stores a new copy built from its
     * uuid, id and note. Passing null clears the field.
     */
    public void setExternalUserId(ExternalUserIdStruct externalUserId)
    {
        if(externalUserId == null) {
            // Clearing is allowed; the INFO record is written on every null call, which can make
            // logs noisy if null is passed routinely.
            this.externalUserId = null;
            log.log(Level.INFO, "ExternalUserAuthDataObject.setExternalUserId(ExternalUserIdStruct externalUserId): Arg externalUserId is null.");
        } else if(externalUserId instanceof ExternalUserIdStructDataObject) {
            // No copy is made here, so later changes the caller makes to this instance show up in
            // this entity too.
            this.externalUserId = (ExternalUserIdStructDataObject) externalUserId;
        } else if(externalUserId instanceof ExternalUserIdStruct) {
            // Other implementations cannot be embedded directly, so their three values are read
            // through the getters into a new data object.
            this.externalUserId = new ExternalUserIdStructDataObject(externalUserId.getUuid(), externalUserId.getId(), externalUserId.getNote());
        } else {
            this.externalUserId = new ExternalUserIdStructDataObject();
            log.log(Level.WARNING, "ExternalUserAuthDataObject.setExternalUserId(ExternalUserIdStruct externalUserId): Arg externalUserId is of an invalid type.");
        }
    }

    @Override
    public String getRequestToken()
    {
        return this.requestToken;
    }

    public void setRequestToken(String requestToken)
    {
        this.requestToken = requestToken;
    }

    @Override
    public String getAccessToken()
    {
        return this.accessToken;
    }

    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }

    @Override
    public String getAccessTokenSecret()
    {
        return this.accessTokenSecret;
    }

    public void setAccessTokenSecret(String accessTokenSecret)
    {
        this.accessTokenSecret = accessTokenSecret;
    }

    @Override
    public String getEmail()
    {
        return this.email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    @Override
    public String getFirstName()
    {
        return this.firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    @Override
    public String getLastName()
    {
        return this.lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    @Override
    public String getFullName()
    {
        return this.fullName;
    }

    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }

    @Override
    public String getDisplayName()
    {
        return this.displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    @Override
    public String getDescription()
    {
        return this.description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    public String getGender()
    {
        return this.gender;
    }

    public void setGender(String gender)
    {
        this.gender = gender;
    }

    @Override
    public String getDateOfBirth()
    {
        return this.dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    public String getProfileImageUrl()
    {
        return this.profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl)
    {
        this.profileImageUrl = profileImageUrl;
    }

    @Override
    public String getTimeZone()
    {
        return this.timeZone;
    }

    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    @Override
    public String getPostalCode()
    {
        return this.postalCode;
    }

    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    @Override
    public String getLocation()
    {
        return this.location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    @Override
    public String getCountry()
    {
        return this.country;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    @Override
    public String getLanguage()
    {
        return this.language;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    @Override
    public String getStatus()
    {
        return this.status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    public Long getAuthTime()
    {
        return this.authTime;
    }

    public void setAuthTime(Long authTime)
    {
        this.authTime = authTime;
    }

    @Override
    public Long getExpirationTime()
    {
        return this.expirationTime;
    }

    public void setExpirationTime(Long expirationTime)
    {
        this.expirationTime = expirationTime;
    }


    /**
     * Adds to the base map in place, so that map must be mutable. The externalUserId entry holds
     * the embedded object itself, not its three fields, so its printed form comes from that
     * object's own toString.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();

        dataMap.put("guid", this.guid);
        dataMap.put("user", this.user);
        dataMap.put("authType", this.authType);
        dataMap.put("providerId", this.providerId);
        dataMap.put("providerDomain", this.providerDomain);
        dataMap.put("externalUserId", this.externalUserId);
        dataMap.put("requestToken", this.requestToken);
        dataMap.put("accessToken", this.accessToken);
        dataMap.put("accessTokenSecret", this.accessTokenSecret);
        dataMap.put("email", this.email);
        dataMap.put("firstName", this.firstName);
        dataMap.put("lastName", this.lastName);
        dataMap.put("fullName", this.fullName);
        dataMap.put("displayName", this.displayName);
        dataMap.put("description", this.description);
        dataMap.put("gender", this.gender);
        dataMap.put("dateOfBirth", this.dateOfBirth);
        dataMap.put("profileImageUrl", this.profileImageUrl);
        dataMap.put("timeZone", this.timeZone);
        dataMap.put("postalCode", this.postalCode);
        dataMap.put("location", this.location);
        dataMap.put("country", this.country);
        dataMap.put("language", this.language);
        dataMap.put("status", this.status);
        dataMap.put("authTime", this.authTime);
        dataMap.put("expirationTime", this.expirationTime);

        return dataMap;
    }

    /**
     * Requires the exact same class and agreement from KeyedDataObject.equals before any field
     * here is read. A false from the base ends the check early.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        // object must be ExternalUserAuth at this point
        if(super.equals(obj) == false) return false;

        ExternalUserAuth thatObj = (ExternalUserAuth) obj;

        // guid is compared like any other field, so two records with identical data but different
        // guids are not equal.
        if((this.guid == null && thatObj.getGuid() != null) || (this.guid != null && !this.guid.equals(thatObj.getGuid()))) return false;
        if((this.user == null && thatObj.getUser() != null) || (this.user != null && !this.user.equals(thatObj.getUser()))) return false;
        if((this.authType == null && thatObj.getAuthType() != null) || (this.authType != null && !this.authType.equals(thatObj.getAuthType()))) return false;
        if((this.providerId == null && thatObj.getProviderId() != null) || (this.providerId != null && !this.providerId.equals(thatObj.getProviderId()))) return false;
        if((this.providerDomain == null && thatObj.getProviderDomain() != null) || (this.providerDomain != null && !this.providerDomain.equals(thatObj.getProviderDomain()))) return false;
        // The nested struct is compared with its own equals against the other side's getter, which
        // returns that object's stored ExternalUserIdStructDataObject because the classes match.
        // Two nulls count as equal here too.
        if((this.externalUserId == null && thatObj.getExternalUserId() != null) || (this.externalUserId != null && !this.externalUserId.equals(thatObj.getExternalUserId()))) return false;
        if((this.requestToken == null && thatObj.getRequestToken() != null) || (this.requestToken != null && !this.requestToken.equals(thatObj.getRequestToken()))) return false;
        if((this.accessToken == null && thatObj.getAccessToken() != null) || (this.accessToken != null && !this.accessToken.equals(thatObj.getAccessToken()))) return false;
        if((this.accessTokenSecret == null && thatObj.getAccessTokenSecret() != null) || (this.accessTokenSecret != null && !this.accessTokenSecret.equals(thatObj.getAccessTokenSecret()))) return false;
        if((this.email == null && thatObj.getEmail() != null) || (this.email != null && !this.email.equals(thatObj.getEmail()))) return false;
        if((this.firstName == null && thatObj.getFirstName() != null) || (this.firstName != null && !this.firstName.equals(thatObj.getFirstName()))) return false;
        if((this.lastName == null && thatObj.getLastName() != null) || (this.lastName != null && !this.lastName.equals(thatObj.getLastName()))) return false;
        if((this.fullName == null && thatObj.getFullName() != null) || (this.fullName != null && !this.fullName.equals(thatObj.getFullName()))) return false;
        if((this.displayName == null && thatObj.getDisplayName() != null) || (this.displayName != null && !this.displayName.equals(thatObj.getDisplayName()))) return false;
        if((this.description == null && thatObj.getDescription() != null) || (this.description != null && !this.description.equals(thatObj.getDescription()))) return false;
        if((this.gender == null && thatObj.getGender() != null) || (this.gender != null && !this.gender.equals(thatObj.getGender()))) return false;
        if((this.dateOfBirth == null && thatObj.getDateOfBirth() != null) || (this.dateOfBirth != null && !this.dateOfBirth.equals(thatObj.getDateOfBirth()))) return false;
        if((this.profileImageUrl == null && thatObj.getProfileImageUrl() != null) || (this.profileImageUrl != null && !this.profileImageUrl.equals(thatObj.getProfileImageUrl()))) return false;
        if((this.timeZone == null && thatObj.getTimeZone() != null) || (this.timeZone != null && !this.timeZone.equals(thatObj.getTimeZone()))) return false;
        if((this.postalCode == null && thatObj.getPostalCode() != null) || (this.postalCode != null && !this.postalCode.equals(thatObj.getPostalCode()))) return false;
        if((this.location == null && thatObj.getLocation() != null) || (this.location != null && !this.location.equals(thatObj.getLocation()))) return false;
        if((this.country == null && thatObj.getCountry() != null) || (this.country != null && !this.country.equals(thatObj.getCountry()))) return false;
        if((this.language == null && thatObj.getLanguage() != null) || (this.language != null && !this.language.equals(thatObj.getLanguage()))) return false;
        if((this.status == null && thatObj.getStatus() != null) || (this.status != null && !this.status.equals(thatObj.getStatus()))) return false;
        // Long.equals compares values, so two separate Long objects holding the same time match,
        // even though == on boxed values may not.
        if((this.authTime == null && thatObj.getAuthTime() != null) || (this.authTime != null && !this.authTime.equals(thatObj.getAuthTime()))) return false;
        if((this.expirationTime == null && thatObj.getExpirationTime() != null) || (this.expirationTime != null && !this.expirationTime.equals(thatObj.getExpirationTime()))) return false;

        return true;
    }

    /**
     * Starts from the base hash plus 7 so the base state feeds in, then folds all 26 fields in the
     * order equals checks them. The externalUserId step uses the nested object's hashCode, so this
     * stays consistent with equals only while equal nested structs hash equally.
     */
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.user == null) ? 0 : this.user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.authType == null) ? 0 : this.authType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.providerId == null) ? 0 : this.providerId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.providerDomain == null) ? 0 : this.providerDomain.hashCode();
        _hash = 31 * _hash + delta;
        // A null nested struct contributes 0, just as a null string field does.
        delta = (this.externalUserId == null) ? 0 : this.externalUserId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.requestToken == null) ? 0 : this.requestToken.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.accessToken == null) ? 0 : this.accessToken.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.accessTokenSecret == null) ? 0 : this.accessTokenSecret.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.email == null) ? 0 : this.email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.firstName == null) ? 0 : this.firstName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lastName == null) ? 0 : this.lastName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.fullName == null) ? 0 : this.fullName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.displayName == null) ? 0 : this.displayName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.description == null) ? 0 : this.description.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.gender == null) ? 0 : this.gender.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.dateOfBirth == null) ? 0 : this.dateOfBirth.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.profileImageUrl == null) ? 0 : this.profileImageUrl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.timeZone == null) ? 0 : this.timeZone.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.postalCode == null) ? 0 : this.postalCode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.location == null) ? 0 : this.location.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.country == null) ? 0 : this.country.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.language == null) ? 0 : this.language.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.authTime == null) ? 0 : this.authTime.hashCode();
        _hash = 31 * _hash + delta;
        // Each step multiplies by 31 in int arithmetic, so with this many fields the value wraps
        // often. Equal records still always produce the same number.
        delta = (this.expirationTime == null) ? 0 : this.expirationTime.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

}
