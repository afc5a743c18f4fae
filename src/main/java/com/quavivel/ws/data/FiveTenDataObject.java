/*
 * Represents a counter record whose identity is a guid and which is persisted as its own entity,
 * with a key string derived from that guid. Every constructor funnels into the five-argument one,
 * which hands the timestamps to KeyedDataObject and then runs generatePK. generatePK is also
 * reached through setGuid; it fills in a generated guid when given null and then calls rebuildKey.
 * createKey and composeKey turn the current guid into a datastore key string of kind
 * FiveTenDataObject. equals, hashCode and getDataMap each add guid, counter and requesterIpAddress
 * on top of the superclass result.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.FiveTen;
import com.quavivel.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement FiveTen
 * Java Data Object (JDO) interfaces.
 * A FiveTen counter record.
 */
@PersistenceCapable(detachable = "true")
public class FiveTenDataObject extends KeyedDataObject implements FiveTen
{
    private static final Logger log = Logger.getLogger(FiveTenDataObject.class.getName());

    // guid is Primary Key and treated as key for this object in response layer.
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private Integer counter;
    @Persistent(defaultFetchGroup = "true")
    private String requesterIpAddress;

    /**
     * Uses the App Engine KeyFactory to encode a key with the simple class name as its kind and
     * the guid as its name, so the same guid always yields the same key string.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(FiveTenDataObject.class.getSimpleName(), guid);
        return key;
    }

    public FiveTenDataObject()
    {
        this(null);
    }

    public FiveTenDataObject(String guid)
    {
        this(guid, null, null);
    }

    public FiveTenDataObject(String guid, Integer counter, String requesterIpAddress)
    {
        this(guid, counter, requesterIpAddress, null, null);
    }

    public FiveTenDataObject(String guid, Integer counter, String requesterIpAddress, Long createdTime, Long modifiedTime)
    {
        // The timestamps go to the superclass first, the guid and key are set up next, and the two
        // plain fields are assigned last.
        super(createdTime, modifiedTime);

        // Primary key
        generatePK(guid);

        this.counter = counter;
        this.requesterIpAddress = requesterIpAddress;
    }

    @Override
    public String getGuid()
    {
        return this.guid;
    }

    public void setGuid(String guid)
    {
        // Changing the guid also rebuilds the key.
        generatePK(guid);
    }

    /**
     * A null guid is replaced by a fresh GUID.generate() value instead of being stored, so
     * setGuid(null) assigns a new guid rather than clearing it; in both branches rebuildKey runs
     * after the field is set.
     */
    protected void generatePK(String guid)
    {
        // Primary key
        if(guid == null) {
            this.guid = GUID.generate();

            // The isLoggable check skips building the message string when FINE logging is off.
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

    @Override
    public Integer getCounter()
    {
        return this.counter;
    }

    public void setCounter(Integer counter)
    {
        this.counter = counter;
    }

    @Override
    public String getRequesterIpAddress()
    {
        return this.requesterIpAddress;
    }

    public void setRequesterIpAddress(String requesterIpAddress)
    {
        this.requesterIpAddress = requesterIpAddress;
    }


    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();

        dataMap.put("guid", this.guid);
        dataMap.put("counter", this.counter);
        dataMap.put("requesterIpAddress", this.requesterIpAddress);

        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Requires the exact same class, so super.equals below and the interface cast only ever
        // receive instances of this same class.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        // object must be FiveTen at this point
        if(super.equals(obj) == false) return false;

        FiveTen thatObj = (FiveTen) obj;

        if((this.guid == null && thatObj.getGuid() != null) || (this.guid != null && !this.guid.equals(thatObj.getGuid()))) return false;
        if((this.counter == null && thatObj.getCounter() != null) || (this.counter != null && !this.counter.equals(thatObj.getCounter()))) return false;
        if((this.requesterIpAddress == null && thatObj.getRequesterIpAddress() != null) || (this.requesterIpAddress != null && !this.requesterIpAddress.equals(thatObj.getRequesterIpAddress()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Seeds with the superclass hash plus 7, then folds in guid, counter and
        // requesterIpAddress using the 31-multiplier scheme, with nulls adding 0.
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.counter == null) ? 0 : this.counter.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.requesterIpAddress == null) ? 0 : this.requesterIpAddress.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

}
