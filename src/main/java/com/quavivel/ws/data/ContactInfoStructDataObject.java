/*
 * Holds a contact record of eleven optional strings (a uuid, street address, locality, region,
 * postal code, country name, email, phone, fax, website and note) that has no key of its own and
 * lives only inside another JDO object. The constructor and setters assign fields as given, with
 * no validation or normalising. isEmpty tests the ten fields other than uuid, while equals and
 * hashCode cover all eleven, so "nothing set" and "same value" differ on uuid. getDataMap lists
 * the fields in declaration order, and toString prints the class name followed by that map.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.ContactInfoStruct;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement ContactInfoStruct
 * Java Data Object (JDO) interfaces.
 * Contact information (postal address, email, phone, ...).
 * It is stored embedded in its owner (columns prefixed with the owner's field name).
 */
@PersistenceCapable(embeddedOnly = "true")
public class ContactInfoStructDataObject implements ContactInfoStruct
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(ContactInfoStructDataObject.class.getName());

    /**
     * There is no key field, so an instance has no identity apart from its owner and is compared
     * purely by value.
     */
    @Persistent
    private String uuid;
    @Persistent
    private String streetAddress;
    @Persistent
    private String locality;
    @Persistent
    private String region;
    @Persistent
    private String postalCode;
    @Persistent
    private String countryName;
    @Persistent
    private String emailAddress;
    @Persistent
    private String phoneNumber;
    @Persistent
    private String faxNumber;
    @Persistent
    private String website;
    @Persistent
    private String note;

    /**
     * All eleven fields start null, so a fresh instance reports isEmpty() as true.
     */
    public ContactInfoStructDataObject()
    {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * All eleven parameters are Strings, so the compiler cannot catch a swapped pair. Passing
     * phone and fax in each other's place compiles and silently stores them in the wrong fields.
     * The order is uuid, streetAddress, locality, region, postalCode, countryName, emailAddress,
     * phoneNumber, faxNumber, website, note.
     */
    public ContactInfoStructDataObject(String uuid, String streetAddress, String locality, String region, String postalCode, String countryName, String emailAddress, String phoneNumber, String faxNumber, String website, String note)
    {
        this.uuid = uuid;
        this.streetAddress = streetAddress;
        this.locality = locality;
        this.region = region;
        this.postalCode = postalCode;
        this.countryName = countryName;
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
        this.faxNumber = faxNumber;
        this.website = website;
        this.note = note;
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
    public String getStreetAddress()
    {
        return this.streetAddress;
    }

    /**
     * Like every setter here, it stores the value as given; no format or length checks happen in
     * this class.
     */
    public void setStreetAddress(String streetAddress)
    {
        this.streetAddress = streetAddress;
    }

    @Override
    public String getLocality()
    {
        return this.locality;
    }

    public void setLocality(String locality)
    {
        this.locality = locality;
    }

    @Override
    public String getRegion()
    {
        return this.region;
    }

    public void setRegion(String region)
    {
        this.region = region;
    }

    @Override
    public String getPostalCode()
    {
        return this.postalCode;
    }

    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    @Override
    public String getCountryName()
    {
        return this.countryName;
    }

    public void setCountryName(String countryName)
    {
        this.countryName = countryName;
    }

    @Override
    public String getEmailAddress()
    {
        return this.emailAddress;
    }

    /**
     * The address string is kept exactly as passed; it is not parsed or lower-cased, so equals
     * treats addresses differing only in case as different.
     */
    public void setEmailAddress(String emailAddress)
    {
        this.emailAddress = emailAddress;
    }

    @Override
    public String getPhoneNumber()
    {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getFaxNumber()
    {
        return this.faxNumber;
    }

    public void setFaxNumber(String faxNumber)
    {
        this.faxNumber = faxNumber;
    }

    @Override
    public String getWebsite()
    {
        return this.website;
    }

    public void setWebsite(String website)
    {
        this.website = website;
    }

    @Override
    public String getNote()
    {
        return this.note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    /**
     * Only null counts as missing. Example: uuid and note set gives false because note counts;
     * uuid alone gives true, yet that object is still not equal to a blank one.
     */
    @Override
    public boolean isEmpty()
    {
        // uuid does not count.
        return this.streetAddress == null
            && this.locality == null
            && this.region == null
            && this.postalCode == null
            && this.countryName == null
            && this.emailAddress == null
            && this.phoneNumber == null
            && this.faxNumber == null
            && this.website == null
            && this.note == null;
    }

    /**
     * Builds a new LinkedHashMap per call, so callers may alter it freely. Entries keep the
     * insertion order below, and null fields stay in as null values.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("streetAddress", this.streetAddress);
        dataMap.put("locality", this.locality);
        dataMap.put("region", this.region);
        dataMap.put("postalCode", this.postalCode);
        dataMap.put("countryName", this.countryName);
        dataMap.put("emailAddress", this.emailAddress);
        dataMap.put("phoneNumber", this.phoneNumber);
        dataMap.put("faxNumber", this.faxNumber);
        dataMap.put("website", this.website);
        dataMap.put("note", this.note);
        return dataMap;
    }

    /**
     * The exact getClass() match means a subclass instance never equals one of this class, which
     * keeps the check symmetric.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        // The cast goes through the interface, but because the classes match, each getter returns
        // the other object's field.
        ContactInfoStruct thatObj = (ContactInfoStruct) obj;
        // Each line treats two nulls as equal and a null against a non-null as different.
        // Otherwise it uses String.equals, which is case-sensitive and returns false for a null
        // argument.
        if((this.uuid == null && thatObj.getUuid() != null) || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) return false;
        if((this.streetAddress == null && thatObj.getStreetAddress() != null) || (this.streetAddress != null && !this.streetAddress.equals(thatObj.getStreetAddress()))) return false;
        if((this.locality == null && thatObj.getLocality() != null) || (this.locality != null && !this.locality.equals(thatObj.getLocality()))) return false;
        if((this.region == null && thatObj.getRegion() != null) || (this.region != null && !this.region.equals(thatObj.getRegion()))) return false;
        if((this.postalCode == null && thatObj.getPostalCode() != null) || (this.postalCode != null && !this.postalCode.equals(thatObj.getPostalCode()))) return false;
        if((this.countryName == null && thatObj.getCountryName() != null) || (this.countryName != null && !this.countryName.equals(thatObj.getCountryName()))) return false;
        if((this.emailAddress == null && thatObj.getEmailAddress() != null) || (this.emailAddress != null && !this.emailAddress.equals(thatObj.getEmailAddress()))) return false;
        if((this.phoneNumber == null && thatObj.getPhoneNumber() != null) || (this.phoneNumber != null && !this.phoneNumber.equals(thatObj.getPhoneNumber()))) return false;
        if((this.faxNumber == null && thatObj.getFaxNumber() != null) || (this.faxNumber != null && !this.faxNumber.equals(thatObj.getFaxNumber()))) return false;
        if((this.website == null && thatObj.getWebsite() != null) || (this.website != null && !this.website.equals(thatObj.getWebsite()))) return false;
        if((this.note == null && thatObj.getNote() != null) || (this.note != null && !this.note.equals(thatObj.getNote()))) return false;

        return true;
    }

    /**
     * Starts at 7, and for each of the eleven fields multiplies by 31 and adds the field's hash,
     * or 0 for null. With every field null the value is 7 times 31 to the eleventh power, which
     * wraps past the int range. The order of steps fixes the number; reordering them changes hash
     * values but not equality.
     */
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.streetAddress == null) ? 0 : this.streetAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.locality == null) ? 0 : this.locality.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.region == null) ? 0 : this.region.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.postalCode == null) ? 0 : this.postalCode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.countryName == null) ? 0 : this.countryName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.emailAddress == null) ? 0 : this.emailAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.faxNumber == null) ? 0 : this.faxNumber.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.website == null) ? 0 : this.website.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    /**
     * Example with only locality set: ContactInfoStructDataObject{uuid=null, streetAddress=null,
     * locality=Springfield, region=null, ...} with all eleven keys present.
     */
    @Override
    public String toString()
    {
        return getClass().getSimpleName() + getDataMap().toString();
    }

}
