/*
 * Exposes records carried as DirectGeocodeStub over JAX-RS, so that HTTP methods and paths select
 * an operation and each operation answers with a Response or throws BaseResourceException. GET
 * covers paged listing, search for records or keys, guid subsets, counts and single-record or
 * single-field reads. POST and PUT handle creation and updates, and DELETE removes one record or a
 * filtered set. The field-by-field POST update is the widest here, taking scalar fields, the
 * repeated list parameters inputComponents and addressComponents, and refreshedTime as a Long.
 */
package com.quavivel.ws.resource;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.stub.DirectGeocodeStub;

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

/**
 * DirectGeocode Resource (interface).
 *
 */
public interface DirectGeocodeResource
{

    /**
     * The allkeys variant below takes identical paging parameters, so a client can page keys and
     * full records with the same offset, count and cursor values.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllDirectGeocodes(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllDirectGeocodeKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Each values entry becomes its own list element, as in ?values=x&values=y, which gives two
     * elements. With none sent, the list is empty rather than null.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findDirectGeocodeKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Each guid is sent as a separate guids parameter, as in ?guids=a1&guids=b2.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getDirectGeocodeKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * Count takes no ordering or paging parameters and uses the same filter trio as search, so a
     * count and a search with equal filter, params and values describe the same set.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * A request to count, all or keys is routed to the literal endpoints above, because JAX-RS
     * prefers templates with more literal characters.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getDirectGeocode(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * For a path such as 0f3a-9c/location, the guid must consist of lowercase hex and hyphens and
     * the field of an identifier-like name. Any guid that contains letters beyond f or uppercase
     * letters does not reach this method.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getDirectGeocode(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;


    @GET
    @Produces({"application/xml", "application/json"})
    Response findDirectGeocodes(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Create and the field-by-field update are both POST requests, and they are told apart only by
     * whether a guid segment follows the root.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createDirectGeocode(DirectGeocodeStub directGeocode) throws BaseResourceException;

    /**
     * The full DirectGeocodeStub arrives in the body, while the guid comes from the path.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateDirectGeocode(@PathParam("guid") String guid, DirectGeocodeStub directGeocode) throws BaseResourceException;

    // Field-by-field update, with the values passed as query parameters.
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateDirectGeocode(@PathParam("guid") String guid, @QueryParam("queryType") String queryType, @QueryParam("queryGuid") String queryGuid, @QueryParam("geocodeService") String geocodeService, @QueryParam("queryUrl") String queryUrl, @QueryParam("dataFormat") String dataFormat, @QueryParam("inputComponents") List<String> inputComponents, @QueryParam("language") String language, @QueryParam("region") String region, @QueryParam("sensorUsed") Boolean sensorUsed, @QueryParam("statusCode") String statusCode, @QueryParam("outputContent") String outputContent, @QueryParam("status") String status, @QueryParam("refreshedTime") Long refreshedTime, @QueryParam("reverseGeocode") String reverseGeocode, @QueryParam("inputAddress") String inputAddress, @QueryParam("type") String type, @QueryParam("type1") String type1, @QueryParam("type2") String type2, @QueryParam("formattedAddress") String formattedAddress, @QueryParam("addressComponents") List<String> addressComponents, @QueryParam("geometry") String geometry, @QueryParam("locationType") String locationType, @QueryParam("location") String location) throws BaseResourceException;

    /**
     * This method deletes the single record whose guid appears in the path.
     */
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteDirectGeocode(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Because this DELETE has no path, it answers at the root and removes every record matched by
     * filter, params and values.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteDirectGeocodes(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;


}
