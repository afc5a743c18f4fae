/*
 * Exposes IP geolocation records over HTTP through JAX-RS annotations only; an implementing class
 * does the work and signals failure with BaseResourceException. The collection routes list records
 * or keys, search, count and fetch a guid subset. The guid routes read, replace or patch one
 * record, read a single field, or delete it, while a path-less DELETE removes by filter.
 */
package com.quavivel.ws.resource;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.stub.IpGeolocationStub;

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

public interface IpGeolocationResource
{
    /**
     * Query parameters the client leaves out bind as null because offset and count are boxed. The
     * cursor's text is converted into a StringCursor by JAX-RS's standard String constructor or
     * static factory lookup.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllIpGeolocations(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllIpGeolocationKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * The keys path takes the same search inputs as findIpGeolocations, and values repeats, so
     * ?values=a&values=b binds to [a, b].
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findIpGeolocationKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * The guids list comes from repeated query parameters and keeps their order.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getIpGeolocationKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;


    /**
     * Literal routes such as all, subset and count take priority over this template under JAX-RS
     * matching, so those words never reach this method.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getIpGeolocation(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * A stricter guid pattern applies here: only lowercase hex digits and hyphens. For example,
     * ab-12/ipAddress matches, while AB_12/ipAddress does not.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getIpGeolocation(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findIpGeolocations(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * This POST has no guid segment and creates from a body, whereas a POST to a guid path runs
     * the query-parameter update instead.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createIpGeolocation(IpGeolocationStub ipGeolocation) throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateIpGeolocation(@PathParam("guid") String guid, IpGeolocationStub ipGeolocation) throws BaseResourceException;

    /**
     * The user, ipAddress, location and status values all come from the query string as strings
     * rather than from the body.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateIpGeolocation(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("ipAddress") String ipAddress, @QueryParam("location") String location, @QueryParam("status") String status) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteIpGeolocation(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * This DELETE works on a filter, not a guid, and can reply in plain text as well as XML or
     * JSON.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteIpGeolocations(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
