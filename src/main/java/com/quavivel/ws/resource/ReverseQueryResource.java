/*
 * Declares the JAX-RS contract for ReverseQuery records. Each method maps an HTTP verb and a path
 * under the resource root to one operation, and an implementing class supplies the behavior and
 * builds the Response. Reads come in three shapes: whole records (all, the root GET, a single
 * guid), keys only (allkeys, keys, subset), and counts or single field values. Listing and search
 * methods share the same paging trio of offset, count and a StringCursor. Search, count and bulk
 * delete share the filter, params and values triple. Writes are a POST create with a stub body, a
 * PUT update with a stub body, a POST update driven by query parameters, and deletes by guid or by
 * filter.
 */
package com.quavivel.ws.resource;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.stub.ReverseQueryStub;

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
 * Literal segments such as all, allkeys, keys, subset and count also fit the guid pattern, but
 * JAX-RS ranks templates with more literal characters first, so those requests reach their own
 * methods rather than the single-record GET. The field route admits only lowercase hex digits and
 * hyphens in the guid, a narrower set than the other guid routes allow. Query parameters typed
 * Long, Integer or Boolean arrive as null when omitted, and the List parameters arrive empty, so
 * implementations can tell an absent value from zero or false. A StringCursor query value must be
 * convertible from a String under JAX-RS parameter rules.
 */
public interface ReverseQueryResource
{


    // Returns all ReverseQuery records.
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllReverseQueries(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    // Returns all ReverseQuery keys (i.e., all GUIDs).
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllReverseQueryKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    // Returns the ReverseQuery keys that match the given criteria.
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findReverseQueryKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    // Returns a subset ReverseQuery keys if matching keys are found.
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getReverseQueryKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    // Returns the count of the ReverseQuery records that match the given filter criteria.
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // Returns a ReverseQuery (or some entities depending on the type of query) matching the given guid.
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getReverseQuery(@PathParam("guid") String guid) throws BaseResourceException;

    // Returns the field value if field is given.
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getReverseQuery(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    // Queries for all ReverseQueries.
    @GET
    @Produces({"application/xml", "application/json"})
    Response findReverseQueries(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    // Creates a new ReverseQuery.
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createReverseQuery(ReverseQueryStub reverseQuery) throws BaseResourceException;

    // Updates an existing ReverseQuery.
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateReverseQuery(@PathParam("guid") String guid, ReverseQueryStub stub) throws BaseResourceException;

    // POST-based update!
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateReverseQuery(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("requestUrl") String requestUrl, @QueryParam("dataFormat") String dataFormat, @QueryParam("language") String language, @QueryParam("sensorUsed") Boolean sensorUsed, @QueryParam("queryStatus") Integer queryStatus, @QueryParam("result") String result, @QueryParam("note") String note, @QueryParam("referrerInfo") String referrerInfo, @QueryParam("status") String status, @QueryParam("deferred") Boolean deferred, @QueryParam("inputGeocode") String inputGeocode, @QueryParam("region") String region, @QueryParam("inputComponents") List<String> inputComponents) throws BaseResourceException;

    // Deletes the ReverseQuery with the given guid.
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteReverseQuery(@PathParam("guid") String guid) throws BaseResourceException;

    // Deletes ReverseQueries matching the given filter criteria.
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteReverseQueries(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
