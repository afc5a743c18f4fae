/*
 * Adapts a FiveTenDataObject to the FiveTen interface so that guid, counter and requester IP
 * address are read and written on that single held object, which getDataObject returns as an
 * overridden inherited method. Constructors either create a new data object, optionally seeded
 * with a guid, or adopt one given by the caller. Every accessor checks for a missing data object
 * first and, if it is absent, logs a warning and returns null or skips the write instead of
 * throwing.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.FiveTen;
import com.quavivel.ws.data.FiveTenDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FiveTenBean extends BeanBase implements FiveTen
{
    private static final Logger log = Logger.getLogger(FiveTenBean.class.getName());

    // [1] Bean is just a wrapper for the actual data object.
    private FiveTenDataObject dobj = null;

    // Ctor
    public FiveTenBean()
    {
        this(new FiveTenDataObject());
    }
    public FiveTenBean(String guid)
    {
        this(new FiveTenDataObject(guid));
    }
    public FiveTenBean(FiveTenDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public FiveTenDataObject getDataObject()
    {
        return dobj;
    }


    // "Passthru"'s for all field members.

    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard skips building the message string when INFO logging is
            // disabled.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
        }
    }

    @Override
    public Integer getCounter()
    {
        if(getDataObject() != null) {
            return getDataObject().getCounter();
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
            return null;
        }
    }
    /**
     * Null is passed on unchanged, since the field is a boxed Integer.
     */
    public void setCounter(Integer counter)
    {
        if(getDataObject() != null) {
            getDataObject().setCounter(counter);
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
        }
    }

    @Override
    public String getRequesterIpAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getRequesterIpAddress();
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
            return null;
        }
    }
    public void setRequesterIpAddress(String requesterIpAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setRequesterIpAddress(requesterIpAddress);
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
        }
    }

    public FiveTenDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Returns 0 when there is no data object, matching equals, under which two beans without
        // one are equal.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null || !(obj instanceof FiveTenBean)) {
            return false;
        } else {
            FiveTenDataObject other = ((FiveTenBean) obj).getDataObject();
            // A bean with no data object equals only another FiveTenBean that also has none.
            // Otherwise, equality is whatever FiveTenDataObject.equals decides.
            if(getDataObject() == null) {
                return (other == null);
            }
            return getDataObject().equals(other);
        }
    }

}
