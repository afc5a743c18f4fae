/*
 * Holds an external user id triple (uuid, id, note) as a mutable value that is stored embedded in
 * an owning record rather than on its own. Callers fill it through the constructor or the setters.
 * equals, hashCode and toString all derive from the same three fields, and toString reads them
 * through getDataMap in a fixed order. Because isEmpty skips uuid, an object holding only a uuid
 * reports empty yet is still unequal to a fully blank one.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.ExternalUserIdStruct;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement ExternalUserIdStruct
 * Java Data Object (JDO) interfaces.
 * The id of a user at an external (e.g. OAuth/OpenID) provider.
 * It is stored embedded in its owner (columns prefixed with the owner's field name).
 */
@PersistenceCapable(embeddedOnly = "true")
public class ExternalUserIdStructDataObject implements ExternalUserIdStruct
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(ExternalUserIdStructDataObject.class.getName());

    @Persistent
    private String uuid;
    @Persistent
    private String id;
    @Persistent
    private String note;

    public ExternalUserIdStructDataObject()
    {
        // Chains to the full constructor so all three fields start null, which leaves isEmpty
        // true.
        this(null, null, null);
    }

    public ExternalUserIdStructDataObject(String uuid, String id, String note)
    {
        this.uuid = uuid;
        this.id = id;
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
    public String getId()
    {
        return this.id;
    }

    public void setId(String id)
    {
        this.id = id;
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
        // uuid does not count.
        return this.id == null
            && this.note == null;
    }

    /**
     * Builds a fresh LinkedHashMap on each call, so the insertion order uuid, id, note is the
     * order toString prints, e.g. {uuid=null, id=abc, note=null}.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("id", this.id);
        dataMap.put("note", this.note);
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Uses an exact class match instead of instanceof, so a subclass instance is never equal
        // to this class even when its field values match.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        ExternalUserIdStruct thatObj = (ExternalUserIdStruct) obj;
        if((this.uuid == null && thatObj.getUuid() != null) || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) return false;
        if((this.id == null && thatObj.getId() != null) || (this.id != null && !this.id.equals(thatObj.getId()))) return false;
        if((this.note == null && thatObj.getNote() != null) || (this.note != null && !this.note.equals(thatObj.getNote()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds in each field as hash = 31 * hash + fieldHash, with null adding 0; with all fields
        // null the value goes 7, 217, 6727, then 208537, and int overflow on larger values wraps
        // silently.
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.id == null) ? 0 : this.id.hashCode();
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
