/*
 * Gives ReverseGeocodeDataObject records the ReverseGeocodeDAO operations by forwarding each call
 * to a method inherited from BaseDAOImpl, which the constructor binds to
 * ReverseGeocodeDataObject.class. Guid lookups go to getObject and getObjects. Each listing and
 * search overload pads its missing arguments with null and ends in a single findObjects or
 * findKeys call. Writes go to createObject, updateObject, deleteObject and deleteObjects. Apart
 * from a static logger the class keeps no state, so results and exceptions are whatever the base
 * methods return or throw.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.ReverseGeocodeDAO;
import com.quavivel.ws.data.ReverseGeocodeDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of ReverseGeocodeDAO (getCount is inherited).
public class ReverseGeocodeDAOImpl extends BaseDAOImpl<ReverseGeocodeDataObject> implements ReverseGeocodeDAO
{
    private static final Logger log = Logger.getLogger(ReverseGeocodeDAOImpl.class.getName());

    /**
     * Hands ReverseGeocodeDataObject.class to the BaseDAOImpl constructor, and every inherited
     * call below runs against the base bound this way.
     */
    public ReverseGeocodeDAOImpl()
    {
        super(ReverseGeocodeDataObject.class);
    }

    /**
     * The result of a lookup, including for an unknown or null guid, is whatever the inherited
     * getObject returns or throws.
     */
    @Override
    public ReverseGeocodeDataObject getReverseGeocode(String guid) throws BaseException
    {
        return getObject(guid);
    }

    /**
     * The guid list is passed through untouched, so result order and the handling of missing guids
     * follow getObjects.
     */
    @Override
    public List<ReverseGeocodeDataObject> getReverseGeocodes(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    /**
     * Becomes getAllReverseGeocodes(null, null, null), which then adds a null cursor, so it
     * reaches findObjects with every argument null.
     */
    @Override
    public List<ReverseGeocodeDataObject> getAllReverseGeocodes() throws BaseException
    {
        return getAllReverseGeocodes(null, null, null);
    }

    /**
     * Adds a null forward cursor and defers to the four-argument overload, so both paths end in
     * the same findObjects call.
     */
    @Override
    public List<ReverseGeocodeDataObject> getAllReverseGeocodes(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllReverseGeocodes(ordering, offset, count, null);
    }

    /**
     * Listing is a search without criteria: filter, params, values, grouping and unique are passed
     * as null, and only ordering, offset, count and the cursor come from the caller.
     */
    @Override
    public List<ReverseGeocodeDataObject> getAllReverseGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Same argument pattern as the listing, but it ends in findKeys, so it returns strings rather
     * than data objects.
     */
    @Override
    public List<String> getAllReverseGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllReverseGeocodeKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllReverseGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Shortest form of the search chain, which pads nulls in stages: (filter, ordering, params,
     * values) gains null offset and count, then null grouping and unique, then a null cursor.
     */
    @Override
    public List<ReverseGeocodeDataObject> findReverseGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findReverseGeocodes(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ReverseGeocodeDataObject> findReverseGeocodes(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findReverseGeocodes(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ReverseGeocodeDataObject> findReverseGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findReverseGeocodes(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Every search overload ends here, and all nine arguments go to findObjects unchanged, so
     * matching params against values is left to the caller and the base method.
     */
    @Override
    public List<ReverseGeocodeDataObject> findReverseGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Adds a null cursor; unlike the object search, the key search has no shorter overloads here.
     */
    @Override
    public List<String> findReverseGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findReverseGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findReverseGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Returns the String produced by createObject for the given object.
     */
    @Override
    public String createReverseGeocode(ReverseGeocodeDataObject reverseGeocode) throws BaseException
    {
        return createObject(reverseGeocode);
    }

    /**
     * The Boolean comes straight from updateObject.
     */
    @Override
    public Boolean updateReverseGeocode(ReverseGeocodeDataObject reverseGeocode) throws BaseException
    {
        return updateObject(reverseGeocode);
    }

    @Override
    public Boolean deleteReverseGeocode(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    /**
     * Only the object's guid is used for the delete, and a null argument throws
     * NullPointerException before the base is reached.
     */
    @Override
    public Boolean deleteReverseGeocode(ReverseGeocodeDataObject reverseGeocode) throws BaseException
    {
        return deleteObject(reverseGeocode.getGuid());
    }

    /**
     * The Long count from deleteObjects is passed back unchanged.
     */
    @Override
    public Long deleteReverseGeocodes(String filter, String params, List<String> values) throws BaseException
    {
        return deleteObjects(filter, params, values);
    }
}
