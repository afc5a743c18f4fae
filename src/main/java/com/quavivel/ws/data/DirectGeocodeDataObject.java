/*
 * Stores one forward-geocoding result as a JDO entity in the App Engine datastore. On top of the
 * query and status fields kept by GeocodeBaseDataObject, it adds ten fields: the input and
 * formatted address, three type strings, geometry, location type, an embedded location point and a
 * list of address components. The public getters and setters reach these fields only through
 * static jdoGet/jdoSet helpers. Each helper either works on the field itself or hands the access
 * to the attached StateManager, and while the object is detached it also checks and updates the
 * loaded and modified bits. Every field has a number equal to its index in jdoFieldNames plus
 * jdoInheritedFieldCount, and the switches and helpers all depend on that same numbering. Incoming
 * location and address-component values are converted to their data-object types before they are
 * stored.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.AddressComponentStruct;
import com.quavivel.ws.DirectGeocode;
import com.quavivel.ws.LocationPointStruct;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Marked detachable, so an instance can leave its persistence manager and still carry the field
 * values it was detached with.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(customStrategy = "complete-table")
public class DirectGeocodeDataObject extends GeocodeBaseDataObject
		implements DirectGeocode, Detachable, javax.jdo.spi.PersistenceCapable {
	/**
	 * Used by setLocation to log a null argument.
	 */
	@SuppressWarnings("unused")
	private static final Logger log = Logger
			.getLogger(DirectGeocodeDataObject.class.getName());

	/**
	 * Fields in the default fetch group load with the object; their getters ask the state manager
	 * only when jdoFlags is positive and the field is not yet loaded.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String reverseGeocode;
	@Persistent(defaultFetchGroup = "true")
	private String inputAddress;
	@Persistent(defaultFetchGroup = "true")
	private String type;
	@Persistent(defaultFetchGroup = "true")
	private String type1;
	@Persistent(defaultFetchGroup = "true")
	private String type2;
	@Persistent(defaultFetchGroup = "true")
	private String formattedAddress;
	/**
	 * Kept out of the default fetch group, so its getter asks the state manager whenever the list
	 * is unloaded, without the jdoFlags test the other getters make.
	 */
	@Persistent(defaultFetchGroup = "false")
	private List<AddressComponentStructDataObject> addressComponents;
	@Persistent(defaultFetchGroup = "true")
	private String geometry;
	@Persistent(defaultFetchGroup = "true")
	private String locationType;
	/**
	 * Stored inside this entity rather than as its own entity; each of the sixteen coordinate
	 * members gets a column name prefixed with "location".
	 */
	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
			@Persistent(name = "latitude", columns = @Column(name = "locationlatitude")),
			@Persistent(name = "longitude", columns = @Column(name = "locationlongitude")),
			@Persistent(name = "latitude1", columns = @Column(name = "locationlatitude1")),
			@Persistent(name = "longitude1", columns = @Column(name = "locationlongitude1")),
			@Persistent(name = "latitude10", columns = @Column(name = "locationlatitude10")),
			@Persistent(name = "longitude10", columns = @Column(name = "locationlongitude10")),
			@Persistent(name = "latitude100", columns = @Column(name = "locationlatitude100")),
			@Persistent(name = "longitude100", columns = @Column(name = "locationlongitude100")),
			@Persistent(name = "latitude1000", columns = @Column(name = "locationlatitude1000")),
			@Persistent(name = "longitude1000", columns = @Column(name = "locationlongitude1000")),
			@Persistent(name = "latitude10000", columns = @Column(name = "locationlatitude10000")),
			@Persistent(name = "longitude10000", columns = @Column(name = "locationlongitude10000")),
			@Persistent(name = "latitude100000", columns = @Column(name = "locationlatitude100000")),
			@Persistent(name = "longitude100000", columns = @Column(name = "locationlongitude100000")),
			@Persistent(name = "latitude1000000", columns = @Column(name = "locationlatitude1000000")),
			@Persistent(name = "longitude1000000", columns = @Column(name = "locationlongitude1000000")) })
	private LocationPointStructDataObject location;

	/**
	 * One flag byte per local field, in the same order as jdoFieldNames, passed to JDOImplHelper
	 * at registration.
	 */
	private static final byte[] jdoFieldFlags;
	/**
	 * The persistent superclass, GeocodeBaseDataObject, reported to the JDO runtime at
	 * registration.
	 */
	private static final Class jdoPersistenceCapableSuperclass;
	/**
	 * Declared types of the ten local fields, index-aligned with jdoFieldNames.
	 */
	private static final Class[] jdoFieldTypes;
	/**
	 * Set at declaration, so it is ready before the static block reads it; entry i is field number
	 * i + jdoInheritedFieldCount.
	 */
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * Number of fields managed by the persistent superclasses, added to each local index; for
	 * example, if that count were 14, location would be field 18.
	 */
	private static final int jdoInheritedFieldCount;

	static {
		// Registration runs last, so every array and the inherited count are set before
		// JDOImplHelper receives them.
		jdoFieldTypes = __jdoFieldTypesInit();
		jdoFieldFlags = __jdoFieldFlagsInit();
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the field metadata together with a fresh instance from the no-argument
		// constructor, which the JDO helper can use to create new instances through
		// jdoNewInstance.
		JDOImplHelper.registerClass(___jdo$loadClass("com.quavivel.ws.data.DirectGeocodeDataObject"), jdoFieldNames,
				jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DirectGeocodeDataObject());
	}

	/**
	 * Builds a datastore key string of kind "DirectGeocodeDataObject" (the simple class name) with
	 * guid as the key name, so the same guid always yields the same key string.
	 */
	public static String composeKey(String guid) {
		String key = KeyFactory.createKeyString(DirectGeocodeDataObject.class.getSimpleName(), guid);
		return key;
	}

	/**
	 * Creates an empty instance with no guid, as used by jdoNewInstance and by class registration.
	 */
	public DirectGeocodeDataObject() {
		this(null);
	}
	/**
	 * Leaves every field null, the timestamps included.
	 */
	public DirectGeocodeDataObject(String guid) {
		this(guid, null, null, 
				null, null, null, null,
				null, null, 
				null, null, null, null,
				null, null, 
				null, null, 
				null, null, null,
				null, null, null, null);
	}

	/**
	 * Delegates to the full constructor with createdTime and modifiedTime passed as null, leaving
	 * their handling to GeocodeBaseDataObject.
	 */
	public DirectGeocodeDataObject(String guid, String queryType, String queryGuid,
			String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents,
			String language, String region, Boolean sensorUsed,
			String statusCode, String outputContent, String status, Long refreshedTime,
			String reverseGeocode, String inputAddress, String type, String type1, String type2,
			String formattedAddress, List<AddressComponentStruct> addressComponents,
			String geometry, String locationType, LocationPointStruct location) {
	    this(guid, queryType, queryGuid, 
				geocodeService, queryUrl, dataFormat, inputComponents, 
				language, region, sensorUsed, 
				statusCode, outputContent, status, refreshedTime,
			    reverseGeocode, inputAddress, type, type1, type2, 
			    formattedAddress, addressComponents, 
			    geometry, locationType, location,
			    null, null);
	   }

	/**
	 * The first fourteen arguments and the two timestamps go to GeocodeBaseDataObject; the rest
	 * fill this class's ten fields.
	 */
	public DirectGeocodeDataObject(String guid, String queryType, String queryGuid,
			String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents,
			String language, String region, Boolean sensorUsed,
			String statusCode, String outputContent, String status, Long refreshedTime,
			String reverseGeocode, String inputAddress, String type, String type1, String type2,
			String formattedAddress, List<AddressComponentStruct> addressComponents,
			String geometry, String locationType, LocationPointStruct location,
			Long createdTime, Long modifiedTime) {
		super(guid, queryType, queryGuid, 
				geocodeService, queryUrl, dataFormat, inputComponents,
				language, region, sensorUsed, 
				statusCode, outputContent, status, refreshedTime,
				createdTime, modifiedTime);
		this.reverseGeocode = reverseGeocode;
		this.inputAddress = inputAddress;
		this.type = type;
		this.type1 = type1;
		this.type2 = type2;
		this.formattedAddress = formattedAddress;
		// Goes through the setter so interface elements are converted to
		// AddressComponentStructDataObject and null elements are dropped.
		setAddressComponents(addressComponents);
		this.geometry = geometry;
		this.locationType = locationType;
		// Always copies the sixteen coordinates into a new LocationPointStructDataObject, even
		// when the argument already is one; setLocation, by contrast, keeps such an instance as it
		// is.
		if(location != null) {
		    this.location = new LocationPointStructDataObject(location.getLatitude(), location.getLongitude(),
				location.getLatitude1(), location.getLongitude1(),
				location.getLatitude10(), location.getLongitude10(), 
				location.getLatitude100(), location.getLongitude100(),
				location.getLatitude1000(), location.getLongitude1000(), 
				location.getLatitude10000(), location.getLongitude10000(), 
				location.getLatitude100000(), location.getLongitude100000(),
				location.getLatitude1000000(), location.getLongitude1000000());
		} else {
			this.location = null;
		}
	}


	/**
	 * Gives the base class a key that depends only on the guid, built through composeKey.
	 */
	@Override
    protected String createKey()  // Override
    {
         return composeKey(getGuid());
    }

	/**
	 * Reads through the static helper, so lazy loading and the detached-field checks apply instead
	 * of a raw field read.
	 */
	@Override
	public String getReverseGeocode() {
		return jdoGetreverseGeocode(this);
	}
	/**
	 * Writes through the helper, which routes the change to the state manager when one mediates
	 * writes, or sets the modified bit on a detached copy.
	 */
	public void setReverseGeocode(String reverseGeocode) {
		jdoSetreverseGeocode(this, reverseGeocode);
	}

	@Override
	public String getInputAddress() {
		return jdoGetinputAddress(this);
	}

	public void setInputAddress(String inputAddress) {
		jdoSetinputAddress(this, inputAddress);
	}

	@Override
	public String getType() {
		return jdoGettype(this);
	}
	public void setType(String type) {
		jdoSettype(this, type);
	}

	@Override
	public String getType1() {
		return jdoGettype1(this);
	}
	public void setType1(String type1) {
		jdoSettype1(this, type1);
	}

	@Override
	public String getType2() {
		return jdoGettype2(this);
	}
	public void setType2(String type2) {
		jdoSettype2(this, type2);
	}

	@Override
	public String getFormattedAddress() {
		return jdoGetformattedAddress(this);
	}

	public void setFormattedAddress(String formattedAddress) {
		jdoSetformattedAddress(this, formattedAddress);
	}

	/**
	 * Returns the stored list itself, whose elements are AddressComponentStructDataObject; on a
	 * detached copy this throws if the list was neither detached nor set afterwards.
	 */
	@Override
	public List<AddressComponentStruct> getAddressComponents() {
		return jdoGetaddressComponents(this);
	}
	/**
	 * Stores a new list, so later changes to the caller's list do not reach the field. Elements
	 * that already are data objects are kept as the same instances, other elements are copied by
	 * uuid, both names and the three type strings, and null elements match neither instanceof test
	 * and are skipped. Example: [dataObjA, plainB, null] is stored as [dataObjA, copy of plainB].
	 */
	public void setAddressComponents(List<AddressComponentStruct> addressComponents)
	{
		if (addressComponents != null) {
	        List<AddressComponentStructDataObject> dataObjs = new ArrayList<AddressComponentStructDataObject>();
	        for(AddressComponentStruct addressComponentStruct : addressComponents) {
	        	AddressComponentStructDataObject elem = null;
	        	if(addressComponentStruct instanceof AddressComponentStructDataObject) {
	        		elem = (AddressComponentStructDataObject) addressComponentStruct;
	        	} else if(addressComponentStruct instanceof AddressComponentStruct) {
	        		elem = new AddressComponentStructDataObject(addressComponentStruct.getUuid(), addressComponentStruct.getLongName(), addressComponentStruct.getShortName(), addressComponentStruct.getType(), addressComponentStruct.getType1(), addressComponentStruct.getType2());
	        	}
	        	if(elem != null) {
	        		dataObjs.add(elem);
	        	}
	        }
	        jdoSetaddressComponents(this, dataObjs);
		} else {
			// A null argument clears the field; it does not store an empty list.
			jdoSetaddressComponents(this, null);
		}
	}

	@Override
	public String getGeometry() {
		return jdoGetgeometry(this);
	}
	public void setGeometry(String geometry) {
		jdoSetgeometry(this, geometry);
	}

	@Override
	public String getLocationType() {
		return jdoGetlocationType(this);
	}
	public void setLocationType(String locationType) {
		jdoSetlocationType(this, locationType);
	}

	/**
	 * Returns the stored LocationPointStructDataObject, which is itself a LocationPointStruct.
	 */
	@Override
	public LocationPointStruct getLocation() {
		return jdoGetlocation(this);
	}
	/**
	 * A null argument clears the location and is logged at INFO. An instance that already is a
	 * LocationPointStructDataObject is stored as it is, so the caller shares it with this object.
	 * Any other LocationPointStruct is copied coordinate by coordinate into a new data object.
	 */
	public void setLocation(LocationPointStruct location) {
		if(location == null) {
			jdoSetlocation(this, null);
		    log.log(Level.INFO, "DirectGeocodeDataObject.setLocation(LocationPointStruct location): Arg location is null.");
		} else if(location instanceof LocationPointStructDataObject) {
			jdoSetlocation(this, (LocationPointStructDataObject) location);
		} else if(location instanceof LocationPointStruct) {
			jdoSetlocation(this, new LocationPointStructDataObject(location.getLatitude(), location.getLongitude(),
				location.getLatitude1(), location.getLongitude1(),
				location.getLatitude10(), location.getLongitude10(), 
				location.getLatitude100(), location.getLongitude100(),
				location.getLatitude1000(), location.getLongitude1000(), 
				location.getLatitude10000(), location.getLongitude10000(), 
				location.getLatitude100000(), location.getLongitude100000(),
				location.getLatitude1000000(), location.getLongitude1000000()));
		} else {
			jdoSetlocation(this, new LocationPointStructDataObject());
		    log.log(Level.WARNING, "DirectGeocodeDataObject.setLocation(LocationPointStruct location): Arg location is of an invalid type.");
		}
	}
	
	/**
	 * Adds one entry per local field to the base class's map, keyed by field name; values are read
	 * through the helpers, so on a detached copy a field that was not detached makes this throw.
	 */
	@Override
	protected Map<String, Object> getDataMap()  // Override
	{
		Map<String, Object> dataMap = super.getDataMap();
		dataMap.put("reverseGeocode", jdoGetreverseGeocode(this));
		dataMap.put("inputAddress", jdoGetinputAddress(this));
		dataMap.put("type", jdoGettype(this));
		dataMap.put("type1", jdoGettype1(this));
		dataMap.put("type2", jdoGettype2(this));
		dataMap.put("formattedAddress", jdoGetformattedAddress(this));
		dataMap.put("addressComponents", jdoGetaddressComponents(this));
		dataMap.put("geometry", jdoGetgeometry(this));
		dataMap.put("locationType", jdoGetlocationType(this));
		dataMap.put("location", jdoGetlocation(this));
		return dataMap;
	}

	
	/**
	 * Equal only when both have exactly the same runtime class, the base class finds them equal,
	 * and each of the ten fields matches, with null equal only to null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		// Uses a getClass comparison instead of instanceof, so a subclass instance never equals a
		// plain DirectGeocodeDataObject.
		if (obj == null || obj.getClass() != this.getClass()) return false;
		if (!super.equals(obj))  return false;
		
		// This side is read through the helpers and the other side through its public getters,
		// which reach the same helpers on that object.
		DirectGeocode thatObj = (DirectGeocode) obj;
		if((jdoGetreverseGeocode(this) == null && thatObj.getReverseGeocode() != null)
		 || (jdoGetreverseGeocode(this) != null && thatObj.getReverseGeocode() == null)
		 || (jdoGetreverseGeocode(this) != null && !jdoGetreverseGeocode(this).equals(thatObj.getReverseGeocode()))) {
			return false;
		}
		if((jdoGetinputAddress(this) == null && thatObj.getInputAddress() != null)
		 || (jdoGetinputAddress(this) != null && thatObj.getInputAddress() == null)
		 || (jdoGetinputAddress(this) != null && !jdoGetinputAddress(this).equals(thatObj.getInputAddress()))) {
			return false;
		}
		if((jdoGettype(this) == null && thatObj.getType() != null)
		 || (jdoGettype(this) != null && thatObj.getType() == null)
		 || (jdoGettype(this) != null && !jdoGettype(this).equals(thatObj.getType()))) {
			return false;
		}
		if((jdoGettype1(this) == null && thatObj.getType1() != null)
		 || (jdoGettype1(this) != null && thatObj.getType1() == null)
		 || (jdoGettype1(this) != null && !jdoGettype1(this).equals(thatObj.getType1()))) {
			return false;
		}
		if((jdoGettype2(this) == null && thatObj.getType2() != null)
		 || (jdoGettype2(this) != null && thatObj.getType2() == null)
		 || (jdoGettype2(this) != null && !jdoGettype2(this).equals(thatObj.getType2()))) {
			return false;
		}
		if((jdoGetformattedAddress(this) == null && thatObj.getFormattedAddress() != null)
		 || (jdoGetformattedAddress(this) != null && thatObj.getFormattedAddress() == null)
		 || (jdoGetformattedAddress(this) != null && !jdoGetformattedAddress(this).equals(thatObj.getFormattedAddress()))) {
			return false;
		}
		// List equality compares element by element in order, so it depends on
		// AddressComponentStructDataObject.equals.
		if((jdoGetaddressComponents(this) == null && thatObj.getAddressComponents() != null)
		 || (jdoGetaddressComponents(this) != null && thatObj.getAddressComponents() == null)
		 || (jdoGetaddressComponents(this) != null && !jdoGetaddressComponents(this).equals(thatObj.getAddressComponents()))) {
			return false;
		}
		if((jdoGetgeometry(this) == null && thatObj.getGeometry() != null)
		 || (jdoGetgeometry(this) != null && thatObj.getGeometry() == null)
		 || (jdoGetgeometry(this) != null && !jdoGetgeometry(this).equals(thatObj.getGeometry()))) {
			return false;
		}
		if((jdoGetlocationType(this) == null && thatObj.getLocationType() != null)
		 || (jdoGetlocationType(this) != null && thatObj.getLocationType() == null)
		 || (jdoGetlocationType(this) != null && !jdoGetlocationType(this).equals(thatObj.getLocationType()))) {
			return false;
		}
		// Compares the embedded points with LocationPointStructDataObject.equals.
		if((jdoGetlocation(this) == null && thatObj.getLocation() != null)
		 || (jdoGetlocation(this) != null && thatObj.getLocation() == null)
		 || (jdoGetlocation(this) != null && !jdoGetlocation(this).equals(thatObj.getLocation()))) {
			return false;
		}
		return true;
	}
	/**
	 * Starts from the base hash plus 7, then folds in each field in the same order as equals, as
	 * hash = 31*hash + fieldHash with 0 for null. Example: with a base hash of 0 and all ten
	 * fields null, the result is 7 × 31^10 wrapped to 32 bits.
	 */
	@Override
	public int hashCode() {
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetreverseGeocode(this) == null) ? 0 : jdoGetreverseGeocode(this).hashCode();
		_hash = 31*_hash + delta;
		delta = (jdoGetinputAddress(this) == null) ? 0 : jdoGetinputAddress(this).hashCode();
		_hash = 31*_hash + delta;
		delta = (jdoGettype(this) == null) ? 0 : jdoGettype(this).hashCode();
		_hash = 31*_hash + delta;
		delta = (jdoGettype1(this) == null) ? 0 : jdoGettype1(this).hashCode();
		_hash = 31*_hash + delta;
		delta = (jdoGettype2(this) == null) ? 0 : jdoGettype2(this).hashCode();
		_hash = 31*_hash + delta;
		delta = (jdoGetformattedAddress(this) == null) ? 0 : jdoGetformattedAddress(this).hashCode();
		_hash = 31*_hash + delta;
		delta = (jdoGetaddressComponents(this) == null) ? 0 : jdoGetaddressComponents(this).hashCode();
		_hash = 31*_hash + delta;
		delta = (jdoGetgeometry(this) == null) ? 0 : jdoGetgeometry(this).hashCode();
		_hash = 31*_hash + delta;
		delta = (jdoGetlocationType(this) == null) ? 0 : jdoGetlocationType(this).hashCode();
		_hash = 31*_hash + delta;
		delta = (jdoGetlocation(this) == null) ? 0 : jdoGetlocation(this).hashCode();
		_hash = 31*_hash + delta;
		return _hash;
	}

	
    /**
     * Marks a field as changed: the state manager is told if one is attached, and a detached copy
     * sets the field's modified bit instead.
     */
    @Override
    public void jdoMakeDirty(String fieldName)
    {
        if (jdoStateManager != null)
        {
            jdoStateManager.makeDirty(this,fieldName);
        }
        if (jdoIsDetached() && fieldName != null)
        {
            String fldName = null;
            // Accepts a qualified name such as "com.quavivel.ws.data.DirectGeocodeDataObject.type"
            // by keeping only the text after the last dot, here "type".
            if (fieldName.indexOf('.') >= 0)
            {
                fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            }
            else
            {
                fldName = fieldName;
            }
            // Searches only this class's ten names; a name not found here leaves the loop and goes
            // on to the superclass.
            for (int i=0;i<jdoFieldNames.length;i++)
            {
                if (jdoFieldNames[i].equals(fldName))
                {
                    // Field found
                    if (((BitSet)jdoDetachedState[2]).get(i+jdoInheritedFieldCount))
                    {
                        // Field modifiable so update modified fields state
                        ((BitSet)jdoDetachedState[3]).set(i+jdoInheritedFieldCount);
                        return;
                    }
                    else
                    {
                        // Reached when the field was not loaded when the copy was detached, so it
                        // cannot be marked as modified.
                        throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                    }
                }
            }
        }
        // Reached when not detached, when fieldName is null, or when the name belongs to a
        // superclass field.
        super.jdoMakeDirty(fieldName);
    }


    /**
     * Detached means no state manager is attached but detached state is present; an instance with
     * neither counts as not detached.
     */
    @Override
    public boolean jdoIsDetached()
    {
        if (jdoStateManager == null && this.jdoDetachedState != null)
        {
            return true;
        }
        return false;
    }

    /**
     * Makes a blank instance bound to sm with jdoFlags set to LOAD_REQUIRED, which is positive, so
     * the default-fetch-group getters ask sm until their fields are loaded.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        DirectGeocodeDataObject result = new DirectGeocodeDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Same as the single-argument form, and also fills the key fields from the object id obj.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        DirectGeocodeDataObject result = new DirectGeocodeDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    /**
     * Loads one field value from the state manager. The absolute number minus
     * jdoInheritedFieldCount selects the local field, so inherited + 4 sets location, and any
     * index outside 0 to 9 goes to the superclass.
     */
    @Override
    public void jdoReplaceField(int fieldNumber)
    {
        // Field exchange works only while a state manager is attached.
        if (jdoStateManager == null)
        {
            throw new IllegalStateException("state manager is null");
        }
        // Case numbers must match the positions in jdoFieldNames; reordering one without the other
        // sends values to the wrong fields.
        switch (fieldNumber - jdoInheritedFieldCount)
        {
            case 0:
                addressComponents = (List)jdoStateManager.replacingObjectField(this,
                    fieldNumber);
                return;
            case 1:
                formattedAddress = jdoStateManager.replacingStringField(this,
                    fieldNumber);
                return;
            case 2:
                geometry = jdoStateManager.replacingStringField(this,
                    fieldNumber);
                return;
            case 3:
                inputAddress = jdoStateManager.replacingStringField(this,
                    fieldNumber);
                return;
            case 4:
                location = (LocationPointStructDataObject)jdoStateManager.replacingObjectField(this,
                    fieldNumber);
                return;
            case 5:
                locationType = jdoStateManager.replacingStringField(this,
                    fieldNumber);
                return;
            case 6:
                reverseGeocode = jdoStateManager.replacingStringField(this,
                    fieldNumber);
                return;
            case 7:
                type = jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 8:
                type1 = jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 9:
                type2 = jdoStateManager.replacingStringField(this, fieldNumber);
                return;
        }
        // Inherited fields have negative local indices and end up here.
        super.jdoReplaceField(fieldNumber);
    }

    /**
     * Hands the raw value of one field to the state manager, with the same numbering and
     * superclass fallback as jdoReplaceField.
     */
    @Override
    public void jdoProvideField(int fieldNumber)
    {
        if (jdoStateManager == null)
        {
            throw new IllegalStateException("state manager is null");
        }
        switch (fieldNumber - jdoInheritedFieldCount)
        {
            case 0:
                jdoStateManager.providedObjectField(this, fieldNumber,
                    addressComponents);
                return;
            case 1:
                jdoStateManager.providedStringField(this, fieldNumber,
                    formattedAddress);
                return;
            case 2:
                jdoStateManager.providedStringField(this, fieldNumber, geometry);
                return;
            case 3:
                jdoStateManager.providedStringField(this, fieldNumber,
                    inputAddress);
                return;
            case 4:
                jdoStateManager.providedObjectField(this, fieldNumber, location);
                return;
            case 5:
                jdoStateManager.providedStringField(this, fieldNumber,
                    locationType);
                return;
            case 6:
                jdoStateManager.providedStringField(this, fieldNumber,
                    reverseGeocode);
                return;
            case 7:
                jdoStateManager.providedStringField(this, fieldNumber, type);
                return;
            case 8:
                jdoStateManager.providedStringField(this, fieldNumber, type1);
                return;
            case 9:
                jdoStateManager.providedStringField(this, fieldNumber, type2);
                return;
        }
        super.jdoProvideField(fieldNumber);
    }

    /**
     * Copies one raw field value from obj without involving the state manager; indices outside
     * this class's range go to the superclass version.
     */
    protected final void jdoCopyField(DirectGeocodeDataObject obj, int index)
    {
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
                // Shares obj's list instance rather than copying it.
                addressComponents = obj.addressComponents;
                return;
            case 1:
                formattedAddress = obj.formattedAddress;
                return;
            case 2:
                geometry = obj.geometry;
                return;
            case 3:
                inputAddress = obj.inputAddress;
                return;
            case 4:
                location = obj.location;
                return;
            case 5:
                locationType = obj.locationType;
                return;
            case 6:
                reverseGeocode = obj.reverseGeocode;
                return;
            case 7:
                type = obj.type;
                return;
            case 8:
                type1 = obj.type1;
                return;
            case 9:
                type2 = obj.type2;
                return;
        }
        super.jdoCopyField(obj,index);
    }

    /**
     * Copies the listed fields from another instance of this class that is managed by the same
     * state manager; all checks run before anything is copied.
     */
    @Override
    public void jdoCopyFields(Object obj, int[] fieldNumbers)
    {
        if (jdoStateManager == null)
        {
            throw new IllegalStateException("state manager is null");
        }
        if (fieldNumbers == null)
        {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof DirectGeocodeDataObject))
        {
            throw new IllegalArgumentException(
                "object is not an object of type com.quavivel.ws.data.DirectGeocodeDataObject");
        }
        DirectGeocodeDataObject other = (DirectGeocodeDataObject)obj;
        if (jdoStateManager != other.jdoStateManager)
        {
            throw new IllegalArgumentException(
                "state managers do not match");
        }
        // Walks the array from its last entry to its first; an empty array copies nothing.
        int i = fieldNumbers.length - 1;
        if (i >= 0)
            do
            {
                jdoCopyField(other, fieldNumbers[i]);
            }
            while (--i >= 0);
    }

    /**
     * The alphabetical order here fixes every local index used in the switches and the helpers
     * below.
     */
    private static final String[] __jdoFieldNamesInit()
    {
        return new String[]
        { "addressComponents", "formattedAddress", "geometry", "inputAddress", "location", "locationType", "reverseGeocode", "type", "type1", "type2" };
    }

    /**
     * Index-aligned with the names: position 0 is the list, position 4 the location point, and the
     * rest are strings.
     */
    private static final Class[] __jdoFieldTypesInit()
    {
        return new Class[]
        { ___jdo$loadClass("java.util.List"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.quavivel.ws.data.LocationPointStructDataObject"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
    }

    private static final byte[] __jdoFieldFlagsInit()
    {
        return new byte[]
        { 10, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
    }

    /**
     * Read once into jdoInheritedFieldCount during class initialisation.
     */
    protected static int __jdoGetInheritedFieldCount()
    {
        return GeocodeBaseDataObject.jdoGetManagedFieldCount();
    }

    /**
     * Fields managed up to this class, ten local plus the inherited ones, which is the inherited
     * count a persistent subclass would use.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 10 + GeocodeBaseDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return ___jdo$loadClass("com.quavivel.ws.data.GeocodeBaseDataObject");
    }

    /**
     * Turns a missing class into a NoClassDefFoundError with the same message, so the static setup
     * needs no checked-exception handling.
     */
    public static Class ___jdo$loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e1)
        {
            throw new NoClassDefFoundError(e1.getMessage());
        }
    }

    /**
     * Clones through the superclass, then clears jdoFlags and the state manager, so the copy's
     * accessors act on its own fields only.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        DirectGeocodeDataObject o = (DirectGeocodeDataObject)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    /**
     * Unlike the default-fetch-group getters, this one asks the state manager whenever the list is
     * not loaded, whatever jdoFlags holds.
     */
    private static List jdoGetaddressComponents(DirectGeocodeDataObject objPC)
    {
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))
        {
            return (List)objPC.jdoStateManager.getObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.addressComponents);
        }
        // On a detached copy the list can be read if it was loaded at detach time (its bit in
        // detached-state slot 2) or has been set since (its bit in slot 3).
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount) && !((BitSet)objPC.jdoDetachedState[3]).get(0 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \""+"addressComponents"+"\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.addressComponents;
    }

    /**
     * Writes directly when no state manager is attached and through it otherwise, with no jdoFlags
     * test; a detached copy also gets its modified bit set.
     */
    private static void jdoSetaddressComponents(DirectGeocodeDataObject objPC,
        List val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.addressComponents = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.addressComponents, val);
        }
        if (objPC.jdoIsDetached())
        {
            ((BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
        }
    }

    /**
     * Asks the state manager only when jdoFlags is positive and the field is unloaded; otherwise
     * it returns the field after checking that a detached copy carries it.
     */
    private static String jdoGetformattedAddress(
        DirectGeocodeDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount, objPC.formattedAddress);
        }
        // Detached-state slot 2 holds the loaded bits, indexed by absolute field number.
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \""+"formattedAddress"+"\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.formattedAddress;
    }

    /**
     * Writes directly when jdoFlags is 0 or no state manager is attached, and sets the modified
     * bit in slot 3 if the object is detached; otherwise the state manager performs the write.
     */
    private static void jdoSetformattedAddress(
        DirectGeocodeDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.formattedAddress = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            }
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.formattedAddress, val);
        }
    }

    /**
     * Reads geometry the same way, at local index 2.
     */
    private static String jdoGetgeometry(
        DirectGeocodeDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.geometry);
        }
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \""+"geometry"+"\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.geometry;
    }

    /**
     * Writes geometry the same way, at local index 2; the state manager gets both the old and the
     * new value.
     */
    private static void jdoSetgeometry(
        DirectGeocodeDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.geometry = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            }
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.geometry, val);
        }
    }

    /**
     * Reads inputAddress at local index 3.
     */
    private static String jdoGetinputAddress(
        DirectGeocodeDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.inputAddress);
        }
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \""+"inputAddress"+"\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.inputAddress;
    }

    /**
     * Writes inputAddress at local index 3.
     */
    private static void jdoSetinputAddress(
        DirectGeocodeDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.inputAddress = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
            }
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.inputAddress, val);
        }
    }

    /**
     * Reads the embedded point at local index 4, casting the state manager's object result when
     * the field has to be loaded.
     */
    private static LocationPointStructDataObject jdoGetlocation(
        DirectGeocodeDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount))
        {
            return (LocationPointStructDataObject)objPC.jdoStateManager.getObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.location);
        }
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \""+"location"+"\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.location;
    }

    /**
     * Stores the given instance itself, so the point passed in is shared with this object.
     */
    private static void jdoSetlocation(
        DirectGeocodeDataObject objPC,
        LocationPointStructDataObject val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.location = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
            }
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.location, val);
        }
    }

    /**
     * Reads locationType at local index 5.
     */
    private static String jdoGetlocationType(
        DirectGeocodeDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC, 5 + jdoInheritedFieldCount, objPC.locationType);
        }
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \""+"locationType"+"\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.locationType;
    }

    /**
     * Writes locationType at local index 5.
     */
    private static void jdoSetlocationType(
        DirectGeocodeDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.locationType = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
            }
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.locationType, val);
        }
    }

    /**
     * Reads reverseGeocode at local index 6.
     */
    private static String jdoGetreverseGeocode(
        DirectGeocodeDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC, 6 + jdoInheritedFieldCount, objPC.reverseGeocode);
        }
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \""+"reverseGeocode"+"\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.reverseGeocode;
    }

    /**
     * Writes reverseGeocode at local index 6.
     */
    private static void jdoSetreverseGeocode(
        DirectGeocodeDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.reverseGeocode = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
            }
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.reverseGeocode, val);
        }
    }

    /**
     * Reads type at local index 7, so with an inherited count of N it is field N + 7.
     */
    private static String jdoGettype(
        DirectGeocodeDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC, 7 + jdoInheritedFieldCount, objPC.type);
        }
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \""+"type"+"\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.type;
    }

    /**
     * Writes type at local index 7.
     */
    private static void jdoSettype(
        DirectGeocodeDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.type = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
            }
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, 7 + jdoInheritedFieldCount, objPC.type, val);
        }
    }

    /**
     * Reads type1 at local index 8.
     */
    private static String jdoGettype1(
        DirectGeocodeDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC, 8 + jdoInheritedFieldCount, objPC.type1);
        }
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \""+"type1"+"\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.type1;
    }

    /**
     * Writes type1 at local index 8.
     */
    private static void jdoSettype1(
        DirectGeocodeDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.type1 = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
            }
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, 8 + jdoInheritedFieldCount, objPC.type1, val);
        }
    }

    /**
     * Reads type2 at local index 9, the last of the ten local fields.
     */
    private static String jdoGettype2(
        DirectGeocodeDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 9 + jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC, 9 + jdoInheritedFieldCount, objPC.type2);
        }
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \""+"type2"+"\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.type2;
    }

    /**
     * Writes type2 at local index 9, the last position in jdoFieldNames.
     */
    private static void jdoSettype2(
        DirectGeocodeDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.type2 = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
            }
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, 9 + jdoInheritedFieldCount, objPC.type2, val);
        }
    }
}
