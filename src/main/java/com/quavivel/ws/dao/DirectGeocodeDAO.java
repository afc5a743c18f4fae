/*
 * Declares the storage contract for DirectGeocodeDataObject records, the type that
 * DirectGeocodeBean wraps. It covers lookup by guid, full or paged listing, filtered search,
 * counting, and create, update and delete. Every method may throw BaseException. The overloads
 * grow step by step, adding paging, then grouping and uniqueness, then a StringCursor, and the
 * Keys variants return string keys instead of objects.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.DirectGeocodeDataObject;

import java.util.List;

/**
 * DAO for DirectGeocodeDataObject.
 */
public interface DirectGeocodeDAO
{
    DirectGeocodeDataObject getDirectGeocode(String guid) throws BaseException;
    /**
     * Batch lookup: takes a list of guids and returns a list of data objects.
     */
    List<DirectGeocodeDataObject> getDirectGeocodes(List<String> guids) throws BaseException;
    List<DirectGeocodeDataObject> getAllDirectGeocodes() throws BaseException;
    /**
     * Paged overloads take an ordering string, a Long offset and an Integer count.
     */
    List<DirectGeocodeDataObject> getAllDirectGeocodes(String ordering, Long offset, Integer count) throws BaseException;
    List<DirectGeocodeDataObject> getAllDirectGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllDirectGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllDirectGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Search takes a filter, an ordering, a params declaration and the matching list of string
     * values.
     */
    List<DirectGeocodeDataObject> findDirectGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<DirectGeocodeDataObject> findDirectGeocodes(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<DirectGeocodeDataObject> findDirectGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<DirectGeocodeDataObject> findDirectGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findDirectGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findDirectGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Counts matches for the same filter, params and values, with an aggregate string, and returns
     * a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Create returns a String, update and single delete return Boolean, and the filtered bulk
     * delete returns a Long.
     */
    String createDirectGeocode(DirectGeocodeDataObject directGeocode) throws BaseException;
    Boolean updateDirectGeocode(DirectGeocodeDataObject directGeocode) throws BaseException;
    Boolean deleteDirectGeocode(String guid) throws BaseException;
    /**
     * This overload deletes by passing the data object itself rather than its guid.
     */
    Boolean deleteDirectGeocode(DirectGeocodeDataObject directGeocode) throws BaseException;
    Long deleteDirectGeocodes(String filter, String params, List<String> values) throws BaseException;

}
