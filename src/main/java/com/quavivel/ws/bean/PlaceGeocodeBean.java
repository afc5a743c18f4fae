/*
 * Wraps a PlaceGeocodeDataObject behind the PlaceGeocode interface, forwarding each property read
 * and write to that embedded object and logging a warning instead of failing when it is null. Most
 * properties are strings or a Long passed straight through. The location is the exception: it is
 * converted between bean and data-object forms on the way in and out. The constructors decide
 * whether the bean owns a fresh data object or shares one supplied by the caller. toString,
 * hashCode and equals all defer to the data object, so two beans compare by the objects they wrap.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.PlaceGeocode;
import com.quavivel.ws.data.LocationPointStructDataObject;
import com.quavivel.ws.data.PlaceGeocodeDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// To be mapped to PlaceGeocodeDataObject
@SuppressWarnings("unused")
public class PlaceGeocodeBean extends BeanBase implements PlaceGeocode
{
    /**
     * Receives the null-object warnings, the guid-change notice and a notice when the stored
     * location is absent.
     */
    private static final Logger log = Logger.getLogger(PlaceGeocodeBean.class.getName());

    // Embedded data object
    private PlaceGeocodeDataObject dobj = null;

    public PlaceGeocodeBean()
    {
        this(new PlaceGeocodeDataObject());
    }
    public PlaceGeocodeBean(String guid)
    {
        this(new PlaceGeocodeDataObject(guid));
    }
    /**
     * Keeps the reference itself, so the caller and this bean share one mutable data object.
     */
    public PlaceGeocodeBean(PlaceGeocodeDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public PlaceGeocodeDataObject getDataObject()
    {
        return this.dobj;
    }


    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
            return null;
        }
    }

    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
        	// The isLoggable guard skips the string concatenation when INFO is off.
        	if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
        }
    }


    @Override
    public String getGeoPlaceGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGeoPlaceGuid();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
            return null;
        }
    }

    public void setGeoPlaceGuid(String geoPlaceGuid)
    {
        if(getDataObject() != null) {
            getDataObject().setGeoPlaceGuid(geoPlaceGuid);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
        }
    }


    @Override
    public String getPlaceAddressGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getPlaceAddressGuid();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
            return null;
        }
    }

    public void setPlaceAddressGuid(String placeAddressGuid)
    {
        if(getDataObject() != null) {
            getDataObject().setPlaceAddressGuid(placeAddressGuid);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
        }
    }


    @Override
    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
            return null;
        }
    }

    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
        }
    }


    @Override
    public String getDescription()
    {
        if(getDataObject() != null) {
            return getDataObject().getDescription();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
            return null;
        }
    }

    public void setDescription(String description)
    {
        if(getDataObject() != null) {
            getDataObject().setDescription(description);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
        }
    }


    @Override
    public String getCategory()
    {
        if(getDataObject() != null) {
            return getDataObject().getCategory();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
            return null;
        }
    }

    public void setCategory(String category)
    {
        if(getDataObject() != null) {
            getDataObject().setCategory(category);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
        }
    }


    @Override
    public String getSubCategory()
    {
        if(getDataObject() != null) {
            return getDataObject().getSubCategory();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
            return null;
        }
    }

    public void setSubCategory(String subCategory)
    {
        if(getDataObject() != null) {
            getDataObject().setSubCategory(subCategory);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
        }
    }


    @Override
    public String getGeocodeService()
    {
        if(getDataObject() != null) {
            return getDataObject().getGeocodeService();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
            return null;
        }
    }

    public void setGeocodeService(String geocodeService)
    {
        if(getDataObject() != null) {
            getDataObject().setGeocodeService(geocodeService);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
        }
    }


    @Override
    public String getLocationType()
    {
        if(getDataObject() != null) {
            return getDataObject().getLocationType();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
            return null;
        }
    }

    public void setLocationType(String locationType)
    {
        if(getDataObject() != null) {
            getDataObject().setLocationType(locationType);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
        }
    }


    @Override
    public LocationPointStruct getLocation()
    {
        if(getDataObject() != null) {
            // Relies on the stored location being a LocationPointStructDataObject; the cast below
            // throws ClassCastException for any other implementation.
            LocationPointStruct _field = getDataObject().getLocation();
            if(_field == null) {
                // A missing location is logged at INFO rather than WARNING, and null is returned
                // just as for a missing data object.
                if(log.isLoggable(Level.INFO)) log.info("location is null.");
                return null;
            } else {
                // A new wrapper is built on every call around the same stored object, so repeated
                // calls return distinct beans that share state. Edits made through a returned bean
                // change this geocode's location.
                return new LocationPointStructBean((LocationPointStructDataObject) _field);
            }
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
            return null;
        }
    }

    public void setLocation(LocationPointStruct location)
    {
        if(getDataObject() != null) {
            // Unwraps the argument to a data object. A LocationPointStructBean yields its embedded
            // object, and a LocationPointStructDataObject is stored directly. Anything else,
            // including null, stores null. For example, passing back the bean returned by
            // getLocation stores the very same data object again.
            getDataObject().setLocation(location instanceof LocationPointStructBean ? ((LocationPointStructBean) location).toDataObject() : (location instanceof LocationPointStructDataObject ? (LocationPointStructDataObject) location : null));
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
        }
    }


    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
        }
    }


    @Override
    public Long getRefreshedTime()
    {
        if(getDataObject() != null) {
            // Boxed Long, so null is passed on unchanged.
            return getDataObject().getRefreshedTime();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
            return null;
        }
    }

    public void setRefreshedTime(Long refreshedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setRefreshedTime(refreshedTime);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceGeocodeDataObject is null!");
        }
    }


    /**
     * Returns the embedded instance itself; callers that change it also change this bean.
     */
    public PlaceGeocodeDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // A missing data object prints as an empty string.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() != null) {
            return getDataObject().hashCode();
        } else {
            // Zero for a missing data object, which fits equals treating two such beans as equal.
            return 0;
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Rejects null and any object that is not a PlaceGeocodeBean.
        if(!(obj instanceof PlaceGeocodeBean)) {
            return false;
        }
        PlaceGeocodeDataObject other = ((PlaceGeocodeBean) obj).getDataObject();
        // Two beans with null data objects are equal. Otherwise the data object's own equals gives
        // the result, so which fields count, the location included, depends on that class.
        return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
    }

}
