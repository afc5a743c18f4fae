/*
 * Persists one place geocode record through JDO: ids of a related place and address, a name, a
 * description, categories, the geocoding service, a location type, an embedded location point, a
 * status and a refreshed time, all on top of the key and timestamps of KeyedDataObject. The public
 * getters and setters go through private static jdoGet/jdoSet accessors. These ask the
 * StateManager while the object is attached and check the detached-state bitsets while it is
 * detached. The JDO callbacks map absolute field numbers to fields by subtracting
 * inheritedFieldCount, in the same alphabetical order used by fieldNames, fieldTypes, fieldFlags
 * and the accessor offsets. A static block registers that metadata with JDOImplHelper once those
 * arrays exist, and equals, hashCode and getDataMap cover the same twelve fields after the
 * superclass.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.PlaceGeocode;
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
 * Marked detachable, so an instance can leave its persistence manager with jdoDetachedState filled
 * in. From then on the accessors check the detached and modified bitsets instead of asking a
 * StateManager.
 */
@PersistenceCapable(detachable="true")
public class PlaceGeocodeDataObject extends KeyedDataObject implements PlaceGeocode, Detachable, javax.jdo.spi.PersistenceCapable
{
    /**
     * Shared by every instance. The FINE guid messages are guarded by isLoggable, so the string
     * concatenation is skipped when that level is off.
     */
    private static final Logger log = Logger.getLogger(PlaceGeocodeDataObject.class.getName());

    /**
     * Builds the datastore key string with the simple class name "PlaceGeocodeDataObject" as kind
     * and the guid as key name, using KeyFactory.createKeyString. A caller holding only a guid can
     * therefore derive the record's key without loading it.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(PlaceGeocodeDataObject.class.getSimpleName(), guid);
        return key;
    }


    /**
     * Identity of the record; the constructors and setGuid change it only through generatePK, so
     * the key is rebuilt whenever it changes.
     */
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String geoPlaceGuid;
    @Persistent(defaultFetchGroup = "true")
    private String placeAddressGuid;
    @Persistent(defaultFetchGroup = "true")
    private String name;
    @Persistent(defaultFetchGroup = "true")
    private String description;
    @Persistent(defaultFetchGroup = "true")
    private String category;
    @Persistent(defaultFetchGroup = "true")
    private String subCategory;
    @Persistent(defaultFetchGroup = "true")
    private String geocodeService;
    @Persistent(defaultFetchGroup = "true")
    private String locationType;
    /**
     * The location is stored as sixteen flat columns, each coordinate name prefixed with
     * "location", e.g. member latitude100 lands in column locationlatitude100.
     */
    @Persistent(defaultFetchGroup = "true")
    // Flattened LocationPointStruct
    @Embedded(members = {
            @Persistent(name="latitude", columns = @Column(name="locationlatitude") ),
            @Persistent(name="longitude", columns = @Column(name="locationlongitude") ),
            @Persistent(name="latitude1", columns = @Column(name="locationlatitude1") ),
            @Persistent(name="longitude1", columns = @Column(name="locationlongitude1") ),
            @Persistent(name="latitude10", columns = @Column(name="locationlatitude10") ),
            @Persistent(name="longitude10", columns = @Column(name="locationlongitude10") ),
            @Persistent(name="latitude100", columns = @Column(name="locationlatitude100") ),
            @Persistent(name="longitude100", columns = @Column(name="locationlongitude100") ),
            @Persistent(name="latitude1000", columns = @Column(name="locationlatitude1000") ),
            @Persistent(name="longitude1000", columns = @Column(name="locationlongitude1000") ),
            @Persistent(name="latitude10000", columns = @Column(name="locationlatitude10000") ),
            @Persistent(name="longitude10000", columns = @Column(name="locationlongitude10000") ),
            @Persistent(name="latitude100000", columns = @Column(name="locationlatitude100000") ),
            @Persistent(name="longitude100000", columns = @Column(name="locationlongitude100000") ),
            @Persistent(name="latitude1000000", columns = @Column(name="locationlatitude1000000") ),
            @Persistent(name="longitude1000000", columns = @Column(name="locationlongitude1000000") )
    })
    private LocationPointStructDataObject location;
    // Flattened LocationPointStruct ends.
    @Persistent(defaultFetchGroup = "true")
    private String status;

    /**
     * Used by jdoNewInstance and by the registration in the static block; through this(null) it
     * ends in generatePK(null), so even this instance gets a freshly generated guid before any
     * state manager replaces fields.
     */
    public PlaceGeocodeDataObject()
    {
        this(null);
    }
    /**
     * Passing null for guid makes generatePK generate one; createdTime and modifiedTime reach the
     * superclass as null.
     */
    public PlaceGeocodeDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * Same as the full constructor with createdTime and modifiedTime left null for the superclass
     * to handle.
     */
    public PlaceGeocodeDataObject(String guid, String geoPlaceGuid, String placeAddressGuid, String name, String description, String category, String subCategory, String geocodeService, String locationType, LocationPointStruct location, String status, Long refreshedTime)
    {
        this(guid, geoPlaceGuid, placeAddressGuid, name, description, category, subCategory, geocodeService, locationType, location, status, refreshedTime, null, null);
    }
    /**
     * The superclass constructor must come first, then generatePK stores the guid and rebuilds the
     * key before the other fields are set. Fields are assigned directly because a newly built
     * object has no state manager yet.
     */
    public PlaceGeocodeDataObject(String guid, String geoPlaceGuid, String placeAddressGuid, String name, String description, String category, String subCategory, String geocodeService, String locationType, LocationPointStruct location, String status, Long refreshedTime, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);
        generatePK(guid);
        this.geoPlaceGuid = geoPlaceGuid;
        this.placeAddressGuid = placeAddressGuid;
        this.name = name;
        this.description = description;
        this.category = category;
        this.subCategory = subCategory;
        this.geocodeService = geocodeService;
        this.locationType = locationType;

        // The sixteen coordinates are copied into a new LocationPointStructDataObject, so the
        // stored embedded value is never the caller's own object, even if the caller passed a
        // LocationPointStructDataObject.
        if(location != null) {
            this.location = new LocationPointStructDataObject(location.getLatitude(), location.getLongitude(), location.getLatitude1(), location.getLongitude1(), location.getLatitude10(), location.getLongitude10(), location.getLatitude100(), location.getLongitude100(), location.getLatitude1000(), location.getLongitude1000(), location.getLatitude10000(), location.getLongitude10000(), location.getLatitude100000(), location.getLongitude100000(), location.getLatitude1000000(), location.getLongitude1000000());
        } else {
            this.location = null;
        }

        this.status = status;
        // refreshedTime is declared further down the class but is an ordinary instance field, so
        // assigning it here works.
        this.refreshedTime = refreshedTime;
    }

    /**
     * Reads through jdoGetguid, so on a detached object whose guid was not detached this throws
     * JDODetachedFieldAccessException instead of returning null.
     */
    @Override
    public String getGuid()
    {
        return jdoGetguid(this);
    }
    /**
     * Not a plain setter: a null argument makes a new guid, and every call rebuilds the key from
     * the stored guid.
     */
    public void setGuid(String guid)
    {
        generatePK(guid);
    }
    /**
     * The guid is stored first and rebuildKey runs last, because createKey below reads getGuid();
     * rebuilding earlier would build from the previous guid. With guid "abc" the key becomes
     * composeKey("abc").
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
     * Derives the key only from the current guid, so two records with the same guid get the same
     * key string.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    /**
     * Every public getter reads through its jdoGet accessor, so lazy loading by the state manager
     * and the detached-field check apply to callers of the interface too.
     */
    @Override
    public String getGeoPlaceGuid()
    {
        return jdoGetgeoPlaceGuid(this);
    }
    /**
     * Every public setter writes through its jdoSet accessor: attached with managed flags the
     * state manager sees the change, detached the field's modified bit is set, otherwise the field
     * is simply written.
     */
    public void setGeoPlaceGuid(String geoPlaceGuid)
    {
        jdoSetgeoPlaceGuid(this, geoPlaceGuid);
    }
    @Override
    public String getPlaceAddressGuid()
    {
        return jdoGetplaceAddressGuid(this);
    }
    public void setPlaceAddressGuid(String placeAddressGuid)
    {
        jdoSetplaceAddressGuid(this, placeAddressGuid);
    }
    @Override
    public String getName()
    {
        return jdoGetname(this);
    }
    public void setName(String name)
    {
        jdoSetname(this, name);
    }
    @Override
    public String getDescription()
    {
        return jdoGetdescription(this);
    }
    public void setDescription(String description)
    {
        jdoSetdescription(this, description);
    }
    @Override
    public String getCategory()
    {
        return jdoGetcategory(this);
    }
    public void setCategory(String category)
    {
        jdoSetcategory(this, category);
    }
    @Override
    public String getSubCategory()
    {
        return jdoGetsubCategory(this);
    }
    public void setSubCategory(String subCategory)
    {
        jdoSetsubCategory(this, subCategory);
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
    /**
     * Returns the stored embedded object itself, not a copy built from its coordinates.
     */
    @Override
    public LocationPointStruct getLocation()
    {
        return jdoGetlocation(this);
    }
    /**
     * Unlike the constructor, a LocationPointStructDataObject argument is stored as the same
     * reference, while any other LocationPointStruct is copied coordinate by coordinate. A null
     * clears the location and is logged at INFO level.
     */
    public void setLocation(LocationPointStruct location)
    {
        if(location == null) {
            jdoSetlocation(this, null);
            log.log(Level.INFO, "PlaceGeocodeDataObject.setLocation(LocationPointStruct location): Arg location is null.");
        } else if(location instanceof LocationPointStructDataObject) {
            jdoSetlocation(this, (LocationPointStructDataObject) location);
        } else if(location instanceof LocationPointStruct) {
            jdoSetlocation(this, new LocationPointStructDataObject(location.getLatitude(), location.getLongitude(), location.getLatitude1(), location.getLongitude1(), location.getLatitude10(), location.getLongitude10(), location.getLatitude100(), location.getLongitude100(), location.getLatitude1000(), location.getLongitude1000(), location.getLatitude10000(), location.getLongitude10000(), location.getLatitude100000(), location.getLongitude100000(), location.getLatitude1000000(), location.getLongitude1000000()));
        } else {
            jdoSetlocation(this, new LocationPointStructDataObject());
            log.log(Level.WARNING, "PlaceGeocodeDataObject.setLocation(LocationPointStruct location): Arg location is of an invalid type.");
        }
    }
    @Override
    public String getStatus()
    {
        return jdoGetstatus(this);
    }
    /**
     * Status is a free string here; nothing in this class checks its value.
     */
    public void setStatus(String status)
    {
        jdoSetstatus(this, status);
    }

    /**
     * Declared after the accessors, but its JDO field number is 9 because numbering follows the
     * alphabetical fieldNames order, not the order of declaration.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long refreshedTime;
    @Override
    public Long getRefreshedTime()
    {
        return jdoGetrefreshedTime(this);
    }
    /**
     * Writes through jdoSetrefreshedTime, which stores the boxed Long as an object field rather
     * than a string field.
     */
    public void setRefreshedTime(Long refreshedTime)
    {
        jdoSetrefreshedTime(this, refreshedTime);
    }


    /**
     * Starts from the superclass map and adds twelve entries keyed by the field names. Values are
     * read through the jdoGet accessors, so an undetached field on a detached object throws here.
     * The "location" entry is the embedded object reference itself.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("geoPlaceGuid", jdoGetgeoPlaceGuid(this));
        dataMap.put("placeAddressGuid", jdoGetplaceAddressGuid(this));
        dataMap.put("name", jdoGetname(this));
        dataMap.put("description", jdoGetdescription(this));
        dataMap.put("category", jdoGetcategory(this));
        dataMap.put("subCategory", jdoGetsubCategory(this));
        dataMap.put("geocodeService", jdoGetgeocodeService(this));
        dataMap.put("locationType", jdoGetlocationType(this));
        dataMap.put("location", jdoGetlocation(this));
        dataMap.put("status", jdoGetstatus(this));
        dataMap.put("refreshedTime", jdoGetrefreshedTime(this));
        return dataMap;
    }

    /**
     * Equal only for the same runtime class, equal superclass state and equal values of all twelve
     * fields, compared in the same order that hashCode folds them, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        } else {
            if( super.equals(obj) == false  ) {
                return false;
            }
            // The other side is read through its public getters, so its own lazy-loading and
            // detached rules apply during the comparison.
            PlaceGeocode thatObj = (PlaceGeocode) obj;
            // Each block is a null-safe comparison: two nulls match, exactly one null fails,
            // otherwise String.equals decides. Two records with guid null and "x" are unequal.
            if((jdoGetguid(this) == null && thatObj.getGuid() != null)
                    || (jdoGetguid(this) != null && thatObj.getGuid() == null)
                    || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid()))) {
                return false;
            }
            if((jdoGetgeoPlaceGuid(this) == null && thatObj.getGeoPlaceGuid() != null)
                    || (jdoGetgeoPlaceGuid(this) != null && thatObj.getGeoPlaceGuid() == null)
                    || (jdoGetgeoPlaceGuid(this) != null && !jdoGetgeoPlaceGuid(this).equals(thatObj.getGeoPlaceGuid()))) {
                return false;
            }
            if((jdoGetplaceAddressGuid(this) == null && thatObj.getPlaceAddressGuid() != null)
                    || (jdoGetplaceAddressGuid(this) != null && thatObj.getPlaceAddressGuid() == null)
                    || (jdoGetplaceAddressGuid(this) != null && !jdoGetplaceAddressGuid(this).equals(thatObj.getPlaceAddressGuid()))) {
                return false;
            }
            if((jdoGetname(this) == null && thatObj.getName() != null)
                    || (jdoGetname(this) != null && thatObj.getName() == null)
                    || (jdoGetname(this) != null && !jdoGetname(this).equals(thatObj.getName()))) {
                return false;
            }
            if((jdoGetdescription(this) == null && thatObj.getDescription() != null)
                    || (jdoGetdescription(this) != null && thatObj.getDescription() == null)
                    || (jdoGetdescription(this) != null && !jdoGetdescription(this).equals(thatObj.getDescription()))) {
                return false;
            }
            if((jdoGetcategory(this) == null && thatObj.getCategory() != null)
                    || (jdoGetcategory(this) != null && thatObj.getCategory() == null)
                    || (jdoGetcategory(this) != null && !jdoGetcategory(this).equals(thatObj.getCategory()))) {
                return false;
            }
            if((jdoGetsubCategory(this) == null && thatObj.getSubCategory() != null)
                    || (jdoGetsubCategory(this) != null && thatObj.getSubCategory() == null)
                    || (jdoGetsubCategory(this) != null && !jdoGetsubCategory(this).equals(thatObj.getSubCategory()))) {
                return false;
            }
            if((jdoGetgeocodeService(this) == null && thatObj.getGeocodeService() != null)
                    || (jdoGetgeocodeService(this) != null && thatObj.getGeocodeService() == null)
                    || (jdoGetgeocodeService(this) != null && !jdoGetgeocodeService(this).equals(thatObj.getGeocodeService()))) {
                return false;
            }
            if((jdoGetlocationType(this) == null && thatObj.getLocationType() != null)
                    || (jdoGetlocationType(this) != null && thatObj.getLocationType() == null)
                    || (jdoGetlocationType(this) != null && !jdoGetlocationType(this).equals(thatObj.getLocationType()))) {
                return false;
            }
            // The embedded location is compared with LocationPointStructDataObject.equals, not by
            // reference.
            if((jdoGetlocation(this) == null && thatObj.getLocation() != null)
                    || (jdoGetlocation(this) != null && thatObj.getLocation() == null)
                    || (jdoGetlocation(this) != null && !jdoGetlocation(this).equals(thatObj.getLocation()))) {
                return false;
            }
            if((jdoGetstatus(this) == null && thatObj.getStatus() != null)
                    || (jdoGetstatus(this) != null && thatObj.getStatus() == null)
                    || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus()))) {
                return false;
            }
            // refreshedTime compares the boxed Long values with Long.equals, so two distinct Long
            // objects holding the same millisecond count match.
            if((jdoGetrefreshedTime(this) == null && thatObj.getRefreshedTime() != null)
                    || (jdoGetrefreshedTime(this) != null && thatObj.getRefreshedTime() == null)
                    || (jdoGetrefreshedTime(this) != null && !jdoGetrefreshedTime(this).equals(thatObj.getRefreshedTime()))) {
                return false;
            }
            return true;
        }
    }

    /**
     * Begins at super.hashCode() + 7 and folds each field as hash = 31 * hash + fieldHash, with
     * null counting as 0. With all twelve fields null the result is (super.hashCode() + 7) *
     * 31^12, wrapped to int by overflow.
     */
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = jdoGetguid(this) == null ? 0 : jdoGetguid(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetgeoPlaceGuid(this) == null ? 0 : jdoGetgeoPlaceGuid(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetplaceAddressGuid(this) == null ? 0 : jdoGetplaceAddressGuid(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetname(this) == null ? 0 : jdoGetname(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetdescription(this) == null ? 0 : jdoGetdescription(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetcategory(this) == null ? 0 : jdoGetcategory(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetsubCategory(this) == null ? 0 : jdoGetsubCategory(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetgeocodeService(this) == null ? 0 : jdoGetgeocodeService(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetlocationType(this) == null ? 0 : jdoGetlocationType(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetlocation(this) == null ? 0 : jdoGetlocation(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetstatus(this) == null ? 0 : jdoGetstatus(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetrefreshedTime(this) == null ? 0 : jdoGetrefreshedTime(this).hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }


    // JDO
    protected Object[] jdoDetachedState;

    /**
     * Requires a state manager. The manager receives the current array and returns the one to
     * keep; the method is synchronized on this instance, so two threads cannot swap the array at
     * the same time.
     */
    public final synchronized void jdoReplaceDetachedState()
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
    }

    /**
     * An attached object is reported to its state manager first. A detached one marks the named
     * field modified, if that field was detached, and otherwise throws. Names not found in this
     * class fall through to the superclass.
     */
    @Override
	public void jdoMakeDirty(String fieldName)
    {
        if (jdoStateManager != null)
        {
            jdoStateManager.makeDirty (this, fieldName);
        }
        if (jdoIsDetached())
        {
            String fldName = null;
            if(fieldName != null) {
                // Accepts qualified names: "com.quavivel.ws.data.PlaceGeocodeDataObject.status" is
                // reduced to "status" before the lookup.
                if(fieldName.indexOf('.') >= 0) {
                    fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
                } else {
                    fldName = fieldName;
                }
                // A linear search over this class's twelve names; the match index plus
                // inheritedFieldCount gives the absolute bit used in the detached bitsets.
                for(int i = 0; i < fieldNames.length; i++) {
                    if(fieldNames[i].equals(fldName)) {
                        // Detached state: [2] holds the detached fields, [3] the modified fields
                        if(((BitSet) jdoDetachedState[2]).get(i + inheritedFieldCount)) {
                            ((BitSet) jdoDetachedState[3]).set(i + inheritedFieldCount);
                        } else {
                            throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. "
                                    + "Please detach it first before performing this operation");
                        }
                        // Returning here keeps the superclass from handling a field this class
                        // already marked.
                        return;
                    }
                }
            }
        }
        // Reached when attached, when not detached, when fieldName is null, or when the name
        // belongs to no field of this class.
        super.jdoMakeDirty(fieldName);
    }

    /**
     * Detached means no state manager and a detached-state array present. A newly constructed
     * object has neither and is not detached; an attached one is never detached.
     */
    @Override
	public boolean jdoIsDetached()
    {
        if(jdoStateManager == null && jdoDetachedState != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * LOAD_REQUIRED is a positive flag, so the jdoGet accessors of the new instance ask the state
     * manager for any field it has not yet loaded. The guid made by the no-arg constructor is
     * overwritten once the manager replaces fields.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        PlaceGeocodeDataObject result = new PlaceGeocodeDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Like the one-argument form, but the object-id argument is also handed to
     * jdoCopyKeyFieldsFromObjectId so key fields come from that id.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        PlaceGeocodeDataObject result = new PlaceGeocodeDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    /**
     * Maps the absolute field number onto this class's fields by subtracting inheritedFieldCount.
     * If the superclass managed 3 fields, field number 8 gives case 5 and refills location.
     * Numbers below the offset give negative cases and reach the superclass through default.
     */
    @Override
    public void jdoReplaceField(int fieldNumber)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (fieldNumber-inheritedFieldCount) {
            case 0:
                this.category = jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 1:
                this.description = jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 2:
                this.geoPlaceGuid = jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 3:
                this.geocodeService = jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 4:
                this.guid = jdoStateManager.replacingStringField(this, fieldNumber) ;
                return;
            case 5:
                // The state manager hands back an Object, so the embedded location and the Long
                // below are cast to their declared types.
                this.location = (com.quavivel.ws.data.LocationPointStructDataObject)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 6:
                this.locationType = jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 7:
                this.name = jdoStateManager.replacingStringField(this, fieldNumber) ;
                return;
            case 8:
                this.placeAddressGuid = jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 9:
                this.refreshedTime = (java.lang.Long)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 10:
                this.status = jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 11:
                this.subCategory = jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            default:
                super.jdoReplaceField(fieldNumber);
        }
    }

    /**
     * The mirror of jdoReplaceField: it pushes the current value of the numbered field to the
     * state manager, using the same case numbering, and passes unknown numbers to the superclass.
     */
    @Override
    public void jdoProvideField(int fieldNumber)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (fieldNumber-inheritedFieldCount) {
            case 0:
                jdoStateManager.providedStringField(this, fieldNumber, this.category);
                return;
            case 1:
                jdoStateManager.providedStringField(this, fieldNumber, this.description);
                return;
            case 2:
                jdoStateManager.providedStringField(this, fieldNumber, this.geoPlaceGuid);
                return;
            case 3:
                jdoStateManager.providedStringField(this, fieldNumber, this.geocodeService);
                return;
            case 4:
                jdoStateManager.providedStringField(this, fieldNumber, this.guid);
                return;
            case 5:
                jdoStateManager.providedObjectField(this, fieldNumber, this.location);
                return;
            case 6:
                jdoStateManager.providedStringField(this, fieldNumber, this.locationType);
                return;
            case 7:
                jdoStateManager.providedStringField(this, fieldNumber, this.name);
                return;
            case 8:
                jdoStateManager.providedStringField(this, fieldNumber, this.placeAddressGuid);
                return;
            case 9:
                jdoStateManager.providedObjectField(this, fieldNumber, this.refreshedTime);
                return;
            case 10:
                jdoStateManager.providedStringField(this, fieldNumber, this.status);
                return;
            case 11:
                jdoStateManager.providedStringField(this, fieldNumber, this.subCategory);
                return;
            default:
                super.jdoProvideField(fieldNumber);
        }
    }

    /**
     * Copies references, not values, so after copying case 5 both instances share one
     * LocationPointStructDataObject.
     */
    protected final void jdoCopyField(PlaceGeocodeDataObject obj, int index)
    {
        switch (index-inheritedFieldCount) {
            case 0:
                this.category = obj.category;
                return;
            case 1:
                this.description = obj.description;
                return;
            case 2:
                this.geoPlaceGuid = obj.geoPlaceGuid;
                return;
            case 3:
                this.geocodeService = obj.geocodeService;
                return;
            case 4:
                this.guid = obj.guid ;
                return;
            case 5:
                this.location = obj.location;
                return;
            case 6:
                this.locationType = obj.locationType;
                return;
            case 7:
                this.name = obj.name ;
                return;
            case 8:
                this.placeAddressGuid = obj.placeAddressGuid;
                return;
            case 9:
                this.refreshedTime = obj.refreshedTime;
                return;
            case 10:
                this.status = obj.status;
                return;
            case 11:
                this.subCategory = obj.subCategory;
                return;
            default:
                super.jdoCopyField(obj, index);
        }
    }

    /**
     * The checks run in order: a state manager on this object, a non-null list, the right type,
     * then the same state manager on both objects. Field numbers are applied from the last entry
     * to the first, each resolved as in jdoCopyField.
     */
    @Override
    public void jdoCopyFields(Object obj, int[] fieldNumbers)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (fieldNumbers == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof PlaceGeocodeDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.quavivel.ws.data.PlaceGeocodeDataObject");
        }
        PlaceGeocodeDataObject other = (PlaceGeocodeDataObject)obj;
        if (jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        for (int i = fieldNumbers.length - 1; i >= 0; --i) {
            jdoCopyField(other, fieldNumbers[i]);
        }
    }

    /**
     * These three parallel arrays must keep the same positions as the switch cases and the
     * accessor offsets. They are declared above the static block, so Java's textual order of
     * static initialization fills them before registration reads them.
     */
    private static final String[] fieldNames = initFieldNames();

    private static final Class[] fieldTypes = initFieldTypes();

    private static final byte[] fieldFlags = initFieldFlags();


    /**
     * Alphabetical order; the position of each name is the relative field number, e.g. "guid" at 4
     * and "subCategory" at 11. Adding a field means renumbering every switch and accessor after
     * its position.
     */
    private static final String[] initFieldNames()
    {
        return new String[] {
                "category",
                "description",
                "geoPlaceGuid",
                "geocodeService",
                "guid",
                "location",
                "locationType",
                "name",
                "placeAddressGuid",
                "refreshedTime",
                "status",
                "subCategory"};
    }


    /**
     * One type per name at the same index: location at 5 is the embedded data-object class and
     * refreshedTime at 9 is Long, which is why both use the object-field calls.
     */
    private static final Class[] initFieldTypes()
    {
        return new Class[] {
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("com.quavivel.ws.data.LocationPointStructDataObject"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.Long"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.String")};
    }


    /**
     * One flag per managed field, in the same positions as fieldNames; all twelve carry the same
     * value.
     */
    private static final byte[] initFieldFlags()
    {
        return new byte[] {
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21};
    }


    /**
     * Computed once when the class initializes; every relative field number is offset by it to get
     * the absolute number used by the state manager and the bitsets.
     */
    private static final int inheritedFieldCount = __jdoGetInheritedFieldCount();

    protected static int __jdoGetInheritedFieldCount()
    {
        return com.quavivel.ws.data.KeyedDataObject.jdoGetManagedFieldCount();
    }

    /**
     * The twelve fields of this class plus those of the superclass; the literal must equal
     * fieldNames.length, or any subclass would offset its numbers wrongly.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 12+ com.quavivel.ws.data.KeyedDataObject.jdoGetManagedFieldCount();
    }

    /**
     * Names KeyedDataObject as the persistence-capable superclass handed to JDOImplHelper during
     * registration.
     */
    private static final Class persistenceCapableSuperclass = initPersistenceCapableSuperclass();
    private static Class initPersistenceCapableSuperclass()
    {
        return ___jdo$loadClass("com.quavivel.ws.data.KeyedDataObject");
    }

    /**
     * Registers names, types, flags, the superclass and a prototype instance with JDOImplHelper.
     * Building that prototype runs the no-arg constructor, which generates a guid and logs at FINE
     * level, so log must already be set; its declaration near the top ensures that.
     */
    static
    {
        JDOImplHelper.registerClass(___jdo$loadClass("com.quavivel.ws.data.PlaceGeocodeDataObject"), fieldNames, fieldTypes, fieldFlags, persistenceCapableSuperclass, new PlaceGeocodeDataObject());
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the loader can be
     * called from static field initializers and the static block.
     */
    public static Class ___jdo$loadClass(String name)
    {
        try {
            return Class.forName (name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Shallow copy: fields are shared with the original, but with flags 0 and no state manager the
     * copy's accessors read and write its fields directly, as in a transient object.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        PlaceGeocodeDataObject copy = (PlaceGeocodeDataObject) super.clone();
        copy.jdoFlags = 0;
        copy.jdoStateManager = null;
        return copy;
    }


    /**
     * The getter pattern shared by all twelve fields: with a positive flag, a manager and the
     * field unloaded, the manager supplies the value and gets the current one as a fallback.
     * Otherwise a detached object whose field was not detached throws. In every other case the
     * field is returned as is.
     */
    private static String jdoGetcategory(PlaceGeocodeDataObject target)
    {
        // Relative number 0 plus inheritedFieldCount is the absolute number for category, the same
        // one used in jdoReplaceField case 0.
        if (target.jdoFlags > 0 && target.jdoStateManager != null &&
            !target.jdoStateManager.isLoaded(target, 0+inheritedFieldCount)) {
            return target.jdoStateManager.getStringField(target, 0+inheritedFieldCount, target.category);
        }
        // Bit 0 + inheritedFieldCount of the detached bitset decides whether category may be read
        // after detaching.
        if (target.jdoIsDetached() && !((BitSet) target.jdoDetachedState[2]).get(0+inheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"category\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return target.category;
    }


    /**
     * The setter pattern shared by all twelve fields: flag 0 or no manager means the field is
     * written here, marking its modified bit when detached. Otherwise the manager receives both
     * the old and the new value.
     */
    private static void jdoSetcategory(PlaceGeocodeDataObject target, String val)
    {
        if (target.jdoFlags == 0 || target.jdoStateManager == null) {
            target.category = val;
            if (target.jdoIsDetached()) {
                ((BitSet) target.jdoDetachedState[3]).set(0+inheritedFieldCount);
            }

            return;
        }
        // Passing target.category as the old value lets the state manager compare it with val when
        // it records the change.
        target.jdoStateManager.setStringField(target, 0+inheritedFieldCount, target.category, val);
    }


    /**
     * Same pattern as category at relative number 1; a detached object without description
     * detached throws on read.
     */
    private static String jdoGetdescription(PlaceGeocodeDataObject target)
    {
        if (target.jdoFlags > 0 && target.jdoStateManager != null &&
            !target.jdoStateManager.isLoaded(target, 1+inheritedFieldCount)) {
            return target.jdoStateManager.getStringField(target, 1+inheritedFieldCount, target.description);
        }
        if (target.jdoIsDetached() && !((BitSet) target.jdoDetachedState[2]).get(1+inheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"description\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return target.description;
    }


    /**
     * Relative number 1; a detached write sets modified bit 1 + inheritedFieldCount.
     */
    private static void jdoSetdescription(PlaceGeocodeDataObject target, String val)
    {
        if (target.jdoFlags == 0 || target.jdoStateManager == null) {
            target.description = val;
            if (target.jdoIsDetached()) {
                ((BitSet) target.jdoDetachedState[3]).set(1+inheritedFieldCount);
            }

            return;
        }
        target.jdoStateManager.setStringField(target, 1+inheritedFieldCount, target.description, val);
    }


    /**
     * Relative number 2; the value stays whatever string the caller set, with no format check.
     */
    private static String jdoGetgeoPlaceGuid(PlaceGeocodeDataObject target)
    {
        if (target.jdoFlags > 0 && target.jdoStateManager != null &&
            !target.jdoStateManager.isLoaded(target, 2+inheritedFieldCount)) {
            return target.jdoStateManager.getStringField(target, 2+inheritedFieldCount, target.geoPlaceGuid);
        }
        if (target.jdoIsDetached() && !((BitSet) target.jdoDetachedState[2]).get(2+inheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"geoPlaceGuid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return target.geoPlaceGuid;
    }


    /**
     * Writes geoPlaceGuid at relative number 2 by the shared setter pattern.
     */
    private static void jdoSetgeoPlaceGuid(PlaceGeocodeDataObject target, String val)
    {
        if (target.jdoFlags == 0 || target.jdoStateManager == null) {
            target.geoPlaceGuid = val;
            if (target.jdoIsDetached()) {
                ((BitSet) target.jdoDetachedState[3]).set(2+inheritedFieldCount);
            }

            return;
        }
        target.jdoStateManager.setStringField(target, 2+inheritedFieldCount, target.geoPlaceGuid, val);
    }


    /**
     * Relative number 3, matching case 3 in jdoReplaceField and jdoProvideField.
     */
    private static String jdoGetgeocodeService(PlaceGeocodeDataObject target)
    {
        if (target.jdoFlags > 0 && target.jdoStateManager != null &&
            !target.jdoStateManager.isLoaded(target, 3+inheritedFieldCount)) {
            return target.jdoStateManager.getStringField(target, 3+inheritedFieldCount, target.geocodeService);
        }
        if (target.jdoIsDetached() && !((BitSet) target.jdoDetachedState[2]).get(3+inheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"geocodeService\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return target.geocodeService;
    }


    /**
     * Writes geocodeService at relative number 3; a detached object marks bit 3 +
     * inheritedFieldCount as modified.
     */
    private static void jdoSetgeocodeService(PlaceGeocodeDataObject target, String val)
    {
        if (target.jdoFlags == 0 || target.jdoStateManager == null) {
            target.geocodeService = val;
            if (target.jdoIsDetached()) {
                ((BitSet) target.jdoDetachedState[3]).set(3+inheritedFieldCount);
            }

            return;
        }
        target.jdoStateManager.setStringField(target, 3+inheritedFieldCount, target.geocodeService, val);
    }


    /**
     * Relative number 4. getGuid, createKey, equals and hashCode all read through here, so a
     * detached object without guid detached fails in each of them.
     */
    private static String jdoGetguid(PlaceGeocodeDataObject target)
    {
        if (target.jdoFlags > 0 && target.jdoStateManager != null &&
            !target.jdoStateManager.isLoaded(target, 4+inheritedFieldCount)) {
            return target.jdoStateManager.getStringField(target, 4+inheritedFieldCount, target.guid);
        }
        if (target.jdoIsDetached() && !((BitSet) target.jdoDetachedState[2]).get(4+inheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return target.guid;
    }


    /**
     * Called only from generatePK; writing the guid here alone would leave the key built from the
     * old value, which is why generatePK calls rebuildKey afterwards.
     */
    private static void jdoSetguid(PlaceGeocodeDataObject target, String val)
    {
        if (target.jdoFlags == 0 || target.jdoStateManager == null) {
            target.guid = val;
            if (target.jdoIsDetached()) {
                ((BitSet) target.jdoDetachedState[3]).set(4+inheritedFieldCount);
            }

            return;
        }
        target.jdoStateManager.setStringField(target, 4+inheritedFieldCount, target.guid, val);
    }


    /**
     * Relative number 5 is an object field, so the manager's getObjectField result is cast back to
     * LocationPointStructDataObject.
     */
    private static LocationPointStructDataObject jdoGetlocation(PlaceGeocodeDataObject target)
    {
        if (target.jdoFlags > 0 && target.jdoStateManager != null &&
            !target.jdoStateManager.isLoaded(target, 5+inheritedFieldCount)) {
            return (com.quavivel.ws.data.LocationPointStructDataObject)target.jdoStateManager.getObjectField(target, 5+inheritedFieldCount, target.location);
        }
        if (target.jdoIsDetached() && !((BitSet) target.jdoDetachedState[2]).get(5+inheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"location\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return target.location;
    }


    /**
     * Stores the given reference; setLocation has already decided whether to copy the caller's
     * value first.
     */
    private static void jdoSetlocation(PlaceGeocodeDataObject target, LocationPointStructDataObject val)
    {
        if (target.jdoFlags == 0 || target.jdoStateManager == null) {
            target.location = val;
            if (target.jdoIsDetached()) {
                ((BitSet) target.jdoDetachedState[3]).set(5+inheritedFieldCount);
            }

            return;
        }
        target.jdoStateManager.setObjectField(target, 5+inheritedFieldCount, target.location, val);
    }


    /**
     * Relative number 6, read by the shared getter pattern.
     */
    private static String jdoGetlocationType(PlaceGeocodeDataObject target)
    {
        if (target.jdoFlags > 0 && target.jdoStateManager != null &&
            !target.jdoStateManager.isLoaded(target, 6+inheritedFieldCount)) {
            return target.jdoStateManager.getStringField(target, 6+inheritedFieldCount, target.locationType);
        }
        if (target.jdoIsDetached() && !((BitSet) target.jdoDetachedState[2]).get(6+inheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"locationType\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return target.locationType;
    }


    /**
     * Writes locationType at relative number 6.
     */
    private static void jdoSetlocationType(PlaceGeocodeDataObject target, String val)
    {
        if (target.jdoFlags == 0 || target.jdoStateManager == null) {
            target.locationType = val;
            if (target.jdoIsDetached()) {
                ((BitSet) target.jdoDetachedState[3]).set(6+inheritedFieldCount);
            }

            return;
        }
        target.jdoStateManager.setStringField(target, 6+inheritedFieldCount, target.locationType, val);
    }


    /**
     * Relative number 7; name is read from the field directly once loaded or detached.
     */
    private static String jdoGetname(PlaceGeocodeDataObject target)
    {
        if (target.jdoFlags > 0 && target.jdoStateManager != null &&
            !target.jdoStateManager.isLoaded(target, 7+inheritedFieldCount)) {
            return target.jdoStateManager.getStringField(target, 7+inheritedFieldCount, target.name);
        }
        if (target.jdoIsDetached() && !((BitSet) target.jdoDetachedState[2]).get(7+inheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"name\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return target.name;
    }


    /**
     * Writes name at relative number 7; a detached write sets the matching modified bit.
     */
    private static void jdoSetname(PlaceGeocodeDataObject target, String val)
    {
        if (target.jdoFlags == 0 || target.jdoStateManager == null) {
            target.name = val;
            if (target.jdoIsDetached()) {
                ((BitSet) target.jdoDetachedState[3]).set(7+inheritedFieldCount);
            }

            return;
        }
        target.jdoStateManager.setStringField(target, 7+inheritedFieldCount, target.name, val);
    }


    /**
     * Relative number 8, read by the shared getter pattern.
     */
    private static String jdoGetplaceAddressGuid(PlaceGeocodeDataObject target)
    {
        if (target.jdoFlags > 0 && target.jdoStateManager != null &&
            !target.jdoStateManager.isLoaded(target, 8+inheritedFieldCount)) {
            return target.jdoStateManager.getStringField(target, 8+inheritedFieldCount, target.placeAddressGuid);
        }
        if (target.jdoIsDetached() && !((BitSet) target.jdoDetachedState[2]).get(8+inheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"placeAddressGuid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return target.placeAddressGuid;
    }


    /**
     * Writes placeAddressGuid at relative number 8.
     */
    private static void jdoSetplaceAddressGuid(PlaceGeocodeDataObject target, String val)
    {
        if (target.jdoFlags == 0 || target.jdoStateManager == null) {
            target.placeAddressGuid = val;
            if (target.jdoIsDetached()) {
                ((BitSet) target.jdoDetachedState[3]).set(8+inheritedFieldCount);
            }

            return;
        }
        target.jdoStateManager.setStringField(target, 8+inheritedFieldCount, target.placeAddressGuid, val);
    }


    /**
     * Relative number 9 is a Long object field, so the value comes through getObjectField and is
     * cast back; a null Long is returned as null.
     */
    private static Long jdoGetrefreshedTime(PlaceGeocodeDataObject target)
    {
        if (target.jdoFlags > 0 && target.jdoStateManager != null &&
            !target.jdoStateManager.isLoaded(target, 9+inheritedFieldCount)) {
            return (java.lang.Long)target.jdoStateManager.getObjectField(target, 9+inheritedFieldCount, target.refreshedTime);
        }
        if (target.jdoIsDetached() && !((BitSet) target.jdoDetachedState[2]).get(9+inheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"refreshedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return target.refreshedTime;
    }


    /**
     * Uses setObjectField rather than setStringField, because fieldTypes lists Long at position 9.
     */
    private static void jdoSetrefreshedTime(PlaceGeocodeDataObject target, Long val)
    {
        if (target.jdoFlags == 0 || target.jdoStateManager == null) {
            target.refreshedTime = val;
            if (target.jdoIsDetached()) {
                ((BitSet) target.jdoDetachedState[3]).set(9+inheritedFieldCount);
            }

            return;
        }
        target.jdoStateManager.setObjectField(target, 9+inheritedFieldCount, target.refreshedTime, val);
    }


    /**
     * Relative number 10; the last string field before subCategory in alphabetical order.
     */
    private static String jdoGetstatus(PlaceGeocodeDataObject target)
    {
        if (target.jdoFlags > 0 && target.jdoStateManager != null &&
            !target.jdoStateManager.isLoaded(target, 10+inheritedFieldCount)) {
            return target.jdoStateManager.getStringField(target, 10+inheritedFieldCount, target.status);
        }
        if (target.jdoIsDetached() && !((BitSet) target.jdoDetachedState[2]).get(10+inheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return target.status;
    }


    /**
     * Writes status at relative number 10.
     */
    private static void jdoSetstatus(PlaceGeocodeDataObject target, String val)
    {
        if (target.jdoFlags == 0 || target.jdoStateManager == null) {
            target.status = val;
            if (target.jdoIsDetached()) {
                ((BitSet) target.jdoDetachedState[3]).set(10+inheritedFieldCount);
            }

            return;
        }
        target.jdoStateManager.setStringField(target, 10+inheritedFieldCount, target.status, val);
    }


    /**
     * Relative number 11, the highest of this class; jdoGetManagedFieldCount adds 12 because the
     * numbers run from 0 to 11.
     */
    private static String jdoGetsubCategory(PlaceGeocodeDataObject target)
    {
        if (target.jdoFlags > 0 && target.jdoStateManager != null &&
            !target.jdoStateManager.isLoaded(target, 11+inheritedFieldCount)) {
            return target.jdoStateManager.getStringField(target, 11+inheritedFieldCount, target.subCategory);
        }
        if (target.jdoIsDetached() && !((BitSet) target.jdoDetachedState[2]).get(11+inheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"subCategory\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return target.subCategory;
    }


    /**
     * Writes subCategory at relative number 11; a detached write sets bit 11 + inheritedFieldCount
     * in the modified bitset.
     */
    private static void jdoSetsubCategory(PlaceGeocodeDataObject target, String val)
    {
        if (target.jdoFlags == 0 || target.jdoStateManager == null) {
            target.subCategory = val;
            if (target.jdoIsDetached()) {
                ((BitSet) target.jdoDetachedState[3]).set(11+inheritedFieldCount);
            }

            return;
        }
        target.jdoStateManager.setStringField(target, 11+inheritedFieldCount, target.subCategory, val);
    }
}
