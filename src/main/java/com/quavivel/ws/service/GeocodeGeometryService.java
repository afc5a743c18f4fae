/*
 * Specifies how GeocodeGeometry records are read and written through a Service; every method
 * declares BaseException. Reads fetch by guid, by guid and field name, by guid list, or through
 * listings and filtered finds, with key-string and StringCursor variants. The scalar create takes
 * six values: geocodeService, locationType, a LocationPointStruct location, two
 * LocationBoundStruct values viewport and bounds, and status. The scalar update takes the same six
 * after a guid.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.GeocodeGeometry;
import com.quavivel.ws.LocationBoundStruct;
import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

/**
 * GeocodeGeometry service interface.
 * 
 */
public interface GeocodeGeometryService extends Service
{
    GeocodeGeometry getGeocodeGeometry(String guid) throws BaseException;
    /**
     * Returns one field as Object, leaving the cast to the caller.
     */
    Object getGeocodeGeometry(String guid, String field) throws BaseException;
    List<GeocodeGeometry> getGeocodeGeometries(List<String> guids) throws BaseException;  
    List<GeocodeGeometry> getAllGeocodeGeometries() throws BaseException;
    List<GeocodeGeometry> getAllGeocodeGeometries(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The cursor overload places a StringCursor after count; the key listings at the next two
     * declarations follow the same shape.
     */
    List<GeocodeGeometry> getAllGeocodeGeometries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllGeocodeGeometryKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllGeocodeGeometryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<GeocodeGeometry> findGeocodeGeometries(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<GeocodeGeometry> findGeocodeGeometries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<GeocodeGeometry> findGeocodeGeometries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findGeocodeGeometryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findGeocodeGeometryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Takes filter, params and values like the finds, plus an aggregate string, and returns a
     * Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * viewport and bounds share the LocationBoundStruct type, so passing them in swapped order
     * still compiles.
     */
    String createGeocodeGeometry(String geocodeService, String locationType, LocationPointStruct location, LocationBoundStruct viewport, LocationBoundStruct bounds, String status) throws BaseException;
    String createGeocodeGeometry(GeocodeGeometry geocodeGeometry) throws BaseException;
    Boolean updateGeocodeGeometry(String guid, String geocodeService, String locationType, LocationPointStruct location, LocationBoundStruct viewport, LocationBoundStruct bounds, String status) throws BaseException;
    Boolean updateGeocodeGeometry(GeocodeGeometry geocodeGeometry) throws BaseException;
    Boolean deleteGeocodeGeometry(String guid) throws BaseException;
    Boolean deleteGeocodeGeometry(GeocodeGeometry geocodeGeometry) throws BaseException;
    /**
     * Bulk delete reports a Long, while the guid and entity delete overloads report a Boolean.
     */
    Long deleteGeocodeGeometries(String filter, String params, List<String> values) throws BaseException;

}
