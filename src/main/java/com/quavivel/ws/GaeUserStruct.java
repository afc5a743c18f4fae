/*
 * Getters for an auth domain, federated identity, nickname, user id, email and note, plus an
 * emptiness check.
 */
package com.quavivel.ws;

public interface GaeUserStruct
{
    String getAuthDomain();
    String getFederatedIdentity();
    String getNickname();
    String getUserId();
    String getEmail();
    String getNote();
    boolean isEmpty();
}
