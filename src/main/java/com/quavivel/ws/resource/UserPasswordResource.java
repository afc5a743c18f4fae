/*
 * Declares JAX-RS routes for user-password records. The read routes list all records or only keys,
 * search by filter, fetch a key subset, count, and fetch one record or one of its fields. The
 * write routes create, replace, update from query parameters and delete. Each method returns a raw
 * Response and may throw BaseResourceException, which leaves the status and body to the
 * implementing class. The list and search routes share offset, count and cursor paging, and every
 * path here is relative to wherever the implementation is mounted.
 */
package com.quavivel.ws.resource;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.stub.UserPasswordStub;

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

public interface UserPasswordResource
{
    /**
     * JAX-RS matching ranks paths with more literal characters first, so the literal "all" wins
     * over the "{guid}" template. GET .../all therefore lands here and not in getUserPassword with
     * guid "all". An omitted offset or count arrives as null.
     */
    @GET
    @Path("all")    // subresource.. search.
    @Produces( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response getAllUserPasswords(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;


    /**
     * The cursor is built from the raw query string. JAX-RS allows this only if StringCursor has a
     * String constructor or a static valueOf or fromString.
     */
    @GET
    @Path("allkeys")    // subresource.. search.
    @Produces( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response getAllUserPasswordKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * A repeated parameter, as in ?values=a&values=b, fills values with two entries in order. An
     * absent unique arrives as null, not false.
     */
    @GET
    @Path("keys")    // subresource.. search.
    @Produces( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response findUserPasswordKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * If no guids parameter is given, the list is empty rather than null.
     */
    @GET
    @Path("subset")     // subresource.. search.
    @Produces( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response getUserPasswordKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    @GET
    @Path("count")    // subresource.. search.
    @Produces( { MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;




    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response getUserPassword(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * This guid pattern is narrower, allowing only lowercase hex and hyphens. So
     * .../ab12-cd/status routes here, but .../AB_12/status matches neither this route nor the
     * one-segment route, which cannot span a slash.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces( { MediaType.TEXT_PLAIN,  MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response getUserPassword(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;



    @GET
    @Produces( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response findUserPasswords(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @POST
    @Consumes( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response createUserPassword(UserPasswordStub userPassword) throws BaseResourceException;


    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response updateUserPassword(@PathParam("guid") String guid, UserPasswordStub userPassword) throws BaseResourceException;

    /**
     * Every field comes from a query parameter, since no body parameter is bound. An omitted
     * parameter arrives as null, including resetRequired and the Long times. userAdmin maps to the
     * key "admin" and userGuid to the key "user".
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes( { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response updateUserPassword(@PathParam("guid") String guid, @QueryParam("admin") String userAdmin, @QueryParam("user") String userGuid, @QueryParam("username") String username, @QueryParam("email") String email, @QueryParam("openId") String openId, @QueryParam("password") String password, @QueryParam("resetRequired") Boolean resetRequired, @QueryParam("challengeQuestion") String challengeQuestion, @QueryParam("challengeAnswer") String challengeAnswer, @QueryParam("status") String status, @QueryParam("lastResetTime") Long lastResetTime, @QueryParam("expirationTime") Long expirationTime) throws BaseResourceException;


    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    public Response deleteUserPassword(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * DELETE on the root, with no guid, removes records by filter instead of by key.
     */
    @DELETE
    @Produces( { MediaType.TEXT_PLAIN,  MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    public Response deleteUserPasswords(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
