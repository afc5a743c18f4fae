/*
 * Gives the persistence contract for PlaceQueryDataObject records, using a String guid as the key.
 * It offers lookups by one or many guids, and listings of all records in full or paged form, with
 * or without a StringCursor. It also has filter-based finds and a count that take a filter, params
 * and values. Finds and listings each have key-only counterparts that return Strings. Create
 * returns a guid; update, delete and bulk delete change stored records. BaseException is declared
 * throughout.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.PlaceQueryDataObject;

import java.util.List;

// TBD: How to create a persistent object from another persistent object (as a "copy")?

public interface PlaceQueryDAO 
{
    PlaceQueryDataObject getPlaceQuery(String guid) throws BaseException;
    /**
     * Resolves a list of guids to their data objects in a single call.
     */
    List<PlaceQueryDataObject> getPlaceQueries(List<String> guids) throws BaseException;
    List<PlaceQueryDataObject> getAllPlaceQueries() throws BaseException;
    List<PlaceQueryDataObject> getAllPlaceQueries(String ordering, Long offset, Integer count) throws BaseException;
    List<PlaceQueryDataObject> getAllPlaceQueries(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    /**
     * Key-returning form of the paged listing, with the same three arguments.
     */
    List<String> getAllPlaceQueryKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllPlaceQueryKeys(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;

    // [Find API]
    List<PlaceQueryDataObject> findPlaceQueries(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<PlaceQueryDataObject> findPlaceQueries(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    /**
     * Adds grouping and a Boolean unique flag ahead of offset and count.
     */
    List<PlaceQueryDataObject> findPlaceQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<PlaceQueryDataObject> findPlaceQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    List<String> findPlaceQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findPlaceQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    /**
     * Uses the find API's filter, params and values with an added aggregate string, and returns a
     * Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    // [/Find API]

    String createPlaceQuery(PlaceQueryDataObject placeQuery) throws BaseException;   // Returns guid
    Boolean updatePlaceQuery(PlaceQueryDataObject placeQuery) throws BaseException;    // Returns success (true) or failure (false).
    Boolean deletePlaceQuery(String guid) throws BaseException;    // Returns success (true) or failure (false). 
    /**
     * Takes the data object itself instead of its guid, for callers that already hold one.
     */
    Boolean deletePlaceQuery(PlaceQueryDataObject placeQuery) throws BaseException;    // Returns success (true) or failure (false). 
    Long deletePlaceQueries(String filter, String params, List<String> values) throws BaseException;   // Returns count.
}
