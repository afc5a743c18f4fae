/*
 * Service layer for cell query records that passes each call to the cell query DAO and converts
 * between the DAO's data objects and CellQuery beans. On reads, each CellQueryDataObject is
 * wrapped in a CellQueryBean. On writes, any CellQuery implementation, or a loose set of field
 * values, is first turned into a CellQueryDataObject. Overloads with fewer parameters pass null
 * for the paging, grouping or cursor arguments they omit and defer to the fullest overload. A
 * failed fetch is logged as a warning and returned as null, or as an empty list for bean lists,
 * while null write arguments throw BadRequestException.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.CellLatitudeLongitude;
import com.quavivel.ws.CellQuery;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.bean.CellLatitudeLongitudeBean;
import com.quavivel.ws.bean.CellQueryBean;
import com.quavivel.ws.bean.ReferrerInfoStructBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.CellLatitudeLongitudeDataObject;
import com.quavivel.ws.data.CellQueryDataObject;
import com.quavivel.ws.data.ReferrerInfoStructDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.CellQueryService;
import com.quavivel.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no instance state, only the shared static logger, so every call reaches storage through a
 * freshly looked-up DAO factory.
 */
public class CellQueryServiceImpl implements CellQueryService
{
    private static final Logger log = Logger.getLogger(CellQueryServiceImpl.class.getName());

    public CellQueryServiceImpl()
    {
    }

    /**
     * Looked up on each call rather than cached in a field, so whichever factory DAOFactoryManager
     * supplies at that moment is the one used.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }


    /**
     * A missing record gives null rather than an exception, with a warning logged; a found record
     * comes back wrapped in a CellQueryBean.
     */
    @Override
    public CellQuery getCellQuery(String guid) throws BaseException
    {
        log.finer("BEGIN");

        CellQueryDataObject dataObj = getDAOFactory().getCellQueryDAO().getCellQuery(guid);
        if(dataObj == null) {
            // The isLoggable guard skips building the message string when WARNING output is
            // disabled.
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve CellQueryDataObject for guid = " + guid);
            return null;
        }
        CellQueryBean bean = new CellQueryBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Loads the whole record and then returns one property, chosen by an exact, case-sensitive
     * match on its name. For example, "sensorUsed" returns the autoboxed Boolean from
     * isSensorUsed(), but "SensorUsed" falls through to null. So a null result can mean an unknown
     * name, a null property or a missing record. If the record is missing, null is returned before
     * field is read. Once a record is found, a null field throws NullPointerException at the first
     * equals call.
     */
    @Override
    public Object getCellQuery(String guid, String field) throws BaseException
    {
        CellQueryDataObject dataObj = getDAOFactory().getCellQueryDAO().getCellQuery(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve CellQueryDataObject for guid = " + guid);
            return null;
        }
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("requestUrl")) {
            return dataObj.getRequestUrl();
        } else if(field.equals("dataFormat")) {
            return dataObj.getDataFormat();
        } else if(field.equals("language")) {
            return dataObj.getLanguage();
        } else if(field.equals("sensorUsed")) {
            return dataObj.isSensorUsed();
        } else if(field.equals("queryStatus")) {
            return dataObj.getQueryStatus();
        } else if(field.equals("result")) {
            return dataObj.getResult();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("referrerInfo")) {
            return dataObj.getReferrerInfo();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("deferred")) {
            return dataObj.isDeferred();
        } else if(field.equals("inputCell")) {
            return dataObj.getInputCell();
        } else if(field.equals("region")) {
            return dataObj.getRegion();
        } else if(field.equals("inputComponents")) {
            return dataObj.getInputComponents();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            return null;
        }
    }

    /**
     * Results keep the order of the DAO's list, one bean per data object. A null list from the DAO
     * is logged and becomes an empty list, so callers see no difference between failure and no
     * matches.
     */
    @Override
    public List<CellQuery> getCellQueries(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<CellQuery> list = new ArrayList<CellQuery>();
        List<CellQueryDataObject> dataObjs = getDAOFactory().getCellQueryDAO().getCellQueries(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve CellQueryDataObject list.");
        } else {
            // The loop wraps each data object in its own bean, so the returned list has the same
            // size as the DAO's list.
            Iterator<CellQueryDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                CellQueryDataObject dataObj = it.next();
                list.add(new CellQueryBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Passes null ordering, offset and count, leaving ordering and paging entirely to the DAO.
     */
    @Override
    public List<CellQuery> getAllCellQueries() throws BaseException
    {
        return getAllCellQueries(null, null, null);
    }

    /**
     * Delegates with a null forward cursor, so paging relies only on offset and count.
     */
    @Override
    public List<CellQuery> getAllCellQueries(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllCellQueries(ordering, offset, count, null);
    }

    /**
     * All four arguments, including forwardCursor, go to the DAO unchanged. As with
     * getCellQueries, a null DAO result becomes an empty list.
     */
    @Override
    public List<CellQuery> getAllCellQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The guard avoids concatenating the argument values unless FINER logging is enabled.
        if(log.isLoggable(Level.FINER)) log.finer("getAllCellQueries(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<CellQuery> list = new ArrayList<CellQuery>();
        List<CellQueryDataObject> dataObjs = getDAOFactory().getCellQueryDAO().getAllCellQueries(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve CellQueryDataObject list.");
        } else {
            Iterator<CellQueryDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                CellQueryDataObject dataObj = it.next();
                list.add(new CellQueryBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Same paging inputs as getAllCellQueries, but returns keys only and passes a null cursor.
     */
    @Override
    public List<String> getAllCellQueryKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllCellQueryKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the bean-list methods, a null key list from the DAO is returned to the caller as null
     * after the warning. It is not replaced by an empty list.
     */
    @Override
    public List<String> getAllCellQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllCellQueryKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getCellQueryDAO().getAllCellQueryKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve CellQuery key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Chains through the eight-argument overload with null grouping, uniqueness, offset and count,
     * then a null cursor.
     */
    @Override
    public List<CellQuery> findCellQueries(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findCellQueries(filter, ordering, params, values, null, null, null, null);
    }

    /**
     * Adds grouping, uniqueness and paging but still passes a null forward cursor.
     */
    @Override
    public List<CellQuery> findCellQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findCellQueries(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Every criterion is handed to the DAO untouched, and the DAO defines how filter, params and
     * values are interpreted. A null result is logged and turned into an empty list.
     */
    @Override
    public List<CellQuery> findCellQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // values is not included in the log line; only the other criteria are recorded.
        if(log.isLoggable(Level.FINE)) log.fine("CellQueryServiceImpl.findCellQueries(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<CellQuery> list = new ArrayList<CellQuery>();
        List<CellQueryDataObject> dataObjs = getDAOFactory().getCellQueryDAO().findCellQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find cellQueries for the given criterion.");
        } else {
            Iterator<CellQueryDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                CellQueryDataObject dataObj = it.next();
                list.add(new CellQueryBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Key-only counterpart of findCellQueries, delegating with a null forward cursor.
     */
    @Override
    public List<String> findCellQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findCellQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * As in getAllCellQueryKeys, a null key list from the DAO is passed back as null.
     */
    @Override
    public List<String> findCellQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("CellQueryServiceImpl.findCellQueryKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getCellQueryDAO().findCellQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find CellQuery keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * No null check here: whatever Long the DAO returns, null included, reaches the caller
     * directly.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("CellQueryServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = getDAOFactory().getCellQueryDAO().getCount(filter, params, values, aggregate);
        log.finer("END");
        return count;
    }


    /**
     * Builds a new record from separate field values. The nested referrerInfo and inputCell are
     * converted to data objects before the whole record is assembled. The guid slot is left null,
     * and the returned guid is the one the DAO reports from the create.
     */
    @Override
    public String createCellQuery(String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, CellLatitudeLongitude inputCell, String region, List<String> inputComponents) throws BaseException
    {
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        // The bean type is tested first so that it uses its own toDataObject(). Because the
        // parameter is declared as ReferrerInfoStruct, the next test matches any other non-null
        // value, which is copied getter by getter. A null argument matches neither test and stays
        // null.
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoDobj = null;
        }
        // Same three-way conversion as referrerInfo. A non-bean CellLatitudeLongitude is copied
        // through its scale, latitude and longitude, and null stays null.
        CellLatitudeLongitudeDataObject inputCellDobj = null;
        if(inputCell instanceof CellLatitudeLongitudeBean) {
            inputCellDobj = ((CellLatitudeLongitudeBean) inputCell).toDataObject();
        } else if(inputCell instanceof CellLatitudeLongitude) {
            inputCellDobj = new CellLatitudeLongitudeDataObject(inputCell.getScale(), inputCell.getLatitude(), inputCell.getLongitude());
        } else {
            inputCellDobj = null;
        }

        // A null guid is passed so that the create path does not take a caller-chosen identifier
        // from this overload.
        CellQueryDataObject dataObj = new CellQueryDataObject(null, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfoDobj, status, deferred, inputCellDobj, region, inputComponents);
        return createCellQuery(dataObj);
    }

    /**
     * Rejects a null argument with BadRequestException before any DAO work. The guid may be null
     * here, unlike in update and delete.
     */
    @Override
    public String createCellQuery(CellQuery cellQuery) throws BaseException
    {
        log.finer("BEGIN");

        if(cellQuery == null) {
            log.log(Level.INFO, "Param cellQuery is null!");
            throw new BadRequestException("Param cellQuery object is null!");
        }
        CellQueryDataObject dataObj = null;
        // A CellQueryDataObject is handed to the DAO as the same instance, not a copy. A bean is
        // converted through toDataObject(). Any other implementation is rebuilt from its getters,
        // with its referrer info and input cell passed on as returned.
        if(cellQuery instanceof CellQueryDataObject) {
            dataObj = (CellQueryDataObject) cellQuery;
        } else if(cellQuery instanceof CellQueryBean) {
            dataObj = ((CellQueryBean) cellQuery).toDataObject();
        } else {
            dataObj = new CellQueryDataObject(cellQuery.getGuid(), cellQuery.getUser(), cellQuery.getRequestUrl(), cellQuery.getDataFormat(), cellQuery.getLanguage(), cellQuery.isSensorUsed(), cellQuery.getQueryStatus(), cellQuery.getResult(), cellQuery.getNote(), cellQuery.getReferrerInfo(), cellQuery.getStatus(), cellQuery.isDeferred(), cellQuery.getInputCell(), cellQuery.getRegion(), cellQuery.getInputComponents());
        }
        // The returned guid is the DAO's, and it is logged at FINER only when that level is on.
        String guid = getDAOFactory().getCellQueryDAO().createCellQuery(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Mirrors the field-based create, but places the caller's guid in the data object. A null guid
     * is then rejected by the overload below when it checks getGuid() on the built object.
     */
    @Override
    public Boolean updateCellQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, CellLatitudeLongitude inputCell, String region, List<String> inputComponents) throws BaseException
    {
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoDobj = null;
        }
        CellLatitudeLongitudeDataObject inputCellDobj = null;
        if(inputCell instanceof CellLatitudeLongitudeBean) {
            inputCellDobj = ((CellLatitudeLongitudeBean) inputCell).toDataObject();
        } else if(inputCell instanceof CellLatitudeLongitude) {
            inputCellDobj = new CellLatitudeLongitudeDataObject(inputCell.getScale(), inputCell.getLatitude(), inputCell.getLongitude());
        } else {
            inputCellDobj = null;
        }

        // The full set of fields is written, so every argument, null ones included, becomes part
        // of the object passed to the DAO's update.
        CellQueryDataObject dataObj = new CellQueryDataObject(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfoDobj, status, deferred, inputCellDobj, region, inputComponents);
        return updateCellQuery(dataObj);
    }

    /**
     * Both a null object and a null guid throw BadRequestException, since the guid identifies
     * which stored record to update. The object then goes through the same three-way conversion as
     * createCellQuery.
     */
    @Override
    public Boolean updateCellQuery(CellQuery cellQuery) throws BaseException
    {
        log.finer("BEGIN");

        if(cellQuery == null || cellQuery.getGuid() == null) {
            log.log(Level.INFO, "Param cellQuery or its guid is null!");
            throw new BadRequestException("Param cellQuery object or its guid is null!");
        }
        CellQueryDataObject dataObj = null;
        if(cellQuery instanceof CellQueryDataObject) {
            dataObj = (CellQueryDataObject) cellQuery;
        } else if(cellQuery instanceof CellQueryBean) {
            dataObj = ((CellQueryBean) cellQuery).toDataObject();
        } else {
            dataObj = new CellQueryDataObject(cellQuery.getGuid(), cellQuery.getUser(), cellQuery.getRequestUrl(), cellQuery.getDataFormat(), cellQuery.getLanguage(), cellQuery.isSensorUsed(), cellQuery.getQueryStatus(), cellQuery.getResult(), cellQuery.getNote(), cellQuery.getReferrerInfo(), cellQuery.getStatus(), cellQuery.isDeferred(), cellQuery.getInputCell(), cellQuery.getRegion(), cellQuery.getInputComponents());
        }
        // The DAO's Boolean is returned as is, so a null or false result from the DAO reaches the
        // caller unchanged.
        Boolean suc = getDAOFactory().getCellQueryDAO().updateCellQuery(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * A null guid throws BadRequestException. Otherwise the DAO's Boolean result is returned
     * without interpretation.
     */
    @Override
    public Boolean deleteCellQuery(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getCellQueryDAO().deleteCellQuery(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Requires a non-null object with a non-null guid. After the usual conversion, the whole data
     * object, not just its guid, is given to the DAO's delete.
     */
    @Override
    public Boolean deleteCellQuery(CellQuery cellQuery) throws BaseException
    {
        log.finer("BEGIN");

        if(cellQuery == null || cellQuery.getGuid() == null) {
            log.log(Level.INFO, "Param cellQuery or its guid is null!");
            throw new BadRequestException("Param cellQuery object or its guid is null!");
        }
        CellQueryDataObject dataObj = null;
        if(cellQuery instanceof CellQueryDataObject) {
            dataObj = (CellQueryDataObject) cellQuery;
        } else if(cellQuery instanceof CellQueryBean) {
            dataObj = ((CellQueryBean) cellQuery).toDataObject();
        } else {
            dataObj = new CellQueryDataObject(cellQuery.getGuid(), cellQuery.getUser(), cellQuery.getRequestUrl(), cellQuery.getDataFormat(), cellQuery.getLanguage(), cellQuery.isSensorUsed(), cellQuery.getQueryStatus(), cellQuery.getResult(), cellQuery.getNote(), cellQuery.getReferrerInfo(), cellQuery.getStatus(), cellQuery.isDeferred(), cellQuery.getInputCell(), cellQuery.getRegion(), cellQuery.getInputComponents());
        }
        Boolean suc = getDAOFactory().getCellQueryDAO().deleteCellQuery(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete by criteria, with no argument checks at this level. The returned count is
     * whatever the DAO reports, and filter, params and values are interpreted by the DAO.
     */
    @Override
    public Long deleteCellQueries(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getCellQueryDAO().deleteCellQueries(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


}
