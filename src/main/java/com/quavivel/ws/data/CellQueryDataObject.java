/*
 * Persists a cell-based query as a datastore entity: it adds an embedded cell (scale, latitude,
 * longitude), a region string and a list of component strings to the fields kept by
 * QueryBaseDataObject. The public getters and setters never touch these fields directly. They go
 * through static jdoGet/jdoSet helpers, which use the plain field or route the access through the
 * JDO StateManager when one is attached and the object is flagged. Each own field has a fixed
 * local number (0 inputCell, 1 inputComponents, 2 region), offset by the superclass's managed
 * field count, and the replace, provide, copy and dirty methods all switch on that number. The
 * static block registers the field names, types and flags with JDOImplHelper when the class loads.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.CellLatitudeLongitude;
import com.quavivel.ws.CellQuery;
import com.quavivel.ws.ReferrerInfoStruct;
import com.google.appengine.api.datastore.KeyFactory;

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

@PersistenceCapable(detachable = "true")
@Inheritance(customStrategy = "complete-table")
public class CellQueryDataObject extends QueryBaseDataObject implements CellQuery, Detachable, javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(CellQueryDataObject.class.getName());

    /**
     * The cell is stored embedded in this entity rather than as a separate one, its three members
     * mapped to columns prefixed with inputCell. Like region and inputComponents, it is in the
     * default fetch group, so it is loaded together with the object.
     */
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
            @Persistent(name = "scale", columns = @Column(name = "inputCellscale")),
            @Persistent(name = "latitude", columns = @Column(name = "inputCelllatitude")),
            @Persistent(name = "longitude", columns = @Column(name = "inputCelllongitude"))
    })
    private CellLatitudeLongitudeDataObject inputCell;

    @Persistent(defaultFetchGroup = "true")
    private String region;
    @Persistent(defaultFetchGroup = "true")
    private List<String> inputComponents;

    /**
     * The no-argument form is the one used by jdoNewInstance and by the prototype passed in the
     * static registration block.
     */
    public CellQueryDataObject()
    {
        this(null);
    }
    /**
     * Every field other than the guid is left null.
     */
    public CellQueryDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * Passes null for createdTime and modifiedTime.
     */
    public CellQueryDataObject(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, CellLatitudeLongitude inputCell, String region, List<String> inputComponents)
    {
        this(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, inputCell, region, inputComponents, null, null);
    }
    public CellQueryDataObject(String guid, String user,String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note,  ReferrerInfoStruct referrerInfo, String status, Boolean deferred, CellLatitudeLongitude inputCell, String region, List<String> inputComponents,  Long createdTime, Long modifiedTime)
    {
          super(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, createdTime, modifiedTime); 
        // The incoming cell is copied into a new CellLatitudeLongitudeDataObject, so the embedded
        // field gets the persistable type whatever implementation of CellLatitudeLongitude the
        // caller passed.
        if(inputCell != null) {
            this.inputCell = new CellLatitudeLongitudeDataObject(inputCell.getScale(), inputCell.getLatitude(), inputCell.getLongitude());
        } else {
            this.inputCell = null;
        }
        this.region = region;
        // Only the list reference is stored, so later changes the caller makes to that list show
        // through this object.
        this.inputComponents = inputComponents;
    }

    /**
     * Uses the simple class name as the kind and the guid as the name, so a given guid always
     * yields the same key string. It is static so callers can build a key without an instance, and
     * createKey uses it with this object's own guid.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(CellQueryDataObject.class.getSimpleName(), guid);
        return key;
    }
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    @Override
    public CellLatitudeLongitude getInputCell()
    {
        return jdoGetinputCell(this);
    }
    /**
     * Writes go through jdoSetinputCell so a managed or detached object records the change. A
     * CellLatitudeLongitudeDataObject is stored as is and shares the caller's instance; any other
     * implementation is copied field by field into a new one. Null clears the field and is logged
     * at INFO.
     */
    public void setInputCell(CellLatitudeLongitude inputCell)
    {
        if(inputCell == null) {
            jdoSetinputCell(this, null);
            log.log(Level.INFO,"CellQueryDataObject.setInputCell(CellLatitudeLongitude inputCell): Arg inputCell is null.");
        } else if(inputCell instanceof CellLatitudeLongitudeDataObject) {
            jdoSetinputCell(this, (CellLatitudeLongitudeDataObject) inputCell);
        } else if(inputCell instanceof CellLatitudeLongitude) {
            jdoSetinputCell(this, new CellLatitudeLongitudeDataObject(inputCell.getScale(), inputCell.getLatitude(), inputCell.getLongitude()));
        } else {
            jdoSetinputCell(this, new CellLatitudeLongitudeDataObject());
            log.log(Level.WARNING,"CellQueryDataObject.setInputCell(CellLatitudeLongitude inputCell): Arg inputCell is of an invalid type.");
        }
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
     * Adds this class's three fields to the base map under their field names. They are read
     * through the jdoGet helpers, so an unloaded field is fetched from the state manager, and a
     * field that was not detached raises JDODetachedFieldAccessException.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("inputCell", jdoGetinputCell(this));
        dataMap.put("region", jdoGetregion(this));
        dataMap.put("inputComponents", jdoGetinputComponents(this));
        return dataMap;
    }

    
    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals this one,
     * and then requires super.equals to pass. This side is read through the jdo helpers and the
     * other side through its public getters.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        } else {
            if(! super.equals(obj)) {
                return false;
            }
            CellQuery thatObj = (CellQuery) obj;
            
            // Fails when exactly one side is null, or when both are set and unequal; two nulls
            // count as equal.
            if(jdoGetinputCell(this) == null && (thatObj.getInputCell() !=null)
                || (jdoGetinputCell(this) != null && thatObj.getInputCell() == null)
                || (jdoGetinputCell(this) != null && ! jdoGetinputCell(this).equals(thatObj.getInputCell()))) {
               return false;
            }

            if(jdoGetregion(this) == null && (thatObj.getRegion() !=null)
                || (jdoGetregion(this) != null && thatObj.getRegion() == null)
                || (jdoGetregion(this) != null && ! jdoGetregion(this).equals(thatObj.getRegion()))) {
               return false;
            }
            
            if(jdoGetinputComponents(this) == null && (thatObj.getInputComponents() !=null)
                || (jdoGetinputComponents(this) != null && thatObj.getInputComponents() == null)
                || (jdoGetinputComponents(this) != null && ! jdoGetinputComponents(this).equals(thatObj.getInputComponents()))) {
               return false;
            }
                
            return true;
        }
    }

    /**
     * Starts from the base hash plus 7 and folds in the same three fields equals compares, using
     * the 31 multiplier and counting null as 0. For example, with a base hash of 0, a null cell,
     * region "A" (hash 65) and null components: 7, then 217, then 31*217+65 = 6792, then 31*6792 =
     * 210552.
     */
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        
        _hash = 31 * _hash + ( jdoGetinputCell(this) == null ? 0 : jdoGetinputCell(this).hashCode() );
        _hash = 31 * _hash + ( jdoGetregion(this) == null ? 0 : jdoGetregion(this).hashCode() );
        _hash = 31 * _hash + ( jdoGetinputComponents(this) == null ? 0 : jdoGetinputComponents(this).hashCode() );

        return _hash;
    }




    //////////////////////////////////////////////////
    // JDO methods.
    //////////////////////////////////////////////////
    // Generated code follows.

    @Override
    public void jdoMakeDirty(java.lang.String fieldName) {
        // An attached state manager is told first. On a detached copy, the field's bit is instead
        // set in the modified BitSet (detached state slot 3), but only if the loaded BitSet (slot
        // 2) has it; otherwise it throws. A qualified name is reduced to the part after the last
        // dot, and names this class does not own fall through to the superclass.
        if (super.jdoStateManager != null) super.jdoStateManager.makeDirty(this,fieldName);
        if (this.jdoIsDetached() && fieldName != null) {
            String fldName = null;
            if (fieldName.indexOf('.') >= 0) fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1); else fldName = fieldName;
            for (int i = 0; i < CellQueryDataObject.jdoFieldNames.length; i++) {
                if (CellQueryDataObject.jdoFieldNames[i].equals(fldName)) {
                    // Bits use the absolute field number, which is the local position plus the
                    // inherited count.
                    if (((BitSet) jdoDetachedState[2]).get(i+CellQueryDataObject.jdoInheritedFieldCount)) {
                        ((BitSet) jdoDetachedState[3]).set(i+CellQueryDataObject.jdoInheritedFieldCount);
                        return;
                    }
                    throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                }
            }
        }
        super.jdoMakeDirty(fieldName);
    }
    @Override
    public boolean jdoIsDetached() {
        // Detached means there is no state manager but detached state is present.
        if (jdoStateManager == null && jdoDetachedState != null) return true;
        return false;
    }
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
        // LOAD_REQUIRED makes jdoFlags positive, so the getters ask the state manager for any
        // field it has not loaded yet.
        CellQueryDataObject result = new CellQueryDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
        CellQueryDataObject result = new CellQueryDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        // The new instance's key fields are filled from the given object id.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }
    @Override
    public void jdoReplaceField(int index) {
        if (super.jdoStateManager == null) throw new IllegalStateException("state manager is null");
        // Subtracting the inherited count turns the absolute index into a local number. If the
        // superclass manages N fields, index N+2 selects region, and any index outside N..N+2 is
        // passed to the superclass.
        switch (index - CellQueryDataObject.jdoInheritedFieldCount) {
            case 0: inputCell = (CellLatitudeLongitudeDataObject)super.jdoStateManager.replacingObjectField(this, index); return;
            case 1: inputComponents = (java.util.List)super.jdoStateManager.replacingObjectField(this, index); return;
            case 2: region = super.jdoStateManager.replacingStringField(this, index); return;
            default: super.jdoReplaceField(index);
        }
    }
    @Override
    public void jdoProvideField(int index) {
        if (super.jdoStateManager == null) throw new IllegalStateException("state manager is null");
        switch (index - CellQueryDataObject.jdoInheritedFieldCount) {
            // Hands the current raw value to the state manager, without going through the jdoGet
            // helpers.
            case 0: super.jdoStateManager.providedObjectField(this, index, inputCell); return;
            case 1: super.jdoStateManager.providedObjectField(this, index, inputComponents); return;
            case 2: super.jdoStateManager.providedStringField(this, index, region); return;
            default: super.jdoProvideField(index);
        }
    }
    /**
     * Plain field copy with no checks; jdoCopyFields validates the source and the state manager
     * before calling it.
     */
    protected final void jdoCopyField(CellQueryDataObject obj, int index) {
        switch (index - CellQueryDataObject.jdoInheritedFieldCount) {
            case 0: inputCell = obj.inputCell; return;
            case 1: inputComponents = obj.inputComponents; return;
            case 2: region = obj.region; return;
            default: super.jdoCopyField(obj, index);
        }
    }
    @Override
    public void jdoCopyFields(java.lang.Object obj, int[] indices) {
        // Both objects must be of this class and share one attached state manager, and indices
        // must not be null.
        if (super.jdoStateManager == null) throw new IllegalStateException("state manager is null");
        if (indices == null) throw new IllegalStateException("fieldNumbers is null");
        if (!(obj instanceof CellQueryDataObject)) throw new IllegalArgumentException("object is not an object of type com.quavivel.ws.data.CellQueryDataObject");
        CellQueryDataObject other = (CellQueryDataObject) obj;
        if (super.jdoStateManager != other.jdoStateManager) throw new IllegalArgumentException("state managers do not match");
        for (int i = indices.length - 1; i >= 0; --i) {
            jdoCopyField(other, indices[i]);
        }
    }

    /**
     * The order here defines the local numbers and must match the types and flags arrays as well
     * as every switch case below.
     */
    private static final java.lang.String[] __jdoFieldNamesInit() {
        return new String[]{"inputCell","inputComponents","region"};
    }
    private static final java.lang.String[] jdoFieldNames = CellQueryDataObject.__jdoFieldNamesInit();
    private static final java.lang.Class[] __jdoFieldTypesInit() {
        return new Class[]{___jdo$loadClass("com.quavivel.ws.data.CellLatitudeLongitudeDataObject"),___jdo$loadClass("java.util.List"),___jdo$loadClass("java.lang.String")};
    }
    private static final java.lang.Class[] jdoFieldTypes = CellQueryDataObject.__jdoFieldTypesInit();
    /**
     * One flag byte per field, in the same order as the names.
     */
    private static final byte[] __jdoFieldFlagsInit() {
        return new byte[]{21,5,21};
    }
    private static final byte[] jdoFieldFlags = CellQueryDataObject.__jdoFieldFlagsInit();
    protected static int __jdoGetInheritedFieldCount() {
        return QueryBaseDataObject.jdoGetManagedFieldCount();
    }
    /**
     * Three own fields on top of the inherited ones; this total is the offset a persistent
     * subclass would start from.
     */
    protected static int jdoGetManagedFieldCount() {
        return 3 + QueryBaseDataObject.jdoGetManagedFieldCount();
    }
    /**
     * Fixed during class initialization, before the static block runs. Every field number used in
     * this class is this value plus 0, 1 or 2.
     */
    private static final int jdoInheritedFieldCount = CellQueryDataObject.__jdoGetInheritedFieldCount();
    private static java.lang.Class __jdoPersistenceCapableSuperclassInit() {
        return ___jdo$loadClass("com.quavivel.ws.data.QueryBaseDataObject");
    }
    private static final java.lang.Class jdoPersistenceCapableSuperclass = CellQueryDataObject.__jdoPersistenceCapableSuperclassInit();
    /**
     * A class that cannot be found surfaces as NoClassDefFoundError.
     */
    public static java.lang.Class ___jdo$loadClass(java.lang.String className) {
        try { return java.lang.Class.forName(className); } catch (java.lang.ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
    }
    static {
        // Registers the metadata and a prototype instance built with the no-argument constructor.
        JDOImplHelper.registerClass(CellQueryDataObject.___jdo$loadClass("com.quavivel.ws.data.CellQueryDataObject"), CellQueryDataObject.jdoFieldNames, CellQueryDataObject.jdoFieldTypes, CellQueryDataObject.jdoFieldFlags, CellQueryDataObject.jdoPersistenceCapableSuperclass, new CellQueryDataObject());
    }
    /**
     * Clears the flags and the state manager so the clone is not bound to the original's
     * persistence state.
     */
    private Object jdoSuperClone() throws java.lang.CloneNotSupportedException {
        CellQueryDataObject o = (CellQueryDataObject) super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }
    /**
     * When the object is flagged, attached and the field is not loaded, the state manager supplies
     * the value. On a detached copy that did not load the field, it throws. Otherwise it returns
     * the raw field.
     */
    private static CellLatitudeLongitudeDataObject jdoGetinputCell(CellQueryDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, CellQueryDataObject.jdoInheritedFieldCount + 0)) return (CellLatitudeLongitudeDataObject)objPC.jdoStateManager.getObjectField(objPC, CellQueryDataObject.jdoInheritedFieldCount + 0, objPC.inputCell);
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(CellQueryDataObject.jdoInheritedFieldCount+0)) throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"inputCell\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.inputCell;
    }
    /**
     * With no flags or no state manager, it writes the field directly and, on a detached copy,
     * marks it in the modified BitSet. Otherwise the state manager receives the old and new values
     * and performs the write.
     */
    private static void jdoSetinputCell(CellQueryDataObject objPC, CellLatitudeLongitudeDataObject val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) { objPC.inputCell = val; if (objPC.jdoIsDetached()) ((BitSet) objPC.jdoDetachedState[3]).set(CellQueryDataObject.jdoInheritedFieldCount + 0); return; }
        objPC.jdoStateManager.setObjectField(objPC, CellQueryDataObject.jdoInheritedFieldCount + 0, objPC.inputCell, val);
    }
    /**
     * Same pattern as jdoGetinputCell, with local number 1.
     */
    private static java.util.List jdoGetinputComponents(CellQueryDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, CellQueryDataObject.jdoInheritedFieldCount + 1)) return (java.util.List)objPC.jdoStateManager.getObjectField(objPC, CellQueryDataObject.jdoInheritedFieldCount + 1, objPC.inputComponents);
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(CellQueryDataObject.jdoInheritedFieldCount+1)) throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"inputComponents\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.inputComponents;
    }
    /**
     * Same pattern as jdoSetinputCell, with local number 1.
     */
    private static void jdoSetinputComponents(CellQueryDataObject objPC, java.util.List val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) { objPC.inputComponents = val; if (objPC.jdoIsDetached()) ((BitSet) objPC.jdoDetachedState[3]).set(CellQueryDataObject.jdoInheritedFieldCount + 1); return; }
        objPC.jdoStateManager.setObjectField(objPC, CellQueryDataObject.jdoInheritedFieldCount + 1, objPC.inputComponents, val);
    }
    /**
     * Same pattern with local number 2, using the string-specific state manager call.
     */
    private static java.lang.String jdoGetregion(CellQueryDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, CellQueryDataObject.jdoInheritedFieldCount + 2)) return objPC.jdoStateManager.getStringField(objPC, CellQueryDataObject.jdoInheritedFieldCount + 2, objPC.region);
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(CellQueryDataObject.jdoInheritedFieldCount+2)) throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"region\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.region;
    }
    /**
     * Same pattern with local number 2, using setStringField.
     */
    private static void jdoSetregion(CellQueryDataObject objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) { objPC.region = val; if (objPC.jdoIsDetached()) ((BitSet) objPC.jdoDetachedState[3]).set(CellQueryDataObject.jdoInheritedFieldCount + 2); return; }
        objPC.jdoStateManager.setStringField(objPC, CellQueryDataObject.jdoInheritedFieldCount + 2, objPC.region, val);
    }
}
