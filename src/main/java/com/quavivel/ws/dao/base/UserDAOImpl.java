/*
 * Backs UserDAO with BaseDAOImpl by delegating each UserDataObject operation to an inherited
 * method, with the base bound to UserDataObject.class in the constructor. Guid reads go to
 * getObject and getObjects. Each listing and find overload fills its absent arguments with null
 * and passes on until a single findObjects or findKeys call receives all nine. Create, update and
 * delete map directly to base methods, and the class carries no state besides a static logger.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.UserDAO;
import com.quavivel.ws.data.UserDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of UserDAO (getCount is inherited).
public class UserDAOImpl extends BaseDAOImpl<UserDataObject> implements UserDAO
{
    private static final Logger log = Logger.getLogger(UserDAOImpl.class.getName());

    /**
     * Gives UserDataObject.class to the base constructor, and all inherited calls below act
     * through that binding.
     */
    public UserDAOImpl()
    {
        super(UserDataObject.class);
    }

    /**
     * Behaviour for an unknown or null guid is that of the inherited getObject.
     */
    @Override
    public UserDataObject getUser(String guid) throws BaseException
    {
        return getObject(guid);
    }

    /**
     * The guid list is handed over as is, so result order and missing users follow getObjects.
     */
    @Override
    public List<UserDataObject> getUsers(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    /**
     * Calls getAllUsers(null, null, null), which adds a null cursor, so findObjects sees nulls
     * only.
     */
    @Override
    public List<UserDataObject> getAllUsers() throws BaseException
    {
        return getAllUsers(null, null, null);
    }

    /**
     * Supplies a null cursor so both listing forms end in one findObjects call.
     */
    @Override
    public List<UserDataObject> getAllUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUsers(ordering, offset, count, null);
    }

    /**
     * Listing without criteria: filter, params, values, grouping and unique are null, and only
     * ordering, offset, count and the cursor vary.
     */
    @Override
    public List<UserDataObject> getAllUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Same shape as the listing, but findKeys returns strings rather than UserDataObject
     * instances.
     */
    @Override
    public List<String> getAllUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Stepwise padding: null offset and count, then null grouping and unique, then a null cursor
     * before findObjects.
     */
    @Override
    public List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUsers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Terminal user search that forwards all nine arguments to findObjects in order, without
     * changes.
     */
    @Override
    public List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Adds a null cursor; there is no shorter key-search overload here.
     */
    @Override
    public List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Returns the String that createObject gives for the new user.
     */
    @Override
    public String createUser(UserDataObject user) throws BaseException
    {
        return createObject(user);
    }

    /**
     * The Boolean is updateObject's result, unchanged.
     */
    @Override
    public Boolean updateUser(UserDataObject user) throws BaseException
    {
        return updateObject(user);
    }

    @Override
    public Boolean deleteUser(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    /**
     * Deletes by getGuid() alone, and a null user throws NullPointerException before the base is
     * called.
     */
    @Override
    public Boolean deleteUser(UserDataObject user) throws BaseException
    {
        return deleteObject(user.getGuid());
    }

    /**
     * Returns deleteObjects' Long unchanged.
     */
    @Override
    public Long deleteUsers(String filter, String params, List<String> values) throws BaseException
    {
        return deleteObjects(filter, params, values);
    }
}
