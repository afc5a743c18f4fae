/*
 * Wraps another IpGeolocationResource and passes each call straight through: every method hands
 * its arguments, in the same order, to the wrapped instance and returns that instance's Response
 * unchanged, letting its exceptions propagate. The only state is the wrapped reference, set by the
 * constructor. Being abstract, the class is used through a subclass, which can override single
 * operations with mock results and use the protected accessor for the rest.
 */
package com.quavivel.ws.resource.mock;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.IpGeolocationResource;
import com.quavivel.ws.stub.IpGeolocationStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockIpGeolocationResource implements IpGeolocationResource
{
    private static final Logger log = Logger.getLogger(MockIpGeolocationResource.class.getName());

    // Decorated resource.
    private IpGeolocationResource decoratedResource;

    
    /**
     * No null check is made, so a null argument surfaces only as a NullPointerException on the
     * first forwarded call.
     */
    public MockIpGeolocationResource(IpGeolocationResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Lets a subclass that overrides an operation still reach the wrapped resource directly.
     */
    protected IpGeolocationResource getdecoratedResource()
    {
        return this.decoratedResource;
    }


    @Override
    public Response getAllIpGeolocations(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        // Paging values go through untouched; a null offset or count is not defaulted here.
        return decoratedResource.getAllIpGeolocations(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllIpGeolocationKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllIpGeolocationKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response findIpGeolocationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        // No throws clause here, so only unchecked exceptions can escape this forward, unlike the
        // get, create, update and delete methods.
        return decoratedResource.findIpGeolocationKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findIpGeolocations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findIpGeolocations(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getIpGeolocationKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getIpGeolocationKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getIpGeolocation(String guid) throws BaseResourceException
    {
        return decoratedResource.getIpGeolocation(guid);
    }

    @Override
    public Response getIpGeolocation(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getIpGeolocation(guid, field);
    }


    @Override
    public Response createIpGeolocation(IpGeolocationStub ipGeolocation) throws BaseResourceException
    {
        return decoratedResource.createIpGeolocation(ipGeolocation);
    }

    @Override
    public Response updateIpGeolocation(String guid, IpGeolocationStub ipGeolocation) throws BaseResourceException
    {
        return decoratedResource.updateIpGeolocation(guid, ipGeolocation);
    }

    @Override
    public Response updateIpGeolocation(String guid, String user, String ipAddress, String location, String status) throws BaseResourceException
    {
        // Arguments are positional and all five are Strings, so swapping two would still compile
        // yet update the wrong fields; keep the order matching the interface.
        return decoratedResource.updateIpGeolocation(guid, user, ipAddress, location, status);
    }

    @Override
    public Response deleteIpGeolocation(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteIpGeolocation(guid);
    }

    @Override
    public Response deleteIpGeolocations(String filter, String params, List<String> values) throws BaseResourceException
    {
        // Filter, params and values are passed as given; nothing here rejects an empty filter
        // before the bulk delete.
        return decoratedResource.deleteIpGeolocations(filter, params, values);
    }


}
