/*
 * Stores six optional strings (a uuid, a long and a short name, and three type values) as a JDO
 * child entity that is loaded and saved through its owner. Constructors and setters assign the
 * fields directly. equals, hashCode and getDataMap each walk the same six value fields in the same
 * order, so adding a field means touching all three and isEmpty. isEmpty asks a narrower question
 * than equals because it skips uuid, and toString prints the stored key in front of the ordered
 * data map.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.AddressComponentStruct;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.Extension;
import javax.jdo.annotations.IdGeneratorStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;

/**
 * A domain logic object to implement AddressComponentStruct
 * Java Data Object (JDO) interfaces.
 * It is the element of the owned one-to-many list DirectGeocodeDataObject.addressComponents,
 * so it is stored as a child entity with its own (generated) key.
 * The key is not part of the value: equals, hashCode and isEmpty ignore it.
 */
@PersistenceCapable(detachable = "true")
public class AddressComponentStructDataObject implements AddressComponentStruct
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(AddressComponentStructDataObject.class.getName());

    // Datastore key of this child entity, generated when the owner is persisted.
    @PrimaryKey
    @Persistent(valueStrategy = IdGeneratorStrategy.IDENTITY)
    @Extension(vendorName = "datanucleus", key = "gae.encoded-pk", value = "true")
    private String key;

    /**
     * Each value field is in the default fetch group, so JDO loads it together with the entity and
     * it stays readable after the object is detached.
     */
    @Persistent(defaultFetchGroup = "true")
    private String uuid;
    @Persistent(defaultFetchGroup = "true")
    private String longName;
    @Persistent(defaultFetchGroup = "true")
    private String shortName;
    @Persistent(defaultFetchGroup = "true")
    private String type;
    @Persistent(defaultFetchGroup = "true")
    private String type1;
    @Persistent(defaultFetchGroup = "true")
    private String type2;

    /**
     * JDO builds instances through a no-argument constructor; this one leaves all six fields null,
     * so a fresh instance reports isEmpty() as true.
     */
    public AddressComponentStructDataObject()
    {
        this(null, null, null, null, null, null);
    }

    /**
     * Arguments are stored as given, with no null checks or copying; the key is not a parameter
     * because only the datastore assigns it.
     */
    public AddressComponentStructDataObject(String uuid, String longName, String shortName, String type, String type1, String type2)
    {
        this.uuid = uuid;
        this.longName = longName;
        this.shortName = shortName;
        this.type = type;
        this.type1 = type1;
        this.type2 = type2;
    }

    /**
     * There is no setter, so the key stays null until the entity has been stored, and a new object
     * prints key=null in toString.
     */
    public String getKey()
    {
        return this.key;
    }

    @Override
    public String getUuid()
    {
        return this.uuid;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @Override
    public String getLongName()
    {
        return this.longName;
    }

    public void setLongName(String longName)
    {
        this.longName = longName;
    }

    @Override
    public String getShortName()
    {
        return this.shortName;
    }

    public void setShortName(String shortName)
    {
        this.shortName = shortName;
    }

    @Override
    public String getType()
    {
        return this.type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    @Override
    public String getType1()
    {
        return this.type1;
    }

    public void setType1(String type1)
    {
        this.type1 = type1;
    }

    @Override
    public String getType2()
    {
        return this.type2;
    }

    public void setType2(String type2)
    {
        this.type2 = type2;
    }

    /**
     * Only null counts as missing. Example: uuid "u1" with the other five null gives true, yet
     * that object is not equal to a blank one, because equals does compare uuid.
     */
    @Override
    public boolean isEmpty()
    {
        // uuid does not count.
        return this.longName == null
            && this.shortName == null
            && this.type == null
            && this.type1 == null
            && this.type2 == null;
    }

    /**
     * A new LinkedHashMap is built on each call, so callers may change it without touching this
     * object. Entries come out in the order they are put, and null fields stay in as null values.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("longName", this.longName);
        dataMap.put("shortName", this.shortName);
        dataMap.put("type", this.type);
        dataMap.put("type1", this.type1);
        dataMap.put("type2", this.type2);
        return dataMap;
    }

    /**
     * getClass() must match exactly, so an instance of a subclass is never equal to an instance of
     * this class, which keeps equals symmetric.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        AddressComponentStruct thatObj = (AddressComponentStruct) obj;
        // Each line treats two nulls as equal and a null against a non-null as different.
        // Otherwise it defers to String.equals, which returns false when the other side is null.
        if((this.uuid == null && thatObj.getUuid() != null) || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) return false;
        if((this.longName == null && thatObj.getLongName() != null) || (this.longName != null && !this.longName.equals(thatObj.getLongName()))) return false;
        if((this.shortName == null && thatObj.getShortName() != null) || (this.shortName != null && !this.shortName.equals(thatObj.getShortName()))) return false;
        if((this.type == null && thatObj.getType() != null) || (this.type != null && !this.type.equals(thatObj.getType()))) return false;
        if((this.type1 == null && thatObj.getType1() != null) || (this.type1 != null && !this.type1.equals(thatObj.getType1()))) return false;
        if((this.type2 == null && thatObj.getType2() != null) || (this.type2 != null && !this.type2.equals(thatObj.getType2()))) return false;

        return true;
    }

    /**
     * Starts at 7, then for each field in the order equals checks them multiplies by 31 and adds
     * the field's hash, or 0 for null. With all six null the value is 7 times 31 to the sixth
     * power, which passes the int range and wraps; equal objects still get equal results.
     */
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longName == null) ? 0 : this.longName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.shortName == null) ? 0 : this.shortName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.type == null) ? 0 : this.type.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.type1 == null) ? 0 : this.type1.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.type2 == null) ? 0 : this.type2.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    /**
     * Example: a new object with uuid "u1" and longName "Main" prints
     * AddressComponentStructDataObject[key=null]{uuid=u1, longName=Main, shortName=null,
     * type=null, type1=null, type2=null}.
     */
    @Override
    public String toString()
    {
        return getClass().getSimpleName() + "[key=" + this.key + "]" + getDataMap().toString();
    }

}
