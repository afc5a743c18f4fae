/*
 * Sets out CellQuery persistence on top of Service, with BaseException on every method. Lookups go
 * by guid, by guid plus field name, by guid list, or by listing. Listings exist both as full
 * entities and as key strings, each with and without a StringCursor. The scalar create takes
 * fourteen values, including a CellLatitudeLongitude inputCell and a ReferrerInfoStruct, and the
 * scalar update takes the same fourteen after a guid.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.CellLatitudeLongitude;
import com.quavivel.ws.CellQuery;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

/**
 * CellQuery service interface.
 * 
 */
public interface CellQueryService extends Service
{
    CellQuery getCellQuery(String guid) throws BaseException;
    Object getCellQuery(String guid, String field) throws BaseException;
    List<CellQuery> getCellQueries(List<String> guids) throws BaseException;  
    List<CellQuery> getAllCellQueries() throws BaseException;
    List<CellQuery> getAllCellQueries(String ordering, Long offset, Integer count) throws BaseException;
    List<CellQuery> getAllCellQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllCellQueryKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllCellQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * The shortest find overload drops grouping, unique, offset and count, leaving only filter,
     * ordering, params and values.
     */
    List<CellQuery> findCellQueries(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Boxed Boolean unique, Long offset and Integer count let callers pass null for any of them.
     */
    List<CellQuery> findCellQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<CellQuery> findCellQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findCellQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findCellQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Values follow a fixed positional order with several adjacent Strings, so swapping two
     * arguments still compiles; the CellQuery overload avoids this.
     */
    String createCellQuery(String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, CellLatitudeLongitude inputCell, String region, List<String> inputComponents) throws BaseException;
    String createCellQuery(CellQuery cellQuery) throws BaseException;
    Boolean updateCellQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, CellLatitudeLongitude inputCell, String region, List<String> inputComponents) throws BaseException;
    Boolean updateCellQuery(CellQuery cellQuery) throws BaseException;
    Boolean deleteCellQuery(String guid) throws BaseException;
    Boolean deleteCellQuery(CellQuery cellQuery) throws BaseException;
    /**
     * Bulk delete uses the same filter, params and values trio as getCount, minus aggregate, and
     * reports a Long rather than the Boolean of single deletes.
     */
    Long deleteCellQueries(String filter, String params, List<String> values) throws BaseException;
}
