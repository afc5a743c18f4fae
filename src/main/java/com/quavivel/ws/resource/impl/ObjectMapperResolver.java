package com.quavivel.ws.resource.impl;

import com.quavivel.ws.util.JsonUtil;

import javax.ws.rs.ext.ContextResolver;
import javax.ws.rs.ext.Provider;

import org.codehaus.jackson.map.ObjectMapper;

// Jersey's JSON provider uses the project's ObjectMapper, so the REST JSON of a stub is its toJsonString():
// the stubs' Jackson annotations rule, not their JAXB ones (the base stubs hide their getters from JAXB).
@Provider
public class ObjectMapperResolver implements ContextResolver<ObjectMapper>
{
    /**
     * The requested type is ignored; every class gets the one mapper from JsonUtil.
     */
    public ObjectMapper getContext(Class<?> type)
    {
        return JsonUtil.getJsonObjectMapper();
    }
}
