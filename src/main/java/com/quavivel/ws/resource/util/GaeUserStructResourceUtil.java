/*
 * Turns a GaeUserStruct stub into a fresh GaeUserStructBean with one static method that copies six
 * values: auth domain, federated identity, nickname, user id, email and note.
 */
package com.quavivel.ws.resource.util;

import com.quavivel.ws.GaeUserStruct;
import com.quavivel.ws.bean.GaeUserStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GaeUserStructResourceUtil
{
    // Static methods only.
    private GaeUserStructResourceUtil() {}


    private static final Logger log = Logger.getLogger(GaeUserStructResourceUtil.class.getName());
  
    public static GaeUserStructBean convertGaeUserStructStubToBean(GaeUserStruct stub)
    {
        GaeUserStructBean bean = null;
        // Null input is not an error here; it is logged at INFO and the method returns null,
        // leaving the null check to the caller.
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null GaeUserStructBean is returned.");
        } else {
            bean = new GaeUserStructBean();
            bean.setAuthDomain(stub.getAuthDomain());
            bean.setFederatedIdentity(stub.getFederatedIdentity());
            bean.setNickname(stub.getNickname());
            bean.setUserId(stub.getUserId());
            bean.setEmail(stub.getEmail());
            bean.setNote(stub.getNote());
        }

        return bean;
    }

}
