/*
 * Getters for a registered API client; AuthRegistry matches a request's client key to appKey and
 * its token to appSecret.
 */
package com.quavivel.ws;

public interface ApiConsumer
{
    String getGuid();
    String getAeryId();
    String getName();
    String getDescription();
    String getAppKey();
    String getAppSecret();
    String getStatus();
    Long getCreatedTime();
    Long getModifiedTime();
}
