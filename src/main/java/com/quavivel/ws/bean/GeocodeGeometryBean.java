/*
 * Adapts a GeocodeGeometryDataObject to the GeocodeGeometry interface, forwarding guid, geocode
 * service, location type and status as plain values. The nested location, viewport and bounds are
 * stored as data objects and converted at this boundary. Getters wrap the stored object in a new
 * LocationPointStructBean or LocationBoundStructBean, and setters unwrap a bean or take a data
 * object directly. A null embedded object turns getters into null returns and setters into no-ops,
 * each logged as a warning. toString, hashCode and equals defer to the embedded object.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.GeocodeGeometry;
import com.quavivel.ws.LocationBoundStruct;
import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.data.GeocodeGeometryDataObject;
import com.quavivel.ws.data.LocationBoundStructDataObject;
import com.quavivel.ws.data.LocationPointStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GeocodeGeometryBean extends BeanBase implements GeocodeGeometry
{
    private static final Logger log = Logger.getLogger(GeocodeGeometryBean.class.getName());

    // Embedded data object.
    private GeocodeGeometryDataObject dobj = null;

    /**
     * All three constructors end at the data-object constructor. The guid variant passes its guid
     * to the new GeocodeGeometryDataObject.
     */
    public GeocodeGeometryBean()
    {
        this(new GeocodeGeometryDataObject());
    }
    public GeocodeGeometryBean(String guid)
    {
        this(new GeocodeGeometryDataObject(guid));
    }
    public GeocodeGeometryBean(GeocodeGeometryDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public GeocodeGeometryDataObject getDataObject()
    {
        return this.dobj;
    }


    @Override
    public String getGuid()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getGuid();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeGeometryDataObject is null!");
        }
        return _field;
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable check avoids building the message when INFO is disabled. The new guid
            // is logged before it is applied.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeGeometryDataObject is null!");
        }
    }

    @Override
    public String getGeocodeService()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getGeocodeService();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeGeometryDataObject is null!");
        }
        return _field;
    }
    public void setGeocodeService(String geocodeService)
    {
        if(getDataObject() != null) {
            getDataObject().setGeocodeService(geocodeService);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeGeometryDataObject is null!");
        }
    }

    @Override
    public String getLocationType()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getLocationType();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeGeometryDataObject is null!");
        }
        return _field;
    }
    public void setLocationType(String locationType)
    {
        if(getDataObject() != null) {
            getDataObject().setLocationType(locationType);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeGeometryDataObject is null!");
        }
    }

    @Override
    public LocationPointStruct getLocation()
    {
        LocationPointStruct _field = null;
        if(getDataObject() != null) {
            // The stored location is cast to LocationPointStructDataObject, so any other
            // implementation stored there would throw ClassCastException. A fresh wrapper is built
            // on every call, so two calls return distinct bean instances.
            _field = getDataObject().getLocation();
            if(_field == null) {
                // An absent location is logged at INFO, below the WARNING used for a missing data
                // object, and yields null rather than an empty wrapper.
                log.log(Level.INFO, "location is null.");
                return null;
            } else {
                return new LocationPointStructBean((LocationPointStructDataObject) _field);
            }
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeGeometryDataObject is null!");
        }
        return _field;
    }
    public void setLocation(LocationPointStruct location)
    {
        if(getDataObject() != null) {
            // A bean is unwrapped to its data object and a data object is stored as given.
            // Anything else, including null or another LocationPointStruct implementation, stores
            // null and so clears the location.
            getDataObject().setLocation(location instanceof LocationPointStructBean ? ((LocationPointStructBean) location).toDataObject() : (location instanceof LocationPointStructDataObject ? (LocationPointStructDataObject) location : null));
        } else {
            log.log(Level.WARNING, "Embedded GeocodeGeometryDataObject is null!");
        }
    }

    @Override
    public LocationBoundStruct getViewport()
    {
        LocationBoundStruct _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getViewport();
            if(_field == null) {
                log.log(Level.INFO, "viewport is null.");
                return null;
            } else {
                // This uses the same wrapping as getLocation, with a LocationBoundStructBean
                // around the stored bound data object.
                return new LocationBoundStructBean((LocationBoundStructDataObject) _field);
            }
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeGeometryDataObject is null!");
        }
        return _field;
    }
    public void setViewport(LocationBoundStruct viewport)
    {
        if(getDataObject() != null) {
            // This is the same three-way conversion as setLocation, so a LocationBoundStruct that
            // is neither bean nor data object clears the viewport. setBounds below does the same
            // for bounds.
            getDataObject().setViewport(viewport instanceof LocationBoundStructBean ? ((LocationBoundStructBean) viewport).toDataObject() : (viewport instanceof LocationBoundStructDataObject ? (LocationBoundStructDataObject) viewport : null));
        } else {
            log.log(Level.WARNING, "Embedded GeocodeGeometryDataObject is null!");
        }
    }

    @Override
    public LocationBoundStruct getBounds()
    {
        LocationBoundStruct _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getBounds();
            if(_field == null) {
                log.log(Level.INFO, "bounds is null.");
                return null;
            } else {
                return new LocationBoundStructBean((LocationBoundStructDataObject) _field);
            }
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeGeometryDataObject is null!");
        }
        return _field;
    }
    public void setBounds(LocationBoundStruct bounds)
    {
        if(getDataObject() != null) {
            getDataObject().setBounds(bounds instanceof LocationBoundStructBean ? ((LocationBoundStructBean) bounds).toDataObject() : (bounds instanceof LocationBoundStructDataObject ? (LocationBoundStructDataObject) bounds : null));
        } else {
            log.log(Level.WARNING, "Embedded GeocodeGeometryDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getStatus();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeGeometryDataObject is null!");
        }
        return _field;
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeGeometryDataObject is null!");
        }
    }


    public GeocodeGeometryDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public java.lang.String toString()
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
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this) {
            return true;
        }
        // instanceof rejects null and beans of other types. Equality then rests on the data
        // objects, and two null data objects count as equal.
        if(!(obj instanceof GeocodeGeometryBean)) {
            return false;
        }
        GeocodeGeometryDataObject other = ((GeocodeGeometryBean) obj).getDataObject();
        if(getDataObject() == null) {
            return other == null;
        }
        return getDataObject().equals(other);
    }

}
