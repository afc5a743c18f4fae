/*
 * Copies a LocationBoundStruct into a newly created LocationBoundStructBean through one static
 * converter. A null stub yields a null bean and an INFO log line, never an exception.
 */
package com.quavivel.ws.resource.util;

import com.quavivel.ws.LocationBoundStruct;
import com.quavivel.ws.bean.LocationBoundStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LocationBoundStructResourceUtil
{
    // Static methods only.
    private LocationBoundStructResourceUtil() {}


    private static final Logger log = Logger.getLogger(LocationBoundStructResourceUtil.class.getName());
  
    public static LocationBoundStructBean convertLocationBoundStructStubToBean(LocationBoundStruct stub)
    {
        LocationBoundStructBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null LocationBoundStructBean is returned.");
        } else {
            bean = new LocationBoundStructBean();
            // The uuid and the four corner values are copied: the south-west latitude,
            // getSoutWestLongitude, and the north-east latitude and longitude. Nothing else is set
            // on the bean.
            bean.setUuid(stub.getUuid());
            bean.setSouthWestLatitude(stub.getSouthWestLatitude());
            bean.setSoutWestLongitude(stub.getSoutWestLongitude());
            bean.setNorthEastLatitude(stub.getNorthEastLatitude());
            bean.setNorthEastLongitude(stub.getNorthEastLongitude());
        }

        return bean;
    }

}
