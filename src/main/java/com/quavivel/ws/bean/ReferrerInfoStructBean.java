/*
 * Exposes a ReferrerInfoStructDataObject through the ReferrerInfoStruct interface. Every getter
 * and setter forwards to the embedded object; if it is null, getters log a warning and return
 * null, and setters log a warning and ignore the value. QueryBaseBean creates these wrappers
 * around stored referrer data and unwraps them again with toDataObject, so a bean and its data
 * object always share the same state. Emptiness, text form and hash come from the data object,
 * while equality adds a field-by-field comparison.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.data.ReferrerInfoStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReferrerInfoStructBean implements ReferrerInfoStruct
{
    private static final Logger log = Logger.getLogger(ReferrerInfoStructBean.class.getName());

    // Embedded data object.
    private ReferrerInfoStructDataObject dobj = null;

    public ReferrerInfoStructBean()
    {
        this(new ReferrerInfoStructDataObject());
    }
    /**
     * The given object is kept by reference, not copied, so setters on this bean change the
     * caller's data object. Null is accepted and sends every accessor into its warning path.
     */
    public ReferrerInfoStructBean(ReferrerInfoStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public ReferrerInfoStructDataObject getDataObject()
    {
        return dobj;
    }
    
    public String getReferer()
    {
        if(getDataObject() != null) {
            return getDataObject().getReferer();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }        
    }
	public void setReferer(String referer)
    {
        if(getDataObject() != null) {
            getDataObject().setReferer(referer);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }        
    }

    public String getUserAgent()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserAgent();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }        
    }
	public void setUserAgent(String userAgent)
    {
        if(getDataObject() != null) {
            getDataObject().setUserAgent(userAgent);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }        
    }

    public String getLanguage()
    {
        if(getDataObject() != null) {
            return getDataObject().getLanguage();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }        
    }
	public void setLanguage(String language)
    {
        if(getDataObject() != null) {
            getDataObject().setLanguage(language);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }        
    }

    public String getHostname()
    {
        if(getDataObject() != null) {
            return getDataObject().getHostname();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }        
    }
	public void setHostname(String hostname)
    {
        if(getDataObject() != null) {
            getDataObject().setHostname(hostname);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }        
    }

    public String getIpAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getIpAddress();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }        
    }
	public void setIpAddress(String ipAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setIpAddress(ipAddress);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }        
    }

    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }        
    }
	public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }        
    }

    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            // Delegates whenever a data object exists. The null checks below are reached only
            // without one.
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }        

        // Not sure of the usecase...
        boolean atLeastOneFieldNonEmpty = false;
        // Without a data object every getter returns null, so all six are called and each logs its
        // own warning. The method returns true after seven warnings in total.
        if(! atLeastOneFieldNonEmpty && getReferer() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getUserAgent() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getLanguage() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getHostname() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getIpAddress() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return ! atLeastOneFieldNonEmpty;
    }


    public ReferrerInfoStructDataObject toDataObject()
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
            // Zero for a bean with no data object, which matches equals, where two such beans
            // compare equal.
            return 0;
        }
        return getDataObject().hashCode();
    }
    public boolean equals(Object obj)
    {
        // Only ReferrerInfoStructBean instances can match. A ReferrerInfoStructDataObject with the
        // same values is not equal to the bean, and null also fails this instanceof test.
        if(!(obj instanceof ReferrerInfoStructBean)) {
            return false;
        }
        ReferrerInfoStructBean other = (ReferrerInfoStructBean) obj;
        // Unequal hash codes reject early. Equal hashes still require all six fields to match
        // under Objects.equals, which treats two nulls as equal.
        if(hashCode() != other.hashCode()) {
            return false;
        }
        return Objects.equals(getReferer(), other.getReferer())
            && Objects.equals(getUserAgent(), other.getUserAgent())
            && Objects.equals(getLanguage(), other.getLanguage())
            && Objects.equals(getHostname(), other.getHostname())
            && Objects.equals(getIpAddress(), other.getIpAddress())
            && Objects.equals(getNote(), other.getNote());
    }

}
