/*
 * Answers a GET on the peeng path with the server's current time in milliseconds as plain-text
 * digits, so a caller can check that the service is up and read its clock. By default JAX-RS
 * creates one instance per request and passes the request context to the constructor, which
 * records the absolute request URI for error reporting.
 */
package com.quavivel.ws.resource;

import com.quavivel.ws.exception.resource.BaseResourceException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

@Path("/peeng")
public class PeengResourceSrv
{    
    private static final Logger log = Logger.getLogger(PeengResourceSrv.class.getName());
    private UriInfo uriInfo;    
    private HttpHeaders httpHeaders;    
    private Request request;
    private String resourceUri;
    
    public PeengResourceSrv(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {        
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        // Resolved once here so the catch block can name the URI in the exception without going
        // back to the injected context.
        this.resourceUri = uriInfo.getAbsolutePath().toString();        
    }

    @GET
    @Produces("text/plain")
    public Response createUniqueId(@QueryParam("command") String command) throws BaseResourceException
    {
        try {
            Long currentTime = System.currentTimeMillis();
            // The level check skips building the message string when INFO logging is off.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Ping srv called at " + currentTime);
            return Response.ok().entity(currentTime.toString()).build();
        } catch (Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }
    
}
