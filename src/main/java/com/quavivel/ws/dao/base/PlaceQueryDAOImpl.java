/*
 * Implements the PlaceQuery DAO interface by delegating to generic methods inherited from
 * BaseDAOImpl, with PlaceQueryDataObject bound as the entity type in the constructor. GUID reads
 * forward to getObject and getObjects. Each listing and search overload passes null for the
 * arguments it omits and forwards to a longer overload, so every query path ends at findObjects or
 * findKeys. Create, update and delete forward one-to-one to the base operations.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.PlaceQueryDAO;
import com.quavivel.ws.data.PlaceQueryDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of PlaceQueryDAO (getCount is inherited).
public class PlaceQueryDAOImpl extends BaseDAOImpl<PlaceQueryDataObject> implements PlaceQueryDAO
{
    private static final Logger log = Logger.getLogger(PlaceQueryDAOImpl.class.getName());

    public PlaceQueryDAOImpl()
    {
        // Registers PlaceQueryDataObject as the type the inherited methods operate on.
        super(PlaceQueryDataObject.class);
    }

    @Override
    public PlaceQueryDataObject getPlaceQuery(String guid) throws BaseException
    {
        return getObject(guid);
    }

    @Override
    public List<PlaceQueryDataObject> getPlaceQueries(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    @Override
    public List<PlaceQueryDataObject> getAllPlaceQueries() throws BaseException
    {
        // Null ordering, offset and count, plus the null cursor added by the next overload, leave
        // findObjects with only nulls.
        return getAllPlaceQueries(null, null, null);
    }

    @Override
    public List<PlaceQueryDataObject> getAllPlaceQueries(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllPlaceQueries(ordering, offset, count, null);
    }

    @Override
    public List<PlaceQueryDataObject> getAllPlaceQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // No filter applies when listing everything. For example, ("createdTime desc", 0L, 30)
        // becomes findObjects(null, "createdTime desc", null, null, null, null, 0L, 30, null).
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllPlaceQueryKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllPlaceQueryKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllPlaceQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Key-only version of the full listing, routed to findKeys with matching arguments.
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<PlaceQueryDataObject> findPlaceQueries(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Pads offset and count with null; the next two overloads add null grouping, unique and
        // cursor in turn.
        return findPlaceQueries(filter, ordering, params, values, null, null);
    }

    @Override
    public List<PlaceQueryDataObject> findPlaceQueries(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findPlaceQueries(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<PlaceQueryDataObject> findPlaceQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findPlaceQueries(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<PlaceQueryDataObject> findPlaceQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Final step of the findPlaceQueries chain; the argument order must match findObjects.
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findPlaceQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Appends a null cursor before the full key search.
        return findPlaceQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findPlaceQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Returns the keys of matching queries rather than loaded objects.
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public String createPlaceQuery(PlaceQueryDataObject placeQuery) throws BaseException
    {
        // Hands back the string returned by createObject.
        return createObject(placeQuery);
    }

    @Override
    public Boolean updatePlaceQuery(PlaceQueryDataObject placeQuery) throws BaseException
    {
        return updateObject(placeQuery);
    }

    @Override
    public Boolean deletePlaceQuery(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    @Override
    public Boolean deletePlaceQuery(PlaceQueryDataObject placeQuery) throws BaseException
    {
        // Deletes by the GUID read from the object, so a null placeQuery throws
        // NullPointerException first.
        return deleteObject(placeQuery.getGuid());
    }

    @Override
    public Long deletePlaceQueries(String filter, String params, List<String> values) throws BaseException
    {
        // Forwards only filter, params and values; bulk deletion takes no ordering or paging.
        return deleteObjects(filter, params, values);
    }
}
