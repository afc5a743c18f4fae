/*
 * Holds one key/value pair with a note, a relation and a uuid as plain strings, which JDO stores
 * inside an owning entity rather than as a record of its own. Callers build it with the
 * five-argument constructor or fill it through setters, and no field is checked or derived. equals
 * and hashCode cover all five fields, so two copies match in sets and maps only when even the uuid
 * matches, while isEmpty leaves the uuid out. toString renders getDataMap, whose LinkedHashMap
 * keeps the declaration order.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.KeyValueRelationStruct;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement KeyValueRelationStruct
 * Java Data Object (JDO) interfaces.
 * A key/value pair with a relation.
 * It is stored embedded in its owner (columns prefixed with the owner's field name).
 */
@PersistenceCapable(embeddedOnly = "true")
public class KeyValueRelationStructDataObject implements KeyValueRelationStruct
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(KeyValueRelationStructDataObject.class.getName());

    @Persistent
    private String uuid;
    @Persistent
    private String key;
    @Persistent
    private String value;
    @Persistent
    private String note;
    @Persistent
    private String relation;

    /**
     * JDO needs a no-argument constructor to create the object when it loads the owner. The result
     * has every field null, so isEmpty returns true.
     */
    public KeyValueRelationStructDataObject()
    {
        this(null, null, null, null, null);
    }

    public KeyValueRelationStructDataObject(String uuid, String key, String value, String note, String relation)
    {
        this.uuid = uuid;
        this.key = key;
        this.value = value;
        this.note = note;
        this.relation = relation;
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

    @Override
    public String getRelation()
    {
        return this.relation;
    }

    public void setRelation(String relation)
    {
        this.relation = relation;
    }

    /**
     * An object whose only non-null field is the uuid still reports empty, yet it is not equal to
     * a fresh empty instance, because equals also compares the uuid.
     */
    @Override
    public boolean isEmpty()
    {
        // uuid does not count.
        return this.key == null
            && this.value == null
            && this.note == null
            && this.relation == null;
    }

    /**
     * The LinkedHashMap fixes the order uuid, key, value, note, relation for toString. Null values
     * are kept as entries rather than skipped.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("key", this.key);
        dataMap.put("value", this.value);
        dataMap.put("note", this.note);
        dataMap.put("relation", this.relation);
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Exact class match, so a subclass or another KeyValueRelationStruct implementation is
        // never equal, which keeps equals symmetric. After this check the cast below cannot fail.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        KeyValueRelationStruct thatObj = (KeyValueRelationStruct) obj;
        // Each line is a null-safe comparison: both null passes, exactly one null fails, and
        // otherwise String.equals decides.
        if((this.uuid == null && thatObj.getUuid() != null) || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) return false;
        if((this.key == null && thatObj.getKey() != null) || (this.key != null && !this.key.equals(thatObj.getKey()))) return false;
        if((this.value == null && thatObj.getValue() != null) || (this.value != null && !this.value.equals(thatObj.getValue()))) return false;
        if((this.note == null && thatObj.getNote() != null) || (this.note != null && !this.note.equals(thatObj.getNote()))) return false;
        if((this.relation == null && thatObj.getRelation() != null) || (this.relation != null && !this.relation.equals(thatObj.getRelation()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Seed 7, then for each field in declaration order hash = 31 * hash + fieldHash, with null
        // counting as 0. With all five fields null this gives 7 * 31^5 = 200404057. The same five
        // fields feed equals, so equal objects hash equally.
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
        delta = (this.relation == null) ? 0 : this.relation.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public String toString()
    {
        // With only key a and value b set, this prints KeyValueRelationStructDataObject{uuid=null,
        // key=a, value=b, note=null, relation=null}.
        return getClass().getSimpleName() + getDataMap().toString();
    }

}
