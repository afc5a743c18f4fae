/*
 * Exposes stored FiveTen records over HTTP under the fiveTens path, turning each request into one
 * call on the FiveTen service from ServiceManager and mapping the result to a JAX-RS Response.
 * Records leave the service as FiveTen objects and go out as FiveTenStub entities. Incoming stubs
 * travel the other way through convertFiveTenStubToBean before a create or update. List and find
 * calls share a StringCursor with the service and return its web-safe form beside the page. Every
 * endpoint catches any exception, logs it at WARNING and rethrows it as a BaseResourceException
 * tagged with the request's absolute path.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.FiveTen;
import com.quavivel.ws.bean.FiveTenBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.FiveTenResource;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.stub.FiveTenListStub;
import com.quavivel.ws.stub.FiveTenStub;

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

@Path("/fiveTens")
public class FiveTenResourceImpl extends BaseResourceImpl implements FiveTenResource
{
    private static final Logger log = Logger.getLogger(FiveTenResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute path of the current request, captured once in the constructor; it labels every
     * BaseResourceException thrown here and is the base of the Location header built by
     * createFiveTen.
     */
    private String resourceUri;

    /**
     * The JAX-RS runtime injects the three context objects; uriInfo is dereferenced at once, so a
     * null one would fail construction.
     */
    public FiveTenResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    @Override
    public Response getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // A missing cursor is replaced by an empty one, so the service always receives an
            // object and the later getWebSafeString call cannot hit null.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // The same cursor instance is passed in and read afterwards, so whatever position the
            // service leaves in it becomes the token the client sends back for the next page.
            List<FiveTen> fiveTens = ServiceManager.getFiveTenService().getAllFiveTens(ordering, offset, count, forwardCursor);
            List<FiveTenStub> stubs = new ArrayList<FiveTenStub>();
            for(FiveTen fiveTen : fiveTens) {
                stubs.add(FiveTenStub.convertBeanToStub(fiveTen));
            }
            // The entity carries the stubs in service order plus that cursor string; an empty
            // result still yields 200 with an empty list.
            return Response.ok(new FiveTenListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get all FiveTens.", ex);
            throw new BaseResourceException("Failed to get all FiveTens.", ex, resourceUri);
        }
    }

    @Override
    public Response getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getFiveTenService().getAllFiveTenKeys(ordering, offset, count, forwardCursor);
            // The anonymous GenericEntity subclass keeps the List<String> type argument visible at
            // runtime so a JSON provider can write the keys as an array; unlike the object
            // listing, no cursor string is sent back.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get all FiveTen keys.", ex);
            throw new BaseResourceException("Failed to get all FiveTen keys.", ex, resourceUri);
        }
    }

    @Override
    public Response findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // Same paging as getAllFiveTenKeys, with filter, params/values, grouping and unique
            // forwarded unchanged; this layer checks none of them.
            List<String> keys = ServiceManager.getFiveTenService().findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find FiveTen keys.", ex);
            throw new BaseResourceException("Failed to find FiveTen keys.", ex, resourceUri);
        }
    }

    @Override
    public Response getFiveTenKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Looks up the records for the given guids and answers with full stubs rather than
            // bare keys; the null cursor argument on the list stub means this response has no
            // next-page token.
            List<FiveTen> fiveTens = ServiceManager.getFiveTenService().getFiveTens(guids);
            List<FiveTenStub> stubs = new ArrayList<FiveTenStub>();
            for(FiveTen fiveTen : fiveTens) {
                stubs.add(FiveTenStub.convertBeanToStub(fiveTen));
            }
            return Response.ok(new FiveTenListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the FiveTen subset.", ex);
            throw new BaseResourceException("Failed to get the FiveTen subset.", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getFiveTenService().getCount(filter, params, values, aggregate);
            // The count goes out as plain text, e.g. a service result of 42 becomes the body "42";
            // a null count would throw inside the try and surface as the wrapped exception.
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the FiveTens.", ex);
            throw new BaseResourceException("Failed to count the FiveTens.", ex, resourceUri);
        }
    }

    @Override
    public Response getFiveTen(String guid) throws BaseResourceException
    {
        try {
            FiveTen fiveTen = ServiceManager.getFiveTenService().getFiveTen(guid);
            // A missing record becomes 404 directly, without reaching the catch block or the log.
            if(fiveTen == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(FiveTenStub.convertBeanToStub(fiveTen)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the FiveTen.", ex);
            throw new BaseResourceException("Failed to get the FiveTen.", ex, resourceUri);
        }
    }

    @Override
    public Response getFiveTen(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getFiveTenService().getFiveTen(guid, field);
            // Any non-null field value is rendered with toString as plain text; a null value gives
            // 404 whatever the cause.
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the FiveTen field.", ex);
            throw new BaseResourceException("Failed to get the FiveTen field.", ex, resourceUri);
        }
    }

    @Override
    public Response findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // Filtered counterpart of getAllFiveTens, with the same cursor handling and stub
            // conversion.
            List<FiveTen> fiveTens = ServiceManager.getFiveTenService().findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<FiveTenStub> stubs = new ArrayList<FiveTenStub>();
            for(FiveTen fiveTen : fiveTens) {
                stubs.add(FiveTenStub.convertBeanToStub(fiveTen));
            }
            return Response.ok(new FiveTenListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find FiveTens.", ex);
            throw new BaseResourceException("Failed to find FiveTens.", ex, resourceUri);
        }
    }

    @Override
    public Response createFiveTen(FiveTenStub fiveTen) throws BaseResourceException
    {
        try {
            // A null body converts to a null bean, which is handed to the service as is.
            FiveTenBean bean = convertFiveTenStubToBean(fiveTen);
            String guid = ServiceManager.getFiveTenService().createFiveTen(bean);
            // The new record's URI appends the returned guid to the request path, e.g. path
            // .../fiveTens and guid g1 give .../fiveTens/g1, sent as the Location of a 201 whose
            // body is the guid.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the FiveTen.", ex);
            throw new BaseResourceException("Failed to create the FiveTen.", ex, resourceUri);
        }
    }

    @Override
    public Response updateFiveTen(String guid, FiveTenStub fiveTen) throws BaseResourceException
    {
        try {
            // The path guid overwrites any guid in the body, so the path decides which record is
            // updated; this mutates the caller's stub before conversion.
            if(fiveTen != null) {
                fiveTen.setGuid(guid);
            }
            FiveTenBean bean = convertFiveTenStubToBean(fiveTen);
            Boolean suc = ServiceManager.getFiveTenService().updateFiveTen(bean);
            // Only an explicit TRUE counts as success (204); FALSE or a null result both become
            // 404.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the FiveTen.", ex);
            throw new BaseResourceException("Failed to update the FiveTen.", ex, resourceUri);
        }
    }

    @Override
    public Response updateFiveTen(String guid, Integer counter, String requesterIpAddress) throws BaseResourceException
    {
        try {
            // Updates from individual values instead of a stub, with the same TRUE-to-204,
            // otherwise-404 mapping.
            Boolean suc = ServiceManager.getFiveTenService().updateFiveTen(guid, counter, requesterIpAddress);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the FiveTen.", ex);
            throw new BaseResourceException("Failed to update the FiveTen.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteFiveTen(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getFiveTenService().deleteFiveTen(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the FiveTen.", ex);
            throw new BaseResourceException("Failed to delete the FiveTen.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteFiveTens(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Bulk delete by filter; the body is the number the service reports as deleted, as
            // plain text.
            Long count = ServiceManager.getFiveTenService().deleteFiveTens(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the FiveTens.", ex);
            throw new BaseResourceException("Failed to delete the FiveTens.", ex, resourceUri);
        }
    }

    /**
     * Copies guid, counter and requesterIpAddress into a new bean; a null stub yields null after a
     * FINE log, so callers must cope with a null bean.
     */
    public static FiveTenBean convertFiveTenStubToBean(FiveTenStub stub)
    {
        FiveTenBean bean = null;
        if(stub == null) {
            log.log(Level.FINE, "Stub is null. Null bean is returned.");
        } else {
            bean = new FiveTenBean();
            bean.setGuid(stub.getGuid());
            bean.setCounter(stub.getCounter());
            bean.setRequesterIpAddress(stub.getRequesterIpAddress());
        }
        return bean;
    }

    /**
     * Always returns a non-null list: a null list stub or null inner list gives an empty one, and
     * a null element becomes a null entry at the same position.
     */
    public static List<FiveTenBean> convertFiveTenListStubToBeanList(FiveTenListStub listStub)
    {
        List<FiveTenBean> beanList = new ArrayList<FiveTenBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "List stub is null. Empty list is returned.");
        } else {
            for(FiveTenStub stub : listStub.getList()) {
                beanList.add(convertFiveTenStubToBean(stub));
            }
        }
        return beanList;
    }

}
