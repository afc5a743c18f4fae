package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.ReverseQuery;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

public interface ReverseQueryService extends Service
{
    ReverseQuery getReverseQuery(String guid) throws BaseException;
    Object getReverseQuery(String guid, String field) throws BaseException;
    List<ReverseQuery> getReverseQueries(List<String> guids) throws BaseException;
    List<ReverseQuery> getAllReverseQueries() throws BaseException;
    List<ReverseQuery> getAllReverseQueries(String ordering, Long offset, Integer count) throws BaseException;
    List<ReverseQuery> getAllReverseQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllReverseQueryKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllReverseQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ReverseQuery> findReverseQueries(String namespace, String fieldName, String op, List<String> value) throws BaseException;
    List<ReverseQuery> findReverseQueries(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<ReverseQuery> findReverseQueries(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findReverseQueryKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<String> findReverseQueryKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String namespace, String fieldName, List<String> value, String op) throws BaseException;

    String createReverseQuery(String namespace, String tags, String latLng, String language, Boolean sensor, Integer searchTypes, String lookupType, String searchRadius, ReferrerInfoStruct referrerInfo, String dataSet, Boolean partialMatch, String category, String status, List<String> fields) throws BaseException;
    String createReverseQuery(ReverseQuery bean) throws BaseException;
    Boolean updateReverseQuery(String guid, String namespace, String tags, String latLng, String language, Boolean sensor, Integer searchTypes, String lookupType, String searchRadius, ReferrerInfoStruct referrerInfo, String dataSet, Boolean partialMatch, String category, String status, List<String> fields) throws BaseException;
    Boolean updateReverseQuery(ReverseQuery bean) throws BaseException;
    Boolean deleteReverseQuery(String guid) throws BaseException;
    Boolean deleteReverseQuery(ReverseQuery bean) throws BaseException;
    Long deleteReverseQueries(String namespace, String fieldName, List<String> value) throws BaseException;
}
