/*
 * Defines the storage contract for ExternalUserAuthDataObject records, which callers address by a
 * String guid. It covers single and batch reads, full and paged listings, filtered finds with a
 * count, and create, update and delete. Most listing and find calls come in two forms, one
 * returning whole data objects and one returning only String keys. Each longer overload repeats
 * the shorter one's arguments in the same order and adds more. Every method declares the checked
 * BaseException.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.ExternalUserAuthDataObject;

import java.util.List;

// TBD: How to create a persistent object from another persistent object (as a "copy")?

public interface ExternalUserAuthDAO 
{
    ExternalUserAuthDataObject getExternalUserAuth(String guid) throws BaseException;
    List<ExternalUserAuthDataObject> getExternalUserAuths(List<String> guids) throws BaseException;
    List<ExternalUserAuthDataObject> getAllExternalUserAuths() throws BaseException;
    /**
     * offset is a Long while count is an Integer, so a starting position may go beyond the int
     * range but a page size may not.
     */
    List<ExternalUserAuthDataObject> getAllExternalUserAuths(String ordering, Long offset, Integer count) throws BaseException;
    List<ExternalUserAuthDataObject> getAllExternalUserAuths(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;

    // [Find API]
    List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * filter, params and values keep the same order here as in getCount and
     * deleteExternalUserAuths, so a single condition can be reused to list, count or bulk-delete
     * the same records.
     */
    List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    /**
     * Takes find's filter, params and values but no ordering or paging, and adds an aggregate
     * string.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    // [/Find API]

    String createExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException;   // Returns guid
    Boolean updateExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException;    // Returns success (true) or failure (false).
    Boolean deleteExternalUserAuth(String guid) throws BaseException;    // Returns success (true) or failure (false). 
    Boolean deleteExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException;    // Returns success (true) or failure (false). 
    /**
     * Bulk counterpart of the single deletes: it selects records by a condition instead of by a
     * guid or an object.
     */
    Long deleteExternalUserAuths(String filter, String params, List<String> values) throws BaseException;   // Returns count.
}
