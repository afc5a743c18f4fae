/*
 * A JDO persistence-capable record of one user's password data for the App Engine datastore. It
 * holds identity fields, an embedded hashed-password structure, reset and challenge settings, a
 * status, and two Long time fields. The widest constructor passes the times to KeyedDataObject,
 * assigns or generates the guid, rebuilds the key (createKey derives it from the guid through
 * composeKey), then copies the other fields. The password structure is embedded as columns
 * prefixed with password. It is copied on construction but can be shared by reference when set
 * through setPassword. The data map, equals and hashCode all cover the same 13 fields.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.HashedPasswordStruct;
import com.quavivel.ws.UserPassword;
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
 * A domain logic object to implement UserPassword
 * Java Data Object (JDO) interfaces.
 * The (hashed) password of a user.
 */
@PersistenceCapable(detachable = "true")
public class UserPasswordDataObject extends KeyedDataObject implements UserPassword
{
    /**
     * Used by generatePK at FINE and by setPassword for a null argument (INFO) or an unrecognised
     * type (WARNING).
     */
    private static final Logger log = Logger.getLogger(UserPasswordDataObject.class.getName());

    // guid is Primary Key and treated as key for this object in response layer.
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String admin;
    @Persistent(defaultFetchGroup = "true")
    private String user;
    @Persistent(defaultFetchGroup = "true")
    private String username;
    @Persistent(defaultFetchGroup = "true")
    private String email;
    @Persistent(defaultFetchGroup = "true")
    private String openId;
    /**
     * Embedded in this entity rather than stored separately. Each member maps to a column with the
     * password prefix, so salt becomes passwordsalt and algorithm becomes passwordalgorithm, and
     * they cannot clash with this class's own columns.
     */
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
        @Persistent(name = "uuid", columns = @Column(name = "passworduuid")),
        @Persistent(name = "plainText", columns = @Column(name = "passwordplainText")),
        @Persistent(name = "hashedText", columns = @Column(name = "passwordhashedText")),
        @Persistent(name = "salt", columns = @Column(name = "passwordsalt")),
        @Persistent(name = "algorithm", columns = @Column(name = "passwordalgorithm"))
    })
    private HashedPasswordStructDataObject password;
    /**
     * Nullable: isResetRequired returns null, not false, when no value was set.
     */
    @Persistent(defaultFetchGroup = "true")
    private Boolean resetRequired;
    @Persistent(defaultFetchGroup = "true")
    private String challengeQuestion;
    @Persistent(defaultFetchGroup = "true")
    private String challengeAnswer;
    @Persistent(defaultFetchGroup = "true")
    private String status;
    @Persistent(defaultFetchGroup = "true")
    private Long lastResetTime;
    @Persistent(defaultFetchGroup = "true")
    private Long expirationTime;

    /**
     * Builds the key string from the kind UserPasswordDataObject and the guid as the key name.
     * Because the kind differs from UserDataObject's, a user and a password record with the same
     * guid still get different keys.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(UserPasswordDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * The null passed on reaches generatePK, so a new instance gets a generated guid and a key
     * built from it.
     */
    public UserPasswordDataObject()
    {
        this(null);
    }

    public UserPasswordDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public UserPasswordDataObject(String guid, String admin, String user, String username, String email, String openId, HashedPasswordStruct password, Boolean resetRequired, String challengeQuestion, String challengeAnswer, String status, Long lastResetTime, Long expirationTime)
    {
        this(guid, admin, user, username, email, openId, password, resetRequired, challengeQuestion, challengeAnswer, status, lastResetTime, expirationTime, null, null);
    }

    /**
     * Every constructor ends here. The base constructor runs first, then the guid and key are set
     * before any other field, so the key depends on the guid alone.
     */
    public UserPasswordDataObject(String guid, String admin, String user, String username, String email, String openId, HashedPasswordStruct password, Boolean resetRequired, String challengeQuestion, String challengeAnswer, String status, Long lastResetTime, Long expirationTime, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);

        // Primary key
        generatePK(guid);

        this.admin = admin;
        this.user = user;
        this.username = username;
        this.email = email;
        this.openId = openId;
        // Once we get password, we should "clone" it.
        if(password != null) {
            // Always copies the five members into a new HashedPasswordStructDataObject, even when
            // the argument already is one, so the stored struct is not the caller's instance;
            // setPassword instead keeps such an argument by reference.
            this.password = new HashedPasswordStructDataObject(password.getUuid(), password.getPlainText(), password.getHashedText(), password.getSalt(), password.getAlgorithm());
        } else {
            this.password = null;
        }
        this.resetRequired = resetRequired;
        this.challengeQuestion = challengeQuestion;
        this.challengeAnswer = challengeAnswer;
        this.status = status;
        this.lastResetTime = lastResetTime;
        this.expirationTime = expirationTime;
    }

    @Override
    public String getGuid()
    {
        return this.guid;
    }

    /**
     * A null argument is replaced with a generated guid rather than stored, and the key is rebuilt
     * from the new value.
     */
    public void setGuid(String guid)
    {
        // Changing the guid also rebuilds the key.
        generatePK(guid);
    }

    /**
     * rebuildKey must follow the assignment so that createKey, which reads getGuid, builds the key
     * from the new guid rather than the old one.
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

    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    /**
     * The scalar accessors store and return values as given, null included, without checks or
     * copies; only setPassword transforms its argument.
     */
    @Override
    public String getAdmin()
    {
        return this.admin;
    }

    public void setAdmin(String admin)
    {
        this.admin = admin;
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

    /**
     * Returns the embedded struct itself, so a caller holding it has the same object this record
     * persists.
     */
    @Override
    public HashedPasswordStruct getPassword()
    {
        return this.password;
    }

    /**
     * Null clears the password and is logged at INFO. A HashedPasswordStructDataObject is kept by
     * reference and shared with the caller. Any other HashedPasswordStruct has its uuid, plain
     * text, hashed text, salt and algorithm copied into a new embedded object.
     */
    public void setPassword(HashedPasswordStruct password)
    {
        if(password == null) {
            this.password = null;
            log.log(Level.INFO, "UserPasswordDataObject.setPassword(HashedPasswordStruct password): Arg password is null.");
        } else if(password instanceof HashedPasswordStructDataObject) {
            this.password = (HashedPasswordStructDataObject) password;
        } else if(password instanceof HashedPasswordStruct) {
            this.password = new HashedPasswordStructDataObject(password.getUuid(), password.getPlainText(), password.getHashedText(), password.getSalt(), password.getAlgorithm());
        } else {
            this.password = new HashedPasswordStructDataObject();
            log.log(Level.WARNING, "UserPasswordDataObject.setPassword(HashedPasswordStruct password): Arg password is of an invalid type.");
        }
    }

    @Override
    public Boolean isResetRequired()
    {
        return this.resetRequired;
    }

    public void setResetRequired(Boolean resetRequired)
    {
        this.resetRequired = resetRequired;
    }

    @Override
    public String getChallengeQuestion()
    {
        return this.challengeQuestion;
    }

    public void setChallengeQuestion(String challengeQuestion)
    {
        this.challengeQuestion = challengeQuestion;
    }

    @Override
    public String getChallengeAnswer()
    {
        return this.challengeAnswer;
    }

    public void setChallengeAnswer(String challengeAnswer)
    {
        this.challengeAnswer = challengeAnswer;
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
    public Long getLastResetTime()
    {
        return this.lastResetTime;
    }

    public void setLastResetTime(Long lastResetTime)
    {
        this.lastResetTime = lastResetTime;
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
     * Adds the 13 fields of this class to the base map under their field names. The password goes
     * in as the embedded object, not as separate salt or hash entries.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();

        dataMap.put("guid", this.guid);
        dataMap.put("admin", this.admin);
        dataMap.put("user", this.user);
        dataMap.put("username", this.username);
        dataMap.put("email", this.email);
        dataMap.put("openId", this.openId);
        dataMap.put("password", this.password);
        dataMap.put("resetRequired", this.resetRequired);
        dataMap.put("challengeQuestion", this.challengeQuestion);
        dataMap.put("challengeAnswer", this.challengeAnswer);
        dataMap.put("status", this.status);
        dataMap.put("lastResetTime", this.lastResetTime);
        dataMap.put("expirationTime", this.expirationTime);

        return dataMap;
    }

    /**
     * Equal only for the exact same runtime class, an agreeing base equals, and matching values in
     * all 13 fields, with two nulls counting as a match. The password is compared with the
     * struct's own equals.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        // object must be UserPassword at this point
        if(super.equals(obj) == false) return false;

        // The cast cannot fail because the class check above already required a
        // UserPasswordDataObject.
        UserPassword thatObj = (UserPassword) obj;

        if((this.guid == null && thatObj.getGuid() != null) || (this.guid != null && !this.guid.equals(thatObj.getGuid()))) return false;
        if((this.admin == null && thatObj.getAdmin() != null) || (this.admin != null && !this.admin.equals(thatObj.getAdmin()))) return false;
        if((this.user == null && thatObj.getUser() != null) || (this.user != null && !this.user.equals(thatObj.getUser()))) return false;
        if((this.username == null && thatObj.getUsername() != null) || (this.username != null && !this.username.equals(thatObj.getUsername()))) return false;
        if((this.email == null && thatObj.getEmail() != null) || (this.email != null && !this.email.equals(thatObj.getEmail()))) return false;
        if((this.openId == null && thatObj.getOpenId() != null) || (this.openId != null && !this.openId.equals(thatObj.getOpenId()))) return false;
        if((this.password == null && thatObj.getPassword() != null) || (this.password != null && !this.password.equals(thatObj.getPassword()))) return false;
        if((this.resetRequired == null && thatObj.isResetRequired() != null) || (this.resetRequired != null && !this.resetRequired.equals(thatObj.isResetRequired()))) return false;
        if((this.challengeQuestion == null && thatObj.getChallengeQuestion() != null) || (this.challengeQuestion != null && !this.challengeQuestion.equals(thatObj.getChallengeQuestion()))) return false;
        if((this.challengeAnswer == null && thatObj.getChallengeAnswer() != null) || (this.challengeAnswer != null && !this.challengeAnswer.equals(thatObj.getChallengeAnswer()))) return false;
        if((this.status == null && thatObj.getStatus() != null) || (this.status != null && !this.status.equals(thatObj.getStatus()))) return false;
        if((this.lastResetTime == null && thatObj.getLastResetTime() != null) || (this.lastResetTime != null && !this.lastResetTime.equals(thatObj.getLastResetTime()))) return false;
        if((this.expirationTime == null && thatObj.getExpirationTime() != null) || (this.expirationTime != null && !this.expirationTime.equals(thatObj.getExpirationTime()))) return false;

        return true;
    }

    /**
     * Folds the same 13 fields as equals into the base hash, multiplying by 31 at each step, with
     * null adding 0. For a base hash of 0 and a guid hash of 3, the first step gives 31 * 7 + 3 =
     * 220. The int arithmetic wraps on overflow, and reordering the fields changes every hash.
     */
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.admin == null) ? 0 : this.admin.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.user == null) ? 0 : this.user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.username == null) ? 0 : this.username.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.email == null) ? 0 : this.email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.openId == null) ? 0 : this.openId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.password == null) ? 0 : this.password.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.resetRequired == null) ? 0 : this.resetRequired.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.challengeQuestion == null) ? 0 : this.challengeQuestion.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.challengeAnswer == null) ? 0 : this.challengeAnswer.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lastResetTime == null) ? 0 : this.lastResetTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.expirationTime == null) ? 0 : this.expirationTime.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

}
