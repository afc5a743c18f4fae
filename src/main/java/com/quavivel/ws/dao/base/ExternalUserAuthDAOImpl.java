/*
 * Manages ExternalUserAuthDataObject records behind ExternalUserAuthDAO, and each method is a
 * direct call into a generic method inherited from BaseDAOImpl. Guid reads go to getObject and
 * getObjects. Listing and search overloads pass control down a chain that fills absent arguments
 * with null, finishing in findObjects or findKeys. Create, update and delete pass the base results
 * back without change.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.ExternalUserAuthDAO;
import com.quavivel.ws.data.ExternalUserAuthDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of ExternalUserAuthDAO (getCount is inherited).
public class ExternalUserAuthDAOImpl extends BaseDAOImpl<ExternalUserAuthDataObject> implements ExternalUserAuthDAO
{
    private static final Logger log = Logger.getLogger(ExternalUserAuthDAOImpl.class.getName());

    public ExternalUserAuthDAOImpl()
    {
        // Hands ExternalUserAuthDataObject.class to BaseDAOImpl; it is the only type information
        // this class gives its base.
        super(ExternalUserAuthDataObject.class);
    }

    @Override
    public ExternalUserAuthDataObject getExternalUserAuth(String guid) throws BaseException
    {
        return getObject(guid);
    }

    @Override
    public List<ExternalUserAuthDataObject> getExternalUserAuths(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    @Override
    public List<ExternalUserAuthDataObject> getAllExternalUserAuths() throws BaseException
    {
        // Trace: () calls (null, null, null), which calls (null, null, null, null), which calls
        // findObjects(null × 9).
        return getAllExternalUserAuths(null, null, null);
    }

    @Override
    public List<ExternalUserAuthDataObject> getAllExternalUserAuths(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalUserAuths(ordering, offset, count, null);
    }

    @Override
    public List<ExternalUserAuthDataObject> getAllExternalUserAuths(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Only ordering, offset, count and forwardCursor can vary here, because the filter-related
        // positions are fixed at null.
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalUserAuthKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same call shape as the listing above, but findKeys returns String keys in place of data
        // objects.
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Adds null offset and count, and hands off to the six-argument overload.
        return findExternalUserAuths(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Adds null grouping and unique and keeps the caller's offset and count.
        return findExternalUserAuths(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalUserAuths(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The terminal search call: the nine arguments arrive at findObjects in the order they are
        // declared here.
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalUserAuthKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every findExternalUserAuthKeys overload ends here, in findKeys, using the same argument
        // order as the object search.
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public String createExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException
    {
        // Returns the String given by createObject without inspecting the argument in this class.
        return createObject(externalUserAuth);
    }

    @Override
    public Boolean updateExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException
    {
        return updateObject(externalUserAuth);
    }

    @Override
    public Boolean deleteExternalUserAuth(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    @Override
    public Boolean deleteExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException
    {
        // Deletion uses only the object's guid, so it matches deleteExternalUserAuth(guid)
        // exactly. A null externalUserAuth throws NullPointerException at getGuid().
        return deleteObject(externalUserAuth.getGuid());
    }

    @Override
    public Long deleteExternalUserAuths(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete by filter; the Long that deleteObjects reports is returned unchanged.
        return deleteObjects(filter, params, values);
    }
}
