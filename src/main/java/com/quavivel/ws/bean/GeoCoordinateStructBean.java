/*
 * Presents a GeoCoordinateStructDataObject through the GeoCoordinateStruct interface. Each read
 * and write of the coordinate fields (uuid, latitude, longitude, altitude, sensor flag, accuracy,
 * altitude accuracy, heading, speed, note) is forwarded to the wrapped object. Every field
 * accessor checks for a data object first; without one, getters log a warning and return null, and
 * setters log a warning and drop the value. Numeric and flag fields use wrapper types, so null can
 * mark a value as unset. Emptiness, toString and hashCode defer to the wrapped object, while
 * equals compares the beans field by field through their getters.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.GeoCoordinateStruct;
import com.quavivel.ws.data.GeoCoordinateStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper for GeoCoordinateStructDataObject.
public class GeoCoordinateStructBean implements GeoCoordinateStruct
{
    /**
     * One logger for the class, used only for the missing-data-object warnings.
     */
    private static final Logger log = Logger.getLogger(GeoCoordinateStructBean.class.getName());

    // [1] Bean is just a wrapper for the actual data object.
    private GeoCoordinateStructDataObject dobj = null;

    // Ctor
    public GeoCoordinateStructBean()
    {
        // A default bean starts with a fresh data object, so its accessors never take the null
        // path.
        this(new GeoCoordinateStructDataObject());
    }
    public GeoCoordinateStructBean(GeoCoordinateStructDataObject dobj)
    {
        // Keeps the given reference rather than a copy, so the bean and the caller share one data
        // object. This is the only constructor that can leave the bean holding null.
        this.dobj = dobj;
    }

    public GeoCoordinateStructDataObject getDataObject()
    {
        // Returns the live wrapped object, so changing it changes what every accessor of this bean
        // reports.
        return dobj;
    }

    // "Passthru"'s for all field members.
    
    @Override
    public String getUuid()
    {
        // A null result can mean either that the field is unset or that no data object is wrapped,
        // and only the second case logs a warning. Every getter here follows this pattern.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            // Writes through to the wrapped object. With none present the value is discarded once
            // the warning is logged, as in every setter here.
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public Double getLatitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setLatitude(Double latitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude(latitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public Double getLongitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setLongitude(Double longitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude(longitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public Double getAltitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getAltitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setAltitude(Double altitude)
    {
        if(getDataObject() != null) {
            getDataObject().setAltitude(altitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public Boolean isSensorUsed()
    {
        // Returns Boolean rather than boolean, so an unset sensor flag comes back as null instead
        // of false.
        if(getDataObject() != null) {
            return getDataObject().isSensorUsed();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setSensorUsed(Boolean sensorUsed)
    {
        if(getDataObject() != null) {
            getDataObject().setSensorUsed(sensorUsed);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public String getAccuracy()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccuracy();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setAccuracy(String accuracy)
    {
        if(getDataObject() != null) {
            getDataObject().setAccuracy(accuracy);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public String getAltitudeAccuracy()
    {
        if(getDataObject() != null) {
            return getDataObject().getAltitudeAccuracy();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setAltitudeAccuracy(String altitudeAccuracy)
    {
        if(getDataObject() != null) {
            getDataObject().setAltitudeAccuracy(altitudeAccuracy);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public Double getHeading()
    {
        if(getDataObject() != null) {
            return getDataObject().getHeading();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setHeading(Double heading)
    {
        if(getDataObject() != null) {
            getDataObject().setHeading(heading);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public Double getSpeed()
    {
        if(getDataObject() != null) {
            return getDataObject().getSpeed();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setSpeed(Double speed)
    {
        if(getDataObject() != null) {
            getDataObject().setSpeed(speed);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    // uuid is not part of the emptiness check.
    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            // With a data object present, the answer is whatever the data object's own emptiness
            // rule says.
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            // Fallback for when no data object is wrapped. Each of the nine getters below also
            // finds no data object, logs its own warning and returns null. The flag therefore
            // stays false and the method reports empty. Once one field is found set, the remaining
            // checks are skipped.
            boolean atLeastOneFieldNonEmpty = false;
            if(! atLeastOneFieldNonEmpty) {
                if(getLatitude() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getLongitude() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getAltitude() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(isSensorUsed() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getAccuracy() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getAltitudeAccuracy() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getHeading() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getSpeed() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getNote() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            return (! atLeastOneFieldNonEmpty);
        }
    }


    public GeoCoordinateStructDataObject toDataObject()
    {
        // Same reference as getDataObject, not a copy.
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // A missing data object prints as an empty string rather than null.
            return "";
        }
    }   

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // A missing data object hashes to 0; otherwise the hash is the data object's own.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    } 
    @Override
    public boolean equals(Object obj)
    {
        // Equality is decided field by field through the getters, not by the data objects' equals,
        // so beans over distinct data objects with equal field values compare equal.
        if(obj == null) {
            return false;
        } else {
            // instanceof returns false for null, so the test above gives the same result this one
            // would. instanceof also admits subclasses of this bean.
            if(!(obj instanceof GeoCoordinateStructBean)) {
                return false;
            }
            GeoCoordinateStructBean other = (GeoCoordinateStructBean) obj;
            // Objects.equals treats two nulls as equal, so two beans that both lack a data object
            // match: every getter returns null on both sides, with a warning logged per call.
            // Double fields compare with Double.equals, so a latitude of 0.0 and one of -0.0
            // differ, while two NaN values match. uuid is compared here even though emptiness
            // ignores it.
            return Objects.equals(getUuid(), other.getUuid())
                && Objects.equals(getLatitude(), other.getLatitude())
                && Objects.equals(getLongitude(), other.getLongitude())
                && Objects.equals(getAltitude(), other.getAltitude())
                && Objects.equals(isSensorUsed(), other.isSensorUsed())
                && Objects.equals(getAccuracy(), other.getAccuracy())
                && Objects.equals(getAltitudeAccuracy(), other.getAltitudeAccuracy())
                && Objects.equals(getHeading(), other.getHeading())
                && Objects.equals(getSpeed(), other.getSpeed())
                && Objects.equals(getNote(), other.getNote());
        }
    } 

}
