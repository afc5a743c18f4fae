/*
 * Declares the contract for PlaceGeocode records: lookup by one guid or many, listing with
 * optional ordering, paging and a StringCursor, filtered searches, counting, and the create,
 * update and delete operations. Search and listing methods come in object and String-key forms.
 * Every method declares BaseException. Like its sibling services, it extends the empty Service
 * type.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.PlaceGeocode;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

public interface PlaceGeocodeService extends Service
{
    PlaceGeocode getPlaceGeocode(String guid) throws BaseException;
    /**
     * The result is typed Object, so callers cast it themselves for the field they name.
     */
    Object getPlaceGeocode(String guid, String field) throws BaseException;
    List<PlaceGeocode> getPlaceGeocodes(List<String> guids) throws BaseException;
    List<PlaceGeocode> getAllPlaceGeocodes() throws BaseException;
    List<PlaceGeocode> getAllPlaceGeocodes(String ordering, Long offset, Integer count) throws BaseException;
    List<PlaceGeocode> getAllPlaceGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllPlaceGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllPlaceGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<PlaceGeocode> findPlaceGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<PlaceGeocode> findPlaceGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<PlaceGeocode> findPlaceGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key searches exist only in the paged forms; there is no four-argument key search to match
     * the one returning objects.
     */
    List<String> findPlaceGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findPlaceGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Takes eleven fields. location is a LocationPointStruct, refreshedTime is a Long, and the
     * rest are Strings.
     */
    String createPlaceGeocode(String geoPlaceGuid, String placeAddressGuid, String name, String description, String category, String subCategory, String geocodeService, String locationType, LocationPointStruct location, String status, Long refreshedTime) throws BaseException;
    String createPlaceGeocode(PlaceGeocode placeGeocode) throws BaseException;
    /**
     * Takes guid first, then the create method's eleven fields in the same order.
     */
    Boolean updatePlaceGeocode(String guid, String geoPlaceGuid, String placeAddressGuid, String name, String description, String category, String subCategory, String geocodeService, String locationType, LocationPointStruct location, String status, Long refreshedTime) throws BaseException;
    /**
     * Unlike the scalar overload, this one has no separate guid argument.
     */
    Boolean updatePlaceGeocode(PlaceGeocode placeGeocode) throws BaseException;
    Boolean deletePlaceGeocode(String guid) throws BaseException;
    Boolean deletePlaceGeocode(PlaceGeocode placeGeocode) throws BaseException;
    Long deletePlaceGeocodes(String filter, String params, List<String> values) throws BaseException;
}
