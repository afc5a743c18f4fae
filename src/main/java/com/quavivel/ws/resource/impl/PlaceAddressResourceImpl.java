/*
 * Exposes PlaceAddress records as a JAX-RS resource under placeAddresses and acts as a thin
 * adapter between HTTP and the service from ServiceManager.getPlaceAddressService(). On reads,
 * beans from the service are turned into PlaceAddressStub objects, and lists are wrapped in a
 * PlaceAddressListStub together with the paging cursor. On writes, incoming stubs become
 * PlaceAddressBean objects through the static converters at the end of the class before they reach
 * the service. Each endpoint catches any exception, logs it at WARNING and rethrows it as a
 * BaseResourceException that carries the request's absolute URI. A missing record, or an update or
 * delete that does not return true, is answered with a 404 response instead.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.PlaceAddress;
import com.quavivel.ws.bean.PlaceAddressBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.PlaceAddressResource;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.stub.PlaceAddressListStub;
import com.quavivel.ws.stub.PlaceAddressStub;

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

/**
 * Under the default JAX-RS lifecycle, a new instance serves each request, and the runtime supplies
 * the request context through the constructor. No per-request data lives in static state; only the
 * logger is static.
 */
@Path("/placeAddresses")
public class PlaceAddressResourceImpl extends BaseResourceImpl implements PlaceAddressResource
{
    private static final Logger log = Logger.getLogger(PlaceAddressResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute path of the current request, fixed at construction. It prefixes the Location of
     * newly created records and is attached to every BaseResourceException thrown here.
     */
    private String resourceUri;

    /**
     * resourceUri is derived here from uriInfo, so a null uriInfo would make construction fail
     * with a NullPointerException.
     */
    public PlaceAddressResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    @Override
    public Response getAllPlaceAddresses(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // A cursor the client did not send is replaced with an empty one. This way the service
            // always receives an object, and the getWebSafeString call further down never runs on
            // null.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // The same cursor instance is shared with the service, so any position the service
            // stores in it is what the list stub reports afterwards.
            List<PlaceAddress> beans = ServiceManager.getPlaceAddressService().getAllPlaceAddresses(ordering, offset, count, forwardCursor);
            List<PlaceAddressStub> stubs = new ArrayList<PlaceAddressStub>();
            // If the service returned null instead of a list, this loop would throw, and the catch
            // block would report that as a BaseResourceException.
            for(PlaceAddress bean : beans) {
                stubs.add(PlaceAddressStub.convertBeanToStub(bean));
            }
            // The cursor's web-safe string is read only after the service call has finished, so
            // the response carries the cursor state that call left behind.
            return Response.ok(new PlaceAddressListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the PlaceAddress list.", ex);
            throw new BaseResourceException("Failed to get the PlaceAddress list.", ex, resourceUri);
        }
    }

    /**
     * Uses the same paging and cursor handling as getAllPlaceAddresses, but returns only the guid
     * strings and builds no stubs.
     */
    @Override
    public Response getAllPlaceAddressKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getPlaceAddressService().getAllPlaceAddressKeys(ordering, offset, count, forwardCursor);
            // The anonymous GenericEntity subclass keeps the List<String> type argument available
            // at runtime so a message body writer can serialise the list. The content type is set
            // to JSON explicitly.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the PlaceAddress key list.", ex);
            throw new BaseResourceException("Failed to get the PlaceAddress key list.", ex, resourceUri);
        }
    }

    /**
     * Filter, params, values and grouping are forwarded untouched; this layer neither parses nor
     * checks them. Any error in the query is therefore raised by the service and comes back as
     * BaseResourceException.
     */
    @Override
    public Response findPlaceAddressKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getPlaceAddressService().findPlaceAddressKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the PlaceAddress keys.", ex);
            throw new BaseResourceException("Failed to find the PlaceAddress keys.", ex, resourceUri);
        }
    }

    /**
     * Loads the full records for the given guids and returns them as stubs, not as bare keys.
     */
    @Override
    public Response getPlaceAddressKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<PlaceAddress> beans = ServiceManager.getPlaceAddressService().getPlaceAddresses(guids);
            List<PlaceAddressStub> stubs = new ArrayList<PlaceAddressStub>();
            for(PlaceAddress bean : beans) {
                stubs.add(PlaceAddressStub.convertBeanToStub(bean));
            }
            // The cursor is left null because the result is the fixed set of requested guids, not
            // one page of a larger scan.
            return Response.ok(new PlaceAddressListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the PlaceAddress subset.", ex);
            throw new BaseResourceException("Failed to get the PlaceAddress subset.", ex, resourceUri);
        }
    }

    /**
     * Forwards the filter and aggregate to the service and returns the Long as plain text; for
     * example, a count of 42 becomes the body "42". A null count would fail on toString and be
     * reported through the catch block.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getPlaceAddressService().getCount(filter, params, values, aggregate);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the PlaceAddress objects.", ex);
            throw new BaseResourceException("Failed to count the PlaceAddress objects.", ex, resourceUri);
        }
    }

    @Override
    public Response getPlaceAddress(String guid) throws BaseResourceException
    {
        try {
            PlaceAddress bean = ServiceManager.getPlaceAddressService().getPlaceAddress(guid);
            // A null bean means no record matches the guid. This is answered with 404 directly,
            // without going through the exception path.
            if(bean == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(PlaceAddressStub.convertBeanToStub(bean)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the PlaceAddress: guid = " + guid, ex);
            throw new BaseResourceException("Failed to get the PlaceAddress.", ex, resourceUri);
        }
    }

    /**
     * Returns one property of one record as text via toString. Any null value from the service
     * gives 404, so at this layer a record whose field is null looks the same as a missing record.
     */
    @Override
    public Response getPlaceAddress(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getPlaceAddressService().getPlaceAddress(guid, field);
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the PlaceAddress field: guid = " + guid + "; field = " + field, ex);
            throw new BaseResourceException("Failed to get the PlaceAddress field.", ex, resourceUri);
        }
    }

    /**
     * Combines the filter arguments of findPlaceAddressKeys with the stub-list response and cursor
     * handling of getAllPlaceAddresses.
     */
    @Override
    public Response findPlaceAddresses(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<PlaceAddress> beans = ServiceManager.getPlaceAddressService().findPlaceAddresses(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<PlaceAddressStub> stubs = new ArrayList<PlaceAddressStub>();
            for(PlaceAddress bean : beans) {
                stubs.add(PlaceAddressStub.convertBeanToStub(bean));
            }
            return Response.ok(new PlaceAddressListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the PlaceAddress objects.", ex);
            throw new BaseResourceException("Failed to find the PlaceAddress objects.", ex, resourceUri);
        }
    }

    /**
     * Converts the stub to a bean and sends back a 201 response. The guid returned by the service
     * is used both in the Location header and as the plain-text body: a POST to .../placeAddresses
     * that yields guid g1 gets Location .../placeAddresses/g1 and body g1.
     */
    @Override
    public Response createPlaceAddress(PlaceAddressStub placeAddress) throws BaseResourceException
    {
        try {
            PlaceAddressBean bean = convertPlaceAddressStubToBean(placeAddress);
            String guid = ServiceManager.getPlaceAddressService().createPlaceAddress(bean);
            // URI.create throws IllegalArgumentException if the joined string is not a valid URI,
            // and the catch block wraps it like any other failure.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the PlaceAddress.", ex);
            throw new BaseResourceException("Failed to create the PlaceAddress.", ex, resourceUri);
        }
    }

    @Override
    public Response updatePlaceAddress(String guid, PlaceAddressStub placeAddress) throws BaseResourceException
    {
        try {
            // The guid from the path overwrites any guid in the body, so a body naming a sent to
            // the path of b updates b. A null body skips this step and reaches the service as a
            // null bean.
            if(placeAddress != null) {
                placeAddress.setGuid(guid);
            }
            PlaceAddressBean bean = convertPlaceAddressStubToBean(placeAddress);
            Boolean suc = ServiceManager.getPlaceAddressService().updatePlaceAddress(bean);
            // Boolean.TRUE.equals counts both false and null as not found, so 204 is sent only
            // when the service returns an explicit true.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the PlaceAddress: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the PlaceAddress.", ex, resourceUri);
        }
    }

    /**
     * Field-by-field variant of the update: every value goes to the service as given, and no stub
     * or bean is built here. What a null argument means is decided by the service.
     */
    @Override
    public Response updatePlaceAddress(String guid, String geoPlaceGuid, String name, String description, String category, String subCategory, String placeService, String placeId, String address, String language, String region, String status, Long refreshedTime) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getPlaceAddressService().updatePlaceAddress(guid, geoPlaceGuid, name, description, category, subCategory, placeService, placeId, address, language, region, status, refreshedTime);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the PlaceAddress: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the PlaceAddress.", ex, resourceUri);
        }
    }

    /**
     * Uses the same true-only rule as update: 204 when the service returns true, 404 for false or
     * null.
     */
    @Override
    public Response deletePlaceAddress(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getPlaceAddressService().deletePlaceAddress(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the PlaceAddress: guid = " + guid, ex);
            throw new BaseResourceException("Failed to delete the PlaceAddress.", ex, resourceUri);
        }
    }

    /**
     * Returns the number of deleted records as plain text, in the same format as getCount.
     */
    @Override
    public Response deletePlaceAddresses(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getPlaceAddressService().deletePlaceAddresses(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the PlaceAddress objects.", ex);
            throw new BaseResourceException("Failed to delete the PlaceAddress objects.", ex, resourceUri);
        }
    }


    /**
     * Copies each field of the stub into a new bean one to one. A null stub yields a null bean and
     * a FINE log entry, not an exception.
     */
    public static PlaceAddressBean convertPlaceAddressStubToBean(PlaceAddressStub stub)
    {
        PlaceAddressBean bean = null;
        if(stub == null) {
            log.log(Level.FINE, "Null bean is returned.");
        } else {
            bean = new PlaceAddressBean();
            bean.setGuid(stub.getGuid());
            bean.setGeoPlaceGuid(stub.getGeoPlaceGuid());
            bean.setName(stub.getName());
            bean.setDescription(stub.getDescription());
            bean.setCategory(stub.getCategory());
            bean.setSubCategory(stub.getSubCategory());
            bean.setPlaceService(stub.getPlaceService());
            bean.setPlaceId(stub.getPlaceId());
            bean.setAddress(stub.getAddress());
            bean.setLanguage(stub.getLanguage());
            bean.setRegion(stub.getRegion());
            bean.setStatus(stub.getStatus());
            bean.setRefreshedTime(stub.getRefreshedTime());
        }
        return bean;
    }

    /**
     * Never returns null: a null list stub, or one whose inner list is null, gives an empty list.
     * Null elements are kept as null entries, because the single-item converter maps null to null.
     */
    public static List<PlaceAddressBean> convertPlaceAddressListStubToBeanList(PlaceAddressListStub listStub)
    {
        List<PlaceAddressBean> beanList = new ArrayList<PlaceAddressBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "Empty list is returned.");
        } else {
            for(PlaceAddressStub stub : listStub.getList()) {
                beanList.add(convertPlaceAddressStubToBean(stub));
            }
        }
        return beanList;
    }

}
