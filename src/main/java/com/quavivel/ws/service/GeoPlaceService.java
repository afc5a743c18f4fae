/*
 * Describes GeoPlace persistence as a Service; every method declares BaseException. Reads run by
 * guid, by guid and field name, by guid list, or as listings and filtered finds. Each listing is
 * available as records or key strings, with or without a StringCursor. The scalar create takes
 * fourteen values, including a List<String> categories beside single category and subCategory
 * Strings, a Double rating and a Long refreshedTime. The scalar update takes them after a guid.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.GeoPlace;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

/**
 * GeoPlace service interface.
 * 
 */
public interface GeoPlaceService extends Service
{
    GeoPlace getGeoPlace(String guid) throws BaseException;
    Object getGeoPlace(String guid, String field) throws BaseException;
    List<GeoPlace> getGeoPlaces(List<String> guids) throws BaseException;  
    /**
     * The parameterless listing exposes no ordering or paging; the three- and four-argument
     * overloads add them.
     */
    List<GeoPlace> getAllGeoPlaces() throws BaseException;
    List<GeoPlace> getAllGeoPlaces(String ordering, Long offset, Integer count) throws BaseException;
    List<GeoPlace> getAllGeoPlaces(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllGeoPlaceKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllGeoPlaceKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<GeoPlace> findGeoPlaces(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<GeoPlace> findGeoPlaces(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<GeoPlace> findGeoPlaces(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key finds mirror the entity finds argument for argument but return List<String>.
     */
    List<String> findGeoPlaceKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findGeoPlaceKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Most parameters are adjacent Strings, so argument order must match exactly; the GeoPlace
     * overload passes an assembled object instead.
     */
    String createGeoPlace(String name, String description, String category, String subCategory, List<String> categories, String queryType, String queryGuid, String placeService, String placeId, String icon, Double rating, String vicinity, String status, Long refreshedTime) throws BaseException;
    String createGeoPlace(GeoPlace geoPlace) throws BaseException;
    Boolean updateGeoPlace(String guid, String name, String description, String category, String subCategory, List<String> categories, String queryType, String queryGuid, String placeService, String placeId, String icon, Double rating, String vicinity, String status, Long refreshedTime) throws BaseException;
    Boolean updateGeoPlace(GeoPlace geoPlace) throws BaseException;
    Boolean deleteGeoPlace(String guid) throws BaseException;
    Boolean deleteGeoPlace(GeoPlace geoPlace) throws BaseException;
    /**
     * Bulk delete takes filter, params and values and returns Long, unlike the Boolean single
     * deletes.
     */
    Long deleteGeoPlaces(String filter, String params, List<String> values) throws BaseException;

}
