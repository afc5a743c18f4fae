/*
 * Exposes ServiceInfo records over JAX-RS. Each endpoint forwards its arguments to
 * ServiceManager.getServiceInfoService() and turns the result into a Response. Reads convert the
 * service's ServiceInfo objects into ServiceInfoStub, or into a ServiceInfoListStub that also
 * carries the paging cursor's web-safe string. Writes turn incoming stubs into ServiceInfoBean
 * through the static converters at the end of the class. The request's absolute path is captured
 * in the constructor and shared by every method: it prefixes the Location of created records and
 * is attached to every BaseResourceException that the catch blocks throw after logging at WARNING.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.ServiceInfo;
import com.quavivel.ws.bean.ServiceInfoBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.ServiceInfoResource;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.stub.ServiceInfoListStub;
import com.quavivel.ws.stub.ServiceInfoStub;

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

@Path("/serviceInfos")
public class ServiceInfoResourceImpl extends BaseResourceImpl implements ServiceInfoResource
{
    private static final Logger log = Logger.getLogger(ServiceInfoResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Derived once from the injected UriInfo, so it is the absolute path of the request this
     * instance serves; create appends the new guid to it and every wrapped exception carries it.
     */
    private String resourceUri;

    public ServiceInfoResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Lists one page of ServiceInfo records. The same cursor object is passed to the service and
     * read afterwards, so whatever position the service stores in it becomes the page marker in
     * the response.
     */
    @Override
    public Response getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // A request without a cursor gets an empty one instead of null, so the later
            // getWebSafeString call always has an object to read.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<ServiceInfo> serviceInfos = ServiceManager.getServiceInfoService().getAllServiceInfos(ordering, offset, count, forwardCursor);
            List<ServiceInfoStub> stubs = new ArrayList<ServiceInfoStub>();
            // Records are converted one at a time into transport stubs; a failure in any
            // conversion aborts the whole page through the catch block.
            for(ServiceInfo serviceInfo : serviceInfos) {
                stubs.add(ServiceInfoStub.convertBeanToStub(serviceInfo));
            }
            // The cursor is read only after the service call has run, so its web-safe string
            // reflects that call.
            return Response.ok(new ServiceInfoListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            // Any exception, checked or runtime, is logged with its stack trace and rethrown
            // wrapped with resourceUri; no failure is returned as a normal response.
            log.log(Level.WARNING, "Failed to get all ServiceInfos.", ex);
            throw new BaseResourceException("Failed to get all ServiceInfos.", ex, resourceUri);
        }
    }

    /**
     * Same paging and cursor defaulting as getAllServiceInfos, but only keys come back.
     */
    @Override
    public Response getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getServiceInfoService().getAllServiceInfoKeys(ordering, offset, count, forwardCursor);
            // The anonymous GenericEntity subclass keeps the List<String> type argument visible at
            // runtime so JAX-RS can pick a writer for it; the JSON media type is set explicitly.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get all ServiceInfo keys.", ex);
            throw new BaseResourceException("Failed to get all ServiceInfo keys.", ex, resourceUri);
        }
    }

    /**
     * Filtered key listing: filter, ordering, params, values, grouping and unique go to the
     * service unchanged; only the cursor is defaulted here.
     */
    @Override
    public Response findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getServiceInfoService().findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find ServiceInfo keys.", ex);
            throw new BaseResourceException("Failed to find ServiceInfo keys.", ex, resourceUri);
        }
    }

    /**
     * Looks up the given guids in one service call and returns full converted stubs, not just
     * keys.
     */
    @Override
    public Response getServiceInfoKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<ServiceInfo> serviceInfos = ServiceManager.getServiceInfoService().getServiceInfos(guids);
            List<ServiceInfoStub> stubs = new ArrayList<ServiceInfoStub>();
            for(ServiceInfo serviceInfo : serviceInfos) {
                stubs.add(ServiceInfoStub.convertBeanToStub(serviceInfo));
            }
            // There is no paging for an explicit guid list, so the list stub gets null where the
            // other list endpoints pass the cursor string.
            return Response.ok(new ServiceInfoListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ServiceInfo subset.", ex);
            throw new BaseResourceException("Failed to get the ServiceInfo subset.", ex, resourceUri);
        }
    }

    /**
     * The service's count is sent as plain text, e.g. a count of 42 becomes the body 42.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getServiceInfoService().getCount(filter, params, values, aggregate);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the ServiceInfos.", ex);
            throw new BaseResourceException("Failed to count the ServiceInfos.", ex, resourceUri);
        }
    }

    @Override
    public Response getServiceInfo(String guid) throws BaseResourceException
    {
        try {
            ServiceInfo serviceInfo = ServiceManager.getServiceInfoService().getServiceInfo(guid);
            // A missing record is reported as 404 rather than as an exception.
            if(serviceInfo == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(ServiceInfoStub.convertBeanToStub(serviceInfo)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ServiceInfo.", ex);
            throw new BaseResourceException("Failed to get the ServiceInfo.", ex, resourceUri);
        }
    }

    /**
     * Reads a single field of one record and returns its toString form as plain text.
     */
    @Override
    public Response getServiceInfo(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getServiceInfoService().getServiceInfo(guid, field);
            // Any null value from the service, for whatever reason, gives 404.
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ServiceInfo field.", ex);
            throw new BaseResourceException("Failed to get the ServiceInfo field.", ex, resourceUri);
        }
    }

    /**
     * Filtered record listing that combines the cursor handling of getAllServiceInfos with the
     * filter arguments of findServiceInfoKeys.
     */
    @Override
    public Response findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<ServiceInfo> serviceInfos = ServiceManager.getServiceInfoService().findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<ServiceInfoStub> stubs = new ArrayList<ServiceInfoStub>();
            for(ServiceInfo serviceInfo : serviceInfos) {
                stubs.add(ServiceInfoStub.convertBeanToStub(serviceInfo));
            }
            return Response.ok(new ServiceInfoListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find ServiceInfos.", ex);
            throw new BaseResourceException("Failed to find ServiceInfos.", ex, resourceUri);
        }
    }

    /**
     * Converts the body to a bean and lets the service assign the guid; the answer is 201 with a
     * Location header and the guid as the plain-text body.
     */
    @Override
    public Response createServiceInfo(ServiceInfoStub serviceInfo) throws BaseResourceException
    {
        try {
            ServiceInfoBean bean = convertServiceInfoStubToBean(serviceInfo);
            String guid = ServiceManager.getServiceInfoService().createServiceInfo(bean);
            // With a request path ending in /serviceInfos and a returned guid abc, the Location
            // ends in /serviceInfos/abc; if URI.create throws, the catch block wraps it.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the ServiceInfo.", ex);
            throw new BaseResourceException("Failed to create the ServiceInfo.", ex, resourceUri);
        }
    }

    /**
     * Full update from a stub body; the path guid is written onto the stub before conversion, so
     * it overrides any guid in the body.
     */
    @Override
    public Response updateServiceInfo(String guid, ServiceInfoStub serviceInfo) throws BaseResourceException
    {
        try {
            // A null body is not rejected here; it converts to a null bean that is passed on to
            // the service.
            if(serviceInfo != null) {
                serviceInfo.setGuid(guid);
            }
            ServiceInfoBean bean = convertServiceInfoStubToBean(serviceInfo);
            Boolean suc = ServiceManager.getServiceInfoService().updateServiceInfo(bean);
            // Boolean.TRUE.equals maps both false and null to 404; only an explicit true gives 204
            // No Content.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the ServiceInfo.", ex);
            throw new BaseResourceException("Failed to update the ServiceInfo.", ex, resourceUri);
        }
    }

    /**
     * Update from separate values instead of a stub; they are forwarded unchanged, with the same
     * 204/404 mapping as the stub-based update.
     */
    @Override
    public Response updateServiceInfo(String guid, String title, String content, String type, String status, Long scheduledTime) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getServiceInfoService().updateServiceInfo(guid, title, content, type, status, scheduledTime);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the ServiceInfo.", ex);
            throw new BaseResourceException("Failed to update the ServiceInfo.", ex, resourceUri);
        }
    }

    /**
     * Deletes by guid; only a true result from the service counts as success, anything else is
     * 404.
     */
    @Override
    public Response deleteServiceInfo(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getServiceInfoService().deleteServiceInfo(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the ServiceInfo.", ex);
            throw new BaseResourceException("Failed to delete the ServiceInfo.", ex, resourceUri);
        }
    }

    /**
     * Bulk delete by filter; the deleted count goes back as plain text, and a count of zero is
     * still 200, never 404.
     */
    @Override
    public Response deleteServiceInfos(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getServiceInfoService().deleteServiceInfos(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the ServiceInfos.", ex);
            throw new BaseResourceException("Failed to delete the ServiceInfos.", ex, resourceUri);
        }
    }

    /**
     * Copies every stub property onto a new bean one by one; a property added to both types must
     * also be added here, or create and update will not pass it to the service.
     */
    public static ServiceInfoBean convertServiceInfoStubToBean(ServiceInfoStub stub)
    {
        ServiceInfoBean bean = null;
        // A null stub yields a null bean, logged only at FINE.
        if(stub == null) {
            log.log(Level.FINE, "Stub is null. Null bean is returned.");
        } else {
            bean = new ServiceInfoBean();
            bean.setGuid(stub.getGuid());
            bean.setTitle(stub.getTitle());
            bean.setContent(stub.getContent());
            bean.setType(stub.getType());
            bean.setStatus(stub.getStatus());
            bean.setScheduledTime(stub.getScheduledTime());
        }
        return bean;
    }

    /**
     * Converts a whole list stub into beans; the returned list is never null.
     */
    public static List<ServiceInfoBean> convertServiceInfoListStubToBeanList(ServiceInfoListStub listStub)
    {
        List<ServiceInfoBean> beanList = new ArrayList<ServiceInfoBean>();
        // Both a null list stub and a null inner list give an empty list; null elements in the
        // list become null beans, because the single-stub converter returns null for them.
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "List stub is null. Empty list is returned.");
        } else {
            for(ServiceInfoStub stub : listStub.getList()) {
                beanList.add(convertServiceInfoStubToBean(stub));
            }
        }
        return beanList;
    }

}
