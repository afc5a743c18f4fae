/*
 * Drives the cell query service against the datastore of the test base. It checks find with filter
 * parameters, ordering, offset, count and cursor, plus counting and bulk delete. It also checks
 * that an update creates a missing record and keeps its created time. Finally it checks creation
 * from stub objects in both the cell query and IP geolocation services. create fixes every
 * argument of the long create call except user and region, so the records differ only in those
 * two.
 */
package com.quavivel.ws.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.CellQuery;
import com.quavivel.ws.DatastoreTestCase;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.CellLatitudeLongitudeDataObject;
import com.quavivel.ws.service.CellQueryService;
import com.quavivel.ws.service.IpGeolocationService;
import com.quavivel.ws.stub.CellLatitudeLongitudeStub;
import com.quavivel.ws.stub.CellQueryStub;
import com.quavivel.ws.stub.IpGeolocationStub;
import com.quavivel.ws.stub.RealLatitudeLongitudeStub;
import com.quavivel.ws.stub.ReferrerInfoStructStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

// The DAO rules as the services reach them.
public class QueryAndWriteRulesTest extends DatastoreTestCase
{
    private final CellQueryService service = new CellQueryServiceImpl();

    private String create(String user, String region) throws BaseException
    {
        // The cell is built from 1, 10, 20, and the find check below reads it back with longitude
        // 20.
        return service.createCellQuery(user, "http://q", "json", "en", Boolean.FALSE, 1, null, null, null, "new", Boolean.FALSE,
                new CellLatitudeLongitudeDataObject(1, 10, 20), region, Arrays.asList("c1"));
    }

    @Test
    public void findTakesFilterParamsOrderingOffsetCountAndCursor() throws BaseException
    {
        // Users are inserted out of order and one lives in region us, so both the ordering and the
        // region filter change the results.
        create("u3", "eu");
        create("u1", "eu");
        create("u2", "eu");
        create("u4", "us");

        // The filter names a parameter declared as String regionParam, bound to eu. Ordering by
        // user gives u1, u2, u3. Offset 1 with count 1 then leaves only u2.
        List<CellQuery> page = service.findCellQueries("region == regionParam", "user asc", "String regionParam", Arrays.asList("eu"), null, null, 1L, 1);
        assertEquals(1, page.size());
        assertEquals("u2", page.get(0).getUser());
        assertEquals(Integer.valueOf(20), page.get(0).getInputCell().getLongitude());

        // An empty StringCursor passed to find is filled with the position after the page, and
        // passing it back continues from there. With count 2 the first call gives u1 and u2, and
        // the second gives u3.
        StringCursor cursor = new StringCursor();
        List<String> users = new ArrayList<String>();
        for(CellQuery q : service.findCellQueries("region == 'eu'", "user asc", null, null, null, null, null, 2, cursor)) {
            users.add(q.getUser());
        }
        assertNotNull(cursor.getWebSafeString());
        for(CellQuery q : service.findCellQueries("region == 'eu'", "user asc", null, null, null, null, null, 2, cursor)) {
            users.add(q.getUser());
        }
        assertEquals(Arrays.asList("u1", "u2", "u3"), users);

        // Offset 0 and count 10 cover all four records across both regions. The first key in user
        // order belongs to u1.
        List<String> keys = service.getAllCellQueryKeys("user asc", 0L, 10);
        assertEquals(4, keys.size());
        assertEquals("u1", service.getCellQuery(keys.get(0)).getUser());

        // The parameterized count gives the three eu records. The filtered delete answers how many
        // it removed, and the unfiltered count then finds only u4's record.
        assertEquals(Long.valueOf(3L), service.getCount("region == regionParam", "String regionParam", Arrays.asList("eu"), null));
        assertEquals(Long.valueOf(3L), service.deleteCellQueries("region == 'eu'", null, null));
        assertEquals(Long.valueOf(1L), service.getCount(null, null, null, null));
    }

    @Test
    public void updateCreatesAnAbsentRecordAndKeepsCreatedTime() throws BaseException
    {
        // The guid was never created, and the update is expected to insert the record rather than
        // fail.
        String guid = "0000-absent";
        assertNull(service.getCellQuery(guid));
        assertTrue(service.updateCellQuery(guid, "u9", null, null, null, null, null, null, null, null, "made", null, null, "eu", null));
        CellQuery made = service.getCellQuery(guid);
        assertEquals("made", made.getStatus());
        // The created time set by that insert must survive the second update. The modified time
        // may only be equal to it or later.
        Long createdTime = made.getCreatedTime();
        assertNotNull(createdTime);

        assertTrue(service.updateCellQuery(guid, "u9", null, null, null, null, null, null, null, null, "changed", null, null, "eu", null));
        CellQuery changed = service.getCellQuery(guid);
        assertEquals("changed", changed.getStatus());
        assertEquals(createdTime, changed.getCreatedTime());
        assertTrue(changed.getModifiedTime() >= createdTime);

        // Delete answers true when a record was removed and false when none existed.
        assertTrue(service.deleteCellQuery(guid));
        assertFalse(service.deleteCellQuery(guid));
    }

    @Test
    public void createTakesStructsOfAnyImplementation() throws BaseException
    {
        // The arguments are plain stubs rather than data objects. The reads check that their field
        // values come back: longitude 30 and the referer.
        CellLatitudeLongitudeStub cell = new CellLatitudeLongitudeStub();
        cell.setScale(1);
        cell.setLongitude(30);
        ReferrerInfoStructStub referrerInfo = new ReferrerInfoStructStub();
        referrerInfo.setReferer("http://r");
        CellQueryStub query = new CellQueryStub();
        query.setInputCell(cell);
        query.setReferrerInfo(referrerInfo);
        CellQuery created = service.getCellQuery(service.createCellQuery(query));
        assertEquals(Integer.valueOf(30), created.getInputCell().getLongitude());
        assertEquals("http://r", created.getReferrerInfo().getReferer());

        // The IP geolocation service gets the same check with a real-valued location, longitude
        // 2.5.
        RealLatitudeLongitudeStub location = new RealLatitudeLongitudeStub();
        location.setLongitude(2.5);
        IpGeolocationStub ipGeolocation = new IpGeolocationStub();
        ipGeolocation.setLocation(location);
        IpGeolocationService ipGeolocationService = new IpGeolocationServiceImpl();
        String guid = ipGeolocationService.createIpGeolocation(ipGeolocation);
        assertEquals(Double.valueOf(2.5), ipGeolocationService.getIpGeolocation(guid).getLocation().getLongitude());
    }
}
