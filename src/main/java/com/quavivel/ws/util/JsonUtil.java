/*
 * Holds a single Jackson ObjectMapper, created once when the class loads, that every call to
 * getJsonObjectMapper returns.
 */
package com.quavivel.ws.util;

import org.codehaus.jackson.map.ObjectMapper;

public final class JsonUtil
{
    private static final ObjectMapper mapper = new ObjectMapper();

    private JsonUtil()
    {
    }

    // ObjectMapper is thread-safe once configured.
    public static ObjectMapper getJsonObjectMapper()
    {
        return mapper;
    }
}
