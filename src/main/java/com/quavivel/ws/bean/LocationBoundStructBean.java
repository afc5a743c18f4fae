/*
 * Wraps a LocationBoundStructDataObject, a box given by south-west and north-east latitude and
 * longitude values, and presents it as a LocationBoundStruct. Every getter and setter forwards to
 * the embedded object after a null check, returning null or skipping the write, with a warning
 * log, when it is missing. The four coordinates are boxed Double values, so null, not zero, marks
 * an unset bound, and isEmpty counts a bound as set only when its value is non-null. toDataObject
 * exposes the embedded object and equals, hashCode and toString delegate to it.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.LocationBoundStruct;
import com.quavivel.ws.data.LocationBoundStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LocationBoundStructBean implements LocationBoundStruct
{
    private static final Logger log = Logger.getLogger(LocationBoundStructBean.class.getName());

    // [1] Data object embedded.
    private LocationBoundStructDataObject dobj = null;

    // Ctors.
    public LocationBoundStructBean()
    {
        // The default constructor always supplies a new data object, so its accessors reach it
        // without hitting the warning path.
        this(new LocationBoundStructDataObject());
    }
    public LocationBoundStructBean(LocationBoundStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public LocationBoundStructDataObject getDataObject()
    {
        return dobj;
    }

    public String getUuid()
    {
       if(getDataObject() != null) {
           return getDataObject().getUuid();
       } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded LocationBoundStructDataObject is null!");
           return null;
       }
    }
    public void setUuid(String uuid)
    {
       if(getDataObject() != null) {
           getDataObject().setUuid(uuid);
       } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded LocationBoundStructDataObject is null!");
       }
    }

    public Double getSouthWestLatitude()
    {
        if(getDataObject() != null) {
            // Returned as a boxed Double, so an unset bound comes back as null and unboxing it
            // into a double would throw NullPointerException.
            return getDataObject().getSouthWestLatitude();
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded LocationBoundStructDataObject is null!");
           return null;
        }
    }
    public void setSouthWestLatitude(Double southWestLatitude)
    {
        if(getDataObject() != null) {
            // Values are stored as given; no range check on latitude or longitude happens in this
            // bean.
            getDataObject().setSouthWestLatitude(southWestLatitude);
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded LocationBoundStructDataObject is null!");
        }
    }

    public Double getSoutWestLongitude()
    {
        if(getDataObject() != null) {
            // The method name is kept as it stands on the data object and the interface, so
            // callers must use this exact spelling.
            return getDataObject().getSoutWestLongitude();
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded LocationBoundStructDataObject is null!");
           return null;
        }
    }
    public void setSoutWestLongitude(Double soutWestLongitude)
    {
        if(getDataObject() != null) {
            getDataObject().setSoutWestLongitude(soutWestLongitude);
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded LocationBoundStructDataObject is null!");
        }
    }

    public Double getNorthEastLatitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getNorthEastLatitude();
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded LocationBoundStructDataObject is null!");
           return null;
        }
    }
    public void setNorthEastLatitude(Double northEastLatitude)
    {
        if(getDataObject() != null) {
            getDataObject().setNorthEastLatitude(northEastLatitude);
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded LocationBoundStructDataObject is null!");
        }
    }

    public Double getNorthEastLongitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getNorthEastLongitude();
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded LocationBoundStructDataObject is null!");
           return null;
        }
    }
    public void setNorthEastLongitude(Double northEastLongitude)
    {
        if(getDataObject() != null) {
            getDataObject().setNorthEastLongitude(northEastLongitude);
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded LocationBoundStructDataObject is null!");
        }
    }


    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            // A present data object decides emptiness by itself.
            return getDataObject().isEmpty();
        } else {
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded LocationBoundStructDataObject is null!");
           // Empty unless at least one field is set.
           boolean atLeastOneFieldNonEmpty = false;
           if(! atLeastOneFieldNonEmpty) {
            if(getSouthWestLatitude() != null) {
             atLeastOneFieldNonEmpty = true;
            }   
           }
           if(! atLeastOneFieldNonEmpty) {
            if(getSoutWestLongitude() != null) {
             atLeastOneFieldNonEmpty = true;
            }   
           }
           if(! atLeastOneFieldNonEmpty) {
            if(getNorthEastLatitude() != null) {
             atLeastOneFieldNonEmpty = true;
            }   
           }
           if(! atLeastOneFieldNonEmpty) {
            if(getNorthEastLongitude() != null) {
             atLeastOneFieldNonEmpty = true;
            }   
           }
           return !atLeastOneFieldNonEmpty;
        }
    }

    public LocationBoundStructDataObject toDataObject()
    {
        // Returns the live embedded reference, not a copy.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // An empty string stands in when there is no data object to print.
            return "";
        }                
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero when no data object exists, matching equals, where two beans both lacking one
            // compare equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so a null argument returns false here without a separate
        // check. Data objects are then compared, with null equal only to null.
        if(!(obj instanceof LocationBoundStructBean)) {
            return false;
        } else {
            LocationBoundStructDataObject other = ((LocationBoundStructBean) obj).getDataObject();
            if(getDataObject() == null) {
                return other == null;
            }
            return getDataObject().equals(other);
        }
    }

}
