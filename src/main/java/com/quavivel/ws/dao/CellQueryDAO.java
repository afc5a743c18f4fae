/*
 * Declares the storage contract for CellQueryDataObject records: lookup by guid, full or paged
 * listing, filtered search, counting, and create, update and delete. Every method may throw
 * BaseException. Each overload adds arguments to the previous one, such as offset and count, then
 * grouping and uniqueness, then a StringCursor. The Keys methods return string keys rather than
 * full data objects.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.CellQueryDataObject;

import java.util.List;

/**
 * DAO for CellQueryDataObject.
 */
public interface CellQueryDAO
{
    CellQueryDataObject getCellQuery(String guid) throws BaseException;
    /**
     * Fetches several records at once from a list of guids.
     */
    List<CellQueryDataObject> getCellQueries(List<String> guids) throws BaseException;
    List<CellQueryDataObject> getAllCellQueries() throws BaseException;
    /**
     * Paged listing takes an ordering string, a Long offset and an Integer count.
     */
    List<CellQueryDataObject> getAllCellQueries(String ordering, Long offset, Integer count) throws BaseException;
    List<CellQueryDataObject> getAllCellQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllCellQueryKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllCellQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Search takes a filter, an ordering, a params declaration and a list of string values. The
     * longer overloads add a grouping string and a Boolean unique flag.
     */
    List<CellQueryDataObject> findCellQueries(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<CellQueryDataObject> findCellQueries(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<CellQueryDataObject> findCellQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<CellQueryDataObject> findCellQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findCellQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findCellQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Counts records matching the filter, params and values, with an extra aggregate string, and
     * returns a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Create returns a String, update and single delete return Boolean, and the filtered bulk
     * delete returns a Long.
     */
    String createCellQuery(CellQueryDataObject cellQuery) throws BaseException;
    Boolean updateCellQuery(CellQueryDataObject cellQuery) throws BaseException;
    Boolean deleteCellQuery(String guid) throws BaseException;
    Boolean deleteCellQuery(CellQueryDataObject cellQuery) throws BaseException;
    Long deleteCellQueries(String filter, String params, List<String> values) throws BaseException;

}
