/*
 * Copies a CellLatitudeLongitude stub into a new CellLatitudeLongitudeBean through one static
 * method, reading scale, latitude and longitude by getter and writing each with the matching
 * setter.
 */
package com.quavivel.ws.resource.util;

import com.quavivel.ws.CellLatitudeLongitude;
import com.quavivel.ws.bean.CellLatitudeLongitudeBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CellLatitudeLongitudeResourceUtil
{
    // Static methods only.
    private CellLatitudeLongitudeResourceUtil() {}


    private static final Logger log = Logger.getLogger(CellLatitudeLongitudeResourceUtil.class.getName());
  
    public static CellLatitudeLongitudeBean convertCellLatitudeLongitudeStubToBean(CellLatitudeLongitude stub)
    {
        CellLatitudeLongitudeBean bean = null;
        // A null stub gives a null bean after an INFO log entry rather than an exception, so
        // callers must check the result.
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null CellLatitudeLongitudeBean is returned.");
        } else {
            bean = new CellLatitudeLongitudeBean();
            bean.setScale(stub.getScale());
            bean.setLatitude(stub.getLatitude());
            bean.setLongitude(stub.getLongitude());
        }

        return bean;
    }

}
