/*
 * Forwards every DirectQueryResource call to a wrapped resource given at construction, passing the
 * arguments through and returning the wrapped Response unchanged. Exceptions from the wrapped call
 * propagate untouched. Because the class is abstract and holds only that one reference, a concrete
 * subclass decides what to change. It overrides the methods it cares about and uses
 * getdecoratedResource to delegate the rest.
 */
package com.quavivel.ws.resource.mock;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.DirectQueryResource;
import com.quavivel.ws.stub.DirectQueryStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockDirectQueryResource implements DirectQueryResource
{
    private static final Logger log = Logger.getLogger(MockDirectQueryResource.class.getName());
    private DirectQueryResource decoratedResource;
    /**
     * The wrapped resource is stored without validation; a null one is only noticed when the first
     * forwarded call throws NullPointerException.
     */
    public MockDirectQueryResource(DirectQueryResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * Exposes the private wrapped instance to subclasses so overrides can still delegate.
     */
    protected DirectQueryResource getdecoratedResource()
    {
        return decoratedResource;
    }

    /**
     * Offset, count, ordering and cursor are not checked or defaulted here; the wrapped resource
     * receives them as is.
     */
    public Response getAllDirectQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllDirectQueries(ordering, offset, count, forwardCursor);
    }

    public Response getAllDirectQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllDirectQueryKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Unlike the get methods, this declares no checked exception, so only unchecked failures from
     * the wrapped resource can pass out.
     */
    public Response findDirectQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findDirectQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Response findDirectQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findDirectQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Response getDirectQueryKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getDirectQueryKeys(guids);
    }

    /**
     * The filter, params and values arguments follow the same form as deleteDirectQueries and are
     * handed over without change.
     */
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    public Response getDirectQuery(String guid) throws BaseResourceException
    {
        return decoratedResource.getDirectQuery(guid);
    }

    public Response getDirectQuery(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getDirectQuery(guid, field);
    }

    public Response createDirectQuery(DirectQueryStub directQuery) throws BaseResourceException
    {
        return decoratedResource.createDirectQuery(directQuery);
    }

    /**
     * The stub-based update and the field-based overload below forward independently; a subclass
     * overriding one does not affect the other.
     */
    public Response updateDirectQuery(String guid, DirectQueryStub directQuery) throws BaseResourceException
    {
        return decoratedResource.updateDirectQuery(guid, directQuery);
    }

	@Override
    public Response updateDirectQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, String referrerInfo, String status, Boolean deferred, String inputAddress, String region, List<String> inputComponents) throws BaseResourceException
    {
        // Fifteen arguments go through by position, in interface order; since most are Strings, a
        // reordering would compile and still mix up fields such as inputAddress and region.
        return decoratedResource.updateDirectQuery(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, inputAddress, region, inputComponents);
    }

    public Response deleteDirectQuery(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteDirectQuery(guid);
    }

    /**
     * Filter-based bulk delete is forwarded too, so intercepting deletions means overriding this
     * and deleteDirectQuery together.
     */
    public Response deleteDirectQueries(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteDirectQueries(filter, params, values);
    }

}
