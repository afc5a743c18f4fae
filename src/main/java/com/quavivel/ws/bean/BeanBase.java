package com.quavivel.ws.bean;

import com.quavivel.ws.data.KeyedDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// Base class of all entity beans.
public abstract class BeanBase
{
    private static final Logger log = Logger.getLogger(BeanBase.class.getName());

    // Embedded data object (overridden with the concrete data object type in the subclasses).
    public abstract KeyedDataObject getDataObject();

    /**
     * Both timestamp getters return null and log a warning when no data object is embedded,
     * instead of throwing.
     */
    public Long getCreatedTime()
    {
        // getDataObject() is abstract, so the subclass decides which object these timestamps come
        // from.
        if(getDataObject() != null) {
            return getDataObject().getCreatedTime();
        } else {
            log.log(Level.WARNING, "Embedded data object is null!");
            return null;
        }
    }

    public Long getModifiedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getModifiedTime();
        } else {
            log.log(Level.WARNING, "Embedded data object is null!");
            return null;
        }
    }

}
