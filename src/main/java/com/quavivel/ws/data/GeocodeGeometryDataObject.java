/*
 * Stores one geocoding result as a JDO entity: a point location, two embedded bounding boxes
 * (viewport and bounds), a service name, a location type and a status, with a datastore key string
 * derived from the guid. Constructors and setGuid both pass through generatePK, which stores the
 * guid and then rebuilds the key. Each public getter and setter goes through a private static
 * accessor that touches the raw field when the object is unmanaged and otherwise defers to the JDO
 * StateManager. The replace, provide and copy methods, the static tables and the registration all
 * share one field numbering, offset by the inherited field count.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.GeocodeGeometry;
import com.quavivel.ws.LocationBoundStruct;
import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Declared detachable, so a copy can be read and changed with no persistence manager, but only in
 * the fields that were loaded when it was detached.
 */
@PersistenceCapable(detachable = "true")
public class GeocodeGeometryDataObject extends KeyedDataObject implements GeocodeGeometry, Detachable, javax.jdo.spi.PersistenceCapable
{
    /**
     * Shared by all instances; the FINE messages in generatePK are only built when that level is
     * enabled.
     */
    private static final Logger log = Logger.getLogger(GeocodeGeometryDataObject.class.getName());

    /**
     * Also serves as the name part of this entity's datastore key; see composeKey.
     */
    @Persistent(defaultFetchGroup = "true")
    private String guid;	// The "id" of this geocodegeometry object.

    @Persistent(defaultFetchGroup = "true")
    private String geocodeService;

    @Persistent(defaultFetchGroup = "true")
    private String locationType;

    /**
     * The sixteen coordinate members are stored inline in this entity, each in its own column
     * prefixed with "location", rather than as a separate entity.
     */
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
        @Persistent(name="latitude", columns=@Column(name="locationlatitude")),
        @Persistent(name="longitude", columns=@Column(name="locationlongitude")),
        @Persistent(name="latitude1", columns=@Column(name="locationlatitude1")),
        @Persistent(name="longitude1", columns=@Column(name="locationlongitude1")),
        @Persistent(name="latitude10", columns=@Column(name="locationlatitude10")),
        @Persistent(name="longitude10", columns=@Column(name="locationlongitude10")),
        @Persistent(name="latitude100", columns=@Column(name="locationlatitude100")),
        @Persistent(name="longitude100", columns=@Column(name="locationlongitude100")),
        @Persistent(name="latitude1000", columns=@Column(name="locationlatitude1000")),
        @Persistent(name="longitude1000", columns=@Column(name="locationlongitude1000")),
        @Persistent(name="latitude10000", columns=@Column(name="locationlatitude10000")),
        @Persistent(name="longitude10000", columns=@Column(name="locationlongitude10000")),
        @Persistent(name="latitude100000", columns=@Column(name="locationlatitude100000")),
        @Persistent(name="longitude100000", columns=@Column(name="locationlongitude100000")),
        @Persistent(name="latitude1000000", columns=@Column(name="locationlatitude1000000")),
        @Persistent(name="longitude1000000", columns=@Column(name="locationlongitude1000000"))
    })
    private LocationPointStructDataObject location;

    /**
     * viewport and bounds embed the same type, so the "viewport" and "bounds" column prefixes are
     * what keep their five members from writing to the same columns.
     */
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
        @Persistent(name="uuid", columns=@Column(name="viewportuuid")),
        @Persistent(name="southWestLatitude", columns=@Column(name="viewportsouthWestLatitude")),
        @Persistent(name="soutWestLongitude", columns=@Column(name="viewportsoutWestLongitude")),
        @Persistent(name="northEastLatitude", columns=@Column(name="viewportnorthEastLatitude")),
        @Persistent(name="northEastLongitude", columns=@Column(name="viewportnorthEastLongitude"))
    })
    private LocationBoundStructDataObject viewport;

    /**
     * Same member list as viewport under the "bounds" prefix; a change to the persistent members
     * of LocationBoundStructDataObject has to be reflected in both lists.
     */
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
        @Persistent(name="uuid", columns=@Column(name="boundsuuid")),
        @Persistent(name="southWestLatitude", columns=@Column(name="boundssouthWestLatitude")),
        @Persistent(name="soutWestLongitude", columns=@Column(name="boundssoutWestLongitude")),
        @Persistent(name="northEastLatitude", columns=@Column(name="boundsnorthEastLatitude")),
        @Persistent(name="northEastLongitude", columns=@Column(name="boundsnorthEastLongitude"))
    })
    private LocationBoundStructDataObject bounds;

    @Persistent(defaultFetchGroup = "true")
    private String status;

    /**
     * Null unless the object has been detached; with no state manager, a non-null array makes
     * jdoIsDetached true. Slot 2 holds a BitSet of the fields that were loaded at detach time and
     * slot 3 a BitSet of the fields written since, both indexed by absolute field number.
     */
    protected Object[] jdoDetachedState;


    /**
     * Builds an encoded datastore key string whose kind is the simple class name,
     * "GeocodeGeometryDataObject", and whose name is the guid, so equal guids always give equal
     * key strings; createKey relies on it, and callers can compute a key from a guid without an
     * instance.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(GeocodeGeometryDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Passes a null guid, so generatePK assigns a fresh guid from GUID.generate(); jdoNewInstance
     * and the class registration both build their instances through this constructor.
     */
    public GeocodeGeometryDataObject()
    {
        this(null);
    }

    /**
     * All data fields and both timestamps stay null; only the guid and key are set.
     */
    public GeocodeGeometryDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null);
    }

    public GeocodeGeometryDataObject(String guid, String geocodeService, String locationType, LocationPointStruct location, LocationBoundStruct viewport, LocationBoundStruct bounds, String status)
    {
        this(guid, geocodeService, locationType, location, viewport, bounds, status, null, null);        
    }

    /**
     * Timestamps go to the superclass first, then the guid and key are set, and only then the data
     * fields.
     */
    public GeocodeGeometryDataObject(String guid, String geocodeService, String locationType, LocationPointStruct location, LocationBoundStruct viewport, LocationBoundStruct bounds, String status, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);
        generatePK(guid);  // Same PK will be used as its "key".
        // Assigned directly rather than through the jdoSet accessors; during construction flags
        // are zero and there is no state manager or detached state, so the accessors would take
        // this same direct path.
        this.geocodeService = geocodeService;
        this.locationType = locationType;
        // The caller's object is not kept: its sixteen coordinate values are read into a new
        // embedded object, so later changes to the argument do not reach this entity.
        if(location != null) {
            this.location = new LocationPointStructDataObject(location.getLatitude(), location.getLongitude(), location.getLatitude1(), location.getLongitude1(), location.getLatitude10(), location.getLongitude10(), location.getLatitude100(), location.getLongitude100(), location.getLatitude1000(), location.getLongitude1000(), location.getLatitude10000(), location.getLongitude10000(), location.getLatitude100000(), location.getLongitude100000(), location.getLatitude1000000(), location.getLongitude1000000());
        } else {
            this.location = null;
        }
        // Same copying rule as location; a null viewport or bounds leaves the field null.
        if(viewport != null) {
            this.viewport = new LocationBoundStructDataObject(viewport.getUuid(), viewport.getSouthWestLatitude(), viewport.getSoutWestLongitude(), viewport.getNorthEastLatitude(), viewport.getNorthEastLongitude());
        } else {
            this.viewport = null;
        }
        if(bounds != null) {
            this.bounds = new LocationBoundStructDataObject(bounds.getUuid(), bounds.getSouthWestLatitude(), bounds.getSoutWestLongitude(), bounds.getNorthEastLatitude(), bounds.getNorthEastLongitude());
        } else {
            this.bounds = null;
        }
        this.status = status;
    }


    /**
     * Goes through the accessor, so a managed instance may fetch the value from its state manager
     * and a detached one throws if guid was not detached.
     */
    @Override
    public String getGuid()
    {
        return jdoGetguid(this);
    }
    /**
     * Changing the guid also rebuilds the key; null does not clear the guid but replaces it with a
     * new one from GUID.generate().
     */
    public void setGuid(String guid)
    {
        generatePK(guid);  // Same PK will be used as its "key".
    }

    /**
     * Every constructor and setGuid end up here, so an instance never keeps a null guid.
     * rebuildKey is called only after the new guid is stored, so that the rebuilt key can see it.
     */
    protected void generatePK(String guid)
    {
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
        rebuildKey();
    }

    /**
     * The key follows the current guid; for example, two instances given the same guid produce the
     * same key string.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }
    

    @Override
    public String getGeocodeService()
    {
        return jdoGetgeocodeService(this);
    }
    public void setGeocodeService(String geocodeService)
    {
        jdoSetgeocodeService(this, geocodeService);
    }

    @Override
    public String getLocationType()
    {
        return jdoGetlocationType(this);
    }
    public void setLocationType(String locationType)
    {
        jdoSetlocationType(this, locationType);
    }

    @Override
    public LocationPointStruct getLocation()
    {
        return jdoGetlocation(this);
    }
    /**
     * A LocationPointStructDataObject argument is stored as it is, so the caller and this entity
     * share that object afterwards; any other implementation is copied value by value into a new
     * one. Null clears the field and logs at INFO.
     */
    public void setLocation(LocationPointStruct location)
    {
        if(location == null) {
            jdoSetlocation(this, null);
            log.log(Level.INFO, "GeocodeGeometryDataObject.setLocation(LocationPointStruct location): Arg location is null.");
        } else {
            if(location instanceof LocationPointStructDataObject) {
                jdoSetlocation(this, (LocationPointStructDataObject) location);
            } else if(location instanceof LocationPointStruct) {
                jdoSetlocation(this, new LocationPointStructDataObject(location.getLatitude(), location.getLongitude(), location.getLatitude1(), location.getLongitude1(), location.getLatitude10(), location.getLongitude10(), location.getLatitude100(), location.getLongitude100(), location.getLatitude1000(), location.getLongitude1000(), location.getLatitude10000(), location.getLongitude10000(), location.getLatitude100000(), location.getLongitude100000(), location.getLatitude1000000(), location.getLongitude1000000()));
            } else {            
                jdoSetlocation(this, new LocationPointStructDataObject());
                log.log(Level.WARNING, "GeocodeGeometryDataObject.setLocation(LocationPointStruct location): Arg location is of an invalid type.");
            }            
        }
    }

    @Override
    public LocationBoundStruct getViewport()
    {
        return jdoGetviewport(this);
    }
    /**
     * Same rules as setLocation: an existing LocationBoundStructDataObject is shared, any other
     * LocationBoundStruct is copied, and null clears the field and logs at INFO.
     */
    public void setViewport(LocationBoundStruct viewport)
    {
        if(viewport == null) {
            jdoSetviewport(this, null);
            log.log(Level.INFO, "GeocodeGeometryDataObject.setViewport(LocationBoundStruct viewport): Arg viewport is null.");
        } else {
            if(viewport instanceof LocationBoundStructDataObject) {
                jdoSetviewport(this, (LocationBoundStructDataObject) viewport);
            } else if(viewport instanceof LocationBoundStruct) {
                jdoSetviewport(this, new LocationBoundStructDataObject(viewport.getUuid(), viewport.getSouthWestLatitude(), viewport.getSoutWestLongitude(), viewport.getNorthEastLatitude(), viewport.getNorthEastLongitude()));
            } else {            
                jdoSetviewport(this, new LocationBoundStructDataObject());
                log.log(Level.WARNING, "GeocodeGeometryDataObject.setViewport(LocationBoundStruct viewport): Arg viewport is of an invalid type.");
            }
        }
    }

    @Override
    public LocationBoundStruct getBounds()
    {
        return jdoGetbounds(this);
    }
    /**
     * Same sharing, copying and null rules as setViewport, applied to bounds.
     */
    public void setBounds(LocationBoundStruct bounds)
    {
        if(bounds == null) {
            jdoSetbounds(this, null);
            log.log(Level.INFO, "GeocodeGeometryDataObject.setBounds(LocationBoundStruct bounds): Arg bounds is null.");
        } else {
            if(bounds instanceof LocationBoundStructDataObject) {
                jdoSetbounds(this, (LocationBoundStructDataObject) bounds);
            } else if(bounds instanceof LocationBoundStruct) {
                jdoSetbounds(this, new LocationBoundStructDataObject(bounds.getUuid(), bounds.getSouthWestLatitude(), bounds.getSoutWestLongitude(), bounds.getNorthEastLatitude(), bounds.getNorthEastLongitude()));
            } else {
                jdoSetbounds(this, new LocationBoundStructDataObject());
                log.log(Level.WARNING, "GeocodeGeometryDataObject.setBounds(LocationBoundStruct bounds): Arg bounds is of an invalid type.");
            }
        }
    }

    @Override
    public String getStatus()
    {
        return jdoGetstatus(this);
    }
    public void setStatus(String status)
    {
        jdoSetstatus(this, status);
    }



    /**
     * Adds seven entries, keyed by field name, to the superclass map. Values are read through the
     * accessors, so the detached-field checks apply, and the nested entries are the embedded
     * objects themselves.
     */
    @Override
    protected Map<String,Object> getDataMap()
    {
        Map<String,Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("geocodeService", jdoGetgeocodeService(this));
        dataMap.put("locationType", jdoGetlocationType(this));
        dataMap.put("location", jdoGetlocation(this));
        dataMap.put("viewport", jdoGetviewport(this));
        dataMap.put("bounds", jdoGetbounds(this));
        dataMap.put("status", jdoGetstatus(this));
        return dataMap;
    }

    /**
     * Requires an exact class match, so an instance of a subclass never equals an instance of this
     * class. Inherited state must pass super.equals before the seven fields are compared.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }

        if(!super.equals(obj)) {
            return false;
        }
        // The other object is read through its public getters, which on this class go through the
        // same accessors.
        GeocodeGeometry thatObj = (GeocodeGeometry) obj;
        // Each test rejects when exactly one side is null, or when this side is non-null and
        // differs; two nulls count as equal. Example: this guid "a" and the other's guid null make
        // the second clause true, so equals returns false.
        if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid()))) {
            return false;
        }
        if((jdoGetgeocodeService(this) == null && thatObj.getGeocodeService() != null) || (jdoGetgeocodeService(this) != null && thatObj.getGeocodeService() == null) || (jdoGetgeocodeService(this) != null && !jdoGetgeocodeService(this).equals(thatObj.getGeocodeService()))) {
            return false;
        }
        if((jdoGetlocationType(this) == null && thatObj.getLocationType() != null) || (jdoGetlocationType(this) != null && thatObj.getLocationType() == null) || (jdoGetlocationType(this) != null && !jdoGetlocationType(this).equals(thatObj.getLocationType()))) {
            return false;
        }
        // location, viewport and bounds are compared with the equals of their embedded data
        // objects.
        if((jdoGetlocation(this) == null && thatObj.getLocation() != null) || (jdoGetlocation(this) != null && thatObj.getLocation() == null) || (jdoGetlocation(this) != null && !jdoGetlocation(this).equals(thatObj.getLocation()))) {
            return false;
        }
        if((jdoGetviewport(this) == null && thatObj.getViewport() != null) || (jdoGetviewport(this) != null && thatObj.getViewport() == null) || (jdoGetviewport(this) != null && !jdoGetviewport(this).equals(thatObj.getViewport()))) {
            return false;
        }
        if((jdoGetbounds(this) == null && thatObj.getBounds() != null) || (jdoGetbounds(this) != null && thatObj.getBounds() == null) || (jdoGetbounds(this) != null && !jdoGetbounds(this).equals(thatObj.getBounds()))) {
            return false;
        }
        if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus()))) {
            return false;
        }
        return true;
    }

    /**
     * Starts from super.hashCode() + 7 and folds in the same seven fields as equals, in the same
     * order, as 31 * hash + field hash, with null counting as 0. Example: with every field null
     * and a super hash of h, the result is (h + 7) * 31^7, wrapping on int overflow.
     */
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetgeocodeService(this) == null) ? 0 : jdoGetgeocodeService(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetlocationType(this) == null) ? 0 : jdoGetlocationType(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetlocation(this) == null) ? 0 : jdoGetlocation(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetviewport(this) == null) ? 0 : jdoGetviewport(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetbounds(this) == null) ? 0 : jdoGetbounds(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }




    /**
     * Throws without a state manager; otherwise the manager supplies the new detached-state array.
     * The method is synchronized, so a concurrent call on the same instance cannot interleave with
     * the swap.
     */
    public final synchronized void jdoReplaceDetachedState() {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
    }

    /**
     * An attached object only informs its state manager. A detached object marks the field's bit
     * in slot 3, but only if the field was loaded at detach time, and throws
     * JDODetachedFieldAccessException for an unloaded one.
     */
    @Override
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager != null) {
            jdoStateManager.makeDirty(this, fieldName);
        }
        if (jdoIsDetached() && fieldName != null) {
            String fldName = null;
            // A qualified name is cut down to its last segment; for example "a.b.status" becomes
            // "status".
            if (fieldName.indexOf('.') >= 0) {
                fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            } else {
                fldName = fieldName;
            }
            // Position i in jdoFieldNames plus the inherited count gives the absolute bit; for
            // example "status" is at i = 5, so its bit is 5 plus the inherited count.
            for (int i = 0; i < jdoFieldNames.length; i++) {
                if (jdoFieldNames[i].equals(fldName)) {
                    if (((java.util.BitSet) jdoDetachedState[2]).get(i + GeocodeGeometryDataObject.jdoInheritedFieldCount)) {
                        ((java.util.BitSet) jdoDetachedState[3]).set(i + GeocodeGeometryDataObject.jdoInheritedFieldCount);
                    } else {
                        throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                    }
                    // Once this class owns the name, returning here keeps the superclass from
                    // handling the same field again.
                    return;
                }
            }
        }
        // Reached when attached, when the name is null, or when the name is not one of this
        // class's seven fields.
        super.jdoMakeDirty(fieldName);
    }

    /**
     * Detached means no state manager together with a non-null detached-state array; an object
     * that has a manager is never reported as detached, even if the array is set.
     */
    @Override
    public boolean jdoIsDetached() {
        if (jdoStateManager == null) {
            if (jdoDetachedState != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The new instance is marked LOAD_REQUIRED and given the manager, so its getters ask the
     * manager whether each field is loaded before reading the raw value. Like every instance, it
     * gets a guid from the no-arg constructor.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
        GeocodeGeometryDataObject result = new GeocodeGeometryDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Same as the single-argument form, except that the key fields are then taken from the given
     * object id.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
        GeocodeGeometryDataObject result = new GeocodeGeometryDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    /**
     * Subtracts the inherited count to get the local number: 0 to 6 set this class's fields from
     * the state manager, casting the object fields to their declared types. Any other value,
     * including the negative ones for inherited fields, goes to the superclass. Example: with N
     * inherited fields, index N + 5 sets status.
     */
    @Override
    public void jdoReplaceField(int index) {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (index - jdoInheritedFieldCount) {
            case 0:
            bounds = (LocationBoundStructDataObject) jdoStateManager.replacingObjectField(this, index);
            break;
            case 1:
            geocodeService = jdoStateManager.replacingStringField(this, index);
            break;
            case 2:
            guid = jdoStateManager.replacingStringField(this, index);
            break;
            case 3:
            location = (LocationPointStructDataObject) jdoStateManager.replacingObjectField(this, index);
            break;
            case 4:
            locationType = jdoStateManager.replacingStringField(this, index);
            break;
            case 5:
            status = jdoStateManager.replacingStringField(this, index);
            break;
            case 6:
            viewport = (LocationBoundStructDataObject) jdoStateManager.replacingObjectField(this, index);
            break;
            default:
            super.jdoReplaceField(index);
        }
    }

    /**
     * The reverse of jdoReplaceField under the same numbering: raw values go to the state manager
     * without any detached-field check.
     */
    @Override
    public void jdoProvideField(int index) {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (index - jdoInheritedFieldCount) {
            case 0:
            jdoStateManager.providedObjectField(this, index, bounds);
            break;
            case 1:
            jdoStateManager.providedStringField(this, index, geocodeService);
            break;
            case 2:
            jdoStateManager.providedStringField(this, index, guid);
            break;
            case 3:
            jdoStateManager.providedObjectField(this, index, location);
            break;
            case 4:
            jdoStateManager.providedStringField(this, index, locationType);
            break;
            case 5:
            jdoStateManager.providedStringField(this, index, status);
            break;
            case 6:
            jdoStateManager.providedObjectField(this, index, viewport);
            break;
            default:
            super.jdoProvideField(index);
        }
    }

    /**
     * Copies raw references straight from the other instance, bypassing the state manager, so the
     * embedded objects end up shared by both instances.
     */
    protected final void jdoCopyField(GeocodeGeometryDataObject obj, int index) {
        switch (index - jdoInheritedFieldCount) {
            case 0:
            bounds = obj.bounds;
            break;
            case 1:
            geocodeService = obj.geocodeService;
            break;
            case 2:
            guid = obj.guid;
            break;
            case 3:
            location = obj.location;
            break;
            case 4:
            locationType = obj.locationType;
            break;
            case 5:
            status = obj.status;
            break;
            case 6:
            viewport = obj.viewport;
            break;
            default:
            super.jdoCopyField(obj, index);
        }
    }

    /**
     * Both instances must share the same state manager. A null array, the wrong type or a
     * different manager is rejected before any field is copied.
     */
    @Override
    public void jdoCopyFields(Object obj, int[] indices) {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (indices == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof GeocodeGeometryDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.quavivel.ws.data.GeocodeGeometryDataObject");
        }
        GeocodeGeometryDataObject other = (GeocodeGeometryDataObject) obj;
        if (jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        // Indices are applied from last to first; each one goes through jdoCopyField, so
        // out-of-range numbers fall through to the superclass.
        for (int i = indices.length - 1; i >= 0; --i) {
            jdoCopyField(other, indices[i]);
        }
    }

    /**
     * The alphabetical order here fixes the local field numbers: position i is case i in the
     * switches and offset i in the accessors, so adding or reordering a field means changing every
     * table and switch together.
     */
    private static final String[] __jdoFieldNamesInit() {
        return new String[]{"bounds","geocodeService","guid","location","locationType","status","viewport"};
    }

    private static final String[] jdoFieldNames = __jdoFieldNamesInit();

    /**
     * Same order as jdoFieldNames: location at position 3 is the point type, and bounds and
     * viewport at positions 0 and 6 are the bound type.
     */
    private static final Class[] __jdoFieldTypesInit() {
        return new Class[]{___jdo$loadClass("com.quavivel.ws.data.LocationBoundStructDataObject"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("com.quavivel.ws.data.LocationPointStructDataObject"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("com.quavivel.ws.data.LocationBoundStructDataObject")};
    }

    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();

    /**
     * Holds one flag byte per field, in the same order as the names; all seven are equal.
     */
    private static final byte[] __jdoFieldFlagsInit() {
        return new byte[]{21,21,21,21,21,21,21};
    }

    private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();

    /**
     * The superclass reported at registration, whose managed fields are numbered before this
     * class's own.
     */
    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

    /**
     * This class's own fields are numbered after every field that KeyedDataObject manages.
     */
    protected static int __jdoGetInheritedFieldCount() {
        return KeyedDataObject.jdoGetManagedFieldCount();
    }

    /**
     * Computed once when the class loads; every absolute field index in this class is a local
     * number plus this value.
     */
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();

    /**
     * The seven own fields plus the inherited ones; this class derives its own offset from
     * KeyedDataObject's count in the same way.
     */
    protected static int jdoGetManagedFieldCount() {
        return KeyedDataObject.jdoGetManagedFieldCount() + (7);
    }

    private static Class __jdoPersistenceCapableSuperclassInit() {
        return ___jdo$loadClass("com.quavivel.ws.data.KeyedDataObject");
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked error, so
     * it can be called from static field initializers.
     */
    public static Class ___jdo$loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Java runs static initializers in textual order, so every table and count passed here is
        // already set. The prototype comes from the no-arg constructor, which works at this point
        // because, with zero flags and no state manager, the accessors write fields directly.
        JDOImplHelper.registerClass(___jdo$loadClass("com.quavivel.ws.data.GeocodeGeometryDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new GeocodeGeometryDataObject());
    }

    /**
     * The clone's flags are reset to zero and its state manager cleared, so it starts unmanaged
     * and is not tied to this instance's manager.
     */
    private Object jdoSuperClone() throws java.lang.CloneNotSupportedException {
        GeocodeGeometryDataObject o = (GeocodeGeometryDataObject) super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    //
    // Field accessors mediated by the state manager and the detached state.
    // 
    private static LocationBoundStructDataObject jdoGetbounds(GeocodeGeometryDataObject objPC) {
        // The field is read directly when flags are zero or below, when there is no state manager,
        // or when the manager reports field 0 as loaded. A detached object also needs that field's
        // bit in slot 2, or it throws. In every other case the manager returns the value, given
        // the raw field as the current value.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 0 + GeocodeGeometryDataObject.jdoInheritedFieldCount)) {
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + GeocodeGeometryDataObject.jdoInheritedFieldCount)) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"bounds\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.bounds;
        }
        return (LocationBoundStructDataObject) objPC.jdoStateManager.getObjectField(objPC, 0 + GeocodeGeometryDataObject.jdoInheritedFieldCount, objPC.bounds);
    }

    /**
     * The field is written directly only when flags are exactly zero or there is no state manager;
     * a detached object then also sets its bit in slot 3. Otherwise the manager gets both old and
     * new values. Example: flags of -1 with a manager allow a direct read but send the write
     * through the manager.
     */
    private static void jdoSetbounds(GeocodeGeometryDataObject objPC, LocationBoundStructDataObject val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.bounds = val;
            if (objPC.jdoIsDetached())
            {
                        ((java.util.BitSet) objPC.jdoDetachedState[3]).set(0 + GeocodeGeometryDataObject.jdoInheritedFieldCount); 
                    }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 0 + GeocodeGeometryDataObject.jdoInheritedFieldCount, objPC.bounds, val);
    }

    /**
     * Same read rules as jdoGetbounds, using local field number 1.
     */
    private static java.lang.String jdoGetgeocodeService(GeocodeGeometryDataObject objPC) {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 1 + GeocodeGeometryDataObject.jdoInheritedFieldCount)) {
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + GeocodeGeometryDataObject.jdoInheritedFieldCount)) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"geocodeService\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.geocodeService;
        }
        return objPC.jdoStateManager.getStringField(objPC, 1 + GeocodeGeometryDataObject.jdoInheritedFieldCount, objPC.geocodeService);
    }

    /**
     * Same write rules as jdoSetbounds, using local field number 1.
     */
    private static void jdoSetgeocodeService(GeocodeGeometryDataObject objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.geocodeService = val;
            if (objPC.jdoIsDetached())
            {
                        ((java.util.BitSet) objPC.jdoDetachedState[3]).set(1 + GeocodeGeometryDataObject.jdoInheritedFieldCount); 
                    }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 1 + GeocodeGeometryDataObject.jdoInheritedFieldCount, objPC.geocodeService, val);
    }

    /**
     * Local number 2; during construction there are no flags and no manager, so createKey and the
     * log lines in generatePK read the raw field.
     */
    private static java.lang.String jdoGetguid(GeocodeGeometryDataObject objPC) {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 2 + GeocodeGeometryDataObject.jdoInheritedFieldCount)) {
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + GeocodeGeometryDataObject.jdoInheritedFieldCount)) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.guid;
        }
        return objPC.jdoStateManager.getStringField(objPC, 2 + GeocodeGeometryDataObject.jdoInheritedFieldCount, objPC.guid);
    }

    /**
     * Called by generatePK for every instance, including the registered prototype; a detached
     * instance marks guid as changed.
     */
    private static void jdoSetguid(GeocodeGeometryDataObject objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.guid = val;
            if (objPC.jdoIsDetached())
            {
                        ((java.util.BitSet) objPC.jdoDetachedState[3]).set(2 + GeocodeGeometryDataObject.jdoInheritedFieldCount); 
                    }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 2 + GeocodeGeometryDataObject.jdoInheritedFieldCount, objPC.guid, val);
    }

    /**
     * Local number 3; a value from the state manager is cast to LocationPointStructDataObject.
     */
    private static LocationPointStructDataObject jdoGetlocation(GeocodeGeometryDataObject objPC) {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 3 + GeocodeGeometryDataObject.jdoInheritedFieldCount)) {
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + GeocodeGeometryDataObject.jdoInheritedFieldCount)) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"location\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.location;
        }
        return (LocationPointStructDataObject) objPC.jdoStateManager.getObjectField(objPC, 3 + GeocodeGeometryDataObject.jdoInheritedFieldCount, objPC.location);
    }

    /**
     * Local number 3; the setters store whatever object they are given, so sharing is decided by
     * the caller.
     */
    private static void jdoSetlocation(GeocodeGeometryDataObject objPC, LocationPointStructDataObject val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.location = val;
            if (objPC.jdoIsDetached())
            {
                        ((java.util.BitSet) objPC.jdoDetachedState[3]).set(3 + GeocodeGeometryDataObject.jdoInheritedFieldCount); 
                    }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 3 + GeocodeGeometryDataObject.jdoInheritedFieldCount, objPC.location, val);
    }

    /**
     * Same read rules as the other accessors, using local field number 4.
     */
    private static java.lang.String jdoGetlocationType(GeocodeGeometryDataObject objPC) {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 4 + GeocodeGeometryDataObject.jdoInheritedFieldCount)) {
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + GeocodeGeometryDataObject.jdoInheritedFieldCount)) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"locationType\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.locationType;
        }
        return objPC.jdoStateManager.getStringField(objPC, 4 + GeocodeGeometryDataObject.jdoInheritedFieldCount, objPC.locationType);
    }

    /**
     * Same write rules, using local field number 4.
     */
    private static void jdoSetlocationType(GeocodeGeometryDataObject objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.locationType = val;
            if (objPC.jdoIsDetached())
            {
                        ((java.util.BitSet) objPC.jdoDetachedState[3]).set(4 + GeocodeGeometryDataObject.jdoInheritedFieldCount); 
                    }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 4 + GeocodeGeometryDataObject.jdoInheritedFieldCount, objPC.locationType, val);
    }

    /**
     * Same read rules, using local field number 5.
     */
    private static java.lang.String jdoGetstatus(GeocodeGeometryDataObject objPC) {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 5 + GeocodeGeometryDataObject.jdoInheritedFieldCount)) {
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + GeocodeGeometryDataObject.jdoInheritedFieldCount)) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.status;
        }
        return objPC.jdoStateManager.getStringField(objPC, 5 + GeocodeGeometryDataObject.jdoInheritedFieldCount, objPC.status);
    }

    /**
     * Same write rules, using local field number 5.
     */
    private static void jdoSetstatus(GeocodeGeometryDataObject objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.status = val;
            if (objPC.jdoIsDetached())
            {
                        ((java.util.BitSet) objPC.jdoDetachedState[3]).set(5 + GeocodeGeometryDataObject.jdoInheritedFieldCount); 
                    }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 5 + GeocodeGeometryDataObject.jdoInheritedFieldCount, objPC.status, val);
    }

    /**
     * Local number 6, the last own field; a value from the state manager is cast to
     * LocationBoundStructDataObject.
     */
    private static LocationBoundStructDataObject jdoGetviewport(GeocodeGeometryDataObject objPC) {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 6 + GeocodeGeometryDataObject.jdoInheritedFieldCount)) {
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + GeocodeGeometryDataObject.jdoInheritedFieldCount)) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"viewport\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.viewport;
        }
        return (LocationBoundStructDataObject) objPC.jdoStateManager.getObjectField(objPC, 6 + GeocodeGeometryDataObject.jdoInheritedFieldCount, objPC.viewport);
    }

    /**
     * Same write rules, using local field number 6.
     */
    private static void jdoSetviewport(GeocodeGeometryDataObject objPC, LocationBoundStructDataObject val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.viewport = val;
            if (objPC.jdoIsDetached())
            {
                        ((java.util.BitSet) objPC.jdoDetachedState[3]).set(6 + GeocodeGeometryDataObject.jdoInheritedFieldCount); 
                    }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 6 + GeocodeGeometryDataObject.jdoInheritedFieldCount, objPC.viewport, val);
    }

}
