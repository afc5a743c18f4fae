/*
 * Specifies storage operations for PlaceAddressDataObject, with a String guid as each record's
 * key. Reads can target one guid, a list of guids, or every record, optionally ordered and paged.
 * Searches combine a filter, its params and a list of values, and may add grouping, uniqueness,
 * paging and a StringCursor. Results are either data objects or String keys. Writes create a
 * record and return its guid, update a record from a data object, or delete by guid, by object or
 * by condition.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.PlaceAddressDataObject;

import java.util.List;

// TBD: How to create a persistent object from another persistent object (as a "copy")?

public interface PlaceAddressDAO 
{
    PlaceAddressDataObject getPlaceAddress(String guid) throws BaseException;
    /**
     * Batch read that maps a list of guids to a list of data objects.
     */
    List<PlaceAddressDataObject> getPlaceAddresses(List<String> guids) throws BaseException;
    List<PlaceAddressDataObject> getAllPlaceAddresses() throws BaseException;
    List<PlaceAddressDataObject> getAllPlaceAddresses(String ordering, Long offset, Integer count) throws BaseException;
    List<PlaceAddressDataObject> getAllPlaceAddresses(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    /**
     * Returns String keys instead of data objects, taking the same ordering, offset and count as
     * the paged object listing.
     */
    List<String> getAllPlaceAddressKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllPlaceAddressKeys(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;

    // [Find API]
    List<PlaceAddressDataObject> findPlaceAddresses(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Adds Long offset and Integer count to the four-argument find, so the offset range is wider
     * than the page-size range.
     */
    List<PlaceAddressDataObject> findPlaceAddresses(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<PlaceAddressDataObject> findPlaceAddresses(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<PlaceAddressDataObject> findPlaceAddresses(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    List<String> findPlaceAddressKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findPlaceAddressKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    /**
     * Shares the filter, params and values argument order with findPlaceAddresses and
     * deletePlaceAddresses.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    // [/Find API]

    String createPlaceAddress(PlaceAddressDataObject placeAddress) throws BaseException;   // Returns guid
    Boolean updatePlaceAddress(PlaceAddressDataObject placeAddress) throws BaseException;    // Returns success (true) or failure (false).
    /**
     * Deletes by the guid string that createPlaceAddress returns.
     */
    Boolean deletePlaceAddress(String guid) throws BaseException;    // Returns success (true) or failure (false). 
    Boolean deletePlaceAddress(PlaceAddressDataObject placeAddress) throws BaseException;    // Returns success (true) or failure (false). 
    Long deletePlaceAddresses(String filter, String params, List<String> values) throws BaseException;   // Returns count.
}
