/*
 * Serves reverse-query records over JAX-RS, handing each operation to the reverse-query service
 * obtained from ServiceManager. Reads default a missing paging cursor, call the service, convert
 * each ReverseQuery into a ReverseQueryStub and return the stubs with the cursor's web-safe string
 * inside a ReverseQueryListStub, while key lists go out as JSON and counts and single fields as
 * plain text. Nested referrer data needs its own handling: stub bodies convert it through
 * ReferrerInfoStructResourceUtil, and the argument-based update parses it from a JSON string.
 * Every failure is logged at WARNING and rethrown as BaseResourceException tagged with the
 * request's absolute URI.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.ReverseQuery;
import com.quavivel.ws.bean.ReverseQueryBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.ReverseQueryResource;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.resource.util.ReferrerInfoStructResourceUtil;
import com.quavivel.ws.stub.ReferrerInfoStructStub;
import com.quavivel.ws.stub.ReverseQueryListStub;
import com.quavivel.ws.stub.ReverseQueryStub;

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
 * Handlers share resourceUri, which the constructor derives once from the injected UriInfo.
 */
@Path("/reverseQueries")
public class ReverseQueryResourceImpl extends BaseResourceImpl implements ReverseQueryResource
{
    private static final Logger log = Logger.getLogger(ReverseQueryResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request path as a string, used as the base of created-record locations and attached
     * to each BaseResourceException.
     */
    private String resourceUri;

    public ReverseQueryResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        // Requires a non-null uriInfo; the path is resolved here once rather than in each handler.
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Lists all records one page at a time; the cursor passed to the service is the same object
     * whose web-safe string is returned, so the service's changes to it reach the client.
     */
    @Override
    public Response getAllReverseQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // Substituting an empty cursor keeps null away from the service and from
            // getWebSafeString below.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<ReverseQuery> beans = ServiceManager.getReverseQueryService().getAllReverseQueries(ordering, offset, count, forwardCursor);
            List<ReverseQueryStub> stubs = new ArrayList<ReverseQueryStub>();
            for(ReverseQuery bean : beans) {
                stubs.add(ReverseQueryStub.convertBeanToStub(bean));
            }
            // An empty result is still a 200 with an empty list, never a 404.
            return Response.ok(new ReverseQueryListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            // Every exception, checked or runtime, ends here, so the only failure callers see from
            // this method is BaseResourceException.
            log.log(Level.WARNING, "Failed to get the ReverseQuery list.", ex);
            throw new BaseResourceException("Failed to get the ReverseQuery list.", ex, resourceUri);
        }
    }

    /**
     * Key-only variant of getAllReverseQueries; the cursor goes to the service but is not put into
     * the response.
     */
    @Override
    public Response getAllReverseQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getReverseQueryService().getAllReverseQueryKeys(ordering, offset, count, forwardCursor);
            // GenericEntity keeps the List<String> element type available at runtime for JSON
            // serialization.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ReverseQuery key list.", ex);
            throw new BaseResourceException("Failed to get the ReverseQuery key list.", ex, resourceUri);
        }
    }

    /**
     * Forwards all query arguments untouched to the service's key search and returns the matching
     * keys as a JSON list.
     */
    @Override
    public Response findReverseQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getReverseQueryService().findReverseQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the ReverseQuery keys.", ex);
            throw new BaseResourceException("Failed to find the ReverseQuery keys.", ex, resourceUri);
        }
    }

    /**
     * Loads the records named by the given guids as full stubs; the list stub's cursor is null
     * since no paging applies.
     */
    @Override
    public Response getReverseQueryKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<ReverseQuery> beans = ServiceManager.getReverseQueryService().getReverseQueries(guids);
            List<ReverseQueryStub> stubs = new ArrayList<ReverseQueryStub>();
            for(ReverseQuery bean : beans) {
                stubs.add(ReverseQueryStub.convertBeanToStub(bean));
            }
            return Response.ok(new ReverseQueryListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ReverseQuery subset.", ex);
            throw new BaseResourceException("Failed to get the ReverseQuery subset.", ex, resourceUri);
        }
    }

    /**
     * Counts records matching the filter and aggregate, replying with the number as text, for
     * example 7 becomes "7".
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getReverseQueryService().getCount(filter, params, values, aggregate);
            // If the service returned null, toString would throw and the catch below would turn it
            // into BaseResourceException.
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the ReverseQuery objects.", ex);
            throw new BaseResourceException("Failed to count the ReverseQuery objects.", ex, resourceUri);
        }
    }

    /**
     * Single-record read: a null from the service gives 404 without a body, any other result is
     * converted to a stub.
     */
    @Override
    public Response getReverseQuery(String guid) throws BaseResourceException
    {
        try {
            ReverseQuery bean = ServiceManager.getReverseQueryService().getReverseQuery(guid);
            if(bean == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(ReverseQueryStub.convertBeanToStub(bean)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ReverseQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to get the ReverseQuery.", ex, resourceUri);
        }
    }

    /**
     * Returns one field's value via toString as plain text, or 404 when the service yields null.
     */
    @Override
    public Response getReverseQuery(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getReverseQueryService().getReverseQuery(guid, field);
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ReverseQuery field: guid = " + guid + "; field = " + field, ex);
            throw new BaseResourceException("Failed to get the ReverseQuery field.", ex, resourceUri);
        }
    }

    /**
     * Filtered search returning full records together with the cursor string for the next page.
     */
    @Override
    public Response findReverseQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<ReverseQuery> beans = ServiceManager.getReverseQueryService().findReverseQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<ReverseQueryStub> stubs = new ArrayList<ReverseQueryStub>();
            for(ReverseQuery bean : beans) {
                stubs.add(ReverseQueryStub.convertBeanToStub(bean));
            }
            return Response.ok(new ReverseQueryListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the ReverseQuery objects.", ex);
            throw new BaseResourceException("Failed to find the ReverseQuery objects.", ex, resourceUri);
        }
    }

    /**
     * Creates a record from the body stub and answers 201, using the new guid both as the
     * plain-text body and as the final segment of the Location.
     */
    @Override
    public Response createReverseQuery(ReverseQueryStub reverseQuery) throws BaseResourceException
    {
        try {
            ReverseQueryBean bean = convertReverseQueryStubToBean(reverseQuery);
            String guid = ServiceManager.getReverseQueryService().createReverseQuery(bean);
            // With guid abc the Location becomes resourceUri followed by /abc; characters illegal
            // in a URI make URI.create throw, which is rewrapped below.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the ReverseQuery.", ex);
            throw new BaseResourceException("Failed to create the ReverseQuery.", ex, resourceUri);
        }
    }

    /**
     * Stub-based update that yields 204 only for Boolean.TRUE from the service; false or null give
     * 404.
     */
    @Override
    public Response updateReverseQuery(String guid, ReverseQueryStub reverseQuery) throws BaseResourceException
    {
        try {
            // The path guid always wins over a guid in the body; a null body is converted to a
            // null bean and still sent to the service.
            if(reverseQuery != null) {
                reverseQuery.setGuid(guid);
            }
            ReverseQueryBean bean = convertReverseQueryStubToBean(reverseQuery);
            Boolean suc = ServiceManager.getReverseQueryService().updateReverseQuery(bean);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the ReverseQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the ReverseQuery.", ex, resourceUri);
        }
    }

    /**
     * Argument-based update; every value is passed through in order, except referrerInfo, which
     * arrives as a JSON string and must be turned into a stub first.
     */
    @Override
    public Response updateReverseQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, String referrerInfo, String status, Boolean deferred, String inputGeocode, String region, List<String> inputComponents) throws BaseResourceException
    {
        try {
            // A null referrerInfo stays null rather than being parsed; any exception from
            // fromJsonString is caught below like a service failure.
            ReferrerInfoStructStub referrerInfoStub = (referrerInfo == null) ? null : ReferrerInfoStructStub.fromJsonString(referrerInfo);
            Boolean suc = ServiceManager.getReverseQueryService().updateReverseQuery(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfoStub, status, deferred, inputGeocode, region, inputComponents);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the ReverseQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the ReverseQuery.", ex, resourceUri);
        }
    }

    /**
     * Deletes one record by guid; Boolean.TRUE.equals maps null and false alike to 404.
     */
    @Override
    public Response deleteReverseQuery(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getReverseQueryService().deleteReverseQuery(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the ReverseQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to delete the ReverseQuery.", ex, resourceUri);
        }
    }

    /**
     * Bulk delete by filter, replying with the service's count of deleted records as plain text.
     */
    @Override
    public Response deleteReverseQueries(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getReverseQueryService().deleteReverseQueries(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the ReverseQuery objects.", ex);
            throw new BaseResourceException("Failed to delete the ReverseQuery objects.", ex, resourceUri);
        }
    }


    /**
     * Builds a bean from a stub property by property; a null stub gives a null bean, logged at
     * FINE only.
     */
    public static ReverseQueryBean convertReverseQueryStubToBean(ReverseQueryStub stub)
    {
        ReverseQueryBean bean = null;
        if(stub == null) {
            log.log(Level.FINE, "Null bean is returned.");
        } else {
            bean = new ReverseQueryBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setRequestUrl(stub.getRequestUrl());
            bean.setDataFormat(stub.getDataFormat());
            bean.setLanguage(stub.getLanguage());
            bean.setSensorUsed(stub.isSensorUsed());
            bean.setQueryStatus(stub.getQueryStatus());
            bean.setResult(stub.getResult());
            bean.setNote(stub.getNote());
            // Referrer data is not set directly; ReferrerInfoStructResourceUtil converts the
            // nested stub into the bean's referrer type.
            bean.setReferrerInfo(ReferrerInfoStructResourceUtil.convertReferrerInfoStructStubToBean(stub.getReferrerInfo()));
            bean.setStatus(stub.getStatus());
            bean.setDeferred(stub.isDeferred());
            bean.setInputGeocode(stub.getInputGeocode());
            bean.setRegion(stub.getRegion());
            bean.setInputComponents(stub.getInputComponents());
        }
        return bean;
    }

    /**
     * Always returns a list: a null list stub or null inner list gives an empty one, and a null
     * element converts to a null entry at the same position.
     */
    public static List<ReverseQueryBean> convertReverseQueryListStubToBeanList(ReverseQueryListStub listStub)
    {
        List<ReverseQueryBean> beanList = new ArrayList<ReverseQueryBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "Empty list is returned.");
        } else {
            for(ReverseQueryStub stub : listStub.getList()) {
                beanList.add(convertReverseQueryStubToBean(stub));
            }
        }
        return beanList;
    }

}
