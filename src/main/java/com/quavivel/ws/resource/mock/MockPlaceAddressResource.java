/*
 * Forwards every PlaceAddressResource operation to a wrapped instance: each method passes its
 * arguments in the same order and returns the wrapped resource's Response unchanged, with
 * exceptions propagating. The wrapped reference, set once in the constructor, is the only state.
 * As an abstract class, it is used through a subclass, which can override chosen operations to
 * return mock data and delegate the rest through the protected accessor.
 */
package com.quavivel.ws.resource.mock;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.PlaceAddressResource;
import com.quavivel.ws.stub.PlaceAddressStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockPlaceAddressResource implements PlaceAddressResource
{
    private static final Logger log = Logger.getLogger(MockPlaceAddressResource.class.getName());

    // Decorated resource.
    private PlaceAddressResource decoratedResource;

    
    /**
     * A null argument is accepted, and the failure appears later as a NullPointerException when
     * any method forwards.
     */
    public MockPlaceAddressResource(PlaceAddressResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Gives overriding subclasses access to the wrapped resource without widening the field.
     */
    protected PlaceAddressResource getdecoratedResource()
    {
        return this.decoratedResource;
    }


    @Override
    public Response getAllPlaceAddresses(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        // Offset, count and cursor pass through as given; no defaults are applied here.
        return decoratedResource.getAllPlaceAddresses(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllPlaceAddressKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllPlaceAddressKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response findPlaceAddressKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        // Has no throws clause, so any checked exception the wrapped call could raise would have
        // to be unchecked to escape.
        return decoratedResource.findPlaceAddressKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findPlaceAddresses(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findPlaceAddresses(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getPlaceAddressKeys(List<String> guids) throws BaseResourceException
    {
        // The caller's guid list reference is handed to the wrapped resource; no copy is made
        // here.
        return decoratedResource.getPlaceAddressKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getPlaceAddress(String guid) throws BaseResourceException
    {
        return decoratedResource.getPlaceAddress(guid);
    }

    @Override
    public Response getPlaceAddress(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getPlaceAddress(guid, field);
    }


    @Override
    public Response createPlaceAddress(PlaceAddressStub placeAddress) throws BaseResourceException
    {
        return decoratedResource.createPlaceAddress(placeAddress);
    }

    @Override
    public Response updatePlaceAddress(String guid, PlaceAddressStub placeAddress) throws BaseResourceException
    {
        return decoratedResource.updatePlaceAddress(guid, placeAddress);
    }

    @Override
    public Response updatePlaceAddress(String guid, String geoPlaceGuid, String name, String description, String category, String subCategory, String placeService, String placeId, String address, String language, String region, String status, Long refreshedTime) throws BaseResourceException
    {
        // Thirteen positional arguments, eleven of them Strings, so a swapped pair such as name
        // and description still compiles; keep the order identical to the interface. A null
        // refreshedTime is passed on without unboxing.
        return decoratedResource.updatePlaceAddress(guid, geoPlaceGuid, name, description, category, subCategory, placeService, placeId, address, language, region, status, refreshedTime);
    }

    @Override
    public Response deletePlaceAddress(String guid) throws BaseResourceException
    {
        return decoratedResource.deletePlaceAddress(guid);
    }

    @Override
    public Response deletePlaceAddresses(String filter, String params, List<String> values) throws BaseResourceException
    {
        // Bulk delete criteria go through unchecked here.
        return decoratedResource.deletePlaceAddresses(filter, params, values);
    }


}
