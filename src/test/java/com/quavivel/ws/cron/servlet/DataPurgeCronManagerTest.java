/*
 * Seeds UserSetting and ApiConsumer records with createdTime set in the past. It then calls
 * DataPurgeCronManager.processDeletion and checks both the count it returns and which records
 * remain. The cases cover the default arguments, a kind with no records, the clamping of
 * deltaHours to a year, and the maxCount limit with the oldest records deleted first.
 */
package com.quavivel.ws.cron.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.DatastoreTestCase;
import com.quavivel.ws.data.ApiConsumerDataObject;
import com.quavivel.ws.data.UserSettingDataObject;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.service.ApiConsumerService;
import com.quavivel.ws.service.UserSettingService;

import org.junit.Test;

public class DataPurgeCronManagerTest extends DatastoreTestCase
{
    /**
     * Milliseconds in an hour, 3,600,000.
     */
    private static final long HOUR = 3600 * 1000L;

    private static String setting(long ageHours) throws BaseException
    {
        // For ageHours 300, createdTime is now minus 1,080,000,000 ms.
        long createdTime = System.currentTimeMillis() - ageHours * HOUR;
        return ServiceManager.getUserSettingService().createUserSetting(new UserSettingDataObject(null, "u", "e", createdTime, null));
    }

    @Test
    public void deletesOnlyTheRecordsOlderThanDeltaHours() throws BaseException
    {
        UserSettingService settings = ServiceManager.getUserSettingService();
        String old1 = setting(300);
        String old2 = setting(200);
        String fresh = setting(1);
        ApiConsumerService consumers = ServiceManager.getApiConsumerService();
        // The full constructor lets the test back-date createdTime by 50 hours. The consumer made
        // with the short form is expected to survive a 24-hour purge.
        String oldConsumer = consumers.createApiConsumer(new ApiConsumerDataObject(null, "a", "n", "d", "k", "s", "x", System.currentTimeMillis() - 50 * HOUR, null));
        String freshConsumer = consumers.createApiConsumer("a", "n", "d", "k2", "s2", "x");

        // deltaHours and maxCount 0: the defaults, a week and 10
        assertEquals(2, DataPurgeCronManager.getInstance().processDeletion("UserSetting", 0, 0));
        // With the one-week cutoff of 168 hours, the 300-hour and 200-hour settings go, while the
        // 1-hour setting stays.
        assertNull(settings.getUserSetting(old1));
        assertNull(settings.getUserSetting(old2));
        assertNotNull(settings.getUserSetting(fresh));

        // With a 24-hour cutoff only the 50-hour consumer is older, so one record is deleted.
        assertEquals(1, DataPurgeCronManager.getInstance().processDeletion("ApiConsumer", 24, 10));
        assertNull(consumers.getApiConsumer(oldConsumer));
        assertNotNull(consumers.getApiConsumer(freshConsumer));

        // An unknown kind deletes nothing and returns 0 instead of failing.
        assertEquals(0, DataPurgeCronManager.getInstance().processDeletion("NoSuchEntity", 24, 10));
    }

    @Test
    public void clampsDeltaHoursToAYearAndTakesTheOldestFirst() throws BaseException
    {
        String oldest = setting(9000);
        String older = setting(8800);
        String recent = setting(100);
        // deltaHours past a year is clamped to 8760: both records of more than a year go, the oldest first
        assertEquals(1, DataPurgeCronManager.getInstance().processDeletion("UserSetting", 20000, 1));
        assertNull(ServiceManager.getUserSettingService().getUserSetting(oldest));
        // Of the two records older than 8760 hours, only the 8800-hour one remains, so a limit of
        // 5 still deletes one. The 100-hour record is inside the cutoff and survives.
        assertEquals(1, DataPurgeCronManager.getInstance().processDeletion("UserSetting", 20000, 5));
        assertNull(ServiceManager.getUserSettingService().getUserSetting(older));
        assertNotNull(ServiceManager.getUserSettingService().getUserSetting(recent));
    }
}
