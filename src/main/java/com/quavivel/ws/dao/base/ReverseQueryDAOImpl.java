/*
 * Serves the ReverseQueryDAO contract for ReverseQueryDataObject by delegating each method to
 * BaseDAOImpl, which the constructor binds to ReverseQueryDataObject.class. Single and batch guid
 * reads call getObject and getObjects. The getAll and find overloads fill absent arguments with
 * null step by step until one findObjects or findKeys call carries all nine. Create, update and
 * delete map one to one onto createObject, updateObject, deleteObject and deleteObjects. Beyond a
 * static logger the class holds no state of its own.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.ReverseQueryDAO;
import com.quavivel.ws.data.ReverseQueryDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of ReverseQueryDAO (getCount is inherited).
public class ReverseQueryDAOImpl extends BaseDAOImpl<ReverseQueryDataObject> implements ReverseQueryDAO
{
    private static final Logger log = Logger.getLogger(ReverseQueryDAOImpl.class.getName());

    /**
     * Passes ReverseQueryDataObject.class to the base constructor, and every inherited call below
     * works on the base bound this way.
     */
    public ReverseQueryDAOImpl()
    {
        super(ReverseQueryDataObject.class);
    }

    /**
     * Whether an unknown or null guid yields null or an exception is decided by getObject, not
     * here.
     */
    @Override
    public ReverseQueryDataObject getReverseQuery(String guid) throws BaseException
    {
        return getObject(guid);
    }

    /**
     * Forwards the guid list as given, so ordering and missing entries follow getObjects.
     */
    @Override
    public List<ReverseQueryDataObject> getReverseQueries(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    /**
     * Expands to getAllReverseQueries(null, null, null) and then a null cursor, so findObjects
     * gets nulls in every position.
     */
    @Override
    public List<ReverseQueryDataObject> getAllReverseQueries() throws BaseException
    {
        return getAllReverseQueries(null, null, null);
    }

    /**
     * Adds a null cursor so this and the cursor form share one findObjects call.
     */
    @Override
    public List<ReverseQueryDataObject> getAllReverseQueries(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllReverseQueries(ordering, offset, count, null);
    }

    /**
     * No filter, params, values, grouping or unique flag is set, so this is an unfiltered
     * findObjects shaped only by ordering, offset, count and cursor.
     */
    @Override
    public List<ReverseQueryDataObject> getAllReverseQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Mirrors the listing chain but ends in findKeys, so the result is a list of strings, not data
     * objects.
     */
    @Override
    public List<String> getAllReverseQueryKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllReverseQueryKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllReverseQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Trace of the padding: (filter, ordering, params, values) becomes offset and count null, then
     * grouping and unique null, then cursor null, before reaching findObjects.
     */
    @Override
    public List<ReverseQueryDataObject> findReverseQueries(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findReverseQueries(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ReverseQueryDataObject> findReverseQueries(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findReverseQueries(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ReverseQueryDataObject> findReverseQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findReverseQueries(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Terminal search overload: the nine arguments reach findObjects in the same order, with no
     * checking or rewriting here.
     */
    @Override
    public List<ReverseQueryDataObject> findReverseQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Supplies a null cursor; there is no shorter key-search form in this class.
     */
    @Override
    public List<String> findReverseQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findReverseQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findReverseQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * The String returned is exactly what createObject gives back for this object.
     */
    @Override
    public String createReverseQuery(ReverseQueryDataObject reverseQuery) throws BaseException
    {
        return createObject(reverseQuery);
    }

    /**
     * Returns updateObject's Boolean unchanged.
     */
    @Override
    public Boolean updateReverseQuery(ReverseQueryDataObject reverseQuery) throws BaseException
    {
        return updateObject(reverseQuery);
    }

    @Override
    public Boolean deleteReverseQuery(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    /**
     * Deletes through the object's guid alone, so a null object raises NullPointerException at
     * getGuid and other fields play no part.
     */
    @Override
    public Boolean deleteReverseQuery(ReverseQueryDataObject reverseQuery) throws BaseException
    {
        return deleteObject(reverseQuery.getGuid());
    }

    /**
     * Returns the Long from deleteObjects as is.
     */
    @Override
    public Long deleteReverseQueries(String filter, String params, List<String> values) throws BaseException
    {
        return deleteObjects(filter, params, values);
    }
}
