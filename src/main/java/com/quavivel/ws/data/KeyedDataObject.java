/*
 * Abstract persistent root for entity objects: it keeps a string primary key plus created and
 * modified timestamps, and it implements the JDO PersistenceCapable interface itself. Subclasses
 * supply getGuid and createKey and call rebuildKey, which writes the encoded key through
 * jdoSetkey. Each getter and setter for the three fields goes through a private static helper
 * that, once a StateManager is attached, lets the manager load or record the field instead of
 * touching it directly. The StateManager and the jdoFlags byte are the shared state. The numbered
 * field methods depend on the fixed order createdTime 0, key 1, modifiedTime 2 set up by the
 * static tables.
 */
package com.quavivel.ws.data;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.JDOFatalInternalException;
import javax.jdo.PersistenceManager;
import javax.jdo.annotations.Extension;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;
import javax.jdo.identity.StringIdentity;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * The base class of all entity data objects.
 * It holds the primary key (an encoded datastore key string built from the guid of the subclass)
 * and the created/modified time stamps.
 * The JDO enhancement is written in the source (the build does not enhance this class);
 * the subclasses rely on its jdo* members.
 */
@PersistenceCapable
@Inheritance(strategy = InheritanceStrategy.SUBCLASS_TABLE)
public abstract class KeyedDataObject implements javax.jdo.spi.PersistenceCapable
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(KeyedDataObject.class.getName());

    // Primary key: encoded datastore key string. See createKey().
    @PrimaryKey
    @Persistent
    @Extension(vendorName = "datanucleus", key = "gae.encoded-pk", value = "true")
    private String key;

    /**
     * Boxed Long, so null means not set. Being in the default fetch group, it is loaded together
     * with the entity.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long createdTime;
    @Persistent(defaultFetchGroup = "true")
    private Long modifiedTime;

    /**
     * Fields are assigned directly because no StateManager can be attached while the object is
     * being constructed. The key stays null here, so getKey returns null until rebuildKey runs.
     */
    protected KeyedDataObject(Long createdTime, Long modifiedTime)
    {
        // Note: The subclass sets the guid (and the key) after this constructor returns.
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
    }

    /**
     * Reads the raw field, because jdoGetkey never asks the StateManager to load the primary key.
     */
    public String getKey()
    {
        return jdoGetkey(this);
    }

    // The guid of the concrete data object, from which the key is built.
    public abstract String getGuid();

    // Returns the (encoded) key for the current guid.
    protected abstract String createKey();

    // Note: The key cannot be changed once the object has been persisted.
    protected void rebuildKey()
    {
        // createKey runs first, so the subclass guid must already be set. When a StateManager is
        // attached, the new value goes to setStringField rather than straight into the field.
        jdoSetkey(this, createKey());
    }

    /**
     * Goes through jdoGetcreatedTime, which asks the StateManager for the value only when jdoFlags
     * is LOAD_REQUIRED and the field is not yet loaded.
     */
    public Long getCreatedTime()
    {
        return jdoGetcreatedTime(this);
    }

    /**
     * With a StateManager attached and jdoFlags not READ_WRITE_OK (0), the write is passed to
     * setObjectField so the change is tracked; otherwise the field is set directly.
     */
    public void setCreatedTime(Long createdTime)
    {
        jdoSetcreatedTime(this, createdTime);
    }

    /**
     * Follows the same load rule as getCreatedTime, for field number 2.
     */
    public Long getModifiedTime()
    {
        return jdoGetmodifiedTime(this);
    }

    /**
     * Follows the same write rule as setCreatedTime, for field number 2.
     */
    public void setModifiedTime(Long modifiedTime)
    {
        jdoSetmodifiedTime(this, modifiedTime);
    }


    /**
     * This is a HashMap, so the entry order in toString is unspecified. The key is not included.
     * Because the method is protected, subclasses can add their own entries.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();

        dataMap.put("createdTime", jdoGetcreatedTime(this));
        dataMap.put("modifiedTime", jdoGetmodifiedTime(this));

        return dataMap;
    }

    @Override
    public String toString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // Entries are joined as name:value with a semicolon between them and none after the
            // last, and a null value prints as empty. For example, createdTime 5 and modifiedTime
            // null give createdTime:5;modifiedTime:, or the same two parts in the other order.
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }

        return sb.toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Exact class match, so objects of two different subclasses never compare equal, even with
        // the same key.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        KeyedDataObject thatObj = (KeyedDataObject) obj;

        // Both null or equal strings pass; exactly one null or different strings return false.
        if((jdoGetkey(this) == null && jdoGetkey(thatObj) != null) || (jdoGetkey(this) != null && jdoGetkey(thatObj) == null) || (jdoGetkey(this) != null && !( jdoGetkey(this).equals(jdoGetkey(thatObj)) ))) return false;
        // The time comparisons go through the mediated helpers, so an unloaded field on either
        // object may be fetched by its StateManager during equals.
        if((jdoGetcreatedTime(this) == null && jdoGetcreatedTime(thatObj) != null) || (jdoGetcreatedTime(this) != null && jdoGetcreatedTime(thatObj) == null) || (jdoGetcreatedTime(this) != null && !( jdoGetcreatedTime(this).equals(jdoGetcreatedTime(thatObj)) ))) return false;
        if((jdoGetmodifiedTime(this) == null && jdoGetmodifiedTime(thatObj) != null) || (jdoGetmodifiedTime(this) != null && jdoGetmodifiedTime(thatObj) == null) || (jdoGetmodifiedTime(this) != null && !( jdoGetmodifiedTime(this).equals(jdoGetmodifiedTime(thatObj)) ))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Seed 7, then 31 * hash + fieldHash for key, createdTime and modifiedTime, with null
        // counting as 0; all null gives 7 * 31^3 = 208537. The result changes after rebuildKey or
        // a time setter runs, so an object held in a hash set or map must not have these fields
        // changed while it is there.
        int _hash = 7;
        int delta = 0;

        delta = (jdoGetkey(this) == null ? 0 : jdoGetkey(this).hashCode());
        _hash = 31 * _hash + delta;
        delta = (jdoGetcreatedTime(this) == null ? 0 : jdoGetcreatedTime(this).hashCode());
        _hash = 31 * _hash + delta;
        delta = (jdoGetmodifiedTime(this) == null ? 0 : jdoGetmodifiedTime(this).hashCode());
        _hash = 31 * _hash + delta;

        return _hash;
    }

    // JDO generated fields ==================================================
    // (PersistenceCapable root: no PC superclass, not detachable itself.
    //  Each detachable subclass holds its own jdoDetachedState.)

    protected transient StateManager jdoStateManager;
    /**
     * 0 lets the accessors read and write the fields directly, and a positive value makes the
     * getters check loading. jdoReplaceStateManager sets it to LOAD_REQUIRED when a manager is
     * first attached.
     */
    protected transient byte jdoFlags;

    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    private static final Class[] jdoFieldTypes;
    /**
     * This initializer runs before the static block below, because static initializers run in
     * textual order, so jdoFieldNames is ready when registerClass is called.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    /**
     * Set to 0 because there is no persistence-capable superclass, so relative and absolute field
     * numbers are the same here.
     */
    static private final int jdoInheritedFieldCount;
    static {
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // Registers the field tables with JDOImplHelper so a JDO implementation can look them up
        // by class. The instance argument is null because an abstract class cannot supply one.
        JDOImplHelper.registerClass(___jdo$loadClass("com.quavivel.ws.data.KeyedDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, null);
    }

    /**
     * Copies the single string of a StringIdentity into field number 1, the key, through the
     * consumer. That 1 must stay in step with the name table below.
     */
    public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fc, Object oid)
    {
        if (fc == null) {
            throw new IllegalArgumentException("ObjectIdFieldConsumer is null");
        }
        if (!(oid instanceof StringIdentity)) {
            throw new ClassCastException("oid is not instanceof javax.jdo.identity.StringIdentity");
        }
        StringIdentity o = (StringIdentity)oid;
        fc.storeStringField(1, o.getKey());
    }

    /**
     * Makes the same copy straight into the key field, without a StateManager. A null oid also
     * fails the instanceof test and throws.
     */
    protected void jdoCopyKeyFieldsFromObjectId(Object oid)
    {
        if (!(oid instanceof StringIdentity)) {
            throw new ClassCastException("key class is not javax.jdo.identity.StringIdentity or null");
        }
        StringIdentity o = (StringIdentity)oid;
        this.key = o.getKey();
    }

    /**
     * With single-field identity the id object is built whole by jdoNewObjectIdInstance, not
     * filled in afterwards, so both of these overloads always throw.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid)
    {
        throw new JDOFatalInternalException("It's illegal to call jdoCopyKeyFieldsToObjectId for a class with SingleFieldIdentity.");
    }

    public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fs, Object oid)
    {
        throw new JDOFatalInternalException("It's illegal to call jdoCopyKeyFieldsToObjectId for a class with SingleFieldIdentity.");
    }

    /**
     * With a StateManager the identity comes from it. Without one, only an instance whose
     * jdoIsDetached returns true gets a StringIdentity built from its key, and this class's own
     * jdoIsDetached always returns false.
     */
    public final Object jdoGetObjectId()
    {
        if (this.jdoStateManager != null) {
            return this.jdoStateManager.getObjectId(this);
        }
        // The detached state lives in the subclass: a detached object's identity is rebuilt from its key.
        if (this.jdoIsDetached()) {
            return new StringIdentity(getClass(), this.key);
        }
        return null;
    }

    public final Object jdoGetVersion()
    {
        if (this.jdoStateManager != null) {
            return this.jdoStateManager.getVersion(this);
        }
        return null;
    }

    /**
     * Asks the StateManager to prepare the instance for Java serialization, and does nothing when
     * the instance is transient.
     */
    protected final void jdoPreSerialize()
    {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.preSerialize(this);
        }
    }

    public final PersistenceManager jdoGetPersistenceManager()
    {
        return (this.jdoStateManager != null) ? this.jdoStateManager.getPersistenceManager(this) : null;
    }

    public final Object jdoGetTransactionalObjectId()
    {
        return (this.jdoStateManager != null) ? this.jdoStateManager.getTransactionalObjectId(this) : null;
    }

    /**
     * These state queries return false for a transient instance, one with no StateManager, and
     * otherwise delegate to the manager.
     */
    public final boolean jdoIsDeleted()
    {
        return (this.jdoStateManager != null) ? this.jdoStateManager.isDeleted(this) : false;
    }

    public final boolean jdoIsDirty()
    {
        if (this.jdoStateManager != null) {
            return this.jdoStateManager.isDirty(this);
        }
        return false;
    }

    public final boolean jdoIsNew()
    {
        return (this.jdoStateManager != null) ? this.jdoStateManager.isNew(this) : false;
    }

    public final boolean jdoIsPersistent()
    {
        return (this.jdoStateManager != null) ? this.jdoStateManager.isPersistent(this) : false;
    }

    public final boolean jdoIsTransactional()
    {
        return (this.jdoStateManager != null) ? this.jdoStateManager.isTransactional(this) : false;
    }

    /**
     * Without a StateManager the call is ignored, so nothing records the change.
     */
    public void jdoMakeDirty(String fieldName)
    {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this, fieldName);
        }
    }

    /**
     * Built from the current key, so the identity reflects the last rebuildKey.
     */
    public Object jdoNewObjectIdInstance()
    {
        return new StringIdentity(getClass(), this.key);
    }

    /**
     * Accepts either a supplier, from which field 1 (the key) is fetched, or the key string
     * itself. Any other non-null type fails the String cast with ClassCastException.
     */
    public Object jdoNewObjectIdInstance(Object key)
    {
        if (key == null) {
            throw new IllegalArgumentException("key is null");
        }
        if (key instanceof javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier) {
            return new StringIdentity(getClass(), ((javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier)key).fetchStringField(1));
        }
        return new StringIdentity(getClass(), (String)key);
    }

    /**
     * Walks the indices from last to first, passing each field to the StateManager; an empty array
     * does nothing. An index outside 0 to 2 reaches the default branch of jdoProvideField and
     * throws.
     */
    public final void jdoProvideFields(int[] indices)
    {
        if (indices == null) {
            throw new IllegalArgumentException("argment is null");
        }
        int i = indices.length - 1;
        if (i >= 0)
        {
            do {
                this.jdoProvideField(indices[i]);
            } while (--i >= 0);
        }
    }

    /**
     * Walks the indices from first to last, the opposite order to jdoProvideFields; an empty array
     * does nothing.
     */
    public final void jdoReplaceFields(int[] indices)
    {
        if (indices == null) {
            throw new IllegalArgumentException("argument is null");
        }
        int i = indices.length;
        if (i > 0)
        {
            int j = 0;
            do {
                this.jdoReplaceField(indices[j]);
            } while (++j < i);
        }
    }

    /**
     * Refreshes jdoFlags from the manager, which changes how the accessor helpers behave. The call
     * is ignored when no manager is attached.
     */
    public final void jdoReplaceFlags()
    {
        if (this.jdoStateManager != null) {
            this.jdoFlags = this.jdoStateManager.replacingFlags(this);
        }
    }

    /**
     * Synchronized so two managers cannot attach at the same moment. If a manager is already
     * attached, it decides the replacement. Otherwise the new one must pass JDOImplHelper's
     * authorization check before it is stored, and the flags start at LOAD_REQUIRED so the getters
     * fetch unloaded fields.
     */
    public final synchronized void jdoReplaceStateManager(StateManager sm)
    {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
        }
        else {
            JDOImplHelper.checkAuthorizedStateManager(sm);
            this.jdoStateManager = sm;
            this.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        }
    }

    /**
     * Always false in this class. jdoGetObjectId needs an override of this method to treat an
     * instance as detached.
     */
    public boolean jdoIsDetached()
    {
        return false;
    }

    /**
     * The class is abstract, so both overloads always throw instead of creating an instance.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        throw new JDOFatalInternalException("Cannot instantiate abstract class.");
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        throw new JDOFatalInternalException("Cannot instantiate abstract class.");
    }

    /**
     * Field numbers are taken relative to jdoInheritedFieldCount and follow the name table: 0
     * createdTime, 1 key, 2 modifiedTime. The value comes from the StateManager and is stored
     * without any flag check, and a StateManager must be attached.
     */
    public void jdoReplaceField(int index)
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (index-this.jdoInheritedFieldCount) {
            case 0:
                this.createdTime = (Long)this.jdoStateManager.replacingObjectField(this,index);
                break;
            case 1:
                this.key = this.jdoStateManager.replacingStringField(this,index);
                break;
            case 2:
                this.modifiedTime = (Long)this.jdoStateManager.replacingObjectField(this,index);
                break;
            default:
                throw new IllegalArgumentException("out of field index :" + index);
        }
    }

    /**
     * Works in the reverse direction, passing the raw field value to the StateManager, with the
     * same numbering and the same precondition.
     */
    public void jdoProvideField(int index)
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (index-this.jdoInheritedFieldCount) {
            case 0:
                this.jdoStateManager.providedObjectField(this,index,this.createdTime);
                break;
            case 1:
                this.jdoStateManager.providedStringField(this,index,this.key);
                break;
            case 2:
                this.jdoStateManager.providedObjectField(this,index,this.modifiedTime);
                break;
            default:
                throw new IllegalArgumentException("out of field index :" + index);
        }
    }

    /**
     * Copies raw values from another instance with no StateManager involved. It is reached here
     * only from jdoCopyFields, after that method has checked that both objects share one manager.
     */
    protected final void jdoCopyField(KeyedDataObject obj, int index)
    {
        switch (index-this.jdoInheritedFieldCount) {
            case 0:
                this.createdTime = obj.createdTime;
                break;
            case 1:
                this.key = obj.key;
                break;
            case 2:
                this.modifiedTime = obj.modifiedTime;
                break;
            default:
                throw new IllegalArgumentException("out of field index :" + index);
        }
    }

    /**
     * Requires a StateManager, a non-null index array and another KeyedDataObject under the same
     * manager, then copies the listed fields from the last index to the first.
     */
    public void jdoCopyFields(Object obj, int[] indices)
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (indices == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof KeyedDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.quavivel.ws.data.KeyedDataObject");
        }
        KeyedDataObject other = (KeyedDataObject)obj;
        if (this.jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        int i = indices.length - 1;
        if (i >= 0)
        {
            do {
                this.jdoCopyField(other, indices[i]);
            } while (--i >= 0);
        }
    }

    /**
     * The names are in alphabetical order, and their positions are the field numbers used by every
     * switch above and by the constants in the helpers. The names, types, flags and switches must
     * change together.
     */
    private static final String[] __jdoFieldNamesInit()
    {
        return new String[]{"createdTime", "key", "modifiedTime"};
    }
    /**
     * The types line up with the names index by index: Long, String, Long.
     */
    private static final Class[] __jdoFieldTypesInit()
    {
        return new Class[]{___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long")};
    }
    private static final byte[] __jdoFieldFlagsInit()
    {
        // 21 = CHECK_READ|CHECK_WRITE|SERIALIZABLE (default fetch group), 24 = MEDIATE_WRITE|SERIALIZABLE (primary key)
        return new byte[]{21, 24, 21};
    }
    protected static int __jdoGetInheritedFieldCount() {
        return 0;
    }
    /**
     * 3 matches the three names in the table above.
     */
    protected static int jdoGetManagedFieldCount() {
        return 3;
    }
    /**
     * null marks this class as the persistence root, with no persistence-capable superclass.
     */
    private static Class __jdoPersistenceCapableSuperclassInit() {
        return null;
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the method
     * can be called from static initializers.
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

    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        KeyedDataObject o = (KeyedDataObject)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    // The accessors of the root have no detached-state check: jdoDetachedState is held by the subclasses.
    private static Long jdoGetcreatedTime(KeyedDataObject objPC)
    {
        // The read is fetched through getObjectField only when jdoFlags is positive and the
        // manager reports field 0 unloaded. In every other case, including a transient instance,
        // the raw field is returned.
        if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC,0 + jdoInheritedFieldCount) == false){
            return (Long)objPC.jdoStateManager.getObjectField(objPC,0 + jdoInheritedFieldCount,objPC.createdTime);
        }
        return objPC.createdTime;
    }

    private static void jdoSetcreatedTime(KeyedDataObject objPC, Long val) {
        // Any non-zero jdoFlags with a manager attached sends the old and new values to
        // setObjectField, so the manager can record the change.
        if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null){
            objPC.jdoStateManager.setObjectField(objPC,0 + jdoInheritedFieldCount,objPC.createdTime,val);
            // need to return here to avoid update of data fields
            return;
        }
        objPC.createdTime = val;
    }

    /**
     * There is no load check: the key is always read raw.
     */
    private static String jdoGetkey(KeyedDataObject objPC)
    {
        return objPC.key;
    }

    private static void jdoSetkey(KeyedDataObject objPC, String val) {
        // Unlike the time setters, this ignores jdoFlags, so any attached StateManager receives
        // the write.
        if(objPC.jdoStateManager == null){
            objPC.key = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC,1 + jdoInheritedFieldCount,objPC.key,val);
    }

    private static Long jdoGetmodifiedTime(KeyedDataObject objPC)
    {
        // Same mediation as jdoGetcreatedTime, here for field number 2.
        if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC,2 + jdoInheritedFieldCount) == false){
            return (Long)objPC.jdoStateManager.getObjectField(objPC,2 + jdoInheritedFieldCount,objPC.modifiedTime);
        }
        return objPC.modifiedTime;
    }

    private static void jdoSetmodifiedTime(KeyedDataObject objPC, Long val) {
        // Same mediation as jdoSetcreatedTime, here for field number 2.
        if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null){
            objPC.jdoStateManager.setObjectField(objPC,2 + jdoInheritedFieldCount,objPC.modifiedTime,val);
            // need to return here to avoid update of data fields
            return;
        }
        objPC.modifiedTime = val;
    }

}
