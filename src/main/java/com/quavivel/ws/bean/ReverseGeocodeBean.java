/*
 * Wraps a ReverseGeocodeDataObject for the ReverseGeocode interface, adding an input geocode and a
 * list of direct geocodes on top of GeocodeBaseBean. Each accessor here forwards to the embedded
 * object and logs a warning when it is null. toString, hashCode and equals all defer to that
 * object, and toDataObject returns it unchanged.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.ReverseGeocode;
import com.quavivel.ws.data.ReverseGeocodeDataObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReverseGeocodeBean extends GeocodeBaseBean implements ReverseGeocode
{
    private static final Logger log = Logger.getLogger(ReverseGeocodeBean.class.getName());

   // Embedded data object.
    private ReverseGeocodeDataObject dobj = null;

    public ReverseGeocodeBean()
    {
        this(new ReverseGeocodeDataObject());
    }
    /**
     * The guid is passed straight to the data object's constructor; this bean does nothing else
     * with it.
     */
    public ReverseGeocodeBean(String guid)
    {
        this(new ReverseGeocodeDataObject(guid));
    }
    public ReverseGeocodeBean(ReverseGeocodeDataObject dobj)
    {
        this.dobj = dobj;
    }

    public ReverseGeocodeDataObject getDataObject()
    {
        return dobj;
    }

  
    public String getInputGeocode()
    {
        if(getDataObject() != null) {
            return getDataObject().getInputGeocode();
        } else {
            log.log(Level.WARNING, "Embedded ReverseGeocodeDataObject is null!");
            return null;
        }        
    }
	public void setInputGeocode(String inputGeocode)
    {
        if(getDataObject() != null) {
            getDataObject().setInputGeocode(inputGeocode);
        } else {
            log.log(Level.WARNING, "Embedded ReverseGeocodeDataObject is null!");
        }        
    }
    
    public List<String> getDirectGeocodes() 
    {
        if(getDataObject() != null) {
            return getDataObject().getDirectGeocodes();
        } else {
            log.log(Level.WARNING, "Embedded ReverseGeocodeDataObject is null!");
            return null;
        }        
    }
	public void setDirectGeocodes(List<String> directGeocodes)
    {
        if(getDataObject() != null) {
            // The list is handed over as given; this bean neither copies nor checks it.
            getDataObject().setDirectGeocodes(directGeocodes);
        } else {
            log.log(Level.WARNING, "Embedded ReverseGeocodeDataObject is null!");
        }        
    }

    
    public ReverseGeocodeDataObject toDataObject()
    {
        return getDataObject();
    }
    
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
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
        // Requires another ReverseGeocodeBean. Null data objects on both sides count as equal, and
        // a null on only one side counts as unequal; otherwise this bean's data object decides.
        if(!(obj instanceof ReverseGeocodeBean)) {
            return false;
        }
        ReverseGeocodeDataObject other = ((ReverseGeocodeBean) obj).getDataObject();
        return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
    }


}
