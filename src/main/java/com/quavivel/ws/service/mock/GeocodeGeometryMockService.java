/*
 * Forwards each GeocodeGeometryService call to a wrapped instance of the same interface and
 * returns exactly what the delegate returns, adding FINE and FINER log lines around most reads,
 * queries, creates, updates and deletes. Location, viewport and bounds structures are passed to
 * the delegate by reference without inspection. Shorter overloads fill omitted query arguments
 * with null and call the longest overload of this class. Only that longest overload talks to the
 * delegate, so overriding it in a subclass covers all the shorter forms. The class is abstract and
 * must be subclassed to be used.
 */
package com.quavivel.ws.service.mock;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.GeocodeGeometry;
import com.quavivel.ws.LocationBoundStruct;
import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.service.GeocodeGeometryService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Mock service wrapper that adds extra logging around a decorated service.
public abstract class GeocodeGeometryMockService implements GeocodeGeometryService
{
    /**
     * The logger is named after this class, so its level can be tuned separately from the GeoPlace
     * wrapper. FINER messages that carry arguments are guarded by isLoggable, which skips building
     * the string when the level is off.
     */
    private static final Logger log = Logger.getLogger(GeocodeGeometryMockService.class.getName());

    /**
     * Set once by the constructor here and never reassigned in this class; a null value is
     * accepted at construction and surfaces as NullPointerException on the first forwarded call.
     */
    private GeocodeGeometryService decoratedService;

    public GeocodeGeometryMockService(GeocodeGeometryService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Subclasses use this to reach the wrapped service without passing through this class's
     * logging.
     */
    protected GeocodeGeometryService getDecoratedService()
    {
        return decoratedService;
    }


    @Override
    public GeocodeGeometry getGeocodeGeometry(String guid) throws BaseException
    {
        // Exceptions from the delegate propagate unchanged and skip the END line.
        if(log.isLoggable(Level.FINER)) log.finer("getGeocodeGeometry(): guid = " + guid);
        GeocodeGeometry bean = decoratedService.getGeocodeGeometry(guid);
        log.finer("END");
        return bean;
    }

    /**
     * Single-field read is forwarded without tracing either the field name or the returned object.
     */
    @Override
    public Object getGeocodeGeometry(String guid, String field) throws BaseException 
    {
        Object obj = decoratedService.getGeocodeGeometry(guid, field);
        return obj;
    }

    @Override
    public List<GeocodeGeometry> getGeocodeGeometries(List<String> guids) throws BaseException
    {
        // Entry is logged at FINE and exit at FINER, so at FINE only the start is seen.
        log.fine("getGeocodeGeometries()");
        List<GeocodeGeometry> geocodeGeometries = decoratedService.getGeocodeGeometries(guids);
        log.finer("END");
        return geocodeGeometries;
    }

    @Override
    public List<GeocodeGeometry> getAllGeocodeGeometries() throws BaseException
    {
        // getAllGeocodeGeometries() passes null ordering, offset and count, and the three-argument
        // form adds a null cursor, so the delegate sees four nulls.
        return getAllGeocodeGeometries(null, null, null);
    }

    @Override
    public List<GeocodeGeometry> getAllGeocodeGeometries(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllGeocodeGeometries(ordering, offset, count, null);
    }

    @Override
    public List<GeocodeGeometry> getAllGeocodeGeometries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllGeocodeGeometries(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<GeocodeGeometry> geocodeGeometries = decoratedService.getAllGeocodeGeometries(ordering, offset, count, forwardCursor);
        log.finer("END");
        return geocodeGeometries;
    }


    @Override
    public List<String> getAllGeocodeGeometryKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Key listing follows the same chain: a null cursor is added here before the four-argument
        // form logs and delegates.
        return getAllGeocodeGeometryKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllGeocodeGeometryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllGeocodeGeometryKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllGeocodeGeometryKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }


    @Override
    public List<GeocodeGeometry> findGeocodeGeometries(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Worked example: findGeocodeGeometries(f, o, p, v) reaches the delegate as the
        // nine-argument call, with grouping, unique, offset, count and cursor all null.
        return findGeocodeGeometries(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<GeocodeGeometry> findGeocodeGeometries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findGeocodeGeometries(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<GeocodeGeometry> findGeocodeGeometries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // All arguments except the values list are written to the trace.
        if(log.isLoggable(Level.FINER)) log.finer("GeocodeGeometryMockService.findGeocodeGeometries(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<GeocodeGeometry> geocodeGeometries = decoratedService.findGeocodeGeometries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return geocodeGeometries;
    }


    @Override
    public List<String> findGeocodeGeometryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findGeocodeGeometryKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findGeocodeGeometryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("GeocodeGeometryMockService.findGeocodeGeometryKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findGeocodeGeometryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }


    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // getCount logs filter, params and aggregate on entry and the delegate's count on exit;
        // values are not logged.
        if(log.isLoggable(Level.FINER)) log.finer("GeocodeGeometryMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    /**
     * Field-wise create and update forward their structures untouched and log nothing; only the
     * bean overloads trace BEGIN and the result.
     */
    @Override
    public String createGeocodeGeometry(String geocodeService, String locationType, LocationPointStruct location, LocationBoundStruct viewport, LocationBoundStruct bounds, String status) throws BaseException
    {
        return decoratedService.createGeocodeGeometry(geocodeService, locationType, location, viewport, bounds, status);
    }

    @Override
    public String createGeocodeGeometry(GeocodeGeometry geocodeGeometry) throws BaseException
    {
        log.finer("BEGIN");

        // The returned guid is whatever the delegate produced; nothing here assigns or checks it.
        String guid = decoratedService.createGeocodeGeometry(geocodeGeometry);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateGeocodeGeometry(String guid, String geocodeService, String locationType, LocationPointStruct location, LocationBoundStruct viewport, LocationBoundStruct bounds, String status) throws BaseException
    {
        return decoratedService.updateGeocodeGeometry(guid, geocodeService, locationType, location, viewport, bounds, status);
    }

    @Override
    public Boolean updateGeocodeGeometry(GeocodeGeometry geocodeGeometry) throws BaseException
    {
        log.finer("BEGIN");

        // A null or false result from the delegate is logged and returned as is.
        Boolean suc = decoratedService.updateGeocodeGeometry(geocodeGeometry);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }


    @Override
    public Boolean deleteGeocodeGeometry(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // The guid-based delete logs only BEGIN and END, not the success flag, in contrast to the
        // bean-based overload.
        Boolean suc = decoratedService.deleteGeocodeGeometry(guid);

        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteGeocodeGeometry(GeocodeGeometry geocodeGeometry) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteGeocodeGeometry(geocodeGeometry);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteGeocodeGeometries(String filter, String params, List<String> values) throws BaseException 
    {
        // Bulk delete by filter is forwarded without logging its arguments or the deleted count.
        Long count = decoratedService.deleteGeocodeGeometries(filter, params, values);
        return count;
    }

}
