/*
 * Getters for a latitude and a longitude as Doubles, plus an emptiness check.
 */
package com.quavivel.ws;

public interface RealLatitudeLongitude
{
    Double getLatitude();
    Double getLongitude();
    boolean isEmpty();
}
