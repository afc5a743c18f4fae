/*
 * Getters for a coordinate reading: latitude, longitude and altitude as Doubles, a sensor flag,
 * accuracy strings, heading, speed and a note, plus an emptiness check.
 */
package com.quavivel.ws;

public interface GeoCoordinateStruct
{
    String getUuid();
    Double getLatitude();
    Double getLongitude();
    Double getAltitude();
    Boolean isSensorUsed();
    String getAccuracy();
    String getAltitudeAccuracy();
    Double getHeading();
    Double getSpeed();
    String getNote();
    boolean isEmpty();
}
