/*
 * Declares the operations offered on PlaceAddress records: single and batch lookup by guid, full
 * listing with optional paging and a StringCursor, filtered searches returning objects or String
 * keys, counting, and create, update, single delete and filter-based bulk delete. All methods may
 * throw BaseException. The interface extends the empty Service type, and its method set follows
 * the same shape as the other entity services in this package.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.PlaceAddress;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

public interface PlaceAddressService extends Service
{
    PlaceAddress getPlaceAddress(String guid) throws BaseException;
    Object getPlaceAddress(String guid, String field) throws BaseException;
    List<PlaceAddress> getPlaceAddresses(List<String> guids) throws BaseException;
    List<PlaceAddress> getAllPlaceAddresses() throws BaseException;
    List<PlaceAddress> getAllPlaceAddresses(String ordering, Long offset, Integer count) throws BaseException;
    List<PlaceAddress> getAllPlaceAddresses(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Returns String keys rather than PlaceAddress objects, and takes the same ordering, offset
     * and count arguments as the object listing.
     */
    List<String> getAllPlaceAddressKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllPlaceAddressKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<PlaceAddress> findPlaceAddresses(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Adds grouping, unique, offset and count to the four-argument search. Because these are boxed
     * Long, Integer and Boolean types, a caller can pass null for any of them.
     */
    List<PlaceAddress> findPlaceAddresses(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<PlaceAddress> findPlaceAddresses(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findPlaceAddressKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findPlaceAddressKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Takes twelve fields. refreshedTime is a Long, and the other eleven are Strings.
     */
    String createPlaceAddress(String geoPlaceGuid, String name, String description, String category, String subCategory, String placeService, String placeId, String address, String language, String region, String status, Long refreshedTime) throws BaseException;
    String createPlaceAddress(PlaceAddress placeAddress) throws BaseException;
    /**
     * Takes guid first, followed by the create method's twelve fields in the same order.
     */
    Boolean updatePlaceAddress(String guid, String geoPlaceGuid, String name, String description, String category, String subCategory, String placeService, String placeId, String address, String language, String region, String status, Long refreshedTime) throws BaseException;
    Boolean updatePlaceAddress(PlaceAddress placeAddress) throws BaseException;
    Boolean deletePlaceAddress(String guid) throws BaseException;
    Boolean deletePlaceAddress(PlaceAddress placeAddress) throws BaseException;
    /**
     * Returns a Long, while the single-record deletes return Boolean.
     */
    Long deletePlaceAddresses(String filter, String params, List<String> values) throws BaseException;
}
