/*
 * Relays each ReverseGeocodeResource call to a wrapped instance: arguments go through in the same
 * order and the wrapped Response comes back unchanged, with exceptions propagating. Its only state
 * is the wrapped reference fixed by the constructor. Being abstract, the class is used through a
 * subclass, which can override particular operations with mock results and delegate the rest using
 * the protected accessor.
 */
package com.quavivel.ws.resource.mock;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.ReverseGeocodeResource;
import com.quavivel.ws.stub.ReverseGeocodeStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockReverseGeocodeResource implements ReverseGeocodeResource
{
    private static final Logger log = Logger.getLogger(MockReverseGeocodeResource.class.getName());

    // Decorated resource.
    private ReverseGeocodeResource decoratedResource;

    
    /**
     * Not checked for null; a null target shows up as a NullPointerException the first time any
     * method forwards.
     */
    public MockReverseGeocodeResource(ReverseGeocodeResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Gives an overriding subclass a way to call the wrapped resource.
     */
    protected ReverseGeocodeResource getdecoratedResource()
    {
        return this.decoratedResource;
    }


    @Override
    public Response getAllReverseGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        // Paging arguments are forwarded without defaults or range checks.
        return decoratedResource.getAllReverseGeocodes(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllReverseGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllReverseGeocodeKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response findReverseGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        // Lacks a throws clause, so only unchecked exceptions can propagate from this call.
        return decoratedResource.findReverseGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findReverseGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findReverseGeocodes(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getReverseGeocodeKeys(List<String> guids) throws BaseResourceException
    {
        // Forwards the caller's list reference itself; no copy is made here.
        return decoratedResource.getReverseGeocodeKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        // Filter, params, values and aggregate are passed through unexamined.
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getReverseGeocode(String guid) throws BaseResourceException
    {
        return decoratedResource.getReverseGeocode(guid);
    }

    @Override
    public Response getReverseGeocode(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getReverseGeocode(guid, field);
    }


    @Override
    public Response createReverseGeocode(ReverseGeocodeStub reverseGeocode) throws BaseResourceException
    {
        return decoratedResource.createReverseGeocode(reverseGeocode);
    }

    @Override
    public Response updateReverseGeocode(String guid, ReverseGeocodeStub reverseGeocode) throws BaseResourceException
    {
        return decoratedResource.updateReverseGeocode(guid, reverseGeocode);
    }

    @Override
    public Response updateReverseGeocode(String guid, String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String inputGeocode, List<String> directGeocodes) throws BaseResourceException
    {
        // Sixteen positional arguments; many neighbouring Strings, such as queryType and
        // queryGuid, and two List parameters, inputComponents and directGeocodes, share types, so
        // a swap compiles silently; the order must match the interface. A null sensorUsed or
        // refreshedTime is passed on without unboxing.
        return decoratedResource.updateReverseGeocode(guid, queryType, queryGuid, geocodeService, queryUrl, dataFormat, inputComponents, language, region, sensorUsed, statusCode, outputContent, status, refreshedTime, inputGeocode, directGeocodes);
    }

    @Override
    public Response deleteReverseGeocode(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteReverseGeocode(guid);
    }

    @Override
    public Response deleteReverseGeocodes(String filter, String params, List<String> values) throws BaseResourceException
    {
        // The delete criteria go to the wrapped resource unchanged.
        return decoratedResource.deleteReverseGeocodes(filter, params, values);
    }


}
