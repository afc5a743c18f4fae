/*
 * Wraps another IpGeolocationService and forwards every call to it unchanged, adding
 * java.util.logging trace messages around most calls, so that concrete mock subclasses can
 * override single operations and inherit the rest. Each public method either delegates straight to
 * the wrapped service or calls a longer overload of itself with trailing nulls. Data flows in one
 * direction: arguments go to the wrapped service and its result comes back as is, with no caching
 * or changes. A BaseException or runtime exception thrown by the wrapped service passes through
 * uncaught, so the closing "END" message is then never logged.
 */
package com.quavivel.ws.service.mock;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.IpGeolocation;
import com.quavivel.ws.RealLatitudeLongitude;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.service.IpGeolocationService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Base class for IpGeolocation mock service interceptor.
public abstract class IpGeolocationMockService implements IpGeolocationService
{
    /**
     * Messages from every forwarding method go to the logger named for this base class, not the
     * concrete subclass, so this logger's level decides what appears.
     */
    private static final Logger log = Logger.getLogger(IpGeolocationMockService.class.getName());

    // To be injected by the concrete mock service. 
    private IpGeolocationService decoratedService;

    /**
     * The reference is stored without a null check; if it is null, each forwarding method throws
     * NullPointerException on first use rather than here.
     */
    public IpGeolocationMockService(IpGeolocationService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Lets a subclass that overrides one operation still reach the wrapped service directly,
     * skipping the trace logging done in this class.
     */
    protected IpGeolocationService getDecoratedService()
    {
        return decoratedService;
    }

    @Override
    public IpGeolocation getIpGeolocation(String guid) throws BaseException
    {
        // The isLoggable guard skips the string concatenation when FINER is off; the constant
        // "END" messages need no guard because they cost nothing to build.
        if(log.isLoggable(Level.FINER)) log.finer("getIpGeolocation(): guid = " + guid);

        IpGeolocation bean = decoratedService.getIpGeolocation(guid);

        log.finer("END");
        return bean;
    }

    /**
     * Forwards with no logging at all, unlike the single-argument lookup above.
     */
    @Override
    public Object getIpGeolocation(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getIpGeolocation(guid, field);
        return obj;
    }

    @Override
    public List<IpGeolocation> getIpGeolocations(List<String> guids) throws BaseException
    {
        // The start is logged at FINE but the end at FINER, so with the level set to FINE only the
        // start message appears.
        log.fine("getIpGeolocations()");

        List<IpGeolocation> ipGeolocations = decoratedService.getIpGeolocations(guids);

        log.finer("END");
        return ipGeolocations;
    }

    @Override
    public List<IpGeolocation> getAllIpGeolocations() throws BaseException
    {
        // Each shorter overload fills its missing arguments with null and calls the next one, so
        // all three calls reach the four-argument version; a subclass that overrides only that
        // version catches every variant.
        return getAllIpGeolocations(null, null, null);
    }

    @Override
    public List<IpGeolocation> getAllIpGeolocations(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllIpGeolocations(ordering, offset, count, null);
    }

    @Override
    public List<IpGeolocation> getAllIpGeolocations(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The cursor is printed through its toString, and a null prints as "null".
        if(log.isLoggable(Level.FINER)) log.finer("getAllIpGeolocations(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<IpGeolocation> ipGeolocations = decoratedService.getAllIpGeolocations(ordering, offset, count, forwardCursor);

        log.finer("END");
        return ipGeolocations;
    }

    @Override
    public List<String> getAllIpGeolocationKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllIpGeolocationKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllIpGeolocationKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllIpGeolocationKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllIpGeolocationKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public List<IpGeolocation> findIpGeolocations(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Same null-filling chain: this four-argument call becomes the eight-argument one, which
        // becomes the nine-argument one, where the single forwarding call is made.
        return findIpGeolocations(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<IpGeolocation> findIpGeolocations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findIpGeolocations(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<IpGeolocation> findIpGeolocations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is left out of this message, so bound parameter values are not traced.
        if(log.isLoggable(Level.FINER)) log.finer("IpGeolocationMockService.findIpGeolocations(): " + "filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<IpGeolocation> ipGeolocations = decoratedService.findIpGeolocations(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return ipGeolocations;
    }

    @Override
    public List<String> findIpGeolocationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findIpGeolocationKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findIpGeolocationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("IpGeolocationMockService.findIpGeolocationKeys(): " + "filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findIpGeolocationKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // As with find, the values list is not logged, only filter, params and aggregate.
        if(log.isLoggable(Level.FINER)) log.finer("IpGeolocationMockService.getCount(): " + "filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);        
        return count;
    }


    /**
     * Field-by-field create and update forward without logging, while the overloads taking a whole
     * IpGeolocation log BEGIN and the result.
     */
    @Override
    public String createIpGeolocation(String user, String ipAddress, RealLatitudeLongitude location, String status) throws BaseException
    {
        return decoratedService.createIpGeolocation(user, ipAddress, location, status);
    }

    @Override
    public String createIpGeolocation(IpGeolocation ipGeolocation) throws BaseException
    {
        log.finer("BEGIN");

        String guid = decoratedService.createIpGeolocation(ipGeolocation);

        // The returned guid comes from the wrapped service; nothing here generates or checks it.
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);        
        return guid;        
    }

    @Override
    public Boolean updateIpGeolocation(String guid, String user, String ipAddress, RealLatitudeLongitude location, String status) throws BaseException
    {
        return decoratedService.updateIpGeolocation(guid, user, ipAddress, location, status);
    }

    @Override
    public Boolean updateIpGeolocation(IpGeolocation ipGeolocation) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.updateIpGeolocation(ipGeolocation);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteIpGeolocation(String guid) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteIpGeolocation(guid);

        // Only the fixed "END" text is logged here, whereas deletion by object also logs the
        // Boolean result.
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteIpGeolocation(IpGeolocation ipGeolocation) throws BaseException
    {
       log.finer("BEGIN");

        Boolean suc = decoratedService.deleteIpGeolocation(ipGeolocation);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);        
        return suc;
    }

    @Override
    public Long deleteIpGeolocations(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk deletion forwards with no logging and returns the wrapped service's count, which
        // may be null, without checking it.
        Long count = decoratedService.deleteIpGeolocations(filter, params, values);
        
        return count;
    }

}
