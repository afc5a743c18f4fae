/*
 * Models a user's authentication session as a persisted entity keyed by a string guid, with
 * identity, token and status strings, three timestamps and an embedded external-id struct. Shorter
 * constructors pass nulls to the full one, which hands the created and modified times to
 * KeyedDataObject and sets the guid through generatePK. generatePK generates a guid when given
 * null and then calls rebuildKey, after which the remaining arguments are copied in. getDataMap,
 * equals and hashCode extend the base-class versions with all sixteen fields.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.ExternalUserIdStruct;
import com.quavivel.ws.UserAuthState;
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
 * A domain logic object to implement UserAuthState
 * Java Data Object (JDO) interfaces.
 * The authentication state (session) of a user.
 */
@PersistenceCapable(detachable = "true")
public class UserAuthStateDataObject extends KeyedDataObject implements UserAuthState
{
    /**
     * Writes FINE messages on guid assignment, an INFO message when setExternalId receives null,
     * and a WARNING in that setter's last branch.
     */
    private static final Logger log = Logger.getLogger(UserAuthStateDataObject.class.getName());

    // guid is Primary Key and treated as key for this object in response layer.
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    /**
     * Fields in the default fetch group are loaded by JDO together with the entity rather than on
     * first access.
     */
    @Persistent(defaultFetchGroup = "true")
    private String providerId;
    @Persistent(defaultFetchGroup = "true")
    private String user;
    @Persistent(defaultFetchGroup = "true")
    private String username;
    @Persistent(defaultFetchGroup = "true")
    private String email;
    @Persistent(defaultFetchGroup = "true")
    private String openId;
    @Persistent(defaultFetchGroup = "true")
    private String deviceId;
    @Persistent(defaultFetchGroup = "true")
    private String sessionId;
    @Persistent(defaultFetchGroup = "true")
    private String authToken;
    @Persistent(defaultFetchGroup = "true")
    private String authStatus;
    @Persistent(defaultFetchGroup = "true")
    private String externalAuth;
    /**
     * Maps the struct's uuid, id and note members to columns prefixed with externalId, so they are
     * stored inside this entity's record rather than as a separate entity.
     */
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
        @Persistent(name = "uuid", columns = @Column(name = "externalIduuid")),
        @Persistent(name = "id", columns = @Column(name = "externalIdid")),
        @Persistent(name = "note", columns = @Column(name = "externalIdnote"))
    })
    private ExternalUserIdStructDataObject externalId;
    @Persistent(defaultFetchGroup = "true")
    private String status;
    @Persistent(defaultFetchGroup = "true")
    private Long firstAuthTime;
    @Persistent(defaultFetchGroup = "true")
    private Long lastAuthTime;
    @Persistent(defaultFetchGroup = "true")
    private Long expirationTime;

    /**
     * Kind is the simple class name and name is the guid; being static, it lets callers build the
     * key for a known guid without creating an instance.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(UserAuthStateDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Default construction still gets a generated guid, because null flows down to generatePK.
     */
    public UserAuthStateDataObject()
    {
        this(null);
    }

    public UserAuthStateDataObject(String guid)
    {
        // Supplies null for all fifteen remaining fields, including externalId, which the full
        // constructor then leaves null.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public UserAuthStateDataObject(String guid, String providerId, String user, String username, String email, String openId, String deviceId, String sessionId, String authToken, String authStatus, String externalAuth, ExternalUserIdStruct externalId, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime)
    {
        // Adds null createdTime and modifiedTime for the base class.
        this(guid, providerId, user, username, email, openId, deviceId, sessionId, authToken, authStatus, externalAuth, externalId, status, firstAuthTime, lastAuthTime, expirationTime, null, null);
    }

    public UserAuthStateDataObject(String guid, String providerId, String user, String username, String email, String openId, String deviceId, String sessionId, String authToken, String authStatus, String externalAuth, ExternalUserIdStruct externalId, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime, Long createdTime, Long modifiedTime)
    {
        // Timestamps go to KeyedDataObject first, then the guid and key are set, and only after
        // that are the other fields assigned.
        super(createdTime, modifiedTime);

        // Primary key
        generatePK(guid);

        // These strings are stored as given with no trimming or validation; empty strings are kept
        // as values.
        this.providerId = providerId;
        this.user = user;
        this.username = username;
        this.email = email;
        this.openId = openId;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.authToken = authToken;
        this.authStatus = authStatus;
        this.externalAuth = externalAuth;
        // Once we get externalId, we should "clone" it.
        if(externalId != null) {
            // The entity holds its own ExternalUserIdStructDataObject built from the three
            // getters, so later replacing or mutating the caller's struct object does not change
            // this entity.
            this.externalId = new ExternalUserIdStructDataObject(externalId.getUuid(), externalId.getId(), externalId.getNote());
        } else {
            this.externalId = null;
        }
        this.status = status;
        this.firstAuthTime = firstAuthTime;
        this.lastAuthTime = lastAuthTime;
        this.expirationTime = expirationTime;
    }

    @Override
    public String getGuid()
    {
        return this.guid;
    }

    /**
     * A null argument yields a freshly generated guid rather than a null one, and the key is
     * rebuilt either way.
     */
    public void setGuid(String guid)
    {
        // Changing the guid also rebuilds the key.
        generatePK(guid);
    }

    protected void generatePK(String guid)
    {
        // Primary key
        if(guid == null) {
            this.guid = GUID.generate();

            // The isLoggable guard skips building the message string when FINE logging is off.
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + this.guid);
        } else {
            this.guid = guid;

            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + this.guid);
        }

        // Called after the assignment in both branches, so a key derived from getGuid uses the new
        // guid.
        rebuildKey();
    }

    @Override
    protected String createKey()
    {
        // The key depends only on the guid, so two instances with equal guids produce equal key
        // strings.
        return composeKey(getGuid());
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
    public String getUser()
    {
        return this.user;
    }

    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    public String getUsername()
    {
        return this.username;
    }

    public void setUsername(String username)
    {
        this.username = username;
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
    public String getOpenId()
    {
        return this.openId;
    }

    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    @Override
    public String getDeviceId()
    {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    @Override
    public String getSessionId()
    {
        return this.sessionId;
    }

    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    @Override
    public String getAuthToken()
    {
        return this.authToken;
    }

    public void setAuthToken(String authToken)
    {
        this.authToken = authToken;
    }

    @Override
    public String getAuthStatus()
    {
        return this.authStatus;
    }

    public void setAuthStatus(String authStatus)
    {
        this.authStatus = authStatus;
    }

    @Override
    public String getExternalAuth()
    {
        return this.externalAuth;
    }

    public void setExternalAuth(String externalAuth)
    {
        this.externalAuth = externalAuth;
    }

    @Override
    public ExternalUserIdStruct getExternalId()
    {
        return this.externalId;
    }

    /**
     * Unlike the constructor, this setter stores a value that is already an
     * ExternalUserIdStructDataObject as the same instance, so caller and entity share it; other
     * implementations are copied field by field.
     */
    public void setExternalId(ExternalUserIdStruct externalId)
    {
        if(externalId == null) {
            // Null clears the embedded struct and is logged at INFO, not rejected.
            this.externalId = null;
            log.log(Level.INFO, "UserAuthStateDataObject.setExternalId(ExternalUserIdStruct externalId): Arg externalId is null.");
        } else if(externalId instanceof ExternalUserIdStructDataObject) {
            this.externalId = (ExternalUserIdStructDataObject) externalId;
        } else if(externalId instanceof ExternalUserIdStruct) {
            // Copies uuid, id and note into a new data object so the field keeps its embeddable
            // type.
            this.externalId = new ExternalUserIdStructDataObject(externalId.getUuid(), externalId.getId(), externalId.getNote());
        } else {
            this.externalId = new ExternalUserIdStructDataObject();
            log.log(Level.WARNING, "UserAuthStateDataObject.setExternalId(ExternalUserIdStruct externalId): Arg externalId is of an invalid type.");
        }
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
    public Long getFirstAuthTime()
    {
        return this.firstAuthTime;
    }

    public void setFirstAuthTime(Long firstAuthTime)
    {
        this.firstAuthTime = firstAuthTime;
    }

    @Override
    public Long getLastAuthTime()
    {
        return this.lastAuthTime;
    }

    public void setLastAuthTime(Long lastAuthTime)
    {
        this.lastAuthTime = lastAuthTime;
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


    @Override
    protected Map<String, Object> getDataMap()
    {
        // Adds this class's sixteen entries after those the base class returns; externalId is put
        // as the struct object itself, so it prints through that object's toString.
        Map<String, Object> dataMap = super.getDataMap();

        dataMap.put("guid", this.guid);
        dataMap.put("providerId", this.providerId);
        dataMap.put("user", this.user);
        dataMap.put("username", this.username);
        dataMap.put("email", this.email);
        dataMap.put("openId", this.openId);
        dataMap.put("deviceId", this.deviceId);
        dataMap.put("sessionId", this.sessionId);
        dataMap.put("authToken", this.authToken);
        dataMap.put("authStatus", this.authStatus);
        dataMap.put("externalAuth", this.externalAuth);
        dataMap.put("externalId", this.externalId);
        dataMap.put("status", this.status);
        dataMap.put("firstAuthTime", this.firstAuthTime);
        dataMap.put("lastAuthTime", this.lastAuthTime);
        dataMap.put("expirationTime", this.expirationTime);

        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // An exact class match is required before the cast, and the base-class comparison runs
        // before any field here is examined.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        // object must be UserAuthState at this point
        if(super.equals(obj) == false) return false;

        // The other object's values are read through the interface getters, while this side reads
        // its fields directly.
        UserAuthState thatObj = (UserAuthState) obj;

        if((this.guid == null && thatObj.getGuid() != null) || (this.guid != null && !this.guid.equals(thatObj.getGuid()))) return false;
        if((this.providerId == null && thatObj.getProviderId() != null) || (this.providerId != null && !this.providerId.equals(thatObj.getProviderId()))) return false;
        if((this.user == null && thatObj.getUser() != null) || (this.user != null && !this.user.equals(thatObj.getUser()))) return false;
        if((this.username == null && thatObj.getUsername() != null) || (this.username != null && !this.username.equals(thatObj.getUsername()))) return false;
        if((this.email == null && thatObj.getEmail() != null) || (this.email != null && !this.email.equals(thatObj.getEmail()))) return false;
        if((this.openId == null && thatObj.getOpenId() != null) || (this.openId != null && !this.openId.equals(thatObj.getOpenId()))) return false;
        if((this.deviceId == null && thatObj.getDeviceId() != null) || (this.deviceId != null && !this.deviceId.equals(thatObj.getDeviceId()))) return false;
        if((this.sessionId == null && thatObj.getSessionId() != null) || (this.sessionId != null && !this.sessionId.equals(thatObj.getSessionId()))) return false;
        if((this.authToken == null && thatObj.getAuthToken() != null) || (this.authToken != null && !this.authToken.equals(thatObj.getAuthToken()))) return false;
        if((this.authStatus == null && thatObj.getAuthStatus() != null) || (this.authStatus != null && !this.authStatus.equals(thatObj.getAuthStatus()))) return false;
        if((this.externalAuth == null && thatObj.getExternalAuth() != null) || (this.externalAuth != null && !this.externalAuth.equals(thatObj.getExternalAuth()))) return false;
        // externalId is compared by calling equals on this side's struct with the other's struct,
        // not by reference.
        if((this.externalId == null && thatObj.getExternalId() != null) || (this.externalId != null && !this.externalId.equals(thatObj.getExternalId()))) return false;
        if((this.status == null && thatObj.getStatus() != null) || (this.status != null && !this.status.equals(thatObj.getStatus()))) return false;
        // Timestamps compare Long values, so equal times held in distinct Long objects still
        // match.
        if((this.firstAuthTime == null && thatObj.getFirstAuthTime() != null) || (this.firstAuthTime != null && !this.firstAuthTime.equals(thatObj.getFirstAuthTime()))) return false;
        if((this.lastAuthTime == null && thatObj.getLastAuthTime() != null) || (this.lastAuthTime != null && !this.lastAuthTime.equals(thatObj.getLastAuthTime()))) return false;
        if((this.expirationTime == null && thatObj.getExpirationTime() != null) || (this.expirationTime != null && !this.expirationTime.equals(thatObj.getExpirationTime()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Seeded from super.hashCode() + 7, then each of the sixteen fields is folded in turn; for
        // example, a running value of 100 followed by a null guid becomes 31 * 100 + 0 = 3100.
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.providerId == null) ? 0 : this.providerId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.user == null) ? 0 : this.user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.username == null) ? 0 : this.username.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.email == null) ? 0 : this.email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.openId == null) ? 0 : this.openId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.deviceId == null) ? 0 : this.deviceId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.sessionId == null) ? 0 : this.sessionId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.authToken == null) ? 0 : this.authToken.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.authStatus == null) ? 0 : this.authStatus.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.externalAuth == null) ? 0 : this.externalAuth.hashCode();
        _hash = 31 * _hash + delta;
        // externalId contributes its own hashCode, in line with the equals call on it above.
        delta = (this.externalId == null) ? 0 : this.externalId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.firstAuthTime == null) ? 0 : this.firstAuthTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lastAuthTime == null) ? 0 : this.lastAuthTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.expirationTime == null) ? 0 : this.expirationTime.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

}
