/*
 * Wraps another CellQueryResource and forwards every interface method to it with the same
 * arguments, returning its Response unchanged and letting its exceptions propagate. Nothing here
 * adds logic, so an instance behaves exactly like the wrapped resource. The class is abstract and
 * can only be used through a subclass. A subclass can override any method and still reach the
 * wrapped instance through getdecoratedResource.
 */
package com.quavivel.ws.resource.mock;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.CellQueryResource;
import com.quavivel.ws.stub.CellQueryStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockCellQueryResource implements CellQueryResource
{
    private static final Logger log = Logger.getLogger(MockCellQueryResource.class.getName());
    private CellQueryResource decoratedResource;
    /**
     * Stores the wrapped resource as given; there is no null check, so a null argument only
     * surfaces as a NullPointerException on the first forwarded call.
     */
    public MockCellQueryResource(CellQueryResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * The wrapped field is private, so this accessor is how an overriding subclass delegates the
     * calls it does not change.
     */
    protected CellQueryResource getdecoratedResource()
    {
        return decoratedResource;
    }

    /**
     * Ordering, offset, count and cursor pass through untouched; any defaults or limits come from
     * the wrapped resource, not from this class.
     */
    public Response getAllCellQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllCellQueries(ordering, offset, count, forwardCursor);
    }

    public Response getAllCellQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllCellQueryKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Declares no checked exception, unlike most methods here, so only unchecked failures from the
     * wrapped call can escape it.
     */
    public Response findCellQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findCellQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Response findCellQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findCellQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Response getCellQueryKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getCellQueryKeys(guids);
    }

    /**
     * Takes the same filter, params and values triple as deleteCellQueries, plus aggregate, all
     * handed over unchanged.
     */
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    public Response getCellQuery(String guid) throws BaseResourceException
    {
        return decoratedResource.getCellQuery(guid);
    }

    public Response getCellQuery(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getCellQuery(guid, field);
    }

    public Response createCellQuery(CellQueryStub cellQuery) throws BaseResourceException
    {
        return decoratedResource.createCellQuery(cellQuery);
    }

    /**
     * The stub form and the field-by-field form below are separate overloads; overriding one in a
     * subclass leaves the other forwarding straight to the wrapped resource.
     */
    public Response updateCellQuery(String guid, CellQueryStub cellQuery) throws BaseResourceException
    {
        return decoratedResource.updateCellQuery(guid, cellQuery);
    }

	@Override
    public Response updateCellQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, String referrerInfo, String status, Boolean deferred, String inputCell, String region, List<String> inputComponents) throws BaseResourceException
    {
        // Arguments are passed by position in the interface's order; many are Strings, so a
        // reordered parameter list would still compile but put values in the wrong fields.
        return decoratedResource.updateCellQuery(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, inputCell, region, inputComponents);
    }

    public Response deleteCellQuery(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteCellQuery(guid);
    }

    /**
     * Bulk delete by filter is forwarded as well, so a subclass that wants to intercept deletes
     * has to override both this and deleteCellQuery.
     */
    public Response deleteCellQueries(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteCellQueries(filter, params, values);
    }

}
