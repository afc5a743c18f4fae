/*
 * Declares the storage contract for ApiConsumerDataObject records: lookup by guid, listing all
 * records or a page of them, filtered queries, counting, and create, update and delete. Every
 * method may throw BaseException. The overloads grow step by step, each adding paging, grouping
 * and uniqueness, or a StringCursor to the one before it. The Keys variants return string keys
 * instead of full objects.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.ApiConsumerDataObject;

import java.util.List;

/**
 * DAO for ApiConsumerDataObject.
 */
public interface ApiConsumerDAO
{
    ApiConsumerDataObject getApiConsumer(String guid) throws BaseException;
    /**
     * Batch form of the single lookup: it takes a list of guids and returns a list of data
     * objects.
     */
    List<ApiConsumerDataObject> getApiConsumers(List<String> guids) throws BaseException;
    List<ApiConsumerDataObject> getAllApiConsumers() throws BaseException;
    /**
     * Ordering is a string, offset is a Long and count is an Integer. The same trio appears in
     * every paged overload below.
     */
    List<ApiConsumerDataObject> getAllApiConsumers(String ordering, Long offset, Integer count) throws BaseException;
    List<ApiConsumerDataObject> getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Queries take a filter string, an ordering, a params declaration string, and the list of
     * string values for those params.
     */
    List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Counts matching records using the same filter, params and values as the find methods, plus
     * an aggregate string, and returns a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Create returns a String, update and the single deletes return Boolean, and the filtered
     * delete returns a Long.
     */
    String createApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException;
    Boolean updateApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException;
    Boolean deleteApiConsumer(String guid) throws BaseException;
    /**
     * Deletion is available both by guid and by passing the data object itself.
     */
    Boolean deleteApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException;
    Long deleteApiConsumers(String filter, String params, List<String> values) throws BaseException;

}
