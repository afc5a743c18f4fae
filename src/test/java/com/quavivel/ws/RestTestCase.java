/*
 * Base class for tests that send HTTP requests to the REST resources and read the replies. Each
 * test gets an empty local datastore and memcache, which are set up before the test and torn down
 * after it.
 */
package com.quavivel.ws;

import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalMemcacheServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.sun.jersey.test.framework.JerseyTest;
import com.sun.jersey.test.framework.WebAppDescriptor;
import com.sun.jersey.test.framework.spi.container.TestContainerFactory;
import com.sun.jersey.test.framework.spi.container.inmemory.InMemoryTestContainerFactory;

import org.junit.After;
import org.junit.Before;

// The REST resources dispatched by Jersey in memory, configured as the servlet in web.xml,
// over the local datastore and memcache.
public abstract class RestTestCase extends JerseyTest
{
    /**
     * With the unapplied-job percentage at 0, every datastore write is applied at once, so a
     * test's queries see what it has just stored.
     */
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(
            new LocalDatastoreServiceTestConfig().setDefaultHighRepJobPolicyUnappliedJobPercentage(0),
            new LocalMemcacheServiceTestConfig());

    protected RestTestCase()
    {
        // Jersey scans this package for resource classes, and the POJO mapping parameter lets them
        // take and return plain objects as JSON.
        super(new WebAppDescriptor.Builder("com.quavivel.ws.resource")
                .initParam("com.sun.jersey.api.json.POJOMappingFeature", "true").build());
    }

    @Override
    protected TestContainerFactory getTestContainerFactory()
    {
        // The in-memory container passes requests straight to Jersey without opening a network
        // port.
        return new InMemoryTestContainerFactory();
    }

    @Before
    public void setUpLocalServices()
    {
        helper.setUp();
    }

    @After
    public void tearDownLocalServices()
    {
        helper.tearDown();
    }
}
