/*
 * Declares the lookup, query, count and write operations for ReverseQueryDataObject records, and
 * every one declares BaseException. Single records are addressed by a guid string. The list
 * queries come as overloads that add arguments step by step up to the full set: filter, ordering,
 * params, values, grouping, unique, offset, count and forwardCursor. That full set is the same
 * argument list that BaseDAOImpl's findObjects and findKeys take.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.ReverseQueryDataObject;

import java.util.List;

/**
 * DAO for ReverseQueryDataObject.
 */
public interface ReverseQueryDAO
{
    ReverseQueryDataObject getReverseQuery(String guid) throws BaseException;
    List<ReverseQueryDataObject> getReverseQueries(List<String> guids) throws BaseException;
    List<ReverseQueryDataObject> getAllReverseQueries() throws BaseException;
    List<ReverseQueryDataObject> getAllReverseQueries(String ordering, Long offset, Integer count) throws BaseException;
    List<ReverseQueryDataObject> getAllReverseQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Takes the same paging arguments as getAllReverseQueries but returns String identifiers
     * instead of whole data objects.
     */
    List<String> getAllReverseQueryKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllReverseQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<ReverseQueryDataObject> findReverseQueries(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ReverseQueryDataObject> findReverseQueries(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<ReverseQueryDataObject> findReverseQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ReverseQueryDataObject> findReverseQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findReverseQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findReverseQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Has the same signature as the public getCount in BaseDAOImpl, so an implementation built on
     * that base class gets it by inheritance.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    String createReverseQuery(ReverseQueryDataObject reverseQuery) throws BaseException;
    Boolean updateReverseQuery(ReverseQueryDataObject reverseQuery) throws BaseException;
    Boolean deleteReverseQuery(String guid) throws BaseException;
    Boolean deleteReverseQuery(ReverseQueryDataObject reverseQuery) throws BaseException;
    /**
     * The filtered bulk delete returns a Long, unlike the Boolean of the single-record deletes
     * above.
     */
    Long deleteReverseQueries(String filter, String params, List<String> values) throws BaseException;

}
