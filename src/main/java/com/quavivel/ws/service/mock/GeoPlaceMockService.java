/*
 * Wraps another GeoPlaceService and forwards every interface call to it, returning the delegate's
 * result unchanged and adding only java.util.logging trace lines at FINE or FINER. The shorter
 * overloads of the list, find and key queries fill omitted arguments with null. They then call the
 * longest overload of this same class, and only that overload reaches the delegate. So a subclass
 * that overrides the longest overload also intercepts the short forms. The class is abstract, so
 * it works only through a subclass, which reaches the wrapped service through getDecoratedService.
 */
package com.quavivel.ws.service.mock;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.GeoPlace;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.service.GeoPlaceService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Mock service wrapper that adds extra logging around a decorated service.
public abstract class GeoPlaceMockService implements GeoPlaceService
{
    /**
     * Shared by all instances. FINER messages that concatenate arguments are wrapped in isLoggable
     * checks, so the string is built only when that level is enabled; constant messages such as
     * END are logged without the check.
     */
    private static final Logger log = Logger.getLogger(GeoPlaceMockService.class.getName());

    /**
     * Assigned only in the constructor within this class and used by every method; if it is null,
     * each delegating call throws NullPointerException on first use rather than at construction.
     */
    private GeoPlaceService decoratedService;

    public GeoPlaceMockService(GeoPlaceService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Lets subclasses call the wrapped service directly, bypassing the logging in this class.
     */
    protected GeoPlaceService getDecoratedService()
    {
        return decoratedService;
    }


    @Override
    public GeoPlace getGeoPlace(String guid) throws BaseException
    {
        // Logs the argument before delegation; if the delegate throws BaseException or a runtime
        // exception, the END line is never written, so a start line without END in the log marks a
        // failed call.
        if(log.isLoggable(Level.FINER)) log.finer("getGeoPlace(): guid = " + guid);
        GeoPlace bean = decoratedService.getGeoPlace(guid);
        log.finer("END");
        return bean;
    }

    /**
     * Field lookup passes straight through with no logging.
     */
    @Override
    public Object getGeoPlace(String guid, String field) throws BaseException 
    {
        Object obj = decoratedService.getGeoPlace(guid, field);
        return obj;
    }

    @Override
    public List<GeoPlace> getGeoPlaces(List<String> guids) throws BaseException
    {
        // Opens at FINE but closes at FINER, so with the level set to FINE only the opening line
        // appears; the guid list itself is not logged.
        log.fine("getGeoPlaces()");
        List<GeoPlace> geoPlaces = decoratedService.getGeoPlaces(guids);
        log.finer("END");
        return geoPlaces;
    }

    @Override
    public List<GeoPlace> getAllGeoPlaces() throws BaseException
    {
        // Worked chain: getAllGeoPlaces() becomes getAllGeoPlaces(null, null, null), then the
        // four-argument form with a null cursor, and only that form calls the delegate; the nulls
        // are passed on, not replaced with defaults.
        return getAllGeoPlaces(null, null, null);
    }

    @Override
    public List<GeoPlace> getAllGeoPlaces(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllGeoPlaces(ordering, offset, count, null);
    }

    @Override
    public List<GeoPlace> getAllGeoPlaces(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllGeoPlaces(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<GeoPlace> geoPlaces = decoratedService.getAllGeoPlaces(ordering, offset, count, forwardCursor);
        log.finer("END");
        return geoPlaces;
    }


    @Override
    public List<String> getAllGeoPlaceKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllGeoPlaceKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllGeoPlaceKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllGeoPlaceKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllGeoPlaceKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }


    @Override
    public List<GeoPlace> findGeoPlaces(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The four-argument query adds nulls for grouping, unique, offset and count, and the
        // eight-argument form then adds a null cursor, so findGeoPlaces(f, o, p, v) reaches the
        // delegate as findGeoPlaces(f, o, p, v, null, null, null, null, null).
        return findGeoPlaces(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<GeoPlace> findGeoPlaces(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findGeoPlaces(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<GeoPlace> findGeoPlaces(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is left out of this trace, so bound query values never reach the log.
        if(log.isLoggable(Level.FINER)) log.finer("GeoPlaceMockService.findGeoPlaces(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<GeoPlace> geoPlaces = decoratedService.findGeoPlaces(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return geoPlaces;
    }


    @Override
    public List<String> findGeoPlaceKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findGeoPlaceKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findGeoPlaceKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("GeoPlaceMockService.findGeoPlaceKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findGeoPlaceKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }


    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("GeoPlaceMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);
        // The count is logged after delegation, so a null count from the delegate appears as
        // "count = null".
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    /**
     * The field-by-field create, like the field-by-field update below, is forwarded without any
     * logging; only the bean forms trace BEGIN and the result.
     */
    @Override
    public String createGeoPlace(String name, String description, String category, String subCategory, List<String> categories, String queryType, String queryGuid, String placeService, String placeId, String icon, Double rating, String vicinity, String status, Long refreshedTime) throws BaseException
    {
        return decoratedService.createGeoPlace(name, description, category, subCategory, categories, queryType, queryGuid, placeService, placeId, icon, rating, vicinity, status, refreshedTime);
    }

    @Override
    public String createGeoPlace(GeoPlace geoPlace) throws BaseException
    {
        log.finer("BEGIN");

        // The returned guid comes from the delegate unmodified; this wrapper neither assigns nor
        // validates it.
        String guid = decoratedService.createGeoPlace(geoPlace);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateGeoPlace(String guid, String name, String description, String category, String subCategory, List<String> categories, String queryType, String queryGuid, String placeService, String placeId, String icon, Double rating, String vicinity, String status, Long refreshedTime) throws BaseException
    {
        return decoratedService.updateGeoPlace(guid, name, description, category, subCategory, categories, queryType, queryGuid, placeService, placeId, icon, rating, vicinity, status, refreshedTime);
    }

    @Override
    public Boolean updateGeoPlace(GeoPlace geoPlace) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.updateGeoPlace(geoPlace);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }


    @Override
    public Boolean deleteGeoPlace(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Unlike the bean-based delete, this overload does not log the returned success flag.
        Boolean suc = decoratedService.deleteGeoPlace(guid);

        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteGeoPlace(GeoPlace geoPlace) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteGeoPlace(geoPlace);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete returns the delegate's count without logging the filter or the count.
     */
    @Override
    public Long deleteGeoPlaces(String filter, String params, List<String> values) throws BaseException 
    {
        Long count = decoratedService.deleteGeoPlaces(filter, params, values);
        return count;
    }

}
