/*
 * Declares the UserSetting service contract: lookups by guid, by one field name or by many guids,
 * listings of settings or keys with ordering, offset, count and an optional StringCursor, filtered
 * finds and counts, and create, update and delete, both single and filtered. All methods may throw
 * BaseException.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.UserSetting;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

/**
 * UserSetting service interface.
 * 
 */
public interface UserSettingService extends Service
{
    UserSetting getUserSetting(String guid) throws BaseException;
    /**
     * Returns Object so that one method can hand back whichever field the name selects.
     */
    Object getUserSetting(String guid, String field) throws BaseException;
    List<UserSetting> getUserSettings(List<String> guids) throws BaseException;
    List<UserSetting> getAllUserSettings() throws BaseException;
    List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException;
    List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * These return String keys rather than UserSetting objects for the same ordering and paging
     * inputs.
     */
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * The shortest find omits grouping, unique, offset, count and cursor.
     */
    List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * A setting is created from just user and email; no guid is passed, unlike updateUserSetting,
     * which takes the guid first.
     */
    String createUserSetting(String user, String email) throws BaseException;
    String createUserSetting(UserSetting userSetting) throws BaseException;
    Boolean updateUserSetting(String guid, String user, String email) throws BaseException;
    Boolean updateUserSetting(UserSetting userSetting) throws BaseException;
    Boolean deleteUserSetting(String guid) throws BaseException;
    Boolean deleteUserSetting(UserSetting userSetting) throws BaseException;
    /**
     * Deletes every setting matching the filter and reports a Long, where single deletes report a
     * Boolean.
     */
    Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException;
}
