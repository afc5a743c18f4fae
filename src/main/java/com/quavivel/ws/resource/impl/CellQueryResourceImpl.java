/*
 * Serves the /cellQueries REST resource, delegating each call to the CellQuery service from
 * ServiceManager and shaping the outcome into a Response. Outgoing records are converted with
 * CellQueryStub.convertBeanToStub. Incoming records become CellQueryBean objects via the static
 * converters at the end, which hand the nested referrer-info and input-cell parts to their own
 * resource utils. The listing and find methods default a null StringCursor, let the service run
 * with it, and then copy its web-safe string into the list stub. Any exception in a method is
 * logged at WARNING, with the guid and field where known, and rethrown as a BaseResourceException
 * carrying a 500 plain-text response.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.CellQuery;
import com.quavivel.ws.bean.CellQueryBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.CellQueryResource;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.resource.util.CellLatitudeLongitudeResourceUtil;
import com.quavivel.ws.resource.util.ReferrerInfoStructResourceUtil;
import com.quavivel.ws.stub.CellLatitudeLongitudeStub;
import com.quavivel.ws.stub.CellQueryListStub;
import com.quavivel.ws.stub.CellQueryStub;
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

@Path("/cellQueries")
public class CellQueryResourceImpl extends BaseResourceImpl implements CellQueryResource
{
    /**
     * Static, so the static converter methods below can log too.
     */
    private static final Logger log = Logger.getLogger(CellQueryResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Set once from the absolute request path. It is used as the base of created-record URIs and
     * as the URI stored in each thrown BaseResourceException.
     */
    private String resourceUri;

    public CellQueryResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Returns one page of full records. The cursor must be read after the service call, since the
     * next-page token the client gets is whatever the service left in it.
     */
    @Override
    public Response getAllCellQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // A fresh cursor stands in for a missing one, so neither the service nor
            // getWebSafeString is handed null.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<CellQuery> beans = ServiceManager.getCellQueryService().getAllCellQueries(ordering, offset, count, forwardCursor);
            List<CellQueryStub> stubs = new ArrayList<CellQueryStub>();
            for(CellQuery bean : beans) {
                stubs.add(CellQueryStub.convertBeanToStub(bean));
            }
            return Response.ok(new CellQueryListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            // Every failure, whether from the service or from conversion, takes this path and
            // becomes a 500; no 400 or 404 comes out of the catch.
            log.log(Level.WARNING, "Failed to get the CellQuery list.", ex);
            throw new BaseResourceException("Failed to get the CellQuery list.", ex, resourceUri);
        }
    }

    /**
     * Keys only, sent as a JSON array; unlike the list stub, no cursor goes back to the client.
     */
    @Override
    public Response getAllCellQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getCellQueryService().getAllCellQueryKeys(ordering, offset, count, forwardCursor);
            // Wrapping the list in an anonymous GenericEntity keeps the List<String> type past
            // erasure, so JAX-RS can choose the JSON writer.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the CellQuery key list.", ex);
            throw new BaseResourceException("Failed to get the CellQuery key list.", ex, resourceUri);
        }
    }

    /**
     * Filtered key search; all query parts go to the service unchecked.
     */
    @Override
    public Response findCellQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getCellQueryService().findCellQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the CellQuery keys.", ex);
            throw new BaseResourceException("Failed to find the CellQuery keys.", ex, resourceUri);
        }
    }

    /**
     * Returns full stubs for the given guids rather than keys.
     */
    @Override
    public Response getCellQueryKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<CellQuery> beans = ServiceManager.getCellQueryService().getCellQueries(guids);
            List<CellQueryStub> stubs = new ArrayList<CellQueryStub>();
            for(CellQuery bean : beans) {
                stubs.add(CellQueryStub.convertBeanToStub(bean));
            }
            // A null cursor, since the caller's guid list fixes the whole set and there is no
            // further page.
            return Response.ok(new CellQueryListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the CellQuery subset.", ex);
            throw new BaseResourceException("Failed to get the CellQuery subset.", ex, resourceUri);
        }
    }

    /**
     * The count is written as plain text; e.g. a service result of 7 gives the body "7".
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getCellQueryService().getCount(filter, params, values, aggregate);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the CellQuery objects.", ex);
            throw new BaseResourceException("Failed to count the CellQuery objects.", ex, resourceUri);
        }
    }

    @Override
    public Response getCellQuery(String guid) throws BaseResourceException
    {
        try {
            CellQuery bean = ServiceManager.getCellQueryService().getCellQuery(guid);
            // A null from the service is answered with 404.
            if(bean == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(CellQueryStub.convertBeanToStub(bean)).build();
        } catch(Exception ex) {
            // The guid goes into the log message, while the thrown message stays generic.
            log.log(Level.WARNING, "Failed to get the CellQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to get the CellQuery.", ex, resourceUri);
        }
    }

    /**
     * Returns one field of a record as its toString text.
     */
    @Override
    public Response getCellQuery(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getCellQueryService().getCellQuery(guid, field);
            // Null maps to 404 whatever its cause, so a missing record and a null field give the
            // same answer.
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the CellQuery field: guid = " + guid + "; field = " + field, ex);
            throw new BaseResourceException("Failed to get the CellQuery field.", ex, resourceUri);
        }
    }

    /**
     * Filtered page of full records, with the same cursor handling as getAllCellQueries.
     */
    @Override
    public Response findCellQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<CellQuery> beans = ServiceManager.getCellQueryService().findCellQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<CellQueryStub> stubs = new ArrayList<CellQueryStub>();
            for(CellQuery bean : beans) {
                stubs.add(CellQueryStub.convertBeanToStub(bean));
            }
            return Response.ok(new CellQueryListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the CellQuery objects.", ex);
            throw new BaseResourceException("Failed to find the CellQuery objects.", ex, resourceUri);
        }
    }

    @Override
    public Response createCellQuery(CellQueryStub cellQuery) throws BaseResourceException
    {
        try {
            // A null body becomes a null bean and is passed to the service unchanged.
            CellQueryBean bean = convertCellQueryStubToBean(cellQuery);
            String guid = ServiceManager.getCellQueryService().createCellQuery(bean);
            // The new guid is appended to the request path. A path ending in /cellQueries with
            // guid q7 yields a Location ending in /cellQueries/q7, and q7 is also the plain-text
            // body.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the CellQuery.", ex);
            throw new BaseResourceException("Failed to create the CellQuery.", ex, resourceUri);
        }
    }

    @Override
    public Response updateCellQuery(String guid, CellQueryStub cellQuery) throws BaseResourceException
    {
        try {
            // The path guid replaces any guid in the body, so the update always targets the record
            // named in the URL.
            if(cellQuery != null) {
                cellQuery.setGuid(guid);
            }
            CellQueryBean bean = convertCellQueryStubToBean(cellQuery);
            Boolean suc = ServiceManager.getCellQueryService().updateCellQuery(bean);
            // Only a TRUE result gives 204; false and null both give 404.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the CellQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the CellQuery.", ex, resourceUri);
        }
    }

    /**
     * Update by separate fields. referrerInfo and inputCell arrive as JSON text and are parsed
     * into stubs, while the rest pass through unchanged.
     */
    @Override
    public Response updateCellQuery(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed, Integer queryStatus, String result, String note, String referrerInfo, String status, Boolean deferred, String inputCell, String region, List<String> inputComponents) throws BaseResourceException
    {
        try {
            // Null strings stay null instead of being parsed. A string that fromJsonString cannot
            // handle throws inside the try and ends as the 500 error, not a 400.
            ReferrerInfoStructStub referrerInfoStub = (referrerInfo == null) ? null : ReferrerInfoStructStub.fromJsonString(referrerInfo);
            CellLatitudeLongitudeStub inputCellStub = (inputCell == null) ? null : CellLatitudeLongitudeStub.fromJsonString(inputCell);
            Boolean suc = ServiceManager.getCellQueryService().updateCellQuery(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfoStub, status, deferred, inputCellStub, region, inputComponents);
            // Same 204/404 mapping as the stub-based update.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the CellQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the CellQuery.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteCellQuery(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getCellQueryService().deleteCellQuery(guid);
            // A false or null result from the service both give 404.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the CellQuery: guid = " + guid, ex);
            throw new BaseResourceException("Failed to delete the CellQuery.", ex, resourceUri);
        }
    }

    /**
     * Bulk delete by filter; the body is the deleted count as text, e.g. a count of 2 gives "2".
     */
    @Override
    public Response deleteCellQueries(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getCellQueryService().deleteCellQueries(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the CellQuery objects.", ex);
            throw new BaseResourceException("Failed to delete the CellQuery objects.", ex, resourceUri);
        }
    }


    /**
     * Copies each field of the stub. The nested referrerInfo and inputCell go through their
     * resource utils and the other fields are set directly, so a new field must be added here or
     * it is dropped.
     */
    public static CellQueryBean convertCellQueryStubToBean(CellQueryStub stub)
    {
        CellQueryBean bean = null;
        // Null in gives null out, logged only at FINE.
        if(stub == null) {
            log.log(Level.FINE, "Null bean is returned.");
        } else {
            bean = new CellQueryBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setRequestUrl(stub.getRequestUrl());
            bean.setDataFormat(stub.getDataFormat());
            bean.setLanguage(stub.getLanguage());
            bean.setSensorUsed(stub.isSensorUsed());
            bean.setQueryStatus(stub.getQueryStatus());
            bean.setResult(stub.getResult());
            bean.setNote(stub.getNote());
            // Conversion of the nested stub is left to the util, which decides what a null
            // referrerInfo becomes.
            bean.setReferrerInfo(ReferrerInfoStructResourceUtil.convertReferrerInfoStructStubToBean(stub.getReferrerInfo()));
            bean.setStatus(stub.getStatus());
            bean.setDeferred(stub.isDeferred());
            bean.setInputCell(CellLatitudeLongitudeResourceUtil.convertCellLatitudeLongitudeStubToBean(stub.getInputCell()));
            bean.setRegion(stub.getRegion());
            bean.setInputComponents(stub.getInputComponents());
        }
        return bean;
    }

    /**
     * Never returns null: a null list stub or a null inner list yields an empty list.
     */
    public static List<CellQueryBean> convertCellQueryListStubToBeanList(CellQueryListStub listStub)
    {
        List<CellQueryBean> beanList = new ArrayList<CellQueryBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "Empty list is returned.");
        } else {
            for(CellQueryStub stub : listStub.getList()) {
                // A null element turns into a null bean entry, since the single converter maps
                // null to null.
                beanList.add(convertCellQueryStubToBean(stub));
            }
        }
        return beanList;
    }

}
