/*
 * Hands out one shared implementation object per service interface through static getters,
 * building each one on first request and caching it in a static field. The class cannot be
 * instantiated or subclassed, so the getters are its only entry point. Each getter touches only
 * its own field, so services are created independently and in whatever order callers ask for them,
 * and nothing is built up front. Callers receive the service interface type, so the concrete
 * implementation class stays behind this lookup.
 */
package com.quavivel.ws.resource;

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

import java.util.logging.Logger;

/**
 * Works as a hand-written service locator: callers obtain services here instead of constructing
 * implementations themselves, so repeated requests for the same service return one instance once
 * it exists.
 */
public final class ServiceManager
{
    private static final Logger log = Logger.getLogger(ServiceManager.class.getName());

    /**
     * Every cache field starts null and is filled by its matching getter on first call. No code
     * here clears these fields again, so once a field is set it keeps the same instance for the
     * life of the class.
     */
    private static ApiConsumerService apiConsumerService = null;
    private static UserService userService = null;
    private static UserPasswordService userPasswordService = null;
    private static ExternalUserAuthService externalUserAuthService = null;
    private static UserAuthStateService userAuthStateService = null;
    private static UserSettingService userSettingService = null;
    private static DirectQueryService directQueryService = null;
    private static ReverseQueryService reverseQueryService = null;
    private static PlaceQueryService placeQueryService = null;
    private static CellQueryService cellQueryService = null;
    private static IpGeolocationService ipGeolocationService = null;
    private static GeocodeGeometryService geocodeGeometryService = null;
    private static DirectGeocodeService directGeocodeService = null;
    private static ReverseGeocodeService reverseGeocodeService = null;
    private static GeoPlaceService geoPlaceService = null;
    private static PlaceAddressService placeAddressService = null;
    private static PlaceGeocodeService placeGeocodeService = null;
    private static ServiceInfoService serviceInfoService = null;
    private static FiveTenService fiveTenService = null;

    /**
     * Private and empty so that no ServiceManager instances exist; all state lives in the static
     * fields.
     */
    private ServiceManager() {}

    /**
     * Lazy creation: the first call sees null, constructs ApiConsumerServiceImpl and stores it,
     * and every later call skips the branch and returns that stored object. If the constructor
     * throws, the assignment never happens, the field stays null, and the next call tries again.
     */
    public static ApiConsumerService getApiConsumerService()
    {
        if(apiConsumerService == null) {
            apiConsumerService = new ApiConsumerServiceImpl();
        }
        return apiConsumerService;
    } 

    /**
     * Worked trace: calling getUserService() twice returns the same UserServiceImpl. The first
     * call finds null and builds it, and the second finds the field set and builds nothing.
     */
    public static UserService getUserService()
    {
        if(userService == null) {
            userService = new UserServiceImpl();
        }
        return userService;
    }

    public static UserPasswordService getUserPasswordService()
    {
        if(userPasswordService == null) {
            userPasswordService = new UserPasswordServiceImpl();
        }
        return userPasswordService;
    }

    /**
     * Follows the same pattern as the other getters. The declared return type is the
     * ExternalUserAuthService interface, so callers cannot reach implementation-only members
     * without a cast.
     */
    public static ExternalUserAuthService getExternalUserAuthService()
    {
        if(externalUserAuthService == null) {
            externalUserAuthService = new ExternalUserAuthServiceImpl();           
        }
        return externalUserAuthService;
    }

    public static UserAuthStateService getUserAuthStateService()
    {
        if(userAuthStateService == null) {
            userAuthStateService = new UserAuthStateServiceImpl();
        }
        return userAuthStateService;
    }

    public static UserSettingService getUserSettingService()
    {
        if(userSettingService == null) {
            userSettingService = new UserSettingServiceImpl();
        }
        return userSettingService;
    }

    public static DirectQueryService getDirectQueryService()
    {
        if(directQueryService == null) {
            directQueryService = new DirectQueryServiceImpl();
        }
        return directQueryService;
    }

    /**
     * Creating this service creates no other service. Each getter's null check guards only its own
     * field, so getReverseQueryService works whether or not any other getter has run.
     */
    public static ReverseQueryService getReverseQueryService()
    {
        if(reverseQueryService == null) {
            reverseQueryService = new ReverseQueryServiceImpl();
        }
        return reverseQueryService;
    }

    public static PlaceQueryService getPlaceQueryService()
    {
        if(placeQueryService == null) {
            placeQueryService = new PlaceQueryServiceImpl();
        }
        return placeQueryService;
    }

    public static CellQueryService getCellQueryService()
    {
        if(cellQueryService == null) {
            cellQueryService = new CellQueryServiceImpl();
        }
        return cellQueryService;
    }

    public static IpGeolocationService getIpGeolocationService()
    {
        if(ipGeolocationService == null) {
            ipGeolocationService = new IpGeolocationServiceImpl();
        }
        return ipGeolocationService;
    }

    public static GeocodeGeometryService getGeocodeGeometryService()
    {
        if(geocodeGeometryService == null) {
            geocodeGeometryService = new GeocodeGeometryServiceImpl();
        }
        return geocodeGeometryService;
    } 

    public static DirectGeocodeService getDirectGeocodeService()
    {
        if(directGeocodeService == null) {
            directGeocodeService = new DirectGeocodeServiceImpl();
        }
        return directGeocodeService;
    }

    public static ReverseGeocodeService getReverseGeocodeService()
    {
        if(reverseGeocodeService == null) {
            reverseGeocodeService = new ReverseGeocodeServiceImpl();
        }
        return reverseGeocodeService;
    }

    public static GeoPlaceService getGeoPlaceService()
    {
        if(geoPlaceService == null) {
            geoPlaceService = new GeoPlaceServiceImpl();
        }
        return geoPlaceService;
    }

    public static PlaceAddressService getPlaceAddressService()
    {
        if(placeAddressService == null) {
            placeAddressService = new PlaceAddressServiceImpl();
        }
        return placeAddressService;
    }

    public static PlaceGeocodeService getPlaceGeocodeService()
    {
        if(placeGeocodeService == null) {
            placeGeocodeService = new PlaceGeocodeServiceImpl();
        }
        return placeGeocodeService;
    }

    public static ServiceInfoService getServiceInfoService()
    {
        if(serviceInfoService == null) {
            serviceInfoService = new ServiceInfoServiceImpl();
        }
        return serviceInfoService;
    }

    /**
     * Last getter, with the identical pattern. Adding a service means adding a static field that
     * starts null, plus a getter that checks it, builds the implementation, stores it and returns
     * it in the same way.
     */
    public static FiveTenService getFiveTenService()
    {
        if(fiveTenService == null) {
            fiveTenService = new FiveTenServiceImpl();
        }
        return fiveTenService;
    }

}
