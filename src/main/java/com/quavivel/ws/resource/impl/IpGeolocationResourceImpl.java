/*
 * Serves IpGeolocation records over JAX-RS under the ipGeolocations path, passing each HTTP
 * operation to the service from ServiceManager.getIpGeolocationService(). Results come back as
 * IpGeolocation objects and are turned into IpGeolocationStub responses. Incoming stubs are turned
 * into IpGeolocationBean by convertIpGeolocationStubToBean before create or update. Paged reads
 * create a StringCursor when none is given, pass it to the service, then copy its web-safe string
 * into the list stub. All failures are logged at WARNING and rethrown as BaseResourceException
 * tagged with the request's absolute URI.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.IpGeolocation;
import com.quavivel.ws.bean.IpGeolocationBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.IpGeolocationResource;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.resource.util.RealLatitudeLongitudeResourceUtil;
import com.quavivel.ws.stub.IpGeolocationListStub;
import com.quavivel.ws.stub.IpGeolocationStub;
import com.quavivel.ws.stub.RealLatitudeLongitudeStub;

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

@Path("/ipGeolocations")
public class IpGeolocationResourceImpl extends BaseResourceImpl implements IpGeolocationResource
{
    /**
     * This logger is static so the static stub-to-bean helpers at the end can log without an
     * instance.
     */
    private static final Logger log = Logger.getLogger(IpGeolocationResourceImpl.class.getName());
    /**
     * These context objects come from JAX-RS injection in the constructor and belong to the single
     * request this instance serves.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Holds the absolute path fixed at construction, reused as the Location base when creating and
     * as the URI in every thrown BaseResourceException.
     */
    private String resourceUri;

    /**
     * uriInfo is dereferenced immediately to compute resourceUri, so the runtime must supply it.
     */
    public IpGeolocationResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Returns one page of all records, pairing the converted stubs with the cursor string for the
     * page after them.
     */
    @Override
    public Response getAllIpGeolocations(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // Substituting a new StringCursor for a null one keeps both the service call and the
            // later getWebSafeString call from receiving null.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<IpGeolocation> beans = ServiceManager.getIpGeolocationService().getAllIpGeolocations(ordering, offset, count, forwardCursor);
            List<IpGeolocationStub> stubs = new ArrayList<IpGeolocationStub>();
            // Stubs keep the service's order. If the service returns null, iteration throws and
            // the request fails as a list error.
            for(IpGeolocation bean : beans) {
                stubs.add(IpGeolocationStub.convertBeanToStub(bean));
            }
            // The cursor string is taken after the service has run, so it reflects whatever
            // position the service recorded.
            return Response.ok(new IpGeolocationListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the IpGeolocation list.", ex);
            throw new BaseResourceException("Failed to get the IpGeolocation list.", ex, resourceUri);
        }
    }

    @Override
    public Response getAllIpGeolocationKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getIpGeolocationService().getAllIpGeolocationKeys(ordering, offset, count, forwardCursor);
            // Wrapping the keys in an anonymous GenericEntity preserves the List<String> type at
            // runtime, letting the JSON writer pick a serializer for a list of strings.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the IpGeolocation key list.", ex);
            throw new BaseResourceException("Failed to get the IpGeolocation key list.", ex, resourceUri);
        }
    }

    /**
     * Mirrors getAllIpGeolocationKeys, forwarding the filter, params, values, grouping and unique
     * arguments to the service as received.
     */
    @Override
    public Response findIpGeolocationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getIpGeolocationService().findIpGeolocationKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the IpGeolocation keys.", ex);
            throw new BaseResourceException("Failed to find the IpGeolocation keys.", ex, resourceUri);
        }
    }

    /**
     * Loads complete records for the listed guids and returns them with a null cursor, since this
     * lookup uses no cursor.
     */
    @Override
    public Response getIpGeolocationKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<IpGeolocation> beans = ServiceManager.getIpGeolocationService().getIpGeolocations(guids);
            List<IpGeolocationStub> stubs = new ArrayList<IpGeolocationStub>();
            for(IpGeolocation bean : beans) {
                stubs.add(IpGeolocationStub.convertBeanToStub(bean));
            }
            return Response.ok(new IpGeolocationListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the IpGeolocation subset.", ex);
            throw new BaseResourceException("Failed to get the IpGeolocation subset.", ex, resourceUri);
        }
    }

    /**
     * Sends the count as a text/plain body; for example, 7 becomes "7". A null count fails on
     * toString and is reported as a count error.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getIpGeolocationService().getCount(filter, params, values, aggregate);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the IpGeolocation objects.", ex);
            throw new BaseResourceException("Failed to count the IpGeolocation objects.", ex, resourceUri);
        }
    }

    @Override
    public Response getIpGeolocation(String guid) throws BaseResourceException
    {
        try {
            IpGeolocation bean = ServiceManager.getIpGeolocationService().getIpGeolocation(guid);
            // A null lookup result gives 404 with an empty body.
            if(bean == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(IpGeolocationStub.convertBeanToStub(bean)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the IpGeolocation: guid = " + guid, ex);
            throw new BaseResourceException("Failed to get the IpGeolocation.", ex, resourceUri);
        }
    }

    /**
     * Looks up one field of one record and returns its toString text. A null from the service is
     * answered with 404.
     */
    @Override
    public Response getIpGeolocation(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getIpGeolocationService().getIpGeolocation(guid, field);
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the IpGeolocation field: guid = " + guid + "; field = " + field, ex);
            throw new BaseResourceException("Failed to get the IpGeolocation field.", ex, resourceUri);
        }
    }

    /**
     * Combines the query arguments of findIpGeolocationKeys with the stub conversion and cursor
     * handling of getAllIpGeolocations.
     */
    @Override
    public Response findIpGeolocations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<IpGeolocation> beans = ServiceManager.getIpGeolocationService().findIpGeolocations(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<IpGeolocationStub> stubs = new ArrayList<IpGeolocationStub>();
            for(IpGeolocation bean : beans) {
                stubs.add(IpGeolocationStub.convertBeanToStub(bean));
            }
            return Response.ok(new IpGeolocationListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the IpGeolocation objects.", ex);
            throw new BaseResourceException("Failed to find the IpGeolocation objects.", ex, resourceUri);
        }
    }

    @Override
    public Response createIpGeolocation(IpGeolocationStub ipGeolocation) throws BaseResourceException
    {
        try {
            // A null request body becomes a null bean and is still passed to createIpGeolocation.
            IpGeolocationBean bean = convertIpGeolocationStubToBean(ipGeolocation);
            String guid = ServiceManager.getIpGeolocationService().createIpGeolocation(bean);
            // The new record's URI is resourceUri, a slash and the guid: ".../ipGeolocations" with
            // guid "x9" gives ".../ipGeolocations/x9". An exception from URI.create, as for a guid
            // that is not legal in a URI, becomes a create failure.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the IpGeolocation.", ex);
            throw new BaseResourceException("Failed to create the IpGeolocation.", ex, resourceUri);
        }
    }

    @Override
    public Response updateIpGeolocation(String guid, IpGeolocationStub ipGeolocation) throws BaseResourceException
    {
        try {
            // The guid from the path overrides the body's guid, modifying the received stub, so
            // the body cannot redirect the update to another record.
            if(ipGeolocation != null) {
                ipGeolocation.setGuid(guid);
            }
            IpGeolocationBean bean = convertIpGeolocationStubToBean(ipGeolocation);
            Boolean suc = ServiceManager.getIpGeolocationService().updateIpGeolocation(bean);
            // Success needs Boolean.TRUE exactly; a FALSE or null reply is reported as 404.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the IpGeolocation: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the IpGeolocation.", ex, resourceUri);
        }
    }

    /**
     * Partial update where user, ipAddress and status arrive as plain strings and only location
     * arrives as JSON. A null location is forwarded as null without parsing.
     */
    @Override
    public Response updateIpGeolocation(String guid, String user, String ipAddress, String location, String status) throws BaseResourceException
    {
        try {
            // If fromJsonString throws, the catch below reports an update failure and the service
            // is not reached.
            RealLatitudeLongitudeStub locationStub = (location == null) ? null : RealLatitudeLongitudeStub.fromJsonString(location);
            Boolean suc = ServiceManager.getIpGeolocationService().updateIpGeolocation(guid, user, ipAddress, locationStub, status);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the IpGeolocation: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the IpGeolocation.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteIpGeolocation(String guid) throws BaseResourceException
    {
        try {
            // Gives 204 only when the service returns TRUE; any other reply, null included, is
            // answered with 404.
            Boolean suc = ServiceManager.getIpGeolocationService().deleteIpGeolocation(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the IpGeolocation: guid = " + guid, ex);
            throw new BaseResourceException("Failed to delete the IpGeolocation.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteIpGeolocations(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Returns how many records were deleted as plain text. A null count fails on toString
            // inside the try and becomes a delete error.
            Long count = ServiceManager.getIpGeolocationService().deleteIpGeolocations(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the IpGeolocation objects.", ex);
            throw new BaseResourceException("Failed to delete the IpGeolocation objects.", ex, resourceUri);
        }
    }


    /**
     * Builds an IpGeolocationBean field by field from the stub, converting location through
     * RealLatitudeLongitudeResourceUtil. A null stub returns null after a FINE log entry.
     */
    public static IpGeolocationBean convertIpGeolocationStubToBean(IpGeolocationStub stub)
    {
        IpGeolocationBean bean = null;
        if(stub == null) {
            log.log(Level.FINE, "Null bean is returned.");
        } else {
            bean = new IpGeolocationBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setIpAddress(stub.getIpAddress());
            bean.setLocation(RealLatitudeLongitudeResourceUtil.convertRealLatitudeLongitudeStubToBean(stub.getLocation()));
            bean.setStatus(stub.getStatus());
        }
        return bean;
    }

    /**
     * Always returns a list, never null. A null list stub or a null inner list yields an empty
     * list, and each entry is converted in order, so a null entry stays null: [a, null, b] gives
     * [A, null, B].
     */
    public static List<IpGeolocationBean> convertIpGeolocationListStubToBeanList(IpGeolocationListStub listStub)
    {
        List<IpGeolocationBean> beanList = new ArrayList<IpGeolocationBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "Empty list is returned.");
        } else {
            for(IpGeolocationStub stub : listStub.getList()) {
                beanList.add(convertIpGeolocationStubToBean(stub));
            }
        }
        return beanList;
    }

}
