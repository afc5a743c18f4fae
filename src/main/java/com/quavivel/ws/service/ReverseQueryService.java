/*
 * Declares the operations on ReverseQuery records: fetch by guid or guids, list all with optional
 * paging and a StringCursor, search by filter with optional grouping, uniqueness and paging,
 * count, and create, update and delete. Search results come either as ReverseQuery objects or as
 * String keys. All methods declare BaseException. The interface extends the empty Service type.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.ReverseQuery;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

public interface ReverseQueryService extends Service
{
    ReverseQuery getReverseQuery(String guid) throws BaseException;
    Object getReverseQuery(String guid, String field) throws BaseException;
    List<ReverseQuery> getReverseQueries(List<String> guids) throws BaseException;
    List<ReverseQuery> getAllReverseQueries() throws BaseException;
    List<ReverseQuery> getAllReverseQueries(String ordering, Long offset, Integer count) throws BaseException;
    List<ReverseQuery> getAllReverseQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllReverseQueryKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllReverseQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * The shortest search form takes filter, ordering, params and values, with no grouping,
     * uniqueness, paging or cursor.
     */
    List<ReverseQuery> findReverseQueries(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ReverseQuery> findReverseQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ReverseQuery> findReverseQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findReverseQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findReverseQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Takes no ordering or paging, only the filter triple and an aggregate string.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * The first eleven parameters, user through deferred, match PlaceQueryService.createPlaceQuery
     * in name, type and order. Only the trailing inputGeocode, region and inputComponents differ.
     */
    String createReverseQuery(String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputGeocode, String region, List<String> inputComponents) throws BaseException;
    String createReverseQuery(ReverseQuery reverseQuery) throws BaseException;
    /**
     * Takes guid followed by the fourteen create fields in the same order.
     */
    Boolean updateReverseQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputGeocode, String region, List<String> inputComponents) throws BaseException;
    Boolean updateReverseQuery(ReverseQuery reverseQuery) throws BaseException;
    Boolean deleteReverseQuery(String guid) throws BaseException;
    /**
     * Takes the whole ReverseQuery instead of a guid string.
     */
    Boolean deleteReverseQuery(ReverseQuery reverseQuery) throws BaseException;
    Long deleteReverseQueries(String filter, String params, List<String> values) throws BaseException;
}
