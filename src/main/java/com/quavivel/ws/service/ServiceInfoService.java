/*
 * Declares the contract for ServiceInfo records. It covers lookup by guid or guid list, full
 * listing with optional ordering and paging, filtered searches returning objects or String keys,
 * counting, and create, update and delete. Each method may throw BaseException. The interface
 * extends the empty Service type, and its create and update take the smallest field list of these
 * services.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.ServiceInfo;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

public interface ServiceInfoService extends Service
{
    ServiceInfo getServiceInfo(String guid) throws BaseException;
    Object getServiceInfo(String guid, String field) throws BaseException;
    /**
     * Batch form of the guid lookup: it takes a List of guids and returns a List.
     */
    List<ServiceInfo> getServiceInfos(List<String> guids) throws BaseException;
    List<ServiceInfo> getAllServiceInfos() throws BaseException;
    List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Unlike the searches, this takes no ordering, grouping or paging; the aggregate string is its
     * only extra argument.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Takes five fields. scheduledTime is a Long, and the other four are Strings.
     */
    String createServiceInfo(String title, String content, String type, String status, Long scheduledTime) throws BaseException;
    String createServiceInfo(ServiceInfo serviceInfo) throws BaseException;
    /**
     * Takes guid first, then the five create fields in the same order.
     */
    Boolean updateServiceInfo(String guid, String title, String content, String type, String status, Long scheduledTime) throws BaseException;
    Boolean updateServiceInfo(ServiceInfo serviceInfo) throws BaseException;
    Boolean deleteServiceInfo(String guid) throws BaseException;
    Boolean deleteServiceInfo(ServiceInfo serviceInfo) throws BaseException;
    /**
     * Returns a Long, in contrast with the Boolean from the single-record deletes.
     */
    Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException;
}
