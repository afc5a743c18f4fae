/*
 * Getters shared by the cell, direct, place and reverse queries: guid, user, request URL, data
 * format, language, sensor flag, an Integer query status, result, note, referrer info, status and
 * a deferred flag. It also exposes created and modified times.
 */
package com.quavivel.ws;

public interface QueryBase
{
    String getGuid();
    String getUser();
    String getRequestUrl();
    String getDataFormat();
    String getLanguage();
    Boolean isSensorUsed();
    Integer getQueryStatus();
    String getResult();
    String getNote();
    ReferrerInfoStruct getReferrerInfo();
    String getStatus();
    Boolean isDeferred();
    Long getCreatedTime();
    Long getModifiedTime();
}
