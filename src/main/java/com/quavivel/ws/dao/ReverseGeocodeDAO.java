/*
 * Lays out storage and retrieval for ReverseGeocodeDataObject records, keyed by String guid. Reads
 * go from a single guid lookup to batch, full and paged listings. Queries take a filter, its
 * params and values, plus optional grouping, uniqueness, paging and a StringCursor, and return
 * either data objects or String keys. The same filter triple also drives getCount and the bulk
 * delete. Each longer overload keeps the earlier argument order, and every method declares
 * BaseException.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.ReverseGeocodeDataObject;

import java.util.List;

// TBD: How to create a persistent object from another persistent object (as a "copy")?

public interface ReverseGeocodeDAO 
{
    /**
     * Reads one record by the guid that createReverseGeocode returns.
     */
    ReverseGeocodeDataObject getReverseGeocode(String guid) throws BaseException;
    List<ReverseGeocodeDataObject> getReverseGeocodes(List<String> guids) throws BaseException;
    List<ReverseGeocodeDataObject> getAllReverseGeocodes() throws BaseException;
    List<ReverseGeocodeDataObject> getAllReverseGeocodes(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Adds a trailing StringCursor to the ordering, offset and count of the three-argument
     * listing.
     */
    List<ReverseGeocodeDataObject> getAllReverseGeocodes(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    List<String> getAllReverseGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllReverseGeocodeKeys(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;

    // [Find API]
    List<ReverseGeocodeDataObject> findReverseGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ReverseGeocodeDataObject> findReverseGeocodes(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<ReverseGeocodeDataObject> findReverseGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * Longest object-returning find; its arguments match those of findReverseGeocodeKeys in its
     * cursor-taking form.
     */
    List<ReverseGeocodeDataObject> findReverseGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    List<String> findReverseGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findReverseGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    /**
     * Counts over the same filter, params and values as a find, with an aggregate string appended
     * and no paging.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    // [/Find API]

    String createReverseGeocode(ReverseGeocodeDataObject reverseGeocode) throws BaseException;   // Returns guid
    Boolean updateReverseGeocode(ReverseGeocodeDataObject reverseGeocode) throws BaseException;    // Returns success (true) or failure (false).
    Boolean deleteReverseGeocode(String guid) throws BaseException;    // Returns success (true) or failure (false). 
    Boolean deleteReverseGeocode(ReverseGeocodeDataObject reverseGeocode) throws BaseException;    // Returns success (true) or failure (false). 
    /**
     * Condition-based delete that takes the filter triple used by find and getCount, so a find can
     * preview the records it removes.
     */
    Long deleteReverseGeocodes(String filter, String params, List<String> values) throws BaseException;   // Returns count.
}
