/*
 * Describes how GeocodeGeometryDataObject records are stored and retrieved, using a String guid as
 * their handle. Read paths run from a single guid lookup, through paged listings over all records,
 * to filtered finds. Each find adds grouping, uniqueness, paging and a StringCursor in turn. The
 * filter, params and values triple is shared by find, getCount and the bulk delete, which ties
 * searching, counting and removal to the same condition syntax. Every operation can raise
 * BaseException.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.GeocodeGeometryDataObject;

import java.util.List;

// TBD: How to create a persistent object from another persistent object (as a "copy")?

public interface GeocodeGeometryDAO 
{
    /**
     * Looks up one record by the guid string that createGeocodeGeometry reports.
     */
    GeocodeGeometryDataObject getGeocodeGeometry(String guid) throws BaseException;
    List<GeocodeGeometryDataObject> getGeocodeGeometries(List<String> guids) throws BaseException;
    List<GeocodeGeometryDataObject> getAllGeocodeGeometries() throws BaseException;
    /**
     * The paged listing takes an ordering string together with a Long offset and an Integer count.
     */
    List<GeocodeGeometryDataObject> getAllGeocodeGeometries(String ordering, Long offset, Integer count) throws BaseException;
    List<GeocodeGeometryDataObject> getAllGeocodeGeometries(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    List<String> getAllGeocodeGeometryKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllGeocodeGeometryKeys(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;

    // [Find API]
    List<GeocodeGeometryDataObject> findGeocodeGeometries(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Extends the four-argument find with offset and count only; grouping and unique appear in the
     * longer overloads.
     */
    List<GeocodeGeometryDataObject> findGeocodeGeometries(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<GeocodeGeometryDataObject> findGeocodeGeometries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<GeocodeGeometryDataObject> findGeocodeGeometries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    List<String> findGeocodeGeometryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findGeocodeGeometryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    /**
     * Returns a Long and has no ordering, grouping or paging arguments, since those do not apply
     * to a single aggregate result.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    // [/Find API]

    String createGeocodeGeometry(GeocodeGeometryDataObject geocodeGeometry) throws BaseException;   // Returns guid
    Boolean updateGeocodeGeometry(GeocodeGeometryDataObject geocodeGeometry) throws BaseException;    // Returns success (true) or failure (false).
    Boolean deleteGeocodeGeometry(String guid) throws BaseException;    // Returns success (true) or failure (false). 
    Boolean deleteGeocodeGeometry(GeocodeGeometryDataObject geocodeGeometry) throws BaseException;    // Returns success (true) or failure (false). 
    /**
     * Removes every record that matches a filter, params and values triple; it returns a Long
     * instead of the Boolean given by the single deletes.
     */
    Long deleteGeocodeGeometries(String filter, String params, List<String> values) throws BaseException;   // Returns count.
}
