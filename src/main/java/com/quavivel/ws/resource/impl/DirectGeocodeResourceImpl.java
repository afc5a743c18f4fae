/*
 * Serves stored DirectGeocode records over JAX-RS under /directGeocodes. Each handler passes its
 * arguments to the DirectGeocode service from ServiceManager, converts the beans it gets back to
 * stubs, and maps the outcome to an HTTP status. List reads pass a StringCursor into the service
 * and return its web-safe string with the page, so a caller can continue from there. Writes go the
 * other way: incoming stubs or JSON-string parameters become beans and structs before the service
 * call. Each handler catches any exception, logs it at WARNING and rethrows it as
 * BaseResourceException carrying the request's absolute path.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.AddressComponentStruct;
import com.quavivel.ws.DirectGeocode;
import com.quavivel.ws.bean.DirectGeocodeBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.DirectGeocodeResource;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.resource.util.AddressComponentStructResourceUtil;
import com.quavivel.ws.resource.util.LocationPointStructResourceUtil;
import com.quavivel.ws.stub.AddressComponentStructStub;
import com.quavivel.ws.stub.DirectGeocodeListStub;
import com.quavivel.ws.stub.DirectGeocodeStub;
import com.quavivel.ws.stub.LocationPointStructStub;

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

@Path("/directGeocodes")
public class DirectGeocodeResourceImpl extends BaseResourceImpl implements DirectGeocodeResource
{
    /**
     * Static so the static converters below can log through it as well as the request handlers.
     */
    private static final Logger log = Logger.getLogger(DirectGeocodeResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * The absolute request path, read once at construction. It is the context of every
     * BaseResourceException thrown here and the base of the Location returned by
     * createDirectGeocode.
     */
    private String resourceUri;

    public DirectGeocodeResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Returns one page of all records as a DirectGeocodeListStub. A null cursor is replaced by an
     * empty StringCursor so the service never receives null. The same object is read after the
     * call, so whatever position the service leaves in it becomes the cursor string sent with the
     * page.
     */
    @Override
    public Response getAllDirectGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // The result is iterated directly, so a null list from the service raises
            // NullPointerException, which the catch turns into BaseResourceException.
            List<DirectGeocode> beans = ServiceManager.getDirectGeocodeService().getAllDirectGeocodes(ordering, offset, count, forwardCursor);
            List<DirectGeocodeStub> stubs = new ArrayList<DirectGeocodeStub>();
            for(DirectGeocode bean : beans) {
                stubs.add(DirectGeocodeStub.convertBeanToStub(bean));
            }
            return Response.ok(new DirectGeocodeListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the DirectGeocode list.", ex);
            throw new BaseResourceException("Failed to get the DirectGeocode list.", ex, resourceUri);
        }
    }

    /**
     * Pages over keys only. The list is wrapped in an anonymous GenericEntity subclass so its
     * List<String> type survives erasure and a JSON writer can be chosen for it. The reply is a
     * bare array, so the cursor's end position is not returned here.
     */
    @Override
    public Response getAllDirectGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getDirectGeocodeService().getAllDirectGeocodeKeys(ordering, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the DirectGeocode key list.", ex);
            throw new BaseResourceException("Failed to get the DirectGeocode key list.", ex, resourceUri);
        }
    }

    /**
     * Filtered key listing. The filter, ordering, params/values, grouping and unique arguments go
     * to the service unchanged, and their meaning is decided there. As with
     * getAllDirectGeocodeKeys, the reply is a plain JSON array with no cursor.
     */
    @Override
    public Response findDirectGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getDirectGeocodeService().findDirectGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the DirectGeocode keys.", ex);
            throw new BaseResourceException("Failed to find the DirectGeocode keys.", ex, resourceUri);
        }
    }

    /**
     * Returns full records for the given guids, not just keys: each bean the service returns is
     * converted to a stub. The list stub gets a null cursor because this lookup takes no paging
     * arguments.
     */
    @Override
    public Response getDirectGeocodeKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<DirectGeocode> beans = ServiceManager.getDirectGeocodeService().getDirectGeocodes(guids);
            List<DirectGeocodeStub> stubs = new ArrayList<DirectGeocodeStub>();
            for(DirectGeocode bean : beans) {
                stubs.add(DirectGeocodeStub.convertBeanToStub(bean));
            }
            return Response.ok(new DirectGeocodeListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the DirectGeocode subset.", ex);
            throw new BaseResourceException("Failed to get the DirectGeocode subset.", ex, resourceUri);
        }
    }

    /**
     * Sends the service's count as plain text. A null count throws NullPointerException at
     * toString, and the catch converts it to BaseResourceException.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getDirectGeocodeService().getCount(filter, params, values, aggregate);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the DirectGeocode objects.", ex);
            throw new BaseResourceException("Failed to count the DirectGeocode objects.", ex, resourceUri);
        }
    }

    /**
     * A null bean from the service gives 404 rather than an error. A found record is converted to
     * a stub and returned with 200.
     */
    @Override
    public Response getDirectGeocode(String guid) throws BaseResourceException
    {
        try {
            DirectGeocode bean = ServiceManager.getDirectGeocodeService().getDirectGeocode(guid);
            if(bean == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(DirectGeocodeStub.convertBeanToStub(bean)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the DirectGeocode: guid = " + guid, ex);
            throw new BaseResourceException("Failed to get the DirectGeocode.", ex, resourceUri);
        }
    }

    /**
     * Returns a single field as plain text using its toString, so a structured value arrives in
     * its toString form. A null value gives 404.
     */
    @Override
    public Response getDirectGeocode(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getDirectGeocodeService().getDirectGeocode(guid, field);
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the DirectGeocode field: guid = " + guid + "; field = " + field, ex);
            throw new BaseResourceException("Failed to get the DirectGeocode field.", ex, resourceUri);
        }
    }

    /**
     * Filtered counterpart of getAllDirectGeocodes. It defaults the cursor the same way and
     * returns the cursor's state after the service call alongside the converted page.
     */
    @Override
    public Response findDirectGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<DirectGeocode> beans = ServiceManager.getDirectGeocodeService().findDirectGeocodes(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<DirectGeocodeStub> stubs = new ArrayList<DirectGeocodeStub>();
            for(DirectGeocode bean : beans) {
                stubs.add(DirectGeocodeStub.convertBeanToStub(bean));
            }
            return Response.ok(new DirectGeocodeListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the DirectGeocode objects.", ex);
            throw new BaseResourceException("Failed to find the DirectGeocode objects.", ex, resourceUri);
        }
    }

    /**
     * Converts the stub, lets the service store it, and answers 201 with the new guid as the text
     * body. The Location header is resourceUri plus "/" plus the guid, so a path ending in
     * /directGeocodes and guid g1 give a Location ending in /directGeocodes/g1. A null stub
     * converts to null and is passed to the service as is.
     */
    @Override
    public Response createDirectGeocode(DirectGeocodeStub directGeocode) throws BaseResourceException
    {
        try {
            DirectGeocodeBean bean = convertDirectGeocodeStubToBean(directGeocode);
            String guid = ServiceManager.getDirectGeocodeService().createDirectGeocode(bean);
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the DirectGeocode.", ex);
            throw new BaseResourceException("Failed to create the DirectGeocode.", ex, resourceUri);
        }
    }

    @Override
    public Response updateDirectGeocode(String guid, DirectGeocodeStub directGeocode) throws BaseResourceException
    {
        try {
            // The path guid overwrites any guid in the body, so the update targets the record
            // named in the URL. This changes the stub object that was passed in.
            if(directGeocode != null) {
                directGeocode.setGuid(guid);
            }
            DirectGeocodeBean bean = convertDirectGeocodeStubToBean(directGeocode);
            Boolean suc = ServiceManager.getDirectGeocodeService().updateDirectGeocode(bean);
            // Boolean.TRUE.equals treats both false and null as "not updated", so either gives 404
            // and a null result is never unboxed.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the DirectGeocode: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the DirectGeocode.", ex, resourceUri);
        }
    }

    /**
     * Field-by-field update in which structured values arrive as JSON strings. Each
     * addressComponents entry and the location are parsed into stubs before the service call. Any
     * parsing exception ends up as BaseResourceException.
     */
    @Override
    public Response updateDirectGeocode(String guid, String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String reverseGeocode, String inputAddress, String type, String type1, String type2, String formattedAddress, List<String> addressComponents, String geometry, String locationType, String location) throws BaseResourceException
    {
        try {
            List<AddressComponentStruct> addressComponentsStubs = null;
            // A null list stays null rather than becoming empty, so the service can tell "not
            // given" from "given as empty".
            if(addressComponents != null) {
                addressComponentsStubs = new ArrayList<AddressComponentStruct>();
                for(String json : addressComponents) {
                    addressComponentsStubs.add(AddressComponentStructStub.fromJsonString(json));
                }
            }
            // Location is parsed only when supplied; a null argument reaches the service as a null
            // struct.
            LocationPointStructStub locationStub = (location == null) ? null : LocationPointStructStub.fromJsonString(location);
            Boolean suc = ServiceManager.getDirectGeocodeService().updateDirectGeocode(guid, queryType, queryGuid, geocodeService, queryUrl, dataFormat, inputComponents, language, region, sensorUsed, statusCode, outputContent, status, refreshedTime, reverseGeocode, inputAddress, type, type1, type2, formattedAddress, addressComponentsStubs, geometry, locationType, locationStub);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the DirectGeocode: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the DirectGeocode.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteDirectGeocode(String guid) throws BaseResourceException
    {
        try {
            // 204 only when the service reports true; false or null gives 404.
            Boolean suc = ServiceManager.getDirectGeocodeService().deleteDirectGeocode(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the DirectGeocode: guid = " + guid, ex);
            throw new BaseResourceException("Failed to delete the DirectGeocode.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteDirectGeocodes(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Bulk delete by filter. The service's count of removed records is sent as text, and a
            // null count fails the same way as in getCount.
            Long count = ServiceManager.getDirectGeocodeService().deleteDirectGeocodes(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the DirectGeocode objects.", ex);
            throw new BaseResourceException("Failed to delete the DirectGeocode objects.", ex, resourceUri);
        }
    }


    /**
     * Copies each stub property onto a new DirectGeocodeBean and returns null for a null stub.
     * Address components are converted one at a time through AddressComponentStructResourceUtil,
     * and location through LocationPointStructResourceUtil. The method is public and static so it
     * can be used without a resource instance.
     */
    public static DirectGeocodeBean convertDirectGeocodeStubToBean(DirectGeocodeStub stub)
    {
        DirectGeocodeBean bean = null;
        if(stub == null) {
            log.log(Level.FINE, "Null bean is returned.");
        } else {
            bean = new DirectGeocodeBean();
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
            bean.setReverseGeocode(stub.getReverseGeocode());
            bean.setInputAddress(stub.getInputAddress());
            bean.setType(stub.getType());
            bean.setType1(stub.getType1());
            bean.setType2(stub.getType2());
            bean.setFormattedAddress(stub.getFormattedAddress());
            // Absent components stay null on the bean instead of becoming an empty list.
            List<AddressComponentStruct> addressComponentsBeans = null;
            if(stub.getAddressComponents() != null) {
                addressComponentsBeans = new ArrayList<AddressComponentStruct>();
                for(AddressComponentStruct elem : stub.getAddressComponents()) {
                    addressComponentsBeans.add(AddressComponentStructResourceUtil.convertAddressComponentStructStubToBean(elem));
                }
            }
            bean.setAddressComponents(addressComponentsBeans);
            bean.setGeometry(stub.getGeometry());
            bean.setLocationType(stub.getLocationType());
            bean.setLocation(LocationPointStructResourceUtil.convertLocationPointStructStubToBean(stub.getLocation()));
        }
        return bean;
    }

    /**
     * Never returns null: a null list stub, or one with a null list, yields an empty list. A null
     * element inside the list becomes a null entry, because convertDirectGeocodeStubToBean returns
     * null for it.
     */
    public static List<DirectGeocodeBean> convertDirectGeocodeListStubToBeanList(DirectGeocodeListStub listStub)
    {
        List<DirectGeocodeBean> beanList = new ArrayList<DirectGeocodeBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "Empty list is returned.");
        } else {
            for(DirectGeocodeStub stub : listStub.getList()) {
                beanList.add(convertDirectGeocodeStubToBean(stub));
            }
        }
        return beanList;
    }

}
