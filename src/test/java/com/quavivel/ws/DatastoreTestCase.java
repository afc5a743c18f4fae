package com.quavivel.ws;

import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalMemcacheServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import org.junit.After;
import org.junit.Before;

// Local datastore (no simulated eventual consistency) and memcache for each test.
// A data object's class may only be loaded after setUp (its static initialiser builds a datastore key).
public abstract class DatastoreTestCase
{
    /**
     * Setting the unapplied-job percentage to 0 makes writes visible to queries at once, so a test
     * can query straight after a put.
     */
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(
            new LocalDatastoreServiceTestConfig().setDefaultHighRepJobPolicyUnappliedJobPercentage(0),
            new LocalMemcacheServiceTestConfig());

    @Before
    public void setUpLocalServices()
    {
        // Runs before every test. tearDown after every test discards the local services, so data
        // never carries from one test to the next.
        helper.setUp();
    }

    @After
    public void tearDownLocalServices()
    {
        helper.tearDown();
    }
}
