/*
 * Declares the JAX-RS contract for user records and matches the password and setting resources
 * route for route: search, key listing, counting, fetch by key or field, create, full and partial
 * update, and single or filtered delete. The path template and HTTP method decide the routing. On
 * the root, GET searches, POST creates and DELETE bulk-deletes. On a guid segment, GET, PUT, POST
 * and DELETE act on one record, and each method returns a raw Response.
 */
package com.quavivel.ws.resource;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.stub.UserStub;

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

public interface UserResource
{
    @GET
    @Path("all")    // subresource.. search.
    @Produces( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response getAllUsers(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;


    @GET
    @Path("allkeys")    // subresource.. search.
    @Produces( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response getAllUserKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("keys")    // subresource.. search.
    @Produces( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response findUserKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("subset")     // subresource.. search.
    @Produces( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response getUserKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * In JAX-RS matching the literal "count" segment wins over the guid template. As a result, a
     * user whose guid is literally "count" cannot be read through getUser.
     */
    @GET
    @Path("count")    // subresource.. search.
    @Produces( { MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;




    /**
     * Matches one path segment of letters, digits, hyphens or underscores. The literal routes such
     * as "all" and "keys" are taken first.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response getUser(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Field lookup accepts only guids made of lowercase hex and hyphens. A guid that getUser
     * accepts, for example "Ab_9", can be read whole but not by field.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces( { MediaType.TEXT_PLAIN,  MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response getUser(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;



    /**
     * Takes the same search inputs as findUserKeys but is served at the bare root. offset is a
     * Long and count an Integer, and both are null when omitted.
     */
    @GET
    @Produces( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response findUsers(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Takes the user from an XML or JSON body. JAX-RS rejects a body of any other media type
     * before this method runs.
     */
    @POST
    @Consumes( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response createUser(UserStub user) throws BaseResourceException;


    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response updateUser(@PathParam("guid") String guid, UserStub user) throws BaseResourceException;

    /**
     * Every field is optional and comes from a query parameter, and an omitted one arrives as
     * null. So surrogate and obsolete are null rather than false, and the three Long times are
     * null rather than zero. geoPoint is taken as a plain string and is not parsed at this layer.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response updateUser(@PathParam("guid") String guid, @QueryParam("managerApp") String managerApp, @QueryParam("appAcl") Long appAcl, @QueryParam("gaeApp") String gaeApp, @QueryParam("aeryId") String aeryId, @QueryParam("sessionId") String sessionId, @QueryParam("ancestorGuid") String ancestorGuid, @QueryParam("name") String name, @QueryParam("usercode") String usercode, @QueryParam("username") String username, @QueryParam("nickname") String nickname, @QueryParam("avatar") String avatar, @QueryParam("email") String email, @QueryParam("openId") String openId, @QueryParam("gaeUser") String gaeUser, @QueryParam("entityType") String entityType, @QueryParam("surrogate") Boolean surrogate, @QueryParam("obsolete") Boolean obsolete, @QueryParam("timeZone") String timeZone, @QueryParam("location") String location, @QueryParam("streetAddress") String streetAddress, @QueryParam("geoPoint") String geoPoint, @QueryParam("ipAddress") String ipAddress, @QueryParam("referer") String referer, @QueryParam("status") String status, @QueryParam("emailVerifiedTime") Long emailVerifiedTime, @QueryParam("openIdVerifiedTime") Long openIdVerifiedTime, @QueryParam("authenticatedTime") Long authenticatedTime) throws BaseResourceException;


    /**
     * Uses the same guid pattern as getUser and declares no response type.
     */
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    public Response deleteUser(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * values binds as a list from repeated values parameters. If none are given the list is empty,
     * not null.
     */
    @DELETE
    @Produces( { MediaType.TEXT_PLAIN,  MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response deleteUsers(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
