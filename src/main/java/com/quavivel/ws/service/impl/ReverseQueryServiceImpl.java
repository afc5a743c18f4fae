/*
 * Serves the reverse-query business operations by delegating each call to the ReverseQuery DAO,
 * which it looks up through DAOFactoryManager on every call. Reads turn the DAO's
 * ReverseQueryDataObject results into ReverseQueryBean instances. Writes first turn the caller's
 * ReverseQuery into a ReverseQueryDataObject. The class keeps no state besides its logger, so
 * calls need no particular order. Some failures are reported to callers as null or an empty list,
 * with a logged warning, and some as a BadRequestException.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.ReverseQuery;
import com.quavivel.ws.bean.ReferrerInfoStructBean;
import com.quavivel.ws.bean.ReverseQueryBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.ReferrerInfoStructDataObject;
import com.quavivel.ws.data.ReverseQueryDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.ReverseQueryService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReverseQueryServiceImpl implements ReverseQueryService
{
    private static final Logger log = Logger.getLogger(ReverseQueryServiceImpl.class.getName());
 
    // Returns the DAO (data access object) factory for this business service.
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Nothing to set up, since every method reaches storage only through getDAOFactory().
     */
    public ReverseQueryServiceImpl()
    {
    }

    ///////////////////////////////////////
    // ReverseQuery related methods.
    ///////////////////////////////////////

    @Override
    public ReverseQuery getReverseQuery(String guid) throws BaseException
    {
        log.finer("BEGIN");
        ReverseQueryDataObject dataObj = getDAOFactory().getReverseQueryDAO().getReverseQuery(guid);
        if(dataObj == null) {
            // A missing record yields null rather than an exception, and the END trace is skipped
            // on this path.
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ReverseQueryDataObject for guid = " + guid);
            return null;
        }
        ReverseQueryBean bean = new ReverseQueryBean(dataObj);
        log.finer("END");
        return bean;
    }

    @Override
    public Object getReverseQuery(String guid, String field) throws BaseException
    {
        // Loads the whole data object even though one field is wanted, so the cost matches a full
        // getReverseQuery(guid).
        ReverseQueryDataObject dataObj = getDAOFactory().getReverseQueryDAO().getReverseQuery(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ReverseQueryDataObject for guid = " + guid);
            return null;
        }

        // The field name is matched exactly and case-sensitively against the property names below.
        // field must be non-null, because the first equals call runs on it.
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
        } else if(field.equals("inputGeocode")) {
            return dataObj.getInputGeocode();
        } else if(field.equals("region")) {
            return dataObj.getRegion();
        } else if(field.equals("inputComponents")) {
            return dataObj.getInputComponents();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }

        // An unrecognised field name returns null, which callers cannot tell apart from a missing
        // record or a property whose value is null.
        return null;
    }

    @Override
    public List<ReverseQuery> getReverseQueries(List<String> guids) throws BaseException 
    {
        log.finer("BEGIN");

        List<ReverseQuery> list = new ArrayList<ReverseQuery>();
        // The guid list goes to the DAO unchanged; this method does not check it for nulls,
        // duplicates or emptiness.
        List<ReverseQueryDataObject> dataObjs = getDAOFactory().getReverseQueryDAO().getReverseQueries(guids);
        if(dataObjs == null) {
            // A null from the DAO becomes an empty list here, so callers get an empty list both on
            // failure and when nothing matched.
            log.log(Level.WARNING, "Failed to retrieve ReverseQueryDataObject list.");
        } else {
            Iterator<ReverseQueryDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ReverseQueryDataObject dataObj = it.next();
                // Each data object is wrapped in a new bean, and the result keeps the order the
                // DAO returned.
                list.add(new ReverseQueryBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<ReverseQuery> getAllReverseQueries() throws BaseException
    {
        // Null ordering, offset and count, plus the null cursor added by the next overload, leave
        // sorting and paging to the DAO's own handling of nulls.
        return getAllReverseQueries(null, null, null);
    }

    @Override
    public List<ReverseQuery> getAllReverseQueries(String ordering, Long offset, Integer count) throws BaseException 
    {
        return getAllReverseQueries(ordering, offset, count, null);
    }

    @Override
    public List<ReverseQuery> getAllReverseQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {      
        // The isLoggable guard means the concatenated message is built only when FINER logging is
        // enabled.
        if(log.isLoggable(Level.FINER)) log.finer("getAllReverseQueries(): ordering=" + ordering + "; offset=" + offset + "; count=" + count
        	+ "; forwardCursor = " + forwardCursor); 
        
        List<ReverseQuery> list = new ArrayList<ReverseQuery>();
        // All four paging arguments, including a possibly null forwardCursor, are handed to the
        // DAO as given.
        List<ReverseQueryDataObject> dataObjs = getDAOFactory().getReverseQueryDAO().getAllReverseQueries(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ReverseQueryDataObject list.");
        } else {
            Iterator<ReverseQueryDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ReverseQueryDataObject dataObj = it.next();
                list.add(new ReverseQueryBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllReverseQueryKeys(String ordering, Long offset, Integer count) throws BaseException 
    {
        // Same as the cursor overload with a null forwardCursor.
        return getAllReverseQueryKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllReverseQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {      
        if(log.isLoggable(Level.FINER)) log.finer(" getAllReverseQueryKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count
            	+ "; forwardCursor = " + forwardCursor); 

        List<String> keys = getDAOFactory().getReverseQueryDAO().getAllReverseQueryKeys(ordering, offset, count, forwardCursor);
        // Unlike the entity-list methods, a null key list from the DAO is passed back to the
        // caller as null, not replaced by an empty list.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ReverseQuery key list.");
        }

        log.finer("END");
        return keys;
    }


    @Override
    public List<ReverseQuery> findReverseQueries(String filter, String ordering, String params, List<String> values) throws BaseException 
    {
        // Fills grouping, unique, offset, count and then forwardCursor with null through the two
        // overloads below.
        return findReverseQueries(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ReverseQuery> findReverseQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        return findReverseQueries(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ReverseQuery> findReverseQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINE)) log.fine("ReverseQueryServiceImpl.findReverseQueries(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count
            	+ "; forwardCursor = " + forwardCursor);

        List<ReverseQuery> list = new ArrayList<ReverseQuery>();
        // filter, params and values are handed to the DAO unchanged; no checks or escaping happen
        // in this layer.
        List<ReverseQueryDataObject> dataObjs = getDAOFactory().getReverseQueryDAO().findReverseQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // As with the other list methods, a failed lookup yields an empty list after the warning.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find reverseQueries for the given criterion.");
        } else {
            Iterator<ReverseQueryDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ReverseQueryDataObject dataObj = it.next();
                list.add(new ReverseQueryBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findReverseQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        return findReverseQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findReverseQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINE)) log.fine("ReverseQueryServiceImpl.findReverseQueryKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count
                + "; forwardCursor = " + forwardCursor);

        // Keys are not wrapped, and a null from the DAO reaches the caller unchanged.
        List<String> keys = getDAOFactory().getReverseQueryDAO().findReverseQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ReverseQuery keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
    {
		if(log.isLoggable(Level.FINE)) log.fine("ReverseQueryServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The count is whatever the DAO returns, including null. Unlike the list methods, no
        // warning is logged for null. The values list is left out of the log message.
        Long count = getDAOFactory().getReverseQueryDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }


    @Override
    public String createReverseQuery(String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputGeocode, String region, List<String> inputComponents) throws BaseException
    {
		// The incoming referrer struct is converted to the data-object form that the
		// ReverseQueryDataObject constructor takes.
		ReferrerInfoStructDataObject referrerInfoDobj = null;
		if(referrerInfo instanceof ReferrerInfoStructBean) {
			referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
		} else if(referrerInfo instanceof ReferrerInfoStruct){
			referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
		} else {  // referrerInfo == null
			referrerInfoDobj = null;
		}

        // null is passed as the guid, and the guid this method returns comes from the DAO's create
        // call.
        ReverseQueryDataObject dataObj = new ReverseQueryDataObject(null, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfoDobj, status, deferred, inputGeocode, region, inputComponents);
        return createReverseQuery(dataObj);
    }

    @Override
    public String createReverseQuery(ReverseQuery reverseQuery) throws BaseException
    {
        log.finer("BEGIN");

        // Rejected as a bad request before any DAO work. A guid is not required here, unlike in
        // update and delete.
        if(reverseQuery == null) {
            log.log(Level.INFO, "Param reverseQuery is null!");
            throw new BadRequestException("Param reverseQuery object is null!");
        }

        ReverseQueryDataObject dataObj = null;
        // The caller's own data object goes to the DAO without a copy. Beans convert themselves,
        // and any other implementation is copied through the fifteen-argument constructor.
        if(reverseQuery instanceof ReverseQueryDataObject) {
            dataObj = (ReverseQueryDataObject) reverseQuery;
        } else if(reverseQuery instanceof ReverseQueryBean) {
            dataObj = ((ReverseQueryBean) reverseQuery).toDataObject();
        } else {
            // The constructor takes no created or modified time, so those two values are not
            // carried over from a foreign ReverseQuery implementation.
            dataObj = new ReverseQueryDataObject(reverseQuery.getGuid(), reverseQuery.getUser(), reverseQuery.getRequestUrl(), reverseQuery.getDataFormat(), reverseQuery.getLanguage(), reverseQuery.isSensorUsed(), reverseQuery.getQueryStatus(), reverseQuery.getResult(), reverseQuery.getNote(), reverseQuery.getReferrerInfo(), reverseQuery.getStatus(), reverseQuery.isDeferred(), reverseQuery.getInputGeocode(), reverseQuery.getRegion(), reverseQuery.getInputComponents());
        }
        String guid = getDAOFactory().getReverseQueryDAO().createReverseQuery(dataObj);

		if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateReverseQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputGeocode, String region, List<String> inputComponents) throws BaseException
    {
		ReferrerInfoStructDataObject referrerInfoDobj = null;
		if(referrerInfo instanceof ReferrerInfoStructBean) {
			referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
		} else if(referrerInfo instanceof ReferrerInfoStruct){
			referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
		} else {  // referrerInfo == null
			referrerInfoDobj = null;
		}

        // Builds the full record from the arguments, so every field is replaced by the value given
        // here, null included.
        ReverseQueryDataObject dataObj = new ReverseQueryDataObject(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfoDobj, status, deferred, inputGeocode, region, inputComponents);
        return updateReverseQuery(dataObj);
    }

    @Override
    public Boolean updateReverseQuery(ReverseQuery reverseQuery) throws BaseException
    {
        log.finer("BEGIN");

        // An update needs a guid to name the record, so a null object or a null guid is rejected
        // before any conversion.
        if(reverseQuery == null || reverseQuery.getGuid() == null) {
            log.log(Level.INFO, "Param reverseQuery or its guid is null!");
            throw new BadRequestException("Param reverseQuery object or its guid is null!");
        }

        ReverseQueryDataObject dataObj = null;
        if(reverseQuery instanceof ReverseQueryDataObject) {
            dataObj = (ReverseQueryDataObject) reverseQuery;
        } else if(reverseQuery instanceof ReverseQueryBean) {
            dataObj = ((ReverseQueryBean) reverseQuery).toDataObject();
        } else {
            // Same field-by-field copy as in create, again without the created and modified times.
            dataObj = new ReverseQueryDataObject(reverseQuery.getGuid(), reverseQuery.getUser(), reverseQuery.getRequestUrl(), reverseQuery.getDataFormat(), reverseQuery.getLanguage(), reverseQuery.isSensorUsed(), reverseQuery.getQueryStatus(), reverseQuery.getResult(), reverseQuery.getNote(), reverseQuery.getReferrerInfo(), reverseQuery.getStatus(), reverseQuery.isDeferred(), reverseQuery.getInputGeocode(), reverseQuery.getRegion(), reverseQuery.getInputComponents());
        }
        // The Boolean success flag comes from the DAO and is returned unchanged, possibly null.
        Boolean suc = getDAOFactory().getReverseQueryDAO().updateReverseQuery(dataObj);

		if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteReverseQuery(String guid) throws BaseException
    {
        log.finer("BEGIN");

         // Only a null guid is rejected; an empty or unknown guid still reaches the DAO.
         if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getReverseQueryDAO().deleteReverseQuery(guid);

		if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteReverseQuery(ReverseQuery reverseQuery) throws BaseException
    {
        log.finer("BEGIN");

         // The guid check matches update, because the DAO deletes by this object.
         if(reverseQuery == null || reverseQuery.getGuid() == null) {
            log.log(Level.INFO, "Param reverseQuery or its guid is null!");
            throw new BadRequestException("Param reverseQuery object or its guid is null!");
        }

        // Even for deletion the whole object is converted, since the DAO's delete overload takes a
        // ReverseQueryDataObject rather than a guid.
        ReverseQueryDataObject dataObj = null;
        if(reverseQuery instanceof ReverseQueryDataObject) {
            dataObj = (ReverseQueryDataObject) reverseQuery;
        } else if(reverseQuery instanceof ReverseQueryBean) {
            dataObj = ((ReverseQueryBean) reverseQuery).toDataObject();
        } else {
            dataObj = new ReverseQueryDataObject(reverseQuery.getGuid(), reverseQuery.getUser(), reverseQuery.getRequestUrl(), reverseQuery.getDataFormat(), reverseQuery.getLanguage(), reverseQuery.isSensorUsed(), reverseQuery.getQueryStatus(), reverseQuery.getResult(), reverseQuery.getNote(), reverseQuery.getReferrerInfo(), reverseQuery.getStatus(), reverseQuery.isDeferred(), reverseQuery.getInputGeocode(), reverseQuery.getRegion(), reverseQuery.getInputComponents());
        }
        Boolean suc = getDAOFactory().getReverseQueryDAO().deleteReverseQuery(dataObj);

		if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteReverseQueries(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk deletion by filter runs with no argument checks here. A null or empty filter goes
        // straight to the DAO, and the number it returns is passed back as the deleted count.
        Long count = getDAOFactory().getReverseQueryDAO().deleteReverseQueries(filter, params, values);

		if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


}
