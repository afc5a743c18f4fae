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
    List<String> getAllPlaceAddressKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllPlaceAddressKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<PlaceAddress> findPlaceAddresses(String namespace, String fieldName, String op, List<String> value) throws BaseException;
    List<PlaceAddress> findPlaceAddresses(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<PlaceAddress> findPlaceAddresses(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findPlaceAddressKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<String> findPlaceAddressKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String namespace, String fieldName, List<String> value, String op) throws BaseException;

    String createPlaceAddress(String namespace, String tags, String line1, String line2, String city, String state, String zip, String postalCode, String landmark, String street, String neighborhood, Long expirationTime) throws BaseException;
    String createPlaceAddress(PlaceAddress bean) throws BaseException;
    Boolean updatePlaceAddress(String guid, String namespace, String tags, String line1, String line2, String city, String state, String zip, String postalCode, String landmark, String street, String neighborhood, Long expirationTime) throws BaseException;
    Boolean updatePlaceAddress(PlaceAddress bean) throws BaseException;
    Boolean deletePlaceAddress(String guid) throws BaseException;
    Boolean deletePlaceAddress(PlaceAddress bean) throws BaseException;
    Long deletePlaceAddresses(String namespace, String fieldName, List<String> value) throws BaseException;
}
