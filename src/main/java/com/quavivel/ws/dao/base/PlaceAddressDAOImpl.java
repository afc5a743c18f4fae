/*
 * Connects the PlaceAddress DAO interface to the generic persistence code in BaseDAOImpl, with
 * PlaceAddressDataObject set as the entity type at construction. GUID lookups go to getObject and
 * getObjects. Listings and searches are overload chains in which each shorter form passes null for
 * the arguments it lacks, ending in findObjects or findKeys. Create, update and delete calls
 * forward directly to the matching base methods.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.PlaceAddressDAO;
import com.quavivel.ws.data.PlaceAddressDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of PlaceAddressDAO (getCount is inherited).
public class PlaceAddressDAOImpl extends BaseDAOImpl<PlaceAddressDataObject> implements PlaceAddressDAO
{
    private static final Logger log = Logger.getLogger(PlaceAddressDAOImpl.class.getName());

    public PlaceAddressDAOImpl()
    {
        // Passes the entity class to the base constructor; the inherited methods called below all
        // work against this type.
        super(PlaceAddressDataObject.class);
    }

    @Override
    public PlaceAddressDataObject getPlaceAddress(String guid) throws BaseException
    {
        return getObject(guid);
    }

    @Override
    public List<PlaceAddressDataObject> getPlaceAddresses(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    @Override
    public List<PlaceAddressDataObject> getAllPlaceAddresses() throws BaseException
    {
        // Sends null ordering, offset and count, which become nine null arguments to findObjects
        // once the cursor is added.
        return getAllPlaceAddresses(null, null, null);
    }

    @Override
    public List<PlaceAddressDataObject> getAllPlaceAddresses(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllPlaceAddresses(ordering, offset, count, null);
    }

    @Override
    public List<PlaceAddressDataObject> getAllPlaceAddresses(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Filter-related slots are null because no condition applies. For example, ("street", 40L,
        // 20) becomes findObjects(null, "street", null, null, null, null, 40L, 20, null).
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllPlaceAddressKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllPlaceAddressKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllPlaceAddressKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Key-returning counterpart of getAllPlaceAddresses, built on findKeys with the same
        // arguments.
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<PlaceAddressDataObject> findPlaceAddresses(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Each shorter findPlaceAddresses overload pads with null: offset and count first, then
        // grouping and unique, then the cursor.
        return findPlaceAddresses(filter, ordering, params, values, null, null);
    }

    @Override
    public List<PlaceAddressDataObject> findPlaceAddresses(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findPlaceAddresses(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<PlaceAddressDataObject> findPlaceAddresses(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findPlaceAddresses(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<PlaceAddressDataObject> findPlaceAddresses(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Terminal search overload; its argument order must match findObjects.
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findPlaceAddressKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Supplies a null cursor and continues to the full key search.
        return findPlaceAddressKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findPlaceAddressKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Returns string keys for the matching addresses rather than data objects.
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public String createPlaceAddress(PlaceAddressDataObject placeAddress) throws BaseException
    {
        // Passes through the string that createObject returns.
        return createObject(placeAddress);
    }

    @Override
    public Boolean updatePlaceAddress(PlaceAddressDataObject placeAddress) throws BaseException
    {
        return updateObject(placeAddress);
    }

    @Override
    public Boolean deletePlaceAddress(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    @Override
    public Boolean deletePlaceAddress(PlaceAddressDataObject placeAddress) throws BaseException
    {
        // Uses the object's GUID as the delete key, so a null placeAddress throws
        // NullPointerException on the getter call.
        return deleteObject(placeAddress.getGuid());
    }

    @Override
    public Long deletePlaceAddresses(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk removal by filter only; no ordering, grouping or paging arguments reach
        // deleteObjects.
        return deleteObjects(filter, params, values);
    }
}
