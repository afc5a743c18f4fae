/*
 * Getters for a geocoded place: GeoPlace and PlaceAddress guids, name, description, category and
 * sub-category, geocode service, location type, a LocationPointStruct location and status. It also
 * exposes refreshed, created and modified times.
 */
package com.quavivel.ws;

public interface PlaceGeocode
{
    String getGuid();
    String getGeoPlaceGuid();
    String getPlaceAddressGuid();
    String getName();
    String getDescription();
    String getCategory();
    String getSubCategory();
    String getGeocodeService();
    String getLocationType();
    LocationPointStruct getLocation();
    String getStatus();
    Long getRefreshedTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
