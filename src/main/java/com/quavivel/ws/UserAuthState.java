/*
 * Getters for a sign-in state: provider id, user, username, email, openId, device and session ids,
 * auth token and auth status, an external auth string, an ExternalUserIdStruct and status. It also
 * exposes first and last auth, expiration, created and modified times.
 */
package com.quavivel.ws;

public interface UserAuthState
{
    String getGuid();
    String getProviderId();
    String getUser();
    String getUsername();
    String getEmail();
    String getOpenId();
    String getDeviceId();
    String getSessionId();
    String getAuthToken();
    String getAuthStatus();
    String getExternalAuth();
    ExternalUserIdStruct getExternalId();
    String getStatus();
    Long getFirstAuthTime();
    Long getLastAuthTime();
    Long getExpirationTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
