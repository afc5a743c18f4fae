/*
 * Provides the access contract for IpGeolocationDataObject records, each keyed by a String guid.
 * It offers point and batch reads, and listings over all records with or without paging and a
 * StringCursor. It also has condition-based finds that return either objects or keys, a count over
 * a condition, and create, update and delete. The overloads grow by adding trailing arguments, so
 * a caller can start with the short form and move to a fuller one without reordering. All of them
 * declare BaseException.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.IpGeolocationDataObject;

import java.util.List;

// TBD: How to create a persistent object from another persistent object (as a "copy")?

public interface IpGeolocationDAO 
{
    IpGeolocationDataObject getIpGeolocation(String guid) throws BaseException;
    /**
     * Takes a list of guids and returns the matching data objects as a list.
     */
    List<IpGeolocationDataObject> getIpGeolocations(List<String> guids) throws BaseException;
    List<IpGeolocationDataObject> getAllIpGeolocations() throws BaseException;
    List<IpGeolocationDataObject> getAllIpGeolocations(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Adds a StringCursor after the offset and count of the three-argument listing.
     */
    List<IpGeolocationDataObject> getAllIpGeolocations(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    List<String> getAllIpGeolocationKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllIpGeolocationKeys(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;

    // [Find API]
    List<IpGeolocationDataObject> findIpGeolocations(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<IpGeolocationDataObject> findIpGeolocations(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    /**
     * Adds grouping and a Boolean unique flag before offset and count; because Boolean is a boxed
     * type, null is an allowed value.
     */
    List<IpGeolocationDataObject> findIpGeolocations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<IpGeolocationDataObject> findIpGeolocations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    List<String> findIpGeolocationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findIpGeolocationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    /**
     * Counts over the same filter, params and values a find would use, with an extra aggregate
     * string.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    // [/Find API]

    String createIpGeolocation(IpGeolocationDataObject ipGeolocation) throws BaseException;   // Returns guid
    Boolean updateIpGeolocation(IpGeolocationDataObject ipGeolocation) throws BaseException;    // Returns success (true) or failure (false).
    /**
     * Identifies the record by guid alone, which matches the string that createIpGeolocation
     * returns.
     */
    Boolean deleteIpGeolocation(String guid) throws BaseException;    // Returns success (true) or failure (false). 
    Boolean deleteIpGeolocation(IpGeolocationDataObject ipGeolocation) throws BaseException;    // Returns success (true) or failure (false). 
    Long deleteIpGeolocations(String filter, String params, List<String> values) throws BaseException;   // Returns count.
}
