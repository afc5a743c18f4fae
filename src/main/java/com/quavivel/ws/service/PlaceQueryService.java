/*
 * Declares the operations on PlaceQuery records. These include lookup by guid or a list of guids,
 * full or paged listing, filtered searches returning objects or String keys, counting with an
 * aggregate, and create, update, single delete and bulk delete. Each method may throw
 * BaseException. Its create and update parameter lists carry mixed types, unlike the mostly String
 * lists of other services.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.PlaceQuery;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

public interface PlaceQueryService extends Service
{
    PlaceQuery getPlaceQuery(String guid) throws BaseException;
    /**
     * Returns Object because a single declared type has to cover whatever field is requested, so
     * the caller casts the result.
     */
    Object getPlaceQuery(String guid, String field) throws BaseException;
    List<PlaceQuery> getPlaceQueries(List<String> guids) throws BaseException;
    List<PlaceQuery> getAllPlaceQueries() throws BaseException;
    List<PlaceQuery> getAllPlaceQueries(String ordering, Long offset, Integer count) throws BaseException;
    List<PlaceQuery> getAllPlaceQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllPlaceQueryKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllPlaceQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * This search takes only filter, ordering, params and values. The longer overloads add
     * grouping, uniqueness, paging and a cursor.
     */
    List<PlaceQuery> findPlaceQueries(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<PlaceQuery> findPlaceQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<PlaceQuery> findPlaceQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findPlaceQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findPlaceQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Takes sixteen fields of mixed types. sensorUsed and deferred are Boolean, queryStatus is
     * Integer, inputRadius is Double, referrerInfo is a ReferrerInfoStruct, locationTypes is a
     * List of Strings, and the rest are Strings.
     */
    String createPlaceQuery(String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputLocation, Double inputRadius, String inputName, String inputKeyword, List<String> locationTypes) throws BaseException;
    String createPlaceQuery(PlaceQuery placeQuery) throws BaseException;
    /**
     * Takes guid followed by all sixteen create fields in the same order and with the same types.
     */
    Boolean updatePlaceQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputLocation, Double inputRadius, String inputName, String inputKeyword, List<String> locationTypes) throws BaseException;
    Boolean updatePlaceQuery(PlaceQuery placeQuery) throws BaseException;
    Boolean deletePlaceQuery(String guid) throws BaseException;
    /**
     * Takes the whole PlaceQuery rather than its guid, and returns Boolean like the guid overload.
     */
    Boolean deletePlaceQuery(PlaceQuery placeQuery) throws BaseException;
    Long deletePlaceQueries(String filter, String params, List<String> values) throws BaseException;
}
