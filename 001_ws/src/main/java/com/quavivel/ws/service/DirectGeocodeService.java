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
    Object getDirectGeocode(String guid, String field) throws BaseException;
    List<DirectGeocode> getDirectGeocodes(List<String> guids) throws BaseException;  
    List<DirectGeocode> getAllDirectGeocodes() throws BaseException;
    List<DirectGeocode> getAllDirectGeocodes(String ordering, Long offset, Integer count) throws BaseException;
    List<DirectGeocode> getAllDirectGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllDirectGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllDirectGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<DirectGeocode> findDirectGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<DirectGeocode> findDirectGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<DirectGeocode> findDirectGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findDirectGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findDirectGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String ordering, List<String> values, String grouping) throws BaseException;

    String createDirectGeocode(String directQuery, String commonName, String formattedAddress, String addressFamily, String locationType, List<String> types, String partialMatch, String geocodeManagerId, Boolean fromCache, String queryManagerToken, String managerToken, String dataOwner, Long distance, String postalCode, String countryCode, String administrativeArea, String costalZone, String costalRegion, String sublocality, List<AddressComponentStruct> addressComponents, String filePublisherGuid, String filePublisherCode, LocationPointStruct location) throws BaseException;
    String createDirectGeocode(DirectGeocode directGeocode) throws BaseException;
    Boolean updateDirectGeocode(String guid, String directQuery, String commonName, String formattedAddress, String addressFamily, String locationType, List<String> types, String partialMatch, String geocodeManagerId, Boolean fromCache, String queryManagerToken, String managerToken, String dataOwner, Long distance, String postalCode, String countryCode, String administrativeArea, String costalZone, String costalRegion, String sublocality, List<AddressComponentStruct> addressComponent, String filePublisherGuid, String filePublisherCode, LocationPointStruct location) throws BaseException;
    Boolean updateDirectGeocode(DirectGeocode directGeocode) throws BaseException;
    Boolean deleteDirectGeocode(String guid) throws BaseException;
    Boolean deleteDirectGeocode(DirectGeocode directGeocode) throws BaseException;
    Long deleteDirectGeocodes(String filter, String ordering, List<String> values) throws BaseException;
}
