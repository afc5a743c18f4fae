/*
 * Getters shared by DirectGeocode and ReverseGeocode: query type and guid, geocode service, query
 * URL, data format, input components, language, region, sensor flag, status code, raw output
 * content and status. It also exposes refreshed, created and modified times.
 */
package com.quavivel.ws;

import java.util.List;

public interface GeocodeBase
{
    String getGuid();
    String getQueryType();
    String getQueryGuid();
    String getGeocodeService();
    String getQueryUrl();
    String getDataFormat();
    List<String> getInputComponents();
    String getLanguage();
    String getRegion();
    Boolean isSensorUsed();
    String getStatusCode();
    String getOutputContent();
    String getStatus();
    Long getRefreshedTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
