/*
 * Stores and retrieves CellQueryDataObject records by forwarding each CellQueryDAO call to a
 * generic method inherited from BaseDAOImpl. Reads end in getObject, getObjects, findObjects or
 * findKeys, and writes end in createObject, updateObject, deleteObject or deleteObjects. A shorter
 * overload fills its missing trailing arguments with null and calls the next longer one, so every
 * query path reaches a single nine-argument base call. The class declares no instance fields, so
 * its behaviour depends only on the base set up by the constructor.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.CellQueryDAO;
import com.quavivel.ws.data.CellQueryDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of CellQueryDAO (getCount is inherited).
public class CellQueryDAOImpl extends BaseDAOImpl<CellQueryDataObject> implements CellQueryDAO
{
    private static final Logger log = Logger.getLogger(CellQueryDAOImpl.class.getName());

    public CellQueryDAOImpl()
    {
        // Hands CellQueryDataObject.class to BaseDAOImpl; this is the only place where the class
        // tells its base which type it serves.
        super(CellQueryDataObject.class);
    }

    @Override
    public CellQueryDataObject getCellQuery(String guid) throws BaseException
    {
        return getObject(guid);
    }

    @Override
    public List<CellQueryDataObject> getCellQueries(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    @Override
    public List<CellQueryDataObject> getAllCellQueries() throws BaseException
    {
        // Trace: getAllCellQueries() calls (null, null, null), which calls (null, null, null,
        // null), which reaches findObjects with all nine arguments null.
        return getAllCellQueries(null, null, null);
    }

    @Override
    public List<CellQueryDataObject> getAllCellQueries(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllCellQueries(ordering, offset, count, null);
    }

    @Override
    public List<CellQueryDataObject> getAllCellQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // With filter, params, values, grouping and unique all null, only ordering, offset, count
        // and the cursor shape the query, and the cursor object is passed on as it is.
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllCellQueryKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllCellQueryKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllCellQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Uses the same argument layout as the object query above but goes through findKeys, so
        // only String keys come back, not data objects.
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<CellQueryDataObject> findCellQueries(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Each find overload adds the next missing arguments as null. The four-argument form gains
        // offset and count, the six-argument form gains grouping and unique, and the
        // eight-argument form gains the cursor.
        return findCellQueries(filter, ordering, params, values, null, null);
    }

    @Override
    public List<CellQueryDataObject> findCellQueries(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findCellQueries(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<CellQueryDataObject> findCellQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findCellQueries(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<CellQueryDataObject> findCellQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findCellQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findCellQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findCellQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public String createCellQuery(CellQueryDataObject cellQuery) throws BaseException
    {
        return createObject(cellQuery);
    }

    @Override
    public Boolean updateCellQuery(CellQueryDataObject cellQuery) throws BaseException
    {
        return updateObject(cellQuery);
    }

    @Override
    public Boolean deleteCellQuery(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    @Override
    public Boolean deleteCellQuery(CellQueryDataObject cellQuery) throws BaseException
    {
        // Only the guid of the given object is read, so this call behaves exactly like
        // deleteCellQuery(guid). A null cellQuery throws NullPointerException before the base is
        // reached.
        return deleteObject(cellQuery.getGuid());
    }

    @Override
    public Long deleteCellQueries(String filter, String params, List<String> values) throws BaseException
    {
        // The Long that deleteObjects returns is passed back unchanged. Filter, params and values
        // go through without any checks here.
        return deleteObjects(filter, params, values);
    }
}
