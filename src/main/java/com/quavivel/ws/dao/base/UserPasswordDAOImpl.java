/*
 * Fulfils UserPasswordDAO for UserPasswordDataObject by routing each method to an inherited
 * BaseDAOImpl method, after the constructor binds the base to UserPasswordDataObject.class. Single
 * and batch reads by guid use getObject and getObjects. The getAll and find overloads cascade,
 * padding unspecified arguments with null, into one findObjects or findKeys call with nine
 * arguments. Writes and deletes go one to one to the base, and the class keeps no state besides a
 * static logger.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.UserPasswordDAO;
import com.quavivel.ws.data.UserPasswordDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of UserPasswordDAO (getCount is inherited).
public class UserPasswordDAOImpl extends BaseDAOImpl<UserPasswordDataObject> implements UserPasswordDAO
{
    private static final Logger log = Logger.getLogger(UserPasswordDAOImpl.class.getName());

    /**
     * Binds BaseDAOImpl to UserPasswordDataObject.class, and every inherited call below relies on
     * this.
     */
    public UserPasswordDAOImpl()
    {
        super(UserPasswordDataObject.class);
    }

    /**
     * Whether an unknown or null guid gives null or an exception is left to getObject.
     */
    @Override
    public UserPasswordDataObject getUserPassword(String guid) throws BaseException
    {
        return getObject(guid);
    }

    /**
     * The guid list reaches getObjects unchanged, so its handling of absent guids applies.
     */
    @Override
    public List<UserPasswordDataObject> getUserPasswords(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    /**
     * Expands through getAllUserPasswords(null, null, null) and then a null cursor, so findObjects
     * receives nulls only.
     */
    @Override
    public List<UserPasswordDataObject> getAllUserPasswords() throws BaseException
    {
        return getAllUserPasswords(null, null, null);
    }

    /**
     * Inserts a null cursor so both listing paths converge on one findObjects call.
     */
    @Override
    public List<UserPasswordDataObject> getAllUserPasswords(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserPasswords(ordering, offset, count, null);
    }

    /**
     * Unfiltered search with filter, params, values, grouping and unique all null, limited only by
     * ordering, offset, count and cursor.
     */
    @Override
    public List<UserPasswordDataObject> getAllUserPasswords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Key-only listing that ends in findKeys, returning strings instead of data objects.
     */
    @Override
    public List<String> getAllUserPasswordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserPasswordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserPasswordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Nulls are added in three hops: offset and count, then grouping and unique, then the cursor.
     */
    @Override
    public List<UserPasswordDataObject> findUserPasswords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserPasswords(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserPasswordDataObject> findUserPasswords(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUserPasswords(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserPasswordDataObject> findUserPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserPasswords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Every object search ends here, with all nine arguments sent to findObjects exactly as
     * received.
     */
    @Override
    public List<UserPasswordDataObject> findUserPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Defaults the cursor to null; this is the shortest key-search overload in the class.
     */
    @Override
    public List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserPasswordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Passes back the String that createObject returns.
     */
    @Override
    public String createUserPassword(UserPasswordDataObject userPassword) throws BaseException
    {
        return createObject(userPassword);
    }

    /**
     * updateObject's Boolean is the result.
     */
    @Override
    public Boolean updateUserPassword(UserPasswordDataObject userPassword) throws BaseException
    {
        return updateObject(userPassword);
    }

    @Override
    public Boolean deleteUserPassword(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    /**
     * Only the guid of the object is used, so a null argument throws NullPointerException at
     * getGuid.
     */
    @Override
    public Boolean deleteUserPassword(UserPasswordDataObject userPassword) throws BaseException
    {
        return deleteObject(userPassword.getGuid());
    }

    /**
     * Returns the Long from deleteObjects as is.
     */
    @Override
    public Long deleteUserPasswords(String filter, String params, List<String> values) throws BaseException
    {
        return deleteObjects(filter, params, values);
    }
}
