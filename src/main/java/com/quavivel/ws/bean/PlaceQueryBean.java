/*
 * Adapts a PlaceQueryDataObject to the PlaceQuery interface by forwarding each query input to the
 * embedded object and handing the values back unchanged. The bean extends QueryBaseBean and
 * overrides getDataObject, and every accessor reaches the data through that method. When the
 * embedded object is null, getters log a warning and return null, and setters ignore the value.
 * toString, hashCode and equals defer to the data object, so equality follows the wrapped query.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.PlaceQuery;
import com.quavivel.ws.data.PlaceQueryDataObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// To be mapped to PlaceQueryDataObject
@SuppressWarnings("unused")
public class PlaceQueryBean extends QueryBaseBean implements PlaceQuery
{
    /**
     * Receives the warnings logged when the embedded query object is null.
     */
    private static final Logger log = Logger.getLogger(PlaceQueryBean.class.getName());

    // Embedded data object
    private PlaceQueryDataObject dobj = null;

    public PlaceQueryBean()
    {
        this(new PlaceQueryDataObject());
    }
    public PlaceQueryBean(String guid)
    {
        this(new PlaceQueryDataObject(guid));
    }
    /**
     * Shares the caller's data object instead of copying it.
     */
    public PlaceQueryBean(PlaceQueryDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public PlaceQueryDataObject getDataObject()
    {
        // Returns this class's own field; every accessor below reads through it.
        return this.dobj;
    }


    @Override
    public String getInputLocation()
    {
        if(getDataObject() != null) {
            return getDataObject().getInputLocation();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceQueryDataObject is null!");
            return null;
        }
    }

    public void setInputLocation(String inputLocation)
    {
        if(getDataObject() != null) {
            getDataObject().setInputLocation(inputLocation);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceQueryDataObject is null!");
        }
    }


    @Override
    public Double getInputRadius()
    {
        if(getDataObject() != null) {
            // A boxed Double, so an unset radius comes back as null; the bean makes no range or
            // sign check.
            return getDataObject().getInputRadius();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceQueryDataObject is null!");
            return null;
        }
    }

    public void setInputRadius(Double inputRadius)
    {
        if(getDataObject() != null) {
            getDataObject().setInputRadius(inputRadius);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceQueryDataObject is null!");
        }
    }


    @Override
    public String getInputName()
    {
        if(getDataObject() != null) {
            return getDataObject().getInputName();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceQueryDataObject is null!");
            return null;
        }
    }

    public void setInputName(String inputName)
    {
        if(getDataObject() != null) {
            getDataObject().setInputName(inputName);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceQueryDataObject is null!");
        }
    }


    @Override
    public String getInputKeyword()
    {
        if(getDataObject() != null) {
            return getDataObject().getInputKeyword();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceQueryDataObject is null!");
            return null;
        }
    }

    public void setInputKeyword(String inputKeyword)
    {
        if(getDataObject() != null) {
            getDataObject().setInputKeyword(inputKeyword);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceQueryDataObject is null!");
        }
    }


    @Override
    public List<String> getLocationTypes()
    {
        if(getDataObject() != null) {
            // The list is handed back exactly as the data object returns it. The bean adds no
            // copy, so changes made to it may reach the stored query.
            return getDataObject().getLocationTypes();
        } else {
        	log.log(Level.WARNING, "Embedded PlaceQueryDataObject is null!");
            return null;
        }
    }

    public void setLocationTypes(List<String> locationTypes)
    {
        if(getDataObject() != null) {
            // The caller's list goes to the data object with no copy or null check in this bean.
            getDataObject().setLocationTypes(locationTypes);
        } else {
        	log.log(Level.WARNING, "Embedded PlaceQueryDataObject is null!");
        }
    }


    public PlaceQueryDataObject toDataObject()
    {
        // Hands out the embedded object itself, not a copy.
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
            // Zero stands for a missing data object.
            return 0;
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof PlaceQueryBean)) {
            return false;
        }
        PlaceQueryDataObject other = ((PlaceQueryBean) obj).getDataObject();
        // Beans with null data objects equal each other; otherwise the data object's equals
        // decides. A non-bean argument, null included, has already returned false above.
        return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
    }

}
