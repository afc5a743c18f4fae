/*
 * Decorates a DirectGeocodeResource by sending each interface call, with its arguments unchanged,
 * to the resource given at construction. Responses come back as the wrapped resource produced
 * them, and its exceptions pass through. The class holds no state apart from that reference and is
 * abstract. A subclass changes behaviour by overriding single methods, and the rest keep
 * delegating. getdecoratedResource gives overrides the same target.
 */
package com.quavivel.ws.resource.mock;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.DirectGeocodeResource;
import com.quavivel.ws.stub.DirectGeocodeStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockDirectGeocodeResource implements DirectGeocodeResource
{
    private static final Logger log = Logger.getLogger(MockDirectGeocodeResource.class.getName());
    private DirectGeocodeResource decoratedResource;
    /**
     * Keeps the given resource without checking it; passing null defers the failure to the first
     * method call, which then throws NullPointerException.
     */
    public MockDirectGeocodeResource(DirectGeocodeResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * Lets subclass overrides call the wrapped resource directly, since the field itself is
     * private.
     */
    protected DirectGeocodeResource getdecoratedResource()
    {
        return decoratedResource;
    }

    /**
     * Paging and ordering values, including a null cursor or count, reach the wrapped resource
     * exactly as received.
     */
    public Response getAllDirectGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllDirectGeocodes(ordering, offset, count, forwardCursor);
    }

    public Response getAllDirectGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllDirectGeocodeKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Declares no checked exception, so a BaseResourceException cannot come out of this call; only
     * unchecked errors from the wrapped resource propagate.
     */
    public Response findDirectGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findDirectGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Response findDirectGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findDirectGeocodes(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Response getDirectGeocodeKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getDirectGeocodeKeys(guids);
    }

    /**
     * Counting is forwarded with the aggregate argument as given; any interpretation of filter and
     * params happens in the wrapped resource.
     */
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    public Response getDirectGeocode(String guid) throws BaseResourceException
    {
        return decoratedResource.getDirectGeocode(guid);
    }

    public Response getDirectGeocode(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getDirectGeocode(guid, field);
    }

    public Response createDirectGeocode(DirectGeocodeStub directGeocode) throws BaseResourceException
    {
        return decoratedResource.createDirectGeocode(directGeocode);
    }

    /**
     * Two update overloads exist, one taking a stub and one taking individual fields; each
     * forwards on its own, so intercepting updates means overriding both.
     */
    public Response updateDirectGeocode(String guid, DirectGeocodeStub directGeocode) throws BaseResourceException
    {
        return decoratedResource.updateDirectGeocode(guid, directGeocode);
    }

	@Override
    public Response updateDirectGeocode(String guid, String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String reverseGeocode, String inputAddress, String type, String type1, String type2, String formattedAddress, List<String> addressComponents, String geometry, String locationType, String location) throws BaseResourceException
    {
        // All 24 values go across in the same positional order as the interface declares them.
        // Most are Strings, and several are neighbours such as type, type1 and type2, so a
        // mismatch in order would still compile but silently swap values.
        return decoratedResource.updateDirectGeocode(guid, queryType, queryGuid, geocodeService, queryUrl, dataFormat, inputComponents, language, region, sensorUsed, statusCode, outputContent, status, refreshedTime, reverseGeocode, inputAddress, type, type1, type2, formattedAddress, addressComponents, geometry, locationType, location);
    }

    public Response deleteDirectGeocode(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteDirectGeocode(guid);
    }

    /**
     * Filter-based bulk delete forwards unchanged, alongside the single deleteDirectGeocode above;
     * both need overriding to stop or observe deletions.
     */
    public Response deleteDirectGeocodes(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteDirectGeocodes(filter, params, values);
    }

}
