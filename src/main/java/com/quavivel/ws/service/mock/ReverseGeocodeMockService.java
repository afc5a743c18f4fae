/*
 * Forwards every ReverseGeocodeService call to a wrapped service and returns its result unchanged,
 * adding only FINE/FINER trace messages around most calls. Because the class is abstract it must
 * be subclassed, and a subclass overrides only the calls it wants to fake while the rest still
 * reach the wrapped service. The shorter list and find overloads fill the missing arguments with
 * null and call the longest overload on this object, so overriding a longest overload also changes
 * its shorter forms. Exceptions from the wrapped service pass straight through, and in that case
 * no END message is logged.
 */
package com.quavivel.ws.service.mock;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.ReverseGeocode;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.service.ReverseGeocodeService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Mock service that wraps ReverseGeocodeService instance.
 *
 * Note that ReverseGeocodeMockService is a decorator.
 * It can serve as the base class for mock objects.
 */
public abstract class ReverseGeocodeMockService implements ReverseGeocodeService
{
    /**
     * A single logger for all instances, keyed by this class name, so FINER tracing can be
     * switched on for this wrapper by name.
     */
    private static final Logger log = Logger.getLogger(ReverseGeocodeMockService.class.getName());

    // Ref to the contained service instance.
    private ReverseGeocodeService decoratedService;

    /**
     * Takes the service that answers every call a subclass does not override.
     */
    public ReverseGeocodeMockService(ReverseGeocodeService decoratedService)
    {
        // Nothing checks for null here, so a null service surfaces as a NullPointerException at
        // the first forwarded call rather than at construction.
        this.decoratedService = decoratedService;
    }

    /**
     * Lets a subclass call the wrapped service directly from an overridden method, skipping the
     * trace logging these methods add.
     */
    protected ReverseGeocodeService getDecoratedService()
    {
        return decoratedService;
    }


    @Override
    public ReverseGeocode getReverseGeocode(String guid) throws BaseException
    {
        // The isLoggable guard avoids building the concatenated message when FINER is off; the
        // constant "END" needs no guard.
        if(log.isLoggable(Level.FINER)) log.finer("getReverseGeocode(): guid = " + guid);
        ReverseGeocode bean = decoratedService.getReverseGeocode(guid);
        log.finer("END");
        return bean;
    }

    /**
     * Forwards the single-field lookup with no logging at all, unlike the whole-bean lookup above.
     */
    @Override
    public Object getReverseGeocode(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getReverseGeocode(guid, field);
        return obj;
    }

    @Override
    public List<ReverseGeocode> getReverseGeocodes(List<String> guids) throws BaseException
    {
        // Logged at FINE, one level above the FINER used elsewhere, so it appears even when FINER
        // tracing is off; the guid list itself is not logged.
        log.fine("getReverseGeocodes()");
        List<ReverseGeocode> reverseGeocodes = decoratedService.getReverseGeocodes(guids);
        log.finer("END");
        return reverseGeocodes;
    }

    @Override
    public List<ReverseGeocode> getAllReverseGeocodes() throws BaseException
    {
        // Passes null for ordering, offset and count, leaving the meaning of those nulls to the
        // wrapped service.
        return getAllReverseGeocodes(null, null, null);
    }

    @Override
    public List<ReverseGeocode> getAllReverseGeocodes(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and calls the four-argument overload, so a subclass
        // overriding that one also catches this call and the no-argument one.
        return getAllReverseGeocodes(ordering, offset, count, null);
    }

    @Override
    public List<ReverseGeocode> getAllReverseGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllReverseGeocodes(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        // The cursor reference is handed on as is, so any state the wrapped service writes into it
        // is seen by the caller.
        List<ReverseGeocode> reverseGeocodes = decoratedService.getAllReverseGeocodes(ordering, offset, count, forwardCursor);
        log.finer("END");
        return reverseGeocodes;
    }

    @Override
    public List<String> getAllReverseGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Same chaining as the bean listing: a null cursor, then the four-argument key overload.
        return getAllReverseGeocodeKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllReverseGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllReverseGeocodeKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllReverseGeocodeKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public List<ReverseGeocode> findReverseGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null, and the next overload adds a null
        // cursor, so findReverseGeocodes(f, o, p, v) ends as findReverseGeocodes(f, o, p, v, null,
        // null, null, null, null).
        return findReverseGeocodes(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ReverseGeocode> findReverseGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findReverseGeocodes(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ReverseGeocode> findReverseGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is left out of this message, so bound parameter values do not reach the
        // log.
        if(log.isLoggable(Level.FINER)) log.finer("ReverseGeocodeMockService.findReverseGeocodes(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<ReverseGeocode> reverseGeocodes = decoratedService.findReverseGeocodes(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return reverseGeocodes;
    }

    @Override
    public List<String> findReverseGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds only the null cursor; there is no four-argument key search here.
        return findReverseGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findReverseGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("ReverseGeocodeMockService.findReverseGeocodeKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findReverseGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // values is again not logged; the resulting count is logged after the call returns.
        if(log.isLoggable(Level.FINER)) log.finer("ReverseGeocodeMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    @Override
    public String createReverseGeocode(String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String inputGeocode, List<String> directGeocodes) throws BaseException
    {
        // The field-by-field create is forwarded without logging, so only the bean form below
        // leaves BEGIN/END traces.
        return decoratedService.createReverseGeocode(queryType, queryGuid, geocodeService, queryUrl, dataFormat, inputComponents, language, region, sensorUsed, statusCode, outputContent, status, refreshedTime, inputGeocode, directGeocodes);
    }

    @Override
    public String createReverseGeocode(ReverseGeocode reverseGeocode) throws BaseException
    {
        log.finer("BEGIN");
        String guid = decoratedService.createReverseGeocode(reverseGeocode);
        // The new guid is logged only after the wrapped service returns it; if that call throws,
        // only BEGIN appears.
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }


    @Override
    public Boolean updateReverseGeocode(String guid, String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String inputGeocode, List<String> directGeocodes) throws BaseException
    {
        // Forwards the field-by-field update untouched and unlogged, with the guid first as the
        // record to change.
        return decoratedService.updateReverseGeocode(guid, queryType, queryGuid, geocodeService, queryUrl, dataFormat, inputComponents, language, region, sensorUsed, statusCode, outputContent, status, refreshedTime, inputGeocode, directGeocodes);
    }

    @Override
    public Boolean updateReverseGeocode(ReverseGeocode reverseGeocode) throws BaseException
    {
        log.finer("BEGIN");
        // The Boolean result is returned unchanged, including null, and logged at END.
        Boolean suc = decoratedService.updateReverseGeocode(reverseGeocode);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteReverseGeocode(String guid) throws BaseException
    {
        log.finer("BEGIN");
        // Unlike the bean form below, the END message here omits the result.
        Boolean suc = decoratedService.deleteReverseGeocode(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteReverseGeocode(ReverseGeocode reverseGeocode) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteReverseGeocode(reverseGeocode);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteReverseGeocodes(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete is forwarded without logging and returns the wrapped service's count
        // unchanged.
        Long count = decoratedService.deleteReverseGeocodes(filter, params, values);
        return count;
    }

}
