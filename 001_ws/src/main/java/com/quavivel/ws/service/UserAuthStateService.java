package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.ExternalUserIdStruct;
import com.quavivel.ws.UserAuthState;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

public interface UserAuthStateService extends Service
{
    UserAuthState getUserAuthState(String guid) throws BaseException;
    Object getUserAuthState(String guid, String field) throws BaseException;
    List<UserAuthState> getUserAuthStates(List<String> guids) throws BaseException;
    List<UserAuthState> getAllUserAuthStates() throws BaseException;
    List<UserAuthState> getAllUserAuthStates(String ordering, Long offset, Integer count) throws BaseException;
    List<UserAuthState> getAllUserAuthStates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserAuthStateKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserAuthStateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<UserAuthState> findUserAuthStates(String namespace, String fieldName, String op, List<String> value) throws BaseException;
    List<UserAuthState> findUserAuthStates(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<UserAuthState> findUserAuthStates(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserAuthStateKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<String> findUserAuthStateKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String namespace, String fieldName, List<String> value, String op) throws BaseException;

    String createUserAuthState(String namespace, String tags, String provider, String providerTag, String clientId, String redirectUri, String pkceMethod, String jwtToken, String jwtPayload, String scope, ExternalUserIdStruct user, String state, Long expiresIn, Long issuedAt, Long lastUpdated) throws BaseException;
    String createUserAuthState(UserAuthState bean) throws BaseException;
    Boolean updateUserAuthState(String guid, String namespace, String tags, String provider, String providerTag, String clientId, String redirectUri, String pkceMethod, String jwtToken, String jwtPayload, String scope, ExternalUserIdStruct user, String state, Long expiresIn, Long issuedAt, Long lastUpdated) throws BaseException;
    Boolean updateUserAuthState(UserAuthState bean) throws BaseException;
    Boolean deleteUserAuthState(String guid) throws BaseException;
    Boolean deleteUserAuthState(UserAuthState bean) throws BaseException;
    Long deleteUserAuthStates(String namespace, String fieldName, List<String> value) throws BaseException;
}
