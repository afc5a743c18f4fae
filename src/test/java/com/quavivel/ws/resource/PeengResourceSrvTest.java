/*
 * Checks that a GET on the peeng path answers 200 with a number that this test reads as epoch
 * milliseconds.
 */
package com.quavivel.ws.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavivel.ws.RestTestCase;
import com.sun.jersey.api.client.ClientResponse;

import org.junit.Test;

public class PeengResourceSrvTest extends RestTestCase
{
    @Test
    public void pingAnswersTheServerTime()
    {
        long before = System.currentTimeMillis();
        ClientResponse response = resource().path("peeng").get(ClientResponse.class);
        assertEquals(200, response.getStatus());
        long time = Long.parseLong(response.getEntity(String.class));
        // The number must fall between the clock readings taken before and after the request.
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }
}
