/*
 * Converts a GeoPointStruct stub into a new GeoPointStructBean through one static method, copying
 * uuid, latitude, longitude, altitude and the sensor-used flag.
 */
package com.quavivel.ws.resource.util;

import com.quavivel.ws.GeoPointStruct;
import com.quavivel.ws.bean.GeoPointStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GeoPointStructResourceUtil
{
    // Static methods only.
    private GeoPointStructResourceUtil() {}


    private static final Logger log = Logger.getLogger(GeoPointStructResourceUtil.class.getName());
  
    public static GeoPointStructBean convertGeoPointStructStubToBean(GeoPointStruct stub)
    {
        GeoPointStructBean bean = null;
        // A null stub is logged at INFO and yields null instead of a bean.
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null GeoPointStructBean is returned.");
        } else {
            bean = new GeoPointStructBean();
            bean.setUuid(stub.getUuid());
            bean.setLatitude(stub.getLatitude());
            bean.setLongitude(stub.getLongitude());
            bean.setAltitude(stub.getAltitude());
            // The flag is read with the is-prefixed getter, unlike the other values.
            bean.setSensorUsed(stub.isSensorUsed());
        }

        return bean;
    }

}
