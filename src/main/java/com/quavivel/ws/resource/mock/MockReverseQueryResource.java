/*
 * Hands each ReverseQueryResource call to a wrapped instance unchanged, passing arguments in their
 * original order and returning the wrapped resource's Response, with any exception propagating.
 * The one piece of state is the wrapped reference set at construction. As the class is abstract, a
 * subclass uses it, overriding selected operations to return mock data and reaching the wrapped
 * resource through the protected accessor for the others.
 */
package com.quavivel.ws.resource.mock;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.ReverseQueryResource;
import com.quavivel.ws.stub.ReverseQueryStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockReverseQueryResource implements ReverseQueryResource
{
    private static final Logger log = Logger.getLogger(MockReverseQueryResource.class.getName());

    // Decorated resource.
    private ReverseQueryResource decoratedResource;

    
    /**
     * A null argument is stored as is, so the first forwarded call fails with a
     * NullPointerException.
     */
    public MockReverseQueryResource(ReverseQueryResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Lets a subclass delegate explicitly from within an overridden method.
     */
    protected ReverseQueryResource getdecoratedResource()
    {
        return this.decoratedResource;
    }


    @Override
    public Response getAllReverseQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        // Offset, count and cursor are passed along as received, with no defaulting here.
        return decoratedResource.getAllReverseQueries(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllReverseQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllReverseQueryKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response findReverseQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        // Has no throws clause, so only unchecked exceptions can escape here.
        return decoratedResource.findReverseQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findReverseQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findReverseQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getReverseQueryKeys(List<String> guids) throws BaseResourceException
    {
        // The guid list is forwarded by reference; no copy is made here.
        return decoratedResource.getReverseQueryKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getReverseQuery(String guid) throws BaseResourceException
    {
        return decoratedResource.getReverseQuery(guid);
    }

    @Override
    public Response getReverseQuery(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getReverseQuery(guid, field);
    }


    @Override
    public Response createReverseQuery(ReverseQueryStub reverseQuery) throws BaseResourceException
    {
        return decoratedResource.createReverseQuery(reverseQuery);
    }

    @Override
    public Response updateReverseQuery(String guid, ReverseQueryStub reverseQuery) throws BaseResourceException
    {
        return decoratedResource.updateReverseQuery(guid, reverseQuery);
    }

    @Override
    public Response updateReverseQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, String referrerInfo, String status, Boolean deferred, String inputGeocode, String region, List<String> inputComponents) throws BaseResourceException
    {
        // Fifteen positional arguments, mostly Strings, with boxed Boolean and Integer among them;
        // neighbours such as note and referrerInfo share a type, so a swap compiles unnoticed, and
        // the order must follow the interface. Null boxed values reach the wrapped resource
        // without unboxing.
        return decoratedResource.updateReverseQuery(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, inputGeocode, region, inputComponents);
    }

    @Override
    public Response deleteReverseQuery(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteReverseQuery(guid);
    }

    @Override
    public Response deleteReverseQueries(String filter, String params, List<String> values) throws BaseResourceException
    {
        // Filter, params and values are forwarded as given; nothing here guards against an empty
        // filter.
        return decoratedResource.deleteReverseQueries(filter, params, values);
    }


}
