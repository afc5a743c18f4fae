/*
 * Serves the PlaceGeocode DAO interface by forwarding each call to the generic methods inherited
 * from BaseDAOImpl, typed to PlaceGeocodeDataObject by the constructor. GUID reads call getObject
 * or getObjects. Listing and search overloads fill the arguments they lack with null and pass the
 * call down to the longest form, which invokes findObjects or findKeys. Writes and deletes map
 * onto createObject, updateObject, deleteObject and deleteObjects.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.PlaceGeocodeDAO;
import com.quavivel.ws.data.PlaceGeocodeDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of PlaceGeocodeDAO (getCount is inherited).
public class PlaceGeocodeDAOImpl extends BaseDAOImpl<PlaceGeocodeDataObject> implements PlaceGeocodeDAO
{
    private static final Logger log = Logger.getLogger(PlaceGeocodeDAOImpl.class.getName());

    public PlaceGeocodeDAOImpl()
    {
        // Fixes the entity type that every inherited call in this class operates on.
        super(PlaceGeocodeDataObject.class);
    }

    @Override
    public PlaceGeocodeDataObject getPlaceGeocode(String guid) throws BaseException
    {
        return getObject(guid);
    }

    @Override
    public List<PlaceGeocodeDataObject> getPlaceGeocodes(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    @Override
    public List<PlaceGeocodeDataObject> getAllPlaceGeocodes() throws BaseException
    {
        // Passes three nulls here and a null cursor in the next overload, so findObjects receives
        // only null arguments.
        return getAllPlaceGeocodes(null, null, null);
    }

    @Override
    public List<PlaceGeocodeDataObject> getAllPlaceGeocodes(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllPlaceGeocodes(ordering, offset, count, null);
    }

    @Override
    public List<PlaceGeocodeDataObject> getAllPlaceGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The listing supplies no filter, so those five slots are null. For example, ("query",
        // 10L, 5) becomes findObjects(null, "query", null, null, null, null, 10L, 5, null).
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllPlaceGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllPlaceGeocodeKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllPlaceGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same shape as getAllPlaceGeocodes, but calls findKeys to return keys only.
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<PlaceGeocodeDataObject> findPlaceGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Starts the search chain by adding null offset and count; grouping, unique and the cursor
        // are added as null by the following overloads.
        return findPlaceGeocodes(filter, ordering, params, values, null, null);
    }

    @Override
    public List<PlaceGeocodeDataObject> findPlaceGeocodes(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findPlaceGeocodes(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<PlaceGeocodeDataObject> findPlaceGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findPlaceGeocodes(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<PlaceGeocodeDataObject> findPlaceGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // All search overloads end here; parameters go to findObjects in declaration order.
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findPlaceGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor before the nine-argument key search.
        return findPlaceGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findPlaceGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Returns matching keys as strings instead of PlaceGeocodeDataObject instances.
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public String createPlaceGeocode(PlaceGeocodeDataObject placeGeocode) throws BaseException
    {
        // Result is the string that createObject returns for the stored geocode.
        return createObject(placeGeocode);
    }

    @Override
    public Boolean updatePlaceGeocode(PlaceGeocodeDataObject placeGeocode) throws BaseException
    {
        return updateObject(placeGeocode);
    }

    @Override
    public Boolean deletePlaceGeocode(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    @Override
    public Boolean deletePlaceGeocode(PlaceGeocodeDataObject placeGeocode) throws BaseException
    {
        // Deletes via the GUID taken from the object, so a null placeGeocode throws
        // NullPointerException before deleteObject runs.
        return deleteObject(placeGeocode.getGuid());
    }

    @Override
    public Long deletePlaceGeocodes(String filter, String params, List<String> values) throws BaseException
    {
        // Only filter, params and values reach deleteObjects; no ordering or paging applies to
        // bulk deletes.
        return deleteObjects(filter, params, values);
    }
}
