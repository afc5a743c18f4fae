/*
 * Gives the persistence contract for DirectQuery records, extending Service, with BaseException on
 * every method. It offers single, batch-by-guid, full-listing and filtered reads, each listing in
 * entity and key-string forms and in cursor and non-cursor forms. The scalar create and update
 * take the same fourteen values as CellQueryService's. The one difference is that a String
 * inputAddress stands where that interface takes a CellLatitudeLongitude inputCell.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.DirectQuery;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

/**
 * DirectQuery service interface.
 * 
 */
public interface DirectQueryService extends Service
{
    DirectQuery getDirectQuery(String guid) throws BaseException;
    Object getDirectQuery(String guid, String field) throws BaseException;
    List<DirectQuery> getDirectQueries(List<String> guids) throws BaseException;  
    /**
     * The no-argument listing exposes no ordering or paging control to the caller.
     */
    List<DirectQuery> getAllDirectQueries() throws BaseException;
    List<DirectQuery> getAllDirectQueries(String ordering, Long offset, Integer count) throws BaseException;
    List<DirectQuery> getAllDirectQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllDirectQueryKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllDirectQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<DirectQuery> findDirectQueries(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * grouping and unique appear only on the eight- and nine-argument find overloads, and each is
     * a nullable boxed or reference type.
     */
    List<DirectQuery> findDirectQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<DirectQuery> findDirectQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findDirectQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findDirectQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Positional order here matches updateDirectQuery minus the guid; keeping both lists aligned
     * matters because many adjacent parameters are Strings.
     */
    String createDirectQuery(String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputAddress, String region, List<String> inputComponents) throws BaseException;
    String createDirectQuery(DirectQuery directQuery) throws BaseException;
    Boolean updateDirectQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputAddress, String region, List<String> inputComponents) throws BaseException;
    Boolean updateDirectQuery(DirectQuery directQuery) throws BaseException;
    Boolean deleteDirectQuery(String guid) throws BaseException;
    Boolean deleteDirectQuery(DirectQuery directQuery) throws BaseException;
    /**
     * Bulk delete shares filter, params and values with getCount but takes no aggregate, and
     * returns a Long.
     */
    Long deleteDirectQueries(String filter, String params, List<String> values) throws BaseException;
}
