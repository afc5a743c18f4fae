/*
 * Writes data objects through JDO to the local datastore, reads each back with a separate
 * PersistenceManager, and compares scalars, embedded objects and lists with what was stored. The
 * manager used for the write is closed before another is opened for the read, so the checked
 * values come back from the datastore rather than the first manager's cache. The first test then
 * deletes its object and requires a lookup by key to fail. The second test does the same for a
 * place, then stores a user with an embedded GAE user and geo point.
 */
package com.quavivel.ws.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.quavivel.ws.DatastoreTestCase;

import java.util.Arrays;

import javax.jdo.FetchPlan;
import javax.jdo.JDOHelper;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;

import org.junit.Test;

public class DataObjectPersistenceTest extends DatastoreTestCase
{
    private static PersistenceManager newPersistenceManager()
    {
        // Opens a manager from the factory named transactions-optional. The ALL fetch group loads
        // every field, including lists and embedded objects, so detached copies hold them.
        PersistenceManager pm = JDOHelper.getPersistenceManagerFactory("transactions-optional").getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    private static <T> T storeAndReadBack(T dataObject, Class<T> cls, String key)
    {
        PersistenceManager pm = newPersistenceManager();
        try {
            // The finally block closes the manager even if makePersistent throws.
            pm.makePersistent(dataObject);
        } finally {
            pm.close();
        }
        pm = newPersistenceManager();
        try {
            // detachCopy is taken before close so that the returned object's fields stay readable
            // once the manager is closed.
            return pm.detachCopy(pm.getObjectById(cls, key));
        } finally {
            pm.close();
        }
    }

    private static void deleteAndCheckGone(Class<?> cls, String key)
    {
        PersistenceManager pm = newPersistenceManager();
        try {
            pm.deletePersistent(pm.getObjectById(cls, key));
        } finally {
            pm.close();
        }
        pm = newPersistenceManager();
        try {
            // A lookup of the deleted key must throw JDOObjectNotFoundException; reaching fail
            // means the object is still stored.
            pm.getObjectById(cls, key);
            fail("deleted object still found");
        } catch (JDOObjectNotFoundException expected) {
            // gone
        } finally {
            pm.close();
        }
    }

    @Test
    public void handEnhancedEntityKeepsEmbeddedStructsAndLists()
    {
        CellQueryDataObject query = new CellQueryDataObject(null, "user-1", "http://example.com/q", "json", "en", Boolean.TRUE, 2, "result", "note",
                new ReferrerInfoStructDataObject("http://ref", "agent", "fr", "host", "10.1.2.3", "rnote"), "ok", Boolean.FALSE,
                new CellLatitudeLongitudeDataObject(3, 3712, -12201), "us", Arrays.asList("a", "b"), 1000L, 2000L);
        // The key is built from the guid the object holds after construction, since null was
        // passed in that position.
        String guid = query.getGuid();

        // composeKey turns the guid into the key string that getObjectById looks up.
        CellQueryDataObject read = storeAndReadBack(query, CellQueryDataObject.class, CellQueryDataObject.composeKey(guid));
        assertEquals(guid, read.getGuid());
        assertEquals("user-1", read.getUser());
        assertEquals(Boolean.TRUE, read.isSensorUsed());
        assertEquals(Integer.valueOf(2), read.getQueryStatus());
        assertEquals("agent", read.getReferrerInfo().getUserAgent());
        assertEquals("10.1.2.3", read.getReferrerInfo().getIpAddress());
        // A negative value checks that signs survive storage.
        assertEquals(Integer.valueOf(-12201), read.getInputCell().getLongitude());
        assertEquals(Arrays.asList("a", "b"), read.getInputComponents());
        assertEquals(Long.valueOf(1000L), read.getCreatedTime());
        assertEquals(Long.valueOf(2000L), read.getModifiedTime());
        // Whole-object equality is required as well as the field-by-field checks above.
        assertEquals(query, read);

        deleteAndCheckGone(CellQueryDataObject.class, CellQueryDataObject.composeKey(guid));
    }

    @Test
    public void buildEnhancedEntityKeepsListsAndEmbeddedStructs()
    {
        GeoPlaceDataObject place = new GeoPlaceDataObject(null, "Cafe", "desc", "food", "coffee", Arrays.asList("cafe", "bakery"), "direct", "q-1",
                "places", "p-1", "icon.png", 4.5, "Main St", "open", 3000L, 4000L, null);
        String guid = place.getGuid();
        GeoPlaceDataObject read = storeAndReadBack(place, GeoPlaceDataObject.class, GeoPlaceDataObject.composeKey(guid));
        assertEquals("Cafe", read.getName());
        assertEquals(Arrays.asList("cafe", "bakery"), read.getCategories());
        assertEquals(Double.valueOf(4.5), read.getRating());
        assertEquals(Long.valueOf(3000L), read.getRefreshedTime());
        assertEquals(Long.valueOf(4000L), read.getCreatedTime());
        // The null passed as the last constructor argument is still null after the round trip.
        assertNull(read.getModifiedTime());
        deleteAndCheckGone(GeoPlaceDataObject.class, GeoPlaceDataObject.composeKey(guid));

        UserDataObject user = new UserDataObject(null, "app", 7L, "gae", "aery", "session", null, "Ann", "code", "ann", "annie", null, "ann@example.com",
                null, new GaeUserStructDataObject("gmail.com", null, "annie", "u-1", "ann@gmail.com", null), "person", Boolean.FALSE, null, "UTC",
                "Paris", "1 Rue", new GeoPointStructDataObject(null, 48.85, 2.35, null, Boolean.TRUE), "10.0.0.1", null, "active", null, null, null);
        // This user is not deleted here; the local datastore is torn down after the test.
        UserDataObject readUser = storeAndReadBack(user, UserDataObject.class, UserDataObject.composeKey(user.getGuid()));
        assertEquals("ann@example.com", readUser.getEmail());
        assertEquals("ann@gmail.com", readUser.getGaeUser().getEmail());
        assertEquals(Double.valueOf(2.35), readUser.getGeoPoint().getLongitude());
        // The embedded geo point read back must not report itself empty.
        assertFalse(readUser.getGeoPoint().isEmpty());
        assertEquals(user, readUser);
    }
}
