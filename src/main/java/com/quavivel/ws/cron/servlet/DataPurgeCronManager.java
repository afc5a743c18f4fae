/*
 * Purges old records of one named entity type per call. processDeletion clamps the age and
 * batch-size arguments, then a string switch sends the request to one delete method per type. Each
 * delete method builds a cutoff in epoch milliseconds from the current clock and asks its service
 * for keys matching createdTime <= cutoff, oldest first. It then deletes those keys one at a time
 * and counts the deletes that report TRUE. Services are created lazily in fields of the single
 * shared instance reached through getInstance. Exceptions from finding or deleting are logged
 * inside the delete methods rather than passed to the caller.
 */
package com.quavivel.ws.cron.servlet;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.service.ApiConsumerService;
import com.quavivel.ws.service.CellQueryService;
import com.quavivel.ws.service.DirectGeocodeService;
import com.quavivel.ws.service.DirectQueryService;
import com.quavivel.ws.service.ExternalUserAuthService;
import com.quavivel.ws.service.FiveTenService;
import com.quavivel.ws.service.GeoPlaceService;
import com.quavivel.ws.service.GeocodeGeometryService;
import com.quavivel.ws.service.IpGeolocationService;
import com.quavivel.ws.service.PlaceAddressService;
import com.quavivel.ws.service.PlaceGeocodeService;
import com.quavivel.ws.service.PlaceQueryService;
import com.quavivel.ws.service.ReverseGeocodeService;
import com.quavivel.ws.service.ReverseQueryService;
import com.quavivel.ws.service.ServiceInfoService;
import com.quavivel.ws.service.UserAuthStateService;
import com.quavivel.ws.service.UserPasswordService;
import com.quavivel.ws.service.UserService;
import com.quavivel.ws.service.UserSettingService;
import com.quavivel.ws.service.impl.ApiConsumerServiceImpl;
import com.quavivel.ws.service.impl.CellQueryServiceImpl;
import com.quavivel.ws.service.impl.DirectGeocodeServiceImpl;
import com.quavivel.ws.service.impl.DirectQueryServiceImpl;
import com.quavivel.ws.service.impl.ExternalUserAuthServiceImpl;
import com.quavivel.ws.service.impl.FiveTenServiceImpl;
import com.quavivel.ws.service.impl.GeoPlaceServiceImpl;
import com.quavivel.ws.service.impl.GeocodeGeometryServiceImpl;
import com.quavivel.ws.service.impl.IpGeolocationServiceImpl;
import com.quavivel.ws.service.impl.PlaceAddressServiceImpl;
import com.quavivel.ws.service.impl.PlaceGeocodeServiceImpl;
import com.quavivel.ws.service.impl.PlaceQueryServiceImpl;
import com.quavivel.ws.service.impl.ReverseGeocodeServiceImpl;
import com.quavivel.ws.service.impl.ReverseQueryServiceImpl;
import com.quavivel.ws.service.impl.ServiceInfoServiceImpl;
import com.quavivel.ws.service.impl.UserAuthStateServiceImpl;
import com.quavivel.ws.service.impl.UserPasswordServiceImpl;
import com.quavivel.ws.service.impl.UserServiceImpl;
import com.quavivel.ws.service.impl.UserSettingServiceImpl;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The private constructor means instances come only through getInstance. Its only state is the
 * lazily created service objects, so every purge request, from any caller, shares the same service
 * instances.
 */
public final class DataPurgeCronManager	// Singleton
{
    /**
     * Named after this class. Purge starts are logged at FINER, while unsupported entity names and
     * failed finds or deletes are logged at WARNING.
     */
    private static final Logger log = Logger.getLogger(DataPurgeCronManager.class.getName());

    // Default values.
    public static final int DEFAULT_MAX_COUNT = 10;
    /**
     * Upper limit for the per-call batch size. processDeletion lowers larger values to it and
     * replaces zero or negative values with DEFAULT_MAX_COUNT.
     */
    public static final int MAXIMUM_MAX_COUNT = 1000;
    /**
     * 168 is 7 × 24 hours. processDeletion uses it when deltaHours is zero or negative.
     */
    public static final int DEFAULT_DELTA_HOURS = 168;		// +1 week
    /**
     * 8760 is 365 × 24 hours. Going through processDeletion, the cutoff is therefore never earlier
     * than 8760 hours before the current clock.
     */
    public static final int MAXIMUM_DELTA_HOURS = 8760;		// +1 year

    // Entity services
    private ApiConsumerService apiConsumerService = null;
    /**
     * Like apiConsumerService above, each service field starts null and is filled by its matching
     * getter on first use. The delete methods reach services only through those getters and never
     * read these fields directly.
     */
    private UserService userService = null;
    private UserPasswordService userPasswordService = null;
    private ExternalUserAuthService externalUserAuthService = null;
    private UserAuthStateService userAuthStateService = null;
    private UserSettingService userSettingService = null;
    private DirectQueryService directQueryService = null;
    private ReverseQueryService reverseQueryService = null;
    private PlaceQueryService placeQueryService = null;
    private CellQueryService cellQueryService = null;
    private IpGeolocationService ipGeolocationService = null;
    private GeocodeGeometryService geocodeGeometryService = null;
    private DirectGeocodeService directGeocodeService = null;
    private ReverseGeocodeService reverseGeocodeService = null;
    private GeoPlaceService geoPlaceService = null;
    private PlaceAddressService placeAddressService = null;
    private PlaceGeocodeService placeGeocodeService = null;
    private ServiceInfoService serviceInfoService = null;
    private FiveTenService fiveTenService = null;

    /**
     * Creates the implementation on the first call and returns that same object on every later
     * call. The key lookup and each per-key delete in deleteApiConsumers therefore go through one
     * instance.
     */
    private ApiConsumerService getApiConsumerService()
    {
        if(apiConsumerService == null) {
            apiConsumerService = new ApiConsumerServiceImpl();
        }
        return apiConsumerService;
    }

    /**
     * Same lazy pattern as the other getters. The field is assigned only while it is still null,
     * so once set it is kept for the life of the singleton.
     */
    private UserService getUserService()
    {
        if(userService == null) {
            userService = new UserServiceImpl();
        }
        return userService;
    }

    private UserPasswordService getUserPasswordService()
    {
        if(userPasswordService == null) {
            userPasswordService = new UserPasswordServiceImpl();
        }
        return userPasswordService;
    }

    private ExternalUserAuthService getExternalUserAuthService()
    {
        if(externalUserAuthService == null) {
            externalUserAuthService = new ExternalUserAuthServiceImpl();
        }
        return externalUserAuthService;
    }

    private UserAuthStateService getUserAuthStateService()
    {
        if(userAuthStateService == null) {
            userAuthStateService = new UserAuthStateServiceImpl();
        }
        return userAuthStateService;
    }

    private UserSettingService getUserSettingService()
    {
        if(userSettingService == null) {
            userSettingService = new UserSettingServiceImpl();
        }
        return userSettingService;
    }

    private DirectQueryService getDirectQueryService()
    {
        if(directQueryService == null) {
            directQueryService = new DirectQueryServiceImpl();
        }
        return directQueryService;
    }

    private ReverseQueryService getReverseQueryService()
    {
        if(reverseQueryService == null) {
            reverseQueryService = new ReverseQueryServiceImpl();
        }
        return reverseQueryService;
    }

    private PlaceQueryService getPlaceQueryService()
    {
        if(placeQueryService == null) {
            placeQueryService = new PlaceQueryServiceImpl();
        }
        return placeQueryService;
    }

    private CellQueryService getCellQueryService()
    {
        if(cellQueryService == null) {
            cellQueryService = new CellQueryServiceImpl();
        }
        return cellQueryService;
    }

    private IpGeolocationService getIpGeolocationService()
    {
        if(ipGeolocationService == null) {
            ipGeolocationService = new IpGeolocationServiceImpl();
        }
        return ipGeolocationService;
    }

    private GeocodeGeometryService getGeocodeGeometryService()
    {
        if(geocodeGeometryService == null) {
            geocodeGeometryService = new GeocodeGeometryServiceImpl();
        }
        return geocodeGeometryService;
    }

    private DirectGeocodeService getDirectGeocodeService()
    {
        if(directGeocodeService == null) {
            directGeocodeService = new DirectGeocodeServiceImpl();
        }
        return directGeocodeService;
    }

    private ReverseGeocodeService getReverseGeocodeService()
    {
        if(reverseGeocodeService == null) {
            reverseGeocodeService = new ReverseGeocodeServiceImpl();
        }
        return reverseGeocodeService;
    }

    private GeoPlaceService getGeoPlaceService()
    {
        if(geoPlaceService == null) {
            geoPlaceService = new GeoPlaceServiceImpl();
        }
        return geoPlaceService;
    }

    private PlaceAddressService getPlaceAddressService()
    {
        if(placeAddressService == null) {
            placeAddressService = new PlaceAddressServiceImpl();
        }
        return placeAddressService;
    }

    private PlaceGeocodeService getPlaceGeocodeService()
    {
        if(placeGeocodeService == null) {
            placeGeocodeService = new PlaceGeocodeServiceImpl();
        }
        return placeGeocodeService;
    }

    private ServiceInfoService getServiceInfoService()
    {
        if(serviceInfoService == null) {
            serviceInfoService = new ServiceInfoServiceImpl();
        }
        return serviceInfoService;
    }

    /**
     * Last of the lazy getters. deleteFiveTens is its only caller in this class.
     */
    private FiveTenService getFiveTenService()
    {
        if(fiveTenService == null) {
            fiveTenService = new FiveTenServiceImpl();
        }
        return fiveTenService;
    }


    /**
     * Private, so the holder class below is the only place an instance is made. It runs init,
     * whose body is empty, so construction leaves every service field null.
     */
    private DataPurgeCronManager()
    {
        init();
    }
    /**
     * Empty body. Anything placed here would run once, when the holder class creates the single
     * instance.
     */
    private void init()
    {
    }


    /////////////////////////////////////////////////////////////
    // Singleton
    // Effectively thread-safe based on the "Initialization-on-demand holder" idiom.
    private static class RefreshCronManagerHolder
    {
        /**
         * The JVM initializes this nested class, and so runs the constructor, only when INSTANCE
         * is first read, which happens inside getInstance. Class initialization runs at most once,
         * so exactly one DataPurgeCronManager is built.
         */
        private static final DataPurgeCronManager INSTANCE = new DataPurgeCronManager();
    }
    // Singleton method
    public static DataPurgeCronManager getInstance() 
    {
        // Every call returns the same object. The first call triggers construction through the
        // holder class.
        return RefreshCronManagerHolder.INSTANCE;
    }
    /////////////////////////////////////////////////////////////


    public int processDeletion(String entity, int deltaHours, int maxCount)
    {
        // Clamp the arguments to their valid ranges.
        if(deltaHours <= 0) {
            // Zero or negative deltaHours falls back to one week. For example, deltaHours = -5
            // becomes 168.
            deltaHours = DEFAULT_DELTA_HOURS;
        } else if(deltaHours > MAXIMUM_DELTA_HOURS) {
            // Values above 8760 are capped, so deltaHours = 10000 becomes 8760. Values from 1 to
            // 8760 pass through unchanged.
            deltaHours = MAXIMUM_DELTA_HOURS;
        }
        // The batch size is clamped in the same way, independently of deltaHours.
        if(maxCount <= 0) {
            // A maxCount of 0 or less becomes 10. For example, maxCount = -1 is passed on as 10.
            maxCount = DEFAULT_MAX_COUNT; 
        } else if(maxCount > MAXIMUM_MAX_COUNT) {
            // maxCount = 5000 becomes 1000. Values from 1 to 1000 are kept as given.
            maxCount = MAXIMUM_MAX_COUNT;
        }

        // Stays 0 when the name is unsupported. By the count alone, a caller cannot tell an
        // unknown entity from one with nothing to purge; only the warning log differs.
        int cnt = 0;

        // A switch on a String compares with equals, so names are case-sensitive and "user" falls
        // to default. A null entity makes the switch throw NullPointerException before any case is
        // tried, and nothing in this method catches it.
        switch(entity) {
            // Each case hands the clamped values and the matched name to one delete method and
            // stores that method's success count. The name only reaches the FINER log message
            // inside the called method.
            case "ApiConsumer":
                cnt = deleteApiConsumers(entity, deltaHours, maxCount);
                break;

            case "User":
                cnt = deleteUsers(entity, deltaHours, maxCount);
                break;
            case "UserPassword":
                cnt = deleteUserPasswords(entity, deltaHours, maxCount);
                break;
            case "ExternalUserAuth":
                cnt = deleteExternalUserAuths(entity, deltaHours, maxCount);
                break;
            case "UserAuthState":
                cnt = deleteUserAuthStates(entity, deltaHours, maxCount);
                break;
            case "UserSetting":
                cnt = deleteUserSettings(entity, deltaHours, maxCount);
                break;

            // Query-type names follow. The blank lines between groups of cases only separate them
            // visually and change no behaviour.
            case "DirectQuery":
                cnt = deleteDirectQueries(entity, deltaHours, maxCount);
                break;
            case "ReverseQuery":
                cnt = deleteReverseQueries(entity, deltaHours, maxCount);
                break;
            case "PlaceQuery":
                cnt = deletePlaceQueries(entity, deltaHours, maxCount);
                break;
            case "CellQuery":
                cnt = deleteCellQueries(entity, deltaHours, maxCount);
                break;
            case "IpGeolocation":
                cnt = deleteIpGeolocations(entity, deltaHours, maxCount);
                break;

            case "GeocodeGeometry":
                cnt = deleteGeocodeGeometries(entity, deltaHours, maxCount);
                break;
            case "DirectGeocode":
                cnt = deleteDirectGeocodes(entity, deltaHours, maxCount);
                break;
            case "ReverseGeocode":
                cnt = deleteReverseGeocodes(entity, deltaHours, maxCount);
                break;
            case "GeoPlace":
                cnt = deleteGeoPlaces(entity, deltaHours, maxCount);
                break;
            case "PlaceAddress":
                cnt = deletePlaceAddresses(entity, deltaHours, maxCount);
                break;
            case "PlaceGeocode":
                cnt = deletePlaceGeocodes(entity, deltaHours, maxCount);
                break;

            case "ServiceInfo":
                cnt = deleteServiceInfos(entity, deltaHours, maxCount);
                break;
            // The name must match this text exactly, like every other label.
            case "FiveTen":
                cnt = deleteFiveTens(entity, deltaHours, maxCount);
                break;
            // Any other name only logs a warning. No service is created or called, and cnt stays
            // 0.
            default:
                log.warning("Unsupported entity type for bulk deletion: " + entity);
        }
        // Number of records whose delete call returned TRUE, from 0 up to the number of keys the
        // service found.
        return cnt;
    }


    /**
     * Public, so a caller can purge ApiConsumer records directly. Called that way, deltaHours and
     * maxCount arrive without processDeletion's clamping and are used exactly as given.
     */
    public int deleteApiConsumers(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        // Running total of successful deletes. It is returned as reached, even when a later step
        // throws.
        int cnt = 0;
        try {
            // The clock is read once per call, so the whole query is built from a single instant.
            long now = System.currentTimeMillis();
            // deltaHours * 3600 is int arithmetic, then * 1000L widens the result to long. With
            // deltaHours = 168 and now = 1,000,000,000,000: 168 * 3600 = 604,800, times 1000 is
            // 604,800,000 ms, so cutoff = 999,395,200,000.
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            // The filter is a query string compared against the stored createdTime. With the
            // cutoff above it reads createdTime <= 999395200000, so a record created exactly at
            // the cutoff also matches.
            String filter = "createdTime <= " + cutoff;
            // Ascending createdTime asks the service for the oldest matches first.
            String ordering = "createdTime asc";
            // The four null arguments and 0L are passed unchanged, and maxCount goes last. This
            // call sits inside the outer try, so a failure here skips every delete and the method
            // returns 0.
            List<String> keys = getApiConsumerService().findApiConsumerKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            // A null or an empty key list means nothing to purge, and the method returns 0 without
            // calling delete.
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    // Inner try: a BaseException for one key is logged, and the loop moves on to
                    // the next key.
                    try {
                        // The result is a wrapped Boolean, so TRUE, FALSE or null can come back.
                        Boolean suc = getApiConsumerService().deleteApiConsumer(key);
                        // Boolean.TRUE.equals handles a null result without unboxing, so only TRUE
                        // counts. FALSE or null are skipped with no log line. Example: with three
                        // keys where the first returns TRUE, the second returns null and the third
                        // throws BaseException, cnt ends at 1.
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete ApiConsumer: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            // Takes exceptions the inner catch does not, such as a runtime exception from a delete
            // call. The loop then stops, and the count reached so far is returned.
            log.log(Level.WARNING, "Failed to delete ApiConsumers.", e);
        }
        return cnt;
    }


    /**
     * Same find-then-delete steps as deleteApiConsumers, using the User service. The only
     * selection rule is createdTime <= cutoff.
     */
    public int deleteUsers(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            // For deltaHours = 24, the cutoff is 24 * 3600 * 1000 = 86,400,000 ms, one day before
            // now.
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getUserService().findUserKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // getUserService is called again for each key, but it returns the instance
                        // created for the key lookup, so no service is built inside the loop.
                        Boolean suc = getUserService().deleteUser(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete User: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete Users.", e);
        }
        return cnt;
    }

    /**
     * Purges UserPassword records the same way. With deltaHours = 1, the cutoff is 3,600,000 ms
     * before now.
     */
    public int deleteUserPasswords(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getUserPasswordService().findUserPasswordKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getUserPasswordService().deleteUserPassword(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete UserPassword: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            // A failure from findUserPasswordKeys lands here and is logged once. The method
            // returns 0 because no key was processed.
            log.log(Level.WARNING, "Failed to delete UserPasswords.", e);
        }
        return cnt;
    }

    /**
     * Purges ExternalUserAuth records by age. Keys are deleted in the order the service returns
     * them, which the ordering string asks to be oldest first.
     */
    public int deleteExternalUserAuths(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getExternalUserAuthService().findExternalUserAuthKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getExternalUserAuthService().deleteExternalUserAuth(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        // The key is included in the warning text so the failed record can be
                        // identified. The loop still tries the remaining keys.
                        log.log(Level.WARNING, "Failed to delete ExternalUserAuth: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete ExternalUserAuths.", e);
        }
        return cnt;
    }

    /**
     * Same pattern for UserAuthState. At the 8760-hour cap, 8760 * 3600 = 31,536,000 still fits in
     * an int before widening to long, giving 31,536,000,000 ms.
     */
    public int deleteUserAuthStates(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getUserAuthStateService().findUserAuthStateKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getUserAuthStateService().deleteUserAuthState(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete UserAuthState: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete UserAuthStates.", e);
        }
        // Counts TRUE results only, so it is at most the size of the key list.
        return cnt;
    }

    /**
     * Purges UserSetting records older than the cutoff. The entity argument is used only in the
     * FINER message, so whatever name is passed, this method still works against the UserSetting
     * service.
     */
    public int deleteUserSettings(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getUserSettingService().findUserSettingKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getUserSettingService().deleteUserSetting(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete UserSetting: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete UserSettings.", e);
        }
        return cnt;
    }

    /**
     * Purges DirectQuery records with the shared find-then-delete steps.
     */
    public int deleteDirectQueries(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            // The filter is a plain string with the number appended, so changing the field name or
            // the operator here changes which records the service matches.
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getDirectQueryService().findDirectQueryKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getDirectQueryService().deleteDirectQuery(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete DirectQuery: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete DirectQueries.", e);
        }
        return cnt;
    }

    /**
     * Same steps for ReverseQuery. Each call reads the clock anew, so two calls with the same
     * deltaHours use slightly later cutoffs.
     */
    public int deleteReverseQueries(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getReverseQueryService().findReverseQueryKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getReverseQueryService().deleteReverseQuery(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete ReverseQuery: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete ReverseQueries.", e);
        }
        return cnt;
    }

    /**
     * Same steps for PlaceQuery records.
     */
    public int deletePlaceQueries(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // Same argument layout as the other find calls. Across the delete methods, only the
            // service and the method names differ.
            List<String> keys = getPlaceQueryService().findPlaceQueryKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getPlaceQueryService().deletePlaceQuery(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete PlaceQuery: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete PlaceQueries.", e);
        }
        return cnt;
    }

    /**
     * Purges CellQuery records older than deltaHours hours, oldest first.
     */
    public int deleteCellQueries(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // Returns the keys only. Each record is then removed by its own delete call below, one
            // round trip per key.
            List<String> keys = getCellQueryService().findCellQueryKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getCellQueryService().deleteCellQuery(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        // A failed CellQuery delete costs one warning and leaves cnt unchanged.
                        log.log(Level.WARNING, "Failed to delete CellQuery: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete CellQueries.", e);
        }
        return cnt;
    }

    /**
     * Same steps for IpGeolocation records.
     */
    public int deleteIpGeolocations(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // With deltaHours = 48, the filter compares against now minus 172,800,000 ms.
            List<String> keys = getIpGeolocationService().findIpGeolocationKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getIpGeolocationService().deleteIpGeolocation(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete IpGeolocation: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            // An exception after some deletes succeeded still returns those successes, because cnt
            // is not reset here.
            log.log(Level.WARNING, "Failed to delete IpGeolocations.", e);
        }
        return cnt;
    }


    /**
     * Purges GeocodeGeometry records. It is reached from the "GeocodeGeometry" case in
     * processDeletion.
     */
    public int deleteGeocodeGeometries(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getGeocodeGeometryService().findGeocodeGeometryKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // The deleted key comes straight from the find result, so only records
                        // that matched the age filter at query time are targeted.
                        Boolean suc = getGeocodeGeometryService().deleteGeocodeGeometry(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete GeocodeGeometry: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete GeocodeGeometries.", e);
        }
        return cnt;
    }

    /**
     * Same steps for DirectGeocode records.
     */
    public int deleteDirectGeocodes(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getDirectGeocodeService().findDirectGeocodeKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // Only a TRUE result here increases the count returned to processDeletion.
                        Boolean suc = getDirectGeocodeService().deleteDirectGeocode(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete DirectGeocode: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete DirectGeocodes.", e);
        }
        return cnt;
    }

    /**
     * Same steps for ReverseGeocode records.
     */
    public int deleteReverseGeocodes(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // A null list from this call is handled by the check below, not by the catch.
            List<String> keys = getReverseGeocodeService().findReverseGeocodeKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getReverseGeocodeService().deleteReverseGeocode(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete ReverseGeocode: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete ReverseGeocodes.", e);
        }
        return cnt;
    }

    /**
     * Purges GeoPlace records older than the cutoff, oldest first.
     */
    public int deleteGeoPlaces(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getGeoPlaceService().findGeoPlaceKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // Each delete is independent. A failure for one GeoPlace key does not undo
                        // earlier successful deletes in the same batch.
                        Boolean suc = getGeoPlaceService().deleteGeoPlace(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete GeoPlace: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete GeoPlaces.", e);
        }
        return cnt;
    }

    /**
     * Same steps for PlaceAddress records.
     */
    public int deletePlaceAddresses(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getPlaceAddressService().findPlaceAddressKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getPlaceAddressService().deletePlaceAddress(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        // The loop continues after this warning, so later PlaceAddress keys are
                        // still tried.
                        log.log(Level.WARNING, "Failed to delete PlaceAddress: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete PlaceAddresses.", e);
        }
        return cnt;
    }

    /**
     * Same steps for PlaceGeocode records.
     */
    public int deletePlaceGeocodes(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // maxCount here is the value after clamping when reached through processDeletion,
            // between 1 and 1000.
            List<String> keys = getPlaceGeocodeService().findPlaceGeocodeKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getPlaceGeocodeService().deletePlaceGeocode(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete PlaceGeocode: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete PlaceGeocodes.", e);
        }
        return cnt;
    }


    /**
     * Purges ServiceInfo records. It is reached from the "ServiceInfo" case.
     */
    public int deleteServiceInfos(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // For deltaHours = 72, the cutoff is 72 * 3600 * 1000 = 259,200,000 ms before now.
            List<String> keys = getServiceInfoService().findServiceInfoKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getServiceInfoService().deleteServiceInfo(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete ServiceInfo: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete ServiceInfos.", e);
        }
        return cnt;
    }

    /**
     * Purges FiveTen records with the same find-then-delete steps. It is the last method the
     * switch in processDeletion can reach.
     */
    public int deleteFiveTens(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - deltaHours * 3600 * 1000L;  // ms
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getFiveTenService().findFiveTenKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // The service comes from getFiveTenService, which builds it on first use
                        // and reuses it for every later key.
                        Boolean suc = getFiveTenService().deleteFiveTen(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch (BaseException e) {
                        log.log(Level.WARNING, "Failed to delete FiveTen: key = " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete FiveTens.", e);
        }
        // Same result rule as the other delete methods: the number of TRUE results, with failures
        // visible only in the log.
        return cnt;
    }

}
