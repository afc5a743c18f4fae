/*
 * Gives callers access to service-info records by handing every read, search, count, create,
 * update and delete to the service-info DAO. That DAO is fetched from DAOFactoryManager on each
 * call. On the way out, each ServiceInfoDataObject from the DAO becomes a ServiceInfoBean. On the
 * way in, any ServiceInfo implementation is turned into a ServiceInfoDataObject first. Shorter
 * overloads fill the missing arguments with nulls and forward to the fullest overload, so
 * ordering, paging and cursor handling are left entirely to the DAO. The class keeps no state
 * besides its logger, and most null results from the DAO are logged as warnings rather than
 * thrown.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.ServiceInfo;
import com.quavivel.ws.bean.ServiceInfoBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.ServiceInfoDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.ServiceInfoService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ServiceInfoServiceImpl implements ServiceInfoService
{
    /**
     * Shared by all instances. FINER marks the start and end of most calls, and WARNING records
     * DAO results that came back null.
     */
    private static final Logger log = Logger.getLogger(ServiceInfoServiceImpl.class.getName());

    // Returns the DAO (data access object) factory class.
    private static DAOFactory getDAOFactory()
    {
        // Fetched on every call instead of cached in a field, so each operation uses whichever
        // factory DAOFactoryManager hands out at that moment.
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Nothing to set up, since every operation reaches storage through getDAOFactory().
     */
    public ServiceInfoServiceImpl()
    {
    }

    @Override
    public ServiceInfo getServiceInfo(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // The guid is passed to the DAO unchecked, so a null guid gets whatever result the DAO
        // gives for it.
        ServiceInfoDataObject dataObj = getDAOFactory().getServiceInfoDAO().getServiceInfo(guid);
        // A missing record is reported as null, not as an exception, so callers must check the
        // result.
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve ServiceInfoDataObject for guid = " + guid);
            return null;
        }
        // Callers receive a bean built from the data object rather than the data object itself.
        ServiceInfoBean bean = new ServiceInfoBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getServiceInfo(String guid, String field) throws BaseException
    {
        // Loads the whole record, then returns one property picked by name.
        ServiceInfoDataObject dataObj = getDAOFactory().getServiceInfoDAO().getServiceInfo(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve ServiceInfoDataObject for guid = " + guid);
            return null;
        }
        // field must be non-null because equals is called on it. Names match case-sensitively, so
        // "Title" matches nothing and falls through to null.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("title")) {
            return dataObj.getTitle();
        } else if(field.equals("content")) {
            return dataObj.getContent();
        } else if(field.equals("type")) {
            return dataObj.getType();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("scheduledTime")) {
            return dataObj.getScheduledTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        // An unrecognized name gives null, the same result as a known field whose stored value is
        // null.
        return null;
    }

    @Override
    public List<ServiceInfo> getServiceInfos(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // Created before the lookup so a failed lookup still yields an empty list, never null.
        List<ServiceInfo> list = new ArrayList<ServiceInfo>();
        // The result mirrors the DAO's list one-for-one, so its size and order come from the DAO,
        // not from the guids passed in.
        List<ServiceInfoDataObject> dataObjs = getDAOFactory().getServiceInfoDAO().getServiceInfos(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ServiceInfoDataObject list.");
        } else {
            // Builds one bean per data object, keeping the DAO's order.
            Iterator<ServiceInfoDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ServiceInfoDataObject dataObj = it.next();
                ServiceInfoBean bean = new ServiceInfoBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<ServiceInfo> getAllServiceInfos() throws BaseException
    {
        // All three nulls mean this class imposes no ordering, offset or count; any defaults come
        // from the DAO.
        return getAllServiceInfos(null, null, null);
    }

    @Override
    public List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        // Forwards with a null cursor, so paging here rests on offset and count alone.
        return getAllServiceInfos(ordering, offset, count, null);
    }

    @Override
    public List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard means the message string is only concatenated when FINER is
        // enabled.
        if(log.isLoggable(Level.FINER)) log.finer("getAllServiceInfos(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ServiceInfo> list = new ArrayList<ServiceInfo>();
        // forwardCursor is passed through unchanged; this class neither reads nor writes it.
        List<ServiceInfoDataObject> dataObjs = getDAOFactory().getServiceInfoDAO().getAllServiceInfos(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ServiceInfoDataObject list.");
        } else {
            Iterator<ServiceInfoDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ServiceInfoDataObject dataObj = it.next();
                ServiceInfoBean bean = new ServiceInfoBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfoKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllServiceInfoKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the bean-returning methods, a null key list from the DAO is returned as null, so
        // callers must handle both null and empty.
        List<String> keys = getDAOFactory().getServiceInfoDAO().getAllServiceInfoKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ServiceInfo key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Forwards with null grouping, unique, offset and count, leaving those choices to the DAO.
        return findServiceInfos(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ServiceInfoServiceImpl.findServiceInfos(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ServiceInfo> list = new ArrayList<ServiceInfo>();
        // filter, params and values reach the DAO exactly as given; nothing here parses or
        // validates them.
        List<ServiceInfoDataObject> dataObjs = getDAOFactory().getServiceInfoDAO().findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find serviceInfos for the given criterion.");
        } else {
            Iterator<ServiceInfoDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ServiceInfoDataObject dataObj = it.next();
                ServiceInfoBean bean = new ServiceInfoBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ServiceInfoServiceImpl.findServiceInfoKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // As with getAllServiceInfoKeys, a null from the DAO is logged and then returned as null
        // rather than replaced by an empty list.
        List<String> keys = getDAOFactory().getServiceInfoDAO().findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ServiceInfo keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ServiceInfoServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count is returned as is, and no warning is logged when it is null.
        Long count = getDAOFactory().getServiceInfoDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createServiceInfo(String title, String content, String type, String status, Long scheduledTime) throws BaseException
    {
        // guid is null here, so the key reported back is whatever the DAO's create call returns.
        ServiceInfoDataObject dataObj = new ServiceInfoDataObject(null, title, content, type, status, scheduledTime);
        return createServiceInfo(dataObj);
    }

    @Override
    public String createServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        log.finer("BEGIN");

        // A null argument becomes a BadRequestException here instead of failing further down.
        if(serviceInfo == null) {
            log.log(Level.INFO, "Param serviceInfo is null!");
            throw new BadRequestException("Param serviceInfo object is null!");
        }
        ServiceInfoDataObject dataObj = null;
        // Three cases. A data object is used as the same instance, and a bean is converted with
        // toDataObject. Any other implementation is copied through the six-argument constructor,
        // so its createdTime and modifiedTime are not carried over.
        if(serviceInfo instanceof ServiceInfoDataObject) {
            dataObj = (ServiceInfoDataObject) serviceInfo;
        } else if(serviceInfo instanceof ServiceInfoBean) {
            dataObj = ((ServiceInfoBean) serviceInfo).toDataObject();
        } else {
            dataObj = new ServiceInfoDataObject(serviceInfo.getGuid(), serviceInfo.getTitle(), serviceInfo.getContent(), serviceInfo.getType(), serviceInfo.getStatus(), serviceInfo.getScheduledTime());
        }
        String guid = getDAOFactory().getServiceInfoDAO().createServiceInfo(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateServiceInfo(String guid, String title, String content, String type, String status, Long scheduledTime) throws BaseException
    {
        // The guid must be non-null, or the overload called next throws BadRequestException.
        ServiceInfoDataObject dataObj = new ServiceInfoDataObject(guid, title, content, type, status, scheduledTime);
        return updateServiceInfo(dataObj);
    }

    @Override
    public Boolean updateServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        log.finer("BEGIN");

        // Update needs the key to find the record, whereas create accepts a null guid.
        if(serviceInfo == null || serviceInfo.getGuid() == null) {
            log.log(Level.INFO, "Param serviceInfo or its guid is null!");
            throw new BadRequestException("Param serviceInfo object or its guid is null!");
        }
        ServiceInfoDataObject dataObj = null;
        // Same three-way conversion as in createServiceInfo, so a foreign implementation's
        // timestamps are dropped here too.
        if(serviceInfo instanceof ServiceInfoDataObject) {
            dataObj = (ServiceInfoDataObject) serviceInfo;
        } else if(serviceInfo instanceof ServiceInfoBean) {
            dataObj = ((ServiceInfoBean) serviceInfo).toDataObject();
        } else {
            dataObj = new ServiceInfoDataObject(serviceInfo.getGuid(), serviceInfo.getTitle(), serviceInfo.getContent(), serviceInfo.getType(), serviceInfo.getStatus(), serviceInfo.getScheduledTime());
        }
        Boolean suc = getDAOFactory().getServiceInfoDAO().updateServiceInfo(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteServiceInfo(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Rejected before the DAO call, so no delete is attempted without a key.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getServiceInfoDAO().deleteServiceInfo(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null object or a null guid is rejected; the other fields may be anything.
        if(serviceInfo == null || serviceInfo.getGuid() == null) {
            log.log(Level.INFO, "Param serviceInfo or its guid is null!");
            throw new BadRequestException("Param serviceInfo object or its guid is null!");
        }
        ServiceInfoDataObject dataObj = null;
        if(serviceInfo instanceof ServiceInfoDataObject) {
            dataObj = (ServiceInfoDataObject) serviceInfo;
        } else if(serviceInfo instanceof ServiceInfoBean) {
            dataObj = ((ServiceInfoBean) serviceInfo).toDataObject();
        } else {
            dataObj = new ServiceInfoDataObject(serviceInfo.getGuid(), serviceInfo.getTitle(), serviceInfo.getContent(), serviceInfo.getType(), serviceInfo.getStatus(), serviceInfo.getScheduledTime());
        }
        // The whole data object is passed to the DAO's object overload rather than just its guid.
        Boolean suc = getDAOFactory().getServiceInfoDAO().deleteServiceInfo(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // No argument checks here. The DAO's count, even if null, is returned unchanged.
        Long count = getDAOFactory().getServiceInfoDAO().deleteServiceInfos(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
