/*
 * Exposes GeocodeGeometry records over JAX-RS under the geocodeGeometries path. Each HTTP
 * operation becomes one call on the service from ServiceManager.getGeocodeGeometryService(). Read
 * methods convert the service's GeocodeGeometry objects into GeocodeGeometryStub responses, and
 * create and update go the other way through convertGeocodeGeometryStubToBean. List methods share
 * one pagination pattern: a StringCursor is handed to the service, and its web-safe string is read
 * back afterwards into the list stub. Every method wraps its body in one try block, so any
 * exception is logged at WARNING and rethrown as BaseResourceException carrying this instance's
 * resource URI.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.GeocodeGeometry;
import com.quavivel.ws.bean.GeocodeGeometryBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.GeocodeGeometryResource;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.resource.util.LocationBoundStructResourceUtil;
import com.quavivel.ws.resource.util.LocationPointStructResourceUtil;
import com.quavivel.ws.stub.GeocodeGeometryListStub;
import com.quavivel.ws.stub.GeocodeGeometryStub;
import com.quavivel.ws.stub.LocationBoundStructStub;
import com.quavivel.ws.stub.LocationPointStructStub;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

@Path("/geocodeGeometries")
public class GeocodeGeometryResourceImpl extends BaseResourceImpl implements GeocodeGeometryResource
{
    /**
     * A single logger is shared by all instances and also used by the static conversion helpers,
     * which have no instance to hold one.
     */
    private static final Logger log = Logger.getLogger(GeocodeGeometryResourceImpl.class.getName());
    /**
     * These are JAX-RS request context objects injected through the constructor, so each instance
     * holds the values for the request it was built for.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * The absolute request path is captured once at construction. It is the base for the Location
     * header in createGeocodeGeometry and is attached to every BaseResourceException thrown here.
     */
    private String resourceUri;

    public GeocodeGeometryResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Returns one page of all records as a GeocodeGeometryListStub holding the converted stubs
     * together with the cursor string the service left behind.
     */
    @Override
    public Response getAllGeocodeGeometries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // A missing cursor is replaced by a fresh StringCursor, so the service receives a
            // non-null object and getWebSafeString below never runs on null.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<GeocodeGeometry> beans = ServiceManager.getGeocodeGeometryService().getAllGeocodeGeometries(ordering, offset, count, forwardCursor);
            List<GeocodeGeometryStub> stubs = new ArrayList<GeocodeGeometryStub>();
            // Each service object becomes a stub in the same order. A null list from the service
            // throws here and is reported as a list failure.
            for(GeocodeGeometry bean : beans) {
                stubs.add(GeocodeGeometryStub.convertBeanToStub(bean));
            }
            // The cursor is read only after the service call, so any position the service stored
            // in it reaches the client.
            return Response.ok(new GeocodeGeometryListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the GeocodeGeometry list.", ex);
            throw new BaseResourceException("Failed to get the GeocodeGeometry list.", ex, resourceUri);
        }
    }

    @Override
    public Response getAllGeocodeGeometryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getGeocodeGeometryService().getAllGeocodeGeometryKeys(ordering, offset, count, forwardCursor);
            // The anonymous GenericEntity subclass keeps the List<String> type argument at
            // runtime, which erasure would otherwise drop, so the message body writer can
            // serialize the keys as a JSON array.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the GeocodeGeometry key list.", ex);
            throw new BaseResourceException("Failed to get the GeocodeGeometry key list.", ex, resourceUri);
        }
    }

    /**
     * Handles the cursor the same way as getAllGeocodeGeometryKeys, and passes filter, params with
     * its values, grouping and the unique flag to the service unchanged.
     */
    @Override
    public Response findGeocodeGeometryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getGeocodeGeometryService().findGeocodeGeometryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the GeocodeGeometry keys.", ex);
            throw new BaseResourceException("Failed to find the GeocodeGeometry keys.", ex, resourceUri);
        }
    }

    /**
     * Fetches full records for the given guids, not just keys. The list stub's cursor is null
     * because no cursor takes part in this lookup.
     */
    @Override
    public Response getGeocodeGeometryKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<GeocodeGeometry> beans = ServiceManager.getGeocodeGeometryService().getGeocodeGeometries(guids);
            List<GeocodeGeometryStub> stubs = new ArrayList<GeocodeGeometryStub>();
            for(GeocodeGeometry bean : beans) {
                stubs.add(GeocodeGeometryStub.convertBeanToStub(bean));
            }
            return Response.ok(new GeocodeGeometryListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the GeocodeGeometry subset.", ex);
            throw new BaseResourceException("Failed to get the GeocodeGeometry subset.", ex, resourceUri);
        }
    }

    /**
     * Replies with the count as plain text; for example, a service result of 42 gives the body
     * "42". A null result throws on toString and surfaces as the count failure.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getGeocodeGeometryService().getCount(filter, params, values, aggregate);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the GeocodeGeometry objects.", ex);
            throw new BaseResourceException("Failed to count the GeocodeGeometry objects.", ex, resourceUri);
        }
    }

    @Override
    public Response getGeocodeGeometry(String guid) throws BaseResourceException
    {
        try {
            GeocodeGeometry bean = ServiceManager.getGeocodeGeometryService().getGeocodeGeometry(guid);
            // A missing record is answered with a 404 and no body rather than an exception.
            if(bean == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(GeocodeGeometryStub.convertBeanToStub(bean)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the GeocodeGeometry: guid = " + guid, ex);
            throw new BaseResourceException("Failed to get the GeocodeGeometry.", ex, resourceUri);
        }
    }

    @Override
    public Response getGeocodeGeometry(String guid, String field) throws BaseResourceException
    {
        try {
            // Returns a single field of one record as plain text via toString. A null value from
            // the service gives 404 without saying why it was null.
            Object value = ServiceManager.getGeocodeGeometryService().getGeocodeGeometry(guid, field);
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the GeocodeGeometry field: guid = " + guid + "; field = " + field, ex);
            throw new BaseResourceException("Failed to get the GeocodeGeometry field.", ex, resourceUri);
        }
    }

    /**
     * Works like getAllGeocodeGeometries but takes the query arguments of findGeocodeGeometryKeys,
     * returning stubs plus the cursor string.
     */
    @Override
    public Response findGeocodeGeometries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<GeocodeGeometry> beans = ServiceManager.getGeocodeGeometryService().findGeocodeGeometries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<GeocodeGeometryStub> stubs = new ArrayList<GeocodeGeometryStub>();
            for(GeocodeGeometry bean : beans) {
                stubs.add(GeocodeGeometryStub.convertBeanToStub(bean));
            }
            return Response.ok(new GeocodeGeometryListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the GeocodeGeometry objects.", ex);
            throw new BaseResourceException("Failed to find the GeocodeGeometry objects.", ex, resourceUri);
        }
    }

    @Override
    public Response createGeocodeGeometry(GeocodeGeometryStub geocodeGeometry) throws BaseResourceException
    {
        try {
            // A null body converts to a null bean, which is handed to the service as is.
            GeocodeGeometryBean bean = convertGeocodeGeometryStubToBean(geocodeGeometry);
            String guid = ServiceManager.getGeocodeGeometryService().createGeocodeGeometry(bean);
            // The Location URI appends the new guid to the collection path: base
            // ".../geocodeGeometries" and guid "g1" give ".../geocodeGeometries/g1". A guid
            // containing characters illegal in a URI makes URI.create throw, which is reported as
            // a create failure.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the GeocodeGeometry.", ex);
            throw new BaseResourceException("Failed to create the GeocodeGeometry.", ex, resourceUri);
        }
    }

    @Override
    public Response updateGeocodeGeometry(String guid, GeocodeGeometryStub geocodeGeometry) throws BaseResourceException
    {
        try {
            // The path guid replaces any guid in the body, so the record addressed by the URL is
            // the one updated. This changes the caller's stub object in place.
            if(geocodeGeometry != null) {
                geocodeGeometry.setGuid(guid);
            }
            GeocodeGeometryBean bean = convertGeocodeGeometryStubToBean(geocodeGeometry);
            Boolean suc = ServiceManager.getGeocodeGeometryService().updateGeocodeGeometry(bean);
            // Only an explicit TRUE gives 204; FALSE and a null result both map to 404.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the GeocodeGeometry: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the GeocodeGeometry.", ex, resourceUri);
        }
    }

    /**
     * Partial update that takes each struct field as a JSON string. A null argument is passed to
     * the service as null instead of being parsed.
     */
    @Override
    public Response updateGeocodeGeometry(String guid, String geocodeService, String locationType, String location, String viewport, String bounds, String status) throws BaseResourceException
    {
        try {
            // Any exception from the three fromJsonString calls is caught below and reported as an
            // update failure, and the service is then never called.
            LocationPointStructStub locationStub = (location == null) ? null : LocationPointStructStub.fromJsonString(location);
            LocationBoundStructStub viewportStub = (viewport == null) ? null : LocationBoundStructStub.fromJsonString(viewport);
            LocationBoundStructStub boundsStub = (bounds == null) ? null : LocationBoundStructStub.fromJsonString(bounds);
            Boolean suc = ServiceManager.getGeocodeGeometryService().updateGeocodeGeometry(guid, geocodeService, locationType, locationStub, viewportStub, boundsStub, status);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the GeocodeGeometry: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the GeocodeGeometry.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteGeocodeGeometry(String guid) throws BaseResourceException
    {
        try {
            // A delete that the service does not confirm with TRUE, including a null reply, is
            // answered with 404.
            Boolean suc = ServiceManager.getGeocodeGeometryService().deleteGeocodeGeometry(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the GeocodeGeometry: guid = " + guid, ex);
            throw new BaseResourceException("Failed to delete the GeocodeGeometry.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteGeocodeGeometries(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Replies with the number of deleted records as plain text. A null count throws on
            // toString and is reported as a delete failure.
            Long count = ServiceManager.getGeocodeGeometryService().deleteGeocodeGeometries(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the GeocodeGeometry objects.", ex);
            throw new BaseResourceException("Failed to delete the GeocodeGeometry objects.", ex, resourceUri);
        }
    }


    /**
     * Copies each stub field into a new GeocodeGeometryBean, routing location, viewport and bounds
     * through their struct utilities. A null stub yields null, which is logged at FINE.
     */
    public static GeocodeGeometryBean convertGeocodeGeometryStubToBean(GeocodeGeometryStub stub)
    {
        GeocodeGeometryBean bean = null;
        if(stub == null) {
            log.log(Level.FINE, "Null bean is returned.");
        } else {
            bean = new GeocodeGeometryBean();
            bean.setGuid(stub.getGuid());
            bean.setGeocodeService(stub.getGeocodeService());
            bean.setLocationType(stub.getLocationType());
            bean.setLocation(LocationPointStructResourceUtil.convertLocationPointStructStubToBean(stub.getLocation()));
            bean.setViewport(LocationBoundStructResourceUtil.convertLocationBoundStructStubToBean(stub.getViewport()));
            bean.setBounds(LocationBoundStructResourceUtil.convertLocationBoundStructStubToBean(stub.getBounds()));
            bean.setStatus(stub.getStatus());
        }
        return bean;
    }

    /**
     * Converts each stub in list order and never returns null. A null list stub or null inner list
     * gives an empty list, and a null entry becomes a null element: [s1, null] gives [b1, null].
     */
    public static List<GeocodeGeometryBean> convertGeocodeGeometryListStubToBeanList(GeocodeGeometryListStub listStub)
    {
        List<GeocodeGeometryBean> beanList = new ArrayList<GeocodeGeometryBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "Empty list is returned.");
        } else {
            for(GeocodeGeometryStub stub : listStub.getList()) {
                beanList.add(convertGeocodeGeometryStubToBean(stub));
            }
        }
        return beanList;
    }

}
