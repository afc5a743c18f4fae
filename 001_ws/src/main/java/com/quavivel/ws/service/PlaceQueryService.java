package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.PlaceQuery;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

public interface PlaceQueryService extends Service
{
    PlaceQuery getPlaceQuery(String guid) throws BaseException;
    Object getPlaceQuery(String guid, String field) throws BaseException;
    List<PlaceQuery> getPlaceQueries(List<String> guids) throws BaseException;
    List<PlaceQuery> getAllPlaceQueries() throws BaseException;
    List<PlaceQuery> getAllPlaceQueries(String ordering, Long offset, Integer count) throws BaseException;
    List<PlaceQuery> getAllPlaceQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllPlaceQueryKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllPlaceQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<PlaceQuery> findPlaceQueries(String namespace, String fieldName, String op, List<String> value) throws BaseException;
    List<PlaceQuery> findPlaceQueries(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<PlaceQuery> findPlaceQueries(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findPlaceQueryKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<String> findPlaceQueryKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String namespace, String fieldName, List<String> value, String op) throws BaseException;

    String createPlaceQuery(String namespace, String tags, String queryString, String country, Boolean partialMatch, Integer maxResults, String language, String postalCode, ReferrerInfoStruct referrerInfo, String dataSet, Boolean sensor, String state, Double radius, String pageToken, String status, List<String> fields) throws BaseException;
    String createPlaceQuery(PlaceQuery bean) throws BaseException;
    Boolean updatePlaceQuery(String guid, String namespace, String tags, String queryString, String country, Boolean partialMatch, Integer maxResults, String language, String postalCode, ReferrerInfoStruct referrerInfo, String dataSet, Boolean sensor, String state, Double radius, String pageToken, String status, List<String> fields) throws BaseException;
    Boolean updatePlaceQuery(PlaceQuery bean) throws BaseException;
    Boolean deletePlaceQuery(String guid) throws BaseException;
    Boolean deletePlaceQuery(PlaceQuery bean) throws BaseException;
    Long deletePlaceQueries(String namespace, String fieldName, List<String> value) throws BaseException;
}
