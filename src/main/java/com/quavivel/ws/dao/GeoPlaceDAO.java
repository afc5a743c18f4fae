/*
 * Sets out the persistence interface for GeoPlaceDataObject records, identified by a String guid.
 * Callers can fetch by one guid or a list of guids, page through every record, or search with a
 * filter, its parameter declaration and a list of values. Search results come either as full data
 * objects or as their String keys. Creation hands back a guid, and that guid is the input to the
 * single-record read and the guid-based delete. Every method declares BaseException.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.GeoPlaceDataObject;

import java.util.List;

// TBD: How to create a persistent object from another persistent object (as a "copy")?

public interface GeoPlaceDAO 
{
    GeoPlaceDataObject getGeoPlace(String guid) throws BaseException;
    /**
     * Batch form of getGeoPlace: it takes a list of guids and returns a list of data objects.
     */
    List<GeoPlaceDataObject> getGeoPlaces(List<String> guids) throws BaseException;
    List<GeoPlaceDataObject> getAllGeoPlaces() throws BaseException;
    List<GeoPlaceDataObject> getAllGeoPlaces(String ordering, Long offset, Integer count) throws BaseException;
    List<GeoPlaceDataObject> getAllGeoPlaces(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    /**
     * Key-only twin of the paged listing: the arguments are the same, but it returns Strings
     * instead of GeoPlaceDataObject instances.
     */
    List<String> getAllGeoPlaceKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllGeoPlaceKeys(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;

    // [Find API]
    List<GeoPlaceDataObject> findGeoPlaces(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<GeoPlaceDataObject> findGeoPlaces(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<GeoPlaceDataObject> findGeoPlaces(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * Widest object-returning find, with the same argument list as findGeoPlaceKeys that also
     * takes a cursor.
     */
    List<GeoPlaceDataObject> findGeoPlaces(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    List<String> findGeoPlaceKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findGeoPlaceKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    // [/Find API]

    String createGeoPlace(GeoPlaceDataObject geoPlace) throws BaseException;   // Returns guid
    Boolean updateGeoPlace(GeoPlaceDataObject geoPlace) throws BaseException;    // Returns success (true) or failure (false).
    Boolean deleteGeoPlace(String guid) throws BaseException;    // Returns success (true) or failure (false). 
    /**
     * Overload of the guid-based delete for a caller that already holds the data object.
     */
    Boolean deleteGeoPlace(GeoPlaceDataObject geoPlace) throws BaseException;    // Returns success (true) or failure (false). 
    Long deleteGeoPlaces(String filter, String params, List<String> values) throws BaseException;   // Returns count.
}
