package com.quavivel.ws.exception.resource;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

// Unchecked: JAX-RS turns it into an error response (the mock resources' find methods do not declare it).
public class BaseResourceException extends WebApplicationException
{
    private static final long serialVersionUID = 1L;

    private final String resourceUri;

    public BaseResourceException(String message, Throwable cause, String resourceUri)
    {
        // Every instance becomes a 500 with the message as its plain-text body. The cause is kept
        // on the exception but is not written into that body.
        super(cause, Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(message).type(MediaType.TEXT_PLAIN).build());
        this.resourceUri = resourceUri;
    }

    public String getResourceUri()
    {
        return resourceUri;
    }
}
