package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.PlaceGeocode;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

public interface PlaceGeocodeService extends Service
{
    PlaceGeocode getPlaceGeocode(String guid) throws BaseException;
    Object getPlaceGeocode(String guid, String field) throws BaseException;
    List<PlaceGeocode> getPlaceGeocodes(List<String> guids) throws BaseException;
    List<PlaceGeocode> getAllPlaceGeocodes() throws BaseException;
    List<PlaceGeocode> getAllPlaceGeocodes(String ordering, Long offset, Integer count) throws BaseException;
    List<PlaceGeocode> getAllPlaceGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllPlaceGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllPlaceGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<PlaceGeocode> findPlaceGeocodes(String namespace, String fieldName, String op, List<String> value) throws BaseException;
    List<PlaceGeocode> findPlaceGeocodes(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<PlaceGeocode> findPlaceGeocodes(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findPlaceGeocodeKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<String> findPlaceGeocodeKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String namespace, String fieldName, List<String> value, String op) throws BaseException;

    String createPlaceGeocode(String namespace, String tags, String queryString, String country, String providerCreated, String placeAddress, String placeId, String formattedAddress, LocationPointStruct location, String locationType, Long expirationTime) throws BaseException;
    String createPlaceGeocode(PlaceGeocode bean) throws BaseException;
    Boolean updatePlaceGeocode(String guid, String namespace, String tags, String queryString, String country, String providerCreated, String placeAddress, String placeId, String formattedAddress, LocationPointStruct location, String locationType, Long expirationTime) throws BaseException;
    Boolean updatePlaceGeocode(PlaceGeocode bean) throws BaseException;
    Boolean deletePlaceGeocode(String guid) throws BaseException;
    Boolean deletePlaceGeocode(PlaceGeocode bean) throws BaseException;
    Long deletePlaceGeocodes(String namespace, String fieldName, List<String> value) throws BaseException;
}
