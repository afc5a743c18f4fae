/*
 * Getters for a password record: admin, user, username, email and openId strings, a
 * HashedPasswordStruct, a reset-required flag, a challenge question and answer, and status. It
 * also exposes the last reset, expiration, created and modified times.
 */
package com.quavivel.ws;

public interface UserPassword
{
    String getGuid();
    String getAdmin();
    String getUser();
    String getUsername();
    String getEmail();
    String getOpenId();
    HashedPasswordStruct getPassword();
    Boolean isResetRequired();
    String getChallengeQuestion();
    String getChallengeAnswer();
    String getStatus();
    Long getLastResetTime();
    Long getExpirationTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
