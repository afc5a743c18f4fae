/*
 * Passes each ReverseQueryService call on to a wrapped service and hands back whatever it returns,
 * logging FINE/FINER traces around most calls. Being abstract, it is meant to be extended, and a
 * subclass replaces only the calls it wants to fake while the rest fall through to the wrapped
 * service. The short list and find overloads supply nulls for the missing arguments and call the
 * fullest overload through this object, so a subclass that overrides the fullest overload
 * intercepts every shorter form. Exceptions thrown by the wrapped service propagate unchanged, and
 * no END message is written for them.
 */
package com.quavivel.ws.service.mock;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.ReverseQuery;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.service.ReverseQueryService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Mock service that wraps ReverseQueryService instance.
 *
 * Note that ReverseQueryMockService is a decorator.
 * It can serve as the base class for mock objects.
 */
public abstract class ReverseQueryMockService implements ReverseQueryService
{
    /**
     * One static logger named after this class, shared by all instances, so its FINER output can
     * be enabled for this wrapper alone.
     */
    private static final Logger log = Logger.getLogger(ReverseQueryMockService.class.getName());

    // Ref to the contained service instance.
    private ReverseQueryService decoratedService;

    /**
     * Receives the service that handles everything a subclass leaves alone.
     */
    public ReverseQueryMockService(ReverseQueryService decoratedService)
    {
        // No null check, so a null argument fails only when the first call is forwarded.
        this.decoratedService = decoratedService;
    }

    /**
     * Gives subclasses direct access to the wrapped service, bypassing the logging these overrides
     * add.
     */
    protected ReverseQueryService getDecoratedService()
    {
        return decoratedService;
    }


    @Override
    public ReverseQuery getReverseQuery(String guid) throws BaseException
    {
        // Guarding with isLoggable keeps the guid string from being concatenated when FINER is
        // disabled.
        if(log.isLoggable(Level.FINER)) log.finer("getReverseQuery(): guid = " + guid);
        ReverseQuery bean = decoratedService.getReverseQuery(guid);
        log.finer("END");
        return bean;
    }

    /**
     * Forwards the field lookup with no trace logging, unlike the bean lookup above.
     */
    @Override
    public Object getReverseQuery(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getReverseQuery(guid, field);
        return obj;
    }

    @Override
    public List<ReverseQuery> getReverseQueries(List<String> guids) throws BaseException
    {
        // Uses FINE rather than FINER, so this line shows up at a coarser level than the other
        // traces; the guids are not logged.
        log.fine("getReverseQueries()");
        List<ReverseQuery> reverseQueries = decoratedService.getReverseQueries(guids);
        log.finer("END");
        return reverseQueries;
    }

    @Override
    public List<ReverseQuery> getAllReverseQueries() throws BaseException
    {
        // Null ordering, offset and count are passed on; what they mean is up to the wrapped
        // service.
        return getAllReverseQueries(null, null, null);
    }

    @Override
    public List<ReverseQuery> getAllReverseQueries(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and goes through the four-argument overload, so overriding that
        // overload also covers this call and the no-argument one.
        return getAllReverseQueries(ordering, offset, count, null);
    }

    @Override
    public List<ReverseQuery> getAllReverseQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllReverseQueries(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        // The same cursor reference is passed on, so whatever the wrapped service records in it is
        // visible to the caller.
        List<ReverseQuery> reverseQueries = decoratedService.getAllReverseQueries(ordering, offset, count, forwardCursor);
        log.finer("END");
        return reverseQueries;
    }

    @Override
    public List<String> getAllReverseQueryKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Chains like the bean listing: a null cursor, then the four-argument key overload.
        return getAllReverseQueryKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllReverseQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllReverseQueryKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllReverseQueryKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public List<ReverseQuery> findReverseQueries(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Supplies null for grouping, unique, offset and count; the next overload adds a null
        // cursor, so findReverseQueries(f, o, p, v) reaches the wrapped service as nine arguments
        // with the last five null.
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
        // The values list is not included in the message, so bound parameter values stay out of
        // the log.
        if(log.isLoggable(Level.FINER)) log.finer("ReverseQueryMockService.findReverseQueries(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<ReverseQuery> reverseQueries = decoratedService.findReverseQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return reverseQueries;
    }

    @Override
    public List<String> findReverseQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Only the cursor is filled in with null; the key search has no four-argument form.
        return findReverseQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findReverseQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("ReverseQueryMockService.findReverseQueryKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findReverseQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // values is not logged; the count is logged once the wrapped service returns.
        if(log.isLoggable(Level.FINER)) log.finer("ReverseQueryMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    @Override
    public String createReverseQuery(String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputGeocode, String region, List<String> inputComponents) throws BaseException
    {
        // The field-by-field create, including the ReferrerInfoStruct, is forwarded without any
        // logging.
        return decoratedService.createReverseQuery(user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, inputGeocode, region, inputComponents);
    }

    @Override
    public String createReverseQuery(ReverseQuery reverseQuery) throws BaseException
    {
        log.finer("BEGIN");
        String guid = decoratedService.createReverseQuery(reverseQuery);
        // The guid is logged only after a successful create; a thrown exception leaves just the
        // BEGIN line.
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }


    @Override
    public Boolean updateReverseQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputGeocode, String region, List<String> inputComponents) throws BaseException
    {
        // Forwards the field-by-field update with the guid first, unlogged and unchanged.
        return decoratedService.updateReverseQuery(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, inputGeocode, region, inputComponents);
    }

    @Override
    public Boolean updateReverseQuery(ReverseQuery reverseQuery) throws BaseException
    {
        log.finer("BEGIN");
        // The wrapped service's Boolean, null included, is returned as is and logged at END.
        Boolean suc = decoratedService.updateReverseQuery(reverseQuery);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteReverseQuery(String guid) throws BaseException
    {
        log.finer("BEGIN");
        // END here does not include the result, unlike the bean-based delete below.
        Boolean suc = decoratedService.deleteReverseQuery(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteReverseQuery(ReverseQuery reverseQuery) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteReverseQuery(reverseQuery);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteReverseQueries(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete by filter is forwarded without logging, returning the wrapped service's
        // count as is.
        Long count = decoratedService.deleteReverseQueries(filter, params, values);
        return count;
    }

}
