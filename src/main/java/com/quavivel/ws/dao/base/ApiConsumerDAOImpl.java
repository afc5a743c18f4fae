/*
 * Connects the ApiConsumerDAO interface to the generic BaseDAOImpl helpers, bound to
 * ApiConsumerDataObject through the constructor. Each shorter overload fills its missing arguments
 * with null and calls the next longer one. Each chain therefore ends in one call to findObjects,
 * findKeys or a single-record helper, and the base class supplies the defaults for offset, count
 * and cursor.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.ApiConsumerDAO;
import com.quavivel.ws.data.ApiConsumerDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of ApiConsumerDAO (getCount is inherited).
public class ApiConsumerDAOImpl extends BaseDAOImpl<ApiConsumerDataObject> implements ApiConsumerDAO
{
    private static final Logger log = Logger.getLogger(ApiConsumerDAOImpl.class.getName());

    public ApiConsumerDAOImpl()
    {
        // BaseDAOImpl uses this class both as the query candidate and to compose keys from guids,
        // so it must be the data object type this DAO serves.
        super(ApiConsumerDataObject.class);
    }

    @Override
    public ApiConsumerDataObject getApiConsumer(String guid) throws BaseException
    {
        return getObject(guid);
    }

    @Override
    public List<ApiConsumerDataObject> getApiConsumers(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    @Override
    public List<ApiConsumerDataObject> getAllApiConsumers() throws BaseException
    {
        // With every argument null, the call ends as findObjects with no filter and no cursor,
        // which BaseDAOImpl turns into the range 0 to DEFAULT_COUNT. So this returns at most one
        // default-sized page, not every record.
        return getAllApiConsumers(null, null, null);
    }

    @Override
    public List<ApiConsumerDataObject> getAllApiConsumers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllApiConsumers(ordering, offset, count, null);
    }

    @Override
    public List<ApiConsumerDataObject> getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllApiConsumerKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Returns the guids of the records getAllApiConsumers would return, without detaching full
        // objects.
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findApiConsumers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Null grouping and null unique keep the query in list mode, never the single-result mode
        // that unique TRUE selects.
        return findApiConsumers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public String createApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException
    {
        return createObject(apiConsumer);
    }

    @Override
    public Boolean updateApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException
    {
        // Takes createdTime from the stored record when the object has none, always sets
        // modifiedTime to the current time, and creates the record if it is absent.
        return updateObject(apiConsumer);
    }

    @Override
    public Boolean deleteApiConsumer(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    @Override
    public Boolean deleteApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException
    {
        // The guid is read from the object, so a null apiConsumer throws NullPointerException here
        // before BaseDAOImpl's BaseException handling is reached. An unknown guid gives FALSE.
        return deleteObject(apiConsumer.getGuid());
    }

    @Override
    public Long deleteApiConsumers(String filter, String params, List<String> values) throws BaseException
    {
        // No transaction wraps this bulk delete, and the Long is the number of records removed.
        return deleteObjects(filter, params, values);
    }
}
