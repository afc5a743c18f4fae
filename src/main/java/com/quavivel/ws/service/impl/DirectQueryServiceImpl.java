/*
 * Service layer between callers working with the DirectQuery interface and the DAO returned by
 * DAOFactoryManager. Reads fetch DirectQueryDataObject records from the DAO and wrap each one in a
 * DirectQueryBean. Writes first turn any DirectQuery (data object, bean or other implementation)
 * into a data object, then hand it to the DAO. Shorter overloads delegate to the longest one and
 * pass null for paging, grouping, uniqueness or cursor. Apart from the logger the class holds no
 * state, and lookups that find nothing log a warning and return null or an empty list instead of
 * throwing.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.DirectQuery;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.bean.DirectQueryBean;
import com.quavivel.ws.bean.ReferrerInfoStructBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.DirectQueryDataObject;
import com.quavivel.ws.data.ReferrerInfoStructDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.DirectQueryService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stateless, so one instance can serve any number of calls; every method resolves the DAO again
 * through getDAOFactory().
 */
public class DirectQueryServiceImpl implements DirectQueryService
{
    /**
     * The methods log at FINER or FINE for begin, end and parameters, at WARNING when the DAO
     * returns null, and at INFO just before throwing BadRequestException.
     */
    private static final Logger log = Logger.getLogger(DirectQueryServiceImpl.class.getName());
     
    // Returns DAOFactory
    private static DAOFactory getDAOFactory()
    {
        // The factory is looked up on every call and never cached here, so whatever
        // DAOFactoryManager returns at call time is used.
        return DAOFactoryManager.getDAOFactory();
    }


    @Override
    public DirectQuery getDirectQuery(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Returns a DirectQueryDataObject object.
        DirectQueryDataObject dataObj = getDAOFactory().getDirectQueryDAO().getDirectQuery(guid);
        // A null data object is treated as "not found": the caller gets null rather than an
        // exception and must check for it.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve DirectQueryDataObject for guid = " + guid);
            return null;
        }
        // The record is wrapped in a bean, so callers see the DirectQuery interface rather than
        // the data object.
        DirectQueryBean bean = new DirectQueryBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getDirectQuery(String guid, String field) throws BaseException
    {
        // The whole record is loaded even though only one field is returned.
        DirectQueryDataObject dataObj = getDAOFactory().getDirectQueryDAO().getDirectQuery(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve DirectQueryDataObject for guid = " + guid);
            return null;
        }
        // Field names are matched exactly and case-sensitively, so "Guid" falls through to the
        // final null. A null field throws NullPointerException here, after the DAO call has
        // already run.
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
            // Each branch returns its getter's value as an Object, so the caller must know the
            // type that goes with each name; for example "inputComponents" yields the list of
            // strings that createDirectQuery accepts.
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
        } else if(field.equals("inputAddress")) {
            return dataObj.getInputAddress();
        } else if(field.equals("region")) {
            return dataObj.getRegion();
        } else if(field.equals("inputComponents")) {
            return dataObj.getInputComponents();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            // An unknown field name returns null, the same result as a missing record or a field
            // whose value is null; callers cannot tell these cases apart.
            return null;
        }
    }

    @Override
    public List<DirectQuery> getDirectQueries(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is created before the DAO call, so a null DAO result reaches the caller as an
        // empty list, not null.
        List<DirectQuery> list = new ArrayList<DirectQuery>();
        // This returns a List of DirectQueryDataObject objects.
        List<DirectQueryDataObject> dataObjs = getDAOFactory().getDirectQueryDAO().getDirectQueries(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve DirectQueryDataObject list.");
        } else {
            // One bean is added per data object, in the order the DAO returned them.
            Iterator<DirectQueryDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                DirectQueryDataObject dataObj = it.next();
                list.add(new DirectQueryBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<DirectQuery> getAllDirectQueries() throws BaseException
    {
        // With all three arguments null, how the records are ordered and how many come back is up
        // to the DAO.
        return getAllDirectQueries(null, null, null);
    }

    @Override
    public List<DirectQuery> getAllDirectQueries(String ordering, Long offset, Integer count) throws BaseException
    {
    	// A null cursor means this call does not continue from an earlier page.
    	return getAllDirectQueries(ordering, offset, count, null);
    }

    @Override
    public List<DirectQuery> getAllDirectQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard skips building the message string when FINER is off.
        if(log.isLoggable(Level.FINER)) log.finer("getAllDirectQueries(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<DirectQuery> list = new ArrayList<DirectQuery>();
        // This returns a List of DirectQueryDataObject objects.
        List<DirectQueryDataObject> dataObjs = getDAOFactory().getDirectQueryDAO().getAllDirectQueries(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve DirectQueryDataObject list.");
        } else {
            // Each data object is wrapped the same way as in getDirectQueries, keeping the DAO's
            // order.
            Iterator<DirectQueryDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                DirectQueryDataObject dataObj = it.next();
                list.add(new DirectQueryBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }


    @Override // Returns a List of guids.
    public List<String> getAllDirectQueryKeys(String ordering, Long offset, Integer count) throws BaseException
    {
    	// Delegates with a null cursor, like the list-of-objects overload.
    	return getAllDirectQueryKeys(ordering, offset, count, null);
    }

    @Override // Returns a List of guids.
    public List<String> getAllDirectQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	if(log.isLoggable(Level.FINER)) log.finer(" getAllDirectQueryKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getDirectQueryDAO().getAllDirectQueryKeys(ordering, offset, count, forwardCursor);
        // Unlike the methods that return objects, a null key list is logged and then returned as
        // null, so callers must handle both null and empty.
        if(keys == null) {
        	log.log(Level.WARNING, "Failed to retrieve DirectQuery key list.");
        } 

        log.finer("END");
        return keys;
    }

    
    @Override
    public List<DirectQuery> findDirectQueries(String filter, String ordering, String params, List<String> values) throws BaseException
    {
    	// Passing null for grouping, unique, offset, count and cursor leaves each of them to the
    	// DAO's own handling.
    	return findDirectQueries(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<DirectQuery> findDirectQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	// Adds only the null cursor and goes to the full overload.
    	return findDirectQueries(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<DirectQuery> findDirectQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is left out of this log line; only the parameter declaration string is
        // logged.
        if(log.isLoggable(Level.FINE)) log.fine("DirectQueryServiceImpl.findDirectQueries(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // As with the other object queries, a failed find yields an empty list rather than null.
        List<DirectQuery> list = new ArrayList<DirectQuery>();
        // This returns a List of DirectQueryDataObject objects.
        List<DirectQueryDataObject> dataObjs = getDAOFactory().getDirectQueryDAO().findDirectQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor); 
        if(dataObjs == null) {
        	log.log(Level.WARNING, "Failed to find directQueries for the given criterion.");
        } else {
            Iterator<DirectQueryDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                DirectQueryDataObject dataObj = it.next();
                list.add(new DirectQueryBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }


	@Override  // Returns a List of guids for the given filter criteria.
	public List<String> findDirectQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
	{
	    // Delegates with a null cursor; the result may be null, as explained in the full overload.
	    return findDirectQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
	}

	@Override  // Returns a List of guids for the given filter criteria.
    public List<String> findDirectQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DirectQueryServiceImpl.findDirectQueryKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // This returns a List of guids.
        List<String> keys = getDAOFactory().getDirectQueryDAO().findDirectQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor); 
        // A null key list is passed on as null, not replaced by an empty list.
        if(keys == null) {
        	log.log(Level.WARNING, "Failed to find DirectQuery keys for the given criterion.");
        } 

        log.finer("END");
        return keys;
    }


    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException {
        if(log.isLoggable(Level.FINE)) log.fine("DirectQueryServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count is returned unchanged, null included; nothing here checks it.
        Long count = getDAOFactory().getDirectQueryDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }


    @Override
    public String createDirectQuery(String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputAddress, String region, List<String> inputComponents) throws BaseException
    {
    	ReferrerInfoStructDataObject referrerInfoDobj = null;
    	// A bean turns itself into a data object. Any other ReferrerInfoStruct has its six fields
    	// copied into a new one. A null referrerInfo fails both instanceof tests and ends as null.
    	if(referrerInfo instanceof ReferrerInfoStructBean) {
    		referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
    	} else if(referrerInfo instanceof ReferrerInfoStruct) {
    		// Copy the fields into a new data object
    		referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(),referrerInfo.getUserAgent(),referrerInfo.getLanguage(),referrerInfo.getHostname(),referrerInfo.getIpAddress(),referrerInfo.getNote());
        } else {
        	referrerInfoDobj = null;
        }
        // The guid slot is null here; the value returned is whatever guid the DAO reports after
        // the insert.
        DirectQueryDataObject dataObj = new DirectQueryDataObject(null, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfoDobj, status, deferred, inputAddress, region, inputComponents);
	    // The object overload receives a DirectQueryDataObject, so it uses the first instanceof
	    // branch and does no further conversion.
	    return createDirectQuery(dataObj);
    }

    @Override
    public String createDirectQuery(DirectQuery directQuery) throws BaseException
    {
        log.finer("BEGIN");

        String guid = null;
        // Null is checked before the instanceof chain. Otherwise a null argument would reach the
        // last branch and throw NullPointerException on getGuid().
        if(directQuery == null) {
            log.log(Level.INFO, "Param directQuery is null!");
            throw new BadRequestException("Param directQuery object is null!");
        }
        DirectQueryDataObject dataObj = null;
        // The caller's own instance is handed to the DAO, because a cast makes no copy.
        if(directQuery instanceof DirectQueryDataObject) {
            dataObj = (DirectQueryDataObject) directQuery;
        } else if(directQuery instanceof DirectQueryBean) {
            dataObj = ((DirectQueryBean) directQuery).toDataObject();
        } else {
        	// An implementation that is neither data object nor bean is copied field by field,
        	// keeping its guid if it already has one. Its referrer info is passed on exactly as
        	// its getter returns it.
        	dataObj = new DirectQueryDataObject(directQuery.getGuid(), directQuery.getUser(), directQuery.getRequestUrl(), directQuery.getDataFormat(), directQuery.getLanguage(), directQuery.isSensorUsed(), directQuery.getQueryStatus(), directQuery.getResult(), directQuery.getNote(), directQuery.getReferrerInfo(), directQuery.getStatus(), directQuery.isDeferred(), directQuery.getInputAddress(), directQuery.getRegion(), directQuery.getInputComponents());
        }
        // The guid comes from the DAO call; nothing here checks it for null before returning it.
        guid = getDAOFactory().getDirectQueryDAO().createDirectQuery(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid; 
    }

    @Override
    public Boolean updateDirectQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputAddress, String region, List<String> inputComponents) throws BaseException
    {
    	ReferrerInfoStructDataObject referrerInfoDobj = null;
    	if(referrerInfo instanceof ReferrerInfoStructBean) {
    		referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
    	} else if(referrerInfo instanceof ReferrerInfoStruct) {
    		// Copy the fields into a new data object
    		referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(),referrerInfo.getUserAgent(),referrerInfo.getLanguage(),referrerInfo.getHostname(),referrerInfo.getIpAddress(),referrerInfo.getNote());
        } else {
        	referrerInfoDobj = null;
        }
        // The caller's guid is put into the data object; the object overload then rejects the
        // update if getGuid() is null.
        DirectQueryDataObject dataObj = new DirectQueryDataObject(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfoDobj, status, deferred, inputAddress, region, inputComponents);
	    return updateDirectQuery(dataObj);
    }

    @Override
    public Boolean updateDirectQuery(DirectQuery directQuery) throws BaseException
    {
        log.finer("BEGIN");

        // Param directQuery and its guid cannot be null.
        if(directQuery == null || directQuery.getGuid() == null) {
            log.log(Level.INFO, "Param directQuery or its guid is null!");
            throw new BadRequestException("Param directQuery object or its guid is null!");
        }
        // The object is converted the same way as in createDirectQuery, so a caller's
        // DirectQueryDataObject goes to the DAO uncopied.
        DirectQueryDataObject dataObj = null;
        if(directQuery instanceof DirectQueryDataObject) {
            dataObj = (DirectQueryDataObject) directQuery;
        } else if(directQuery instanceof DirectQueryBean) {
            dataObj = ((DirectQueryBean) directQuery).toDataObject();
        } else {
        	dataObj = new DirectQueryDataObject(directQuery.getGuid(), directQuery.getUser(), directQuery.getRequestUrl(), directQuery.getDataFormat(), directQuery.getLanguage(), directQuery.isSensorUsed(), directQuery.getQueryStatus(), directQuery.getResult(), directQuery.getNote(), directQuery.getReferrerInfo(), directQuery.getStatus(), directQuery.isDeferred(), directQuery.getInputAddress(), directQuery.getRegion(), directQuery.getInputComponents());
        }

        // The DAO's Boolean is returned as-is; it may be false or null, and this method does not
        // turn either into an exception.
        Boolean suc = getDAOFactory().getDirectQueryDAO().updateDirectQuery(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteDirectQuery(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only null is rejected; an empty string still goes to the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        // Deletes by key alone, without loading the record first.
        Boolean suc = getDAOFactory().getDirectQueryDAO().deleteDirectQuery(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteDirectQuery(DirectQuery directQuery) throws BaseException
    {
        log.finer("BEGIN");

        // Deleting by object needs a guid too, since the DAO call below receives the whole
        // converted object.
        if(directQuery == null || directQuery.getGuid() == null) {
            log.log(Level.INFO, "Param directQuery or its guid is null!");
            throw new BadRequestException("Param directQuery object or its guid is null!");
        }
        DirectQueryDataObject dataObj = null;
        if(directQuery instanceof DirectQueryDataObject) {
            dataObj = (DirectQueryDataObject) directQuery;
        } else if(directQuery instanceof DirectQueryBean) {
            dataObj = ((DirectQueryBean) directQuery).toDataObject();
        } else {
        	dataObj = new DirectQueryDataObject(directQuery.getGuid(), directQuery.getUser(), directQuery.getRequestUrl(), directQuery.getDataFormat(), directQuery.getLanguage(), directQuery.isSensorUsed(), directQuery.getQueryStatus(), directQuery.getResult(), directQuery.getNote(), directQuery.getReferrerInfo(), directQuery.getStatus(), directQuery.isDeferred(), directQuery.getInputAddress(), directQuery.getRegion(), directQuery.getInputComponents());
        }

        // The full data object is passed, not just its guid, so the DAO may use any of its fields.
        Boolean suc = getDAOFactory().getDirectQueryDAO().deleteDirectQuery(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteDirectQueries(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete runs without any argument checks, so a null filter, params or values list
        // goes straight to the DAO; the count it returns, possibly null, is passed back unchanged.
        Long count = getDAOFactory().getDirectQueryDAO().deleteDirectQueries(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
