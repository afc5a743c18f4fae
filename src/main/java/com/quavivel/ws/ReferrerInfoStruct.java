/*
 * Getters for a referer, user agent, language, hostname, IP address and note, plus an emptiness
 * check.
 */
package com.quavivel.ws;

public interface ReferrerInfoStruct
{
    String getReferer();
    String getUserAgent();
    String getLanguage();
    String getHostname();
    String getIpAddress();
    String getNote();
    boolean isEmpty();
}
