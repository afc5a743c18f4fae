/*
 * Wraps a RealLatitudeLongitudeDataObject so latitude and longitude can be read and written
 * through the RealLatitudeLongitude interface. Each accessor forwards to the embedded object and
 * logs a warning instead of failing when it is null. toDataObject returns that same object, and
 * the string, hash and equality results follow from it.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.RealLatitudeLongitude;
import com.quavivel.ws.data.RealLatitudeLongitudeDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RealLatitudeLongitudeBean implements RealLatitudeLongitude
{
    private static final Logger log = Logger.getLogger(RealLatitudeLongitudeBean.class.getName());

    // Embedded data object.
    private RealLatitudeLongitudeDataObject dobj = null;

    public RealLatitudeLongitudeBean()
    {
        // The no-argument form always starts with a fresh data object. Only the other constructor,
        // given null, can leave the bean without one.
        this(new RealLatitudeLongitudeDataObject());
    }
    public RealLatitudeLongitudeBean(RealLatitudeLongitudeDataObject dobj)
    {
        this.dobj = dobj;
    }

    public RealLatitudeLongitudeDataObject getDataObject()
    {
        return dobj;
    }
    
    
    public Double getLatitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude();
        } else {
            log.log(Level.WARNING, "Embedded RealLatitudeLongitudeDataObject is null!");
            return null;
        }        
    }
	public void setLatitude(Double latitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude(latitude);
        } else {
            log.log(Level.WARNING, "Embedded RealLatitudeLongitudeDataObject is null!");
        }        
    }

    public Double getLongitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude();
        } else {
            log.log(Level.WARNING, "Embedded RealLatitudeLongitudeDataObject is null!");
            return null;
        }        
    }
	public void setLongitude(Double longitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude(longitude);
        } else {
            log.log(Level.WARNING, "Embedded RealLatitudeLongitudeDataObject is null!");
        }        
    }

    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            // When a data object exists, its own isEmpty decides. The field checks below run only
            // when it is null.
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded RealLatitudeLongitudeDataObject is null!");
        }        

        // Not sure of the usecase...
        boolean atLeastOneFieldNonEmpty = false;
        // Reached only with a null data object, where both getters return null. This path
        // therefore returns true, after the warning has been logged three times.
        if(! atLeastOneFieldNonEmpty && getLatitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getLongitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return ! atLeastOneFieldNonEmpty;
    }


    public RealLatitudeLongitudeDataObject toDataObject()
    {
        return getDataObject();
    }

    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // A missing data object prints as the empty string rather than null.
            return "";
        }   
    }

    public int hashCode()
    {
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof RealLatitudeLongitudeBean)) {
            return false;
        }
        RealLatitudeLongitudeBean other = (RealLatitudeLongitudeBean) obj;
        // The hash comparison rejects mismatches before the field checks. Two beans without data
        // objects both hash to 0 and, since all their getters return null, compare equal.
        return hashCode()==other.hashCode()
            && Objects.equals(getLatitude(), other.getLatitude())
            && Objects.equals(getLongitude(), other.getLongitude());
    }

}
