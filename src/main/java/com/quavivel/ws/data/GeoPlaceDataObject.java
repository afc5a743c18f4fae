/*
 * Holds one place record as a JDO-persistable, detachable object whose datastore key string is
 * derived from its guid. Every constructor funnels into the seventeen-argument one, which hands
 * the created and modified times to KeyedDataObject, fixes the guid through generatePK, and then
 * copies the remaining fields. generatePK assigns a guid, generating one when given null, and then
 * calls rebuildKey, so the guid and key are set in one step; createKey supplies the key string
 * through composeKey. getDataMap, equals and hashCode all walk the same fifteen place fields on
 * top of whatever the superclass contributes.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.GeoPlace;
import com.quavivel.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement GeoPlace
 * Java Data Object (JDO) interfaces.
 * A place (point of interest) found by a place search.
 */
@PersistenceCapable(detachable = "true")
public class GeoPlaceDataObject extends KeyedDataObject implements GeoPlace
{
    /**
     * Used only by generatePK, and only at FINE level.
     */
    private static final Logger log = Logger.getLogger(GeoPlaceDataObject.class.getName());

    // guid is Primary Key and treated as key for this object in response layer.
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    /**
     * defaultFetchGroup makes JDO load each of these fields together with the object rather than
     * on first access.
     */
    @Persistent(defaultFetchGroup = "true")
    private String name;
    @Persistent(defaultFetchGroup = "true")
    private String description;
    @Persistent(defaultFetchGroup = "true")
    private String category;
    @Persistent(defaultFetchGroup = "true")
    private String subCategory;
    /**
     * Kept alongside the single category and subCategory fields; equals compares it with
     * List.equals, so element order matters.
     */
    @Persistent(defaultFetchGroup = "true")
    private List<String> categories;
    @Persistent(defaultFetchGroup = "true")
    private String queryType;
    @Persistent(defaultFetchGroup = "true")
    private String queryGuid;
    @Persistent(defaultFetchGroup = "true")
    private String placeService;
    @Persistent(defaultFetchGroup = "true")
    private String placeId;
    @Persistent(defaultFetchGroup = "true")
    private String icon;
    /**
     * Compared in equals with Double.equals, so two NaN ratings count as equal while 0.0 and -0.0
     * do not.
     */
    @Persistent(defaultFetchGroup = "true")
    private Double rating;
    @Persistent(defaultFetchGroup = "true")
    private String vicinity;
    @Persistent(defaultFetchGroup = "true")
    private String status;
    /**
     * Left null unless a caller supplies it; nothing in this class sets it on its own.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long refreshedTime;

    /**
     * Builds the key string from a kind equal to the class's simple name and the guid as the key
     * name, so renaming the class would give a different key for the same guid. Being static, it
     * gives the key for a guid without building an object, and createKey reuses it so both paths
     * agree.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(GeoPlaceDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Every place field stays null; the guid is generated by generatePK and both timestamps reach
     * the superclass as null.
     */
    public GeoPlaceDataObject()
    {
        this(null);
    }

    public GeoPlaceDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Delegates with null created and modified times; how those nulls are treated is up to
     * KeyedDataObject's constructor.
     */
    public GeoPlaceDataObject(String guid, String name, String description, String category, String subCategory, List<String> categories, String queryType, String queryGuid, String placeService, String placeId, String icon, Double rating, String vicinity, String status, Long refreshedTime)
    {
        this(guid, name, description, category, subCategory, categories, queryType, queryGuid, placeService, placeId, icon, rating, vicinity, status, refreshedTime, null, null);
    }

    public GeoPlaceDataObject(String guid, String name, String description, String category, String subCategory, List<String> categories, String queryType, String queryGuid, String placeService, String placeId, String icon, Double rating, String vicinity, String status, Long refreshedTime, Long createdTime, Long modifiedTime)
    {
        // Only the two timestamps go to the superclass; the place fields below are stored as
        // given, with nulls accepted for all of them and no validation.
        super(createdTime, modifiedTime);

        // Primary key
        generatePK(guid);

        this.name = name;
        this.description = description;
        this.category = category;
        this.subCategory = subCategory;
        this.categories = categories;
        this.queryType = queryType;
        this.queryGuid = queryGuid;
        this.placeService = placeService;
        this.placeId = placeId;
        this.icon = icon;
        this.rating = rating;
        this.vicinity = vicinity;
        this.status = status;
        this.refreshedTime = refreshedTime;
    }

    @Override
    public String getGuid()
    {
        return this.guid;
    }

    /**
     * Passing null does not clear the guid: generatePK replaces it with a freshly generated one.
     */
    public void setGuid(String guid)
    {
        // Changing the guid also rebuilds the key.
        generatePK(guid);
    }

    /**
     * Called by every constructor and by setGuid, so the guid and the key rebuild always happen
     * together; being protected, a subclass may override it.
     */
    protected void generatePK(String guid)
    {
        // Primary key
        if(guid == null) {
            // Reached when a constructor gets no guid, including the no-argument one, and by
            // setGuid(null).
            this.guid = GUID.generate();

            // The isLoggable guard skips building the message string when FINE logging is off.
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + this.guid);
        } else {
            this.guid = guid;

            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + this.guid);
        }

        // Placed after both branches so the key is refreshed whichever way the guid was chosen.
        rebuildKey();
    }

    /**
     * Returns composeKey of the current guid, so it matches the string a caller gets by passing
     * that same guid to composeKey.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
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
    public List<String> getCategories()
    {
        return this.categories;
    }

    /**
     * Stores the list as given; null is allowed, and equals then matches it only against another
     * null list.
     */
    public void setCategories(List<String> categories)
    {
        this.categories = categories;
    }

    @Override
    public String getQueryType()
    {
        return this.queryType;
    }

    public void setQueryType(String queryType)
    {
        this.queryType = queryType;
    }

    @Override
    public String getQueryGuid()
    {
        return this.queryGuid;
    }

    public void setQueryGuid(String queryGuid)
    {
        this.queryGuid = queryGuid;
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
    public String getIcon()
    {
        return this.icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    @Override
    public Double getRating()
    {
        return this.rating;
    }

    public void setRating(Double rating)
    {
        this.rating = rating;
    }

    @Override
    public String getVicinity()
    {
        return this.vicinity;
    }

    public void setVicinity(String vicinity)
    {
        this.vicinity = vicinity;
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


    /**
     * Adds the fifteen place fields, each under its field name, to the map the superclass returns;
     * if the superclass already used one of these names, put overwrites that entry.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();

        dataMap.put("guid", this.guid);
        dataMap.put("name", this.name);
        dataMap.put("description", this.description);
        dataMap.put("category", this.category);
        dataMap.put("subCategory", this.subCategory);
        dataMap.put("categories", this.categories);
        dataMap.put("queryType", this.queryType);
        dataMap.put("queryGuid", this.queryGuid);
        dataMap.put("placeService", this.placeService);
        dataMap.put("placeId", this.placeId);
        dataMap.put("icon", this.icon);
        dataMap.put("rating", this.rating);
        dataMap.put("vicinity", this.vicinity);
        dataMap.put("status", this.status);
        dataMap.put("refreshedTime", this.refreshedTime);

        return dataMap;
    }

    /**
     * Requires the exact same class rather than instanceof, so a subclass instance never equals a
     * plain GeoPlaceDataObject and the relation stays symmetric. The superclass comparison runs
     * before the field checks, so differing superclass state ends the test early.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        // object must be GeoPlace at this point
        if(super.equals(obj) == false) return false;

        // The getClass test above means obj is this class, which implements GeoPlace; the other
        // side's fields are then read through its getters.
        GeoPlace thatObj = (GeoPlace) obj;

        // Each line is a null-safe comparison: two nulls match, a null against a non-null does
        // not, and otherwise the field's equals decides. The first mismatch returns false.
        if((this.guid == null && thatObj.getGuid() != null) || (this.guid != null && !this.guid.equals(thatObj.getGuid()))) return false;
        if((this.name == null && thatObj.getName() != null) || (this.name != null && !this.name.equals(thatObj.getName()))) return false;
        if((this.description == null && thatObj.getDescription() != null) || (this.description != null && !this.description.equals(thatObj.getDescription()))) return false;
        if((this.category == null && thatObj.getCategory() != null) || (this.category != null && !this.category.equals(thatObj.getCategory()))) return false;
        if((this.subCategory == null && thatObj.getSubCategory() != null) || (this.subCategory != null && !this.subCategory.equals(thatObj.getSubCategory()))) return false;
        if((this.categories == null && thatObj.getCategories() != null) || (this.categories != null && !this.categories.equals(thatObj.getCategories()))) return false;
        if((this.queryType == null && thatObj.getQueryType() != null) || (this.queryType != null && !this.queryType.equals(thatObj.getQueryType()))) return false;
        if((this.queryGuid == null && thatObj.getQueryGuid() != null) || (this.queryGuid != null && !this.queryGuid.equals(thatObj.getQueryGuid()))) return false;
        if((this.placeService == null && thatObj.getPlaceService() != null) || (this.placeService != null && !this.placeService.equals(thatObj.getPlaceService()))) return false;
        if((this.placeId == null && thatObj.getPlaceId() != null) || (this.placeId != null && !this.placeId.equals(thatObj.getPlaceId()))) return false;
        if((this.icon == null && thatObj.getIcon() != null) || (this.icon != null && !this.icon.equals(thatObj.getIcon()))) return false;
        if((this.rating == null && thatObj.getRating() != null) || (this.rating != null && !this.rating.equals(thatObj.getRating()))) return false;
        if((this.vicinity == null && thatObj.getVicinity() != null) || (this.vicinity != null && !this.vicinity.equals(thatObj.getVicinity()))) return false;
        if((this.status == null && thatObj.getStatus() != null) || (this.status != null && !this.status.equals(thatObj.getStatus()))) return false;
        if((this.refreshedTime == null && thatObj.getRefreshedTime() != null) || (this.refreshedTime != null && !this.refreshedTime.equals(thatObj.getRefreshedTime()))) return false;

        return true;
    }

    /**
     * Adds 7 to the superclass hash, then folds in each field in the same order as equals, as 31
     * times the running value plus the field's hash or 0 for null; int overflow simply wraps. Any
     * setter call changes the result, so an instance should not be mutated while it sits in a
     * hash-based collection.
     */
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.name == null) ? 0 : this.name.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.description == null) ? 0 : this.description.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.category == null) ? 0 : this.category.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.subCategory == null) ? 0 : this.subCategory.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.categories == null) ? 0 : this.categories.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.queryType == null) ? 0 : this.queryType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.queryGuid == null) ? 0 : this.queryGuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.placeService == null) ? 0 : this.placeService.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.placeId == null) ? 0 : this.placeId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.icon == null) ? 0 : this.icon.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.rating == null) ? 0 : this.rating.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.vicinity == null) ? 0 : this.vicinity.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.refreshedTime == null) ? 0 : this.refreshedTime.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

}
