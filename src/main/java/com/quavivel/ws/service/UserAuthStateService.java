/*
 * Declares the operations on UserAuthState records: single and batch lookup by guid, listing with
 * optional paging and a StringCursor, filtered searches in object and String-key forms, counting,
 * and create, update, single delete and filter-based bulk delete. Every method may throw
 * BaseException. The interface extends the empty Service type, as the other entity services here
 * do.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.ExternalUserIdStruct;
import com.quavivel.ws.UserAuthState;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

public interface UserAuthStateService extends Service
{
    UserAuthState getUserAuthState(String guid) throws BaseException;
    /**
     * The result is typed Object, so the caller casts it for the field it requests.
     */
    Object getUserAuthState(String guid, String field) throws BaseException;
    List<UserAuthState> getUserAuthStates(List<String> guids) throws BaseException;
    List<UserAuthState> getAllUserAuthStates() throws BaseException;
    List<UserAuthState> getAllUserAuthStates(String ordering, Long offset, Integer count) throws BaseException;
    List<UserAuthState> getAllUserAuthStates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserAuthStateKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserAuthStateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<UserAuthState> findUserAuthStates(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserAuthState> findUserAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserAuthState> findUserAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * The StringCursor is an object reference, so any state the implementation records on it stays
     * visible to the caller after return.
     */
    List<String> findUserAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Takes fifteen fields. externalId is an ExternalUserIdStruct, while firstAuthTime,
     * lastAuthTime and expirationTime are Longs, and the rest are Strings.
     */
    String createUserAuthState(String providerId, String user, String username, String email, String openId, String deviceId, String sessionId, String authToken, String authStatus, String externalAuth, ExternalUserIdStruct externalId, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime) throws BaseException;
    String createUserAuthState(UserAuthState userAuthState) throws BaseException;
    /**
     * Takes guid first, then the fifteen create fields in the same order and with the same types.
     */
    Boolean updateUserAuthState(String guid, String providerId, String user, String username, String email, String openId, String deviceId, String sessionId, String authToken, String authStatus, String externalAuth, ExternalUserIdStruct externalId, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime) throws BaseException;
    Boolean updateUserAuthState(UserAuthState userAuthState) throws BaseException;
    Boolean deleteUserAuthState(String guid) throws BaseException;
    /**
     * Takes the whole UserAuthState rather than a guid, and returns Boolean like the guid
     * overload.
     */
    Boolean deleteUserAuthState(UserAuthState userAuthState) throws BaseException;
    Long deleteUserAuthStates(String filter, String params, List<String> values) throws BaseException;
}
