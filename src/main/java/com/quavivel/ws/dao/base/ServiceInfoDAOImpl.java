/*
 * Implements ServiceInfoDAO for ServiceInfoDataObject entirely by delegation to inherited
 * BaseDAOImpl methods, with the constructor binding the base to ServiceInfoDataObject.class. Reads
 * by guid use getObject and getObjects. Every list and search overload chains toward a fuller
 * overload, padding with nulls, until findObjects or findKeys is called with all nine arguments.
 * Create, update and single or bulk delete each map to one base method, and the class has no state
 * besides a static logger.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.ServiceInfoDAO;
import com.quavivel.ws.data.ServiceInfoDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of ServiceInfoDAO (getCount is inherited).
public class ServiceInfoDAOImpl extends BaseDAOImpl<ServiceInfoDataObject> implements ServiceInfoDAO
{
    private static final Logger log = Logger.getLogger(ServiceInfoDAOImpl.class.getName());

    /**
     * Supplies ServiceInfoDataObject.class to BaseDAOImpl, and every inherited call below uses the
     * base bound this way.
     */
    public ServiceInfoDAOImpl()
    {
        super(ServiceInfoDataObject.class);
    }

    /**
     * The outcome for an unknown or null guid is whatever the inherited getObject returns or
     * throws.
     */
    @Override
    public ServiceInfoDataObject getServiceInfo(String guid) throws BaseException
    {
        return getObject(guid);
    }

    /**
     * The guid list goes to getObjects unchanged, so result order and gaps follow that method.
     */
    @Override
    public List<ServiceInfoDataObject> getServiceInfos(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    /**
     * Goes through getAllServiceInfos(null, null, null) and then a null cursor, ending in
     * findObjects with only nulls.
     */
    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos() throws BaseException
    {
        return getAllServiceInfos(null, null, null);
    }

    /**
     * Fills in a null cursor so the cursor-less and cursor forms end in one findObjects call.
     */
    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfos(ordering, offset, count, null);
    }

    /**
     * With filter, params, values, grouping and unique all null, this is findObjects without
     * criteria, shaped only by ordering, offset, count and cursor.
     */
    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Same chain as the object listing, but it ends in findKeys and yields strings.
     */
    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfoKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Pads in three steps before findObjects: null offset and count, then null grouping and
     * unique, then a null cursor.
     */
    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * All find overloads arrive here, and the arguments reach findObjects in the same order
     * without validation.
     */
    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Adds a null cursor, and is the shortest key-search overload in this class.
     */
    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Returns createObject's String for the stored object.
     */
    @Override
    public String createServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        return createObject(serviceInfo);
    }

    /**
     * updateObject's Boolean is returned as is.
     */
    @Override
    public Boolean updateServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        return updateObject(serviceInfo);
    }

    @Override
    public Boolean deleteServiceInfo(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    /**
     * Only getGuid() of the argument matters, and a null argument throws NullPointerException
     * before any base call.
     */
    @Override
    public Boolean deleteServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        return deleteObject(serviceInfo.getGuid());
    }

    /**
     * Passes deleteObjects' Long back unchanged.
     */
    @Override
    public Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException
    {
        return deleteObjects(filter, params, values);
    }
}
