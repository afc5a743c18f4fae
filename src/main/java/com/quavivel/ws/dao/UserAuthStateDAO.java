/*
 * Declares every persistence operation for UserAuthStateDataObject, and each one declares
 * BaseException. Records are read one at a time or as a list by guid strings. They can also be
 * listed with ordering and paging, searched with a JDO-style filter and declared params with
 * positional values, counted, or written. The widest find overload mirrors the argument list of
 * BaseDAOImpl's findObjects, with a StringCursor last for cursor-based paging.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.UserAuthStateDataObject;

import java.util.List;

/**
 * DAO for UserAuthStateDataObject.
 */
public interface UserAuthStateDAO
{
    UserAuthStateDataObject getUserAuthState(String guid) throws BaseException;
    List<UserAuthStateDataObject> getUserAuthStates(List<String> guids) throws BaseException;
    List<UserAuthStateDataObject> getAllUserAuthStates() throws BaseException;
    List<UserAuthStateDataObject> getAllUserAuthStates(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * This overload adds a StringCursor, a mutable holder, so a cursor can travel both into and
     * out of the call.
     */
    List<UserAuthStateDataObject> getAllUserAuthStates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserAuthStateKeys(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Returns Strings for the same ordering and paging arguments, with no data objects.
     */
    List<String> getAllUserAuthStateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserAuthStateDataObject> findUserAuthStates(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserAuthStateDataObject> findUserAuthStates(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<UserAuthStateDataObject> findUserAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserAuthStateDataObject> findUserAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Its signature is identical to the public getCount in BaseDAOImpl, so a subclass of that
     * class inherits an implementation.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    String createUserAuthState(UserAuthStateDataObject userAuthState) throws BaseException;
    Boolean updateUserAuthState(UserAuthStateDataObject userAuthState) throws BaseException;
    Boolean deleteUserAuthState(String guid) throws BaseException;
    Boolean deleteUserAuthState(UserAuthStateDataObject userAuthState) throws BaseException;
    /**
     * Removes the records that match the filter and returns a Long, not a Boolean.
     */
    Long deleteUserAuthStates(String filter, String params, List<String> values) throws BaseException;

}
