/*
 * Decorator for GeoPlaceResource that hands every call, with its arguments as received, to a
 * wrapped resource and returns whatever Response that resource gives back. Its exceptions
 * propagate without being caught. Apart from the wrapped reference there is no state. The class is
 * abstract, so a subclass supplies any changed behaviour by overriding methods, and
 * getdecoratedResource keeps the delegation target reachable.
 */
package com.quavivel.ws.resource.mock;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.GeoPlaceResource;
import com.quavivel.ws.stub.GeoPlaceStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockGeoPlaceResource implements GeoPlaceResource
{
    private static final Logger log = Logger.getLogger(MockGeoPlaceResource.class.getName());
    private GeoPlaceResource decoratedResource;
    /**
     * No null check is made; a null resource fails with NullPointerException at the first
     * delegated call rather than here.
     */
    public MockGeoPlaceResource(GeoPlaceResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * Subclass overrides use this to reach the wrapped resource, because the field is private.
     */
    protected GeoPlaceResource getdecoratedResource()
    {
        return decoratedResource;
    }

    /**
     * Paging arguments pass straight through, nulls included; defaults, if any, belong to the
     * wrapped resource.
     */
    public Response getAllGeoPlaces(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllGeoPlaces(ordering, offset, count, forwardCursor);
    }

    public Response getAllGeoPlaceKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllGeoPlaceKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * This find method declares no checked exception, so only unchecked errors from the delegate
     * can escape it.
     */
    public Response findGeoPlaceKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findGeoPlaceKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Response findGeoPlaces(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findGeoPlaces(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Response getGeoPlaceKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getGeoPlaceKeys(guids);
    }

    /**
     * Forwards the count request, including aggregate, without interpreting any argument.
     */
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    public Response getGeoPlace(String guid) throws BaseResourceException
    {
        return decoratedResource.getGeoPlace(guid);
    }

    public Response getGeoPlace(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getGeoPlace(guid, field);
    }

    public Response createGeoPlace(GeoPlaceStub geoPlace) throws BaseResourceException
    {
        return decoratedResource.createGeoPlace(geoPlace);
    }

    /**
     * The stub update and the field-by-field update below are separate entry points; overriding
     * only one leaves the other delegating.
     */
    public Response updateGeoPlace(String guid, GeoPlaceStub geoPlace) throws BaseResourceException
    {
        return decoratedResource.updateGeoPlace(guid, geoPlace);
    }

	@Override
    public Response updateGeoPlace(String guid, String name, String description, String category, String subCategory, List<String> categories, String queryType, String queryGuid, String placeService, String placeId, String icon, Double rating, String vicinity, String status, Long refreshedTime) throws BaseResourceException
    {
        // Values are passed in the interface's positional order, including the Double rating and
        // Long refreshedTime; a changed parameter order among the many String fields would compile
        // but misassign values.
        return decoratedResource.updateGeoPlace(guid, name, description, category, subCategory, categories, queryType, queryGuid, placeService, placeId, icon, rating, vicinity, status, refreshedTime);
    }

    public Response deleteGeoPlace(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteGeoPlace(guid);
    }

    /**
     * Bulk delete by filter is forwarded as well, so both delete methods need overriding to
     * intercept removals.
     */
    public Response deleteGeoPlaces(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteGeoPlaces(filter, params, values);
    }

}
