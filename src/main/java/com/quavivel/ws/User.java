/*
 * Getters for a user account: guid, managerApp, a Long appAcl, gaeApp, aeryId, session and
 * ancestor guids, name, usercode, username, nickname, avatar, email, openId and a GaeUserStruct.
 * It also exposes the entity type with surrogate and obsolete flags, time zone, location, street
 * address, a GeoPointStruct, IP address, referer and status. The times cover email and OpenID
 * verification, authentication, creation and modification.
 */
package com.quavivel.ws;

public interface User
{
    String getGuid();
    String getManagerApp();
    Long getAppAcl();
    String getGaeApp();
    String getAeryId();
    String getSessionId();
    String getAncestorGuid();
    String getName();
    String getUsercode();
    String getUsername();
    String getNickname();
    String getAvatar();
    String getEmail();
    String getOpenId();
    GaeUserStruct getGaeUser();
    String getEntityType();
    Boolean isSurrogate();
    Boolean isObsolete();
    String getTimeZone();
    String getLocation();
    String getStreetAddress();
    GeoPointStruct getGeoPoint();
    String getIpAddress();
    String getReferer();
    String getStatus();
    Long getEmailVerifiedTime();
    Long getOpenIdVerifiedTime();
    Long getAuthenticatedTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
