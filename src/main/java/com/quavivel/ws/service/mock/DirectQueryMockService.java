/*
 * Passes each DirectQueryService call through to the service given to the constructor, wrapping
 * most calls in FINE or FINER trace logging. A concrete subclass can therefore override only the
 * methods it needs and inherit delegation for the rest. The getAll, find and key-listing families
 * funnel their shorter overloads into the cursor-taking overload on this object, with null in
 * place of omitted arguments. Only that overload calls the delegate. Return values and
 * BaseException reach the caller unchanged, and the only state held is the delegate reference.
 */
package com.quavivel.ws.service.mock;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.DirectQuery;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.service.DirectQueryService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// MockService decorator, to be used as a base class.
public abstract class DirectQueryMockService implements DirectQueryService
{
    /**
     * A static logger keyed by class name. Messages that concatenate arguments are built only
     * after an isLoggable(Level.FINER) check.
     */
    private static final Logger log = Logger.getLogger(DirectQueryMockService.class.getName());

    // The decorated service object, to which all calls are delegated.
    private DirectQueryService decoratedService;   

    /**
     * The delegate is assigned once and never replaced. Passing null is not rejected here, but
     * every operation then throws NullPointerException when it calls through.
     */
    public DirectQueryMockService(DirectQueryService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * A protected accessor for subclasses, which cannot read the private field directly.
     */
    protected DirectQueryService getDecoratedService() 
    {
        return decoratedService;
    }


    @Override
    public DirectQuery getDirectQuery(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getDirectQuery(): guid = " + guid);
        DirectQuery bean = decoratedService.getDirectQuery(guid);
        // Skipped when the delegate throws, since nothing catches the call or runs it in a finally
        // block.
        log.finer("END");
        return bean;
    }

    @Override
    public Object getDirectQuery(String guid, String field) throws BaseException
    {
        // No trace is written for the single-field read.
        Object obj = decoratedService.getDirectQuery(guid, field);
        return obj;
    }

    @Override
    public List<DirectQuery> getDirectQueries(List<String> guids) throws BaseException
    {
        // This line is logged at FINE but END uses FINER, so the two lines appear together only
        // when FINER is enabled.
        log.fine("getDirectQueries()");

        List<DirectQuery> directQueries = decoratedService.getDirectQueries(guids);

        log.finer("END");
        return directQueries;
    }

    @Override
    public List<DirectQuery> getAllDirectQueries() throws BaseException
    {
        // Supplies null for ordering, offset and count, and the next overload adds a null cursor.
        // For example, getAllDirectQueries() becomes getAllDirectQueries(null, null, null, null)
        // before reaching the delegate.
        return getAllDirectQueries(null, null, null);
    }

    @Override
    public List<DirectQuery> getAllDirectQueries(String ordering, Long offset, Integer count) throws BaseException
    {
        // Calls the overload on this object, not the delegate, so a subclass override of the
        // cursor version covers this entry point too.
        return getAllDirectQueries(ordering, offset, count, null);
    }

    @Override
    public List<DirectQuery> getAllDirectQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllDirectQueries(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<DirectQuery> directQueries = decoratedService.getAllDirectQueries(ordering, offset, count, forwardCursor);

        log.finer("END");
        return directQueries;
    }

    @Override
    public List<String> getAllDirectQueryKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // The key listing has no zero-argument variant; this one adds only a null cursor.
        return getAllDirectQueryKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllDirectQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllDirectQueryKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllDirectQueryKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public List<DirectQuery> findDirectQueries(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Grouping, unique, offset and count become null here, and the cursor becomes null in the
        // next overload, giving nine arguments at the delegate.
        return findDirectQueries(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<DirectQuery> findDirectQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDirectQueries(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<DirectQuery> findDirectQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // values is forwarded but not written to the trace.
        if(log.isLoggable(Level.FINER)) log.finer("DirectQueryMockService.findDirectQueries(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<DirectQuery> directQueries = decoratedService.findDirectQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return directQueries;
    }

    @Override
    public List<String> findDirectQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDirectQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findDirectQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The same forwarding and logging as the nine-argument find, but the delegate returns guid
        // strings instead of beans.
        if(log.isLoggable(Level.FINER)) log.finer("DirectQueryMockService.findDirectQueryKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findDirectQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("DirectQueryMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        // A null count from the delegate is logged and returned without substitution.
        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    @Override
    public String createDirectQuery(String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputAddress, String region, List<String> inputComponents) throws BaseException
    {
        // Forwards the fourteen fields in declared order without logging; the bean-based create is
        // the traced path.
        return decoratedService.createDirectQuery(user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, inputAddress, region, inputComponents);
    }

    @Override
    public String createDirectQuery(DirectQuery directQuery) throws BaseException
    {
        log.finer("BEGIN");

        String guid = decoratedService.createDirectQuery(directQuery);
        // The new guid comes from the delegate, so it is logged only after the delegate returns.
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateDirectQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, String inputAddress, String region, List<String> inputComponents) throws BaseException
    {
        // guid comes first, then the same fourteen fields as create, all passed positionally.
        return decoratedService.updateDirectQuery(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, inputAddress, region, inputComponents);
    }

    @Override
    public Boolean updateDirectQuery(DirectQuery directQuery) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.updateDirectQuery(directQuery);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteDirectQuery(String guid) throws BaseException
    {
        log.finer("BEGIN");
        // This END line omits the result, unlike the bean delete below.
        Boolean suc = decoratedService.deleteDirectQuery(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteDirectQuery(DirectQuery directQuery) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteDirectQuery(directQuery);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteDirectQueries(String filter, String params, List<String> values) throws BaseException
    {
        // The filter-based bulk delete is untraced, and the count is whatever the delegate
        // reports.
        Long count = decoratedService.deleteDirectQueries(filter, params, values);
        return count;
    }

}
