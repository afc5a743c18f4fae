/*
 * Wraps an IpGeolocationDataObject and exposes its fields through the IpGeolocation interface by
 * forwarding each getter and setter to that embedded object. Every field accessor first checks
 * that the data object is present: when it is null, getters log a warning and return null, and
 * setters log a warning and change nothing. The location field is converted at the boundary, so
 * reads wrap the stored value in a RealLatitudeLongitudeBean and writes unwrap a bean back to its
 * data object. toDataObject, toString, hashCode and equals all delegate to the same embedded
 * object, so two beans compare equal exactly when their data objects do.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.IpGeolocation;
import com.quavivel.ws.RealLatitudeLongitude;
import com.quavivel.ws.data.IpGeolocationDataObject;
import com.quavivel.ws.data.RealLatitudeLongitudeDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IpGeolocationBean extends BeanBase implements IpGeolocation
{
    private static final Logger log = Logger.getLogger(IpGeolocationBean.class.getName());

    // [1] Data object embedded.
    private IpGeolocationDataObject dobj = null;

    // Ctors.
    public IpGeolocationBean()
    {
        // The no-argument and guid constructors build a fresh data object and chain to the storing
        // constructor, so a bean ends up with a null data object only when null is passed
        // directly.
        this(new IpGeolocationDataObject());
    }
    public IpGeolocationBean(String guid)
    {
        this(new IpGeolocationDataObject(guid));
    }
    public IpGeolocationBean(IpGeolocationDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public IpGeolocationDataObject getDataObject()
    {
        return dobj;
    }

    // Returns a guid for this instance.
    public String getGuid()
    {
       if(getDataObject() != null) {
           return getDataObject().getGuid();
       } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded IpGeolocationDataObject is null!");
           return null;
       }
    }
    public void setGuid(String guid)
    {
       if(getDataObject() != null) {
           // Logged at INFO before the change so guid reassignments can be traced; the value goes
           // through unchecked, null included.
           if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
           getDataObject().setGuid(guid);
       } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded IpGeolocationDataObject is null!");
       }
    }

    // Returns the user associated with this instance.
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded IpGeolocationDataObject is null!");
           return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded IpGeolocationDataObject is null!");
        }
    }

    public String getIpAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getIpAddress();
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded IpGeolocationDataObject is null!");
           return null;
        }
    }
    public void setIpAddress(String ipAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setIpAddress(ipAddress);
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded IpGeolocationDataObject is null!");
        }
    }

    public RealLatitudeLongitude getLocation()
    {
        if(getDataObject() != null) {
            // Each call builds a new RealLatitudeLongitudeBean around the stored value, so two
            // calls return distinct wrapper objects. The cast requires the stored location to be a
            // RealLatitudeLongitudeDataObject; any other implementation throws ClassCastException
            // here.
            RealLatitudeLongitude location = getDataObject().getLocation();
            if(location == null) {
                if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "location is null.");
                return null;
            } else {
                return new RealLatitudeLongitudeBean((RealLatitudeLongitudeDataObject) location);            
            }
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded IpGeolocationDataObject is null!");
           return null;
        }
    }
    public void setLocation(RealLatitudeLongitude location)
    {
        if(getDataObject() != null) {
            // A bean is unwrapped with toDataObject and a data object is stored as is; any other
            // type, null included, stores null and so clears the location.
            getDataObject().setLocation((location instanceof RealLatitudeLongitudeBean)? ((RealLatitudeLongitudeBean) location).toDataObject() 
                                        : (location instanceof RealLatitudeLongitudeDataObject)? (RealLatitudeLongitudeDataObject) location : null);
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded IpGeolocationDataObject is null!");
        }
    }

    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded IpGeolocationDataObject is null!");
           return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded IpGeolocationDataObject is null!");
        }
    }

    public IpGeolocationDataObject toDataObject()
    {
        // Returns the embedded reference itself, so changes made through the result are seen by
        // this bean.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // A missing data object renders as an empty string, never null.
            return "";
        }        
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero for a missing data object keeps hashCode consistent with equals, which treats
            // two beans that both lack a data object as equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Only IpGeolocationBean instances can match; passing a data object with identical fields
        // still returns false.
        if(obj == null || !(obj instanceof IpGeolocationBean)) {
            return false;
        } else {
            IpGeolocationDataObject other = ((IpGeolocationBean) obj).getDataObject();
            return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
        }
    }

}
