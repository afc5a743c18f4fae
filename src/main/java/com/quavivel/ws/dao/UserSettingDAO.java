/*
 * Declares the read, search, count and write operations for UserSettingDataObject records, and
 * each declares BaseException. Lookups use guid strings. The search overloads extend one another
 * up to filter, ordering, params, values, grouping, unique, offset, count and forwardCursor, which
 * is the argument list of BaseDAOImpl's findObjects and findKeys.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.UserSettingDataObject;

import java.util.List;

/**
 * DAO for UserSettingDataObject.
 */
public interface UserSettingDAO
{
    UserSettingDataObject getUserSetting(String guid) throws BaseException;
    List<UserSettingDataObject> getUserSettings(List<String> guids) throws BaseException;
    List<UserSettingDataObject> getAllUserSettings() throws BaseException;
    List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Only this getAllUserSettings overload carries a StringCursor, a mutable holder used for
     * cursor-based paging.
     */
    List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Returns Strings for the same arguments as the matching findUserSettings overload.
     */
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Identical in signature to BaseDAOImpl's public getCount, so a subclass of BaseDAOImpl
     * inherits an implementation.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    String createUserSetting(UserSettingDataObject userSetting) throws BaseException;
    Boolean updateUserSetting(UserSettingDataObject userSetting) throws BaseException;
    Boolean deleteUserSetting(String guid) throws BaseException;
    Boolean deleteUserSetting(UserSettingDataObject userSetting) throws BaseException;
    /**
     * Bulk delete by filter that returns a Long.
     */
    Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException;

}
