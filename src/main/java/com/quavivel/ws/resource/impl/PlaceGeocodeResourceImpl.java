/*
 * Serves PlaceGeocode records as a JAX-RS resource under placeGeocodes, translating between HTTP
 * calls and the service obtained from ServiceManager.getPlaceGeocodeService(). Outgoing data is
 * built by converting each PlaceGeocode bean with PlaceGeocodeStub.convertBeanToStub. Incoming
 * stubs become PlaceGeocodeBean objects through convertPlaceGeocodeStubToBean, which hands the
 * nested location to LocationPointStructResourceUtil. The field-by-field update receives the
 * location as a JSON string and parses it into a LocationPointStructStub before calling the
 * service. Every endpoint logs any exception at WARNING and rethrows it as BaseResourceException
 * tagged with the request URI. A missing record, or a service result that is not true, becomes a
 * 404.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.PlaceGeocode;
import com.quavivel.ws.bean.PlaceGeocodeBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.PlaceGeocodeResource;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.resource.util.LocationPointStructResourceUtil;
import com.quavivel.ws.stub.LocationPointStructStub;
import com.quavivel.ws.stub.PlaceGeocodeListStub;
import com.quavivel.ws.stub.PlaceGeocodeStub;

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
 * With the default JAX-RS lifecycle, the runtime creates one instance per request and injects that
 * request's context objects into the constructor.
 */
@Path("/placeGeocodes")
public class PlaceGeocodeResourceImpl extends BaseResourceImpl implements PlaceGeocodeResource
{
    private static final Logger log = Logger.getLogger(PlaceGeocodeResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * The request's absolute path, computed once in the constructor. It is used as the base of the
     * Location URI on create and is passed into every BaseResourceException.
     */
    private String resourceUri;

    /**
     * Reading the absolute path here means a null uriInfo fails construction with a
     * NullPointerException, before any endpoint runs.
     */
    public PlaceGeocodeResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    @Override
    public Response getAllPlaceGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // When the client sent no cursor, an empty StringCursor stands in. The service then
            // always gets an object, and the web-safe string can be read after the call without a
            // null check.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // The cursor object is passed into the service, and the response reads it back later,
            // so it reflects whatever the service left in it.
            List<PlaceGeocode> beans = ServiceManager.getPlaceGeocodeService().getAllPlaceGeocodes(ordering, offset, count, forwardCursor);
            List<PlaceGeocodeStub> stubs = new ArrayList<PlaceGeocodeStub>();
            // A null list from the service makes this loop throw, and the catch block turns that
            // into a BaseResourceException.
            for(PlaceGeocode bean : beans) {
                stubs.add(PlaceGeocodeStub.convertBeanToStub(bean));
            }
            // The cursor string is taken only after the service has run, so the list stub holds
            // the cursor as that call left it.
            return Response.ok(new PlaceGeocodeListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the PlaceGeocode list.", ex);
            throw new BaseResourceException("Failed to get the PlaceGeocode list.", ex, resourceUri);
        }
    }

    /**
     * Takes the same ordering, offset, count and cursor handling as getAllPlaceGeocodes, but
     * returns only guid strings and converts nothing to stubs.
     */
    @Override
    public Response getAllPlaceGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getPlaceGeocodeService().getAllPlaceGeocodeKeys(ordering, offset, count, forwardCursor);
            // Wrapping the list in an anonymous GenericEntity subclass keeps its List<String> type
            // for the message body writer. The response type is fixed to JSON.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the PlaceGeocode key list.", ex);
            throw new BaseResourceException("Failed to get the PlaceGeocode key list.", ex, resourceUri);
        }
    }

    /**
     * The filter, params, values and grouping strings pass straight to the service with no parsing
     * or checks here. An invalid query surfaces from the service and is rethrown as
     * BaseResourceException.
     */
    @Override
    public Response findPlaceGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getPlaceGeocodeService().findPlaceGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the PlaceGeocode keys.", ex);
            throw new BaseResourceException("Failed to find the PlaceGeocode keys.", ex, resourceUri);
        }
    }

    /**
     * Fetches full PlaceGeocode records for the listed guids and returns them as stubs, not just
     * keys.
     */
    @Override
    public Response getPlaceGeocodeKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<PlaceGeocode> beans = ServiceManager.getPlaceGeocodeService().getPlaceGeocodes(guids);
            List<PlaceGeocodeStub> stubs = new ArrayList<PlaceGeocodeStub>();
            for(PlaceGeocode bean : beans) {
                stubs.add(PlaceGeocodeStub.convertBeanToStub(bean));
            }
            // No cursor is attached, since the result is exactly the requested guids rather than
            // one page of a scan.
            return Response.ok(new PlaceGeocodeListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the PlaceGeocode subset.", ex);
            throw new BaseResourceException("Failed to get the PlaceGeocode subset.", ex, resourceUri);
        }
    }

    /**
     * Returns the service's count as plain text; a count of 7 is sent as "7". A null count fails
     * on toString and goes through the catch block.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getPlaceGeocodeService().getCount(filter, params, values, aggregate);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the PlaceGeocode objects.", ex);
            throw new BaseResourceException("Failed to count the PlaceGeocode objects.", ex, resourceUri);
        }
    }

    @Override
    public Response getPlaceGeocode(String guid) throws BaseResourceException
    {
        try {
            PlaceGeocode bean = ServiceManager.getPlaceGeocodeService().getPlaceGeocode(guid);
            // No record for the guid gives a direct 404 response, not an exception.
            if(bean == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(PlaceGeocodeStub.convertBeanToStub(bean)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the PlaceGeocode: guid = " + guid, ex);
            throw new BaseResourceException("Failed to get the PlaceGeocode.", ex, resourceUri);
        }
    }

    /**
     * Sends back a single property of a record as its toString text. A null value from the service
     * gives 404, whether the record is missing or only that field is null.
     */
    @Override
    public Response getPlaceGeocode(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getPlaceGeocodeService().getPlaceGeocode(guid, field);
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the PlaceGeocode field: guid = " + guid + "; field = " + field, ex);
            throw new BaseResourceException("Failed to get the PlaceGeocode field.", ex, resourceUri);
        }
    }

    /**
     * Uses the filter arguments of findPlaceGeocodeKeys but returns stubs with a cursor, as
     * getAllPlaceGeocodes does.
     */
    @Override
    public Response findPlaceGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<PlaceGeocode> beans = ServiceManager.getPlaceGeocodeService().findPlaceGeocodes(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<PlaceGeocodeStub> stubs = new ArrayList<PlaceGeocodeStub>();
            for(PlaceGeocode bean : beans) {
                stubs.add(PlaceGeocodeStub.convertBeanToStub(bean));
            }
            return Response.ok(new PlaceGeocodeListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the PlaceGeocode objects.", ex);
            throw new BaseResourceException("Failed to find the PlaceGeocode objects.", ex, resourceUri);
        }
    }

    /**
     * Answers with 201, the new record's URI in Location and the guid as a plain-text body. If the
     * service returns guid g7 for a POST to .../placeGeocodes, Location is .../placeGeocodes/g7.
     */
    @Override
    public Response createPlaceGeocode(PlaceGeocodeStub placeGeocode) throws BaseResourceException
    {
        try {
            PlaceGeocodeBean bean = convertPlaceGeocodeStubToBean(placeGeocode);
            String guid = ServiceManager.getPlaceGeocodeService().createPlaceGeocode(bean);
            // A guid that does not form a valid URI makes URI.create throw
            // IllegalArgumentException, which is wrapped by the catch block.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the PlaceGeocode.", ex);
            throw new BaseResourceException("Failed to create the PlaceGeocode.", ex, resourceUri);
        }
    }

    @Override
    public Response updatePlaceGeocode(String guid, PlaceGeocodeStub placeGeocode) throws BaseResourceException
    {
        try {
            // The path guid replaces whatever guid the body carries, so the record that gets
            // updated is always the one named in the path. A null body skips this and is passed on
            // as a null bean.
            if(placeGeocode != null) {
                placeGeocode.setGuid(guid);
            }
            PlaceGeocodeBean bean = convertPlaceGeocodeStubToBean(placeGeocode);
            Boolean suc = ServiceManager.getPlaceGeocodeService().updatePlaceGeocode(bean);
            // Only an explicit true from the service gives 204; false and null both give 404.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the PlaceGeocode: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the PlaceGeocode.", ex, resourceUri);
        }
    }

    /**
     * Field-by-field update in which every argument except location is forwarded unchanged.
     */
    @Override
    public Response updatePlaceGeocode(String guid, String geoPlaceGuid, String placeAddressGuid, String name, String description, String category, String subCategory, String geocodeService, String locationType, String location, String status, Long refreshedTime) throws BaseResourceException
    {
        try {
            // The location arrives as JSON text and is parsed into a stub here, while null stays
            // null and is not parsed. Any exception from fromJsonString is wrapped by the catch
            // block like other failures.
            LocationPointStructStub locationStub = (location == null) ? null : LocationPointStructStub.fromJsonString(location);
            Boolean suc = ServiceManager.getPlaceGeocodeService().updatePlaceGeocode(guid, geoPlaceGuid, placeAddressGuid, name, description, category, subCategory, geocodeService, locationType, locationStub, status, refreshedTime);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the PlaceGeocode: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the PlaceGeocode.", ex, resourceUri);
        }
    }

    /**
     * 204 when the service reports true; a false or null result gives 404.
     */
    @Override
    public Response deletePlaceGeocode(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getPlaceGeocodeService().deletePlaceGeocode(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the PlaceGeocode: guid = " + guid, ex);
            throw new BaseResourceException("Failed to delete the PlaceGeocode.", ex, resourceUri);
        }
    }

    /**
     * The number of records the service deleted is returned as plain text, matching the format of
     * getCount.
     */
    @Override
    public Response deletePlaceGeocodes(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getPlaceGeocodeService().deletePlaceGeocodes(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the PlaceGeocode objects.", ex);
            throw new BaseResourceException("Failed to delete the PlaceGeocode objects.", ex, resourceUri);
        }
    }


    /**
     * Builds a new bean from the stub field by field. A null stub gives a null bean and a FINE log
     * entry rather than an error.
     */
    public static PlaceGeocodeBean convertPlaceGeocodeStubToBean(PlaceGeocodeStub stub)
    {
        PlaceGeocodeBean bean = null;
        if(stub == null) {
            log.log(Level.FINE, "Null bean is returned.");
        } else {
            bean = new PlaceGeocodeBean();
            bean.setGuid(stub.getGuid());
            bean.setGeoPlaceGuid(stub.getGeoPlaceGuid());
            bean.setPlaceAddressGuid(stub.getPlaceAddressGuid());
            bean.setName(stub.getName());
            bean.setDescription(stub.getDescription());
            bean.setCategory(stub.getCategory());
            bean.setSubCategory(stub.getSubCategory());
            bean.setGeocodeService(stub.getGeocodeService());
            bean.setLocationType(stub.getLocationType());
            // The location is not copied as is: LocationPointStructResourceUtil converts the
            // nested stub to its bean form. What a null location becomes is decided by that
            // utility.
            bean.setLocation(LocationPointStructResourceUtil.convertLocationPointStructStubToBean(stub.getLocation()));
            bean.setStatus(stub.getStatus());
            bean.setRefreshedTime(stub.getRefreshedTime());
        }
        return bean;
    }

    /**
     * Always returns a list: if the list stub or its inner list is null, the result is empty. A
     * null element maps to a null entry, because the single converter returns null for null.
     */
    public static List<PlaceGeocodeBean> convertPlaceGeocodeListStubToBeanList(PlaceGeocodeListStub listStub)
    {
        List<PlaceGeocodeBean> beanList = new ArrayList<PlaceGeocodeBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "Empty list is returned.");
        } else {
            for(PlaceGeocodeStub stub : listStub.getList()) {
                beanList.add(convertPlaceGeocodeStubToBean(stub));
            }
        }
        return beanList;
    }

}
