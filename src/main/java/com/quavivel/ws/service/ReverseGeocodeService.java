/*
 * Declares the contract for ReverseGeocode records. It provides lookup by guid, batch lookup,
 * listing with optional ordering, offset, count and a StringCursor, filtered searches, counting,
 * and the full set of create, update and delete calls. Listing and search methods each have an
 * object form and a String-key form. Every method may throw BaseException, and the interface
 * extends the empty Service type.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.ReverseGeocode;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

public interface ReverseGeocodeService extends Service
{
    ReverseGeocode getReverseGeocode(String guid) throws BaseException;
    Object getReverseGeocode(String guid, String field) throws BaseException;
    List<ReverseGeocode> getReverseGeocodes(List<String> guids) throws BaseException;
    List<ReverseGeocode> getAllReverseGeocodes() throws BaseException;
    List<ReverseGeocode> getAllReverseGeocodes(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The StringCursor is an object reference, so anything the implementation changes on it is
     * seen by the caller once the call returns.
     */
    List<ReverseGeocode> getAllReverseGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllReverseGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllReverseGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ReverseGeocode> findReverseGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ReverseGeocode> findReverseGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ReverseGeocode> findReverseGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findReverseGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findReverseGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Shares the filter, params and values arguments of the search and bulk-delete methods, adds
     * an aggregate string, and returns a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Takes fifteen fields. inputComponents and directGeocodes are Lists of Strings, sensorUsed is
     * Boolean, refreshedTime is Long, and the rest are Strings.
     */
    String createReverseGeocode(String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String inputGeocode, List<String> directGeocodes) throws BaseException;
    String createReverseGeocode(ReverseGeocode reverseGeocode) throws BaseException;
    /**
     * Takes guid first, then the fifteen create fields in the same order.
     */
    Boolean updateReverseGeocode(String guid, String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String inputGeocode, List<String> directGeocodes) throws BaseException;
    Boolean updateReverseGeocode(ReverseGeocode reverseGeocode) throws BaseException;
    Boolean deleteReverseGeocode(String guid) throws BaseException;
    Boolean deleteReverseGeocode(ReverseGeocode reverseGeocode) throws BaseException;
    /**
     * Removes records by filter, params and values and returns a Long, while the single deletes
     * return Boolean.
     */
    Long deleteReverseGeocodes(String filter, String params, List<String> values) throws BaseException;
}
