/*
 * Copies a ReferrerInfoStruct stub into a new ReferrerInfoStructBean with one static method,
 * moving referer, user agent, language, hostname, IP address and note across by getter and setter.
 */
package com.quavivel.ws.resource.util;

import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.bean.ReferrerInfoStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ReferrerInfoStructResourceUtil
{
    // Static methods only.
    private ReferrerInfoStructResourceUtil() {}


    private static final Logger log = Logger.getLogger(ReferrerInfoStructResourceUtil.class.getName());
  
    public static ReferrerInfoStructBean convertReferrerInfoStructStubToBean(ReferrerInfoStruct stub)
    {
        ReferrerInfoStructBean bean = null;
        // For a null stub the method logs at INFO and returns null rather than an empty bean or an
        // exception.
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null ReferrerInfoStructBean is returned.");
        } else {
            bean = new ReferrerInfoStructBean();
            bean.setReferer(stub.getReferer());
            bean.setUserAgent(stub.getUserAgent());
            bean.setLanguage(stub.getLanguage());
            bean.setHostname(stub.getHostname());
            bean.setIpAddress(stub.getIpAddress());
            bean.setNote(stub.getNote());
        }

        return bean;
    }

}
