/*
 * Declares the contract for working with IpGeolocation records: fetch by guid or by a list of
 * guids, list everything with optional ordering and paging, run filtered searches, count matches,
 * and create, update or delete records. Most read operations come in two forms, one returning
 * IpGeolocation objects and one returning String keys. Every method may throw BaseException. The
 * interface extends the empty Service type, so it can be held alongside the other entity services.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.IpGeolocation;
import com.quavivel.ws.RealLatitudeLongitude;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

public interface IpGeolocationService extends Service
{
    IpGeolocation getIpGeolocation(String guid) throws BaseException;
    /**
     * The return type is Object, so the caller must cast the result for whichever field it asks
     * for.
     */
    Object getIpGeolocation(String guid, String field) throws BaseException;
    List<IpGeolocation> getIpGeolocations(List<String> guids) throws BaseException;
    List<IpGeolocation> getAllIpGeolocations() throws BaseException;
    List<IpGeolocation> getAllIpGeolocations(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The StringCursor is passed as an object reference, so any state the implementation sets on
     * it is still visible to the caller after the call returns.
     */
    List<IpGeolocation> getAllIpGeolocations(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllIpGeolocationKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllIpGeolocationKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<IpGeolocation> findIpGeolocations(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<IpGeolocation> findIpGeolocations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<IpGeolocation> findIpGeolocations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findIpGeolocationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findIpGeolocationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Takes the same filter, params and values triple as the search and bulk-delete methods, plus
     * an aggregate string, but has no ordering or paging arguments.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    String createIpGeolocation(String user, String ipAddress, RealLatitudeLongitude location, String status) throws BaseException;
    String createIpGeolocation(IpGeolocation ipGeolocation) throws BaseException;
    /**
     * Takes the scalar create's four fields in the same order, preceded by guid.
     */
    Boolean updateIpGeolocation(String guid, String user, String ipAddress, RealLatitudeLongitude location, String status) throws BaseException;
    Boolean updateIpGeolocation(IpGeolocation ipGeolocation) throws BaseException;
    Boolean deleteIpGeolocation(String guid) throws BaseException;
    Boolean deleteIpGeolocation(IpGeolocation ipGeolocation) throws BaseException;
    Long deleteIpGeolocations(String filter, String params, List<String> values) throws BaseException;
}
