/*
 * Getters for a user's sign-in through an outside provider: the provider id and domain, the user
 * id held as an ExternalUserIdStruct, request and access tokens with the access token secret, and
 * profile details such as names, email, gender and location. It also exposes the auth, expiration,
 * created and modified times, and ExternalUserAuthBean implements it by delegating to its data
 * object.
 */
package com.quavivel.ws;

public interface ExternalUserAuth
{
    String getGuid();
    String getUser();
    String getAuthType();
    String getProviderId();
    String getProviderDomain();
    ExternalUserIdStruct getExternalUserId();
    String getRequestToken();
    String getAccessToken();
    String getAccessTokenSecret();
    String getEmail();
    String getFirstName();
    String getLastName();
    String getFullName();
    String getDisplayName();
    String getDescription();
    String getGender();
    String getDateOfBirth();
    String getProfileImageUrl();
    String getTimeZone();
    String getPostalCode();
    String getLocation();
    String getCountry();
    String getLanguage();
    String getStatus();
    Long getAuthTime();
    Long getExpirationTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
