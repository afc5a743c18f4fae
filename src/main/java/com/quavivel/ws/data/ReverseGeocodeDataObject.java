/*
 * Persists one reverse-geocoding record in the App Engine datastore through JDO, adding an input
 * geocode string and a list of direct geocodes to the fields held by GeocodeBaseDataObject. The
 * public getters and setters, getDataMap, equals and hashCode reach these two fields through the
 * private static jdoGet/jdoSet accessors. Those accessors either defer to the attached
 * StateManager, enforce the detached-state bit sets, or touch the raw field. The two local fields
 * are numbered 0 and 1 after the inherited ones, and every index-based method (replace, provide,
 * copy, dirty marking) depends on that same offset. The static block registers the field tables
 * with JDOImplHelper when the class loads.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.ReverseGeocode;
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

@PersistenceCapable(detachable="true")
@Inheritance(customStrategy="complete-table")
public class ReverseGeocodeDataObject extends GeocodeBaseDataObject implements ReverseGeocode, Detachable, javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(ReverseGeocodeDataObject.class.getName());

    @Persistent(defaultFetchGroup="true")
    private String inputGeocode;

    @Persistent(defaultFetchGroup="true")
    private List<String> directGeocodes;


    /**
     * Builds an encoded datastore key string with the simple class name as kind and the guid as
     * name, so the same guid always yields the same key.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(ReverseGeocodeDataObject.class.getSimpleName(), guid);
        return key;
    }


    /**
     * No-argument constructor; jdoNewInstance and the static registration both create instances
     * through it, leaving every field null.
     */
    public ReverseGeocodeDataObject()
    {
        this(null);
    }
    public ReverseGeocodeDataObject(String guid)
    {
        // Passes the guid plus seventeen nulls to the full constructor, so all query fields, both
        // local fields and both timestamps start null.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    public ReverseGeocodeDataObject(String guid, String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String inputGeocode, List<String> directGeocodes)
    {
        // Same as the full constructor with createdTime and modifiedTime left null.
        this(guid, queryType, queryGuid, geocodeService, queryUrl, dataFormat, inputComponents, language, region, sensorUsed, statusCode, outputContent, status, refreshedTime, inputGeocode, directGeocodes, null, null);
    }
    public ReverseGeocodeDataObject(String guid, String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String inputGeocode, List<String> directGeocodes, Long createdTime, Long modifiedTime)
    {
        super(guid, queryType, queryGuid, geocodeService, queryUrl, dataFormat, inputComponents, language, region, sensorUsed, statusCode, outputContent, status, refreshedTime, createdTime, modifiedTime);
        // Assigns the fields directly instead of through jdoSet, so no dirty bit is recorded here.
        this.inputGeocode = inputGeocode;
        this.directGeocodes = directGeocodes;
    }


    @Override
    protected String createKey()
    {
        // The key depends only on the guid, so the guid must be set before the key is requested.
        return composeKey(getGuid());
    }


    @Override
    public String getInputGeocode()
    {
        // Goes through jdoGetinputGeocode, so an unloaded field is fetched from the state manager
        // and a field missing from a detached copy throws.
        return jdoGetinputGeocode(this);
    }

    public void setInputGeocode(String inputGeocode)
    {
        // Goes through jdoSetinputGeocode, so the state manager or the detached dirty bits learn
        // of the change.
        jdoSetinputGeocode(this, inputGeocode);
    }


    @Override
    public List<String> getDirectGeocodes()
    {
        return jdoGetdirectGeocodes(this);
    }

    public void setDirectGeocodes(List<String> directGeocodes)
    {
        jdoSetdirectGeocodes(this, directGeocodes);
    }


    @Override
    protected Map<String, Object> getDataMap()
    {
        // Values are read through the JDO accessors, so calling this on a detached copy that lacks
        // either field throws JDODetachedFieldAccessException.
        Map<String, Object> dataMap =  super.getDataMap();
        dataMap.put("inputGeocode", jdoGetinputGeocode(this));
        dataMap.put("directGeocodes", jdoGetdirectGeocodes(this));
        return dataMap;
    }


    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal to this one even
        // with identical values.
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // object must be ReverseGeocode at this point
        if(! super.equals(obj)) {
            return false;
        }
        // The other object is read through its public getters, which apply the same load and
        // detach checks on that object.
        ReverseGeocode thatObj = (ReverseGeocode) obj;
        // Together the three conditions make two nulls equal, null versus non-null unequal, and
        // otherwise defer to String.equals.
        if(jdoGetinputGeocode(this) == null && thatObj.getInputGeocode() != null
            || jdoGetinputGeocode(this) != null && thatObj.getInputGeocode() == null
            || jdoGetinputGeocode(this) != null && !jdoGetinputGeocode(this).equals(thatObj.getInputGeocode())) {
            return false;
        }
        // Same null rules as above; non-null lists are compared with List.equals, which checks the
        // elements in order.
        if(jdoGetdirectGeocodes(this) == null && thatObj.getDirectGeocodes() != null
            || jdoGetdirectGeocodes(this) != null && thatObj.getDirectGeocodes() == null
            || jdoGetdirectGeocodes(this) != null && !jdoGetdirectGeocodes(this).equals(thatObj.getDirectGeocodes())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Example: if super.hashCode() is 0 and both fields are null, the result is 31 * (31 * 7 +
        // 0) + 0 = 6727.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = jdoGetinputGeocode(this) == null ? 0 : jdoGetinputGeocode(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetdirectGeocodes(this) == null ? 0 : jdoGetdirectGeocodes(this).hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }


    
    /* [1] DetachedState */

    public void jdoMakeDirty(String fieldName) {
        // The state manager is told first; the detached bookkeeping below only applies when there
        // is none.
        if(jdoStateManager != null) {
            jdoStateManager.makeDirty(this,fieldName);
        }

        if(jdoIsDetached() && fieldName != null)
        {
            String fldName = null;
            // Accepts a qualified name and keeps the part after the last dot, e.g.
            // "x.y.inputGeocode" becomes "inputGeocode".
            if(fieldName.indexOf('.') >= 0) {
                fldName = fieldName.substring(fieldName.lastIndexOf('.')+1);
            } else {
                fldName = fieldName;
            }
            // Only the two local names are searched; any other name falls through to the
            // superclass.
            for(int i=0;i<this.jdoFieldNames.length;i++) {
                if(jdoFieldNames[i].equals(fldName)) {
                    // A local field may be marked dirty only if its bit is set in the
                    // detached-field set at slot 2; otherwise the change cannot be tracked and an
                    // exception is thrown.
                    if(((BitSet)jdoDetachedState[2]).get(i+this.jdoInheritedFieldCount))
                        ((BitSet)jdoDetachedState[3]).set(i+this.jdoInheritedFieldCount); //Make it dirty, since there is a change to the field.
                    else
                        throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                    // Returns here so a matched local field is not passed on to the superclass as
                    // well.
                    return;
                }
            }
        }
        super.jdoMakeDirty(fieldName);
    }
    public boolean jdoIsDetached()
    {
        // Detached means no state manager is attached but detached state is present.
        if(jdoStateManager == null && jdoDetachedState != null)
            return true;
        return false;     
    }


    /* [2] NewXxxInstance, ReplaceXxx, ProvideXxx, CopyXxxFromYyy */

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        com.quavivel.ws.data.ReverseGeocodeDataObject result = new com.quavivel.ws.data.ReverseGeocodeDataObject();
        // LOAD_REQUIRED is positive, so the getters ask the state manager for any field it reports
        // as not loaded.
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
        com.quavivel.ws.data.ReverseGeocodeDataObject result = new com.quavivel.ws.data.ReverseGeocodeDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        // Fills the key fields from the given object id.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }


    public void jdoReplaceField(int index) {
        if (jdoStateManager == null)
            throw new IllegalStateException("state manager is null");
        // Maps absolute to local index: with N inherited fields, N is directGeocodes, N+1 is
        // inputGeocode, and anything else belongs to the superclass.
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
                // The state manager's value is cast to a raw List with no element check.
                directGeocodes = (List) jdoStateManager.replacingObjectField(this, index);
                break;
            case 1:
                inputGeocode = jdoStateManager.replacingStringField(this, index);
                break;
            default:
                super.jdoReplaceField(index);
                break;
        }
    }
    /**
     * Hands the current raw value of the indexed field to the state manager.
     */
    public void jdoProvideField(int index) {
        if (jdoStateManager == null)
            throw new IllegalStateException("state manager is null");
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
                jdoStateManager.providedObjectField(this, index, directGeocodes);
                break;
            case 1:
                jdoStateManager.providedStringField(this, index, inputGeocode);
                break;
            default:
                super.jdoProvideField(index);
                break;
        }
    }
    /**
     * Copies raw values from obj without any checks; jdoCopyFields validates obj and the state
     * manager before calling it.
     */
    protected final void jdoCopyField(com.quavivel.ws.data.ReverseGeocodeDataObject obj, int index) {
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
                directGeocodes = obj.directGeocodes;
                break;
            case 1:
                inputGeocode = obj.inputGeocode;
                break;
            default:
                super.jdoCopyField(obj, index);
                break;
        }
    }
    public void jdoCopyFields(Object obj, int[] indices)
    {
        if (jdoStateManager == null)
            throw new IllegalStateException("state manager is null");
        if (indices == null)
            throw new IllegalStateException("fieldNumbers is null");
        if (!(obj instanceof com.quavivel.ws.data.ReverseGeocodeDataObject))
            throw new IllegalArgumentException("object is not an object of type com.quavivel.ws.data.ReverseGeocodeDataObject");
        com.quavivel.ws.data.ReverseGeocodeDataObject other = (com.quavivel.ws.data.ReverseGeocodeDataObject) obj;
        // Both instances must share one state manager.
        if (jdoStateManager != other.jdoStateManager)
            throw new IllegalArgumentException("state managers do not match");
        // Walks the indices from last to first; an empty array copies nothing.
        int i = indices.length - 1;
        if (i >= 0) {
            do {
                jdoCopyField(other, indices[i]);
            } while (--i >= 0);
        }
    }


    /* [3] REST */
    
    private static final String[] __jdoFieldNamesInit() {
        // Array order sets each field's local number and must match the switch cases and the
        // accessor offsets.
        return new String[]{"directGeocodes", "inputGeocode"};
    }
    private static final Class[] __jdoFieldTypesInit() {
        // Types listed in the same order as the names.
        return new Class[]{___jdo$loadClass("java.util.List"),___jdo$loadClass("java.lang.String")};
    }
    private static final byte[] __jdoFieldFlagsInit() {
        // Flags listed in the same order as the names.
        return new byte[]{5,21};
    }
    /**
     * These are declared before the static block, and static initializers run in textual order, so
     * they are already set when registerClass reads them.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
    private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    protected static int __jdoGetInheritedFieldCount() {
        return com.quavivel.ws.data.GeocodeBaseDataObject.jdoGetManagedFieldCount();
    }
    protected static int jdoGetManagedFieldCount() {
        // Example: if the base class manages N fields, this class manages N + 2.
        return 2 + GeocodeBaseDataObject.jdoGetManagedFieldCount();
    }
    private static Class __jdoPersistenceCapableSuperclassInit() {
        return ___jdo$loadClass("com.quavivel.ws.data.GeocodeBaseDataObject");
    }
    static {
        // Registers the class with its field tables, its superclass and a new instance built
        // through the no-argument constructor.
        JDOImplHelper.registerClass(___jdo$loadClass("com.quavivel.ws.data.ReverseGeocodeDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new com.quavivel.ws.data.ReverseGeocodeDataObject());
    }
    public static Class ___jdo$loadClass(String className) {
        try {
            // A ClassNotFoundException is turned into NoClassDefFoundError, so a failure during
            // static initialization surfaces as an error.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    private Object jdoSuperClone() throws CloneNotSupportedException {
        com.quavivel.ws.data.ReverseGeocodeDataObject o = (com.quavivel.ws.data.ReverseGeocodeDataObject)super.clone();
        // The clone starts with no state manager and zero flags, so it is not bound to the
        // original's persistence state.
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }


    private static List jdoGetdirectGeocodes(com.quavivel.ws.data.ReverseGeocodeDataObject objPC) {
        // With positive flags and an attached state manager, an unloaded field is fetched through
        // the state manager, which receives the current raw value.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, (0 + jdoInheritedFieldCount)))
            return (List) objPC.jdoStateManager.getObjectField(objPC, (0 + jdoInheritedFieldCount), objPC.directGeocodes);
        // A detached copy may only read this field if its bit is set in the detached-field set at
        // slot 2.
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"directGeocodes\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.directGeocodes;
    }
    private static void jdoSetdirectGeocodes(com.quavivel.ws.data.ReverseGeocodeDataObject objPC, List val) {
        // Any non-zero flags with a state manager let it apply the change, passing old and new
        // values; the raw field is not written here.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, (0 + jdoInheritedFieldCount), objPC.directGeocodes, val);
            return;
        }
        objPC.directGeocodes = val;
        // Without a state manager the field is written directly, and on a detached copy its bit in
        // the dirty set at slot 3 is set.
        if(objPC.jdoIsDetached()) {
            ((BitSet) objPC.jdoDetachedState[3]).set((0+jdoInheritedFieldCount));
        }
    }
    private static String jdoGetinputGeocode(com.quavivel.ws.data.ReverseGeocodeDataObject objPC) {
        // Same rules as jdoGetdirectGeocodes, using local index 1.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, (1 + jdoInheritedFieldCount)))
            return objPC.jdoStateManager.getStringField(objPC, (1 + jdoInheritedFieldCount), objPC.inputGeocode);
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"inputGeocode\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.inputGeocode;
    }
    private static void jdoSetinputGeocode(com.quavivel.ws.data.ReverseGeocodeDataObject objPC, String val) {
        // Same rules as jdoSetdirectGeocodes, using local index 1 and the string setter of the
        // state manager.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setStringField(objPC, (1 + jdoInheritedFieldCount), objPC.inputGeocode, val);
            return;
        }
        objPC.inputGeocode = val;
        if(objPC.jdoIsDetached()) {
            ((BitSet) objPC.jdoDetachedState[3]).set((1 + jdoInheritedFieldCount));
        }
    }



}
