/*
 * Copies an AddressComponentStruct into a newly created AddressComponentStructBean, property by
 * property, through one static converter. A null stub yields a null bean, with a note logged at
 * INFO level instead of an exception.
 */
package com.quavivel.ws.resource.util;

import com.quavivel.ws.AddressComponentStruct;
import com.quavivel.ws.bean.AddressComponentStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AddressComponentStructResourceUtil
{
    // Static methods only.
    private AddressComponentStructResourceUtil() {}


    private static final Logger log = Logger.getLogger(AddressComponentStructResourceUtil.class.getName());
  
    public static AddressComponentStructBean convertAddressComponentStructStubToBean(AddressComponentStruct stub)
    {
        AddressComponentStructBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null AddressComponentStructBean is returned.");
        } else {
            bean = new AddressComponentStructBean();
            // The uuid, both names and the three type values are copied. Any other bean property
            // keeps whatever a new bean starts with.
            bean.setUuid(stub.getUuid());
            bean.setLongName(stub.getLongName());
            bean.setShortName(stub.getShortName());
            bean.setType(stub.getType());
            bean.setType1(stub.getType1());
            bean.setType2(stub.getType2());
        }

        return bean;
    }

}
