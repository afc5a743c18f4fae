/*
 * Adds a reverse query's input geocode, region and input components to the shared query properties
 * of QueryBaseBean. Overriding getDataObject to return a ReverseQueryDataObject makes the
 * inherited accessors, such as guid, status and referrer info, work on the same embedded object as
 * the ones here. A single data object therefore holds all of a bean's state. A missing data object
 * is handled as in the parent: log a warning, then return null or ignore the write.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.ReverseQuery;
import com.quavivel.ws.data.ReverseQueryDataObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReverseQueryBean extends QueryBaseBean implements ReverseQuery
{
    private static final Logger log = Logger.getLogger(ReverseQueryBean.class.getName());

    // Embedded data object.
    private ReverseQueryDataObject dobj = null;

    public ReverseQueryBean()
    {
        this(new ReverseQueryDataObject());
    }
    public ReverseQueryBean(String guid)
    {
        this(new ReverseQueryDataObject(guid));
    }
    public ReverseQueryBean(ReverseQueryDataObject dobj)
    {
        super();
        // The embedded object is stored by reference. Passing null sends every accessor, inherited
        // ones included, into the null-warning path.
        this.dobj = dobj;
    }

    public ReverseQueryDataObject getDataObject()
    {
        return dobj;
    }

    
    public String getInputGeocode()
    {
        if(getDataObject() != null) {
            return getDataObject().getInputGeocode();
        } else {
            log.log(Level.WARNING, "Embedded ReverseQueryDataObject is null!");
            return null;
        }        
    }
	public void setInputGeocode(String inputGeocode)
    {
        if(getDataObject() != null) {
            getDataObject().setInputGeocode(inputGeocode);
        } else {
            log.log(Level.WARNING, "Embedded ReverseQueryDataObject is null!");
        }        
    }

    public String getRegion()
    {
        if(getDataObject() != null) {
            return getDataObject().getRegion();
        } else {
            log.log(Level.WARNING, "Embedded ReverseQueryDataObject is null!");
            return null;
        }        
    }
	public void setRegion(String region)
    {
        if(getDataObject() != null) {
            getDataObject().setRegion(region);
        } else {
            log.log(Level.WARNING, "Embedded ReverseQueryDataObject is null!");
        }        
    }
    
    public List<String> getInputComponents() 
    {
        if(getDataObject() != null) {
            return getDataObject().getInputComponents();
        } else {
            log.log(Level.WARNING, "Embedded ReverseQueryDataObject is null!");
            return null;
        }        
    }
	/**
	 * The list is stored as passed, with no copying or validation in this bean.
	 */
	public void setInputComponents(List<String> inputComponents)
    {
        if(getDataObject() != null) {
            getDataObject().setInputComponents(inputComponents);
        } else {
            log.log(Level.WARNING, "Embedded ReverseQueryDataObject is null!");
        }        
    }
    
    

    public ReverseQueryDataObject toDataObject()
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
        // Matches only ReverseQueryBean instances, then compares data objects null-safely. For
        // this class it replaces the broader QueryBaseBean check, which accepts any QueryBaseBean.
        if(!(obj instanceof ReverseQueryBean)) {
            return false;
        }
        ReverseQueryDataObject other = ((ReverseQueryBean) obj).getDataObject();
        return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
    }


}
