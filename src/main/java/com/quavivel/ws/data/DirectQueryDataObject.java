/*
 * Persists a direct geocoding query in the App Engine datastore through JDO: the query's input
 * address, region code and optional component list, on top of the request and result fields that
 * QueryBaseDataObject holds. Callers use the constructors and getters/setters, and each access
 * goes through static jdoGet/jdoSet helpers. When a state manager is attached, those helpers hand
 * reads and writes to it. When the object is detached, they check and mark the per-field bitsets
 * kept in jdoDetachedState. The field indexes used throughout are this class's local positions in
 * jdoFieldNames plus jdoInheritedFieldCount, so the name, type and flag arrays must keep the same
 * order.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.DirectQuery;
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

@PersistenceCapable(detachable = "true")
@Inheritance(customStrategy = "complete-table")
public class DirectQueryDataObject extends QueryBaseDataObject implements DirectQuery, Detachable, javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(DirectQueryDataObject.class.getName());

    // [2] Input address.
    @Persistent(defaultFetchGroup = "true")
    private String inputAddress;

    // [3] Region code.
    @Persistent(defaultFetchGroup = "true")
    private String region;

    // [4] List of geocoding components (optional).
    @Persistent(defaultFetchGroup = "true")
    private List<String> inputComponents;


    // Ctors.
    public DirectQueryDataObject()
    {
        // Every constructor ends in the 17-argument one, so a default instance has a null guid and
        // all-null fields; the static registration and jdoNewInstance rely on this no-argument
        // form.
        this(null);
    }
    public DirectQueryDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    public DirectQueryDataObject(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputAddress, String region, List<String> inputComponents)
    {
        this(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, inputAddress, region, inputComponents, null, null);
    }
    public DirectQueryDataObject(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputAddress, String region, List<String> inputComponents, Long createdTime, Long modifiedTime)
    {
        // Timestamps are handed to the superclass as given, null included; this class adds no
        // defaults of its own.
        super(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, createdTime, modifiedTime);
        this.inputAddress = inputAddress;
        this.region = region;
        this.inputComponents = inputComponents;
    }


    @Override
    protected String createKey()
    {
        // The key depends only on the guid, so two objects with the same guid map to the same
        // datastore entity.
        return composeKey(getGuid());
    }

    @Override
    public String getInputAddress()
    {
        // Reads go through jdoGetinputAddress rather than the field, so an unloaded value is
        // fetched from the state manager, or an exception is thrown for a detached object that
        // lacks it.
        return jdoGetinputAddress(this);
    }
    public void setInputAddress(String inputAddress)
    {
        // Writing through the helper lets an attached state manager record the change, or marks
        // the field modified when the object is detached.
        jdoSetinputAddress(this, inputAddress);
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


    /**
     * Builds an encoded datastore key string whose kind is the simple class name and whose key
     * name is the guid, with no numeric id; static so a key can be made without an instance.
     */
    public static String composeKey(String guid)
    {
        // "id" is null. key name is guid.
        String key = KeyFactory.createKeyString(DirectQueryDataObject.class.getSimpleName(), guid);
        return key;
    }


    @Override
    protected Map<String,Object> getDataMap()
    {
        // Extends the map built by the superclass; each value is read through the jdoGet helpers,
        // so a field left out on detach throws here as well.
        Map<String,Object> dataMap = super.getDataMap();
        dataMap.put("inputAddress", jdoGetinputAddress(this));
        dataMap.put("region", jdoGetregion(this));
        dataMap.put("inputComponents", jdoGetinputComponents(this));
        return dataMap;
    }


    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a
        // DirectQueryDataObject.
        if((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        if(! super.equals(obj)) return false;
        // This object's fields are read via the jdoGet helpers, the other object's via its public
        // getters; both lead to the same field logic.
        DirectQuery thatObj = (DirectQuery) obj;

        // Each clause is a null-safe equality test: two nulls match, one null fails, otherwise
        // String/List equals decides.
        if( // Note that '=' is for assignment and '==' is for comparison.
                (! ((jdoGetinputAddress(this) == null && thatObj.getInputAddress() != null) || (jdoGetinputAddress(this) != null && thatObj.getInputAddress() == null) || (jdoGetinputAddress(this) != null && ! jdoGetinputAddress(this).equals(thatObj.getInputAddress())))) &&
                        (! ((jdoGetregion(this) == null && thatObj.getRegion() != null) || (jdoGetregion(this) != null && thatObj.getRegion() == null) || (jdoGetregion(this) != null && ! jdoGetregion(this).equals(thatObj.getRegion())))) &&
                // TBD: This will fail if List objects have different order of the element, even if they have the same elements...
                (! ((jdoGetinputComponents(this) == null && thatObj.getInputComponents() != null) || (jdoGetinputComponents(this) != null && thatObj.getInputComponents() == null) || (jdoGetinputComponents(this) != null && ! jdoGetinputComponents(this).equals(thatObj.getInputComponents())))) ) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Starts from the superclass hash plus 7, then folds in each field as 31*h + fieldHash,
        // with 0 for null; with a super hash of 0 and all three fields null the result is
        // 7*31*31*31 = 208537, and larger values wrap silently on int overflow.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (jdoGetinputAddress(this) == null) ? 0 : jdoGetinputAddress(this).hashCode();
        _hash = 31*_hash + delta;
        delta = (jdoGetregion(this) == null) ? 0 : jdoGetregion(this).hashCode();
        _hash = 31*_hash + delta;
        delta = (jdoGetinputComponents(this) == null) ? 0 : jdoGetinputComponents(this).hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

    // AutoGen by javax.jdo.enhancer.
    @Override
    public void jdoMakeDirty(String fieldName) {
        // While attached, the state manager is told the field changed, whatever its name.
        if (this.jdoStateManager != null)
        {
            this.jdoStateManager.makeDirty(this, fieldName);
        }
        // For a detached object the name is matched against this class's fields, and only a loaded
        // field may be marked modified.
        if (this.jdoIsDetached() && fieldName != null)
        {
            String fldName = null;
            // A qualified name such as "pkg.DirectQueryDataObject.region" is cut to the part after
            // the last dot, "region", before matching.
            if (fieldName.indexOf('.') >= 0)
            {
                fldName = fieldName.substring(fieldName.lastIndexOf('.')+1);
            }
            else
            {
                fldName = fieldName;
            }
            for (int i=0;i<jdoFieldNames.length;i++)
            {
                if (jdoFieldNames[i].equals(fldName))
                {
                    // Bitset 2 holds the fields loaded at detach time and bitset 3 the fields
                    // changed since; both use absolute indexes, hence the added inherited count.
                    if (((BitSet)this.jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
                    {
                        ((BitSet)this.jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                    }
                    else
                    {
                        throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. " +
                        "Please detach it first before performing this operation");
                    }
                    return;
                }
            }
        }
        // Names not found among this class's three fields, and every attached call, pass on to the
        // superclass.
        super.jdoMakeDirty(fieldName);
    }


    // AutoGen by javax.jdo.enhancer.
    @Override
    public boolean jdoIsDetached() {
        // Detached means no state manager but detach state still present; a fresh transient object
        // has neither and so is not detached.
        if (this.jdoStateManager == null && this.jdoDetachedState != null)
        {
            return true;
        }
        return false;
    }

    // AutoGen by javax.jdo.enhancer.
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
        DirectQueryDataObject result = new DirectQueryDataObject();
        // LOAD_REQUIRED makes jdoFlags positive, so the getters consult the state manager until it
        // loads the fields.
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }
    // AutoGen by javax.jdo.enhancer.
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
        DirectQueryDataObject result = new DirectQueryDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        // Fills key fields from the given object id so the new instance matches the stored entity.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    // AutoGen by javax.jdo.enhancer.
    @Override
    public void jdoReplaceField(int index) {
        if (this.jdoStateManager == null)
        {
            // Field replacement is only done by a state manager, so calling it without one is
            // refused.
            throw new IllegalStateException("state manager is null");
        }
        // The switch uses local positions in jdoFieldNames (alphabetical: inputAddress,
        // inputComponents, region); any other index, including the superclass's lower ones, goes
        // to super.
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
            this.inputAddress = this.jdoStateManager.replacingStringField(this, index);
            return;
            case 1:
            // The List comes back untyped from the state manager and is cast without checking
            // element types.
            this.inputComponents = (List) this.jdoStateManager.replacingObjectField(this, index);
            return;
            case 2:
            this.region = this.jdoStateManager.replacingStringField(this, index);
            return;
        }
        super.jdoReplaceField(index);
    }

    // AutoGen by javax.jdo.enhancer.
    @Override
    public void jdoProvideField(int index) {
        if (this.jdoStateManager == null)
        {
            throw new IllegalStateException("state manager is null");
        }
        // Same index mapping as jdoReplaceField: the current value is pushed out to the state
        // manager instead of being pulled in.
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
            this.jdoStateManager.providedStringField(this, index, this.inputAddress);
            return;
            case 1:
            this.jdoStateManager.providedObjectField(this, index, this.inputComponents);
            return;
            case 2:
            this.jdoStateManager.providedStringField(this, index, this.region);
            return;
        }
        super.jdoProvideField(index);
    }


    // AutoGen by javax.jdo.enhancer.
    protected final void jdoCopyField(DirectQueryDataObject obj, int index) {
        // Copies a raw field value from another instance with no state-manager checks; the callers
        // make the checks.
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
            this.inputAddress = obj.inputAddress;
            return;
            case 1:
            this.inputComponents = obj.inputComponents;
            return;
            case 2:
            this.region = obj.region;
            return;
        }
        super.jdoCopyField(obj, index);
    }

    // AutoGen by javax.jdo.enhancer.
    @Override
    public void jdoCopyFields(Object obj, int[] indices) {
        // Copying is allowed only between instances that share one state manager, and each
        // precondition failure throws before any field changes.
        if (this.jdoStateManager == null)
        {
            throw new IllegalStateException("state manager is null");
        }
        if (indices == null)
        {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof DirectQueryDataObject))
        {
            throw new IllegalArgumentException("object is not an object of type com.quavivel.ws.data.DirectQueryDataObject");
        }
        DirectQueryDataObject other = (DirectQueryDataObject)obj;
        if (this.jdoStateManager != other.jdoStateManager)
        {
            throw new IllegalArgumentException("state managers do not match");
        }
        // Indices are copied from last to first; each one goes through jdoCopyField, which passes
        // unknown ones up to the superclass.
        for (int i=indices.length-1;i>=0;--i)
        {
            jdoCopyField(other, indices[i]);
        }
    }


    // AutoGen by javax.jdo.enhancer.
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();

    private static final String[] __jdoFieldNamesInit()
    {
        // This order fixes each field's local index, and the type and flag arrays below must list
        // entries in the same positions.
        return new String[] { "inputAddress", "inputComponents", "region" };
    }

    // AutoGen by javax.jdo.enhancer.
    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();

    private static final Class[] __jdoFieldTypesInit()
    {
        return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.util.List"), ___jdo$loadClass("java.lang.String") };
    }

    // AutoGen by javax.jdo.enhancer.
    private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();

    private static final byte[] __jdoFieldFlagsInit()
    {
        // One flag byte per field, in jdoFieldNames order; the values are handed unchanged to
        // JDOImplHelper.registerClass.
        return new byte[] { 21, 5, 21 };
    }

    // AutoGen by javax.jdo.enhancer.
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();

    // AutoGen by javax.jdo.enhancer.
    protected static int __jdoGetInheritedFieldCount()
    {
        // This class's fields are numbered after all the fields the superclass manages.
        return QueryBaseDataObject.jdoGetManagedFieldCount();
    }

    // AutoGen by javax.jdo.enhancer.
    protected static int jdoGetManagedFieldCount()
    {
        // Adds this class's three fields to the inherited total; a subclass would start its own
        // numbering from this count.
        return 3 + QueryBaseDataObject.jdoGetManagedFieldCount();
    }

    // AutoGen by javax.jdo.enhancer.
    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return ___jdo$loadClass("com.quavivel.ws.data.QueryBaseDataObject");
    }

    // AutoGen by javax.jdo.enhancer.
    static
    {
        // Runs after the static arrays above are set, because field initializers and this block
        // execute in source order; registering any earlier would pass nulls.
        JDOImplHelper.registerClass(___jdo$loadClass("com.quavivel.ws.data.DirectQueryDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DirectQueryDataObject());
    }

    // AutoGen by javax.jdo.enhancer.
    public static Class ___jdo$loadClass(String className)
    {
        try
        {
            // A missing class becomes an unchecked NoClassDefFoundError, so the static
            // initializers can call this without a try block.
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    // AutoGen by javax.jdo.enhancer.
    private Object jdoSuperClone()
            throws CloneNotSupportedException
    {
        DirectQueryDataObject o = (DirectQueryDataObject)super.clone();
        // The clone starts unmanaged: zero flags and no state manager, so its getters and setters
        // work directly on its own fields.
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    // AutoGen by javax.jdo.enhancer.
    private static String jdoGetinputAddress(DirectQueryDataObject objPC) {
        // Goes to the state manager only while it is attached, flags are positive and the field is
        // not loaded yet; the current field value is passed along as the fallback.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && ! objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.inputAddress);
        }
        // A detached copy that did not include this field throws, rather than silently returning a
        // stale or null value.
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"inputAddress\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.inputAddress;
    }

    // AutoGen by javax.jdo.enhancer.
    private static void jdoSetinputAddress(DirectQueryDataObject objPC, String val) {
        // With no state manager, or zero flags, the value is stored directly; a detached object
        // also marks the field modified so the change is kept when the object is attached again.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.inputAddress = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
            return;
        }
        // A managed object hands both the old and new value to the state manager, which decides
        // how to store and track the change.
        objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.inputAddress, val);
    }

    // AutoGen by javax.jdo.enhancer.
    private static List jdoGetinputComponents(DirectQueryDataObject objPC) {
        // Same lazy-load and detach rules as the inputAddress getter, at local index 1; the result
        // is an untyped List.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && ! objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))
        {
            return (List) objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.inputComponents);
        }
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"inputComponents\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.inputComponents;
    }

    // AutoGen by javax.jdo.enhancer.
    private static void jdoSetinputComponents(DirectQueryDataObject objPC, List val) {
        // Same direct-store or state-manager rule as the inputAddress setter, using object-field
        // calls at local index 1.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.inputComponents = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.inputComponents, val);
    }

    // AutoGen by javax.jdo.enhancer.
    private static String jdoGetregion(DirectQueryDataObject objPC) {
        // Region is local index 2, last in the alphabetical field order, even though it is
        // declared before inputComponents.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && ! objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.region);
        }
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"region\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.region;
    }

    // AutoGen by javax.jdo.enhancer.
    private static void jdoSetregion(DirectQueryDataObject objPC, String val) {
        // Same write rule as the other setters, at local index 2.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.region = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.region, val);
    }
}
