/*
 * Getters for an Integer scale, latitude and longitude, plus an emptiness check.
 */
package com.quavivel.ws;

public interface CellLatitudeLongitude
{
    Integer getScale();
    Integer getLatitude();
    Integer getLongitude();
    boolean isEmpty();
}
