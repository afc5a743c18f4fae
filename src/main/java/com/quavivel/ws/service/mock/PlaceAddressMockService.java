/*
 * Wraps a PlaceAddressService and passes each request through to it, adding FINE or FINER log
 * entries at the start and end of most calls, so concrete mock services can replace chosen
 * operations and keep the remaining ones working. Short overloads fill absent arguments with null
 * and call longer overloads, so each family of calls ends in one method that does the actual
 * forwarding. Results come back exactly as the wrapped service returns them, and nothing is stored
 * between calls apart from the wrapped service itself. Exceptions from the wrapped service are not
 * caught, so a failed call leaves only its opening log entry.
 */
package com.quavivel.ws.service.mock;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.PlaceAddress;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.service.PlaceAddressService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Base class for PlaceAddress mock service interceptor.
public abstract class PlaceAddressMockService implements PlaceAddressService
{
    /**
     * The logger takes this base class's name, so subclass instances still log under it and its
     * configured level applies to them.
     */
    private static final Logger log = Logger.getLogger(PlaceAddressMockService.class.getName());

    // To be injected by the concrete mock service. 
    private PlaceAddressService decoratedService;

    /**
     * No null check is made; a null argument only surfaces as a NullPointerException when a
     * forwarding method first runs.
     */
    public PlaceAddressMockService(PlaceAddressService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * A subclass overriding an operation can use this to call the wrapped service itself,
     * bypassing the trace messages written here.
     */
    protected PlaceAddressService getDecoratedService()
    {
        return decoratedService;
    }

    @Override
    public PlaceAddress getPlaceAddress(String guid) throws BaseException
    {
        // Building the message is skipped unless FINER is enabled, avoiding the concatenation cost
        // on every lookup.
        if(log.isLoggable(Level.FINER)) log.finer("getPlaceAddress(): guid = " + guid);

        PlaceAddress bean = decoratedService.getPlaceAddress(guid);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getPlaceAddress(String guid, String field) throws BaseException
    {
        // Per-field lookup is forwarded silently, with no entry or exit message.
        Object obj = decoratedService.getPlaceAddress(guid, field);
        return obj;
    }

    @Override
    public List<PlaceAddress> getPlaceAddresses(List<String> guids) throws BaseException
    {
        // Entry is logged at FINE and exit at FINER, so a FINE threshold shows the entry only.
        log.fine("getPlaceAddresses()");

        List<PlaceAddress> placeAddresses = decoratedService.getPlaceAddresses(guids);

        log.finer("END");
        return placeAddresses;
    }

    @Override
    public List<PlaceAddress> getAllPlaceAddresses() throws BaseException
    {
        // The nulls stand for ordering, offset and count left unset; this call goes on to the
        // three-argument overload, which adds a null cursor and reaches the four-argument version.
        return getAllPlaceAddresses(null, null, null);
    }

    @Override
    public List<PlaceAddress> getAllPlaceAddresses(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllPlaceAddresses(ordering, offset, count, null);
    }

    @Override
    public List<PlaceAddress> getAllPlaceAddresses(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This four-argument version is the only one of the three that logs and forwards, so
        // overriding it alone intercepts every getAllPlaceAddresses call.
        if(log.isLoggable(Level.FINER)) log.finer("getAllPlaceAddresses(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<PlaceAddress> placeAddresses = decoratedService.getAllPlaceAddresses(ordering, offset, count, forwardCursor);

        log.finer("END");
        return placeAddresses;
    }

    @Override
    public List<String> getAllPlaceAddressKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // A null cursor is appended here so key listing also ends in a single four-argument
        // method.
        return getAllPlaceAddressKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllPlaceAddressKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllPlaceAddressKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllPlaceAddressKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public List<PlaceAddress> findPlaceAddresses(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Grouping, unique, offset and count become null, then the eight-argument overload adds a
        // null cursor, so all find calls reach the nine-argument method.
        return findPlaceAddresses(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<PlaceAddress> findPlaceAddresses(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findPlaceAddresses(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<PlaceAddress> findPlaceAddresses(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is not part of this message; only the filter, ordering, params,
        // grouping, unique, offset, count and cursor are printed.
        if(log.isLoggable(Level.FINER)) log.finer("PlaceAddressMockService.findPlaceAddresses(): " + "filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<PlaceAddress> placeAddresses = decoratedService.findPlaceAddresses(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return placeAddresses;
    }

    @Override
    public List<String> findPlaceAddressKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findPlaceAddressKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findPlaceAddressKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("PlaceAddressMockService.findPlaceAddressKeys(): " + "filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findPlaceAddressKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Values are again omitted from the log; the returned count is logged after the call,
        // guarded by the same level check.
        if(log.isLoggable(Level.FINER)) log.finer("PlaceAddressMockService.getCount(): " + "filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);        
        return count;
    }


    @Override
    public String createPlaceAddress(String geoPlaceGuid, String name, String description, String category, String subCategory, String placeService, String placeId, String address, String language, String region, String status, Long refreshedTime) throws BaseException
    {
        // The twelve field arguments are passed in the same order they arrive, with no logging, so
        // argument order must match the wrapped service's signature exactly.
        return decoratedService.createPlaceAddress(geoPlaceGuid, name, description, category, subCategory, placeService, placeId, address, language, region, status, refreshedTime);
    }

    @Override
    public String createPlaceAddress(PlaceAddress placeAddress) throws BaseException
    {
        log.finer("BEGIN");

        // The guid is whatever the wrapped service returns; this class neither assigns nor
        // validates it.
        String guid = decoratedService.createPlaceAddress(placeAddress);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);        
        return guid;        
    }

    @Override
    public Boolean updatePlaceAddress(String guid, String geoPlaceGuid, String name, String description, String category, String subCategory, String placeService, String placeId, String address, String language, String region, String status, Long refreshedTime) throws BaseException
    {
        // The field-based update, like the field-based create, forwards silently, while the
        // PlaceAddress-object overloads log BEGIN and their result.
        return decoratedService.updatePlaceAddress(guid, geoPlaceGuid, name, description, category, subCategory, placeService, placeId, address, language, region, status, refreshedTime);
    }

    @Override
    public Boolean updatePlaceAddress(PlaceAddress placeAddress) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.updatePlaceAddress(placeAddress);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deletePlaceAddress(String guid) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deletePlaceAddress(guid);

        // Unlike deletion by object, this exit message does not include the Boolean result.
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deletePlaceAddress(PlaceAddress placeAddress) throws BaseException
    {
       log.finer("BEGIN");

        Boolean suc = decoratedService.deletePlaceAddress(placeAddress);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);        
        return suc;
    }

    @Override
    public Long deletePlaceAddresses(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk deletion is forwarded without any logging, and the count, possibly null, is
        // returned unchecked.
        Long count = decoratedService.deletePlaceAddresses(filter, params, values);
        
        return count;
    }

}
