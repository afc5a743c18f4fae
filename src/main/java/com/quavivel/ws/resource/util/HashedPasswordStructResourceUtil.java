/*
 * Maps a HashedPasswordStruct stub onto a new HashedPasswordStructBean through a single static
 * method, copying uuid, plain text, hashed text, salt and algorithm value by value.
 */
package com.quavivel.ws.resource.util;

import com.quavivel.ws.HashedPasswordStruct;
import com.quavivel.ws.bean.HashedPasswordStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class HashedPasswordStructResourceUtil
{
    // Static methods only.
    private HashedPasswordStructResourceUtil() {}


    private static final Logger log = Logger.getLogger(HashedPasswordStructResourceUtil.class.getName());
  
    public static HashedPasswordStructBean convertHashedPasswordStructStubToBean(HashedPasswordStruct stub)
    {
        HashedPasswordStructBean bean = null;
        // Passing null yields null plus an INFO log line; no exception is raised, so callers must
        // handle a null bean.
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null HashedPasswordStructBean is returned.");
        } else {
            bean = new HashedPasswordStructBean();
            bean.setUuid(stub.getUuid());
            bean.setPlainText(stub.getPlainText());
            bean.setHashedText(stub.getHashedText());
            bean.setSalt(stub.getSalt());
            bean.setAlgorithm(stub.getAlgorithm());
        }

        return bean;
    }

}
