/*
 * Declares the storage contract for DirectQueryDataObject records: lookup by guid, full or paged
 * listing, filtered search, counting, and create, update and delete. Every method may throw
 * BaseException. The overloads extend one another with offset and count, then grouping and a
 * unique flag, then a StringCursor. The Keys variants return string keys instead of data objects.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.DirectQueryDataObject;

import java.util.List;

/**
 * DAO for DirectQueryDataObject.
 */
public interface DirectQueryDAO
{
    DirectQueryDataObject getDirectQuery(String guid) throws BaseException;
    /**
     * Batch lookup from a list of guids.
     */
    List<DirectQueryDataObject> getDirectQueries(List<String> guids) throws BaseException;
    List<DirectQueryDataObject> getAllDirectQueries() throws BaseException;
    /**
     * Paged listing takes an ordering string, a Long offset and an Integer count.
     */
    List<DirectQueryDataObject> getAllDirectQueries(String ordering, Long offset, Integer count) throws BaseException;
    List<DirectQueryDataObject> getAllDirectQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllDirectQueryKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllDirectQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Search takes a filter string, an ordering, a params declaration and a list of string values
     * for those params.
     */
    List<DirectQueryDataObject> findDirectQueries(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<DirectQueryDataObject> findDirectQueries(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<DirectQueryDataObject> findDirectQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<DirectQueryDataObject> findDirectQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findDirectQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findDirectQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Counts matching records with the same filter inputs plus an aggregate string, and returns a
     * Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Create returns a String, update and single delete return Boolean, and the filtered bulk
     * delete returns a Long.
     */
    String createDirectQuery(DirectQueryDataObject directQuery) throws BaseException;
    Boolean updateDirectQuery(DirectQueryDataObject directQuery) throws BaseException;
    Boolean deleteDirectQuery(String guid) throws BaseException;
    Boolean deleteDirectQuery(DirectQueryDataObject directQuery) throws BaseException;
    Long deleteDirectQueries(String filter, String params, List<String> values) throws BaseException;

}
