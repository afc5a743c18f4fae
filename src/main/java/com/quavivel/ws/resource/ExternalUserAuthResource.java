/*
 * Defines, through JAX-RS annotations, the HTTP contract for external user authentication records;
 * an implementing class supplies every result, and BaseResourceException is the declared failure
 * path. Reads return whole records or only keys, through full listings, filtered searches, a guid
 * subset, counts and lookups by guid. Writes come in three forms: a whole record POSTed to the
 * root, a whole record PUT to a guid path, or a POST to a guid path whose fields arrive as query
 * parameters. Deletes target one guid or every record a filter selects.
 */
package com.quavivel.ws.resource;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.stub.ExternalUserAuthStub;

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

public interface ExternalUserAuthResource
{
    /**
     * Offset, count and cursor are boxed types, so a query that omits them passes null rather than
     * zero. JAX-RS turns the cursor text into a StringCursor through its usual String constructor
     * or static valueOf/fromString conversion.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllExternalUserAuths(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllExternalUserAuthKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * A repeated values parameter arrives as a list in query order, so ?values=a&values=b yields
     * [a, b]. An omitted unique stays null because the type is Boolean.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findExternalUserAuthKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getExternalUserAuthKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;


    /**
     * The guid pattern also matches words such as all, keys and count. JAX-RS ranks a path with
     * more literal characters first, so those requests go to the fixed endpoints above, not here.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getExternalUserAuth(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * This guid pattern is narrower than the single-record one and accepts only lowercase hex
     * digits and hyphens. A guid with an underscore or a capital letter matches no route once a
     * field name follows it. The field must begin with a letter or an underscore.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getExternalUserAuth(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findExternalUserAuths(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * This POST has no path and takes the record from the body. A POST that carries a guid segment
     * goes to the query-parameter update below, and JAX-RS tells the two apart by path alone.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createExternalUserAuth(ExternalUserAuthStub externalUserAuth) throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateExternalUserAuth(@PathParam("guid") String guid, ExternalUserAuthStub externalUserAuth) throws BaseResourceException;

    /**
     * Every field comes from the query string rather than the body. authTime and expirationTime
     * are boxed Longs, so omitted values arrive as null.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateExternalUserAuth(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("authType") String authType, @QueryParam("providerId") String providerId, @QueryParam("providerDomain") String providerDomain, @QueryParam("externalUserId") String externalUserId, @QueryParam("requestToken") String requestToken, @QueryParam("accessToken") String accessToken, @QueryParam("accessTokenSecret") String accessTokenSecret, @QueryParam("email") String email, @QueryParam("firstName") String firstName, @QueryParam("lastName") String lastName, @QueryParam("fullName") String fullName, @QueryParam("displayName") String displayName, @QueryParam("description") String description, @QueryParam("gender") String gender, @QueryParam("dateOfBirth") String dateOfBirth, @QueryParam("profileImageUrl") String profileImageUrl, @QueryParam("timeZone") String timeZone, @QueryParam("postalCode") String postalCode, @QueryParam("location") String location, @QueryParam("country") String country, @QueryParam("language") String language, @QueryParam("status") String status, @QueryParam("authTime") Long authTime, @QueryParam("expirationTime") Long expirationTime) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteExternalUserAuth(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * This DELETE has no guid segment, so its selection comes only from filter, params and values.
     * It may answer in plain text as well as XML or JSON.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteExternalUserAuths(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
