/*
 * Wraps another CellQueryService and forwards every call to it, adding FINE or FINER log lines
 * around many of them. Overloads with fewer arguments fill the missing ones with null and call a
 * longer overload on this object rather than on the wrapped service. A subclass that overrides
 * only the longest form therefore also changes the shorter forms. Results and BaseException pass
 * back unchanged. The class is abstract: a subclass passes the wrapped service to the constructor
 * and reaches it through the protected getter.
 */
package com.quavivel.ws.service.mock;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.CellLatitudeLongitude;
import com.quavivel.ws.CellQuery;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.service.CellQueryService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CellQueryMockService implements CellQueryService
{
    private static final Logger log = Logger.getLogger(CellQueryMockService.class.getName());

    // The target/decorated service.
    private CellQueryService decoratedService;

    /**
     * There is no null check here. A null wrapped service fails with a NullPointerException at the
     * first forwarded call.
     */
    public CellQueryMockService(CellQueryService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    // The target/decorated service.
    protected CellQueryService getDecoratedService()
    {
        return decoratedService;
    }

    @Override
    public CellQuery getCellQuery(String guid) throws BaseException
    {
        // The isLoggable guard keeps the string concatenation from running when FINER is off. The
        // plain "END" calls skip the guard because they build no string.
        if(log.isLoggable(Level.FINER)) log.finer("getCellQuery(): guid = " + guid);
        CellQuery bean = decoratedService.getCellQuery(guid);
        log.finer("END");
        return bean;
    }

    @Override
    public Object getCellQuery(String guid, String field) throws BaseException
    {
        // This field-level lookup forwards without any logging, unlike the whole-object lookup
        // above.
        Object obj = decoratedService.getCellQuery(guid, field);
        return obj;
    }

    @Override
    public List<CellQuery> getCellQueries(List<String> guids) throws BaseException
    {
        // Entry is logged at FINE but exit at FINER, so with the level set to FINE only the entry
        // line appears.
        log.fine("getCellQueries()");
        List<CellQuery> cellQueries = decoratedService.getCellQueries(guids);
        log.finer("END");
        return cellQueries;
    }

    @Override
    public List<CellQuery> getAllCellQueries() throws BaseException
    {
        // Chains through the three-argument overload and then the four-argument one. The wrapped
        // service finally sees ordering, offset, count and forwardCursor all null.
        return getAllCellQueries(null, null, null);
    }

    @Override
    public List<CellQuery> getAllCellQueries(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllCellQueries(ordering, offset, count, null);
    }

    @Override
    public List<CellQuery> getAllCellQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Only this longest overload calls the wrapped service, so its log line also covers calls
        // that arrive through the shorter overloads.
        if(log.isLoggable(Level.FINER)) log.finer("getAllCellQueries(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor );
        List<CellQuery> cellQueries = decoratedService.getAllCellQueries(ordering, offset, count, forwardCursor);
        log.finer("END");
        return cellQueries;
    }

    @Override
    public List<String> getAllCellQueryKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // The null forwardCursor is passed on through this object's four-argument form, which does
        // the logging and the forwarding.
        return getAllCellQueryKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllCellQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllCellQueryKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor );
        List<String> keys = decoratedService.getAllCellQueryKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public List<CellQuery> findCellQueries(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Worked chain: findCellQueries(f, o, p, v) becomes findCellQueries(f, o, p, v, null,
        // null, null, null). That in turn becomes the nine-argument form with a null
        // forwardCursor, the only one that reaches the wrapped service.
        return findCellQueries(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<CellQuery> findCellQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findCellQueries(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<CellQuery> findCellQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is the one argument left out of this log message.
        if(log.isLoggable(Level.FINER)) log.finer("CellQueryMockService.findCellQueries(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<CellQuery> cellQueries = decoratedService.findCellQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return cellQueries;
    }

    @Override
    public List<String> findCellQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Same pattern as the query overloads: this adds a null forwardCursor and delegates to
        // this object's nine-argument form.
        return findCellQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findCellQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("CellQueryMockService.findCellQueryKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findCellQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The count is logged after the call only when FINER is enabled. A null Long from the
        // wrapped service is printed as null and returned as is.
        if(log.isLoggable(Level.FINER)) log.finer("CellQueryMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count =  decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

    @Override
    public String createCellQuery(String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, CellLatitudeLongitude inputCell, String region, List<String> inputComponents) throws BaseException
    {
        // The field-by-field create is forwarded without logging. The returned String comes
        // straight from the wrapped service.
        return decoratedService.createCellQuery(user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, inputCell, region, inputComponents);
    }

    @Override
    public String createCellQuery(CellQuery cellQuery) throws BaseException
    {
        log.finer("BEGIN");
        // The guid produced by the wrapped service is logged and returned without change.
        String guid = decoratedService.createCellQuery(cellQuery);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateCellQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo, String status, Boolean deferred, CellLatitudeLongitude inputCell, String region, List<String> inputComponents) throws BaseException
    {
        // The field-by-field update forwards guid and every field in the same order, with no
        // logging.
        return decoratedService.updateCellQuery(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, inputCell, region, inputComponents);
    }

    @Override
    public Boolean updateCellQuery(CellQuery cellQuery) throws BaseException
    {
        log.finer("BEGIN");
        // suc holds the wrapped service's Boolean result unchanged, including null if it returns
        // one.
        Boolean suc = decoratedService.updateCellQuery(cellQuery);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteCellQuery(String guid) throws BaseException
    {
        log.finer("BEGIN");
        // Unlike the object-based delete below, the result is not written to the END log line.
        Boolean suc = decoratedService.deleteCellQuery(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteCellQuery(CellQuery cellQuery) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteCellQuery(cellQuery);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteCellQueries(String filter, String params, List<String> values) throws BaseException
    {
        // The bulk delete by filter is forwarded without logging, and its Long count is passed
        // back as is.
        Long count = decoratedService.deleteCellQueries(filter, params, values);
        return count;
    }

}
