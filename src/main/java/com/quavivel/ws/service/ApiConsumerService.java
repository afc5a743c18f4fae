/*
 * Defines the data-access contract for ApiConsumer records, and every method may throw
 * BaseException. Reads come in three widths: one record by guid, a batch by a list of guids, and
 * whole or filtered listings. Each listing is also offered as a key-only variant returning
 * List<String>. Writes mirror each other: create takes the fields without a guid, update takes the
 * same fields led by a guid, and both also accept a whole ApiConsumer.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.ApiConsumer;
import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

/**
 * ApiConsumer service interface.
 * 
 */
public interface ApiConsumerService extends Service
{
    ApiConsumer getApiConsumer(String guid) throws BaseException;
    /**
     * Returns one named field as Object, so the caller must cast to that field's actual type.
     */
    Object getApiConsumer(String guid, String field) throws BaseException;
    List<ApiConsumer> getApiConsumers(List<String> guids) throws BaseException;  
    List<ApiConsumer> getAllApiConsumers() throws BaseException;
    List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Adds a StringCursor after count; the other paged and find overloads take the same type in
     * the same last position.
     */
    List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Takes the same filter, params and values trio as the find and bulk-delete methods, plus an
     * aggregate string, and returns a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    String createApiConsumer(String aeryId, String name, String description, String appKey, String appSecret, String status) throws BaseException;
    String createApiConsumer(ApiConsumer apiConsumer) throws BaseException;
    Boolean updateApiConsumer(String guid, String aeryId, String name, String description, String appKey, String appSecret, String status) throws BaseException;
    Boolean updateApiConsumer(ApiConsumer apiConsumer) throws BaseException;
    Boolean deleteApiConsumer(String guid) throws BaseException;
    Boolean deleteApiConsumer(ApiConsumer apiConsumer) throws BaseException;
    Long deleteApiConsumers(String filter, String params, List<String> values) throws BaseException;
}
