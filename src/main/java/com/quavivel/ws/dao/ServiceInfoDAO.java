/*
 * Declares the operations on ServiceInfoDataObject records: fetch by guid or by a guid list, page
 * through all records, query with a filter, count, create, update and delete. Each method declares
 * BaseException. The longest find overload takes filter, ordering, params, values, grouping,
 * unique, offset, count and forwardCursor. These are in the same order as the arguments of
 * BaseDAOImpl's findObjects and findKeys.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.ServiceInfoDataObject;

import java.util.List;

/**
 * DAO for ServiceInfoDataObject.
 */
public interface ServiceInfoDAO
{
    ServiceInfoDataObject getServiceInfo(String guid) throws BaseException;
    List<ServiceInfoDataObject> getServiceInfos(List<String> guids) throws BaseException;
    List<ServiceInfoDataObject> getAllServiceInfos() throws BaseException;
    List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Uses the same query arguments as the matching findServiceInfos overload but returns Strings
     * instead of data objects.
     */
    List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Matches BaseDAOImpl's public getCount exactly, so a subclass of that class satisfies it
     * without restating it.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    String createServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException;
    Boolean updateServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException;
    Boolean deleteServiceInfo(String guid) throws BaseException;
    /**
     * This delete overload takes the whole record rather than its guid string.
     */
    Boolean deleteServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException;
    /**
     * Deletes by filter and reports the amount as a Long.
     */
    Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException;

}
