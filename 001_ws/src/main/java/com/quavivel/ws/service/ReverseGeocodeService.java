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
    List<ReverseGeocode> getAllReverseGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllReverseGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllReverseGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ReverseGeocode> findReverseGeocodes(String namespace, String fieldName, String op, List<String> value) throws BaseException;
    List<ReverseGeocode> findReverseGeocodes(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<ReverseGeocode> findReverseGeocodes(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findReverseGeocodeKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<String> findReverseGeocodeKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String namespace, String fieldName, List<String> value, String op) throws BaseException;

    String createReverseGeocode(String namespace, String tags, String addr, String city, String state, List<String> addressComponents, String postalCode, String country, Boolean partialMatch, String landmark, String street, String neighborhood, Long expirationTime, String status, List<String> types) throws BaseException;
    String createReverseGeocode(ReverseGeocode bean) throws BaseException;
    Boolean updateReverseGeocode(String guid, String namespace, String tags, String addr, String city, String state, List<String> addressComponents, String postalCode, String country, Boolean partialMatch, String landmark, String street, String neighborhood, Long expirationTime, String status, List<String> types) throws BaseException;
    Boolean updateReverseGeocode(ReverseGeocode bean) throws BaseException;
    Boolean deleteReverseGeocode(String guid) throws BaseException;
    Boolean deleteReverseGeocode(ReverseGeocode bean) throws BaseException;
    Long deleteReverseGeocodes(String namespace, String fieldName, List<String> value) throws BaseException;
}
