/*
 * Wraps another PlaceQueryService, supplied to the constructor, and forwards each call to it,
 * returning the delegate's result or letting its BaseException propagate unchanged. Most
 * forwarding methods log an entry line with their arguments and an END line through
 * java.util.logging, chiefly at FINER. Overloads with fewer arguments fill the missing ones with
 * null and chain to the fullest overload, so each query reaches the delegate from one method only.
 * The wrapped service is the sole state and is fixed at construction.
 */
package com.quavivel.ws.service.mock;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.PlaceQuery;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.service.PlaceQueryService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract, so instances come from subclasses; they reach the wrapped service through
 * getDecoratedService since the field is private.
 */
public abstract class PlaceQueryMockService implements PlaceQueryService
{
    /**
     * Static logger shared across instances; the FINE and FINER calls below only produce output
     * when its level allows them.
     */
    private static final Logger log = Logger.getLogger(PlaceQueryMockService.class.getName());
    /**
     * Receives every forwarded call; no null check is made, so a null given to the constructor
     * fails with NullPointerException only when a method is first called.
     */
    private PlaceQueryService decoratedService;
    public PlaceQueryMockService(PlaceQueryService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    /**
     * Gives subclasses direct access to the wrapped service, bypassing the logging in this class.
     */
    protected PlaceQueryService getDecoratedService()
    {
        return decoratedService;
    }

    @Override
    public PlaceQuery getPlaceQuery(String guid) throws BaseException
    {
        // Guarded so the message string is not concatenated when FINER is disabled; the constant
        // END messages are passed without a guard.
        if(log.isLoggable(Level.FINER)) log.finer("getPlaceQuery(): guid = " + guid);
        PlaceQuery bean = decoratedService.getPlaceQuery(guid);
        // Reached only when the delegate returns normally; a BaseException from it leaves without
        // an END record.
        log.finer("END");
        return bean;
    }

    @Override
    public Object getPlaceQuery(String guid, String field) throws BaseException
    {    	
    	// This field lookup is forwarded with no logging, and the delegate's Object is returned
    	// untouched.
    	Object obj = decoratedService.getPlaceQuery(guid, field);
    	return obj;
    }

    @Override
    public List<PlaceQuery> getPlaceQueries(List<String> guids) throws BaseException
    {
        // Entry goes out at FINE but END at FINER, so at level FINE a call leaves only the entry
        // line.
        log.fine("getPlaceQueries()");
        List<PlaceQuery> placeQueries = decoratedService.getPlaceQueries(guids);
        log.finer("END");
        return placeQueries;
    }

	@Override
	public List<PlaceQuery> getAllPlaceQueries() throws BaseException
	{
	    // Chains with null ordering, offset and count; that overload adds a null cursor, so
	    // getAllPlaceQueries() becomes decoratedService.getAllPlaceQueries(null, null, null,
	    // null).
	    return getAllPlaceQueries(null, null, null);
	}

	@Override
	public List<PlaceQuery> getAllPlaceQueries(String ordering, Long offset, Integer count) throws BaseException 
	{
	    return getAllPlaceQueries(ordering, offset, count, null);
	}

	/**
	 * The shorter getAllPlaceQueries overloads all end here, so logging or delegation changes for
	 * this query go only in this method.
	 */
	@Override
	public List<PlaceQuery> getAllPlaceQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
	{
        if(log.isLoggable(Level.FINER)) log.finer("getAllPlaceQueries(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<PlaceQuery> placeQueries = decoratedService.getAllPlaceQueries(ordering, offset, count, forwardCursor);
        log.finer("END");
        return placeQueries;
	}

	@Override
	public List<String> getAllPlaceQueryKeys(String ordering, Long offset, Integer count) throws BaseException 
	{
	    // Supplies a null cursor and defers to the cursor-taking form, which logs and delegates.
	    return getAllPlaceQueryKeys(ordering, offset, count, null);
	}

	@Override
	public List<String> getAllPlaceQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
	{
        if(log.isLoggable(Level.FINER)) log.finer("getAllPlaceQueryKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllPlaceQueryKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
	}


    @Override
    public List<PlaceQuery> findPlaceQueries(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Sets grouping, unique, offset and count to null; the eight-argument form then adds a
        // null cursor, so only the nine-argument version calls the delegate.
        return findPlaceQueries(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<PlaceQuery> findPlaceQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findPlaceQueries(filter, ordering, params, values, grouping, unique, offset, count, null);   
    }

	@Override
	public List<PlaceQuery> findPlaceQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
	{
        // The values list reaches the delegate but does not appear in this message.
        if(log.isLoggable(Level.FINER)) log.finer("PlaceQueryMockService.findPlaceQueries(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);       
        List<PlaceQuery> placeQueries = decoratedService.findPlaceQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return placeQueries;
	}

	@Override
	public List<String> findPlaceQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
	{
	    return findPlaceQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
	}

    @Override
	public List<String> findPlaceQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
	{
        if(log.isLoggable(Level.FINER)) log.finer("PlaceQueryMockService.findPlaceQueryKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);        
        List<String> keys = decoratedService.findPlaceQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
	}

    @Override
	public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
	{
        // Logs filter, params and aggregate on entry; the count logged on exit is the delegate's
        // value, null included.
        if(log.isLoggable(Level.FINER)) log.finer("PlaceQueryMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
	}


    
	// [3] CUD methods
	// ---------------
	
	@Override
	public String createPlaceQuery(String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputLocation, Double inputRadius, String inputName, String inputKeyword, List<String> locationTypes) throws BaseException
	{
		// Creation from separate fields is forwarded with no logging, and the delegate's guid is
		// returned directly.
		return decoratedService.createPlaceQuery(user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, inputLocation, inputRadius, inputName, inputKeyword, locationTypes);
	}
	
    @Override
    public String createPlaceQuery(PlaceQuery placeQuery) throws BaseException
    {
        log.finer("BEGIN");
        // The guid is logged and returned without being checked or altered.
        String guid = decoratedService.createPlaceQuery(placeQuery);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
    	return guid;
    }

    @Override
    public Boolean updatePlaceQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputLocation, Double inputRadius, String inputName, String inputKeyword, List<String> locationTypes) throws BaseException
    {
    	// Forwarded unlogged like the field-based create; the Boolean is the delegate's answer as
    	// is.
    	return decoratedService.updatePlaceQuery(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, inputLocation, inputRadius, inputName, inputKeyword, locationTypes);
    }

    @Override
    public Boolean updatePlaceQuery(PlaceQuery placeQuery) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.updatePlaceQuery(placeQuery);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
    	return suc;
    }

    @Override
    public Boolean deletePlaceQuery(String guid) throws BaseException
    {
        log.finer("BEGIN");
        // The END record here carries no result, unlike the object-based delete that follows.
        Boolean suc = decoratedService.deletePlaceQuery(guid);
        log.finer("END");
    	return suc;
    }

    @Override
    public Boolean deletePlaceQuery(PlaceQuery placeQuery) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deletePlaceQuery(placeQuery);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
    	return suc;
    }

    @Override
    public Long deletePlaceQueries(String filter, String params, List<String> values) throws BaseException
	{
		// Bulk delete by filter goes to the delegate without logging; the Long returned is its
		// value, not computed here.
		Long count = decoratedService.deletePlaceQueries(filter, params, values);
		return count;
	}    

}
