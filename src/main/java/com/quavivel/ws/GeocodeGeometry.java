/*
 * Getters for a geocode's geometry: the service, a location type, a point location, viewport and
 * bounds boxes, status, and created and modified times.
 */
package com.quavivel.ws;

public interface GeocodeGeometry
{
    String getGuid();
    String getGeocodeService();
    String getLocationType();
    LocationPointStruct getLocation();
    LocationBoundStruct getViewport();
    LocationBoundStruct getBounds();
    String getStatus();
    Long getCreatedTime();
    Long getModifiedTime();
}
