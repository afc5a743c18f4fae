/*
 * Builds an ExternalUserIdStructBean from an ExternalUserIdStruct stub in a single static call,
 * copying uuid, id and note one getter-to-setter pair at a time.
 */
package com.quavivel.ws.resource.util;

import com.quavivel.ws.ExternalUserIdStruct;
import com.quavivel.ws.bean.ExternalUserIdStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ExternalUserIdStructResourceUtil
{
    // Static methods only.
    private ExternalUserIdStructResourceUtil() {}


    private static final Logger log = Logger.getLogger(ExternalUserIdStructResourceUtil.class.getName());
  
    public static ExternalUserIdStructBean convertExternalUserIdStructStubToBean(ExternalUserIdStruct stub)
    {
        ExternalUserIdStructBean bean = null;
        // On a null stub nothing is built: an INFO message is logged and null is returned, so the
        // caller sees no exception.
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null ExternalUserIdStructBean is returned.");
        } else {
            bean = new ExternalUserIdStructBean();
            bean.setUuid(stub.getUuid());
            bean.setId(stub.getId());
            bean.setNote(stub.getNote());
        }

        return bean;
    }

}
