/*
 * Persists a reverse query record. It adds an input geocode, a region and a list of input
 * components to the fields of QueryBaseDataObject, and keys each record by a datastore key string
 * built from its guid. Public getters and setters never touch these fields directly. They pass
 * through static jdoGet/jdoSet helpers, which either use the plain field or defer to the JDO
 * StateManager, and which check the detached-state bitsets when the object is detached. Each field
 * has an absolute number equal to jdoInheritedFieldCount plus its position in jdoFieldNames, and
 * numbers outside this class's three go to the superclass.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.ReverseQuery;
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

/**
 * Detachable instances stay readable after leaving their persistence manager, but only for fields
 * that were detached. The complete-table strategy stores the inherited fields alongside these
 * three in this class's own table.
 */
@PersistenceCapable(detachable="true")
@Inheritance(customStrategy = "complete-table")
public class ReverseQueryDataObject extends QueryBaseDataObject implements ReverseQuery, Detachable,
        javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(ReverseQueryDataObject.class.getName());

    // The datastore key is a String built from the guid.
    public static String composeKey(String guid)
    {
        // The kind is the simple class name, so a given guid always yields the same key string;
        // createKey relies on this to derive an instance's key from its own guid.
        String key = KeyFactory.createKeyString(ReverseQueryDataObject.class.getSimpleName(), guid);
        return key;
    }


    /**
     * Fields in the default fetch group are loaded together with the object rather than on first
     * access.
     */
    @Persistent(defaultFetchGroup = "true")
    private String inputGeocode;
    @Persistent(defaultFetchGroup = "true")
    private String region;
    @Persistent(defaultFetchGroup = "true")
    private List<String> inputComponents;

    // JDO enhancement metadata
    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    private static final Class[] jdoFieldTypes;
    /**
     * This initializer runs before the static block below because it comes first in the text, so
     * registerClass receives a filled array. The order of names fixes each local field number:
     * inputComponents 0, inputGeocode 1, region 2. Every switch and jdoGet/jdoSet helper here
     * relies on that order.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    /**
     * Number of fields managed by the superclasses; adding it to a local number gives the absolute
     * number used with the StateManager and the detached-state bitsets.
     */
    private static final int jdoInheritedFieldCount;

    static
    {
        // These four assignments must stay ahead of registerClass, which reads all of them.
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // Registers the field metadata with JDOImplHelper together with a prototype instance used
        // to create new instances. Building that instance runs the no-arg constructor during class
        // initialization.
        JDOImplHelper.registerClass(___jdo$loadClass("com.quavivel.ws.data.ReverseQueryDataObject"), jdoFieldNames,
                jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ReverseQueryDataObject());
    }

    // Ctors
    public ReverseQueryDataObject()
    {
        // JDO creates instances through this no-arg constructor before filling their fields; every
        // field starts null.
        this(null);
    }
    public ReverseQueryDataObject(String guid)
    {
        // Every field other than the guid, including created and modified times, is passed as
        // null.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    public ReverseQueryDataObject(String guid, String user, String requestUrl, String dataFormat, String language,
            Boolean sensorUsed, 
            Integer queryStatus, String result, String note,
            ReferrerInfoStruct referrerInfo, String status,
            Boolean deferred,
            String inputGeocode, String region, List<String> inputComponents)
    {
        // Passes null created and modified times on to the full constructor.
        this(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, 
                inputGeocode, region, inputComponents, null, null);
    }
    public ReverseQueryDataObject(String guid, String user, String requestUrl, String dataFormat, String language, 
            Boolean sensorUsed, 
            Integer queryStatus, String result, String note, 
            ReferrerInfoStruct referrerInfo, String status, 
            Boolean deferred, 
            String inputGeocode, String region, List<String> inputComponents, 
            Long createdTime, Long modifiedTime)
    {
        super(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, createdTime, modifiedTime);
        // At construction there is no StateManager, so plain assignment is enough. The list
        // reference is stored as given, so later changes the caller makes to that list show up in
        // this object.
        this.inputGeocode = inputGeocode;
        this.region = region;
        this.inputComponents = inputComponents;        
    }


    @Override
    protected String createKey()
    {
        return composeKey(this.getGuid());
    }
    

    @Override
    public String getInputGeocode() 
    {
        // Reads through jdoGetinputGeocode, so an unloaded field is fetched from the StateManager.
        // A detached object lacking this field throws JDODetachedFieldAccessException instead of
        // returning null.
        return jdoGetinputGeocode(this);
    }
    public void setInputGeocode(String inputGeocode)
    {
        // Writes through jdoSetinputGeocode, so a managed object reports the change to its
        // StateManager and a detached one marks the field as changed.
        jdoSetinputGeocode(this, inputGeocode);
    }

    @Override
    public String getRegion() 
    {
        return jdoGetregion(this);
    }
    public void setRegion(String region)
    {
        jdoSetregion(this, region);
    }

    @Override
    public List<String> getInputComponents() 
    {
        return jdoGetinputComponents(this);
    }
    public void setInputComponents(List<String> inputComponents)
    {
        jdoSetinputComponents(this, inputComponents);
    }

 

    @Override
    protected Map<String, Object> getDataMap()
    {
        // Keys match jdoFieldNames, and null values are stored as null. Values go through the
        // jdoGet helpers, so a detached object missing any of these fields throws rather than
        // producing a partial map.
        Map<String, Object> dataMap = super.getDataMap();

        dataMap.put("inputGeocode", jdoGetinputGeocode(this));
        dataMap.put("region", jdoGetregion(this));

        dataMap.put("inputComponents", jdoGetinputComponents(this));

        return dataMap;
    }


    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Requires exactly the same class, so a subclass instance is never equal to this one even
        // when all fields match.
        if(obj == null || this.getClass() != obj.getClass()) return false;

        if(!(super.equals(obj))) return false;
        
        // The other object's values are read through its public getters, so a detached argument
        // lacking one of these fields throws. Each test treats two nulls as equal and a null
        // against a non-null as unequal.
        ReverseQuery thatObj = (ReverseQuery) obj;
        if(jdoGetinputGeocode(this) == null && thatObj.getInputGeocode() != null
                || jdoGetinputGeocode(this) != null && thatObj.getInputGeocode() == null
                || jdoGetinputGeocode(this) != null && !jdoGetinputGeocode(this).equals(thatObj.getInputGeocode()))   return false; 
        if(jdoGetregion(this) == null && thatObj.getRegion() != null
                || jdoGetregion(this) != null && thatObj.getRegion() == null
                || jdoGetregion(this) != null && !jdoGetregion(this).equals(thatObj.getRegion()))   return false; 
        if(jdoGetinputComponents(this) == null && thatObj.getInputComponents() != null
                || jdoGetinputComponents(this) != null && thatObj.getInputComponents() == null
                || jdoGetinputComponents(this) != null && !jdoGetinputComponents(this).equals(thatObj.getInputComponents()))   return false; 

        return true;
    }

    @Override
    public int hashCode()
    {
        // Each field is folded in as 31 * hash + fieldHash, using 0 for null. With a superclass
        // hash of 0 and all three fields null, 7 becomes 217, then 6727, then 208537.
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (jdoGetinputGeocode(this) == null)? 0 : jdoGetinputGeocode(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetregion(this) == null)? 0 : jdoGetregion(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetinputComponents(this) == null)? 0 : jdoGetinputComponents(this).hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }


    // -----  JDO enhancement support.  -----

    @Override
    public void jdoMakeDirty(java.lang.String fieldName)
    {
        // While managed, the StateManager records the change; the detached branch below then does
        // not apply because jdoIsDetached needs a null StateManager.
        if (this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this, fieldName);
        }
        // Field names may arrive qualified, so only the part after the last dot is matched:
        // "a.b.region" becomes "region".
        if ((jdoIsDetached()) && (fieldName != null))
        {
            String fldName = null;
            if (fieldName.indexOf('.') >= 0) {
                fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            } else {
                fldName = fieldName;
            }
            for (int i = 0; i < jdoFieldNames.length; i++)
            {
                if (!jdoFieldNames[i].equals(fldName)) {
                    continue;
                }
                // A set bit in jdoDetachedState[2] means the field was detached. Setting the same
                // bit in jdoDetachedState[3] marks it as changed.
                if (((BitSet)jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
                {
                    ((BitSet)jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                    return;
                }
                // A field of this class that was not detached cannot be marked dirty.
                throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
            }
        }
        // Reached for managed or transient objects, null names, and names not declared in this
        // class, including every inherited field.
        super.jdoMakeDirty(fieldName);
    }

    @Override
    public boolean jdoIsDetached()
    {
        // An object with no StateManager and no detached state is transient, not detached.
        return (this.jdoStateManager == null) && (this.jdoDetachedState != null);
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        ReverseQueryDataObject result = new ReverseQueryDataObject();
        // LOAD_REQUIRED makes jdoFlags positive, so the jdoGet helpers ask the StateManager for
        // any field it reports as not loaded.
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        ReverseQueryDataObject result = new ReverseQueryDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        // Sets the key fields from the given object id, so the new instance identifies its stored
        // record before any other field is loaded.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public void jdoReplaceField(int index)
    {
        // Values flow only through the StateManager, so replacing a field without one is an error.
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // The index is absolute; subtracting jdoInheritedFieldCount gives the local number. For
        // example, if the superclass manages 14 fields, index 15 gives 1 and replaces
        // inputGeocode. Negative or larger results fall to default and reach the superclass.
        switch (index - jdoInheritedFieldCount)
	    {
	    	case 0 :
	    	    this.inputComponents = ((List)this.jdoStateManager.replacingObjectField(this, index));
	    	    break;
	    	case 1 :
	    	    this.inputGeocode = this.jdoStateManager.replacingStringField(this, index);
	    	    break;
	    	    
	    	case 2 :
	    	    this.region = this.jdoStateManager.replacingStringField(this, index);
	    	    break;
	    
	    	default :
	    	    super.jdoReplaceField(index);
        }
    }

    @Override
    public void jdoProvideField(int index)
    {
        if (this.jdoStateManager == null) {
        	throw new IllegalStateException("state manager is null");
        }
        // Uses the same numbering as jdoReplaceField, handing this object's current value to the
        // StateManager.
        switch (index - jdoInheritedFieldCount)
        {
	        case 0 :
	            this.jdoStateManager.providedObjectField(this, index, this.inputComponents);
	            break;
	        
	        case 1 :
	            this.jdoStateManager.providedStringField(this, index, this.inputGeocode);
	            break;
	            
	        case 2 :
	            this.jdoStateManager.providedStringField(this, index, this.region);
	            break;
	        
	        default :
	            super.jdoProvideField(index);
        }
    }

    /**
     * Copies raw field values with no StateManager or detached-state checks; jdoCopyFields
     * performs the checks before calling this.
     */
    protected final void jdoCopyField(ReverseQueryDataObject obj, int index)
    {
        switch (index - jdoInheritedFieldCount)
        {
	        case 0:
	            this.inputComponents = obj.inputComponents;
	            break;
	        
	        case 1:
	            this.inputGeocode = obj.inputGeocode;
	            break;
	            
	        case 2:
	            this.region = obj.region;
	            break;
	            
	        default:
	            super.jdoCopyField(obj, index);
        }
    }

    @Override
    public void jdoCopyFields(Object obj, int[] indices)
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (indices == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof ReverseQueryDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.quavivel.ws.data.ReverseQueryDataObject");
        }
        ReverseQueryDataObject other = (ReverseQueryDataObject)obj;
        // Copying is allowed only between objects managed by the same StateManager.
        if (this.jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        // Indices are visited from last to first; an empty array copies nothing.
        for (int i = indices.length - 1; i >= 0; --i) {
            jdoCopyField(other, indices[i]);
        }
    }

    private static final String[] __jdoFieldNamesInit()
    {
	    return new String[] { "inputComponents", "inputGeocode", "region" };
    }

    private static final Class[] __jdoFieldTypesInit()
    {
	    // One type per name in jdoFieldNames order: List for inputComponents, String for the other
	    // two.
	    return new Class[] { ___jdo$loadClass("java.util.List"), 
	    		___jdo$loadClass("java.lang.String"), 
	    		___jdo$loadClass("java.lang.String") };
    }

    private static final byte[] __jdoFieldFlagsInit()
    {
        // One flag byte per field, in jdoFieldNames order.
        return new byte[] {5, 21, 21 };
    }

    protected static int __jdoGetInheritedFieldCount() {
        // Local numbers in this class start right after the fields managed by the superclass.
        return QueryBaseDataObject.jdoGetManagedFieldCount();
    }

    protected static int jdoGetManagedFieldCount() {
        // Total count including this class's three fields. If the superclass reports 14, this
        // returns 17, and this class uses absolute numbers 14, 15 and 16.
        return 3 + QueryBaseDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit() {
        return ___jdo$loadClass("com.quavivel.ws.data.QueryBaseDataObject");
    }

    public static Class ___jdo$loadClass(String className) {
        try {
        	// Static initializers cannot throw checked exceptions, so ClassNotFoundException is
        	// rethrown as NoClassDefFoundError.
        	return Class.forName(className);
        } catch (ClassNotFoundException e) {
        	throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private Object jdoSuperClone() throws CloneNotSupportedException {
        ReverseQueryDataObject o = (ReverseQueryDataObject)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }


    private static List jdoGetinputComponents(ReverseQueryDataObject objPC) {
        // When jdoFlags is positive, a StateManager exists and it reports the field unloaded, the
        // value comes from the StateManager, which also receives the current field value.
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)))
            return (List)objPC.jdoStateManager.getObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.inputComponents);
        // A detached object may read only fields whose bit is set in jdoDetachedState[2].
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"inputComponents\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.inputComponents;
    }

    private static void jdoSetinputComponents(ReverseQueryDataObject objPC, List val) {
        // With jdoFlags 0 or no StateManager the field is written directly, and a detached object
        // sets the field's bit in jdoDetachedState[3]. Otherwise the StateManager receives both
        // the old and the new value and performs the write.
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.inputComponents = val;
            if (objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
        }
        else
            objPC.jdoStateManager.setObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.inputComponents, val);
    }

    private static String jdoGetinputGeocode(ReverseQueryDataObject objPC) {
        // Same pattern as jdoGetinputComponents, using local number 1.
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)))
            return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount, objPC.inputGeocode);
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"inputGeocode\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.inputGeocode;
    }

    /**
     * Same pattern as jdoSetinputComponents for local number 1, going through the StateManager's
     * string setter.
     */
    private static void jdoSetinputGeocode(ReverseQueryDataObject objPC, String val) {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.inputGeocode = val;
            if (objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.inputGeocode, val);
        }
    }

    private static String jdoGetregion(ReverseQueryDataObject objPC) {
        // Same pattern as the other getters, using local number 2.
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)))
            return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.region);
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"region\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.region;
    }

    private static void jdoSetregion(ReverseQueryDataObject objPC, String val) {
        // Same pattern as the other setters, using local number 2.
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.region = val;
            if (objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.region, val);
        }
    }


}
