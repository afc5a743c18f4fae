/*
 * Exposes the UserAuthStateDAO operations for UserAuthStateDataObject by forwarding them to
 * BaseDAOImpl, which is bound to UserAuthStateDataObject.class at construction. getUserAuthState
 * and getUserAuthStates read by guid through getObject and getObjects. The getAll and find
 * overloads narrow down, each filling its gaps with null, to one call of findObjects or findKeys
 * with nine arguments. Create, update and delete calls go straight to their base counterparts, and
 * no state is held here apart from a static logger.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.UserAuthStateDAO;
import com.quavivel.ws.data.UserAuthStateDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of UserAuthStateDAO (getCount is inherited).
public class UserAuthStateDAOImpl extends BaseDAOImpl<UserAuthStateDataObject> implements UserAuthStateDAO
{
    private static final Logger log = Logger.getLogger(UserAuthStateDAOImpl.class.getName());

    /**
     * Binds the generic base to UserAuthStateDataObject.class, and every inherited call below
     * depends on that binding.
     */
    public UserAuthStateDAOImpl()
    {
        super(UserAuthStateDataObject.class);
    }

    /**
     * A missing or null guid is handled, or rejected, by the inherited getObject.
     */
    @Override
    public UserAuthStateDataObject getUserAuthState(String guid) throws BaseException
    {
        return getObject(guid);
    }

    /**
     * Passes the guid list through unchanged, so what comes back for absent guids depends on
     * getObjects.
     */
    @Override
    public List<UserAuthStateDataObject> getUserAuthStates(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    /**
     * Reaches findObjects via getAllUserAuthStates(null, null, null) and then a null cursor, so no
     * argument is set.
     */
    @Override
    public List<UserAuthStateDataObject> getAllUserAuthStates() throws BaseException
    {
        return getAllUserAuthStates(null, null, null);
    }

    /**
     * Adds a null forward cursor so both listing paths share one findObjects call.
     */
    @Override
    public List<UserAuthStateDataObject> getAllUserAuthStates(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserAuthStates(ordering, offset, count, null);
    }

    /**
     * Unfiltered findObjects: only ordering, offset, count and the cursor are taken from the
     * caller, and the other five arguments are null.
     */
    @Override
    public List<UserAuthStateDataObject> getAllUserAuthStates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Key variant of the listing that ends in findKeys and so returns strings instead of loaded
     * objects.
     */
    @Override
    public List<String> getAllUserAuthStateKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserAuthStateKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserAuthStateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Padding sequence: offset and count become null, then grouping and unique, then the cursor,
     * before findObjects is reached.
     */
    @Override
    public List<UserAuthStateDataObject> findUserAuthStates(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserAuthStates(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserAuthStateDataObject> findUserAuthStates(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUserAuthStates(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserAuthStateDataObject> findUserAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserAuthStates(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Every object search ends here, and its nine arguments go to findObjects unchanged and
     * unchecked.
     */
    @Override
    public List<UserAuthStateDataObject> findUserAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Fills a null cursor; no shorter key-search overload exists in this class.
     */
    @Override
    public List<String> findUserAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserAuthStateKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * The returned String is the one createObject produces.
     */
    @Override
    public String createUserAuthState(UserAuthStateDataObject userAuthState) throws BaseException
    {
        return createObject(userAuthState);
    }

    /**
     * Returns the Boolean from updateObject.
     */
    @Override
    public Boolean updateUserAuthState(UserAuthStateDataObject userAuthState) throws BaseException
    {
        return updateObject(userAuthState);
    }

    @Override
    public Boolean deleteUserAuthState(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    /**
     * Uses only the object's guid, so a null argument fails with NullPointerException at getGuid.
     */
    @Override
    public Boolean deleteUserAuthState(UserAuthStateDataObject userAuthState) throws BaseException
    {
        return deleteObject(userAuthState.getGuid());
    }

    /**
     * The number returned is deleteObjects' Long, unchanged.
     */
    @Override
    public Long deleteUserAuthStates(String filter, String params, List<String> values) throws BaseException
    {
        return deleteObjects(filter, params, values);
    }
}
