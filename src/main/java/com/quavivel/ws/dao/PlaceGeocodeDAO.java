/*
 * Holds the data-access interface for PlaceGeocodeDataObject records, each addressed by a String
 * guid. Callers read by guid or guid list, list all records, or run filtered finds, choosing
 * between full objects and their String keys. A count over the same filter arguments and a bulk
 * delete over that condition sit alongside single-record create, update and delete. Each overload
 * extends a shorter one by appending parameters. Every method declares BaseException.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.PlaceGeocodeDataObject;

import java.util.List;

// TBD: How to create a persistent object from another persistent object (as a "copy")?

public interface PlaceGeocodeDAO 
{
    /**
     * Fetches one record, addressed by the guid that createPlaceGeocode returns.
     */
    PlaceGeocodeDataObject getPlaceGeocode(String guid) throws BaseException;
    List<PlaceGeocodeDataObject> getPlaceGeocodes(List<String> guids) throws BaseException;
    List<PlaceGeocodeDataObject> getAllPlaceGeocodes() throws BaseException;
    List<PlaceGeocodeDataObject> getAllPlaceGeocodes(String ordering, Long offset, Integer count) throws BaseException;
    List<PlaceGeocodeDataObject> getAllPlaceGeocodes(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    /**
     * Lists keys instead of full objects, taking ordering, a Long offset and an Integer count.
     */
    List<String> getAllPlaceGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllPlaceGeocodeKeys(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;

    // [Find API]
    List<PlaceGeocodeDataObject> findPlaceGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<PlaceGeocodeDataObject> findPlaceGeocodes(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    /**
     * Grouping and unique come between the values list and the paging pair.
     */
    List<PlaceGeocodeDataObject> findPlaceGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<PlaceGeocodeDataObject> findPlaceGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    List<String> findPlaceGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findPlaceGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    /**
     * Takes no ordering or paging; an aggregate string follows the filter, params and values.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    // [/Find API]

    String createPlaceGeocode(PlaceGeocodeDataObject placeGeocode) throws BaseException;   // Returns guid
    Boolean updatePlaceGeocode(PlaceGeocodeDataObject placeGeocode) throws BaseException;    // Returns success (true) or failure (false).
    /**
     * Takes only the guid, while the overload that follows takes the whole data object.
     */
    Boolean deletePlaceGeocode(String guid) throws BaseException;    // Returns success (true) or failure (false). 
    Boolean deletePlaceGeocode(PlaceGeocodeDataObject placeGeocode) throws BaseException;    // Returns success (true) or failure (false). 
    Long deletePlaceGeocodes(String filter, String params, List<String> values) throws BaseException;   // Returns count.
}
