/*
 * Carries five App Engine user fields (auth domain, federated identity, nickname, user id, email)
 * plus a free-form note, stored embedded in an owning record. Values are set through the
 * six-argument constructor or the setters. Every field takes part in isEmpty, equals, hashCode and
 * toString alike; this differs from the uuid-bearing structs in this package. An empty check here
 * therefore means all six fields are null.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.GaeUserStruct;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement GaeUserStruct
 * Java Data Object (JDO) interfaces.
 * The App Engine user (com.google.appengine.api.users.User) fields.
 * It is stored embedded in its owner (columns prefixed with the owner's field name).
 */
@PersistenceCapable(embeddedOnly = "true")
public class GaeUserStructDataObject implements GaeUserStruct
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(GaeUserStructDataObject.class.getName());

    @Persistent
    private String authDomain;
    @Persistent
    private String federatedIdentity;
    @Persistent
    private String nickname;
    @Persistent
    private String userId;
    @Persistent
    private String email;
    @Persistent
    private String note;

    public GaeUserStructDataObject()
    {
        // All six fields start null, so a default-constructed instance reports isEmpty true.
        this(null, null, null, null, null, null);
    }

    /**
     * The argument order is authDomain, federatedIdentity, nickname, userId, email, note; all six
     * are Strings, so a swapped pair still compiles without complaint.
     */
    public GaeUserStructDataObject(String authDomain, String federatedIdentity, String nickname, String userId, String email, String note)
    {
        this.authDomain = authDomain;
        this.federatedIdentity = federatedIdentity;
        this.nickname = nickname;
        this.userId = userId;
        this.email = email;
        this.note = note;
    }

    @Override
    public String getAuthDomain()
    {
        return this.authDomain;
    }

    public void setAuthDomain(String authDomain)
    {
        this.authDomain = authDomain;
    }

    @Override
    public String getFederatedIdentity()
    {
        return this.federatedIdentity;
    }

    public void setFederatedIdentity(String federatedIdentity)
    {
        this.federatedIdentity = federatedIdentity;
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
    public String getUserId()
    {
        return this.userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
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
    public String getNote()
    {
        return this.note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    @Override
    public boolean isEmpty()
    {
        // Any non-null field, even an empty string, makes the struct non-empty; only null counts
        // as absent.
        return this.authDomain == null
            && this.federatedIdentity == null
            && this.nickname == null
            && this.userId == null
            && this.email == null
            && this.note == null;
    }

    /**
     * Builds a fresh LinkedHashMap on each call and keeps declaration order, so toString prints
     * e.g. GaeUserStructDataObject{authDomain=null, federatedIdentity=null, nickname=bob,
     * userId=null, email=null, note=null}.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        dataMap.put("authDomain", this.authDomain);
        dataMap.put("federatedIdentity", this.federatedIdentity);
        dataMap.put("nickname", this.nickname);
        dataMap.put("userId", this.userId);
        dataMap.put("email", this.email);
        dataMap.put("note", this.note);
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Requires the exact same class, so subclasses and other GaeUserStruct implementations
        // never compare equal to this one, and the cast below cannot fail.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        GaeUserStruct thatObj = (GaeUserStruct) obj;
        // Each check treats two nulls as equal and a null against a non-null as different, and
        // compares Strings with equals, so differences in case or whitespace count.
        if((this.authDomain == null && thatObj.getAuthDomain() != null) || (this.authDomain != null && !this.authDomain.equals(thatObj.getAuthDomain()))) return false;
        if((this.federatedIdentity == null && thatObj.getFederatedIdentity() != null) || (this.federatedIdentity != null && !this.federatedIdentity.equals(thatObj.getFederatedIdentity()))) return false;
        if((this.nickname == null && thatObj.getNickname() != null) || (this.nickname != null && !this.nickname.equals(thatObj.getNickname()))) return false;
        if((this.userId == null && thatObj.getUserId() != null) || (this.userId != null && !this.userId.equals(thatObj.getUserId()))) return false;
        if((this.email == null && thatObj.getEmail() != null) || (this.email != null && !this.email.equals(thatObj.getEmail()))) return false;
        if((this.note == null && thatObj.getNote() != null) || (this.note != null && !this.note.equals(thatObj.getNote()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Starting at 7, each field applies hash = 31 * hash + fieldHash with null as 0; with all
        // fields null this gives 217, 6727, 208537, 6464647, 200404057, and on the last step
        // 6212525767 wraps to 1917558471.
        int _hash = 7;
        int delta = 0;
        delta = (this.authDomain == null) ? 0 : this.authDomain.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.federatedIdentity == null) ? 0 : this.federatedIdentity.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.nickname == null) ? 0 : this.nickname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.userId == null) ? 0 : this.userId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.email == null) ? 0 : this.email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + getDataMap().toString();
    }

}
