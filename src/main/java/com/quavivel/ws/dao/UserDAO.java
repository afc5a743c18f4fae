/*
 * Declares the operations on UserDataObject records: lookup by guid or by a guid list, listing and
 * filtered search with paging, counting, create, update, and single or filtered delete, each
 * declaring BaseException. The full find overload lists filter, ordering, params, values,
 * grouping, unique, offset, count and forwardCursor. That is the same order BaseDAOImpl's
 * findObjects and findKeys use.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.UserDataObject;

import java.util.List;

/**
 * DAO for UserDataObject.
 */
public interface UserDAO
{
    UserDataObject getUser(String guid) throws BaseException;
    List<UserDataObject> getUsers(List<String> guids) throws BaseException;
    List<UserDataObject> getAllUsers() throws BaseException;
    List<UserDataObject> getAllUsers(String ordering, Long offset, Integer count) throws BaseException;
    List<UserDataObject> getAllUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * This widest overload is the only findUsers variant that accepts a StringCursor.
     */
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Shares the exact signature of BaseDAOImpl's public getCount, so an implementation extending
     * that class inherits it.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    String createUser(UserDataObject user) throws BaseException;
    Boolean updateUser(UserDataObject user) throws BaseException;
    Boolean deleteUser(String guid) throws BaseException;
    Boolean deleteUser(UserDataObject user) throws BaseException;
    /**
     * The filtered delete returns a Long count where the single deletes return a Boolean.
     */
    Long deleteUsers(String filter, String params, List<String> values) throws BaseException;

}
