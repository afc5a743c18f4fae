/*
 * Getters linking a user and an IP address to a RealLatitudeLongitude location, with status and
 * timestamps.
 */
package com.quavivel.ws;

public interface IpGeolocation
{
    String getGuid();
    String getUser();
    String getIpAddress();
    RealLatitudeLongitude getLocation();
    String getStatus();
    Long getCreatedTime();
    Long getModifiedTime();
}
