/*
 * Stores and queries DirectQueryDataObject records for DirectQueryDAO by delegating to the generic
 * methods it inherits from BaseDAOImpl. Single and multiple guid reads map to getObject and
 * getObjects. The getAll and find overloads narrow step by step, each adding null for its missing
 * arguments, until findObjects or findKeys runs. Writes and deletes return whatever the matching
 * base method yields.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DirectQueryDAO;
import com.quavivel.ws.data.DirectQueryDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of DirectQueryDAO (getCount is inherited).
public class DirectQueryDAOImpl extends BaseDAOImpl<DirectQueryDataObject> implements DirectQueryDAO
{
    private static final Logger log = Logger.getLogger(DirectQueryDAOImpl.class.getName());

    public DirectQueryDAOImpl()
    {
        // Gives the base class DirectQueryDataObject.class, which fixes the type that every
        // inherited call below operates on.
        super(DirectQueryDataObject.class);
    }

    @Override
    public DirectQueryDataObject getDirectQuery(String guid) throws BaseException
    {
        return getObject(guid);
    }

    @Override
    public List<DirectQueryDataObject> getDirectQueries(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    @Override
    public List<DirectQueryDataObject> getAllDirectQueries() throws BaseException
    {
        // Equivalent to calling getAllDirectQueries(null, null, null, null); both end in
        // findObjects with nulls in all nine positions.
        return getAllDirectQueries(null, null, null);
    }

    @Override
    public List<DirectQueryDataObject> getAllDirectQueries(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDirectQueries(ordering, offset, count, null);
    }

    @Override
    public List<DirectQueryDataObject> getAllDirectQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The first six findObjects arguments are null because a full listing carries no filter,
        // parameters, values, grouping or uniqueness flag.
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllDirectQueryKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDirectQueryKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllDirectQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The key-only counterpart of the listing above: findKeys receives the same arguments and
        // yields String keys.
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<DirectQueryDataObject> findDirectQueries(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Starts the null-filling chain: offset and count become null here, grouping and unique
        // become null in the next step, and the cursor becomes null in the step after that.
        return findDirectQueries(filter, ordering, params, values, null, null);
    }

    @Override
    public List<DirectQueryDataObject> findDirectQueries(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findDirectQueries(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<DirectQueryDataObject> findDirectQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDirectQueries(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<DirectQueryDataObject> findDirectQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every find path ends here, so this is the one line that connects DirectQuery searches to
        // the base query code.
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findDirectQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDirectQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findDirectQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public String createDirectQuery(DirectQueryDataObject directQuery) throws BaseException
    {
        return createObject(directQuery);
    }

    @Override
    public Boolean updateDirectQuery(DirectQueryDataObject directQuery) throws BaseException
    {
        // Passes the Boolean result of updateObject through unchanged.
        return updateObject(directQuery);
    }

    @Override
    public Boolean deleteDirectQuery(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    @Override
    public Boolean deleteDirectQuery(DirectQueryDataObject directQuery) throws BaseException
    {
        // Reads only getGuid() from the object and reuses the guid-based delete, so both delete
        // overloads take the same path. A null argument throws NullPointerException.
        return deleteObject(directQuery.getGuid());
    }

    @Override
    public Long deleteDirectQueries(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the Long from deleteObjects as it is. The filter, params and values are
        // forwarded untouched.
        return deleteObjects(filter, params, values);
    }
}
