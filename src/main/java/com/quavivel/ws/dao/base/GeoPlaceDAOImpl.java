/*
 * Maps the GeoPlace DAO interface onto the generic methods inherited from BaseDAOImpl, with
 * GeoPlaceDataObject fixed as the entity type by the constructor. Every public method is a
 * one-line delegation. Single and batch reads go to getObject and getObjects. Listings and
 * searches pass through overload chains that fill missing arguments with null until they reach
 * findObjects or findKeys. Writes go to createObject, updateObject, deleteObject or deleteObjects.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.GeoPlaceDAO;
import com.quavivel.ws.data.GeoPlaceDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of GeoPlaceDAO (getCount is inherited).
public class GeoPlaceDAOImpl extends BaseDAOImpl<GeoPlaceDataObject> implements GeoPlaceDAO
{
    private static final Logger log = Logger.getLogger(GeoPlaceDAOImpl.class.getName());

    public GeoPlaceDAOImpl()
    {
        // This constructor argument is the only place the class names its entity type for the
        // inherited methods.
        super(GeoPlaceDataObject.class);
    }

    @Override
    public GeoPlaceDataObject getGeoPlace(String guid) throws BaseException
    {
        return getObject(guid);
    }

    @Override
    public List<GeoPlaceDataObject> getGeoPlaces(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    @Override
    public List<GeoPlaceDataObject> getAllGeoPlaces() throws BaseException
    {
        // Passes null for ordering, offset and count, so the call reaches findObjects with every
        // argument null.
        return getAllGeoPlaces(null, null, null);
    }

    @Override
    public List<GeoPlaceDataObject> getAllGeoPlaces(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllGeoPlaces(ordering, offset, count, null);
    }

    @Override
    public List<GeoPlaceDataObject> getAllGeoPlaces(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Filter, params, values, grouping and unique are null because this lists all entries. For
        // example, getAllGeoPlaces("name asc", 20L, 10) becomes findObjects(null, "name asc",
        // null, null, null, null, 20L, 10, null).
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllGeoPlaceKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllGeoPlaceKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllGeoPlaceKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Uses the same argument layout as getAllGeoPlaces, but findKeys returns string keys
        // instead of data objects.
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<GeoPlaceDataObject> findGeoPlaces(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Each shorter findGeoPlaces fills in null for the next missing arguments: offset and
        // count here, then grouping and unique, then the cursor, until the nine-argument form
        // runs.
        return findGeoPlaces(filter, ordering, params, values, null, null);
    }

    @Override
    public List<GeoPlaceDataObject> findGeoPlaces(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findGeoPlaces(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<GeoPlaceDataObject> findGeoPlaces(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findGeoPlaces(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<GeoPlaceDataObject> findGeoPlaces(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Forwards the arguments to findObjects in the order the interface declares them.
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findGeoPlaceKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findGeoPlaceKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findGeoPlaceKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Key-only form of the search, taking the same nine arguments as findGeoPlaces.
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public String createGeoPlace(GeoPlaceDataObject geoPlace) throws BaseException
    {
        return createObject(geoPlace);
    }

    @Override
    public Boolean updateGeoPlace(GeoPlaceDataObject geoPlace) throws BaseException
    {
        return updateObject(geoPlace);
    }

    @Override
    public Boolean deleteGeoPlace(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    @Override
    public Boolean deleteGeoPlace(GeoPlaceDataObject geoPlace) throws BaseException
    {
        // Deletes by the object's GUID, so a null geoPlace throws NullPointerException here before
        // deleteObject runs.
        return deleteObject(geoPlace.getGuid());
    }

    @Override
    public Long deleteGeoPlaces(String filter, String params, List<String> values) throws BaseException
    {
        // Forwards only the filter, its parameter declaration and the values; no ordering or
        // paging applies to bulk deletes.
        return deleteObjects(filter, params, values);
    }
}
