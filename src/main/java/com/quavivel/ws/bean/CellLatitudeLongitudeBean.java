/*
 * Wraps a CellLatitudeLongitudeDataObject and exposes its scale, latitude and longitude through
 * the CellLatitudeLongitude interface, forwarding each getter and setter to the wrapped object.
 * Every accessor first checks that the data object is present. When it is null, getters log a
 * warning and return null, and setters log and drop the value. toString and hashCode defer to the
 * data object, and equals compares the three fields after a hash check, so beans that share one
 * data object see each other's writes.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.CellLatitudeLongitude;
import com.quavivel.ws.data.CellLatitudeLongitudeDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CellLatitudeLongitudeBean implements CellLatitudeLongitude
{
    private static final Logger log = Logger.getLogger(CellLatitudeLongitudeBean.class.getName());

    // Embedded data object.
    private CellLatitudeLongitudeDataObject dobj = null;

    public CellLatitudeLongitudeBean()
    {
        // Starts from a fresh data object, so a default-constructed bean's accessors never take
        // the null-warning path.
        this(new CellLatitudeLongitudeDataObject());
    }
    public CellLatitudeLongitudeBean(CellLatitudeLongitudeDataObject dobj)
    {
        // Stores the given reference, not a copy, so the caller and this bean share one data
        // object.
        this.dobj = dobj;
    }

    public CellLatitudeLongitudeDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public Integer getScale()
    {
        // Like every getter here, returns null both for an unset field and for a missing data
        // object; only the logged warning tells the two apart.
        if(getDataObject() != null) {
            return getDataObject().getScale();
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
        }
        return null;
    }
    public void setScale(Integer scale)
    {
        if(getDataObject() != null) {
            getDataObject().setScale(scale);
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
        }
    }

    @Override
    public Integer getLatitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude();
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
        }
        return null;
    }
    public void setLatitude(Integer latitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude(latitude);
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
        }
    }

    @Override
    public Integer getLongitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude();
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
        }
        return null;
    }
    public void setLongitude(Integer longitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude(longitude);
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        // With a data object present, its own isEmpty decides and the scan below is skipped.
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
        }

        // The scan runs only with a null data object. There each getter logs a warning and returns
        // null, so no check succeeds and the method returns true.
        boolean atLeastOneFieldNonEmpty = false;
        if(atLeastOneFieldNonEmpty == false) {
            if(getScale() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getLatitude() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getLongitude() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }

        return (atLeastOneFieldNonEmpty == false);
    }

    // This method is not a part of the "interface".
    public CellLatitudeLongitudeDataObject toDataObject()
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
        // Delegates so that beans over equal data objects hash alike; a missing data object hashes
        // to 0.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Null and every type other than CellLatitudeLongitudeBean are unequal, including other
        // CellLatitudeLongitude implementations with the same values.
        if(!(obj instanceof CellLatitudeLongitudeBean)) {
            return false;
        } else {
            CellLatitudeLongitudeBean that = (CellLatitudeLongitudeBean) obj;
            // The hash comparison runs first, then the three fields are compared with null-safe
            // equality, stopping at the first mismatch. Two beans that both hold null hash to 0
            // and read null for every field, so they compare equal.
            return (this.hashCode() == obj.hashCode())
                && Objects.equals(getScale(), that.getScale())
                && Objects.equals(getLatitude(), that.getLatitude())
                && Objects.equals(getLongitude(), that.getLongitude());
        }
    }


}
