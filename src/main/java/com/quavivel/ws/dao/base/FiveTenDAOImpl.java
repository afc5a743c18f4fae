/*
 * Backs FiveTenDAO with FiveTenDataObject storage by routing each call to a generic method
 * inherited from BaseDAOImpl. Guid lookups use getObject and getObjects. Listings and searches
 * walk through overloads that supply null for omitted arguments until findObjects or findKeys
 * runs. Write operations return the base method's result directly.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.FiveTenDAO;
import com.quavivel.ws.data.FiveTenDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of FiveTenDAO (getCount is inherited).
public class FiveTenDAOImpl extends BaseDAOImpl<FiveTenDataObject> implements FiveTenDAO
{
    private static final Logger log = Logger.getLogger(FiveTenDAOImpl.class.getName());

    public FiveTenDAOImpl()
    {
        // Supplies FiveTenDataObject.class to the base constructor, the only place where this
        // class tells its base which type it serves.
        super(FiveTenDataObject.class);
    }

    @Override
    public FiveTenDataObject getFiveTen(String guid) throws BaseException
    {
        return getObject(guid);
    }

    @Override
    public List<FiveTenDataObject> getFiveTens(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens() throws BaseException
    {
        // Chains to (null, null, null) and then adds a null cursor, so findObjects is finally
        // called with nine nulls.
        return getAllFiveTens(null, null, null);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTens(ordering, offset, count, null);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Filter, params, values, grouping and unique are null here, so only the caller's
        // ordering, paging and cursor reach findObjects.
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTenKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Returns String keys through findKeys, using the same argument pattern as the object
        // listing above.
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // First step of the null-filling chain: offset and count are added as null. The next two
        // overloads add grouping and unique, then the cursor.
        return findFiveTens(filter, ordering, params, values, null, null);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every findFiveTens variant ends at this single findObjects call.
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public String createFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        return createObject(fiveTen);
    }

    @Override
    public Boolean updateFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        // Returns the Boolean from updateObject unchanged.
        return updateObject(fiveTen);
    }

    @Override
    public Boolean deleteFiveTen(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    @Override
    public Boolean deleteFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        // Only the object's guid is passed on, so this behaves the same as deleteFiveTen(guid). A
        // null fiveTen throws NullPointerException.
        return deleteObject(fiveTen.getGuid());
    }

    @Override
    public Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException
    {
        // The Long from deleteObjects goes straight back to the caller, and the filter arguments
        // are passed without checks.
        return deleteObjects(filter, params, values);
    }
}
