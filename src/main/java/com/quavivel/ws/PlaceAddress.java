/*
 * Getters for a place address: a GeoPlace guid, name, description, category and sub-category,
 * place service and id, the address string, language, region and status. It also exposes
 * refreshed, created and modified times.
 */
package com.quavivel.ws;

public interface PlaceAddress
{
    String getGuid();
    String getGeoPlaceGuid();
    String getName();
    String getDescription();
    String getCategory();
    String getSubCategory();
    String getPlaceService();
    String getPlaceId();
    String getAddress();
    String getLanguage();
    String getRegion();
    String getStatus();
    Long getRefreshedTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
