/*
 * Exposes a DirectQueryDataObject as a DirectQuery and adds setters for the input address, region
 * and input components. Those three accessors forward to the embedded data object. When that
 * object is null, they log a warning and then return null or do nothing. The QueryBase getters are
 * not declared here, so they come from the QueryBaseBean superclass chain, and equals, hashCode
 * and toString defer to the data object.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.DirectQuery;
import com.quavivel.ws.data.DirectQueryDataObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DirectQueryBean extends QueryBaseBean implements DirectQuery
{
    private static final Logger log = Logger.getLogger(DirectQueryBean.class.getName());

    // [1] Bean is just a wrapper for the actual data object.
    private DirectQueryDataObject dobj = null;

    // Ctor
    public DirectQueryBean()
    {
        this(new DirectQueryDataObject());
    }
    public DirectQueryBean(String guid)
    {
        this(new DirectQueryDataObject(guid));
    }
    public DirectQueryBean(DirectQueryDataObject dobj)
    {
        // The superclass constructor runs before dobj is assigned, so a getDataObject call made
        // from it would see null.
        super();
        this.dobj = dobj;
    }

    /**
     * Covariant override that returns the concrete DirectQueryDataObject held by this bean.
     */
    @Override
    public DirectQueryDataObject getDataObject()
    {
        return dobj;
    }


    // "Passthru"'s for all field members.

    @Override
    public String getInputAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getInputAddress();
        } else {
            log.log(Level.WARNING, "Embedded DirectQueryDataObject is null!");
            return null;
        }
    }
    public void setInputAddress(String inputAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setInputAddress(inputAddress);
        } else {
            log.log(Level.WARNING, "Embedded DirectQueryDataObject is null!");
        }
    }

    @Override
    public String getRegion()
    {
        if(getDataObject() != null) {
            return getDataObject().getRegion();
        } else {
            log.log(Level.WARNING, "Embedded DirectQueryDataObject is null!");
            return null;
        }
    }
    public void setRegion(String region)
    {
        if(getDataObject() != null) {
            getDataObject().setRegion(region);
        } else {
            log.log(Level.WARNING, "Embedded DirectQueryDataObject is null!");
        }
    }

    @Override
    public List<String> getInputComponents()
    {
        if(getDataObject() != null) {
            // Returns the data object's list as it comes back; the bean makes no copy.
            return getDataObject().getInputComponents();
        } else {
            log.log(Level.WARNING, "Embedded DirectQueryDataObject is null!");
            return null;
        }
    }
    public void setInputComponents(List<String> inputComponents)
    {
        if(getDataObject() != null) {
            // The list goes on as given, and a null list is forwarded too.
            getDataObject().setInputComponents(inputComponents);
        } else {
            log.log(Level.WARNING, "Embedded DirectQueryDataObject is null!");
        }
    }

    public DirectQueryDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // Empty string, not null, when there is no data object.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // 0 for a null data object, consistent with equals.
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
        } else if(!(obj instanceof DirectQueryBean)) {
            return false;
        } else {
            DirectQueryDataObject other = ((DirectQueryBean) obj).getDataObject();
            // Equal when both data objects are null or when the data objects are equal.
            return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
        }
    }

}
