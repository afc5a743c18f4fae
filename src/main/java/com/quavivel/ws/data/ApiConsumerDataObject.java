/*
 * Keeps a client record (aeryId, name, description, app key, app secret and status) as a top-level
 * JDO entity whose datastore key is derived from its guid. Every constructor funnels into the last
 * one, which hands the timestamps to KeyedDataObject and then calls generatePK. generatePK fills
 * the guid, generating one when none is given, and then calls rebuildKey, while createKey turns
 * the current guid into an encoded key through composeKey. setGuid goes through the same path, so
 * guid and key are changed together. equals, hashCode and getDataMap each start from the base
 * class result and then add this class's seven fields in declaration order.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.ApiConsumer;
import com.quavivel.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement ApiConsumer
 * Java Data Object (JDO) interfaces.
 * An API consumer (client application) with its app key and secret.
 */
@PersistenceCapable(detachable = "true")
public class ApiConsumerDataObject extends KeyedDataObject implements ApiConsumer
{
    /**
     * Used only for FINE messages when the guid is assigned.
     */
    private static final Logger log = Logger.getLogger(ApiConsumerDataObject.class.getName());

    // guid is Primary Key and treated as key for this object in response layer.
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String aeryId;
    @Persistent(defaultFetchGroup = "true")
    private String name;
    @Persistent(defaultFetchGroup = "true")
    private String description;
    @Persistent(defaultFetchGroup = "true")
    private String appKey;
    @Persistent(defaultFetchGroup = "true")
    private String appSecret;
    @Persistent(defaultFetchGroup = "true")
    private String status;

    /**
     * Static, so the key for a guid can be computed without building an object. The kind is the
     * simple class name "ApiConsumerDataObject" and the name is the guid, so the same guid always
     * yields the same encoded string.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(ApiConsumerDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Ends in generatePK(null), so even a bare instance gets a freshly generated guid and a key
     * right away.
     */
    public ApiConsumerDataObject()
    {
        this(null);
    }

    public ApiConsumerDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null);
    }

    public ApiConsumerDataObject(String guid, String aeryId, String name, String description, String appKey, String appSecret, String status)
    {
        this(guid, aeryId, name, description, appKey, appSecret, status, null, null);
    }

    /**
     * super must run first by Java rules. The key depends only on guid, so assigning the other
     * fields after generatePK does not affect it.
     */
    public ApiConsumerDataObject(String guid, String aeryId, String name, String description, String appKey, String appSecret, String status, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);

        // Primary key
        generatePK(guid);

        this.aeryId = aeryId;
        this.name = name;
        this.description = description;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.status = status;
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

    /**
     * The guid is stored before rebuildKey runs, because createKey reads it back through
     * getGuid(). Logging is guarded by isLoggable so the message string is only built when FINE is
     * enabled.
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
     * Yields the key for whatever guid generatePK last stored; a null guid never reaches here,
     * because generatePK replaces null with a generated value.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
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
    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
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
    public String getAppKey()
    {
        return this.appKey;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    @Override
    public String getAppSecret()
    {
        return this.appSecret;
    }

    public void setAppSecret(String appSecret)
    {
        this.appSecret = appSecret;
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


    /**
     * Adds entries to the map returned by the base class in place, so that map must be mutable.
     * This class's fields follow the base entries in insertion order.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();

        dataMap.put("guid", this.guid);
        dataMap.put("aeryId", this.aeryId);
        dataMap.put("name", this.name);
        dataMap.put("description", this.description);
        dataMap.put("appKey", this.appKey);
        dataMap.put("appSecret", this.appSecret);
        dataMap.put("status", this.status);

        return dataMap;
    }

    /**
     * Requires the exact same class and then agreement from KeyedDataObject.equals before any
     * field here is read. A false from the base ends the check early.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        // object must be ApiConsumer at this point
        if(super.equals(obj) == false) return false;

        ApiConsumer thatObj = (ApiConsumer) obj;

        // guid is compared like the other fields, so two consumers with identical data but
        // different guids are not equal. Each line is null-safe: two nulls match, while a null
        // against a non-null does not.
        if((this.guid == null && thatObj.getGuid() != null) || (this.guid != null && !this.guid.equals(thatObj.getGuid()))) return false;
        if((this.aeryId == null && thatObj.getAeryId() != null) || (this.aeryId != null && !this.aeryId.equals(thatObj.getAeryId()))) return false;
        if((this.name == null && thatObj.getName() != null) || (this.name != null && !this.name.equals(thatObj.getName()))) return false;
        if((this.description == null && thatObj.getDescription() != null) || (this.description != null && !this.description.equals(thatObj.getDescription()))) return false;
        if((this.appKey == null && thatObj.getAppKey() != null) || (this.appKey != null && !this.appKey.equals(thatObj.getAppKey()))) return false;
        if((this.appSecret == null && thatObj.getAppSecret() != null) || (this.appSecret != null && !this.appSecret.equals(thatObj.getAppSecret()))) return false;
        if((this.status == null && thatObj.getStatus() != null) || (this.status != null && !this.status.equals(thatObj.getStatus()))) return false;

        return true;
    }

    /**
     * Starting from the base hash plus 7 lets the base state feed into the result. Each of the
     * seven fields then multiplies by 31 and adds its hash, or 0 for null, matching the fields
     * equals compares.
     */
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.aeryId == null) ? 0 : this.aeryId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.name == null) ? 0 : this.name.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.description == null) ? 0 : this.description.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.appKey == null) ? 0 : this.appKey.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.appSecret == null) ? 0 : this.appSecret.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

}
