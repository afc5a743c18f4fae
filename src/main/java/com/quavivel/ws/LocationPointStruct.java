/*
 * Getters for a point: latitude and longitude as Doubles, and seven Integer latitude and longitude
 * pairs. The getter names of those pairs end in 1, 10, 100, 1000, 10000, 100000 and 1000000, and
 * an emptiness check closes the list.
 */
package com.quavivel.ws;

public interface LocationPointStruct
{
    Double getLatitude();
    Double getLongitude();
    Integer getLatitude1();
    Integer getLongitude1();
    Integer getLatitude10();
    Integer getLongitude10();
    Integer getLatitude100();
    Integer getLongitude100();
    Integer getLatitude1000();
    Integer getLongitude1000();
    Integer getLatitude10000();
    Integer getLongitude10000();
    Integer getLatitude100000();
    Integer getLongitude100000();
    Integer getLatitude1000000();
    Integer getLongitude1000000();
    boolean isEmpty();
}
