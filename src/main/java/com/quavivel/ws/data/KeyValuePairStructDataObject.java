/*
 * Holds a key/value pair with an optional note and a uuid, as a JDO type stored only embedded in
 * its owner. Both key and value are plain strings, with no uniqueness or format rule enforced
 * here. equals and hashCode use all four fields by value, isEmpty ignores the uuid, and toString
 * prints getDataMap in field order.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.KeyValuePairStruct;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement KeyValuePairStruct
 * Java Data Object (JDO) interfaces.
 * A key/value pair. Its key is a plain value, unrelated to KeyedDataObject's key.
 * It is stored embedded in its owner (columns prefixed with the owner's field name).
 */
@PersistenceCapable(embeddedOnly = "true")
public class KeyValuePairStructDataObject implements KeyValuePairStruct
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(KeyValuePairStructDataObject.class.getName());

    @Persistent
    private String uuid;
    @Persistent
    private String key;
    @Persistent
    private String value;
    @Persistent
    private String note;

    public KeyValuePairStructDataObject()
    {
        this(null, null, null, null);
    }

    /**
     * No argument is required, so a pair with a value but a null key is accepted.
     */
    public KeyValuePairStructDataObject(String uuid, String key, String value, String note)
    {
        this.uuid = uuid;
        this.key = key;
        this.value = value;
        this.note = note;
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
    public String getKey()
    {
        return this.key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    @Override
    public String getValue()
    {
        return this.value;
    }

    public void setValue(String value)
    {
        this.value = value;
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

    /**
     * Only null counts as missing: a pair whose key is an empty string is not empty, while one
     * holding only a uuid is.
     */
    @Override
    public boolean isEmpty()
    {
        // uuid does not count.
        return this.key == null
            && this.value == null
            && this.note == null;
    }

    /**
     * A LinkedHashMap, so the entries print in the order uuid, key, value, note.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("key", this.key);
        dataMap.put("value", this.value);
        dataMap.put("note", this.note);
        return dataMap;
    }

    /**
     * Two pairs with the same key and value still differ if their notes or uuids differ.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        KeyValuePairStruct thatObj = (KeyValuePairStruct) obj;
        if((this.uuid == null && thatObj.getUuid() != null) || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) return false;
        if((this.key == null && thatObj.getKey() != null) || (this.key != null && !this.key.equals(thatObj.getKey()))) return false;
        if((this.value == null && thatObj.getValue() != null) || (this.value != null && !this.value.equals(thatObj.getValue()))) return false;
        if((this.note == null && thatObj.getNote() != null) || (this.note != null && !this.note.equals(thatObj.getNote()))) return false;

        return true;
    }

    /**
     * Each field multiplies the running value by 31 and adds its hash, or 0 for null; with every
     * field null this returns 7 × 31^4 = 6464647.
     */
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.key == null) ? 0 : this.key.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.value == null) ? 0 : this.value.hashCode();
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
