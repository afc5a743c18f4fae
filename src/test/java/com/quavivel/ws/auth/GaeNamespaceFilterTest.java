/*
 * Runs GaeNamespaceFilter with a chain that records the namespace in effect while it runs. The
 * filter must fill in the Google Apps namespace when none is set and keep a namespace that is
 * already set.
 */
package com.quavivel.ws.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.appengine.api.NamespaceManager;
import com.quavivel.ws.DatastoreTestCase;
import com.quavivel.ws.ServletFakes;

import javax.servlet.FilterChain;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.junit.Test;

public class GaeNamespaceFilterTest extends DatastoreTestCase
{
    /**
     * The namespace seen inside the chain, or null if the chain was not called.
     */
    private String seen;

    private void filter() throws Exception
    {
        seen = null;
        new GaeNamespaceFilter().doFilter(ServletFakes.request(), new ServletFakes.Response().servletResponse, new FilterChain() {
            public void doFilter(ServletRequest req, ServletResponse res)
            {
                seen = NamespaceManager.get();
            }
        });
    }

    @Test
    public void setsTheAppsNamespaceOnlyWhenNoneIsSet() throws Exception
    {
        assertNull(NamespaceManager.get());
        filter();
        assertNotNull(seen);
        assertEquals(NamespaceManager.getGoogleAppsNamespace(), seen);

        NamespaceManager.set("tenant-1");
        filter();
        assertEquals("tenant-1", seen);
        // Clears the namespace so that it does not carry into later tests on the same thread.
        NamespaceManager.set(null);
    }
}
