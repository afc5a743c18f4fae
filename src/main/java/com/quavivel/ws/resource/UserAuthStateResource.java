/*
 * Declares the JAX-RS contract for UserAuthState records, with the same layout as the other
 * resource interfaces. It covers reads of full records, keys only, counts and single field values,
 * plus create, two kinds of update and two kinds of delete. Record reads and key reads both accept
 * ordering, with offset, count and a StringCursor for paging, and the find variants add filter,
 * params, values, grouping and unique. The POST on a guid path updates from query parameters
 * alone, one per stored property, ranging from provider and user identity through session and
 * token values to three Long timestamps. The PUT on the same path takes a full stub body instead.
 */
package com.quavivel.ws.resource;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.stub.UserAuthStateStub;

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
 * Routing rules the implementation relies on: a POST to the root creates a record from the body,
 * while a POST to a guid path updates one. A DELETE to the root is the bulk form, taking filter,
 * params and values instead of a guid. The literal paths all, allkeys, keys, subset and count win
 * over the guid template because JAX-RS prefers templates with more literal characters. A guid
 * with uppercase letters or underscores matches the single-record routes but not the field route,
 * whose pattern allows only lowercase hex digits and hyphens. Omitted wrapper-typed parameters
 * such as firstAuthTime or unique reach the method as null.
 */
public interface UserAuthStateResource
{


    // Returns all UserAuthState records.
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllUserAuthStates(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    // Returns all UserAuthState keys (i.e., all GUIDs).
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllUserAuthStateKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    // Returns the UserAuthState keys that match the given criteria.
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findUserAuthStateKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    // Returns a subset UserAuthState keys if matching keys are found.
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getUserAuthStateKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    // Returns the count of the UserAuthState records that match the given filter criteria.
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // Returns a UserAuthState (or some entities depending on the type of query) matching the given guid.
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getUserAuthState(@PathParam("guid") String guid) throws BaseResourceException;

    // Returns the field value if field is given.
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getUserAuthState(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    // Queries for all UserAuthStates.
    @GET
    @Produces({"application/xml", "application/json"})
    Response findUserAuthStates(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    // Creates a new UserAuthState.
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createUserAuthState(UserAuthStateStub userAuthState) throws BaseResourceException;

    // Updates an existing UserAuthState.
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserAuthState(@PathParam("guid") String guid, UserAuthStateStub stub) throws BaseResourceException;

    // POST-based update!
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserAuthState(@PathParam("guid") String guid, @QueryParam("providerId") String providerId, @QueryParam("user") String user, @QueryParam("username") String username, @QueryParam("email") String email, @QueryParam("openId") String openId, @QueryParam("deviceId") String deviceId, @QueryParam("sessionId") String sessionId, @QueryParam("authToken") String authToken, @QueryParam("authStatus") String authStatus, @QueryParam("externalAuth") String externalAuth, @QueryParam("externalId") String externalId, @QueryParam("status") String status, @QueryParam("firstAuthTime") Long firstAuthTime, @QueryParam("lastAuthTime") Long lastAuthTime, @QueryParam("expirationTime") Long expirationTime) throws BaseResourceException;

    // Deletes the UserAuthState with the given guid.
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteUserAuthState(@PathParam("guid") String guid) throws BaseResourceException;

    // Deletes UserAuthStates matching the given filter criteria.
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteUserAuthStates(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
