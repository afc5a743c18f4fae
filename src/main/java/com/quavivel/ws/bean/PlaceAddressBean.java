/*
 * Wraps a PlaceAddressDataObject and exposes its place-address properties through the PlaceAddress
 * interface, with every getter and setter forwarding to the embedded object. The data object is
 * fixed at construction: the no-argument and guid constructors create a fresh one, while the third
 * adopts the caller's instance so both see the same state. When the embedded object is null, each
 * accessor logs a warning instead of throwing; getters return null and setters do nothing.
 * toString and hashCode come from the data object, and equals compares the properties one by one
 * through the getters.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.PlaceAddress;
import com.quavivel.ws.data.PlaceAddressDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

// To be mapped to PlaceAddressDataObject
@SuppressWarnings("unused")
public class PlaceAddressBean extends BeanBase implements PlaceAddress
{
    /**
     * Shared by all instances; the null-object warnings and the guid-change notice are written
     * here.
     */
    private static final Logger log = Logger.getLogger(PlaceAddressBean.class.getName());

    // Embedded data object
    private PlaceAddressDataObject dobj = null;

    /**
     * Starts with an empty data object, so the accessors work at once without hitting the null
     * warning.
     */
    public PlaceAddressBean()
    {
        this(new PlaceAddressDataObject());
    }
    /**
     * Hands the guid to the new data object's constructor; how a null or empty guid is treated is
     * left to that class.
     */
    public PlaceAddressBean(String guid)
    {
        this(new PlaceAddressDataObject(guid));
    }
    /**
     * Stores the given object without copying, so later changes made through either reference show
     * in both; passing null yields a bean whose getters all return null.
     */
    public PlaceAddressBean(PlaceAddressDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public PlaceAddressDataObject getDataObject()
    {
        // Returns the live embedded instance, not a copy.
        return this.dobj;
    }


    @Override
    public String getGuid()
    {
        // Every getter follows this pattern: null check, delegate, otherwise warn and return null.
        // A null result can therefore mean either an unset property or a missing data object.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
            return null;
        }
    }

    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
        	// Checking isLoggable first avoids building the message string when INFO is disabled;
        	// only the guid setter logs the new value.
        	if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
        	// The value is dropped rather than kept anywhere else, so a later getGuid still
        	// returns null.
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
        }
    }


    @Override
    public String getGeoPlaceGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGeoPlaceGuid();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
            return null;
        }
    }

    public void setGeoPlaceGuid(String geoPlaceGuid)
    {
        if(getDataObject() != null) {
            getDataObject().setGeoPlaceGuid(geoPlaceGuid);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
        }
    }


    @Override
    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
            return null;
        }
    }

    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
        }
    }


    @Override
    public String getDescription()
    {
        if(getDataObject() != null) {
            return getDataObject().getDescription();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
            return null;
        }
    }

    public void setDescription(String description)
    {
        if(getDataObject() != null) {
            getDataObject().setDescription(description);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
        }
    }


    @Override
    public String getCategory()
    {
        if(getDataObject() != null) {
            return getDataObject().getCategory();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
            return null;
        }
    }

    public void setCategory(String category)
    {
        if(getDataObject() != null) {
            getDataObject().setCategory(category);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
        }
    }


    @Override
    public String getSubCategory()
    {
        if(getDataObject() != null) {
            return getDataObject().getSubCategory();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
            return null;
        }
    }

    public void setSubCategory(String subCategory)
    {
        if(getDataObject() != null) {
            getDataObject().setSubCategory(subCategory);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
        }
    }


    @Override
    public String getPlaceService()
    {
        if(getDataObject() != null) {
            return getDataObject().getPlaceService();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
            return null;
        }
    }

    public void setPlaceService(String placeService)
    {
        if(getDataObject() != null) {
            getDataObject().setPlaceService(placeService);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
        }
    }


    @Override
    public String getPlaceId()
    {
        if(getDataObject() != null) {
            return getDataObject().getPlaceId();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
            return null;
        }
    }

    public void setPlaceId(String placeId)
    {
        if(getDataObject() != null) {
            getDataObject().setPlaceId(placeId);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
        }
    }


    @Override
    public String getAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getAddress();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
            return null;
        }
    }

    /**
     * The string is forwarded as given; the bean does no trimming or validation.
     */
    public void setAddress(String address)
    {
        if(getDataObject() != null) {
            getDataObject().setAddress(address);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
        }
    }


    @Override
    public String getLanguage()
    {
        if(getDataObject() != null) {
            return getDataObject().getLanguage();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
            return null;
        }
    }

    public void setLanguage(String language)
    {
        if(getDataObject() != null) {
            getDataObject().setLanguage(language);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
        }
    }


    @Override
    public String getRegion()
    {
        if(getDataObject() != null) {
            return getDataObject().getRegion();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
            return null;
        }
    }

    public void setRegion(String region)
    {
        if(getDataObject() != null) {
            getDataObject().setRegion(region);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
        }
    }


    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
        }
    }


    @Override
    public Long getRefreshedTime()
    {
        if(getDataObject() != null) {
            // Returned as a boxed Long, so null passes through unchanged rather than becoming
            // zero.
            return getDataObject().getRefreshedTime();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
            return null;
        }
    }

    /**
     * No check is made on the value here; a null or negative time is forwarded as is.
     */
    public void setRefreshedTime(Long refreshedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setRefreshedTime(refreshedTime);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceAddressDataObject is null!");
        }
    }


    /**
     * Returns the same object as getDataObject, so callers that mutate the result also change this
     * bean.
     */
    public PlaceAddressDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        // An empty string, not "null", stands for a missing data object.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // The hash is whatever the data object reports; a missing object gives 0, so every bean
        // built on null shares that hash.
        if(getDataObject() != null) {
            return getDataObject().hashCode();
        } else {
            return 0;
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // The same reference short-circuits to true before any getter runs.
        if(this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if(!(obj instanceof PlaceAddressBean)) {
            return false;
        }
        PlaceAddressBean that = (PlaceAddressBean) obj;
        // A cheap early rejection: differing hashes return false before the thirteen property
        // comparisons. Matching hashes still need the full check below, since unequal objects can
        // share a hash.
        if(this.hashCode() != that.hashCode()) {
            return false;
        }
        // Objects.equals treats two nulls as equal. For example, two beans that both have null
        // data objects both hash to 0, and every getter returns null on each side, so the result
        // is true after a warning is logged for each of the 26 getter calls.
        return Objects.equals(getGuid(), that.getGuid())
            && Objects.equals(getGeoPlaceGuid(), that.getGeoPlaceGuid())
            && Objects.equals(getName(), that.getName())
            && Objects.equals(getDescription(), that.getDescription())
            && Objects.equals(getCategory(), that.getCategory())
            && Objects.equals(getSubCategory(), that.getSubCategory())
            && Objects.equals(getPlaceService(), that.getPlaceService())
            && Objects.equals(getPlaceId(), that.getPlaceId())
            && Objects.equals(getAddress(), that.getAddress())
            && Objects.equals(getLanguage(), that.getLanguage())
            && Objects.equals(getRegion(), that.getRegion())
            && Objects.equals(getStatus(), that.getStatus())
            && Objects.equals(getRefreshedTime(), that.getRefreshedTime());
    }

}
