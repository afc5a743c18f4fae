/*
 * Wraps a GeoPointStructDataObject behind the GeoPointStruct interface and forwards every getter
 * and setter for uuid, latitude, longitude, altitude and sensorUsed to it. The embedded object is
 * set at construction. The no-argument constructor creates a fresh one, while the other stores
 * whatever it is given, including null. When it is null, getters return null and setters change
 * nothing, and both log a warning instead of throwing. isEmpty, toString, hashCode and equals all
 * defer to the embedded object, so two beans over equal data objects compare and hash alike.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.GeoPointStruct;
import com.quavivel.ws.data.GeoPointStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GeoPointStructBean implements GeoPointStruct
{
    private static final Logger log = Logger.getLogger(GeoPointStructBean.class.getName());

    // Embedded data object.
    private GeoPointStructDataObject dobj = null;

    public GeoPointStructBean()
    {
        // Chains to the data-object constructor, so a bean built with no arguments starts with a
        // non-null data object.
        this(new GeoPointStructDataObject());
    }
    public GeoPointStructBean(GeoPointStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public GeoPointStructDataObject getDataObject()
    {
        return this.dobj;
    }


    @Override
    public String getUuid()
    {
        String _field = null;
        // Every accessor below repeats this guard. A missing data object yields null and a WARNING
        // log rather than a NullPointerException.
        if(getDataObject() != null) {
            _field = getDataObject().getUuid();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
        return _field;
    }
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }

    @Override
    public Double getLatitude()
    {
        Double _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getLatitude();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
        return _field;
    }
    public void setLatitude(Double latitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude(latitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }

    @Override
    public Double getLongitude()
    {
        Double _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getLongitude();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
        return _field;
    }
    public void setLongitude(Double longitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude(longitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }

    @Override
    public Double getAltitude()
    {
        Double _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getAltitude();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
        return _field;
    }
    public void setAltitude(Double altitude)
    {
        if(getDataObject() != null) {
            getDataObject().setAltitude(altitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }

    @Override
    public Boolean isSensorUsed()
    {
        Boolean _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().isSensorUsed();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
        return _field;
    }
    public void setSensorUsed(Boolean sensorUsed)
    {
        if(getDataObject() != null) {
            getDataObject().setSensorUsed(sensorUsed);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        // With a data object present, emptiness is whatever that object reports.
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");

            // This point is reached only when the data object is null. Each getter then also
            // returns null and logs its own warning, so no check below fires and the method
            // returns true. uuid is never examined here.
            boolean atLeastOneFieldNonEmpty = false;
            if(!atLeastOneFieldNonEmpty) {
                if(getLatitude() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getLongitude() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getAltitude() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(isSensorUsed() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            return !atLeastOneFieldNonEmpty;
        }
    }


    public GeoPointStructDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // A null data object prints as the empty string rather than the text "null".
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Returning 0 for a null data object keeps the hash in line with equals, which treats two
        // beans with null data objects as equal.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // instanceof also rejects null, so no separate null check is needed. Subclass instances
        // can still match.
        if(!(obj instanceof GeoPointStructBean)) {
            return false;
        }
        GeoPointStructDataObject otherDobj = ((GeoPointStructBean) obj).getDataObject();
        if(getDataObject() == null) {
            // Two null data objects count as equal, and a null one never equals a non-null one.
            return otherDobj == null;
        }
        return getDataObject().equals(otherDobj);
    }

}
