/*
 * Serves the /apiConsumers REST resource by turning each HTTP-level call into a call on the
 * ApiConsumer service from ServiceManager and wrapping the result in a Response. Outgoing
 * ApiConsumer records become ApiConsumerStub objects through the stub's own converter. Incoming
 * stubs become ApiConsumerBean objects through the static converters at the bottom. The list
 * methods share one pattern: default a null cursor, let the service fill the page, then read the
 * cursor back into the list stub. Every method catches any exception, logs it at WARNING and
 * rethrows it as a BaseResourceException, which carries a 500 plain-text response and the request
 * URI captured in the constructor.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.ApiConsumer;
import com.quavivel.ws.bean.ApiConsumerBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.ApiConsumerResource;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.stub.ApiConsumerListStub;
import com.quavivel.ws.stub.ApiConsumerStub;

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

@Path("/apiConsumers")
public class ApiConsumerResourceImpl extends BaseResourceImpl implements ApiConsumerResource
{
    /**
     * Static, so it is shared by all instances and is also usable from the static converters
     * below.
     */
    private static final Logger log = Logger.getLogger(ApiConsumerResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request path, captured once at construction. It is the base for the Location header
     * of created records and is attached to every BaseResourceException thrown here.
     */
    private String resourceUri;

    /**
     * JAX-RS injects the three context objects through this constructor, so resourceUri reflects
     * the request that caused this instance to be built.
     */
    public ApiConsumerResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Pages through all records. The cursor is handed to the service and read back with
     * getWebSafeString afterwards, so the token in the list stub depends on the service call
     * having run first.
     */
    @Override
    public Response getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // A missing cursor is replaced by a fresh StringCursor so neither the service nor
            // getWebSafeString sees null; a first-page request can simply send no cursor.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<ApiConsumer> apiConsumers = ServiceManager.getApiConsumerService().getAllApiConsumers(ordering, offset, count, forwardCursor);
            List<ApiConsumerStub> stubs = new ArrayList<ApiConsumerStub>();
            for(ApiConsumer apiConsumer : apiConsumers) {
                stubs.add(ApiConsumerStub.convertBeanToStub(apiConsumer));
            }
            return Response.ok(new ApiConsumerListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            // Catching Exception means failures in the service and in stub conversion both end up
            // here and are all reported as a 500, never as a 400 or 404.
            log.log(Level.WARNING, "Failed to get all ApiConsumers.", ex);
            throw new BaseResourceException("Failed to get all ApiConsumers.", ex, resourceUri);
        }
    }

    /**
     * Same paging flow as getAllApiConsumers, but only key strings are returned, as a JSON array,
     * and no cursor is sent back to the client.
     */
    @Override
    public Response getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getApiConsumerService().getAllApiConsumerKeys(ordering, offset, count, forwardCursor);
            // The anonymous GenericEntity subclass keeps the List<String> element type at run
            // time, which erasure would otherwise lose, so JAX-RS can pick a writer for the JSON
            // body.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get all ApiConsumer keys.", ex);
            throw new BaseResourceException("Failed to get all ApiConsumer keys.", ex, resourceUri);
        }
    }

    /**
     * Filtered key search; filter, ordering, params, values, grouping and unique are passed to the
     * service as they come, with no checks here.
     */
    @Override
    public Response findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getApiConsumerService().findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find ApiConsumer keys.", ex);
            throw new BaseResourceException("Failed to find ApiConsumer keys.", ex, resourceUri);
        }
    }

    /**
     * Returns full stubs, not keys, for the listed guids.
     */
    @Override
    public Response getApiConsumerKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<ApiConsumer> apiConsumers = ServiceManager.getApiConsumerService().getApiConsumers(guids);
            List<ApiConsumerStub> stubs = new ArrayList<ApiConsumerStub>();
            for(ApiConsumer apiConsumer : apiConsumers) {
                stubs.add(ApiConsumerStub.convertBeanToStub(apiConsumer));
            }
            // The cursor is null because the caller's guid list fixes the result set, so there is
            // no next page.
            return Response.ok(new ApiConsumerListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ApiConsumer subset.", ex);
            throw new BaseResourceException("Failed to get the ApiConsumer subset.", ex, resourceUri);
        }
    }

    /**
     * Count of matching records, sent as plain text; for example a service result of 42 becomes
     * the body "42".
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getApiConsumerService().getCount(filter, params, values, aggregate);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the ApiConsumers.", ex);
            throw new BaseResourceException("Failed to count the ApiConsumers.", ex, resourceUri);
        }
    }

    @Override
    public Response getApiConsumer(String guid) throws BaseResourceException
    {
        try {
            ApiConsumer apiConsumer = ServiceManager.getApiConsumerService().getApiConsumer(guid);
            // A null result from the service maps to 404 rather than an empty 200 body.
            if(apiConsumer == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(ApiConsumerStub.convertBeanToStub(apiConsumer)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ApiConsumer.", ex);
            throw new BaseResourceException("Failed to get the ApiConsumer.", ex, resourceUri);
        }
    }

    /**
     * Reads a single named field and sends the value's toString form as plain text.
     */
    @Override
    public Response getApiConsumer(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getApiConsumerService().getApiConsumer(guid, field);
            // Any null value maps to 404, whatever the service meant by it, so a missing record
            // and an empty field look the same to the client.
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ApiConsumer field.", ex);
            throw new BaseResourceException("Failed to get the ApiConsumer field.", ex, resourceUri);
        }
    }

    /**
     * Filtered page of full records; the cursor handling matches getAllApiConsumers.
     */
    @Override
    public Response findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<ApiConsumer> apiConsumers = ServiceManager.getApiConsumerService().findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<ApiConsumerStub> stubs = new ArrayList<ApiConsumerStub>();
            for(ApiConsumer apiConsumer : apiConsumers) {
                stubs.add(ApiConsumerStub.convertBeanToStub(apiConsumer));
            }
            return Response.ok(new ApiConsumerListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find ApiConsumers.", ex);
            throw new BaseResourceException("Failed to find ApiConsumers.", ex, resourceUri);
        }
    }

    @Override
    public Response createApiConsumer(ApiConsumerStub apiConsumer) throws BaseResourceException
    {
        try {
            // A null body converts to a null bean, which is passed to the service as is.
            ApiConsumerBean bean = convertApiConsumerStubToBean(apiConsumer);
            String guid = ServiceManager.getApiConsumerService().createApiConsumer(bean);
            // The new guid is appended to the request path. A request path ending in /apiConsumers
            // with guid g1 gives a Location ending in /apiConsumers/g1, and g1 is also sent as the
            // plain-text body.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the ApiConsumer.", ex);
            throw new BaseResourceException("Failed to create the ApiConsumer.", ex, resourceUri);
        }
    }

    @Override
    public Response updateApiConsumer(String guid, ApiConsumerStub apiConsumer) throws BaseResourceException
    {
        try {
            // The guid from the path overwrites any guid in the body, so the record updated is
            // always the one named in the URL.
            if(apiConsumer != null) {
                apiConsumer.setGuid(guid);
            }
            ApiConsumerBean bean = convertApiConsumerStubToBean(apiConsumer);
            Boolean suc = ServiceManager.getApiConsumerService().updateApiConsumer(bean);
            // Boolean.TRUE.equals treats both false and a null result as failure, giving 404; only
            // true gives 204.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the ApiConsumer.", ex);
            throw new BaseResourceException("Failed to update the ApiConsumer.", ex, resourceUri);
        }
    }

    /**
     * Field-by-field update that passes each value straight to the service; the 204/404 mapping
     * matches the stub-based update.
     */
    @Override
    public Response updateApiConsumer(String guid, String aeryId, String name, String description, String appKey, String appSecret, String status) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getApiConsumerService().updateApiConsumer(guid, aeryId, name, description, appKey, appSecret, status);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the ApiConsumer.", ex);
            throw new BaseResourceException("Failed to update the ApiConsumer.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteApiConsumer(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getApiConsumerService().deleteApiConsumer(guid);
            // As with update, a false or null result means 404.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the ApiConsumer.", ex);
            throw new BaseResourceException("Failed to delete the ApiConsumer.", ex, resourceUri);
        }
    }

    /**
     * Bulk delete by filter. The response body is the number of deleted records as plain text,
     * e.g. "3".
     */
    @Override
    public Response deleteApiConsumers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getApiConsumerService().deleteApiConsumers(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the ApiConsumers.", ex);
            throw new BaseResourceException("Failed to delete the ApiConsumers.", ex, resourceUri);
        }
    }

    /**
     * Copies the seven fields one by one, so a field added to the stub and the bean must also be
     * added here or it is dropped in conversion.
     */
    public static ApiConsumerBean convertApiConsumerStubToBean(ApiConsumerStub stub)
    {
        ApiConsumerBean bean = null;
        // Null in gives null out, logged only at FINE.
        if(stub == null) {
            log.log(Level.FINE, "Stub is null. Null bean is returned.");
        } else {
            bean = new ApiConsumerBean();
            bean.setGuid(stub.getGuid());
            bean.setAeryId(stub.getAeryId());
            bean.setName(stub.getName());
            bean.setDescription(stub.getDescription());
            bean.setAppKey(stub.getAppKey());
            bean.setAppSecret(stub.getAppSecret());
            bean.setStatus(stub.getStatus());
        }
        return bean;
    }

    /**
     * Never returns null: a null list stub or a null inner list gives an empty list.
     */
    public static List<ApiConsumerBean> convertApiConsumerListStubToBeanList(ApiConsumerListStub listStub)
    {
        List<ApiConsumerBean> beanList = new ArrayList<ApiConsumerBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "List stub is null. Empty list is returned.");
        } else {
            for(ApiConsumerStub stub : listStub.getList()) {
                // A null element in the list becomes a null entry, because the single converter
                // returns null for it.
                beanList.add(convertApiConsumerStubToBean(stub));
            }
        }
        return beanList;
    }

}
