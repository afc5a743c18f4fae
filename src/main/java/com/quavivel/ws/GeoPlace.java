/*
 * Getters for a place record: name, description, a category, a sub-category and a list of
 * categories, the query type and guid, the place service and place id, icon, rating, vicinity and
 * status. It also exposes refreshed, created and modified times.
 */
package com.quavivel.ws;

import java.util.List;

public interface GeoPlace
{
    String getGuid();
    String getName();
    String getDescription();
    String getCategory();
    String getSubCategory();
    List<String> getCategories();
    String getQueryType();
    String getQueryGuid();
    String getPlaceService();
    String getPlaceId();
    String getIcon();
    Double getRating();
    String getVicinity();
    String getStatus();
    Long getRefreshedTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
