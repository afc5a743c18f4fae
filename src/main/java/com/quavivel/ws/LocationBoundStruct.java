/*
 * Getters for a box given by south-west and north-east latitude and longitude Doubles, plus a uuid
 * and an emptiness check.
 */
package com.quavivel.ws;

public interface LocationBoundStruct
{
    String getUuid();
    Double getSouthWestLatitude();
    Double getSoutWestLongitude();
    Double getNorthEastLatitude();
    Double getNorthEastLongitude();
    boolean isEmpty();
}
