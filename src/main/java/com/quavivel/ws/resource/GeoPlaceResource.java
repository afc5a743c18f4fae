/*
 * Declares, as JAX-RS annotations, the HTTP contract for geo place records, leaving every result
 * to an implementing class that may throw BaseResourceException. Clients page through records or
 * keys, search by filter, count, fetch one record or one field by guid, and create, update or
 * delete records. Updates either replace a record from an XML or JSON body via PUT, or POST
 * individual fields as query parameters to the same guid path.
 */
package com.quavivel.ws.resource;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.stub.GeoPlaceStub;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

public interface GeoPlaceResource
{
    /**
     * Ordering, offset, count and cursor are all optional query parameters. JAX-RS builds the
     * StringCursor from its query text through a String constructor or a static valueOf/fromString
     * method.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllGeoPlaces(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllGeoPlaceKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findGeoPlaceKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * The guids parameter is repeated, for example ?guids=x&guids=y, and JAX-RS gathers the values
     * into a list in that order.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getGeoPlaceKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * The filter inputs match those of findGeoPlaces, and aggregate adds a raw string on top of
     * them.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;


    /**
     * Fixed segments such as all or count have more literal characters than this template, so
     * JAX-RS routes them to the endpoints above even though they fit the guid pattern.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getGeoPlace(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The guid pattern here allows only lowercase hex digits and hyphens, which is stricter than
     * getGeoPlace. The field name must start with a letter or an underscore, so 9name is rejected.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getGeoPlace(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findGeoPlaces(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @POST
    @Consumes({"application/xml", "application/json"})
    Response createGeoPlace(GeoPlaceStub geoPlace) throws BaseResourceException;

    /**
     * PUT replaces a record from a body at a guid path, while the POST below reaches the same path
     * with fields in the query string. The HTTP method decides which one runs.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateGeoPlace(@PathParam("guid") String guid, GeoPlaceStub geoPlace) throws BaseResourceException;

    /**
     * The categories parameter repeats and arrives as a list. Rating is a Double and refreshedTime
     * is a Long, so both are null when omitted.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateGeoPlace(@PathParam("guid") String guid, @QueryParam("name") String name, @QueryParam("description") String description, @QueryParam("category") String category, @QueryParam("subCategory") String subCategory, @QueryParam("categories") List<String> categories, @QueryParam("queryType") String queryType, @QueryParam("queryGuid") String queryGuid, @QueryParam("placeService") String placeService, @QueryParam("placeId") String placeId, @QueryParam("icon") String icon, @QueryParam("rating") Double rating, @QueryParam("vicinity") String vicinity, @QueryParam("status") String status, @QueryParam("refreshedTime") Long refreshedTime) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteGeoPlace(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * This path-less DELETE selects records by filter, params and values rather than by a single
     * guid.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteGeoPlaces(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
