package com.quavivel.ws.resource;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.stub.ServiceInfoStub;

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
 * JAX-RS contract for ServiceInfo records, with the same routing rules as the other generated
 * resources. The fixed segments "all", "allkeys", "keys", "subset" and "count" take precedence
 * over {guid}, because literal templates sort ahead of regex ones. A ServiceInfo whose guid equals
 * one of them cannot be reached by guid. Reading a single field requires a guid of lowercase hex
 * and hyphens only, while whole-record routes also accept uppercase letters and underscores. For
 * the POST-based update, any of title, content, type, status or scheduledTime left out of the
 * query string arrives as null. scheduledTime is a Long, so a non-numeric value fails parameter
 * conversion before the method runs. The DELETE without a guid removes every ServiceInfo matching
 * filter, params and values, and can report a count as plain text.
 */
public interface ServiceInfoResource
{


    // Returns all ServiceInfo records.
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllServiceInfos(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    // Returns all ServiceInfo keys (i.e., all GUIDs).
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllServiceInfoKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    // Returns the ServiceInfo keys that match the given criteria.
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findServiceInfoKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    // Returns a subset ServiceInfo keys if matching keys are found.
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getServiceInfoKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    // Returns the count of the ServiceInfo records that match the given filter criteria.
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // Returns a ServiceInfo (or some entities depending on the type of query) matching the given guid.
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getServiceInfo(@PathParam("guid") String guid) throws BaseResourceException;

    // Returns the field value if field is given.
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getServiceInfo(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    // Queries for all ServiceInfos.
    @GET
    @Produces({"application/xml", "application/json"})
    Response findServiceInfos(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    // Creates a new ServiceInfo.
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createServiceInfo(ServiceInfoStub serviceInfo) throws BaseResourceException;

    // Updates an existing ServiceInfo.
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateServiceInfo(@PathParam("guid") String guid, ServiceInfoStub stub) throws BaseResourceException;

    // POST-based update!
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateServiceInfo(@PathParam("guid") String guid, @QueryParam("title") String title, @QueryParam("content") String content, @QueryParam("type") String type, @QueryParam("status") String status, @QueryParam("scheduledTime") Long scheduledTime) throws BaseResourceException;

    // Deletes the ServiceInfo with the given guid.
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteServiceInfo(@PathParam("guid") String guid) throws BaseResourceException;

    // Deletes ServiceInfos matching the given filter criteria.
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteServiceInfos(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
