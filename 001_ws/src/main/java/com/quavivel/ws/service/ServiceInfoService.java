package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.ServiceInfo;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

public interface ServiceInfoService extends Service
{
    ServiceInfo getServiceInfo(String guid) throws BaseException;
    Object getServiceInfo(String guid, String field) throws BaseException;
    List<ServiceInfo> getServiceInfos(List<String> guids) throws BaseException;
    List<ServiceInfo> getAllServiceInfos() throws BaseException;
    List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ServiceInfo> findServiceInfos(String namespace, String fieldName, String op, List<String> value) throws BaseException;
    List<ServiceInfo> findServiceInfos(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<ServiceInfo> findServiceInfos(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findServiceInfoKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count) throws BaseException;
    List<String> findServiceInfoKeys(String namespace, String fieldName, String op, List<String> value, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String namespace, String fieldName, List<String> value, String op) throws BaseException;

    String createServiceInfo(String serviceName, String serviceVersion, String serviceUrl, String type, Long createdTime) throws BaseException;
    String createServiceInfo(ServiceInfo bean) throws BaseException;
    Boolean updateServiceInfo(String guid, String serviceName, String serviceVersion, String serviceUrl, String type, Long createdTime) throws BaseException;
    Boolean updateServiceInfo(ServiceInfo bean) throws BaseException;
    Boolean deleteServiceInfo(String guid) throws BaseException;
    Boolean deleteServiceInfo(ServiceInfo bean) throws BaseException;
    Long deleteServiceInfos(String namespace, String fieldName, List<String> value) throws BaseException;
}
