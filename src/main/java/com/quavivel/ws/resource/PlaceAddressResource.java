/*
 * Declares the JAX-RS HTTP contract for place-address records through annotations only, with no
 * behavior. It covers paged listing of records or keys, lookup by a set of guids, counting,
 * fetching one record or one of its fields, creation, two forms of update, and deletion of one
 * record or of filtered matches. Each method declares BaseResourceException. An omitted scalar
 * query parameter arrives as null because all of them are boxed, and an omitted List parameter
 * arrives empty.
 */
package com.quavivel.ws.resource;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.stub.PlaceAddressStub;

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
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * The literal paths all, allkeys, keys, subset and count also fit the guid pattern. JAX-RS ranks
 * paths with more literal characters first, so a GET on count reaches getCount, not
 * getPlaceAddress.
 */
public interface PlaceAddressResource
{
    // Note the query parameters are all objectified below.
    
    
    // Get all... with "pagination"....
    @GET @Path("all")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllPlaceAddresses(@QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    // Get all keys only... with "pagination"....
    @GET @Path("allkeys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllPlaceAddressKeys(@QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    // Find keys only... basically that meet the filter/ordering/params/grouping criteria.
    @GET @Path("keys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findPlaceAddressKeys(@QueryParam("filter") String filter, 
            @QueryParam("ordering") String ordering, 
            @QueryParam("params") String params, 
            @QueryParam("values") List<String> values, 
            @QueryParam("grouping") String grouping,
            @QueryParam("unique") Boolean unique,
            @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    // Get a subset of items... given a set of keys (guids).
    @GET @Path("subset")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getPlaceAddressKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    @GET @Path("count")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * Accepts letters of either case, digits, hyphen and underscore, so Ab_12 matches here; a
     * second segment after a slash routes to the overload below.
     */
    @GET @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getPlaceAddress(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * This guid pattern allows only lowercase hex digits and hyphens, so Ab_12 cannot reach the
     * field lookup even though the whole-record GET takes it. field must start with a letter or
     * underscore, and a request that fits neither method gets 404 Not Found from JAX-RS.
     */
    @GET @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getPlaceAddress(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    /**
     * A GET on the root with no segment. cursor is built from its query text through a String
     * constructor or a static valueOf or fromString on StringCursor, one of which JAX-RS needs in
     * order to bind it.
     */
    @GET
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findPlaceAddresses(@QueryParam("filter") String filter, 
            @QueryParam("ordering") String ordering, 
            @QueryParam("params") String params, 
            @QueryParam("values") List<String> values, 
            @QueryParam("grouping") String grouping, 
            @QueryParam("unique") Boolean unique,
            @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * POST with no guid creates a record, and its body is read as XML or JSON according to the
     * request Content-Type; a POST that carries a guid segment goes to updatePlaceAddress instead.
     */
    @POST
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response createPlaceAddress(PlaceAddressStub placeAddress) throws BaseResourceException;

    @PUT @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updatePlaceAddress(@PathParam("guid") String guid, PlaceAddressStub placeAddress) throws BaseResourceException;

    /**
     * Each field is its own query parameter, so a client may leave any of them out. An omitted one
     * arrives as null, refreshedTime included because it is a Long, and the implementation decides
     * what null means.
     */
    @POST @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updatePlaceAddress(@PathParam("guid") String guid,
            @QueryParam("geoPlaceGuid") String geoPlaceGuid,
            @QueryParam("name") String name,
            @QueryParam("description") String description,
            @QueryParam("category") String category,
            @QueryParam("subCategory") String subCategory,
            @QueryParam("placeService") String placeService,
            @QueryParam("placeId") String placeId,
            @QueryParam("address") String address,
            @QueryParam("language") String language,
            @QueryParam("region") String region,
            @QueryParam("status") String status,
            @QueryParam("refreshedTime") Long refreshedTime) throws BaseResourceException;

    @DELETE @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deletePlaceAddress(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Takes only the matching criteria, with no ordering, offset, count or cursor, and unlike the
     * single delete it declares response media types, text/plain among them.
     */
    @DELETE
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response deletePlaceAddresses(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;


}
