/*
 * Holds one IP geolocation record (a guid, user, IP address, embedded latitude/longitude location
 * and status) as a JDO-persisted App Engine datastore object whose key string is built from the
 * guid. Public getters and setters never touch the fields directly. They go through static
 * jdoGet/jdoSet helpers that either use the field itself or hand off to the attached StateManager,
 * and that track per-field loaded and modified bits while the object is detached. Each field's
 * index in those helpers, in the switch statements and in the name and type tables is its position
 * in jdoFieldNames plus the inherited field count, so all of these must keep the same order.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.IpGeolocation;
import com.quavivel.ws.RealLatitudeLongitude;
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
 * Detachable instances can outlive their persistence context: with no state manager and a non-null
 * jdoDetachedState, reads and writes are checked against the bitsets that state carries.
 */
@PersistenceCapable(detachable = "true")
public class IpGeolocationDataObject extends KeyedDataObject implements IpGeolocation, Detachable,
        javax.jdo.spi.PersistenceCapable
{
    // The logger.
    private static final Logger log = Logger.getLogger(IpGeolocationDataObject.class.getName());

    // [1] GUID.
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    // [2] User.
    @Persistent(defaultFetchGroup = "true")
    private String user;

    // [3] IP address.
    @Persistent(defaultFetchGroup = "true")
    private String ipAddress;

    // [4] Where this IP address is located, stored as embedded latitude/longitude columns.
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
            @Persistent(name = "latitude", columns = @Column(name="locationlatitude")),
            @Persistent(name = "longitude", columns = @Column(name="locationlongitude"))
            })
    private RealLatitudeLongitudeDataObject location;

    // [5] Status.
    @Persistent(defaultFetchGroup = "true")
    private String status;

    // Creates a new key string, given a factor string.
    public static String composeKey(String guid)
    {
        // The key has kind "IpGeolocationDataObject" (the simple class name) and the guid as its
        // name, so two objects with the same guid get the same key string.
        String key = KeyFactory.createKeyString(IpGeolocationDataObject.class.getSimpleName(), guid);
        return key;
    }

    // Ctors.
    public IpGeolocationDataObject()
    {
        // Passing a null guid makes generatePK create a fresh one, so even a bare instance has a
        // guid and key.
        this(null);
    }
    public IpGeolocationDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null);
    }
    public IpGeolocationDataObject(String guid, String user, String ipAddress, RealLatitudeLongitude location, String status)
    {
        this(guid, user, ipAddress, location, status, null, null);
    }
    public IpGeolocationDataObject(String guid, String user, String ipAddress, RealLatitudeLongitude location, String status, Long createdTime, Long modifiedTime)
    {
        // The timestamps go to the superclass first, then the guid and key are set up before the
        // remaining fields are assigned.
        super(createdTime, modifiedTime);

        generatePK(guid);

        this.user = user;
        this.ipAddress = ipAddress;
        if(location != null) {
            // The latitude and longitude are copied into a new data object, so the caller's
            // location object is neither stored nor shared.
            this.location = new RealLatitudeLongitudeDataObject(location.getLatitude(), location.getLongitude());  // Makes a copy.
        } else {
            this.location = null;
        }
        this.status = status;
    }


    @Override
    public String getGuid()
    {
        return jdoGetguid(this);
    }

    public void setGuid(String guid)
    {
        // Changing the guid also rebuilds the key, because generatePK always finishes with
        // rebuildKey.
        generatePK(guid);
    }

    /**
     * A null guid is replaced by GUID.generate(); any other value, including an empty string, is
     * stored as given.
     */
    protected void generatePK(String guid) {
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
        // Runs only after the guid is stored, because createKey reads the guid back through
        // getGuid.
        rebuildKey();
    }
    @Override
    protected String createKey()
    {
        return IpGeolocationDataObject.composeKey(getGuid());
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
    public String getIpAddress()
    {
        return jdoGetipAddress(this);
    }
    public void setIpAddress(String ipAddress)
    {
        jdoSetipAddress(this, ipAddress);
    }

    @Override
    public RealLatitudeLongitude getLocation()
    {
        // Returns the stored location object itself, not a copy, so callers that change it change
        // this record.
        return jdoGetlocation(this);
    }
    public void setLocation(RealLatitudeLongitude location)
    {
        // A null location is stored as null and logged at INFO level rather than rejected.
        if(location == null) {
            jdoSetlocation(this, null);
            log.log(Level.INFO, "IpGeolocationDataObject.setLocation(RealLatitudeLongitude location): Arg location is null.");
        } else if(location instanceof RealLatitudeLongitudeDataObject) {
            // An existing data object is stored by reference and shared with the caller; any other
            // implementation is copied field by field on the next branch.
            jdoSetlocation(this, (RealLatitudeLongitudeDataObject) location);
        } else if(location instanceof RealLatitudeLongitude) {
            jdoSetlocation(this, new RealLatitudeLongitudeDataObject(location.getLatitude(), location.getLongitude()));  // Makes a copy.
        } else {
            jdoSetlocation(this, new RealLatitudeLongitudeDataObject());
            log.log(Level.WARNING, "IpGeolocationDataObject.setLocation(RealLatitudeLongitude location): Arg location is of an invalid type.");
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


    @Override
    protected Map<String, Object> getDataMap()
    {
        // Adds this class's five values under their field names to whatever map the superclass
        // returns.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("user", jdoGetuser(this));
        dataMap.put("ipAddress", jdoGetipAddress(this));
        dataMap.put("location", jdoGetlocation(this));
        dataMap.put("status", jdoGetstatus(this));
        return dataMap;
    }


    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // IpGeolocationDataObject, which keeps equals symmetric.
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // object must be IpGeolocationDataObject at this point
        if(super.equals(obj) == false) {
            return false;
        }
        IpGeolocation thatObj = (IpGeolocation) obj;
        // Each of these null-safe checks treats two nulls as equal and a null paired with a
        // non-null value as different; the other object's values are read through its public
        // getters.
        if((jdoGetguid(this) == null && thatObj.getGuid() != null)
                || (jdoGetguid(this) != null && thatObj.getGuid() == null)
                || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid()))
                ) {
            return false;
        }
        if((jdoGetuser(this) == null && thatObj.getUser() != null)
                || (jdoGetuser(this) != null && thatObj.getUser() == null)
                || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser()))
                ) {
            return false;
        }
        if((jdoGetipAddress(this) == null && thatObj.getIpAddress() != null)
                || (jdoGetipAddress(this) != null && thatObj.getIpAddress() == null)
                || (jdoGetipAddress(this) != null && !jdoGetipAddress(this).equals(thatObj.getIpAddress()))
                ) {
            return false;
        }
        if((jdoGetlocation(this) == null && thatObj.getLocation() != null)
                || (jdoGetlocation(this) != null && thatObj.getLocation() == null)
                || (jdoGetlocation(this) != null && !jdoGetlocation(this).equals(thatObj.getLocation()))
                ) {
            return false;
        }
        if((jdoGetstatus(this) == null && thatObj.getStatus() != null)
                || (jdoGetstatus(this) != null && thatObj.getStatus() == null)
                || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus()))
                ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Fields are folded in the same order equals compares them. For example, with a superclass
        // hash of 0 and all five fields null, the result is 7 * 31^5 = 200404057.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = jdoGetguid(this) == null ? 0 : jdoGetguid(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetuser(this) == null ? 0 : jdoGetuser(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetipAddress(this) == null ? 0 : jdoGetipAddress(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetlocation(this) == null ? 0 : jdoGetlocation(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetstatus(this) == null ? 0 : jdoGetstatus(this).hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
/**
 * While detached, index 2 of this array holds a BitSet of fields that were detached and may be
 * read, and index 3 holds a BitSet of fields written since then.
 */
protected Object[] jdoDetachedState;
private static final byte[] jdoFieldFlags;
private static final Class jdoPersistenceCapableSuperclass;
private static final Class[] jdoFieldTypes;
/**
 * Names are in alphabetical order (guid, ipAddress, location, status, user), and this order sets
 * the field numbers 0 to 4 used throughout the class.
 */
private static final String[] jdoFieldNames = __jdoFieldNamesInit();
/**
 * The number of managed fields in the superclass chain; adding it to a local field number gives
 * the absolute index the state manager uses.
 */
private static final int jdoInheritedFieldCount;
public final synchronized void jdoReplaceDetachedState() {
    // Asks the state manager for the current detached state, so it only works while the object is
    // attached.
    if (this.jdoStateManager == null)
        throw new IllegalStateException("state manager is null");
    this.jdoDetachedState = this.jdoStateManager.replacingDetachedState(this,
            this.jdoDetachedState);
}
public void jdoMakeDirty(String fieldName) {
    if (this.jdoStateManager != null)
        this.jdoStateManager.makeDirty(this, fieldName);
    // While detached, marking a field dirty is recorded in the modified bitset rather than sent to
    // a state manager.
    if (jdoIsDetached() && fieldName != null) {
        String fldName = null;
        // A qualified name is reduced to the part after its last dot, so
        // "x.IpGeolocationDataObject.status" becomes "status".
        if (fieldName.indexOf('.') >= 0)
            fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
        else
            fldName = fieldName;
        for (int i = 0; i < jdoFieldNames.length; i++) {
            if (jdoFieldNames[i].equals(fldName)) {
                // Only a field that was detached can be marked modified; for example, "status" is
                // local field 3, so bit 3 plus the inherited count is checked in index 2 and then
                // set in index 3.
                if (((BitSet) this.jdoDetachedState[2]).get(i
                        + jdoInheritedFieldCount))
                    ((BitSet) this.jdoDetachedState[3]).set(i
                            + jdoInheritedFieldCount);
                else
                    throw new JDODetachedFieldAccessException(
                            "You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                return;
            }
        }
    }
    // Reached when the object is attached, when the name is null, or when it names none of this
    // class's five fields, so inherited fields are handled by the superclass.
    super.jdoMakeDirty(fieldName);
}
public boolean jdoIsDetached() {
    // Detached means no state manager but a detached state present; a new transient instance has
    // neither and so is not detached.
    if (this.jdoStateManager != null || this.jdoDetachedState == null)
        return false;
    return true;
}
public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
    // The no-arg constructor generates a new guid here, which the state manager may later replace
    // with the stored value.
    IpGeolocationDataObject result = new IpGeolocationDataObject();
    // LOAD_REQUIRED makes jdoFlags positive, so the getters ask the state manager for any field it
    // has not yet loaded.
    result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
    result.jdoStateManager = sm;
    return result;
}
public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm,
        Object obj) {
    IpGeolocationDataObject result = new IpGeolocationDataObject();
    result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
    result.jdoStateManager = sm;
    // Also fills in key fields from the given object id, so the instance carries its identity
    // before any other field is loaded.
    result.jdoCopyKeyFieldsFromObjectId(obj);
    return result;
}
public void jdoReplaceField(int index) {
    if (this.jdoStateManager == null)
        throw new IllegalStateException("state manager is null");
    // Local numbers 0 to 4 follow jdoFieldNames; any other value, such as an inherited field's
    // index, falls through to the superclass.
    switch (index - jdoInheritedFieldCount) {
    case 0:
        this.guid = this.jdoStateManager.replacingStringField(this, index);
        break;
    case 1:
        this.ipAddress = this.jdoStateManager.replacingStringField(this,
                index);
        break;
    case 2:
        // Because location is an object field, it uses replacingObjectField and a cast rather than
        // the string variant.
        this.location = (com.quavivel.ws.data.RealLatitudeLongitudeDataObject) this.jdoStateManager
                .replacingObjectField(this, index);
        break;
    case 3:
        this.status = this.jdoStateManager.replacingStringField(this, index);
        break;
    case 4:
        this.user = this.jdoStateManager.replacingStringField(this, index);
        break;
    default:
        super.jdoReplaceField(index);
    }
}
public void jdoProvideField(int index) {
    if (this.jdoStateManager == null)
        throw new IllegalStateException("state manager is null");
    // Hands each field's current value to the state manager, using the same numbering as
    // jdoReplaceField.
    switch (index - jdoInheritedFieldCount) {
    case 0:
        this.jdoStateManager.providedStringField(this, index, this.guid);
        break;
    case 1:
        this.jdoStateManager.providedStringField(this, index, this.ipAddress);
        break;
    case 2:
        this.jdoStateManager.providedObjectField(this, index, this.location);
        break;
    case 3:
        this.jdoStateManager.providedStringField(this, index, this.status);
        break;
    case 4:
        this.jdoStateManager.providedStringField(this, index, this.user);
        break;
    default:
        super.jdoProvideField(index);
    }
}
/**
 * This is a shallow copy: the location object is shared between both instances, not duplicated.
 */
protected final void jdoCopyField(IpGeolocationDataObject obj, int index) {
    switch (index - jdoInheritedFieldCount) {
    case 0:
        this.guid = obj.guid;
        break;
    case 1:
        this.ipAddress = obj.ipAddress;
        break;
    case 2:
        this.location = obj.location;
        break;
    case 3:
        this.status = obj.status;
        break;
    case 4:
        this.user = obj.user;
        break;
    default:
        super.jdoCopyField(obj, index);
    }
}
public void jdoCopyFields(Object obj, int[] indices) {
    if (this.jdoStateManager == null)
        throw new IllegalStateException("state manager is null");
    if (indices == null)
        throw new IllegalStateException("fieldNumbers is null");
    // Copying is allowed only from another instance of this class that is managed by the same
    // state manager.
    if (!(obj instanceof IpGeolocationDataObject))
        throw new IllegalArgumentException(
                "object is not an object of type com.quavivel.ws.data.IpGeolocationDataObject");
    IpGeolocationDataObject other = (IpGeolocationDataObject) obj;
    if (this.jdoStateManager != other.jdoStateManager)
        throw new IllegalArgumentException("state managers do not match");
    // Indices are processed from last to first, and each one goes through jdoCopyField, including
    // those the superclass handles.
    for (int i = indices.length - 1; i >= 0; --i)
        jdoCopyField(other, indices[i]);
}
/**
 * Reordering this array would move fields to different numbers and break every switch and every
 * getter and setter below.
 */
private static final String[] __jdoFieldNamesInit() {
    return new String[] { "guid", "ipAddress", "location", "status", "user" };
}
private static final Class[] __jdoFieldTypesInit() {
    // Types are listed in the same order as jdoFieldNames; location is the only one that is not a
    // String.
    return new Class[] {
            ___jdo$loadClass("java.lang.String"),
            ___jdo$loadClass("java.lang.String"),
            ___jdo$loadClass("com.quavivel.ws.data.RealLatitudeLongitudeDataObject"),
            ___jdo$loadClass("java.lang.String"),
            ___jdo$loadClass("java.lang.String") };
}
private static final byte[] __jdoFieldFlagsInit() {
    return new byte[] { 21, 21, 21, 21, 21 };
}
protected static int __jdoGetInheritedFieldCount() {
    return KeyedDataObject.jdoGetManagedFieldCount();
}
protected static int jdoGetManagedFieldCount() {
    // The 5 matches the five names in jdoFieldNames.
    return 5 + KeyedDataObject.jdoGetManagedFieldCount();
}
private static Class __jdoPersistenceCapableSuperclassInit() {
    return ___jdo$loadClass("com.quavivel.ws.data.KeyedDataObject");
}
public static Class ___jdo$loadClass(String className) {
    try {
        // A missing class is reported as NoClassDefFoundError carrying the original message.
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
}

private Object jdoSuperClone() throws CloneNotSupportedException {
    // The clone starts with jdoFlags of 0 and no state manager, so it is not tied to the
    // original's persistence context.
    IpGeolocationDataObject o = (IpGeolocationDataObject) super.clone();
    o.jdoFlags = 0;
    o.jdoStateManager = null;
    return o;
}

static {
    // jdoFieldNames is already set here because its declaration initializer runs before this
    // static block in source order.
    jdoFieldTypes = __jdoFieldTypesInit();
    jdoFieldFlags = __jdoFieldFlagsInit();
    jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
    jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    // Registers the class's metadata along with a sample instance, whose construction runs the
    // no-arg constructor and generates a guid.
    JDOImplHelper.registerClass(
            ___jdo$loadClass("com.quavivel.ws.data.IpGeolocationDataObject"),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new IpGeolocationDataObject());
}

private static String jdoGetguid(IpGeolocationDataObject objPC) {
    // When a state manager is attached and the field is not yet loaded, the state manager supplies
    // the value, given the current raw value.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 0
                    + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC, 0
                + jdoInheritedFieldCount, objPC.guid);
    // While detached, reading a field that was not detached throws instead of returning a possibly
    // missing value.
    if (objPC.jdoIsDetached()
            && !((BitSet) objPC.jdoDetachedState[2]).get(0
                    + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return objPC.guid;
}

private static void jdoSetguid(IpGeolocationDataObject objPC, String val) {
    // With no state manager or zero flags the value is written directly, and if detached the field
    // is marked modified; otherwise the state manager receives the old and new values so it can
    // track the change.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.guid = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(0
                    + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount,
            objPC.guid, val);
}

private static String jdoGetipAddress(IpGeolocationDataObject objPC) {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 1
                    + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC, 1
                + jdoInheritedFieldCount, objPC.ipAddress);
    if (objPC.jdoIsDetached()
            && !((BitSet) objPC.jdoDetachedState[2]).get(1
                    + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"ipAddress\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return objPC.ipAddress;
}

private static void jdoSetipAddress(IpGeolocationDataObject objPC, String val) {
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.ipAddress = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(1
                    + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount,
            objPC.ipAddress, val);
}

private static com.quavivel.ws.data.RealLatitudeLongitudeDataObject jdoGetlocation(
        IpGeolocationDataObject objPC) {
    // Same read rules as jdoGetguid, but location is local field 2 and comes back through
    // getObjectField with a cast.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 2
                    + jdoInheritedFieldCount))
        return (com.quavivel.ws.data.RealLatitudeLongitudeDataObject) objPC.jdoStateManager
                .getObjectField(objPC, 2 + jdoInheritedFieldCount,
                        objPC.location);
    if (objPC.jdoIsDetached()
            && !((BitSet) objPC.jdoDetachedState[2]).get(2
                    + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"location\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return objPC.location;
}

private static void jdoSetlocation(IpGeolocationDataObject objPC,
        com.quavivel.ws.data.RealLatitudeLongitudeDataObject val) {
    // Same write rules as the string setters, but location goes through setObjectField at local
    // field 2.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.location = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(2
                    + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC,
            2 + jdoInheritedFieldCount, objPC.location, val);
}

private static String jdoGetstatus(IpGeolocationDataObject objPC) {
    // Reads status as local field 3 under the same loaded and detached checks as the other
    // getters.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 3
                    + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC, 3
                + jdoInheritedFieldCount, objPC.status);
    if (objPC.jdoIsDetached()
            && !((BitSet) objPC.jdoDetachedState[2]).get(3
                    + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return objPC.status;
}

private static void jdoSetstatus(IpGeolocationDataObject objPC, String val) {
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.status = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(3
                    + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount,
            objPC.status, val);
}

private static String jdoGetuser(IpGeolocationDataObject objPC) {
    // Reads user as local field 4; user is last because the numbers follow alphabetical order, not
    // the order the fields are declared.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 4
                    + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC, 4
                + jdoInheritedFieldCount, objPC.user);
    if (objPC.jdoIsDetached()
            && !((BitSet) objPC.jdoDetachedState[2]).get(4
                    + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return objPC.user;
}

private static void jdoSetuser(IpGeolocationDataObject objPC, String val) {
    // Writes user as local field 4, either directly with a modified bit when detached or through
    // the state manager.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.user = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(4
                    + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount,
            objPC.user, val);
}

}
