/*
 * Publishes DirectQuery records through JAX-RS under /directQueries, following the same shape as
 * the other resource classes. Each handler calls the DirectQuery service from ServiceManager,
 * turns service beans into DirectQueryStub objects on the way out and stubs into DirectQueryBean
 * objects on the way in, then builds the Response. Paged reads share one StringCursor between the
 * service call and the reply. Update and delete results become 204 or 404. Any exception is logged
 * at WARNING and rethrown as BaseResourceException with the request path.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.DirectQuery;
import com.quavivel.ws.bean.DirectQueryBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.DirectQueryResource;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.resource.util.ReferrerInfoStructResourceUtil;
import com.quavivel.ws.stub.DirectQueryListStub;
import com.quavivel.ws.stub.DirectQueryStub;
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

@Path("/directQueries")
public class DirectQueryResourceImpl extends BaseResourceImpl implements DirectQueryResource
{
    /**
     * Static so that convertDirectQueryStubToBean, which has no instance, can log the null-stub
     * case.
     */
    private static final Logger log = Logger.getLogger(DirectQueryResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Captured once from the injected UriInfo. It serves as the error context and as the prefix of
     * created-record URIs.
     */
    private String resourceUri;

    public DirectQueryResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Returns a page of all DirectQuery records. Substituting a new StringCursor for a null one
     * means the service always has a cursor object to work with. Reading that same object
     * afterwards puts the service's final position into the DirectQueryListStub as a web-safe
     * string.
     */
    @Override
    public Response getAllDirectQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<DirectQuery> beans = ServiceManager.getDirectQueryService().getAllDirectQueries(ordering, offset, count, forwardCursor);
            List<DirectQueryStub> stubs = new ArrayList<DirectQueryStub>();
            for(DirectQuery bean : beans) {
                stubs.add(DirectQueryStub.convertBeanToStub(bean));
            }
            return Response.ok(new DirectQueryListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the DirectQuery list.", ex);
            throw new BaseResourceException("Failed to get the DirectQuery list.", ex, resourceUri);
        }
    }

    /**
     * Lists keys page by page. The anonymous GenericEntity subclass keeps the List<String> type
     * available at runtime so the list can be written as JSON. Only the keys are returned, without
     * the cursor.
     */
    @Override
    public Response getAllDirectQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getDirectQueryService().getAllDirectQueryKeys(ordering, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the DirectQuery key list.", ex);
            throw new BaseResourceException("Failed to get the DirectQuery key list.", ex, resourceUri);
        }
    }

    /**
     * Key search. Every query argument is forwarded unchanged, and the reply is a JSON array of
     * keys with no cursor.
     */
    @Override
    public Response findDirectQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getDirectQueryService().findDirectQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the DirectQuery keys.", ex);
            throw new BaseResourceException("Failed to find the DirectQuery keys.", ex, resourceUri);
        }
    }

    /**
     * Loads the records for the given guids and returns them as full stubs. The list stub's cursor
     * is null since no paging applies.
     */
    @Override
    public Response getDirectQueryKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<DirectQuery> beans = ServiceManager.getDirectQueryService().getDirectQueries(guids);
            List<DirectQueryStub> stubs = new ArrayList<DirectQueryStub>();
            for(DirectQuery bean : beans) {
                stubs.add(DirectQueryStub.convertBeanToStub(bean));
            }
            return Response.ok(new DirectQueryListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the DirectQuery subset.", ex);
            throw new BaseResourceException("Failed to get the DirectQuery subset.", ex, resourceUri);
        }
    }

    /**
     * Plain-text count. A null count from the service fails at toString inside the try and becomes
     * BaseResourceException.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getDirectQueryService().getCount(filter, params, values, aggregate);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the DirectQuery objects.", ex);
            throw new BaseResourceException("Failed to count the DirectQuery objects.", ex, resourceUri);
        }
    }

    /**
     * A null bean yields 404. Otherwise the bean is converted and returned with 200.
     */
    @Override
    public Response getDirectQuery(String guid) throws BaseResourceException
    {
        try {
            DirectQuery bean = ServiceManager.getDirectQueryService().getDirectQuery(guid);
            if(bean == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(DirectQueryStub.convertBeanToStub(bean)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the DirectQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to get the DirectQuery.", ex, resourceUri);
        }
    }

    /**
     * One field, returned as plain text through toString. A null value gives 404.
     */
    @Override
    public Response getDirectQuery(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getDirectQueryService().getDirectQuery(guid, field);
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the DirectQuery field: guid = " + guid + "; field = " + field, ex);
            throw new BaseResourceException("Failed to get the DirectQuery field.", ex, resourceUri);
        }
    }

    /**
     * Search variant of getAllDirectQueries, with the same cursor defaulting and the same cursor
     * string in the reply.
     */
    @Override
    public Response findDirectQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<DirectQuery> beans = ServiceManager.getDirectQueryService().findDirectQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<DirectQueryStub> stubs = new ArrayList<DirectQueryStub>();
            for(DirectQuery bean : beans) {
                stubs.add(DirectQueryStub.convertBeanToStub(bean));
            }
            return Response.ok(new DirectQueryListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the DirectQuery objects.", ex);
            throw new BaseResourceException("Failed to find the DirectQuery objects.", ex, resourceUri);
        }
    }

    /**
     * Stores the converted stub and replies 201 with the guid as text. The Location header is
     * resourceUri, a slash and the guid, so a path ending in /directQueries with guid q7 gives a
     * Location ending in /directQueries/q7.
     */
    @Override
    public Response createDirectQuery(DirectQueryStub directQuery) throws BaseResourceException
    {
        try {
            DirectQueryBean bean = convertDirectQueryStubToBean(directQuery);
            String guid = ServiceManager.getDirectQueryService().createDirectQuery(bean);
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the DirectQuery.", ex);
            throw new BaseResourceException("Failed to create the DirectQuery.", ex, resourceUri);
        }
    }

    @Override
    public Response updateDirectQuery(String guid, DirectQueryStub directQuery) throws BaseResourceException
    {
        try {
            // Forces the stub's guid to the one in the path before conversion, so a mismatched
            // body guid cannot redirect the update. The caller's stub is modified in place.
            if(directQuery != null) {
                directQuery.setGuid(guid);
            }
            DirectQueryBean bean = convertDirectQueryStubToBean(directQuery);
            Boolean suc = ServiceManager.getDirectQueryService().updateDirectQuery(bean);
            // Only Boolean.TRUE counts as success; false and null both map to 404 without
            // unboxing.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the DirectQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the DirectQuery.", ex, resourceUri);
        }
    }

    /**
     * Update from individual parameters. referrerInfo arrives as a JSON string and is parsed into
     * a ReferrerInfoStructStub; the other values go to the service unchanged, including the
     * inputComponents list.
     */
    @Override
    public Response updateDirectQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, String referrerInfo, String status, Boolean deferred, String inputAddress, String region, List<String> inputComponents) throws BaseResourceException
    {
        try {
            // Parsed only when present, so a missing referrerInfo is passed on as null. A parse
            // exception is caught below and rethrown as BaseResourceException.
            ReferrerInfoStructStub referrerInfoStub = (referrerInfo == null) ? null : ReferrerInfoStructStub.fromJsonString(referrerInfo);
            Boolean suc = ServiceManager.getDirectQueryService().updateDirectQuery(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfoStub, status, deferred, inputAddress, region, inputComponents);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the DirectQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the DirectQuery.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteDirectQuery(String guid) throws BaseResourceException
    {
        try {
            // Success gives 204; any result other than TRUE gives 404.
            Boolean suc = ServiceManager.getDirectQueryService().deleteDirectQuery(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the DirectQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to delete the DirectQuery.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteDirectQueries(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Deletes by filter and returns the removed count as text. A null count fails as it
            // does in getCount.
            Long count = ServiceManager.getDirectQueryService().deleteDirectQueries(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the DirectQuery objects.", ex);
            throw new BaseResourceException("Failed to delete the DirectQuery objects.", ex, resourceUri);
        }
    }


    /**
     * Builds a DirectQueryBean by copying each stub property; a null stub gives a null bean.
     * referrerInfo is the only nested value, converted through ReferrerInfoStructResourceUtil.
     * Boolean properties are read with the is-prefixed getters.
     */
    public static DirectQueryBean convertDirectQueryStubToBean(DirectQueryStub stub)
    {
        DirectQueryBean bean = null;
        if(stub == null) {
            log.log(Level.FINE, "Null bean is returned.");
        } else {
            bean = new DirectQueryBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setRequestUrl(stub.getRequestUrl());
            bean.setDataFormat(stub.getDataFormat());
            bean.setLanguage(stub.getLanguage());
            bean.setSensorUsed(stub.isSensorUsed());
            bean.setQueryStatus(stub.getQueryStatus());
            bean.setResult(stub.getResult());
            bean.setNote(stub.getNote());
            bean.setReferrerInfo(ReferrerInfoStructResourceUtil.convertReferrerInfoStructStubToBean(stub.getReferrerInfo()));
            bean.setStatus(stub.getStatus());
            bean.setDeferred(stub.isDeferred());
            bean.setInputAddress(stub.getInputAddress());
            bean.setRegion(stub.getRegion());
            bean.setInputComponents(stub.getInputComponents());
        }
        return bean;
    }

    /**
     * Always returns a list, empty when the list stub or its list is null. Null stubs inside the
     * list become null beans.
     */
    public static List<DirectQueryBean> convertDirectQueryListStubToBeanList(DirectQueryListStub listStub)
    {
        List<DirectQueryBean> beanList = new ArrayList<DirectQueryBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "Empty list is returned.");
        } else {
            for(DirectQueryStub stub : listStub.getList()) {
                beanList.add(convertDirectQueryStubToBean(stub));
            }
        }
        return beanList;
    }

}
