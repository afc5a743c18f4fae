/*
 * Copies a LocationPointStruct into a newly created LocationPointStructBean through one static
 * converter. A null stub yields a null bean with an INFO log line rather than an exception.
 */
package com.quavivel.ws.resource.util;

import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.bean.LocationPointStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LocationPointStructResourceUtil
{
    // Static methods only.
    private LocationPointStructResourceUtil() {}


    private static final Logger log = Logger.getLogger(LocationPointStructResourceUtil.class.getName());
  
    public static LocationPointStructBean convertLocationPointStructStubToBean(LocationPointStruct stub)
    {
        LocationPointStructBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null LocationPointStructBean is returned.");
        } else {
            bean = new LocationPointStructBean();
            // The base latitude/longitude pair is copied first. Then come seven more pairs whose
            // getter names end in 1, 10, 100 and so on up to 1000000, each copied under the same
            // name. Unlike the other struct converters here, no uuid is set on this bean.
            bean.setLatitude(stub.getLatitude());
            bean.setLongitude(stub.getLongitude());
            bean.setLatitude1(stub.getLatitude1());
            bean.setLongitude1(stub.getLongitude1());
            bean.setLatitude10(stub.getLatitude10());
            bean.setLongitude10(stub.getLongitude10());
            bean.setLatitude100(stub.getLatitude100());
            bean.setLongitude100(stub.getLongitude100());
            bean.setLatitude1000(stub.getLatitude1000());
            bean.setLongitude1000(stub.getLongitude1000());
            bean.setLatitude10000(stub.getLatitude10000());
            bean.setLongitude10000(stub.getLongitude10000());
            bean.setLatitude100000(stub.getLatitude100000());
            bean.setLongitude100000(stub.getLongitude100000());
            bean.setLatitude1000000(stub.getLatitude1000000());
            bean.setLongitude1000000(stub.getLongitude1000000());
        }

        return bean;
    }

}
