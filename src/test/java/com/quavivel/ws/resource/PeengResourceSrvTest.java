package com.quavivel.ws.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.test.framework.JerseyTest;
import com.sun.jersey.test.framework.WebAppDescriptor;
import com.sun.jersey.test.framework.spi.container.TestContainerFactory;
import com.sun.jersey.test.framework.spi.container.inmemory.InMemoryTestContainerFactory;

import org.junit.Test;

public class PeengResourceSrvTest extends JerseyTest
{
    public PeengResourceSrvTest()
    {
        // the init parameters of the servlet in web.xml
        super(new WebAppDescriptor.Builder("com.quavivel.ws.resource")
                .initParam("com.sun.jersey.api.json.POJOMappingFeature", "true").build());
    }

    @Override
    protected TestContainerFactory getTestContainerFactory()
    {
        return new InMemoryTestContainerFactory();
    }

    @Test
    public void pingAnswersTheServerTime()
    {
        long before = System.currentTimeMillis();
        ClientResponse response = resource().path("peeng").get(ClientResponse.class);
        assertEquals(200, response.getStatus());
        long time = Long.parseLong(response.getEntity(String.class));
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }
}
