/*
 * Wraps a ServiceInfoDataObject for the ServiceInfo interface, keeping all state in that embedded
 * object and forwarding each property read and write to it. When the object is null, getters log a
 * warning and return null, and setters log a warning and discard the value. Guid changes are also
 * logged at INFO. The constructors choose between a fresh object, one created with a given guid,
 * or one the caller supplies, and toDataObject returns that same instance. Text form, hash code
 * and equality all come from the embedded object.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.ServiceInfo;
import com.quavivel.ws.data.ServiceInfoDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ServiceInfoBean extends BeanBase implements ServiceInfo
{
    private static final Logger log = Logger.getLogger(ServiceInfoBean.class.getName());

    // Embedded data object.
    private ServiceInfoDataObject dobj = null;

    public ServiceInfoBean()
    {
        // A fresh data object is created here, so a bean built without arguments never reaches the
        // null paths.
        this(new ServiceInfoDataObject());
    }
    public ServiceInfoBean(String guid)
    {
        this(new ServiceInfoDataObject(guid));
    }
    public ServiceInfoBean(ServiceInfoDataObject dobj)
    {
        // Kept by reference. A null argument makes every accessor log a warning on each call.
        this.dobj = dobj;
    }

    public ServiceInfoDataObject getDataObject()
    {
        return dobj;
    }

    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }        
    }
	public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The guard skips building the log message when INFO is off. A null guid is logged as
            // the text null and still passed to the data object.
            if(log.isLoggable(Level.INFO)) {
                log.info("Bean.guid is being set to a new guid = " + guid);
            }
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }        
    }
    
    public String getTitle()
    {
        if(getDataObject() != null) {
            return getDataObject().getTitle();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }        
    }
	public void setTitle(String title)
    {
        if(getDataObject() != null) {
            getDataObject().setTitle(title);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }        
    }
    
    public String getContent()
    {
        if(getDataObject() != null) {
            return getDataObject().getContent();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }        
    }
	public void setContent(String content)
    {
        if(getDataObject() != null) {
            getDataObject().setContent(content);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }        
    }
    
    public String getType()
    {
        if(getDataObject() != null) {
            return getDataObject().getType();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }        
    }
	public void setType(String type)
    {
        if(getDataObject() != null) {
            getDataObject().setType(type);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }        
    }
    
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }        
    }
	public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }        
    }
    
    /**
     * Returned as the boxed Long, so null comes back both when the data object is missing and
     * whenever the data object itself returns null.
     */
    public Long getScheduledTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getScheduledTime();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }        
    }
	public void setScheduledTime(Long scheduledTime)
    {
        if(getDataObject() != null) {
            getDataObject().setScheduledTime(scheduledTime);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }        
    }
    
    
    public ServiceInfoDataObject toDataObject()
    {
        return getDataObject();
    }
    
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // A missing data object prints as the empty string.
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
        // Only ServiceInfoBean instances can match. Null data objects on both sides are equal,
        // which agrees with hashCode returning 0 for a missing object; otherwise the data object's
        // equals decides.
        if(!(obj instanceof ServiceInfoBean)) {
            return false;
        }
        ServiceInfoDataObject other = ((ServiceInfoBean) obj).getDataObject();
        return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
    }

  
}
