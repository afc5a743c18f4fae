/*
 * Checks AuthFilter against one API consumer stored in the local datastore. The filter must pass a
 * request on to the chain only when clientKey and authToken match that consumer's key and secret,
 * and otherwise forward it to the root path.
 */
package com.quavivel.ws.auth;

import static org.junit.Assert.assertEquals;

import com.quavivel.ws.DatastoreTestCase;
import com.quavivel.ws.ServletFakes;
import com.quavivel.ws.resource.ServiceManager;

import javax.servlet.FilterChain;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.junit.Test;

public class AuthFilterTest extends DatastoreTestCase
{
    /**
     * Counts chain calls in the latest filter run and is reset before each run.
     */
    private int passed;

    // "passed" when the request reached the chain, else the path it was forwarded to.
    private String filter(String... params) throws Exception
    {
        StringBuilder forwardedTo = new StringBuilder();
        AuthFilter filter = new AuthFilter();
        // init runs before doFilter so that the filter holds the context that records forwards.
        filter.init(ServletFakes.filterConfig(forwardedTo));
        passed = 0;
        filter.doFilter(ServletFakes.request(params), new ServletFakes.Response().servletResponse, new FilterChain() {
            public void doFilter(ServletRequest req, ServletResponse res)
            {
                passed++;
            }
        });
        // Exactly one chain call counts as passing; otherwise the recorded forward path is
        // returned, which is empty if nothing was forwarded.
        return passed == 1 ? "passed" : forwardedTo.toString();
    }

    @Test
    public void onlyARegisteredClientKeyWithItsTokenPasses() throws Exception
    {
        // key-1 with secret-1 is the only registered key and secret pair.
        ServiceManager.getApiConsumerService().createApiConsumer("aery", "client", null, "key-1", "secret-1", "active");

        assertEquals("passed", filter("clientKey", "key-1", "authToken", "secret-1"));
        assertEquals("/", filter("clientKey", "key-1", "authToken", "secret-2"));
        assertEquals("/", filter("clientKey", "key-2", "authToken", "secret-1"));
        assertEquals("/", filter("clientKey", "key-1"));
        // The right values under other parameter names, userKey or clientSecret, are refused.
        assertEquals("/", filter("userKey", "key-1", "authToken", "secret-1"));
        assertEquals("/", filter("clientKey", "key-1", "clientSecret", "secret-1"));
    }
}
