/*
 * Lays out persistence operations for ExternalUserAuth records as a Service; every method declares
 * BaseException. Reads cover lookup by guid, by guid and field name, by guid list, unfiltered
 * listings and filtered finds. The listings also come in key-string and StringCursor variants. The
 * scalar create takes twenty-five values, mostly Strings, plus an ExternalUserIdStruct and two
 * Long fields, authTime and expirationTime. The scalar update repeats them after a guid.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.ExternalUserAuth;
import com.quavivel.ws.ExternalUserIdStruct;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

/**
 * ExternalUserAuth service interface.
 * 
 */
public interface ExternalUserAuthService extends Service
{
    ExternalUserAuth getExternalUserAuth(String guid) throws BaseException;
    /**
     * Returns a single field as Object; the caller casts according to that field's declared type.
     */
    Object getExternalUserAuth(String guid, String field) throws BaseException;
    List<ExternalUserAuth> getExternalUserAuths(List<String> guids) throws BaseException;  
    List<ExternalUserAuth> getAllExternalUserAuths() throws BaseException;
    List<ExternalUserAuth> getAllExternalUserAuths(String ordering, Long offset, Integer count) throws BaseException;
    List<ExternalUserAuth> getAllExternalUserAuths(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ExternalUserAuth> findExternalUserAuths(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ExternalUserAuth> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * The nine-argument find adds a StringCursor after count, the same last-position placement
     * used by the cursor listings.
     */
    List<ExternalUserAuth> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Twenty-two of these parameters are Strings, with pairs such as accessToken and
     * accessTokenSecret adjacent, so swapped arguments compile silently; the ExternalUserAuth
     * overload sidesteps the positional order.
     */
    String createExternalUserAuth(String user, String authType, String providerId, String providerDomain, ExternalUserIdStruct externalUserId, String requestToken, String accessToken, String accessTokenSecret, String email, String firstName, String lastName, String fullName, String displayName, String description, String gender, String dateOfBirth, String profileImageUrl, String timeZone, String postalCode, String location, String country, String language, String status, Long authTime, Long expirationTime) throws BaseException;
    String createExternalUserAuth(ExternalUserAuth externalUserAuth) throws BaseException;
    Boolean updateExternalUserAuth(String guid, String user, String authType, String providerId, String providerDomain, ExternalUserIdStruct externalUserId, String requestToken, String accessToken, String accessTokenSecret, String email, String firstName, String lastName, String fullName, String displayName, String description, String gender, String dateOfBirth, String profileImageUrl, String timeZone, String postalCode, String location, String country, String language, String status, Long authTime, Long expirationTime) throws BaseException;
    /**
     * Update returns a Boolean, in contrast with create's String and the bulk delete's Long.
     */
    Boolean updateExternalUserAuth(ExternalUserAuth externalUserAuth) throws BaseException;    
    Boolean deleteExternalUserAuth(String guid) throws BaseException;
    Boolean deleteExternalUserAuth(ExternalUserAuth externalUserAuth) throws BaseException;
    /**
     * Bulk removal is selected by filter, params and values, the same trio getCount and the find
     * methods take.
     */
    Long deleteExternalUserAuths(String filter, String params, List<String> values) throws BaseException;
}
