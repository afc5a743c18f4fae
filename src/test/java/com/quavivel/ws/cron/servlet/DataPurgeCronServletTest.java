/*
 * Calls DataPurgeCronServlet.doGet with built requests and checks the response's status and body,
 * along with which UserSetting records survive.
 */
package com.quavivel.ws.cron.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.quavivel.ws.DatastoreTestCase;
import com.quavivel.ws.ServletFakes;
import com.quavivel.ws.data.UserSettingDataObject;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.service.UserSettingService;

import org.junit.Test;

public class DataPurgeCronServletTest extends DatastoreTestCase
{
    private static ServletFakes.Response get(String... params) throws Exception
    {
        ServletFakes.Response response = new ServletFakes.Response();
        new DataPurgeCronServlet().doGet(ServletFakes.request(params), response.servletResponse);
        return response;
    }

    @Test
    public void purgesTheEntityOlderThanDeltaHoursAndAnswersTheCount() throws Exception
    {
        UserSettingService service = ServiceManager.getUserSettingService();
        // Created 30 hours ago, so it is older than the 24-hour cutoff used below.
        String old = service.createUserSetting(new UserSettingDataObject(null, "u", "e", System.currentTimeMillis() - 30 * 3600 * 1000L, null));
        String fresh = service.createUserSetting("u", "e");

        // A request with no entity parameter, and one whose deltaHours is not a number, both get
        // 400, and neither deletes anything.
        assertEquals(400, get().status);
        assertEquals(400, get("entity", "UserSetting", "deltaHours", "x").status);
        assertNotNull(service.getUserSetting(old));

        ServletFakes.Response response = get("entity", "UserSetting", "deltaHours", "24");
        // A status of 200 means sendError was never called.
        assertEquals(200, response.status);
        // The body is the deletion count as plain text; only the 30-hour record qualifies here.
        assertEquals("1", response.body.toString());
        assertNull(service.getUserSetting(old));
        assertNotNull(service.getUserSetting(fresh));
    }
}
