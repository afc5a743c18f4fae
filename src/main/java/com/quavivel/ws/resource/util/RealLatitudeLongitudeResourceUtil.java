/*
 * Copies a RealLatitudeLongitude into a newly created RealLatitudeLongitudeBean, setting only
 * latitude and longitude. A null stub gives a null bean and an INFO log line rather than an
 * exception.
 */
package com.quavivel.ws.resource.util;

import com.quavivel.ws.RealLatitudeLongitude;
import com.quavivel.ws.bean.RealLatitudeLongitudeBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class RealLatitudeLongitudeResourceUtil
{
    // Static methods only.
    private RealLatitudeLongitudeResourceUtil() {}


    private static final Logger log = Logger.getLogger(RealLatitudeLongitudeResourceUtil.class.getName());
  
    public static RealLatitudeLongitudeBean convertRealLatitudeLongitudeStubToBean(RealLatitudeLongitude stub)
    {
        RealLatitudeLongitudeBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null RealLatitudeLongitudeBean is returned.");
        } else {
            bean = new RealLatitudeLongitudeBean();
            bean.setLatitude(stub.getLatitude());
            bean.setLongitude(stub.getLongitude());
        }

        return bean;
    }

}
