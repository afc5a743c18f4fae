/*
 * Defines the JAX-RS surface for records carried as DirectQueryStub, where each call returns a
 * Response and failures surface as BaseResourceException. Paged and filtered reads accept
 * ordering, offset, count and a StringCursor built by JAX-RS from query text. Single-record paths
 * use a guid segment, and a second segment names one field. Updates come either as a full body
 * through PUT or as individual query parameters through POST on the same guid path, and that POST
 * accepts inputAddress, a Boolean sensorUsed and deferred, an Integer queryStatus and a repeated
 * inputComponents list.
 */
package com.quavivel.ws.resource;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.stub.DirectQueryStub;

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
 * DirectQuery Resource (interface).
 *
 */
public interface DirectQueryResource
{

    /**
     * The cursor is converted from the query string to a StringCursor by JAX-RS. When no cursor
     * parameter is sent, null is passed.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllDirectQueries(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllDirectQueryKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * The grouping and unique parameters are accepted here as well as on the root search, so key
     * results can be grouped or de-duplicated by the same rules.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findDirectQueryKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Repeated guids parameters arrive as a list, and an empty list arrives when none is present.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getDirectQueryKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * The count can be served as text/plain as well as XML or JSON. The aggregate parameter is
     * passed through as raw text.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * Literal paths such as subset or allkeys are matched ahead of this guid template, so those
     * words are never passed here as a guid.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getDirectQuery(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The guid here is limited to lowercase hex and hyphens, unlike the broader single-record
     * pattern, and the field must start with a letter or underscore, such as result.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getDirectQuery(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;


    /**
     * This is the root GET, so a request without a recognised segment that carries filter and
     * paging parameters lands here.
     */
    @GET
    @Produces({"application/xml", "application/json"})
    Response findDirectQueries(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * The body is read as XML or JSON into a DirectQueryStub, and posting to the root creates a
     * record.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createDirectQuery(DirectQueryStub directQuery) throws BaseResourceException;

    /**
     * PUT with a guid expects the complete record in the body, whereas POST with a guid changes
     * only the fields given as query parameters.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateDirectQuery(@PathParam("guid") String guid, DirectQueryStub directQuery) throws BaseResourceException;

    // Field-by-field update, with the values passed as query parameters.
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateDirectQuery(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("requestUrl") String requestUrl, @QueryParam("dataFormat") String dataFormat, @QueryParam("language") String language, @QueryParam("sensorUsed") Boolean sensorUsed, @QueryParam("queryStatus") Integer queryStatus, @QueryParam("result") String result, @QueryParam("note") String note, @QueryParam("referrerInfo") String referrerInfo, @QueryParam("status") String status, @QueryParam("deferred") Boolean deferred, @QueryParam("inputAddress") String inputAddress, @QueryParam("region") String region, @QueryParam("inputComponents") List<String> inputComponents) throws BaseResourceException;

    /**
     * This route removes one record whose guid matches the pattern shared with the single-record
     * read.
     */
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteDirectQuery(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * This bulk DELETE works from filter, params and values and can produce plain text, XML or
     * JSON.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteDirectQueries(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;


}
