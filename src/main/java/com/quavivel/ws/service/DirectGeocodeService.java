/*
 * Specifies storage and retrieval of DirectGeocode records as a Service whose methods all declare
 * BaseException. Read methods fetch by guid, by guid and field name, by guid list, or through
 * listings and filtered finds. Each listing is available as full records or as key strings,
 * optionally with a StringCursor. The scalar create takes twenty-three values, among them a
 * List<AddressComponentStruct>, a LocationPointStruct location and a Long refreshedTime. The
 * scalar update takes those same values after a leading guid.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.AddressComponentStruct;
import com.quavivel.ws.BaseException;
import com.quavivel.ws.DirectGeocode;
import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

/**
 * DirectGeocode service interface.
 * 
 */
public interface DirectGeocodeService extends Service
{
    DirectGeocode getDirectGeocode(String guid) throws BaseException;
    /**
     * Returns Object because one signature serves every field, and judging by the create
     * parameters these range from String to Long, List and LocationPointStruct, so callers cast.
     */
    Object getDirectGeocode(String guid, String field) throws BaseException;
    List<DirectGeocode> getDirectGeocodes(List<String> guids) throws BaseException;  
    List<DirectGeocode> getAllDirectGeocodes() throws BaseException;
    List<DirectGeocode> getAllDirectGeocodes(String ordering, Long offset, Integer count) throws BaseException;
    List<DirectGeocode> getAllDirectGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key variants return List<String> instead of full records; otherwise they take the same
     * ordering, offset and count.
     */
    List<String> getAllDirectGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllDirectGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<DirectGeocode> findDirectGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<DirectGeocode> findDirectGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<DirectGeocode> findDirectGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findDirectGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findDirectGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * statusCode and status are both Strings, and type, type1 and type2 sit side by side, so
     * misordered arguments still compile; the DirectGeocode overload avoids positional mistakes.
     */
    String createDirectGeocode(String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String reverseGeocode, String inputAddress, String type, String type1, String type2, String formattedAddress, List<AddressComponentStruct> addressComponents, String geometry, String locationType, LocationPointStruct location) throws BaseException;
    String createDirectGeocode(DirectGeocode directGeocode) throws BaseException;
    Boolean updateDirectGeocode(String guid, String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String reverseGeocode, String inputAddress, String type, String type1, String type2, String formattedAddress, List<AddressComponentStruct> addressComponents, String geometry, String locationType, LocationPointStruct location) throws BaseException;
    Boolean updateDirectGeocode(DirectGeocode directGeocode) throws BaseException;
    Boolean deleteDirectGeocode(String guid) throws BaseException;
    Boolean deleteDirectGeocode(DirectGeocode directGeocode) throws BaseException;
    /**
     * Bulk delete takes filter, params and values without ordering or paging and returns a Long,
     * unlike the Boolean of the single-record deletes.
     */
    Long deleteDirectGeocodes(String filter, String params, List<String> values) throws BaseException;
}
