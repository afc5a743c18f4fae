/*
 * Wraps a LocationPointStructDataObject and exposes its sixteen coordinate values (Latitude and
 * Longitude, plus the Latitude/Longitude pairs suffixed 1 through 1000000) through the
 * LocationPointStruct interface. The bean stores no values itself: every getter and setter
 * forwards to the embedded data object, so the bean and any other holder of that object see each
 * other's changes. When the embedded object is null, getters log a warning and return null, and
 * setters log and drop the value. In that case isEmpty, toString and hashCode fall back to fixed
 * results. Equality compares the sixteen values read through the getters, not the data objects
 * themselves.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.data.LocationPointStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LocationPointStructBean implements LocationPointStruct
{
    /**
     * One static logger shared by every instance. Each access made while the data object is null
     * writes a WARNING entry, so a single call on a bean without data can log many times.
     */
    private static final Logger log = Logger.getLogger(LocationPointStructBean.class.getName());

    /**
     * The bean's only state. It is null when null was passed to the second constructor, and then
     * every accessor below takes its warning branch.
     */
    private LocationPointStructDataObject dobj = null;

    /**
     * Starts with a fresh data object, so values can be stored from the first setter call on.
     */
    public LocationPointStructBean()
    {
        this(new LocationPointStructDataObject());
    }
    /**
     * Keeps the given object by reference, with no copy and no null check. Passing null gives a
     * bean whose getters return null and whose setters only log.
     */
    public LocationPointStructBean(LocationPointStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Returns the embedded object itself, so changing it changes what this bean reports.
     */
    public LocationPointStructDataObject getDataObject()
    {
        return this.dobj;
    }


    /**
     * Every getter follows this pattern: return the data object's value if the object exists,
     * otherwise log and return null. A null result can therefore mean either an unset field or a
     * missing data object.
     */
    @Override
    public Double getLatitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    /**
     * Setters pass the value through unchanged, null included. Without a data object the value is
     * discarded and only the warning records the attempt.
     */
    public void setLatitude(Double latitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude(latitude);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }

    @Override
    public Double getLongitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    public void setLongitude(Double longitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude(longitude);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }

    /**
     * The Integer-valued pairs from here on use the same delegation. This class passes values
     * through as given and does no conversion between the suffixed fields or the Double ones.
     */
    @Override
    public Integer getLatitude1()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude1();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    /**
     * Writes only latitude1; the other latitude fields are not updated by this call.
     */
    public void setLatitude1(Integer latitude1)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude1(latitude1);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }

    @Override
    public Integer getLongitude1()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude1();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    public void setLongitude1(Integer longitude1)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude1(longitude1);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }

    @Override
    public Integer getLatitude10()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude10();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    public void setLatitude10(Integer latitude10)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude10(latitude10);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }

    @Override
    public Integer getLongitude10()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude10();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    public void setLongitude10(Integer longitude10)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude10(longitude10);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }

    @Override
    public Integer getLatitude100()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude100();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    public void setLatitude100(Integer latitude100)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude100(latitude100);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }

    @Override
    public Integer getLongitude100()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude100();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    /**
     * Null clears the stored value in the data object rather than being ignored.
     */
    public void setLongitude100(Integer longitude100)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude100(longitude100);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }

    @Override
    public Integer getLatitude1000()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude1000();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    public void setLatitude1000(Integer latitude1000)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude1000(latitude1000);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }

    @Override
    public Integer getLongitude1000()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude1000();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    public void setLongitude1000(Integer longitude1000)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude1000(longitude1000);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }

    @Override
    public Integer getLatitude10000()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude10000();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    public void setLatitude10000(Integer latitude10000)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude10000(latitude10000);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }

    @Override
    public Integer getLongitude10000()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude10000();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    public void setLongitude10000(Integer longitude10000)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude10000(longitude10000);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }

    @Override
    public Integer getLatitude100000()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude100000();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    public void setLatitude100000(Integer latitude100000)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude100000(latitude100000);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }

    @Override
    public Integer getLongitude100000()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude100000();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    /**
     * Like all setters here, this has no return value, so a dropped write on a missing data object
     * is visible only in the log.
     */
    public void setLongitude100000(Integer longitude100000)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude100000(longitude100000);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }

    @Override
    public Integer getLatitude1000000()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude1000000();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    public void setLatitude1000000(Integer latitude1000000)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude1000000(latitude1000000);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }

    @Override
    public Integer getLongitude1000000()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude1000000();
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            return null;
        }
    }

    public void setLongitude1000000(Integer longitude1000000)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude1000000(longitude1000000);
        } else {
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
        }
    }



    /**
     * When a data object exists, it alone decides emptiness and none of the getters below run.
     */
    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            // Without a data object every getter below also returns null, so no check flips the
            // flag and the result is true. One call logs 17 warnings: this one plus one from each
            // of the sixteen getters.
            log.log(Level.WARNING, "Embedded LocationPointStructDataObject is null!");
            boolean isEmpty = true;
            // Each later check runs its getter only while the flag is still true, so the first
            // non-null value stops further getter calls.
            if(isEmpty == true && getLatitude() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLongitude() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLatitude1() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLongitude1() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLatitude10() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLongitude10() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLatitude100() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLongitude100() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLatitude1000() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLongitude1000() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLatitude10000() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLongitude10000() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLatitude100000() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLongitude100000() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLatitude1000000() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLongitude1000000() != null) {
                isEmpty = false;
            }
            // True only if all sixteen getters returned null.
            return isEmpty;
        }
    }

    /**
     * Same reference as getDataObject, not a copy, and null when the bean has no data object.
     */
    public LocationPointStructDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        // Delegates to the data object's text form. Unlike the accessors, this branch logs nothing
        // when the object is missing.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // A bean without a data object hashes to 0. Otherwise the hash is whatever the data
        // object's own hashCode gives.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }
    /**
     * Beans are equal when all sixteen getter values match, with Objects.equals treating two nulls
     * as equal. Two beans that both lack a data object therefore compare equal, logging 32
     * warnings along the way. Subclass instances pass the instanceof check.
     */
    @Override
    public boolean equals(Object obj)
    {
        // The same reference returns true before any getter runs.
        if(this == obj) {
            return true;
        } else if(!(obj instanceof LocationPointStructBean)) {
            return false;
        } else {
            // The chain of && stops at the first mismatching pair, so later getters are not called
            // after that point.
            LocationPointStructBean that = (LocationPointStructBean) obj;
            return Objects.equals(getLatitude(), that.getLatitude()) && Objects.equals(getLongitude(), that.getLongitude())
                && Objects.equals(getLatitude1(), that.getLatitude1()) && Objects.equals(getLongitude1(), that.getLongitude1())
                && Objects.equals(getLatitude10(), that.getLatitude10()) && Objects.equals(getLongitude10(), that.getLongitude10())
                && Objects.equals(getLatitude100(), that.getLatitude100()) && Objects.equals(getLongitude100(), that.getLongitude100())
                && Objects.equals(getLatitude1000(), that.getLatitude1000()) && Objects.equals(getLongitude1000(), that.getLongitude1000())
                && Objects.equals(getLatitude10000(), that.getLatitude10000()) && Objects.equals(getLongitude10000(), that.getLongitude10000())
                && Objects.equals(getLatitude100000(), that.getLatitude100000()) && Objects.equals(getLongitude100000(), that.getLongitude100000())
                && Objects.equals(getLatitude1000000(), that.getLatitude1000000()) && Objects.equals(getLongitude1000000(), that.getLongitude1000000());
        }
    }


}
