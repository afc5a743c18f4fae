/*
 * Serves GeoPlace records under the geoPlaces path by delegating each HTTP operation to the
 * GeoPlace service obtained from ServiceManager. Service results arrive as GeoPlace objects and
 * are wrapped as GeoPlaceStub or GeoPlaceListStub entities, while request bodies are turned into
 * GeoPlaceBean objects through convertGeoPlaceStubToBean. Paged listings and searches hand a
 * StringCursor to the service and echo its web-safe string so clients can ask for the next page.
 * All endpoints convert any exception into a logged WARNING plus a BaseResourceException carrying
 * the request path, and the single-record methods add the guid, and the field where there is one,
 * to the log text.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.GeoPlace;
import com.quavivel.ws.bean.GeoPlaceBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.GeoPlaceResource;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.stub.GeoPlaceListStub;
import com.quavivel.ws.stub.GeoPlaceStub;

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

@Path("/geoPlaces")
public class GeoPlaceResourceImpl extends BaseResourceImpl implements GeoPlaceResource
{
    private static final Logger log = Logger.getLogger(GeoPlaceResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Request's absolute path, computed in the constructor; used both as the context of thrown
     * BaseResourceExceptions and as the prefix of the Location URI returned by createGeoPlace.
     */
    private String resourceUri;

    /**
     * Context objects come from the JAX-RS runtime; only uriInfo is read here, to fix resourceUri
     * before any endpoint runs.
     */
    public GeoPlaceResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    @Override
    public Response getAllGeoPlaces(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // Substitutes an empty cursor when the client sent none, so paging always starts from
            // the beginning and getWebSafeString has an object to read.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // The cursor goes to the service by reference and is read back after the call, so the
            // service's final position is what the client receives.
            List<GeoPlace> beans = ServiceManager.getGeoPlaceService().getAllGeoPlaces(ordering, offset, count, forwardCursor);
            List<GeoPlaceStub> stubs = new ArrayList<GeoPlaceStub>();
            for(GeoPlace bean : beans) {
                stubs.add(GeoPlaceStub.convertBeanToStub(bean));
            }
            // Each GeoPlace is converted one by one, keeping service order; the cursor string
            // rides along in the list stub.
            return Response.ok(new GeoPlaceListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the GeoPlace list.", ex);
            throw new BaseResourceException("Failed to get the GeoPlace list.", ex, resourceUri);
        }
    }

    @Override
    public Response getAllGeoPlaceKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getGeoPlaceService().getAllGeoPlaceKeys(ordering, offset, count, forwardCursor);
            // Wrapping the list in an anonymous GenericEntity keeps its List<String> type at
            // runtime for JSON serialization; the key list is returned without a cursor token.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the GeoPlace key list.", ex);
            throw new BaseResourceException("Failed to get the GeoPlace key list.", ex, resourceUri);
        }
    }

    @Override
    public Response findGeoPlaceKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // Search counterpart of getAllGeoPlaceKeys; filter, params with values, grouping and
            // unique pass straight through to the service.
            List<String> keys = ServiceManager.getGeoPlaceService().findGeoPlaceKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the GeoPlace keys.", ex);
            throw new BaseResourceException("Failed to find the GeoPlace keys.", ex, resourceUri);
        }
    }

    @Override
    public Response getGeoPlaceKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Fetches the records for the supplied guid list and returns them as full stubs; the
            // list stub is built with a null cursor because this lookup is not paged.
            List<GeoPlace> beans = ServiceManager.getGeoPlaceService().getGeoPlaces(guids);
            List<GeoPlaceStub> stubs = new ArrayList<GeoPlaceStub>();
            for(GeoPlace bean : beans) {
                stubs.add(GeoPlaceStub.convertBeanToStub(bean));
            }
            return Response.ok(new GeoPlaceListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the GeoPlace subset.", ex);
            throw new BaseResourceException("Failed to get the GeoPlace subset.", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getGeoPlaceService().getCount(filter, params, values, aggregate);
            // The service total is written as plain text, e.g. 7 gives the body "7"; a null total
            // fails inside the try and is reported as the wrapped exception.
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the GeoPlace objects.", ex);
            throw new BaseResourceException("Failed to count the GeoPlace objects.", ex, resourceUri);
        }
    }

    @Override
    public Response getGeoPlace(String guid) throws BaseResourceException
    {
        try {
            GeoPlace bean = ServiceManager.getGeoPlaceService().getGeoPlace(guid);
            // An absent record is answered with 404 and is neither logged nor wrapped.
            if(bean == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(GeoPlaceStub.convertBeanToStub(bean)).build();
        } catch(Exception ex) {
            // The guid goes into the log text so a failing lookup can be traced to its record; the
            // thrown exception message stays generic.
            log.log(Level.WARNING, "Failed to get the GeoPlace: guid = " + guid, ex);
            throw new BaseResourceException("Failed to get the GeoPlace.", ex, resourceUri);
        }
    }

    @Override
    public Response getGeoPlace(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getGeoPlaceService().getGeoPlace(guid, field);
            // A null field value yields 404; otherwise the value's toString is returned as plain
            // text, e.g. a rating of 4.5 becomes "4.5".
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the GeoPlace field: guid = " + guid + "; field = " + field, ex);
            throw new BaseResourceException("Failed to get the GeoPlace field.", ex, resourceUri);
        }
    }

    @Override
    public Response findGeoPlaces(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // Same flow as getAllGeoPlaces with the search arguments added; the cursor is again
            // updated by the service and echoed back.
            List<GeoPlace> beans = ServiceManager.getGeoPlaceService().findGeoPlaces(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<GeoPlaceStub> stubs = new ArrayList<GeoPlaceStub>();
            for(GeoPlace bean : beans) {
                stubs.add(GeoPlaceStub.convertBeanToStub(bean));
            }
            return Response.ok(new GeoPlaceListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find the GeoPlace objects.", ex);
            throw new BaseResourceException("Failed to find the GeoPlace objects.", ex, resourceUri);
        }
    }

    @Override
    public Response createGeoPlace(GeoPlaceStub geoPlace) throws BaseResourceException
    {
        try {
            // A null body produces a null bean, which still reaches the service.
            GeoPlaceBean bean = convertGeoPlaceStubToBean(geoPlace);
            String guid = ServiceManager.getGeoPlaceService().createGeoPlace(bean);
            // Joins the request path and the new guid with a slash, e.g. .../geoPlaces plus p7
            // gives .../geoPlaces/p7, for the 201 Location; the guid is also the plain-text body.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the GeoPlace.", ex);
            throw new BaseResourceException("Failed to create the GeoPlace.", ex, resourceUri);
        }
    }

    @Override
    public Response updateGeoPlace(String guid, GeoPlaceStub geoPlace) throws BaseResourceException
    {
        try {
            if(geoPlace != null) {
                // Forces the body's guid to the one in the path so the URL selects the record; a
                // null body skips this and is passed on as a null bean.
                geoPlace.setGuid(guid);
            }
            GeoPlaceBean bean = convertGeoPlaceStubToBean(geoPlace);
            Boolean suc = ServiceManager.getGeoPlaceService().updateGeoPlace(bean);
            // TRUE gives 204 No Content; FALSE or null from the service both give 404.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the GeoPlace: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the GeoPlace.", ex, resourceUri);
        }
    }

    @Override
    public Response updateGeoPlace(String guid, String name, String description, String category, String subCategory, List<String> categories, String queryType, String queryGuid, String placeService, String placeId, String icon, Double rating, String vicinity, String status, Long refreshedTime) throws BaseResourceException
    {
        try {
            // Fields are passed positionally, so their order must match the service method
            // exactly; many are Strings, so a swapped pair would still compile and write values to
            // the wrong fields.
            Boolean suc = ServiceManager.getGeoPlaceService().updateGeoPlace(guid, name, description, category, subCategory, categories, queryType, queryGuid, placeService, placeId, icon, rating, vicinity, status, refreshedTime);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the GeoPlace: guid = " + guid, ex);
            throw new BaseResourceException("Failed to update the GeoPlace.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteGeoPlace(String guid) throws BaseResourceException
    {
        try {
            // 204 only when the service returns TRUE; any other result, including null, is
            // reported as 404.
            Boolean suc = ServiceManager.getGeoPlaceService().deleteGeoPlace(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the GeoPlace: guid = " + guid, ex);
            throw new BaseResourceException("Failed to delete the GeoPlace.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteGeoPlaces(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Removes every record matching the filter and returns the service's deleted count as
            // plain text.
            Long count = ServiceManager.getGeoPlaceService().deleteGeoPlaces(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the GeoPlace objects.", ex);
            throw new BaseResourceException("Failed to delete the GeoPlace objects.", ex, resourceUri);
        }
    }


    /**
     * Builds a new bean field by field from the stub, fifteen values in all, guid included; a null
     * stub returns null after a FINE log entry.
     */
    public static GeoPlaceBean convertGeoPlaceStubToBean(GeoPlaceStub stub)
    {
        GeoPlaceBean bean = null;
        if(stub == null) {
            log.log(Level.FINE, "Null bean is returned.");
        } else {
            bean = new GeoPlaceBean();
            bean.setGuid(stub.getGuid());
            bean.setName(stub.getName());
            bean.setDescription(stub.getDescription());
            bean.setCategory(stub.getCategory());
            bean.setSubCategory(stub.getSubCategory());
            bean.setCategories(stub.getCategories());
            bean.setQueryType(stub.getQueryType());
            bean.setQueryGuid(stub.getQueryGuid());
            bean.setPlaceService(stub.getPlaceService());
            bean.setPlaceId(stub.getPlaceId());
            bean.setIcon(stub.getIcon());
            bean.setRating(stub.getRating());
            bean.setVicinity(stub.getVicinity());
            bean.setStatus(stub.getStatus());
            bean.setRefreshedTime(stub.getRefreshedTime());
        }
        return bean;
    }

    /**
     * Never returns null: a missing list stub or inner list gives an empty list, and each element
     * is converted in order, so null stubs become null entries.
     */
    public static List<GeoPlaceBean> convertGeoPlaceListStubToBeanList(GeoPlaceListStub listStub)
    {
        List<GeoPlaceBean> beanList = new ArrayList<GeoPlaceBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "Empty list is returned.");
        } else {
            for(GeoPlaceStub stub : listStub.getList()) {
                beanList.add(convertGeoPlaceStubToBean(stub));
            }
        }
        return beanList;
    }

}
