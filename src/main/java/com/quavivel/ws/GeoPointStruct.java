/*
 * Getters for a uuid, latitude, longitude and altitude as Doubles, and a sensor flag, plus an
 * emptiness check.
 */
package com.quavivel.ws;

public interface GeoPointStruct
{
    String getUuid();
    Double getLatitude();
    Double getLongitude();
    Double getAltitude();
    Boolean isSensorUsed();
    boolean isEmpty();
}
