/*
 * Stores one place-search query in the App Engine Datastore through JDO, adding five search inputs
 * (location, radius, name, keyword and a list of location types) to the query fields kept by
 * QueryBaseDataObject. Reads and writes of those five fields go through static jdoGet and jdoSet
 * helpers. Each helper either touches the field directly, hands the work to the attached
 * StateManager, or, on a detached copy, checks and marks BitSets in jdoDetachedState. The
 * StateManager moves values by absolute field number through jdoReplaceField, jdoProvideField and
 * jdoCopyFields; this class owns the numbers from the inherited count up to four above it and
 * passes all others to the superclass. A static block registers the field tables and a prototype
 * instance with JDOImplHelper when the class loads.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.PlaceQuery;
import com.quavivel.ws.ReferrerInfoStruct;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

// Google App Engine Datastore Data Object
@PersistenceCapable(detachable = "true")
@Inheritance(customStrategy = "complete-table")
public class PlaceQueryDataObject extends QueryBaseDataObject implements PlaceQuery, Detachable, javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(PlaceQueryDataObject.class.getName());

    // Input data fields.
    @Persistent(defaultFetchGroup = "true")
    private String inputLocation;

    /**
     * Like the other inputs, this field is in the default fetch group, so JDO loads it together
     * with the object rather than on first access.
     */
    @Persistent(defaultFetchGroup = "true")
    private Double inputRadius;

    @Persistent(defaultFetchGroup = "true")
    private String inputName;

    @Persistent(defaultFetchGroup = "true")
    private String inputKeyword;

    /**
     * The constructor and jdoCopyField store the given List reference itself, so later changes to
     * that list by its owner show through this object.
     */
    @Persistent(defaultFetchGroup = "true")
    private List<String> locationTypes;

    /**
     * Builds an encoded Datastore key string whose kind is the simple class name and whose name is
     * the guid, so the same guid always yields the same key.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(PlaceQueryDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * JDO needs this form; the static registration block and both jdoNewInstance methods create
     * instances through it, leaving every field, the guid included, null.
     */
    public PlaceQueryDataObject()
    {
        this(null);
    }
    /**
     * Chains to the widest constructor with every other argument null, so the timestamps are left
     * null too.
     */
    public PlaceQueryDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * Passes two extra nulls so createdTime and modifiedTime are left unset.
     */
    public PlaceQueryDataObject(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputLocation, Double inputRadius, String inputName, String inputKeyword, List<String> locationTypes)
    {
        this(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, inputLocation, inputRadius, inputName, inputKeyword, locationTypes, null, null);
    }
    /**
     * Base query fields and timestamps go to QueryBaseDataObject; the five inputs are assigned
     * straight to the fields, bypassing the jdoSet helpers and their detached-state bookkeeping.
     */
    public PlaceQueryDataObject(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputLocation, Double inputRadius, String inputName, String inputKeyword, List<String> locationTypes, Long createdTime, Long modifiedTime)
    {
        super(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, createdTime, modifiedTime);
        this.inputLocation = inputLocation;
        this.inputRadius = inputRadius;
        this.inputName = inputName;
        this.inputKeyword = inputKeyword;
        this.locationTypes = locationTypes;
    }

    /**
     * The key depends on the guid alone, so two objects with the same guid map to the same
     * Datastore entity.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    /**
     * Each public getter and setter goes through its static jdo helper, so reads of unloaded
     * fields are served by the StateManager and reads of undetached fields on a detached copy
     * throw JDODetachedFieldAccessException.
     */
    @Override
    public String getInputLocation()
    {
        return jdoGetinputLocation(this);
    }
    /**
     * On a detached copy this also records the field as modified in jdoDetachedState, which a
     * plain field write would not do.
     */
    public void setInputLocation(String inputLocation)
    {
        jdoSetinputLocation(this, inputLocation);
    }

    @Override
    public Double getInputRadius()
    {
        return jdoGetinputRadius(this);
    }
    public void setInputRadius(Double inputRadius)
    {
        jdoSetinputRadius(this, inputRadius);
    }

    @Override
    public String getInputName()
    {
        return jdoGetinputName(this);
    }
    public void setInputName(String inputName)
    {
        jdoSetinputName(this, inputName);
    }

    @Override
    public String getInputKeyword()
    {
        return jdoGetinputKeyword(this);
    }
    public void setInputKeyword(String inputKeyword)
    {
        jdoSetinputKeyword(this, inputKeyword);
    }

    @Override
    public List<String> getLocationTypes()
    {
        return jdoGetlocationTypes(this);
    }
    public void setLocationTypes(List<String> locationTypes)
    {
        jdoSetlocationTypes(this, locationTypes);
    }


    /**
     * Adds the five inputs under their field names to the superclass's map; values are read
     * through the jdoGet helpers, so building the map on a detached copy whose inputs were not
     * detached throws.
     */
    @Override
    protected Map<String,Object> getDataMap()
    {
        Map<String,Object> dataMap = super.getDataMap();
        dataMap.put("inputLocation", jdoGetinputLocation(this));
        dataMap.put("inputRadius", jdoGetinputRadius(this));
        dataMap.put("inputName", jdoGetinputName(this));
        dataMap.put("inputKeyword", jdoGetinputKeyword(this));
        dataMap.put("locationTypes", jdoGetlocationTypes(this));
        return dataMap;
    }



    /**
     * Requires the exact same runtime class, so a subclass instance never equals a
     * PlaceQueryDataObject, then lets the superclass compare the base fields before the five
     * inputs are checked.
     */
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // object must be a PlaceQueryDataObject at this point
        if(!super.equals(obj)) {
            return false;
        }
        // This side is read through the jdoGet helpers and the other through its public getters,
        // which for this class lead to the same helpers.
        PlaceQuery thatObj = (PlaceQuery) obj;

        // Each test fails when exactly one side is null, or when both are non-null and equals
        // reports a difference; two nulls count as equal.
        if((jdoGetinputLocation(this) == null && thatObj.getInputLocation() != null) || (jdoGetinputLocation(this) != null && thatObj.getInputLocation() == null) || (jdoGetinputLocation(this) != null && !jdoGetinputLocation(this).equals(thatObj.getInputLocation()))) {
            return false;
        }
        if((jdoGetinputRadius(this) == null && thatObj.getInputRadius() != null) || (jdoGetinputRadius(this) != null && thatObj.getInputRadius() == null) || (jdoGetinputRadius(this) != null && !jdoGetinputRadius(this).equals(thatObj.getInputRadius()))) {
            return false;
        }
        if((jdoGetinputName(this) == null && thatObj.getInputName() != null) || (jdoGetinputName(this) != null && thatObj.getInputName() == null) || (jdoGetinputName(this) != null && !jdoGetinputName(this).equals(thatObj.getInputName()))) {
            return false;
        }
        if((jdoGetinputKeyword(this) == null && thatObj.getInputKeyword() != null) || (jdoGetinputKeyword(this) != null && thatObj.getInputKeyword() == null) || (jdoGetinputKeyword(this) != null && !jdoGetinputKeyword(this).equals(thatObj.getInputKeyword()))) {
            return false;
        }
        // List equality depends on order, so the same location types listed in another order make
        // the objects unequal.
        if((jdoGetlocationTypes(this) == null && thatObj.getLocationTypes() != null) || (jdoGetlocationTypes(this) != null && thatObj.getLocationTypes() == null) || (jdoGetlocationTypes(this) != null && !jdoGetlocationTypes(this).equals(thatObj.getLocationTypes()))) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the same five inputs that equals compares, so equal objects hash alike; each step
     * computes hash = 31 * hash + fieldHash, null counts as 0, and int overflow simply wraps.
     */
    public int hashCode()
    {
        // Worked example: with a superclass hash of 0 and all five inputs null, the start is 7 and
        // five rounds give 7 * 31^5 = 200404057.
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (jdoGetinputLocation(this) == null) ? 0 : jdoGetinputLocation(this).hashCode();
        _hash = 31 * _hash + delta;

        delta = (jdoGetinputRadius(this) == null) ? 0 : jdoGetinputRadius(this).hashCode();
        _hash = 31 * _hash + delta;

        delta = (jdoGetinputName(this) == null) ? 0 : jdoGetinputName(this).hashCode();
        _hash = 31 * _hash + delta;

        delta = (jdoGetinputKeyword(this) == null) ? 0 : jdoGetinputKeyword(this).hashCode();
        _hash = 31 * _hash + delta;

        delta = (jdoGetlocationTypes(this) == null) ? 0 : jdoGetlocationTypes(this).hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

	/**
	 * Marks a field as changed by name: an attached object tells its StateManager, while a
	 * detached one sets the field's modified bit if that field was detached and throws if it was
	 * not.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
    {
        if (jdoStateManager != null)
        {
            jdoStateManager.makeDirty(this,fieldName);
        }
        if (jdoIsDetached() && (fieldName != null))
        {
            String fldName = null;
            // Qualified names are cut to the part after the last dot, so "a.b.inputName" becomes
            // "inputName" before lookup.
            if (fieldName.indexOf('.') >= 0)
            {
                fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            }
            else
            {
                fldName = fieldName;
            }
            for (int i=0;i<jdoFieldNames.length;i++)
            {
                // Position i is the local number; adding jdoInheritedFieldCount gives the absolute
                // bit, so inputName at i = 2 uses bit inherited count + 2.
                if (jdoFieldNames[i].equals(fldName))
                {
                    // Slot 2 of jdoDetachedState holds bits for fields that were detached; slot 3
                    // holds bits for fields changed since then.
                    if (((BitSet)jdoDetachedState[2]).get(i+jdoInheritedFieldCount))
                    {
                        ((BitSet)jdoDetachedState[3]).set(i+jdoInheritedFieldCount);
                        // Returning here keeps the superclass call below from running for a field
                        // this class owns.
                        return;
                    }
                    else
                    {
                        throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't"+
                            " been detached. Please detach it first before performing this operation");
                    }
                }
            }
        }
        // Reached when attached, when fieldName is null, or when the name is none of this class's
        // five fields, so inherited fields are left to the superclass.
        super.jdoMakeDirty(fieldName);
    }
	/**
	 * An object counts as detached only while no StateManager manages it and detached state is
	 * present.
	 */
	@Override
    public boolean jdoIsDetached()
    {
        if (jdoStateManager == null && jdoDetachedState != null)
        {
            return true;
        }
        return false;
    }


    /** The persistence-capable superclass of this class. */
    private static final Class jdoPersistenceCapableSuperclass; 

    /** The field names of this class. */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();

    /** The field types of this class. */
    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();

    /** The field flags of this class. */
    private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();

    /** The inherited field count of this class. */
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();

    /** The field names of this class. */
    private static final String[] __jdoFieldNamesInit()
    {
        // This order fixes each local number, inputKeyword 0 through locationTypes 4; the types,
        // flags, switch cases and the +0 to +4 offsets in the helpers all depend on it and must
        // change together.
        return new String[]{"inputKeyword", "inputLocation", "inputName", "inputRadius", "locationTypes"};
    }

    /** The field types of this class. */
    private static final Class[] __jdoFieldTypesInit()
    {
		// Entries line up with jdoFieldNames by position, so inputRadius, fourth among the names,
		// is the Double here.
		return new Class[]{___jdo$loadClass("java.lang.String"),
				___jdo$loadClass("java.lang.String"),
				___jdo$loadClass("java.lang.String"),
				___jdo$loadClass("java.lang.Double"),
				___jdo$loadClass("java.util.List")};
	}

    /** The field flags (persistence modifiers) of this class. */
    private static final byte[] __jdoFieldFlagsInit()
    {
        // All five fields are checked on read and write; the first four also carry SERIALIZABLE,
        // while locationTypes, the last entry, does not.
        return new byte[]{CHECK_READ | CHECK_WRITE | SERIALIZABLE, CHECK_READ | CHECK_WRITE | SERIALIZABLE, CHECK_READ | CHECK_WRITE | SERIALIZABLE, CHECK_READ | CHECK_WRITE | SERIALIZABLE, CHECK_READ | CHECK_WRITE};
    }

    /**
     * Fields of this class are numbered after every field of QueryBaseDataObject, so the
     * superclass's managed count is the offset added to each local number.
     */
    protected static int __jdoGetInheritedFieldCount()
    {
    	return QueryBaseDataObject.jdoGetManagedFieldCount();
    }
    /**
     * The 5 must equal the length of jdoFieldNames for the absolute numbering to stay consistent.
     */
    protected static int jdoGetManagedFieldCount()
    {
    	return 5 + QueryBaseDataObject.jdoGetManagedFieldCount();
    }

    /**
     * Static initialisers run in textual order, so the name, type and flag tables above are filled
     * before this block passes them to JDOImplHelper with a prototype instance.
     */
    static
    {
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        JDOImplHelper.registerClass(___jdo$loadClass("com.quavivel.ws.data.PlaceQueryDataObject"),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new PlaceQueryDataObject());
    }

    /**
     * Names QueryBaseDataObject as the persistence-capable superclass recorded at registration.
     */
    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return ___jdo$loadClass("com.quavivel.ws.data.QueryBaseDataObject");
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so it can be called
     * from static initialisers where checked exceptions are not allowed.
     */
    public static Class ___jdo$loadClass(String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }




    /**
     * Creates an instance bound to sm; LOAD_REQUIRED makes the jdoGet helpers ask the StateManager
     * for any field it reports as not yet loaded.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        PlaceQueryDataObject result = new PlaceQueryDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Same as the one-argument form, then fills the key fields from the given object id.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        PlaceQueryDataObject result = new PlaceQueryDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    /**
     * Takes a new value for one absolute field number from the StateManager; with an inherited
     * count of N, number N + 3 is case 3 and sets inputRadius, while any number outside N to N + 4
     * goes to the superclass.
     */
    public void jdoReplaceField(int fieldNumber)
    {
        if (jdoStateManager == null)
        {
            throw new IllegalStateException("state manager is null");
        }
        switch (fieldNumber-jdoInheritedFieldCount)
        {
            case 0:
                this.inputKeyword = jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 1:
                this.inputLocation = jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 2:
                this.inputName = jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 3:
                this.inputRadius = (Double)jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 4:
                this.locationTypes = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            default:
                super.jdoReplaceField(fieldNumber);
                break;
        }
    }

    /**
     * Counterpart of jdoReplaceField: hands the raw value of the numbered field to the
     * StateManager, using the same numbering and the same fallback to the superclass.
     */
    public void jdoProvideField(int fieldNumber)
    {
        if (jdoStateManager == null)
        {
            throw new IllegalStateException("state manager is null");
        }
        switch (fieldNumber-jdoInheritedFieldCount)
        {
            case 0:
                jdoStateManager.providedStringField(this, fieldNumber, this.inputKeyword);
                break;
            case 1:
                jdoStateManager.providedStringField(this, fieldNumber, this.inputLocation);
                break;
            case 2:
                jdoStateManager.providedStringField(this, fieldNumber, this.inputName);
                break;
            case 3:
                jdoStateManager.providedObjectField(this, fieldNumber, this.inputRadius);
                break;
            case 4:
                jdoStateManager.providedObjectField(this, fieldNumber, this.locationTypes);
                break;
            default:
                super.jdoProvideField(fieldNumber);
                break;
        }
    }

    /**
     * Copies a raw field from another instance with no StateManager calls; references are shared,
     * so both objects then hold the same List for locationTypes.
     */
    protected final void jdoCopyField(PlaceQueryDataObject obj, int index)
    {
        switch (index-jdoInheritedFieldCount)
        {
            case 0:
                this.inputKeyword = obj.inputKeyword;
                break;
            case 1:
                this.inputLocation = obj.inputLocation;
                break;
            case 2:
                this.inputName = obj.inputName;
                break;
            case 3:
                this.inputRadius = obj.inputRadius;
                break;
            case 4:
                this.locationTypes = obj.locationTypes;
                break;
            default:
                super.jdoCopyField(obj, index);
                break;
        }
    }

    /**
     * Both objects must share one StateManager; a missing manager, a null array or a foreign type
     * is rejected before anything is copied, and fields are then copied from the last array entry
     * to the first.
     */
    public void jdoCopyFields(Object o, int[] fieldNumbers)
    {
        if (jdoStateManager == null)
        {
            throw new IllegalStateException("state manager is null");
        }
        if (fieldNumbers == null)
        {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(o instanceof PlaceQueryDataObject))
        {
            throw new IllegalArgumentException("object is not an object of type com.quavivel.ws.data.PlaceQueryDataObject");
        }
        PlaceQueryDataObject other = (PlaceQueryDataObject) o;
        if (jdoStateManager != other.jdoStateManager)
        {
            throw new IllegalArgumentException("state managers do not match");
        }
        for (int i = fieldNumbers.length - 1; i >= 0; i--)
        {
            jdoCopyField(other, fieldNumbers[i]);
        }
    }



    /**
     * Clones through the superclass, then clears jdoFlags and the StateManager so the copy is not
     * bound to the source's persistence state and its helpers take the direct-field path.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        PlaceQueryDataObject o = (PlaceQueryDataObject)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }



    //---------------------------------------------------------------------
    //  Getter for inputKeyword
    //---------------------------------------------------------------------

		private static String jdoGetinputKeyword(PlaceQueryDataObject objPC) 
    {
            // Flags above READ_WRITE_OK, as jdoNewInstance sets them, mean fields may need
            // loading; if the StateManager reports local field 0 unloaded, it supplies the value
            // and is passed the current raw value.
            if(objPC.jdoFlags > javax.jdo.spi.PersistenceCapable.READ_WRITE_OK && 
                objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(
                objPC, jdoInheritedFieldCount+0))
            {
                return  objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+0, objPC.inputKeyword);
            }

            // On a detached copy, a read of a field whose bit is clear in the detached-fields set
            // throws instead of returning the raw field.
            if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount+0))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"inputKeyword\" yet this field was not detached"+
                    " when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }

        // Reached when the field is loaded, when the flags permit direct access, when nothing
        // manages the object, or when detached with this field present.
        return objPC.inputKeyword; 
    }

    //---------------------------------------------------------------------
    //  Setter for inputKeyword
    //---------------------------------------------------------------------

		private static void jdoSetinputKeyword(PlaceQueryDataObject objPC, String val)
    {
        // Writes go straight to the field when flags are READ_WRITE_OK or nothing manages the
        // object; on a detached copy the field's modified bit is also set so the change is
        // recorded.
        if (objPC.jdoFlags == javax.jdo.spi.PersistenceCapable.READ_WRITE_OK || 
            objPC.jdoStateManager == null)
        {
        objPC.inputKeyword = val; 
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+0);
            }
            return;
        }
        // Otherwise the StateManager performs the write, receiving both the old and the new value
        // for local field 0.
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+0, 
            objPC.inputKeyword, val);   
    }

    //---------------------------------------------------------------------
    //  Getter for inputLocation
    //---------------------------------------------------------------------

		private static String jdoGetinputLocation(PlaceQueryDataObject objPC) 
    {
            // Same pattern as the inputKeyword getter, using local field number 1.
            if(objPC.jdoFlags > javax.jdo.spi.PersistenceCapable.READ_WRITE_OK && 
                objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(
                objPC, jdoInheritedFieldCount+1))
            {
                return  objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+1, objPC.inputLocation);
            }

            if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount+1))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"inputLocation\" yet this field was not detached"+
                    " when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }

        return objPC.inputLocation; 
    }

    //---------------------------------------------------------------------
    //  Setter for inputLocation
    //---------------------------------------------------------------------

		private static void jdoSetinputLocation(PlaceQueryDataObject objPC, String val)
    {
        // Same pattern as the inputKeyword setter, using local field number 1.
        if (objPC.jdoFlags == javax.jdo.spi.PersistenceCapable.READ_WRITE_OK || 
            objPC.jdoStateManager == null)
        {
        objPC.inputLocation = val; 
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+1);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+1, 
            objPC.inputLocation, val);   
    }

    //---------------------------------------------------------------------
    //  Getter for inputName
    //---------------------------------------------------------------------

		private static String jdoGetinputName(PlaceQueryDataObject objPC) 
    {
            // Same pattern as the inputKeyword getter, using local field number 2.
            if(objPC.jdoFlags > javax.jdo.spi.PersistenceCapable.READ_WRITE_OK && 
                objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(
                objPC, jdoInheritedFieldCount+2))
            {
                return  objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+2, objPC.inputName);
            }

            if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount+2))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"inputName\" yet this field was not detached"+
                    " when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }

        return objPC.inputName; 
    }

    //---------------------------------------------------------------------
    //  Setter for inputName
    //---------------------------------------------------------------------

		private static void jdoSetinputName(PlaceQueryDataObject objPC, String val)
    {
        // Same pattern as the inputKeyword setter, using local field number 2.
        if (objPC.jdoFlags == javax.jdo.spi.PersistenceCapable.READ_WRITE_OK || 
            objPC.jdoStateManager == null)
        {
        objPC.inputName = val; 
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+2);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+2, 
            objPC.inputName, val);   
    }

    //---------------------------------------------------------------------
    //  Getter for inputRadius
    //---------------------------------------------------------------------

		private static Double jdoGetinputRadius(PlaceQueryDataObject objPC) 
    {
            // Same pattern with local number 3; the StateManager's generic object path is used, so
            // its result is cast back to Double.
            if(objPC.jdoFlags > javax.jdo.spi.PersistenceCapable.READ_WRITE_OK && 
                objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(
                objPC, jdoInheritedFieldCount+3))
            {
                return  (Double) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+3, objPC.inputRadius);
            }

            if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount+3))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"inputRadius\" yet this field was not detached"+
                    " when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }

        return objPC.inputRadius; 
    }

    //---------------------------------------------------------------------
    //  Setter for inputRadius
    //---------------------------------------------------------------------

		private static void jdoSetinputRadius(PlaceQueryDataObject objPC, Double val)
    {
        // Same pattern with local number 3, writing through setObjectField rather than the
        // String-specific call.
        if (objPC.jdoFlags == javax.jdo.spi.PersistenceCapable.READ_WRITE_OK || 
            objPC.jdoStateManager == null)
        {
        objPC.inputRadius = val; 
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+3);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+3, 
            objPC.inputRadius, val);   
    }

    //---------------------------------------------------------------------
    //  Getter for locationTypes
    //---------------------------------------------------------------------

		private static List jdoGetlocationTypes(PlaceQueryDataObject objPC) 
    {
            // Same pattern with local number 4; the StateManager result is cast to the raw List
            // type.
            if(objPC.jdoFlags > javax.jdo.spi.PersistenceCapable.READ_WRITE_OK && 
                objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(
                objPC, jdoInheritedFieldCount+4))
            {
                return  (List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+4, objPC.locationTypes);
            }

            if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount+4))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"locationTypes\" yet this field was not detached"+
                    " when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }

        return objPC.locationTypes; 
    }

    //---------------------------------------------------------------------
    //  Setter for locationTypes
    //---------------------------------------------------------------------

		private static void jdoSetlocationTypes(PlaceQueryDataObject objPC, List val)
    {
        // Setter for local number 4; on the direct path the given List is stored as it is, not
        // copied.
        if (objPC.jdoFlags == javax.jdo.spi.PersistenceCapable.READ_WRITE_OK || 
            objPC.jdoStateManager == null)
        {
        objPC.locationTypes = val; 
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+4);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+4, 
            objPC.locationTypes, val);   
    }



}
