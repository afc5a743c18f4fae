/*
 * Delegates each PlaceGeocodeResource call to a wrapped instance, passing the same arguments in
 * the same order and returning the wrapped Response as is, with exceptions propagating. The single
 * piece of state is the wrapped reference, fixed at construction. Because the class is abstract, a
 * subclass is needed to use it; that subclass can replace individual operations with mock results
 * and forward the others through the protected accessor.
 */
package com.quavivel.ws.resource.mock;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.PlaceGeocodeResource;
import com.quavivel.ws.stub.PlaceGeocodeStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockPlaceGeocodeResource implements PlaceGeocodeResource
{
    private static final Logger log = Logger.getLogger(MockPlaceGeocodeResource.class.getName());

    // Decorated resource.
    private PlaceGeocodeResource decoratedResource;

    
    /**
     * No null check, so a null target fails as a NullPointerException at the first forwarded call
     * rather than here.
     */
    public MockPlaceGeocodeResource(PlaceGeocodeResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Lets a subclass call the wrapped resource from inside an overriding method.
     */
    protected PlaceGeocodeResource getdecoratedResource()
    {
        return this.decoratedResource;
    }


    @Override
    public Response getAllPlaceGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        // Paging arguments are not validated or defaulted here.
        return decoratedResource.getAllPlaceGeocodes(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllPlaceGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllPlaceGeocodeKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response findPlaceGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        // Declares no exceptions, so only unchecked ones can leave this forward.
        return decoratedResource.findPlaceGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findPlaceGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findPlaceGeocodes(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getPlaceGeocodeKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getPlaceGeocodeKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        // The aggregate string is passed on as given; interpreting it is left to the wrapped
        // resource.
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getPlaceGeocode(String guid) throws BaseResourceException
    {
        return decoratedResource.getPlaceGeocode(guid);
    }

    @Override
    public Response getPlaceGeocode(String guid, String field) throws BaseResourceException
    {
        // Two-argument overload; the field name is forwarded without checking it.
        return decoratedResource.getPlaceGeocode(guid, field);
    }


    @Override
    public Response createPlaceGeocode(PlaceGeocodeStub placeGeocode) throws BaseResourceException
    {
        return decoratedResource.createPlaceGeocode(placeGeocode);
    }

    @Override
    public Response updatePlaceGeocode(String guid, PlaceGeocodeStub placeGeocode) throws BaseResourceException
    {
        return decoratedResource.updatePlaceGeocode(guid, placeGeocode);
    }

    @Override
    public Response updatePlaceGeocode(String guid, String geoPlaceGuid, String placeAddressGuid, String name, String description, String category, String subCategory, String geocodeService, String locationType, String location, String status, Long refreshedTime) throws BaseResourceException
    {
        // Twelve positional arguments, ten of them Strings, so swapping neighbours such as
        // geocodeService and locationType would still compile; the order must match the interface.
        // A null refreshedTime is passed on without unboxing.
        return decoratedResource.updatePlaceGeocode(guid, geoPlaceGuid, placeAddressGuid, name, description, category, subCategory, geocodeService, locationType, location, status, refreshedTime);
    }

    @Override
    public Response deletePlaceGeocode(String guid) throws BaseResourceException
    {
        return decoratedResource.deletePlaceGeocode(guid);
    }

    @Override
    public Response deletePlaceGeocodes(String filter, String params, List<String> values) throws BaseResourceException
    {
        // Filter, params and values reach the wrapped resource unchanged, empty or not.
        return decoratedResource.deletePlaceGeocodes(filter, params, values);
    }


}
