/*
 * Offers create, read, update, delete, list, find and count operations on FiveTen records, each
 * passed to the FiveTen DAO that DAOFactoryManager returns at the time of the call. Records read
 * from the DAO arrive as FiveTenDataObject and are wrapped in FiveTenBean before being returned.
 * Records being written are first turned into a FiveTenDataObject. Overloads with fewer query
 * arguments pass null for the rest and forward to the longest overload. No state is kept beyond a
 * static logger, so the methods can be called in any order.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.FiveTen;
import com.quavivel.ws.bean.FiveTenBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.FiveTenDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.FiveTenService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FiveTenServiceImpl implements FiveTenService
{
    /**
     * Successful calls log BEGIN/END only at FINER, while empty DAO results log at WARNING and
     * rejected arguments at INFO.
     */
    private static final Logger log = Logger.getLogger(FiveTenServiceImpl.class.getName());

    // Returns the DAO (data access object) factory class.
    private static DAOFactory getDAOFactory()
    {
        // No factory is cached, so every DAO access goes through DAOFactoryManager again.
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * No fields are set, and all work goes through the static factory getter.
     */
    public FiveTenServiceImpl()
    {
    }

    @Override
    public FiveTen getFiveTen(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null from the DAO becomes a null return after a warning. A BaseException from the DAO
        // propagates uncaught.
        FiveTenDataObject dataObj = getDAOFactory().getFiveTenDAO().getFiveTen(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve FiveTenDataObject for guid = " + guid);
            return null;
        }
        FiveTenBean bean = new FiveTenBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getFiveTen(String guid, String field) throws BaseException
    {
        FiveTenDataObject dataObj = getDAOFactory().getFiveTenDAO().getFiveTen(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve FiveTenDataObject for guid = " + guid);
            return null;
        }
        // field must be non-null and is compared case-sensitively against five names. For example
        // "counter" returns getCounter(), while "Counter" matches nothing and returns null, which
        // is the same result as a missing record.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("counter")) {
            return dataObj.getCounter();
        } else if(field.equals("requesterIpAddress")) {
            return dataObj.getRequesterIpAddress();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        return null;
    }

    @Override
    public List<FiveTen> getFiveTens(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // Created before the lookup, so a null from the DAO yields an empty list instead of null.
        List<FiveTen> list = new ArrayList<FiveTen>();
        List<FiveTenDataObject> dataObjs = getDAOFactory().getFiveTenDAO().getFiveTens(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve FiveTenDataObject list.");
        } else {
            Iterator<FiveTenDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                FiveTenDataObject dataObj = it.next();
                FiveTenBean bean = new FiveTenBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<FiveTen> getAllFiveTens() throws BaseException
    {
        // Passes null for ordering, offset and count, then the next overload adds a null cursor,
        // so the four-argument method does the work.
        return getAllFiveTens(null, null, null);
    }

    @Override
    public List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTens(ordering, offset, count, null);
    }

    @Override
    public List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The guard avoids building the log string when FINER is disabled.
        if(log.isLoggable(Level.FINER)) log.finer("getAllFiveTens(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<FiveTen> list = new ArrayList<FiveTen>();
        List<FiveTenDataObject> dataObjs = getDAOFactory().getFiveTenDAO().getAllFiveTens(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve FiveTenDataObject list.");
        } else {
            Iterator<FiveTenDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                FiveTenDataObject dataObj = it.next();
                FiveTenBean bean = new FiveTenBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTenKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllFiveTenKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // A null key list is logged but returned as null, unlike the bean-list methods, which
        // return an empty list.
        List<String> keys = getDAOFactory().getFiveTenDAO().getAllFiveTenKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve FiveTen key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null. The eight-argument form then adds a
        // null cursor, so every find call reaches the nine-argument overload.
        return findFiveTens(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("FiveTenServiceImpl.findFiveTens(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<FiveTen> list = new ArrayList<FiveTen>();
        // Query arguments pass to the DAO untouched, and the loop makes one bean per returned data
        // object, keeping the DAO's order.
        List<FiveTenDataObject> dataObjs = getDAOFactory().getFiveTenDAO().findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find fiveTens for the given criterion.");
        } else {
            Iterator<FiveTenDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                FiveTenDataObject dataObj = it.next();
                FiveTenBean bean = new FiveTenBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("FiveTenServiceImpl.findFiveTenKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getFiveTenDAO().findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find FiveTen keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("FiveTenServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count is returned directly, with no null check.
        Long count = getDAOFactory().getFiveTenDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createFiveTen(Integer counter, String requesterIpAddress) throws BaseException
    {
        // The guid is null, so the identifier returned comes from the DAO's create call. Only
        // counter and requesterIpAddress are supplied.
        FiveTenDataObject dataObj = new FiveTenDataObject(null, counter, requesterIpAddress);
        return createFiveTen(dataObj);
    }

    @Override
    public String createFiveTen(FiveTen fiveTen) throws BaseException
    {
        log.finer("BEGIN");

        // A null object is rejected with BadRequestException, but a null guid is allowed when
        // creating.
        if(fiveTen == null) {
            log.log(Level.INFO, "Param fiveTen is null!");
            throw new BadRequestException("Param fiveTen object is null!");
        }
        FiveTenDataObject dataObj = null;
        // A data object is used as the same instance and a bean converts itself. Any other FiveTen
        // is rebuilt from guid, counter and requesterIpAddress only, so its createdTime and
        // modifiedTime are not carried over.
        if(fiveTen instanceof FiveTenDataObject) {
            dataObj = (FiveTenDataObject) fiveTen;
        } else if(fiveTen instanceof FiveTenBean) {
            dataObj = ((FiveTenBean) fiveTen).toDataObject();
        } else {
            dataObj = new FiveTenDataObject(fiveTen.getGuid(), fiveTen.getCounter(), fiveTen.getRequesterIpAddress());
        }
        String guid = getDAOFactory().getFiveTenDAO().createFiveTen(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateFiveTen(String guid, Integer counter, String requesterIpAddress) throws BaseException
    {
        // Here the given guid is kept, and the delegated update throws BadRequestException if it
        // is null.
        FiveTenDataObject dataObj = new FiveTenDataObject(guid, counter, requesterIpAddress);
        return updateFiveTen(dataObj);
    }

    @Override
    public Boolean updateFiveTen(FiveTen fiveTen) throws BaseException
    {
        log.finer("BEGIN");

        // The guid identifies the record to change, so both it and the object must be non-null for
        // every implementation.
        if(fiveTen == null || fiveTen.getGuid() == null) {
            log.log(Level.INFO, "Param fiveTen or its guid is null!");
            throw new BadRequestException("Param fiveTen object or its guid is null!");
        }
        FiveTenDataObject dataObj = null;
        if(fiveTen instanceof FiveTenDataObject) {
            dataObj = (FiveTenDataObject) fiveTen;
        } else if(fiveTen instanceof FiveTenBean) {
            dataObj = ((FiveTenBean) fiveTen).toDataObject();
        } else {
            dataObj = new FiveTenDataObject(fiveTen.getGuid(), fiveTen.getCounter(), fiveTen.getRequesterIpAddress());
        }
        // The DAO's Boolean, including null, is returned without interpretation.
        Boolean suc = getDAOFactory().getFiveTenDAO().updateFiveTen(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteFiveTen(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only null is rejected, so an empty string still reaches the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getFiveTenDAO().deleteFiveTen(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteFiveTen(FiveTen fiveTen) throws BaseException
    {
        log.finer("BEGIN");

        // Same precondition as updateFiveTen, checked before conversion.
        if(fiveTen == null || fiveTen.getGuid() == null) {
            log.log(Level.INFO, "Param fiveTen or its guid is null!");
            throw new BadRequestException("Param fiveTen object or its guid is null!");
        }
        FiveTenDataObject dataObj = null;
        if(fiveTen instanceof FiveTenDataObject) {
            dataObj = (FiveTenDataObject) fiveTen;
        } else if(fiveTen instanceof FiveTenBean) {
            dataObj = ((FiveTenBean) fiveTen).toDataObject();
        } else {
            dataObj = new FiveTenDataObject(fiveTen.getGuid(), fiveTen.getCounter(), fiveTen.getRequesterIpAddress());
        }
        // The DAO gets the full data object here, not just the guid that the other delete overload
        // sends.
        Boolean suc = getDAOFactory().getFiveTenDAO().deleteFiveTen(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Deletes every record matching the criteria, with no checks on filter, params or values,
        // and returns the DAO's count as given.
        Long count = getDAOFactory().getFiveTenDAO().deleteFiveTens(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
