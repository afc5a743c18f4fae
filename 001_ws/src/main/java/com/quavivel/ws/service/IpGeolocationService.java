package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.IpGeolocation;
import com.quavivel.ws.RealLatitudeLongitude;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

public interface IpGeolocationService extends Service
{
    IpGeolocation getIpGeolocation(String guid) throws BaseException;
    Object getIpGeolocation(String guid, String field) throws BaseException;
    List<IpGeolocation> getIpGeolocations(List<String> guids) throws BaseException;
    List<IpGeolocation> getAllIpGeolocations() throws BaseException;
    List<IpGeolocation> getAllIpGeolocations(String ordering, Long offset, Integer count) throws BaseException;
    List<IpGeolocation> getAllIpGeolocations(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllIpGeolocationKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllIpGeolocationKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<IpGeolocation> findIpGeolocations(String namespace, String fieldName, String op, List<String> value) throws BaseException;
    List<IpGeolocation> findIpGeolocations(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<IpGeolocation> findIpGeolocations(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findIpGeolocationKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<String> findIpGeolocationKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String namespace, String fieldName, List<String> value, String op) throws BaseException;

    String createIpGeolocation(String ipAddress, String countryCode, RealLatitudeLongitude location, String timeZone) throws BaseException;
    String createIpGeolocation(IpGeolocation bean) throws BaseException;
    Boolean updateIpGeolocation(String guid, String ipAddress, String countryCode, RealLatitudeLongitude location, String timeZone) throws BaseException;
    Boolean updateIpGeolocation(IpGeolocation bean) throws BaseException;
    Boolean deleteIpGeolocation(String guid) throws BaseException;
    Boolean deleteIpGeolocation(IpGeolocation bean) throws BaseException;
    Long deleteIpGeolocations(String namespace, String fieldName, List<String> value) throws BaseException;
}
