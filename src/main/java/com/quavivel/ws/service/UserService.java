/*
 * Declares the User service contract: fetching a user by guid, a single field by name or a list of
 * guids, listing users or their keys with ordering, offset, count and an optional StringCursor,
 * finding by filter, counting, and the create, update and delete operations, including a filtered
 * bulk delete. Every method may throw BaseException.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.GaeUserStruct;
import com.quavivel.ws.GeoPointStruct;
import com.quavivel.ws.User;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

/**
 * User service interface.
 * 
 */
public interface UserService extends Service
{
    User getUser(String guid) throws BaseException;
    /**
     * The result is typed Object since the requested field name determines what kind of value
     * comes back.
     */
    Object getUser(String guid, String field) throws BaseException;
    List<User> getUsers(List<String> guids) throws BaseException;
    List<User> getAllUsers() throws BaseException;
    List<User> getAllUsers(String ordering, Long offset, Integer count) throws BaseException;
    List<User> getAllUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * The four-argument find leaves grouping, uniqueness, offset, count and cursor out; the longer
     * overloads add them in that order.
     */
    List<User> findUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<User> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<User> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Same filter, params and values arguments as deleteUsers, plus an aggregate string; no
     * ordering or paging applies.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Creation takes every field separately but no guid; nested values such as gaeUser and
     * geoPoint are passed as GaeUserStruct and GeoPointStruct values.
     */
    String createUser(String managerApp, Long appAcl, String gaeApp, String aeryId, String sessionId, String ancestorGuid, String name, String usercode, String username, String nickname, String avatar, String email, String openId, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, String streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseException;
    String createUser(User user) throws BaseException;
    /**
     * Mirrors the field-by-field create with guid added in front; both lists hold the same values
     * in the same order.
     */
    Boolean updateUser(String guid, String managerApp, Long appAcl, String gaeApp, String aeryId, String sessionId, String ancestorGuid, String name, String usercode, String username, String nickname, String avatar, String email, String openId, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, String streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseException;
    Boolean updateUser(User user) throws BaseException;
    Boolean deleteUser(String guid) throws BaseException;
    Boolean deleteUser(User user) throws BaseException;
    /**
     * Bulk delete by filter returns a Long, while the single deletes return Boolean.
     */
    Long deleteUsers(String filter, String params, List<String> values) throws BaseException;
}
