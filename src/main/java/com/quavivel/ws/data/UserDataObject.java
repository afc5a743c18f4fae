/*
 * A JDO persistence-capable record of one user of the service, kept in the App Engine datastore.
 * Every field is in the default fetch group, and two nested structures, the App Engine user
 * details and a geographic point, are embedded as columns with a prefix. Each constructor ends in
 * the widest one. That constructor passes the creation and modification times to the
 * KeyedDataObject base, assigns or generates the guid, rebuilds the key, then copies the remaining
 * fields. createKey derives the key string from the guid through composeKey, and generatePK calls
 * rebuildKey each time the guid is set. The data map, equals and hashCode all cover the same 28
 * fields on top of what the base class contributes.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.GaeUserStruct;
import com.quavivel.ws.GeoPointStruct;
import com.quavivel.ws.User;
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
 * A domain logic object to implement User
 * Java Data Object (JDO) interfaces.
 * A user of the service.
 */
@PersistenceCapable(detachable = "true")
public class UserDataObject extends KeyedDataObject implements User
{
    /**
     * Shared by all instances: generatePK logs the chosen guid at FINE, and the two struct setters
     * log a null argument at INFO and an unrecognised type at WARNING.
     */
    private static final Logger log = Logger.getLogger(UserDataObject.class.getName());

    // guid is Primary Key and treated as key for this object in response layer.
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String managerApp;
    @Persistent(defaultFetchGroup = "true")
    private Long appAcl;
    @Persistent(defaultFetchGroup = "true")
    private String gaeApp;
    @Persistent(defaultFetchGroup = "true")
    private String aeryId;
    @Persistent(defaultFetchGroup = "true")
    private String sessionId;
    @Persistent(defaultFetchGroup = "true")
    private String ancestorGuid;
    @Persistent(defaultFetchGroup = "true")
    private String name;
    @Persistent(defaultFetchGroup = "true")
    private String usercode;
    @Persistent(defaultFetchGroup = "true")
    private String username;
    @Persistent(defaultFetchGroup = "true")
    private String nickname;
    @Persistent(defaultFetchGroup = "true")
    private String avatar;
    @Persistent(defaultFetchGroup = "true")
    private String email;
    @Persistent(defaultFetchGroup = "true")
    private String openId;
    /**
     * Embedded rather than stored as a separate entity. Each member of the struct gets its own
     * column with the gaeUser prefix, so the struct's nickname lands in gaeUsernickname and its
     * email in gaeUseremail. This keeps them apart from this class's own nickname and email
     * columns.
     */
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
        @Persistent(name = "authDomain", columns = @Column(name = "gaeUserauthDomain")),
        @Persistent(name = "federatedIdentity", columns = @Column(name = "gaeUserfederatedIdentity")),
        @Persistent(name = "nickname", columns = @Column(name = "gaeUsernickname")),
        @Persistent(name = "userId", columns = @Column(name = "gaeUseruserId")),
        @Persistent(name = "email", columns = @Column(name = "gaeUseremail")),
        @Persistent(name = "note", columns = @Column(name = "gaeUsernote"))
    })
    private GaeUserStructDataObject gaeUser;
    @Persistent(defaultFetchGroup = "true")
    private String entityType;
    /**
     * Held as Boolean rather than boolean so the unset state survives: isSurrogate and isObsolete
     * return null when no value was given, so callers must check for null before unboxing.
     */
    @Persistent(defaultFetchGroup = "true")
    private Boolean surrogate;
    @Persistent(defaultFetchGroup = "true")
    private Boolean obsolete;
    @Persistent(defaultFetchGroup = "true")
    private String timeZone;
    @Persistent(defaultFetchGroup = "true")
    private String location;
    @Persistent(defaultFetchGroup = "true")
    private String streetAddress;
    /**
     * Embedded the same way as gaeUser, with every member column prefixed by geoPoint; for
     * example, latitude is stored as geoPointlatitude. Null here means no point was given, since
     * the constructor and setGeoPoint both store null for a null argument.
     */
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
        @Persistent(name = "uuid", columns = @Column(name = "geoPointuuid")),
        @Persistent(name = "latitude", columns = @Column(name = "geoPointlatitude")),
        @Persistent(name = "longitude", columns = @Column(name = "geoPointlongitude")),
        @Persistent(name = "altitude", columns = @Column(name = "geoPointaltitude")),
        @Persistent(name = "sensorUsed", columns = @Column(name = "geoPointsensorUsed"))
    })
    private GeoPointStructDataObject geoPoint;
    @Persistent(defaultFetchGroup = "true")
    private String ipAddress;
    @Persistent(defaultFetchGroup = "true")
    private String referer;
    @Persistent(defaultFetchGroup = "true")
    private String status;
    /**
     * The three Long timestamps below are nullable and passed through as given; nothing in this
     * class sets them from a clock or checks their order.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long emailVerifiedTime;
    @Persistent(defaultFetchGroup = "true")
    private Long openIdVerifiedTime;
    @Persistent(defaultFetchGroup = "true")
    private Long authenticatedTime;

    /**
     * Builds the datastore key string for a user from the kind UserDataObject (this class's simple
     * name) and the guid as the key name. Being static, it lets callers compute a lookup key
     * without creating an instance.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(UserDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Creates an empty user whose guid is generated, because the null passed on reaches
     * generatePK, which replaces null with GUID.generate().
     */
    public UserDataObject()
    {
        this(null);
    }

    /**
     * Passes the guid on with the 27 remaining user fields set to null; a null guid still gets a
     * generated one.
     */
    public UserDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Leaves createdTime and modifiedTime null and hands them to the KeyedDataObject constructor.
     */
    public UserDataObject(String guid, String managerApp, Long appAcl, String gaeApp, String aeryId, String sessionId, String ancestorGuid, String name, String usercode, String username, String nickname, String avatar, String email, String openId, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, String streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime)
    {
        this(guid, managerApp, appAcl, gaeApp, aeryId, sessionId, ancestorGuid, name, usercode, username, nickname, avatar, email, openId, gaeUser, entityType, surrogate, obsolete, timeZone, location, streetAddress, geoPoint, ipAddress, referer, status, emailVerifiedTime, openIdVerifiedTime, authenticatedTime, null, null);
    }

    /**
     * Every other constructor ends here. The order matters: super runs first, then generatePK sets
     * the guid and rebuilds the key, then the other fields are assigned, so the key is built from
     * the guid alone.
     */
    public UserDataObject(String guid, String managerApp, Long appAcl, String gaeApp, String aeryId, String sessionId, String ancestorGuid, String name, String usercode, String username, String nickname, String avatar, String email, String openId, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, String streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);

        // Primary key
        generatePK(guid);

        this.managerApp = managerApp;
        this.appAcl = appAcl;
        this.gaeApp = gaeApp;
        this.aeryId = aeryId;
        this.sessionId = sessionId;
        this.ancestorGuid = ancestorGuid;
        this.name = name;
        this.usercode = usercode;
        this.username = username;
        this.nickname = nickname;
        this.avatar = avatar;
        this.email = email;
        this.openId = openId;
        // Once we get gaeUser, we should "clone" it.
        if(gaeUser != null) {
            // The struct is copied field by field into a new GaeUserStructDataObject even when the
            // argument already is one, so the stored object is never the caller's instance.
            // setGaeUser, by contrast, keeps a GaeUserStructDataObject argument by reference.
            this.gaeUser = new GaeUserStructDataObject(gaeUser.getAuthDomain(), gaeUser.getFederatedIdentity(), gaeUser.getNickname(), gaeUser.getUserId(), gaeUser.getEmail(), gaeUser.getNote());
        } else {
            this.gaeUser = null;
        }
        this.entityType = entityType;
        this.surrogate = surrogate;
        this.obsolete = obsolete;
        this.timeZone = timeZone;
        this.location = location;
        this.streetAddress = streetAddress;
        // Once we get geoPoint, we should "clone" it.
        if(geoPoint != null) {
            // Copied the same way as gaeUser: uuid, latitude, longitude, altitude and the sensor
            // flag go into a new GeoPointStructDataObject.
            this.geoPoint = new GeoPointStructDataObject(geoPoint.getUuid(), geoPoint.getLatitude(), geoPoint.getLongitude(), geoPoint.getAltitude(), geoPoint.isSensorUsed());
        } else {
            this.geoPoint = null;
        }
        this.ipAddress = ipAddress;
        this.referer = referer;
        this.status = status;
        this.emailVerifiedTime = emailVerifiedTime;
        this.openIdVerifiedTime = openIdVerifiedTime;
        this.authenticatedTime = authenticatedTime;
    }

    @Override
    public String getGuid()
    {
        return this.guid;
    }

    /**
     * Accepts null just as the constructor does: a null guid is replaced by a value from
     * GUID.generate() rather than stored, and the key is rebuilt either way.
     */
    public void setGuid(String guid)
    {
        // Changing the guid also rebuilds the key.
        generatePK(guid);
    }

    /**
     * Sets the guid, generating one when the argument is null, and then calls rebuildKey. The
     * rebuild must come after the assignment so that createKey, which reads getGuid, sees the new
     * value; doing it first would build the key from the old guid. The method is protected and
     * non-final and the constructors call it, so an override in a subclass changes construction
     * too.
     */
    protected void generatePK(String guid)
    {
        // Primary key
        if(guid == null) {
            this.guid = GUID.generate();

            // The isLoggable check avoids building the message string when FINE logging is off.
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + this.guid);
        } else {
            this.guid = guid;

            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + this.guid);
        }

        rebuildKey();
    }

    /**
     * Supplies this object's key string by passing the current guid to composeKey. Key and guid
     * stay in step as long as the guid changes only through generatePK or setGuid.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    /**
     * From here the scalar accessors read and write fields directly, with no validation or
     * copying. Any value, null included, is stored as given; only the gaeUser and geoPoint setters
     * transform their argument.
     */
    @Override
    public String getManagerApp()
    {
        return this.managerApp;
    }

    public void setManagerApp(String managerApp)
    {
        this.managerApp = managerApp;
    }

    @Override
    public Long getAppAcl()
    {
        return this.appAcl;
    }

    public void setAppAcl(Long appAcl)
    {
        this.appAcl = appAcl;
    }

    @Override
    public String getGaeApp()
    {
        return this.gaeApp;
    }

    public void setGaeApp(String gaeApp)
    {
        this.gaeApp = gaeApp;
    }

    @Override
    public String getAeryId()
    {
        return this.aeryId;
    }

    public void setAeryId(String aeryId)
    {
        this.aeryId = aeryId;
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
    public String getAncestorGuid()
    {
        return this.ancestorGuid;
    }

    public void setAncestorGuid(String ancestorGuid)
    {
        this.ancestorGuid = ancestorGuid;
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public String getUsercode()
    {
        return this.usercode;
    }

    public void setUsercode(String usercode)
    {
        this.usercode = usercode;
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
    public String getNickname()
    {
        return this.nickname;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    @Override
    public String getAvatar()
    {
        return this.avatar;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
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

    /**
     * Returns the stored embedded object itself, not a copy, typed as the GaeUserStruct interface.
     */
    @Override
    public GaeUserStruct getGaeUser()
    {
        return this.gaeUser;
    }

    /**
     * Normalises the argument to the embedded type the JDO mapping expects. Null clears the field
     * and is logged at INFO. A GaeUserStructDataObject is kept by reference, so the caller and
     * this user share it. Any other GaeUserStruct is copied, all six members, into a new
     * GaeUserStructDataObject.
     */
    public void setGaeUser(GaeUserStruct gaeUser)
    {
        if(gaeUser == null) {
            this.gaeUser = null;
            log.log(Level.INFO, "UserDataObject.setGaeUser(GaeUserStruct gaeUser): Arg gaeUser is null.");
        } else if(gaeUser instanceof GaeUserStructDataObject) {
            this.gaeUser = (GaeUserStructDataObject) gaeUser;
        } else if(gaeUser instanceof GaeUserStruct) {
            this.gaeUser = new GaeUserStructDataObject(gaeUser.getAuthDomain(), gaeUser.getFederatedIdentity(), gaeUser.getNickname(), gaeUser.getUserId(), gaeUser.getEmail(), gaeUser.getNote());
        } else {
            this.gaeUser = new GaeUserStructDataObject();
            log.log(Level.WARNING, "UserDataObject.setGaeUser(GaeUserStruct gaeUser): Arg gaeUser is of an invalid type.");
        }
    }

    @Override
    public String getEntityType()
    {
        return this.entityType;
    }

    public void setEntityType(String entityType)
    {
        this.entityType = entityType;
    }

    @Override
    public Boolean isSurrogate()
    {
        return this.surrogate;
    }

    public void setSurrogate(Boolean surrogate)
    {
        this.surrogate = surrogate;
    }

    @Override
    public Boolean isObsolete()
    {
        return this.obsolete;
    }

    public void setObsolete(Boolean obsolete)
    {
        this.obsolete = obsolete;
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
    public String getLocation()
    {
        return this.location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    @Override
    public String getStreetAddress()
    {
        return this.streetAddress;
    }

    public void setStreetAddress(String streetAddress)
    {
        this.streetAddress = streetAddress;
    }

    /**
     * Returns the stored point itself, not a copy.
     */
    @Override
    public GeoPointStruct getGeoPoint()
    {
        return this.geoPoint;
    }

    /**
     * Same rules as setGaeUser: null clears the field and logs at INFO, a GeoPointStructDataObject
     * is shared by reference, and any other GeoPointStruct is copied into a new embedded object.
     */
    public void setGeoPoint(GeoPointStruct geoPoint)
    {
        if(geoPoint == null) {
            this.geoPoint = null;
            log.log(Level.INFO, "UserDataObject.setGeoPoint(GeoPointStruct geoPoint): Arg geoPoint is null.");
        } else if(geoPoint instanceof GeoPointStructDataObject) {
            this.geoPoint = (GeoPointStructDataObject) geoPoint;
        } else if(geoPoint instanceof GeoPointStruct) {
            this.geoPoint = new GeoPointStructDataObject(geoPoint.getUuid(), geoPoint.getLatitude(), geoPoint.getLongitude(), geoPoint.getAltitude(), geoPoint.isSensorUsed());
        } else {
            this.geoPoint = new GeoPointStructDataObject();
            log.log(Level.WARNING, "UserDataObject.setGeoPoint(GeoPointStruct geoPoint): Arg geoPoint is of an invalid type.");
        }
    }

    @Override
    public String getIpAddress()
    {
        return this.ipAddress;
    }

    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @Override
    public String getReferer()
    {
        return this.referer;
    }

    public void setReferer(String referer)
    {
        this.referer = referer;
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
    public Long getEmailVerifiedTime()
    {
        return this.emailVerifiedTime;
    }

    public void setEmailVerifiedTime(Long emailVerifiedTime)
    {
        this.emailVerifiedTime = emailVerifiedTime;
    }

    @Override
    public Long getOpenIdVerifiedTime()
    {
        return this.openIdVerifiedTime;
    }

    public void setOpenIdVerifiedTime(Long openIdVerifiedTime)
    {
        this.openIdVerifiedTime = openIdVerifiedTime;
    }

    @Override
    public Long getAuthenticatedTime()
    {
        return this.authenticatedTime;
    }

    public void setAuthenticatedTime(Long authenticatedTime)
    {
        this.authenticatedTime = authenticatedTime;
    }


    /**
     * Extends the base class's map with one entry per field of this class, keyed by the field
     * name. The two structs go in as the embedded objects themselves, not flattened into their
     * column names, so a reader sees gaeUser and geoPoint as single values. A key equal to one the
     * base class already set would overwrite that entry.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();

        dataMap.put("guid", this.guid);
        dataMap.put("managerApp", this.managerApp);
        dataMap.put("appAcl", this.appAcl);
        dataMap.put("gaeApp", this.gaeApp);
        dataMap.put("aeryId", this.aeryId);
        dataMap.put("sessionId", this.sessionId);
        dataMap.put("ancestorGuid", this.ancestorGuid);
        dataMap.put("name", this.name);
        dataMap.put("usercode", this.usercode);
        dataMap.put("username", this.username);
        dataMap.put("nickname", this.nickname);
        dataMap.put("avatar", this.avatar);
        dataMap.put("email", this.email);
        dataMap.put("openId", this.openId);
        dataMap.put("gaeUser", this.gaeUser);
        dataMap.put("entityType", this.entityType);
        dataMap.put("surrogate", this.surrogate);
        dataMap.put("obsolete", this.obsolete);
        dataMap.put("timeZone", this.timeZone);
        dataMap.put("location", this.location);
        dataMap.put("streetAddress", this.streetAddress);
        dataMap.put("geoPoint", this.geoPoint);
        dataMap.put("ipAddress", this.ipAddress);
        dataMap.put("referer", this.referer);
        dataMap.put("status", this.status);
        dataMap.put("emailVerifiedTime", this.emailVerifiedTime);
        dataMap.put("openIdVerifiedTime", this.openIdVerifiedTime);
        dataMap.put("authenticatedTime", this.authenticatedTime);

        return dataMap;
    }

    /**
     * Two users are equal only if they have exactly the same runtime class, the base class's
     * equals agrees, and all 28 fields match, with two nulls counting as a match. Because the test
     * uses getClass rather than instanceof, a subclass instance never equals a plain
     * UserDataObject, which keeps the relation symmetric.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        // object must be User at this point
        if(super.equals(obj) == false) return false;

        // The cast cannot fail, since the class check above requires obj to be a UserDataObject,
        // which implements User. The other side's values are read through its getters.
        User thatObj = (User) obj;

        // Each check below has the same shape. It returns false when this field is null and the
        // other is not, or when this field is non-null and its equals rejects the other value; two
        // nulls pass. For example, guid "a" against a null guid fails the second clause.
        if((this.guid == null && thatObj.getGuid() != null) || (this.guid != null && !this.guid.equals(thatObj.getGuid()))) return false;
        if((this.managerApp == null && thatObj.getManagerApp() != null) || (this.managerApp != null && !this.managerApp.equals(thatObj.getManagerApp()))) return false;
        if((this.appAcl == null && thatObj.getAppAcl() != null) || (this.appAcl != null && !this.appAcl.equals(thatObj.getAppAcl()))) return false;
        if((this.gaeApp == null && thatObj.getGaeApp() != null) || (this.gaeApp != null && !this.gaeApp.equals(thatObj.getGaeApp()))) return false;
        if((this.aeryId == null && thatObj.getAeryId() != null) || (this.aeryId != null && !this.aeryId.equals(thatObj.getAeryId()))) return false;
        if((this.sessionId == null && thatObj.getSessionId() != null) || (this.sessionId != null && !this.sessionId.equals(thatObj.getSessionId()))) return false;
        if((this.ancestorGuid == null && thatObj.getAncestorGuid() != null) || (this.ancestorGuid != null && !this.ancestorGuid.equals(thatObj.getAncestorGuid()))) return false;
        if((this.name == null && thatObj.getName() != null) || (this.name != null && !this.name.equals(thatObj.getName()))) return false;
        if((this.usercode == null && thatObj.getUsercode() != null) || (this.usercode != null && !this.usercode.equals(thatObj.getUsercode()))) return false;
        if((this.username == null && thatObj.getUsername() != null) || (this.username != null && !this.username.equals(thatObj.getUsername()))) return false;
        if((this.nickname == null && thatObj.getNickname() != null) || (this.nickname != null && !this.nickname.equals(thatObj.getNickname()))) return false;
        if((this.avatar == null && thatObj.getAvatar() != null) || (this.avatar != null && !this.avatar.equals(thatObj.getAvatar()))) return false;
        if((this.email == null && thatObj.getEmail() != null) || (this.email != null && !this.email.equals(thatObj.getEmail()))) return false;
        if((this.openId == null && thatObj.getOpenId() != null) || (this.openId != null && !this.openId.equals(thatObj.getOpenId()))) return false;
        // The embedded structs are compared with their own equals methods, so those classes decide
        // when two gaeUser or geoPoint values match.
        if((this.gaeUser == null && thatObj.getGaeUser() != null) || (this.gaeUser != null && !this.gaeUser.equals(thatObj.getGaeUser()))) return false;
        if((this.entityType == null && thatObj.getEntityType() != null) || (this.entityType != null && !this.entityType.equals(thatObj.getEntityType()))) return false;
        if((this.surrogate == null && thatObj.isSurrogate() != null) || (this.surrogate != null && !this.surrogate.equals(thatObj.isSurrogate()))) return false;
        if((this.obsolete == null && thatObj.isObsolete() != null) || (this.obsolete != null && !this.obsolete.equals(thatObj.isObsolete()))) return false;
        if((this.timeZone == null && thatObj.getTimeZone() != null) || (this.timeZone != null && !this.timeZone.equals(thatObj.getTimeZone()))) return false;
        if((this.location == null && thatObj.getLocation() != null) || (this.location != null && !this.location.equals(thatObj.getLocation()))) return false;
        if((this.streetAddress == null && thatObj.getStreetAddress() != null) || (this.streetAddress != null && !this.streetAddress.equals(thatObj.getStreetAddress()))) return false;
        if((this.geoPoint == null && thatObj.getGeoPoint() != null) || (this.geoPoint != null && !this.geoPoint.equals(thatObj.getGeoPoint()))) return false;
        if((this.ipAddress == null && thatObj.getIpAddress() != null) || (this.ipAddress != null && !this.ipAddress.equals(thatObj.getIpAddress()))) return false;
        if((this.referer == null && thatObj.getReferer() != null) || (this.referer != null && !this.referer.equals(thatObj.getReferer()))) return false;
        if((this.status == null && thatObj.getStatus() != null) || (this.status != null && !this.status.equals(thatObj.getStatus()))) return false;
        if((this.emailVerifiedTime == null && thatObj.getEmailVerifiedTime() != null) || (this.emailVerifiedTime != null && !this.emailVerifiedTime.equals(thatObj.getEmailVerifiedTime()))) return false;
        if((this.openIdVerifiedTime == null && thatObj.getOpenIdVerifiedTime() != null) || (this.openIdVerifiedTime != null && !this.openIdVerifiedTime.equals(thatObj.getOpenIdVerifiedTime()))) return false;
        if((this.authenticatedTime == null && thatObj.getAuthenticatedTime() != null) || (this.authenticatedTime != null && !this.authenticatedTime.equals(thatObj.getAuthenticatedTime()))) return false;

        return true;
    }

    /**
     * Consistent with equals: it starts from the base class's hash and folds in exactly the fields
     * equals compares, so equal users hash alike. Any field added to or removed from one method
     * needs the same change in the other.
     */
    @Override
    public int hashCode()
    {
        // Worked example: with a base hash of 0, the start is 7. A guid whose hash is 5 gives 31 *
        // 7 + 5 = 222, and a null managerApp then adds 0, giving 31 * 222 = 6882. Each later step
        // multiplies by 31 again, so int overflow wraps silently, and the field order affects the
        // result.
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.managerApp == null) ? 0 : this.managerApp.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.appAcl == null) ? 0 : this.appAcl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.gaeApp == null) ? 0 : this.gaeApp.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.aeryId == null) ? 0 : this.aeryId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.sessionId == null) ? 0 : this.sessionId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.ancestorGuid == null) ? 0 : this.ancestorGuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.name == null) ? 0 : this.name.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.usercode == null) ? 0 : this.usercode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.username == null) ? 0 : this.username.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.nickname == null) ? 0 : this.nickname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.avatar == null) ? 0 : this.avatar.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.email == null) ? 0 : this.email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.openId == null) ? 0 : this.openId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.gaeUser == null) ? 0 : this.gaeUser.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.entityType == null) ? 0 : this.entityType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.surrogate == null) ? 0 : this.surrogate.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.obsolete == null) ? 0 : this.obsolete.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.timeZone == null) ? 0 : this.timeZone.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.location == null) ? 0 : this.location.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.streetAddress == null) ? 0 : this.streetAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.geoPoint == null) ? 0 : this.geoPoint.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.ipAddress == null) ? 0 : this.ipAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.referer == null) ? 0 : this.referer.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.emailVerifiedTime == null) ? 0 : this.emailVerifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.openIdVerifiedTime == null) ? 0 : this.openIdVerifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.authenticatedTime == null) ? 0 : this.authenticatedTime.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

}
