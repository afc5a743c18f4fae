/*
 * Wraps a GeocodeGeometryResource and routes each interface method to it unchanged: same arguments
 * in, same Response out, and the wrapped resource's exceptions propagate. No method adds logic, so
 * the wrapper on its own is equivalent to the wrapped resource. The class is abstract. Concrete
 * subclasses override the calls they need to alter and delegate the others through
 * getdecoratedResource.
 */
package com.quavivel.ws.resource.mock;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.GeocodeGeometryResource;
import com.quavivel.ws.stub.GeocodeGeometryStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockGeocodeGeometryResource implements GeocodeGeometryResource
{
    private static final Logger log = Logger.getLogger(MockGeocodeGeometryResource.class.getName());
    private GeocodeGeometryResource decoratedResource;
    /**
     * Stores the wrapped resource without checking it, so a null argument leads to
     * NullPointerException only when the first method is forwarded.
     */
    public MockGeocodeGeometryResource(GeocodeGeometryResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * The field is private; subclass overrides delegate to the wrapped instance through this
     * accessor.
     */
    protected GeocodeGeometryResource getdecoratedResource()
    {
        return decoratedResource;
    }

    /**
     * Ordering, offset, count and cursor reach the wrapped resource exactly as given; this layer
     * applies no paging rules.
     */
    public Response getAllGeocodeGeometries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllGeocodeGeometries(ordering, offset, count, forwardCursor);
    }

    public Response getAllGeocodeGeometryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllGeocodeGeometryKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Declares no checked exception, so only unchecked failures from the wrapped call leave this
     * method.
     */
    public Response findGeocodeGeometryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findGeocodeGeometryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Response findGeocodeGeometries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findGeocodeGeometries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Response getGeocodeGeometryKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getGeocodeGeometryKeys(guids);
    }

    /**
     * Counting is forwarded with filter, params, values and aggregate untouched.
     */
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    public Response getGeocodeGeometry(String guid) throws BaseResourceException
    {
        return decoratedResource.getGeocodeGeometry(guid);
    }

    public Response getGeocodeGeometry(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getGeocodeGeometry(guid, field);
    }

    public Response createGeocodeGeometry(GeocodeGeometryStub geocodeGeometry) throws BaseResourceException
    {
        return decoratedResource.createGeocodeGeometry(geocodeGeometry);
    }

    /**
     * The stub update and the seven-field overload below forward separately; overriding one in a
     * subclass leaves the other going straight to the delegate.
     */
    public Response updateGeocodeGeometry(String guid, GeocodeGeometryStub geocodeGeometry) throws BaseResourceException
    {
        return decoratedResource.updateGeocodeGeometry(guid, geocodeGeometry);
    }

	@Override
    public Response updateGeocodeGeometry(String guid, String geocodeService, String locationType, String location, String viewport, String bounds, String status) throws BaseResourceException
    {
        // All seven values are Strings passed by position, so a change in the interface's
        // parameter order would compile yet swap fields such as location, viewport and bounds.
        return decoratedResource.updateGeocodeGeometry(guid, geocodeService, locationType, location, viewport, bounds, status);
    }

    public Response deleteGeocodeGeometry(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteGeocodeGeometry(guid);
    }

    /**
     * Filter-based bulk delete is also forwarded, so intercepting deletes takes overrides of both
     * this and deleteGeocodeGeometry.
     */
    public Response deleteGeocodeGeometries(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteGeocodeGeometries(filter, params, values);
    }

}
