/*
 * Maps a persisted user setting (a guid, a user and an email string) onto a JDO
 * persistence-capable entity whose datastore key string is built from the guid. Every public
 * accessor goes through the static jdoGet/jdoSet helpers, so a read or write is routed to the
 * StateManager while the object is managed, recorded in jdoDetachedState while it is detached, or
 * applied to the field directly otherwise. The StateManager reaches the three fields by absolute
 * index, which is the field's position in jdoFieldNames plus jdoInheritedFieldCount; unmatched
 * indexes are passed up to KeyedDataObject. Constructors and setGuid always end in generatePK, so
 * the guid and the key are set together.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.UserSetting;
import com.quavivel.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * A domain logic object to implement UserSetting
 * Java Data Object (JDO) interfaces.
 */
@PersistenceCapable(detachable = "true")
public class UserSettingDataObject extends KeyedDataObject implements UserSetting, Detachable,
        javax.jdo.spi.PersistenceCapable
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(UserSettingDataObject.class.getName());

    // guid is Primary Key and treated as key for this object in response layer.
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String user;
    @Persistent(defaultFetchGroup = "true")
    private String email;

    /**
     * Builds the datastore key string from the simple class name as the kind and the guid as the
     * name, so the same guid always yields the same key.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(UserSettingDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Chains down with a null guid, so a no-argument instance gets a freshly generated guid rather
     * than a null key.
     */
    public UserSettingDataObject()
    {
        this(null);
    }

    public UserSettingDataObject(String guid)
    {
        this(guid, null, null);        
    }

    public UserSettingDataObject(String guid, String user, String email)
    {
        this(guid, user, email, null, null);        
    }

    /**
     * The superclass constructor runs first, so generatePK can rebuild the key on a fully
     * initialised base object; a null guid here means a new guid is generated.
     */
    public UserSettingDataObject(String guid, String user, String email, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);

        // Primary key
        generatePK(guid);

        this.user = user;
        this.email = email;
    }

    @Override
    public String getGuid()
    {
        return jdoGetguid(this);
    }

    public void setGuid(String guid)
    {
        // Changing the guid also rebuilds the key.
        generatePK(guid);        
    }
    /**
     * Runs from every constructor and from setGuid; whether the write goes to the field, the
     * StateManager or the detached dirty set is decided inside jdoSetguid.
     */
    protected void generatePK(String guid)
    {
        // Primary key
        if(guid == null) {
            jdoSetguid(this, GUID.generate());

            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);

            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }

        // Comes after the guid is written, because createKey reads the guid back through getGuid
        // to compose the key.
        rebuildKey();
    }

    /**
     * Overrides the superclass hook with a key derived only from the guid, the same string
     * composeKey(guid) returns.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    @Override
    public String getUser()
    {
        return jdoGetuser(this);
    }

    public void setUser(String user)
    {
        jdoSetuser(this, user);
    }

    @Override
    public String getEmail()
    {
        return jdoGetemail(this);
    }

    public void setEmail(String email)
    {
        jdoSetemail(this, email);
    }


    /**
     * Extends the superclass map with the three own fields, read through the jdoGet helpers, so a
     * detached object missing one of them throws instead of reporting a stale value.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();

        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("user", jdoGetuser(this));
        dataMap.put("email", jdoGetemail(this));
        
        return dataMap;
    }

    public boolean equals(Object obj)
    { 
        if(this == obj) return true; 
        // Requires the exact runtime class, so a subclass instance is never equal to this one even
        // when all fields match.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        // object must be UserSetting at this point
        if(super.equals(obj) == false) return false;

        UserSetting thatObj = (UserSetting) obj;        

        // Each of these three lines is a null-safe comparison: both null counts as equal, exactly
        // one null is unequal, otherwise String.equals decides.
        if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !( jdoGetguid(this).equals(thatObj.getGuid()) ))) return false;
        if((jdoGetuser(this) == null && thatObj.getUser() != null) || (jdoGetuser(this) != null && thatObj.getUser() == null) || (jdoGetuser(this) != null && !( jdoGetuser(this).equals(thatObj.getUser()) ))) return false;
        if((jdoGetemail(this) == null && thatObj.getEmail() != null) || (jdoGetemail(this) != null && thatObj.getEmail() == null) || (jdoGetemail(this) != null && !( jdoGetemail(this).equals(thatObj.getEmail()) ))) return false;
        
        return true; 
    }

    /**
     * Stays consistent with equals by hashing the same three fields on top of the superclass hash.
     */
    public int hashCode()
    { 
        // Worked case: with all three fields null and a super hash of h, the result is (h + 7) *
        // 31 * 31 * 31, with normal int overflow.
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (jdoGetguid(this) == null ? 0 : jdoGetguid(this).hashCode());
        _hash = 31 * _hash + delta;
        delta = (jdoGetuser(this) == null ? 0 : jdoGetuser(this).hashCode());
        _hash = 31 * _hash + delta;
        delta = (jdoGetemail(this) == null ? 0 : jdoGetemail(this).hashCode());
        _hash = 31 * _hash + delta;
        
        return _hash; 
    }
    
    // JDO generated fields ==================================================
    
    protected Object[] jdoDetachedState;

    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    private static final Class[] jdoFieldTypes;
    /**
     * Order matters: an index into this array, plus jdoInheritedFieldCount, is the absolute field
     * number used by the switches and by the detached bit sets, so email is 0, guid 1, user 2.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    static private final int jdoInheritedFieldCount;
    static {
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // Registers field metadata for this class with JDOImplHelper; the static fields above are
        // assigned first because the instance made here already runs the constructor and
        // jdoSetguid.
        JDOImplHelper.registerClass(___jdo$loadClass("com.quavivel.ws.data.UserSettingDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new UserSettingDataObject());
    }
    
    /**
     * Lets the StateManager swap in a new detached-state array; calling it with no StateManager
     * attached throws.
     */
    public final synchronized void jdoReplaceDetachedState()
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        this.jdoDetachedState = this.jdoStateManager.replacingDetachedState(this,this.jdoDetachedState);
    }

    /**
     * Accepts a plain or dotted field name and keeps only the part after the last dot, so a
     * qualified name matches jdoFieldNames.
     */
    public void jdoMakeDirty(String fieldName) {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this,fieldName);
        }
        if (this.jdoIsDetached() && fieldName != null) {
            String fldName = null;
            if (fieldName.indexOf('.') >= 0) {
                fldName = fieldName.substring(fieldName.lastIndexOf('.')+1);
            }
            else {
                fldName = fieldName;
            }
            for (int i=0; i<jdoFieldNames.length; ++i) {
                if (jdoFieldNames[i].equals(fldName)) {
                    // For a detached object, slot 2 is the set of fields present and slot 3 the
                    // set of fields changed; a field can only be marked changed if it is present,
                    // else the exception below is thrown.
                    if (((BitSet)this.jdoDetachedState[2]).get(i + this.jdoInheritedFieldCount)) {
                        ((BitSet)this.jdoDetachedState[3]).set(i + this.jdoInheritedFieldCount);
                        return;
                    }
                    throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                }
            }
        }
        // Reached when the name is not one of this class's fields or the object is not detached,
        // so inherited fields are handled by the superclass.
        super.jdoMakeDirty(fieldName);
    }

    /**
     * Detached means no StateManager but a detached-state array still held; a plain transient
     * object has neither and reports false.
     */
    public boolean jdoIsDetached() {
        if (this.jdoStateManager == null && this.jdoDetachedState != null) {
            return true;
        }
        return false;
    }

    /**
     * The new instance carries LOAD_REQUIRED, a positive flag, so the jdoGet helpers ask the
     * StateManager for any field it has not yet loaded.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        com.quavivel.ws.data.UserSettingDataObject result = new com.quavivel.ws.data.UserSettingDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        com.quavivel.ws.data.UserSettingDataObject result = new com.quavivel.ws.data.UserSettingDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        // Fills the key field from the given object id through the inherited copy method.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    public void jdoReplaceField(int index) {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Turns the absolute field number into a local one; for example, with 4 inherited fields
        // index 5 gives 1 and replaces guid.
        switch (index-this.jdoInheritedFieldCount) {
            case 0:
                this.email = this.jdoStateManager.replacingStringField(this,index);
                break;
            case 1:
                this.guid = this.jdoStateManager.replacingStringField(this,index);
                break;
            case 2:
                this.user = this.jdoStateManager.replacingStringField(this,index);
                break;
            default:
                super.jdoReplaceField(index);
        }
    }

    /**
     * Mirror of jdoReplaceField: hands the current value of the indexed field to the StateManager
     * instead of receiving one.
     */
    public void jdoProvideField(int index)
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (index-this.jdoInheritedFieldCount) {
            case 0:
                this.jdoStateManager.providedStringField(this,index,this.email);
                break;
            case 1:
                this.jdoStateManager.providedStringField(this,index,this.guid);
                break;
            case 2:
                this.jdoStateManager.providedStringField(this,index,this.user);
                break;
            default:
                super.jdoProvideField(index);
        }
    }

    /**
     * Copies one field directly with no checks; jdoCopyFields is the checked entry point that
     * calls it.
     */
    protected final void jdoCopyField(com.quavivel.ws.data.UserSettingDataObject obj, int index)
    {
        switch (index-this.jdoInheritedFieldCount) {
            case 0:
                this.email = obj.email;
                break;
            case 1:
                this.guid = obj.guid;
                break;
            case 2:
                this.user = obj.user;
                break;
            default:
                super.jdoCopyField(obj, index);
        }
    }

    /**
     * Both objects must share the same StateManager and the index array must be non-null; an empty
     * array copies nothing.
     */
    public void jdoCopyFields(Object obj, int[] indices)
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if(indices == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof com.quavivel.ws.data.UserSettingDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.quavivel.ws.data.UserSettingDataObject");
        }
        com.quavivel.ws.data.UserSettingDataObject other = (com.quavivel.ws.data.UserSettingDataObject)obj;
        if (this.jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        // Walks the indexes from last to first, copying each one through jdoCopyField.
        int i = indices.length - 1;
        if (i >= 0)
        {
            while(true)
            {
                this.jdoCopyField(other, indices[i]);
                --i;
                if (i < 0) {
                    return;
                }
            }
        }
    }

    private static final String[] __jdoFieldNamesInit()
    {
        return new String[]{"email", "guid", "user"};
    }
    private static final Class[] __jdoFieldTypesInit()
    {
        return new Class[]{___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String")};
    }
    private static final byte[] __jdoFieldFlagsInit()
    {
        return new byte[]{21, 21, 21};
    }
    /**
     * The inherited count is the number of fields managed by KeyedDataObject, so this class's
     * numbering starts right after them.
     */
    protected static int __jdoGetInheritedFieldCount() {
        return KeyedDataObject.jdoGetManagedFieldCount();
    }
    /**
     * Reports this class's three fields on top of the inherited ones, for use by any class that
     * extends this one.
     */
    protected static int jdoGetManagedFieldCount() {
        return 3 + KeyedDataObject.jdoGetManagedFieldCount();
    }
    private static Class __jdoPersistenceCapableSuperclassInit() {
        return ___jdo$loadClass("com.quavivel.ws.data.KeyedDataObject");
    }

    /**
     * Turns a missing class into a NoClassDefFoundError, so a failure during static initialisation
     * surfaces as an error rather than a checked exception.
     */
    public static Class ___jdo$loadClass(String className)
    {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The clone loses its flags and StateManager, so it starts out unmanaged regardless of the
     * state of the original.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        com.quavivel.ws.data.UserSettingDataObject o = (com.quavivel.ws.data.UserSettingDataObject)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }
    /**
     * On a managed object whose email is not loaded, the StateManager supplies the value; a
     * detached object throws if email was not detached; otherwise the field is read as is.
     */
    private static String jdoGetemail(UserSettingDataObject objPC)
    {
        if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC,0 + jdoInheritedFieldCount) == false){
            return objPC.jdoStateManager.getStringField(objPC,0 + jdoInheritedFieldCount,objPC.email);
        }
        if(objPC.jdoIsDetached() && ((BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount) == false){
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"email\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.email;
    }

    /**
     * While managed, the StateManager records the change and the field is not written here;
     * otherwise the field is set and, when detached, email is marked in the changed set.
     */
    private static void jdoSetemail(UserSettingDataObject objPC, String val) {
        if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null){
            objPC.jdoStateManager.setStringField(objPC,0 + jdoInheritedFieldCount,objPC.email,val);
            // need to return here to avoid update of data fields
            return;
        }
        objPC.email = val;
        if(objPC.jdoIsDetached()){
            ((BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
        }
    }

    /**
     * Same three-way read as jdoGetemail, for the guid at local index 1.
     */
    private static String jdoGetguid(UserSettingDataObject objPC)
    {
        if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC,1 + jdoInheritedFieldCount) == false){
            return objPC.jdoStateManager.getStringField(objPC,1 + jdoInheritedFieldCount,objPC.guid);
        }
        if(objPC.jdoIsDetached() && ((BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount) == false){
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.guid;
    }

    /**
     * Same routing as jdoSetemail, for the guid; generatePK depends on it, so setting the guid on
     * a managed object goes through the StateManager.
     */
    private static void jdoSetguid(UserSettingDataObject objPC, String val) {
        if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null){
            objPC.jdoStateManager.setStringField(objPC,1 + jdoInheritedFieldCount,objPC.guid,val);
            // need to return here to avoid update of data fields
            return;
        }
        objPC.guid = val;
        if(objPC.jdoIsDetached()){
            ((BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
        }
    }

    /**
     * Same three-way read as jdoGetemail, for the user at local index 2.
     */
    private static String jdoGetuser(UserSettingDataObject objPC)
    {
        if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC,2 + jdoInheritedFieldCount) == false){
            return objPC.jdoStateManager.getStringField(objPC,2 + jdoInheritedFieldCount,objPC.user);
        }
        if(objPC.jdoIsDetached() && ((BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount) == false){
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.user;
    }

    /**
     * Same routing as jdoSetemail, for the user at local index 2.
     */
    private static void jdoSetuser(UserSettingDataObject objPC, String val) {
        if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null){
            objPC.jdoStateManager.setStringField(objPC,2 + jdoInheritedFieldCount,objPC.user,val);
            // need to return here to avoid update of data fields
            return;
        }
        objPC.user = val;
        if(objPC.jdoIsDetached()){
            ((BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
        }
    }

}
