/*
 * Checks that struct-typed fields survive the REST layer. It covers objects and lists nested in
 * JSON or XML bodies, and JSON objects passed as query parameters to the per-guid update POST. get
 * reads any entity back as a JSON tree, and json encodes a JSON text for use as a query value.
 */
package com.quavivel.ws.resource.impl;

import static org.junit.Assert.assertEquals;

import com.quavivel.ws.RestTestCase;
import com.sun.jersey.api.client.WebResource;

import java.net.URLEncoder;

import javax.ws.rs.core.MediaType;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

// Struct fields: nested objects in a body, JSON text in the query parameters of the field-by-field update.
public class StructParametersTest extends RestTestCase
{
    private static final ObjectMapper mapper = new ObjectMapper();

    private JsonNode get(WebResource entity) throws Exception
    {
        return mapper.readTree(entity.accept(MediaType.APPLICATION_JSON).get(String.class));
    }

    /**
     * Form-encodes the text as UTF-8, then turns each + into %20 so that spaces arrive as percent
     * escapes. For example, Main Street becomes Main%20Street; braces and quotes are escaped as
     * well. A literal + is already encoded as %2B, so the replace only touches spaces.
     */
    private static String json(String text) throws Exception
    {
        return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
    }

    @Test
    public void bodyStructsAreStoredAndAnswered() throws Exception
    {
        // The body mixes a nested object, an object with numeric fields and a string list. One
        // value from each is checked after the read.
        String guid = resource().path("cellQueries").type(MediaType.APPLICATION_JSON).post(String.class,
                "{\"user\":\"u\",\"referrerInfo\":{\"userAgent\":\"agent\"},\"inputCell\":{\"scale\":2,\"latitude\":10,\"longitude\":20},\"inputComponents\":[\"a\",\"b\"]}");
        JsonNode query = get(resource().path("cellQueries").path(guid));
        assertEquals("agent", query.get("referrerInfo").get("userAgent").getTextValue());
        assertEquals(20, query.get("inputCell").get("longitude").getIntValue());
        assertEquals("b", query.get("inputComponents").get(1).getTextValue());

        // In XML the struct is a child element of user holding its own field elements.
        String xmlGuid = resource().path("users").type(MediaType.APPLICATION_XML).post(String.class,
                "<user><name>ann</name><gaeUser><email>ann@example.com</email></gaeUser></user>");
        assertEquals("ann@example.com", get(resource().path("users").path(xmlGuid)).get("gaeUser").get("email").getTextValue());
    }

    @Test
    public void queryParameterStructsAreReadAsJson() throws Exception
    {
        // The test picks the guid itself. The update POST to this not-yet-stored guid must produce
        // a record, because each read below needs a successful answer.
        String guid = "0a1b2c3d";
        // addressComponents is given twice, and the two JSON values come back as a two-element
        // list in the order given.
        resource().path("directGeocodes").path(guid)
                .queryParam("addressComponents", json("{\"longName\":\"Main Street\",\"type\":\"route\"}"))
                .queryParam("addressComponents", json("{\"longName\":\"Springfield\"}"))
                .queryParam("location", json("{\"latitude\":1.5,\"longitude\":2.5}"))
                .queryParam("status", "ok").post();
        JsonNode geocode = get(resource().path("directGeocodes").path(guid));
        assertEquals("Main Street", geocode.get("addressComponents").get(0).get("longName").getTextValue());
        assertEquals("Springfield", geocode.get("addressComponents").get(1).get("longName").getTextValue());
        assertEquals(2.5, geocode.get("location").get("longitude").getDoubleValue(), 0.0);

        // The same guid is reused in two other collections, and each collection keeps its own
        // record.
        resource().path("ipGeolocations").path(guid).queryParam("location", json("{\"latitude\":3.0,\"longitude\":4.0}")).post();
        assertEquals(3.0, get(resource().path("ipGeolocations").path(guid)).get("location").get("latitude").getDoubleValue(), 0.0);

        resource().path("userAuthStates").path(guid).queryParam("externalId", json("{\"id\":\"ext-7\"}")).post();
        assertEquals("ext-7", get(resource().path("userAuthStates").path(guid)).get("externalId").get("id").getTextValue());
    }
}
