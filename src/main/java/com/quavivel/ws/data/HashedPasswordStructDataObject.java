/*
 * Holds a password record made of hashed text, salt, algorithm name, a plain-text field and a
 * uuid, as a JDO type that can be persisted only embedded in its owner. It only stores what it is
 * given, and no hashing, salting or checking happens here. equals and hashCode compare all five
 * fields by value, isEmpty ignores the uuid, and toString is built from getDataMap.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.HashedPasswordStruct;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement HashedPasswordStruct
 * Java Data Object (JDO) interfaces.
 * A hashed password (hash, salt and algorithm).
 * It is stored embedded in its owner (columns prefixed with the owner's field name).
 */
@PersistenceCapable(embeddedOnly = "true")
public class HashedPasswordStructDataObject implements HashedPasswordStruct
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(HashedPasswordStructDataObject.class.getName());

    @Persistent
    private String uuid;
    @Persistent
    private String plainText;
    @Persistent
    private String hashedText;
    @Persistent
    private String salt;
    @Persistent
    private String algorithm;

    /**
     * Every field starts null, so a new instance reports isEmpty as true.
     */
    public HashedPasswordStructDataObject()
    {
        this(null, null, null, null, null);
    }

    /**
     * Each argument is stored unchanged, and no link is enforced between the hash, the salt and
     * the algorithm.
     */
    public HashedPasswordStructDataObject(String uuid, String plainText, String hashedText, String salt, String algorithm)
    {
        this.uuid = uuid;
        this.plainText = plainText;
        this.hashedText = hashedText;
        this.salt = salt;
        this.algorithm = algorithm;
    }

    @Override
    public String getUuid()
    {
        return this.uuid;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @Override
    public String getPlainText()
    {
        return this.plainText;
    }

    public void setPlainText(String plainText)
    {
        this.plainText = plainText;
    }

    @Override
    public String getHashedText()
    {
        return this.hashedText;
    }

    public void setHashedText(String hashedText)
    {
        this.hashedText = hashedText;
    }

    @Override
    public String getSalt()
    {
        return this.salt;
    }

    public void setSalt(String salt)
    {
        this.salt = salt;
    }

    @Override
    public String getAlgorithm()
    {
        return this.algorithm;
    }

    public void setAlgorithm(String algorithm)
    {
        this.algorithm = algorithm;
    }

    /**
     * Only null is tested, so even an empty string in any data field makes the struct non-empty,
     * while a struct with nothing but a uuid reports empty.
     */
    @Override
    public boolean isEmpty()
    {
        // uuid does not count.
        return this.plainText == null
            && this.hashedText == null
            && this.salt == null
            && this.algorithm == null;
    }

    /**
     * A fresh LinkedHashMap on each call, so the entries come out in the order they are put here.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("plainText", this.plainText);
        dataMap.put("hashedText", this.hashedText);
        dataMap.put("salt", this.salt);
        dataMap.put("algorithm", this.algorithm);
        return dataMap;
    }

    /**
     * Checks for the same class before casting, then compares the fields null-safely in
     * declaration order; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        HashedPasswordStruct thatObj = (HashedPasswordStruct) obj;
        if((this.uuid == null && thatObj.getUuid() != null) || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) return false;
        if((this.plainText == null && thatObj.getPlainText() != null) || (this.plainText != null && !this.plainText.equals(thatObj.getPlainText()))) return false;
        if((this.hashedText == null && thatObj.getHashedText() != null) || (this.hashedText != null && !this.hashedText.equals(thatObj.getHashedText()))) return false;
        if((this.salt == null && thatObj.getSalt() != null) || (this.salt != null && !this.salt.equals(thatObj.getSalt()))) return false;
        if((this.algorithm == null && thatObj.getAlgorithm() != null) || (this.algorithm != null && !this.algorithm.equals(thatObj.getAlgorithm()))) return false;

        return true;
    }

    /**
     * Seeds with 7 and folds in each field as 31 times the running value plus its hash, or 0 for
     * null. With every field null this gives 7 × 31^5 = 200404057, and overflow wraps silently.
     */
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.plainText == null) ? 0 : this.plainText.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.hashedText == null) ? 0 : this.hashedText.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.salt == null) ? 0 : this.salt.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.algorithm == null) ? 0 : this.algorithm.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    /**
     * Prints the simple class name followed by getDataMap's text, e.g.
     * HashedPasswordStructDataObject{uuid=null, plainText=null, hashedText=null, salt=null,
     * algorithm=null} for a new instance.
     */
    @Override
    public String toString()
    {
        return getClass().getSimpleName() + getDataMap().toString();
    }

}
