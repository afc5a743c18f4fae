/*
 * Getters for a guid, an Integer counter, a requester IP address, and created and modified times.
 */
package com.quavivel.ws;

public interface FiveTen
{
    String getGuid();
    Integer getCounter();
    String getRequesterIpAddress();
    Long getCreatedTime();
    Long getModifiedTime();
}
