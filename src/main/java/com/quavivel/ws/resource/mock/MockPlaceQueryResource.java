/*
 * Passes every PlaceQueryResource operation through to a wrapped instance, with identical
 * arguments in identical order, returning its Response unchanged and letting its exceptions
 * propagate. State is limited to the wrapped reference set in the constructor. The class is
 * abstract, so a subclass is needed to use it; such a subclass can override single operations to
 * mock them and call the wrapped resource through the protected accessor for anything else.
 */
package com.quavivel.ws.resource.mock;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.PlaceQueryResource;
import com.quavivel.ws.stub.PlaceQueryStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockPlaceQueryResource implements PlaceQueryResource
{
    private static final Logger log = Logger.getLogger(MockPlaceQueryResource.class.getName());

    // Decorated resource.
    private PlaceQueryResource decoratedResource;

    
    /**
     * Accepts null without complaint; the error appears as a NullPointerException on the first
     * delegated call.
     */
    public MockPlaceQueryResource(PlaceQueryResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Lets subclasses reach the wrapped resource from overriding methods.
     */
    protected PlaceQueryResource getdecoratedResource()
    {
        return this.decoratedResource;
    }


    @Override
    public Response getAllPlaceQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        // Offset, count and forwardCursor are handed over unchanged, nulls included.
        return decoratedResource.getAllPlaceQueries(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllPlaceQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllPlaceQueryKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response findPlaceQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        // No throws clause, so this forward lets only unchecked exceptions through.
        return decoratedResource.findPlaceQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findPlaceQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findPlaceQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getPlaceQueryKeys(List<String> guids) throws BaseResourceException
    {
        // The guid list reference is forwarded as is; no copy is made here.
        return decoratedResource.getPlaceQueryKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getPlaceQuery(String guid) throws BaseResourceException
    {
        return decoratedResource.getPlaceQuery(guid);
    }

    @Override
    public Response getPlaceQuery(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getPlaceQuery(guid, field);
    }


    @Override
    public Response createPlaceQuery(PlaceQueryStub placeQuery) throws BaseResourceException
    {
        return decoratedResource.createPlaceQuery(placeQuery);
    }

    @Override
    public Response updatePlaceQuery(String guid, PlaceQueryStub placeQuery) throws BaseResourceException
    {
        return decoratedResource.updatePlaceQuery(guid, placeQuery);
    }

    @Override
    public Response updatePlaceQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, String referrerInfo, String status, Boolean deferred, String inputLocation, Double inputRadius, String inputName, String inputKeyword, List<String> locationTypes) throws BaseResourceException
    {
        // Seventeen positional arguments mixing String, boxed Boolean, Integer and Double, and a
        // List; the many adjacent Strings, such as inputName and inputKeyword, mean a swap still
        // compiles, so keep the order exactly as in the interface. Null boxed values are passed on
        // without unboxing.
        return decoratedResource.updatePlaceQuery(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, inputLocation, inputRadius, inputName, inputKeyword, locationTypes);
    }

    @Override
    public Response deletePlaceQuery(String guid) throws BaseResourceException
    {
        return decoratedResource.deletePlaceQuery(guid);
    }

    @Override
    public Response deletePlaceQueries(String filter, String params, List<String> values) throws BaseResourceException
    {
        // Bulk delete criteria are forwarded unchecked.
        return decoratedResource.deletePlaceQueries(filter, params, values);
    }


}
