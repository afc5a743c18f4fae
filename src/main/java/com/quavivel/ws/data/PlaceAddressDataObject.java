/*
 * Represents a persisted address record for a place and gives it a datastore key derived from its
 * guid. Every constructor chains into the fifteen-argument one, which passes the creation and
 * modification times to the superclass and calls generatePK. generatePK picks a guid, using the
 * one supplied or generating a new one when null, and then calls rebuildKey. createKey, the
 * override that composes the key, combines the class's simple name and the guid through
 * composeKey. equals and hashCode first take the superclass's result and then fold in this class's
 * thirteen fields.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.PlaceAddress;
import com.quavivel.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement PlaceAddress
 * Java Data Object (JDO) interfaces.
 * The address of a GeoPlace.
 */
@PersistenceCapable(detachable = "true")
public class PlaceAddressDataObject extends KeyedDataObject implements PlaceAddress
{
    private static final Logger log = Logger.getLogger(PlaceAddressDataObject.class.getName());

    // guid is Primary Key and treated as key for this object in response layer.
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String geoPlaceGuid;
    @Persistent(defaultFetchGroup = "true")
    private String name;
    @Persistent(defaultFetchGroup = "true")
    private String description;
    @Persistent(defaultFetchGroup = "true")
    private String category;
    @Persistent(defaultFetchGroup = "true")
    private String subCategory;
    @Persistent(defaultFetchGroup = "true")
    private String placeService;
    @Persistent(defaultFetchGroup = "true")
    private String placeId;
    @Persistent(defaultFetchGroup = "true")
    private String address;
    @Persistent(defaultFetchGroup = "true")
    private String language;
    @Persistent(defaultFetchGroup = "true")
    private String region;
    @Persistent(defaultFetchGroup = "true")
    private String status;
    /**
     * Kept as a Long rather than a long, so an unset refresh time stays null instead of becoming
     * 0.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long refreshedTime;

    /**
     * Builds the encoded key string through App Engine's KeyFactory. The simple class name is the
     * kind and the guid is the key name. It is static, so a key can be computed from a guid alone
     * without building an instance. createKey goes through this same method, so both always agree.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(PlaceAddressDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * A null guid makes generatePK produce a fresh guid, so even a default-constructed object has
     * a guid and a key.
     */
    public PlaceAddressDataObject()
    {
        this(null);
    }

    public PlaceAddressDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public PlaceAddressDataObject(String guid, String geoPlaceGuid, String name, String description, String category, String subCategory, String placeService, String placeId, String address, String language, String region, String status, Long refreshedTime)
    {
        // Leaves createdTime and modifiedTime as null for the superclass; what it does with them
        // is decided there.
        this(guid, geoPlaceGuid, name, description, category, subCategory, placeService, placeId, address, language, region, status, refreshedTime, null, null);
    }

    public PlaceAddressDataObject(String guid, String geoPlaceGuid, String name, String description, String category, String subCategory, String placeService, String placeId, String address, String language, String region, String status, Long refreshedTime, Long createdTime, Long modifiedTime)
    {
        // The Java language requires the superclass constructor to run first; the guid and key are
        // set up right after, before the plain fields, and createKey reads only the guid, so the
        // later assignments do not affect the key.
        super(createdTime, modifiedTime);

        // Primary key
        generatePK(guid);

        this.geoPlaceGuid = geoPlaceGuid;
        this.name = name;
        this.description = description;
        this.category = category;
        this.subCategory = subCategory;
        this.placeService = placeService;
        this.placeId = placeId;
        this.address = address;
        this.language = language;
        this.region = region;
        this.status = status;
        this.refreshedTime = refreshedTime;
    }

    @Override
    public String getGuid()
    {
        return this.guid;
    }

    /**
     * Passing null does not clear the guid: generatePK replaces it with a newly generated one and
     * the key is rebuilt from that.
     */
    public void setGuid(String guid)
    {
        // Changing the guid also rebuilds the key.
        generatePK(guid);
    }

    /**
     * The only place the guid is assigned, so the guid and the key always change together.
     */
    protected void generatePK(String guid)
    {
        // Primary key
        if(guid == null) {
            this.guid = GUID.generate();

            // The level check skips building the message string when FINE logging is off.
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + this.guid);
        } else {
            this.guid = guid;

            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + this.guid);
        }

        // Must follow the guid assignment, because createKey reads the guid through getGuid();
        // calling it first would build the key from the previous guid.
        rebuildKey();
    }

    /**
     * Reads the guid through getGuid() rather than the field, so the key follows whatever that
     * getter returns.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    @Override
    public String getGeoPlaceGuid()
    {
        return this.geoPlaceGuid;
    }

    public void setGeoPlaceGuid(String geoPlaceGuid)
    {
        this.geoPlaceGuid = geoPlaceGuid;
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public String getDescription()
    {
        return this.description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    public String getCategory()
    {
        return this.category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    @Override
    public String getSubCategory()
    {
        return this.subCategory;
    }

    public void setSubCategory(String subCategory)
    {
        this.subCategory = subCategory;
    }

    @Override
    public String getPlaceService()
    {
        return this.placeService;
    }

    public void setPlaceService(String placeService)
    {
        this.placeService = placeService;
    }

    @Override
    public String getPlaceId()
    {
        return this.placeId;
    }

    public void setPlaceId(String placeId)
    {
        this.placeId = placeId;
    }

    @Override
    public String getAddress()
    {
        return this.address;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    @Override
    public String getLanguage()
    {
        return this.language;
    }

    public void setLanguage(String language)
    {
        this.language = language;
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
    public String getStatus()
    {
        return this.status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    public Long getRefreshedTime()
    {
        return this.refreshedTime;
    }

    public void setRefreshedTime(Long refreshedTime)
    {
        this.refreshedTime = refreshedTime;
    }


    @Override
    protected Map<String, Object> getDataMap()
    {
        // Starts from the superclass's map and adds this class's thirteen fields after its
        // entries; the final order depends on the map type the superclass returns.
        Map<String, Object> dataMap = super.getDataMap();

        dataMap.put("guid", this.guid);
        dataMap.put("geoPlaceGuid", this.geoPlaceGuid);
        dataMap.put("name", this.name);
        dataMap.put("description", this.description);
        dataMap.put("category", this.category);
        dataMap.put("subCategory", this.subCategory);
        dataMap.put("placeService", this.placeService);
        dataMap.put("placeId", this.placeId);
        dataMap.put("address", this.address);
        dataMap.put("language", this.language);
        dataMap.put("region", this.region);
        dataMap.put("status", this.status);
        dataMap.put("refreshedTime", this.refreshedTime);

        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // An exact-class check, as in the other data objects, so subclasses and other PlaceAddress
        // implementations never compare equal. It runs before super.equals, so the superclass only
        // sees objects of this same class.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        // object must be PlaceAddress at this point
        if(super.equals(obj) == false) return false;

        // The cast is sure to succeed after the class check; the other object's values are then
        // read through the interface getters.
        PlaceAddress thatObj = (PlaceAddress) obj;

        // The guid is compared along with all other fields, so two records with the same guid but
        // a different name or status are not equal.
        if((this.guid == null && thatObj.getGuid() != null) || (this.guid != null && !this.guid.equals(thatObj.getGuid()))) return false;
        if((this.geoPlaceGuid == null && thatObj.getGeoPlaceGuid() != null) || (this.geoPlaceGuid != null && !this.geoPlaceGuid.equals(thatObj.getGeoPlaceGuid()))) return false;
        if((this.name == null && thatObj.getName() != null) || (this.name != null && !this.name.equals(thatObj.getName()))) return false;
        if((this.description == null && thatObj.getDescription() != null) || (this.description != null && !this.description.equals(thatObj.getDescription()))) return false;
        if((this.category == null && thatObj.getCategory() != null) || (this.category != null && !this.category.equals(thatObj.getCategory()))) return false;
        if((this.subCategory == null && thatObj.getSubCategory() != null) || (this.subCategory != null && !this.subCategory.equals(thatObj.getSubCategory()))) return false;
        if((this.placeService == null && thatObj.getPlaceService() != null) || (this.placeService != null && !this.placeService.equals(thatObj.getPlaceService()))) return false;
        if((this.placeId == null && thatObj.getPlaceId() != null) || (this.placeId != null && !this.placeId.equals(thatObj.getPlaceId()))) return false;
        if((this.address == null && thatObj.getAddress() != null) || (this.address != null && !this.address.equals(thatObj.getAddress()))) return false;
        if((this.language == null && thatObj.getLanguage() != null) || (this.language != null && !this.language.equals(thatObj.getLanguage()))) return false;
        if((this.region == null && thatObj.getRegion() != null) || (this.region != null && !this.region.equals(thatObj.getRegion()))) return false;
        if((this.status == null && thatObj.getStatus() != null) || (this.status != null && !this.status.equals(thatObj.getStatus()))) return false;
        if((this.refreshedTime == null && thatObj.getRefreshedTime() != null) || (this.refreshedTime != null && !this.refreshedTime.equals(thatObj.getRefreshedTime()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Seeds with the superclass hash plus 7, then applies the same multiply-by-31-and-add step
        // per field in declaration order, with 0 for nulls and silent int overflow. For example,
        // if the superclass hash were 0 and every field null, each step would only multiply by 31,
        // giving 7 times 31 to the thirteenth power, wrapped to an int.
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.geoPlaceGuid == null) ? 0 : this.geoPlaceGuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.name == null) ? 0 : this.name.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.description == null) ? 0 : this.description.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.category == null) ? 0 : this.category.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.subCategory == null) ? 0 : this.subCategory.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.placeService == null) ? 0 : this.placeService.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.placeId == null) ? 0 : this.placeId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.address == null) ? 0 : this.address.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.language == null) ? 0 : this.language.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.region == null) ? 0 : this.region.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.refreshedTime == null) ? 0 : this.refreshedTime.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

}
