/*
 * Provides UserSettingDAO for UserSettingDataObject by delegating every method to BaseDAOImpl,
 * which the constructor ties to UserSettingDataObject.class. Guid lookups call getObject and
 * getObjects. Listing and find overloads each pad their missing arguments with null and forward
 * until findObjects or findKeys is called with all nine. Create, update and the two kinds of
 * delete map to single base methods, and apart from a static logger the class holds no state.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.UserSettingDAO;
import com.quavivel.ws.data.UserSettingDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of UserSettingDAO (getCount is inherited).
public class UserSettingDAOImpl extends BaseDAOImpl<UserSettingDataObject> implements UserSettingDAO
{
    private static final Logger log = Logger.getLogger(UserSettingDAOImpl.class.getName());

    /**
     * Ties the base to UserSettingDataObject.class, and every inherited call below goes through
     * that binding.
     */
    public UserSettingDAOImpl()
    {
        super(UserSettingDataObject.class);
    }

    /**
     * An unknown or null guid is handled however the inherited getObject handles it.
     */
    @Override
    public UserSettingDataObject getUserSetting(String guid) throws BaseException
    {
        return getObject(guid);
    }

    /**
     * Forwards the guid list unchanged, so order and missing settings follow getObjects.
     */
    @Override
    public List<UserSettingDataObject> getUserSettings(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    /**
     * Resolves via getAllUserSettings(null, null, null) and a null cursor, so findObjects is
     * called with nulls throughout.
     */
    @Override
    public List<UserSettingDataObject> getAllUserSettings() throws BaseException
    {
        return getAllUserSettings(null, null, null);
    }

    /**
     * Adds a null cursor so both listing forms share a single findObjects call.
     */
    @Override
    public List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserSettings(ordering, offset, count, null);
    }

    /**
     * No criteria are set, since filter, params, values, grouping and unique are null, and only
     * paging, ordering and cursor pass through.
     */
    @Override
    public List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Follows the listing chain but ends in findKeys, so it returns strings.
     */
    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserSettingKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Padding order: null offset and count, then null grouping and unique, then a null cursor,
     * before findObjects.
     */
    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserSettings(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUserSettings(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * All find overloads end here, passing the nine arguments to findObjects unchanged.
     */
    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Sets the cursor to null; no shorter key-search form exists in this class.
     */
    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Returns createObject's String for the saved setting.
     */
    @Override
    public String createUserSetting(UserSettingDataObject userSetting) throws BaseException
    {
        return createObject(userSetting);
    }

    /**
     * Passes on updateObject's Boolean.
     */
    @Override
    public Boolean updateUserSetting(UserSettingDataObject userSetting) throws BaseException
    {
        return updateObject(userSetting);
    }

    @Override
    public Boolean deleteUserSetting(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    /**
     * Deletes by getGuid() only, and a null setting throws NullPointerException before reaching
     * the base.
     */
    @Override
    public Boolean deleteUserSetting(UserSettingDataObject userSetting) throws BaseException
    {
        return deleteObject(userSetting.getGuid());
    }

    /**
     * The Long from deleteObjects is returned unchanged.
     */
    @Override
    public Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException
    {
        return deleteObjects(filter, params, values);
    }
}
