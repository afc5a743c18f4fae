/*
 * Runs one full pass over a REST collection for each parameter row. The row gives the collection
 * path, the element name and one string field. Each pass creates two records, one from a JSON body
 * and one from an XML body, and reads both back. It then pages through them with a cursor,
 * filters, counts, updates the field and deletes. collection, create and getJson hold the shared
 * request steps and their status checks. The pass relies on the collection starting empty, since
 * the counts it asserts are 2 and later 0.
 */
package com.quavivel.ws.resource.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavivel.ws.RestTestCase;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import java.util.Arrays;
import java.util.List;

import javax.ws.rs.core.MediaType;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

// One job a row: each entity's resource, from create to delete, as Jersey dispatches it.
@RunWith(Parameterized.class)
public class EntityResourcesTest extends RestTestCase
{
    /**
     * Each row is {plural path, element name, field}, and the name pattern labels each run with
     * the plural. The field is the string attribute that gets written, filtered and updated. Most
     * rows use status; userSettings and fiveTens use another field.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> entities()
    {
        return Arrays.asList(new Object[][] {
            {"apiConsumers", "apiConsumer", "status"},
            {"users", "user", "status"},
            {"userPasswords", "userPassword", "status"},
            {"externalUserAuths", "externalUserAuth", "status"},
            {"userAuthStates", "userAuthState", "status"},
            {"userSettings", "userSetting", "email"},
            {"directQueries", "directQuery", "status"},
            {"reverseQueries", "reverseQuery", "status"},
            {"placeQueries", "placeQuery", "status"},
            {"cellQueries", "cellQuery", "status"},
            {"ipGeolocations", "ipGeolocation", "status"},
            {"geocodeGeometries", "geocodeGeometry", "status"},
            {"directGeocodes", "directGeocode", "status"},
            {"reverseGeocodes", "reverseGeocode", "status"},
            {"geoPlaces", "geoPlace", "status"},
            {"placeAddresses", "placeAddress", "status"},
            {"placeGeocodes", "placeGeocode", "status"},
            {"serviceInfos", "serviceInfo", "status"},
            {"fiveTens", "fiveTen", "requesterIpAddress"},
        });
    }

    /**
     * A single static mapper serves every row, both for parsing JSON answers into trees and for
     * reading the keys answer as a List.
     */
    private static final ObjectMapper mapper = new ObjectMapper();

    private final String plural;
    private final String element;
    private final String field;

    public EntityResourcesTest(String plural, String element, String field)
    {
        this.plural = plural;
        this.element = element;
        this.field = field;
    }

    private WebResource collection()
    {
        return resource().path(plural);
    }

    /**
     * Posts the body with the given content type and requires 201. The answer body is taken as the
     * new guid, and the Location header must end with /plural/guid, e.g. /users/abc for guid abc.
     */
    private String create(String type, String body)
    {
        ClientResponse response = collection().type(type).post(ClientResponse.class, body);
        assertEquals(201, response.getStatus());
        String guid = response.getEntity(String.class);
        assertTrue(response.getLocation().toString().endsWith("/" + plural + "/" + guid));
        return guid;
    }

    /**
     * Asks for JSON, requires 200 and parses the text body into a tree, so callers can walk fields
     * by name.
     */
    private JsonNode getJson(WebResource resource) throws Exception
    {
        ClientResponse response = resource.accept(MediaType.APPLICATION_JSON).get(ClientResponse.class);
        assertEquals(200, response.getStatus());
        return mapper.readTree(response.getEntity(String.class));
    }

    @Test
    public void createReadListFindCountUpdateDelete() throws Exception
    {
        // Creating once through JSON and once through XML covers both body readers. The XML form
        // wraps the field in the element name.
        String guid1 = create(MediaType.APPLICATION_JSON, "{\"" + field + "\":\"a-1\"}");
        String guid2 = create(MediaType.APPLICATION_XML, "<" + element + "><" + field + ">a-2</" + field + "></" + element + ">");

        assertEquals("a-1", getJson(collection().path(guid1)).get(field).getTextValue());
        String xml = collection().path(guid2).accept(MediaType.APPLICATION_XML).get(String.class);
        assertTrue(xml, xml.contains("<" + field + ">a-2</" + field + ">"));

        // Ordering ascending on the field with count 1 puts a-1 alone on the first page. The
        // forwardCursor from that page must lead to a-2 on the second page.
        JsonNode page1 = getJson(collection().path("all").queryParam("ordering", field + " asc").queryParam("count", "1"));
        assertEquals(guid1, page1.get(element).get(0).get("guid").getTextValue());
        String cursor = page1.get("forwardCursor").getTextValue();
        assertNotNull(cursor);
        JsonNode page2 = getJson(collection().path("all").queryParam("ordering", field + " asc").queryParam("count", "1").queryParam("cursor", cursor));
        assertEquals(guid2, page2.get(element).get(0).get("guid").getTextValue());

        // The filter compares the field as a string, e.g. status == 'a-2', which matches only the
        // second record.
        JsonNode found = getJson(collection().queryParam("filter", field + " == '" + "a-2'"));
        assertEquals(1, found.get(element).size());
        assertEquals(guid2, found.get(element).get(0).get("guid").getTextValue());
        // The keys path answers the matching guids alone, as a JSON array.
        assertEquals(Arrays.asList(guid2), mapper.readValue(collection().path("keys").queryParam("filter", field + " == 'a-2'").get(String.class), List.class));
        assertEquals("2", collection().path("count").get(String.class));

        // A POST to one guid with the field as a query parameter updates that field and answers
        // 204. The field's own sub-path then answers its plain value, b-1.
        assertEquals(204, collection().path(guid1).queryParam(field, "b-1").post(ClientResponse.class).getStatus());
        assertEquals("b-1", collection().path(guid1).path(field).get(String.class));

        // Delete answers 204 the first time. After that, both reading and deleting the same guid
        // answer 404.
        assertEquals(204, collection().path(guid1).delete(ClientResponse.class).getStatus());
        assertEquals(404, collection().path(guid1).get(ClientResponse.class).getStatus());
        assertEquals(404, collection().path(guid1).delete(ClientResponse.class).getStatus());
        // A DELETE with a filter answers the number removed as text, here 1, which leaves the
        // collection empty.
        assertEquals("1", collection().queryParam("filter", field + " == 'a-2'").delete(String.class));
        assertEquals("0", collection().path("count").get(String.class));
    }
}
