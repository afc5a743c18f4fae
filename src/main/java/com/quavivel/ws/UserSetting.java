/*
 * Getters for a guid, a user, an email, and created and modified times.
 */
package com.quavivel.ws;

public interface UserSetting
{
    String getGuid();
    String getUser();
    String getEmail();
    Long getCreatedTime();
    Long getModifiedTime();
}
