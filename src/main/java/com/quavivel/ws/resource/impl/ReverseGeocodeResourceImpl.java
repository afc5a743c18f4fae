/*
 * Serves reverse-geocode records over JAX-RS by handing each HTTP operation to the reverse-geocode
 * service obtained from ServiceManager. Each read handler follows one path: replace a missing
 * paging cursor, call the service, turn every returned ReverseGeocode into a ReverseGeocodeStub
 * and wrap the result in a Response. Full-record lists travel inside a ReverseGeocodeListStub
 * together with the cursor's web-safe string, while key lists go out as JSON and counts and single
 * fields as plain text. Any exception from the service or from conversion is logged at WARNING and
 * rethrown as BaseResourceException carrying the request's absolute URI. The two static converters
 * work in the other direction, turning incoming stubs into ReverseGeocodeBean objects for create
 * and update.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.ReverseGeocode;
import com.quavivel.ws.bean.ReverseGeocodeBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.ReverseGeocodeResource;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.stub.ReverseGeocodeListStub;
import com.quavivel.ws.stub.ReverseGeocodeStub;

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
 * Each instance captures its injected request context in the constructor; resourceUri is then
 * shared by every handler for error reporting and for building created-resource locations.
 */
@Path("/reverseGeocodes")
public class ReverseGeocodeResourceImpl extends BaseResourceImpl implements ReverseGeocodeResource
{
    private static final Logger log = Logger.getLogger(ReverseGeocodeResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute path of the current request as a string; it prefixes the Location of newly created
     * records and is attached to every BaseResourceException.
     */
    private String resourceUri;

    public ReverseGeocodeResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        // Computed eagerly, so uriInfo must be non-null at construction, otherwise a
        // NullPointerException is thrown here before any handler runs.
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Pages through all records. The caller's cursor, or a fresh one when none was given, is
     * handed to the service and read only after the call, so whatever position the service leaves
     * in it is what the client receives.
     */
    @Override
    public Response getAllReverseGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // A null cursor is replaced rather than passed on, so neither the service nor the
            // getWebSafeString call below sees null.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<ReverseGeocode> beans = ServiceManager.getReverseGeocodeService().getAllReverseGeocodes(ordering, offset, count, forwardCursor);
            List<ReverseGeocodeStub> stubs = new ArrayList<ReverseGeocodeStub>();
            for(ReverseGeocode bean : beans) {
                stubs.add(ReverseGeocodeStub.convertBeanToStub(bean));
            }
            // Stubs keep the service's order; an empty bean list gives an empty stub list with
            // status 200, not a 404.
            return Response.ok(new ReverseGeocodeListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            // Catches every exception, including runtime ones such as a NullPointerException from
            // a null service result, so callers only ever see BaseResourceException from this
            // method.
            log.log(Level.WARNING, "Failed to get the ReverseGeocode list.", ex);
            throw new BaseResourceException("Failed to get the ReverseGeocode list.", ex, resourceUri);
        }
    }

    /**
     * Same paging arguments as getAllReverseGeocodes but returns only key strings; the cursor is
     * passed to the service but its value is not put into the response.
     */
    @Override
    public Response getAllReverseGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getReverseGeocodeService().getAllReverseGeocodeKeys(ordering, offset, count, forwardCursor);
            // The anonymous GenericEntity subclass keeps the List<String> type argument at runtime
            // so the JSON writer can serialize the generic list.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ReverseGeocode key list.", ex);
            throw new BaseResourceException("Failed to get the ReverseGeocode key list.", ex, resourceUri);
        }
    }

    /**
     * Filtered key lookup; filter, ordering, params, values, grouping and unique are forwarded
     * unchanged, so all query interpretation happens in the service.
     */
    @Override
    public Response findReverseGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getReverseGeocodeService().findReverseGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the ReverseGeocode keys.", ex);
            throw new BaseResourceException("Failed to find the ReverseGeocode keys.", ex, resourceUri);
        }
    }

    /**
     * Takes a list of guids and loads the matching records as full stubs; the cursor slot of the
     * list stub is null because this result is not paged.
     */
    @Override
    public Response getReverseGeocodeKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<ReverseGeocode> beans = ServiceManager.getReverseGeocodeService().getReverseGeocodes(guids);
            List<ReverseGeocodeStub> stubs = new ArrayList<ReverseGeocodeStub>();
            for(ReverseGeocode bean : beans) {
                stubs.add(ReverseGeocodeStub.convertBeanToStub(bean));
            }
            return Response.ok(new ReverseGeocodeListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ReverseGeocode subset.", ex);
            throw new BaseResourceException("Failed to get the ReverseGeocode subset.", ex, resourceUri);
        }
    }

    /**
     * Returns the service's count as a plain-text body, for example a count of 42 becomes the body
     * "42".
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getReverseGeocodeService().getCount(filter, params, values, aggregate);
            // A null count would throw on toString and reach the client as BaseResourceException
            // through the catch below.
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the ReverseGeocode objects.", ex);
            throw new BaseResourceException("Failed to count the ReverseGeocode objects.", ex, resourceUri);
        }
    }

    /**
     * Looks up one record; a null from the service becomes 404 with no body, otherwise the
     * converted stub is the entity.
     */
    @Override
    public Response getReverseGeocode(String guid) throws BaseResourceException
    {
        try {
            ReverseGeocode bean = ServiceManager.getReverseGeocodeService().getReverseGeocode(guid);
            if(bean == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(ReverseGeocodeStub.convertBeanToStub(bean)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ReverseGeocode: guid = " + guid, ex);
            throw new BaseResourceException("Failed to get the ReverseGeocode.", ex, resourceUri);
        }
    }

    /**
     * Reads a single field of one record and renders it with toString as plain text; a null value,
     * whatever its cause, gives 404.
     */
    @Override
    public Response getReverseGeocode(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getReverseGeocodeService().getReverseGeocode(guid, field);
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ReverseGeocode field: guid = " + guid + "; field = " + field, ex);
            throw new BaseResourceException("Failed to get the ReverseGeocode field.", ex, resourceUri);
        }
    }

    /**
     * Filtered search returning full records plus the cursor string, combining the argument
     * forwarding of findReverseGeocodeKeys with the conversion loop of getAllReverseGeocodes.
     */
    @Override
    public Response findReverseGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<ReverseGeocode> beans = ServiceManager.getReverseGeocodeService().findReverseGeocodes(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<ReverseGeocodeStub> stubs = new ArrayList<ReverseGeocodeStub>();
            for(ReverseGeocode bean : beans) {
                stubs.add(ReverseGeocodeStub.convertBeanToStub(bean));
            }
            return Response.ok(new ReverseGeocodeListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the ReverseGeocode objects.", ex);
            throw new BaseResourceException("Failed to find the ReverseGeocode objects.", ex, resourceUri);
        }
    }

    /**
     * Converts the body stub to a bean, lets the service create it and answers 201 with the new
     * guid both as plain-text body and as the last path segment of the Location header.
     */
    @Override
    public Response createReverseGeocode(ReverseGeocodeStub reverseGeocode) throws BaseResourceException
    {
        try {
            ReverseGeocodeBean bean = convertReverseGeocodeStubToBean(reverseGeocode);
            String guid = ServiceManager.getReverseGeocodeService().createReverseGeocode(bean);
            // For a resourceUri ending in /reverseGeocodes and a guid abc, the Location is
            // .../reverseGeocodes/abc; a guid holding characters illegal in a URI makes URI.create
            // throw, which the catch rewraps.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the ReverseGeocode.", ex);
            throw new BaseResourceException("Failed to create the ReverseGeocode.", ex, resourceUri);
        }
    }

    /**
     * Full update from a stub body: 204 only when the service returns Boolean.TRUE, while false
     * and null both give 404.
     */
    @Override
    public Response updateReverseGeocode(String guid, ReverseGeocodeStub reverseGeocode) throws BaseResourceException
    {
        try {
            // The guid from the path overwrites any guid in the body, so the path decides which
            // record is updated; a null body skips this and reaches the service as a null bean.
            if(reverseGeocode != null) {
                reverseGeocode.setGuid(guid);
            }
            ReverseGeocodeBean bean = convertReverseGeocodeStubToBean(reverseGeocode);
            Boolean suc = ServiceManager.getReverseGeocodeService().updateReverseGeocode(bean);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the ReverseGeocode: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the ReverseGeocode.", ex, resourceUri);
        }
    }

    /**
     * Field-by-field update where every value arrives as its own argument and is passed through in
     * the same order; results map to 204 or 404 as in the stub-based update.
     */
    @Override
    public Response updateReverseGeocode(String guid, String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String inputGeocode, List<String> directGeocodes) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getReverseGeocodeService().updateReverseGeocode(guid, queryType, queryGuid, geocodeService, queryUrl, dataFormat, inputComponents, language, region, sensorUsed, statusCode, outputContent, status, refreshedTime, inputGeocode, directGeocodes);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the ReverseGeocode: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the ReverseGeocode.", ex, resourceUri);
        }
    }

    /**
     * Deletes by guid; Boolean.TRUE.equals treats a null result like false, giving 404 instead of
     * a NullPointerException from unboxing.
     */
    @Override
    public Response deleteReverseGeocode(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getReverseGeocodeService().deleteReverseGeocode(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the ReverseGeocode: guid = " + guid, ex);
            throw new BaseResourceException("Failed to delete the ReverseGeocode.", ex, resourceUri);
        }
    }

    /**
     * Bulk delete by filter, answering with the number the service reports as deleted, as plain
     * text.
     */
    @Override
    public Response deleteReverseGeocodes(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getReverseGeocodeService().deleteReverseGeocodes(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the ReverseGeocode objects.", ex);
            throw new BaseResourceException("Failed to delete the ReverseGeocode objects.", ex, resourceUri);
        }
    }


    /**
     * Copies each stub property onto a new bean; a null stub yields null, logged only at FINE, so
     * callers must accept a null bean.
     */
    public static ReverseGeocodeBean convertReverseGeocodeStubToBean(ReverseGeocodeStub stub)
    {
        ReverseGeocodeBean bean = null;
        if(stub == null) {
            log.log(Level.FINE, "Null bean is returned.");
        } else {
            bean = new ReverseGeocodeBean();
            bean.setGuid(stub.getGuid());
            bean.setQueryType(stub.getQueryType());
            bean.setQueryGuid(stub.getQueryGuid());
            bean.setGeocodeService(stub.getGeocodeService());
            bean.setQueryUrl(stub.getQueryUrl());
            bean.setDataFormat(stub.getDataFormat());
            bean.setInputComponents(stub.getInputComponents());
            bean.setLanguage(stub.getLanguage());
            bean.setRegion(stub.getRegion());
            bean.setSensorUsed(stub.isSensorUsed());
            bean.setStatusCode(stub.getStatusCode());
            bean.setOutputContent(stub.getOutputContent());
            bean.setStatus(stub.getStatus());
            bean.setRefreshedTime(stub.getRefreshedTime());
            bean.setInputGeocode(stub.getInputGeocode());
            bean.setDirectGeocodes(stub.getDirectGeocodes());
        }
        return bean;
    }

    /**
     * Never returns null: a null list stub or a null inner list gives an empty list, and since
     * each element goes through convertReverseGeocodeStubToBean, a null element becomes a null
     * entry at the same index.
     */
    public static List<ReverseGeocodeBean> convertReverseGeocodeListStubToBeanList(ReverseGeocodeListStub listStub)
    {
        List<ReverseGeocodeBean> beanList = new ArrayList<ReverseGeocodeBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "Empty list is returned.");
        } else {
            for(ReverseGeocodeStub stub : listStub.getList()) {
                beanList.add(convertReverseGeocodeStubToBean(stub));
            }
        }
        return beanList;
    }

}
