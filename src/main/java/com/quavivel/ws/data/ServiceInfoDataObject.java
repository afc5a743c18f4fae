/*
 * Represents a persisted service message whose datastore identity comes from a string guid. Every
 * constructor funnels into the full one, which passes the two timestamps to KeyedDataObject and
 * then calls generatePK. generatePK fills in a generated guid when none is given and calls
 * rebuildKey, and createKey, overriding a base-class hook, turns the current guid into a key
 * string through composeKey. getDataMap, equals and hashCode extend the base-class versions with
 * this class's six fields.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.ServiceInfo;
import com.quavivel.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement ServiceInfo
 * Java Data Object (JDO) interfaces.
 * A service information message (title, content, scheduled time).
 */
@PersistenceCapable(detachable = "true")
public class ServiceInfoDataObject extends KeyedDataObject implements ServiceInfo
{
    /**
     * Used only for the FINE-level messages written when a guid is assigned.
     */
    private static final Logger log = Logger.getLogger(ServiceInfoDataObject.class.getName());

    // guid is Primary Key and treated as key for this object in response layer.
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    /**
     * Fields in the default fetch group are loaded by JDO together with the entity rather than on
     * first access.
     */
    @Persistent(defaultFetchGroup = "true")
    private String title;
    @Persistent(defaultFetchGroup = "true")
    private String content;
    @Persistent(defaultFetchGroup = "true")
    private String type;
    @Persistent(defaultFetchGroup = "true")
    private String status;
    @Persistent(defaultFetchGroup = "true")
    private Long scheduledTime;

    /**
     * Builds an App Engine encoded key string whose kind is the simple class name and whose name
     * is the guid, so renaming the class changes the kind of every key it produces.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(ServiceInfoDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Passing null down the chain makes generatePK create a fresh guid, so even a
     * default-constructed object has one.
     */
    public ServiceInfoDataObject()
    {
        this(null);
    }

    public ServiceInfoDataObject(String guid)
    {
        this(guid, null, null, null, null, null);
    }

    public ServiceInfoDataObject(String guid, String title, String content, String type, String status, Long scheduledTime)
    {
        this(guid, title, content, type, status, scheduledTime, null, null);
    }

    public ServiceInfoDataObject(String guid, String title, String content, String type, String status, Long scheduledTime, Long createdTime, Long modifiedTime)
    {
        // Java requires the base constructor to run first; it receives the created and modified
        // times, which the shorter constructors pass as null.
        super(createdTime, modifiedTime);

        // Primary key
        generatePK(guid);

        this.title = title;
        this.content = content;
        this.type = type;
        this.status = status;
        this.scheduledTime = scheduledTime;
    }

    @Override
    public String getGuid()
    {
        return this.guid;
    }

    /**
     * Passing null does not clear the guid; generatePK replaces it with a newly generated one.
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

        // Runs after the guid is assigned in both branches, so a key composed from getGuid
        // reflects the new value rather than the previous one.
        rebuildKey();
    }

    @Override
    protected String createKey()
    {
        // The key depends only on the guid, so two objects with the same guid yield the same key
        // string.
        return composeKey(getGuid());
    }

    @Override
    public String getTitle()
    {
        return this.title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    @Override
    public String getContent()
    {
        return this.content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    @Override
    public String getType()
    {
        return this.type;
    }

    public void setType(String type)
    {
        this.type = type;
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
    public Long getScheduledTime()
    {
        return this.scheduledTime;
    }

    public void setScheduledTime(Long scheduledTime)
    {
        this.scheduledTime = scheduledTime;
    }


    @Override
    protected Map<String, Object> getDataMap()
    {
        // Starts from the base-class map and adds this class's six fields after whatever entries
        // it already holds.
        Map<String, Object> dataMap = super.getDataMap();

        dataMap.put("guid", this.guid);
        dataMap.put("title", this.title);
        dataMap.put("content", this.content);
        dataMap.put("type", this.type);
        dataMap.put("status", this.status);
        dataMap.put("scheduledTime", this.scheduledTime);

        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // An exact class match is required before the cast, and the base-class comparison runs
        // before any field here is examined.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        // object must be ServiceInfo at this point
        if(super.equals(obj) == false) return false;

        ServiceInfo thatObj = (ServiceInfo) obj;

        // Each field must be both null or equal by equals; scheduledTime compares Long values, not
        // references.
        if((this.guid == null && thatObj.getGuid() != null) || (this.guid != null && !this.guid.equals(thatObj.getGuid()))) return false;
        if((this.title == null && thatObj.getTitle() != null) || (this.title != null && !this.title.equals(thatObj.getTitle()))) return false;
        if((this.content == null && thatObj.getContent() != null) || (this.content != null && !this.content.equals(thatObj.getContent()))) return false;
        if((this.type == null && thatObj.getType() != null) || (this.type != null && !this.type.equals(thatObj.getType()))) return false;
        if((this.status == null && thatObj.getStatus() != null) || (this.status != null && !this.status.equals(thatObj.getStatus()))) return false;
        if((this.scheduledTime == null && thatObj.getScheduledTime() != null) || (this.scheduledTime != null && !this.scheduledTime.equals(thatObj.getScheduledTime()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Seeding with super.hashCode() + 7 brings base-class state into the hash, mirroring
        // equals, which also defers to super.equals first; each field is then folded in as 31 *
        // hash + fieldHash, or 0 for null.
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.title == null) ? 0 : this.title.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.content == null) ? 0 : this.content.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.type == null) ? 0 : this.type.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.scheduledTime == null) ? 0 : this.scheduledTime.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

}
