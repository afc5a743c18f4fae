/*
 * Getters for a guid, title, content, type and status, with scheduled, created and modified times.
 */
package com.quavivel.ws;

public interface ServiceInfo
{
    String getGuid();
    String getTitle();
    String getContent();
    String getType();
    String getStatus();
    Long getScheduledTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
