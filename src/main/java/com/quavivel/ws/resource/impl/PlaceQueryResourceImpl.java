/*
 * Provides JAX-RS access to PlaceQuery records under placeQueries, delegating every operation to
 * the service from ServiceManager.getPlaceQueryService(). Service results are converted to
 * PlaceQueryStub objects, and lists travel inside a PlaceQueryListStub with the cursor left by the
 * service. Request bodies go the other way through convertPlaceQueryStubToBean, which passes the
 * nested referrer info to ReferrerInfoStructResourceUtil. The field-by-field update receives
 * referrerInfo as JSON text and parses it into a ReferrerInfoStructStub first. Failures are logged
 * at WARNING and rethrown as BaseResourceException with the request URI. A missing record, or an
 * update or delete that does not return true, gives 404.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.PlaceQuery;
import com.quavivel.ws.bean.PlaceQueryBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.PlaceQueryResource;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.resource.util.ReferrerInfoStructResourceUtil;
import com.quavivel.ws.stub.PlaceQueryListStub;
import com.quavivel.ws.stub.PlaceQueryStub;
import com.quavivel.ws.stub.ReferrerInfoStructStub;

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
 * The runtime creates instances of this class under the default per-request JAX-RS lifecycle,
 * passing the request's context to the constructor.
 */
@Path("/placeQueries")
public class PlaceQueryResourceImpl extends BaseResourceImpl implements PlaceQueryResource
{
    private static final Logger log = Logger.getLogger(PlaceQueryResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute path of the request, captured at construction. It is the base for the Location of
     * created queries and is attached to each BaseResourceException.
     */
    private String resourceUri;

    /**
     * resourceUri depends on uriInfo, so construction fails with a NullPointerException if uriInfo
     * is null.
     */
    public PlaceQueryResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    @Override
    public Response getAllPlaceQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // An absent cursor becomes an empty StringCursor, so the service has an object to work
            // with and the later getWebSafeString call does not hit null.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // The cursor instance is handed to the service and read again afterwards, so its state
            // after this call is what the client receives.
            List<PlaceQuery> beans = ServiceManager.getPlaceQueryService().getAllPlaceQueries(ordering, offset, count, forwardCursor);
            List<PlaceQueryStub> stubs = new ArrayList<PlaceQueryStub>();
            // Iterating a null result would throw here; the catch block reports that as
            // BaseResourceException.
            for(PlaceQuery bean : beans) {
                stubs.add(PlaceQueryStub.convertBeanToStub(bean));
            }
            // Reading the web-safe string after the service call puts the cursor state from that
            // call into the response.
            return Response.ok(new PlaceQueryListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the PlaceQuery list.", ex);
            throw new BaseResourceException("Failed to get the PlaceQuery list.", ex, resourceUri);
        }
    }

    /**
     * Same paging inputs as getAllPlaceQueries, but the response is just the list of guids.
     */
    @Override
    public Response getAllPlaceQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getPlaceQueryService().getAllPlaceQueryKeys(ordering, offset, count, forwardCursor);
            // The anonymous GenericEntity subclass keeps the List<String> type visible to the
            // message body writer, and the response is typed as JSON.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the PlaceQuery key list.", ex);
            throw new BaseResourceException("Failed to get the PlaceQuery key list.", ex, resourceUri);
        }
    }

    /**
     * The query arguments are not inspected here; the service interprets them, and any error it
     * raises is rethrown as BaseResourceException.
     */
    @Override
    public Response findPlaceQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getPlaceQueryService().findPlaceQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the PlaceQuery keys.", ex);
            throw new BaseResourceException("Failed to find the PlaceQuery keys.", ex, resourceUri);
        }
    }

    /**
     * Returns full PlaceQuery stubs for the given guids, not only their keys.
     */
    @Override
    public Response getPlaceQueryKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<PlaceQuery> beans = ServiceManager.getPlaceQueryService().getPlaceQueries(guids);
            List<PlaceQueryStub> stubs = new ArrayList<PlaceQueryStub>();
            for(PlaceQuery bean : beans) {
                stubs.add(PlaceQueryStub.convertBeanToStub(bean));
            }
            // The cursor is null because this is a fixed set of guids, not a page.
            return Response.ok(new PlaceQueryListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the PlaceQuery subset.", ex);
            throw new BaseResourceException("Failed to get the PlaceQuery subset.", ex, resourceUri);
        }
    }

    /**
     * The service's count is written as plain text; 15 becomes "15". A null count fails on
     * toString and is wrapped by the catch block.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getPlaceQueryService().getCount(filter, params, values, aggregate);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the PlaceQuery objects.", ex);
            throw new BaseResourceException("Failed to count the PlaceQuery objects.", ex, resourceUri);
        }
    }

    @Override
    public Response getPlaceQuery(String guid) throws BaseResourceException
    {
        try {
            PlaceQuery bean = ServiceManager.getPlaceQueryService().getPlaceQuery(guid);
            // A missing record is answered with 404 directly instead of an exception.
            if(bean == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(PlaceQueryStub.convertBeanToStub(bean)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the PlaceQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to get the PlaceQuery.", ex, resourceUri);
        }
    }

    /**
     * One property is returned via toString as plain text. A null from the service gives 404, so a
     * null field cannot be told apart from a missing record at this layer.
     */
    @Override
    public Response getPlaceQuery(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getPlaceQueryService().getPlaceQuery(guid, field);
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the PlaceQuery field: guid = " + guid + "; field = " + field, ex);
            throw new BaseResourceException("Failed to get the PlaceQuery field.", ex, resourceUri);
        }
    }

    /**
     * Filter-based search that returns stubs and a cursor, like getAllPlaceQueries.
     */
    @Override
    public Response findPlaceQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<PlaceQuery> beans = ServiceManager.getPlaceQueryService().findPlaceQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<PlaceQueryStub> stubs = new ArrayList<PlaceQueryStub>();
            for(PlaceQuery bean : beans) {
                stubs.add(PlaceQueryStub.convertBeanToStub(bean));
            }
            return Response.ok(new PlaceQueryListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the PlaceQuery objects.", ex);
            throw new BaseResourceException("Failed to find the PlaceQuery objects.", ex, resourceUri);
        }
    }

    /**
     * Creates the record and replies 201 with the guid as a plain-text body and as the last
     * segment of the Location URI: guid q1 posted to .../placeQueries gives .../placeQueries/q1.
     */
    @Override
    public Response createPlaceQuery(PlaceQueryStub placeQuery) throws BaseResourceException
    {
        try {
            PlaceQueryBean bean = convertPlaceQueryStubToBean(placeQuery);
            String guid = ServiceManager.getPlaceQueryService().createPlaceQuery(bean);
            // An invalid URI string makes URI.create throw IllegalArgumentException, which is
            // handled like any other failure.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the PlaceQuery.", ex);
            throw new BaseResourceException("Failed to create the PlaceQuery.", ex, resourceUri);
        }
    }

    @Override
    public Response updatePlaceQuery(String guid, PlaceQueryStub placeQuery) throws BaseResourceException
    {
        try {
            // The path guid overrides the body's guid, so the path alone decides which record is
            // updated. A null body is not touched and reaches the service as a null bean.
            if(placeQuery != null) {
                placeQuery.setGuid(guid);
            }
            PlaceQueryBean bean = convertPlaceQueryStubToBean(placeQuery);
            Boolean suc = ServiceManager.getPlaceQueryService().updatePlaceQuery(bean);
            // Boolean.TRUE.equals gives 204 only for an explicit true; false or null from the
            // service gives 404.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the PlaceQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the PlaceQuery.", ex, resourceUri);
        }
    }

    /**
     * Each field arrives as its own argument. sensorUsed, queryStatus, deferred and inputRadius
     * are boxed types, so null can reach the service for any of them, and locationTypes is
     * forwarded as a list.
     */
    @Override
    public Response updatePlaceQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, String referrerInfo, String status, Boolean deferred, String inputLocation, Double inputRadius, String inputName, String inputKeyword, List<String> locationTypes) throws BaseResourceException
    {
        try {
            // Only referrerInfo is parsed from JSON text into a stub, and a null value is passed
            // on as null without parsing. An exception from fromJsonString is wrapped by the catch
            // block.
            ReferrerInfoStructStub referrerInfoStub = (referrerInfo == null) ? null : ReferrerInfoStructStub.fromJsonString(referrerInfo);
            Boolean suc = ServiceManager.getPlaceQueryService().updatePlaceQuery(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfoStub, status, deferred, inputLocation, inputRadius, inputName, inputKeyword, locationTypes);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the PlaceQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the PlaceQuery.", ex, resourceUri);
        }
    }

    /**
     * Gives 204 only when the service returns true; false or null gives 404.
     */
    @Override
    public Response deletePlaceQuery(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getPlaceQueryService().deletePlaceQuery(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the PlaceQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to delete the PlaceQuery.", ex, resourceUri);
        }
    }

    /**
     * The service's count of deleted records is returned as plain text, in the same format as
     * getCount.
     */
    @Override
    public Response deletePlaceQueries(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getPlaceQueryService().deletePlaceQueries(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the PlaceQuery objects.", ex);
            throw new BaseResourceException("Failed to delete the PlaceQuery objects.", ex, resourceUri);
        }
    }


    /**
     * Maps the stub onto a new bean one field at a time. A null stub returns null and logs at
     * FINE, without throwing.
     */
    public static PlaceQueryBean convertPlaceQueryStubToBean(PlaceQueryStub stub)
    {
        PlaceQueryBean bean = null;
        if(stub == null) {
            log.log(Level.FINE, "Null bean is returned.");
        } else {
            bean = new PlaceQueryBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setRequestUrl(stub.getRequestUrl());
            bean.setDataFormat(stub.getDataFormat());
            bean.setLanguage(stub.getLanguage());
            // The Boolean properties sensorUsed and deferred are read through is-style getters on
            // the stub.
            bean.setSensorUsed(stub.isSensorUsed());
            bean.setQueryStatus(stub.getQueryStatus());
            bean.setResult(stub.getResult());
            bean.setNote(stub.getNote());
            // Referrer info is converted from its stub form to its bean form by
            // ReferrerInfoStructResourceUtil rather than assigned directly.
            bean.setReferrerInfo(ReferrerInfoStructResourceUtil.convertReferrerInfoStructStubToBean(stub.getReferrerInfo()));
            bean.setStatus(stub.getStatus());
            bean.setDeferred(stub.isDeferred());
            bean.setInputLocation(stub.getInputLocation());
            bean.setInputRadius(stub.getInputRadius());
            bean.setInputName(stub.getInputName());
            bean.setInputKeyword(stub.getInputKeyword());
            bean.setLocationTypes(stub.getLocationTypes());
        }
        return bean;
    }

    /**
     * The result is never null: a null list stub or null inner list gives an empty list. Null
     * elements come through as null entries, because the single-item converter maps null to null.
     */
    public static List<PlaceQueryBean> convertPlaceQueryListStubToBeanList(PlaceQueryListStub listStub)
    {
        List<PlaceQueryBean> beanList = new ArrayList<PlaceQueryBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "Empty list is returned.");
        } else {
            for(PlaceQueryStub stub : listStub.getList()) {
                beanList.add(convertPlaceQueryStubToBean(stub));
            }
        }
        return beanList;
    }

}
