/*
 * Declares the operations a UserPassword service offers: reading by guid or by a single named
 * field, listing all records or keys with ordering, offset, count and an optional StringCursor,
 * querying by filter with parameters, counting, and creating, updating and deleting single records
 * or filtered sets. Each operation may throw BaseException. Overloads differ only by trailing
 * arguments, so the shortest forms leave paging, grouping and cursor out.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.HashedPasswordStruct;
import com.quavivel.ws.UserPassword;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

/**
 * UserPassword service interface.
 * 
 */
public interface UserPasswordService extends Service
{
    UserPassword getUserPassword(String guid) throws BaseException;
    /**
     * Returns Object because the value's type depends on which field the name selects.
     */
    Object getUserPassword(String guid, String field) throws BaseException;
    List<UserPassword> getUserPasswords(List<String> guids) throws BaseException;
    List<UserPassword> getAllUserPasswords() throws BaseException;
    List<UserPassword> getAllUserPasswords(String ordering, Long offset, Integer count) throws BaseException;
    List<UserPassword> getAllUserPasswords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The key variants return String keys in place of full UserPassword objects, with the same
     * paging arguments as the matching object listings.
     */
    List<String> getAllUserPasswordKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserPasswordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<UserPassword> findUserPasswords(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserPassword> findUserPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserPassword> findUserPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Counts by filter, params and values alone, plus an aggregate string; it takes no ordering or
     * paging arguments, unlike the find methods.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * The field-by-field create takes no guid, while the matching update takes one first; password
     * is passed as a HashedPasswordStruct rather than a plain string.
     */
    String createUserPassword(String admin, String user, String username, String email, String openId, HashedPasswordStruct password, Boolean resetRequired, String challengeQuestion, String challengeAnswer, String status, Long lastResetTime, Long expirationTime) throws BaseException;
    String createUserPassword(UserPassword userPassword) throws BaseException;
    Boolean updateUserPassword(String guid, String admin, String user, String username, String email, String openId, HashedPasswordStruct password, Boolean resetRequired, String challengeQuestion, String challengeAnswer, String status, Long lastResetTime, Long expirationTime) throws BaseException;
    Boolean updateUserPassword(UserPassword userPassword) throws BaseException;
    Boolean deleteUserPassword(String guid) throws BaseException;
    Boolean deleteUserPassword(UserPassword userPassword) throws BaseException;
    Long deleteUserPasswords(String filter, String params, List<String> values) throws BaseException;
}
