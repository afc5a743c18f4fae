/*
 * Wraps another PlaceGeocodeService, given once to the constructor, and forwards each call to it,
 * returning its result or letting its BaseException pass up unchanged. Around most forwarded calls
 * it writes entry and exit records through java.util.logging, mostly at FINER. The shorter query
 * overloads fill omitted arguments with null and chain to the longest overload, so the one
 * delegate call and its log lines sit in a single method. The only state is the wrapped service,
 * which each forwarding method reads.
 */
package com.quavivel.ws.service.mock;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.PlaceGeocode;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.service.PlaceGeocodeService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declared abstract, so it is used through a subclass, which reaches the wrapped service through
 * getDecoratedService because the field itself is private.
 */
public abstract class PlaceGeocodeMockService implements PlaceGeocodeService
{
    /**
     * One logger shared by all instances; its level decides whether the FINE and FINER records
     * below are written.
     */
    private static final Logger log = Logger.getLogger(PlaceGeocodeMockService.class.getName());
    /**
     * Target of the forwarded calls; it is not checked for null, so a null passed to the
     * constructor only shows up as a NullPointerException on the first forwarded call.
     */
    private PlaceGeocodeService decoratedService;
    public PlaceGeocodeMockService(PlaceGeocodeService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    /**
     * Lets subclasses call the wrapped service directly, skipping the logging done in this class.
     */
    protected PlaceGeocodeService getDecoratedService()
    {
        return decoratedService;
    }

    @Override
    public PlaceGeocode getPlaceGeocode(String guid) throws BaseException
    {
        // The guard skips building the concatenated message when FINER is off; the plain END
        // literals need no guard because passing a constant string costs nothing.
        if(log.isLoggable(Level.FINER)) log.finer("getPlaceGeocode(): guid = " + guid);
        PlaceGeocode bean = decoratedService.getPlaceGeocode(guid);
        // END is written only after the delegate returns; if it throws BaseException the exception
        // goes straight up and no END record appears.
        log.finer("END");
        return bean;
    }

    @Override
    public Object getPlaceGeocode(String guid, String field) throws BaseException
    {    	
    	// Unlike its neighbours this overload logs nothing and hands back whatever Object the
    	// delegate returns for the named field.
    	Object obj = decoratedService.getPlaceGeocode(guid, field);
    	return obj;
    }

    @Override
    public List<PlaceGeocode> getPlaceGeocodes(List<String> guids) throws BaseException
    {
        // Entry is logged at FINE while END is at FINER, so with the level set to FINE only the
        // entry line is written.
        log.fine("getPlaceGeocodes()");
        List<PlaceGeocode> placeGeocodes = decoratedService.getPlaceGeocodes(guids);
        log.finer("END");
        return placeGeocodes;
    }

	@Override
	public List<PlaceGeocode> getAllPlaceGeocodes() throws BaseException
	{
	    // Passes null for ordering, offset and count, and that overload adds a null cursor; for
	    // example getAllPlaceGeocodes() ends as decoratedService.getAllPlaceGeocodes(null, null,
	    // null, null).
	    return getAllPlaceGeocodes(null, null, null);
	}

	@Override
	public List<PlaceGeocode> getAllPlaceGeocodes(String ordering, Long offset, Integer count) throws BaseException 
	{
	    return getAllPlaceGeocodes(ordering, offset, count, null);
	}

	/**
	 * Every getAllPlaceGeocodes overload funnels here, so changes to the logging or delegation of
	 * this call belong only in this method.
	 */
	@Override
	public List<PlaceGeocode> getAllPlaceGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
	{
        if(log.isLoggable(Level.FINER)) log.finer("getAllPlaceGeocodes(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<PlaceGeocode> placeGeocodes = decoratedService.getAllPlaceGeocodes(ordering, offset, count, forwardCursor);
        log.finer("END");
        return placeGeocodes;
	}

	@Override
	public List<String> getAllPlaceGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException 
	{
	    // Adds a null cursor and chains to the five-argument form, which does the logging and
	    // delegation.
	    return getAllPlaceGeocodeKeys(ordering, offset, count, null);
	}

	@Override
	public List<String> getAllPlaceGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
	{
        if(log.isLoggable(Level.FINER)) log.finer("getAllPlaceGeocodeKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllPlaceGeocodeKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
	}


    @Override
    public List<PlaceGeocode> findPlaceGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null, then the eight-argument form adds a
        // null cursor, so only the nine-argument overload reaches the delegate.
        return findPlaceGeocodes(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<PlaceGeocode> findPlaceGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findPlaceGeocodes(filter, ordering, params, values, grouping, unique, offset, count, null);   
    }

	@Override
	public List<PlaceGeocode> findPlaceGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
	{
        // The values list is forwarded to the delegate but left out of this message.
        if(log.isLoggable(Level.FINER)) log.finer("PlaceGeocodeMockService.findPlaceGeocodes(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);       
        List<PlaceGeocode> placeGeocodes = decoratedService.findPlaceGeocodes(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return placeGeocodes;
	}

	@Override
	public List<String> findPlaceGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
	{
	    return findPlaceGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
	}

    @Override
	public List<String> findPlaceGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
	{
        if(log.isLoggable(Level.FINER)) log.finer("PlaceGeocodeMockService.findPlaceGeocodeKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);        
        List<String> keys = decoratedService.findPlaceGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
	}

    @Override
	public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
	{
        // The aggregate string is passed through untouched; the count logged at exit is whatever
        // the delegate returned, including null.
        if(log.isLoggable(Level.FINER)) log.finer("PlaceGeocodeMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
	}


    
	// [3] CUD methods
	// ---------------
	
	@Override
	public String createPlaceGeocode(String geoPlaceGuid, String placeAddressGuid, String name, String description, String category, String subCategory, String geocodeService, String locationType, LocationPointStruct location, String status, Long refreshedTime) throws BaseException
	{
		// Field-by-field creation is forwarded without any logging; the returned guid is the
		// delegate's value.
		return decoratedService.createPlaceGeocode(geoPlaceGuid, placeAddressGuid, name, description, category, subCategory, geocodeService, locationType, location, status, refreshedTime);
	}
	
    @Override
    public String createPlaceGeocode(PlaceGeocode placeGeocode) throws BaseException
    {
        log.finer("BEGIN");
        // The guid is only logged here, never inspected or changed before it is returned.
        String guid = decoratedService.createPlaceGeocode(placeGeocode);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
    	return guid;
    }

    @Override
    public Boolean updatePlaceGeocode(String guid, String geoPlaceGuid, String placeAddressGuid, String name, String description, String category, String subCategory, String geocodeService, String locationType, LocationPointStruct location, String status, Long refreshedTime) throws BaseException
    {
    	// Like the field-based create, this update is forwarded unlogged and returns the
    	// delegate's Boolean as is.
    	return decoratedService.updatePlaceGeocode(guid, geoPlaceGuid, placeAddressGuid, name, description, category, subCategory, geocodeService, locationType, location, status, refreshedTime);
    }

    @Override
    public Boolean updatePlaceGeocode(PlaceGeocode placeGeocode) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.updatePlaceGeocode(placeGeocode);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
    	return suc;
    }

    @Override
    public Boolean deletePlaceGeocode(String guid) throws BaseException
    {
        log.finer("BEGIN");
        // This overload's END record omits the result, unlike the object-based delete below.
        Boolean suc = decoratedService.deletePlaceGeocode(guid);
        log.finer("END");
    	return suc;
    }

    @Override
    public Boolean deletePlaceGeocode(PlaceGeocode placeGeocode) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deletePlaceGeocode(placeGeocode);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
    	return suc;
    }

    @Override
    public Long deletePlaceGeocodes(String filter, String params, List<String> values) throws BaseException
	{
		// Bulk delete by filter is forwarded unlogged; the returned Long comes from the delegate,
		// not from any counting done here.
		Long count = decoratedService.deletePlaceGeocodes(filter, params, values);
		return count;
	}    

}
