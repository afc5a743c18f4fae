/*
 * Adapts an embedded query data object to the QueryBase interface. Subclasses supply that object
 * through getDataObject, and every property accessor here reads or writes through that call. When
 * the object is null, getters log a warning and return null, and setters log a warning and drop
 * the value. Referrer information is converted in both directions: the getter wraps the stored
 * struct in a new ReferrerInfoStructBean, and the setter unwraps beans back to their data object.
 * Equality and hash codes are delegated to the data object as well.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.QueryBase;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.data.QueryBaseDataObject;
import com.quavivel.ws.data.ReferrerInfoStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declares no state of its own: all property values live in whatever object the subclass returns
 * from getDataObject. A subclass that returns null turns every getter here into a call that logs a
 * warning and returns null.
 */
public abstract class QueryBaseBean extends BeanBase implements QueryBase
{
    /**
     * Shared by every accessor. The null-object warning is logged on each call, so a bean with no
     * data object produces one warning per property access.
     */
    private static final Logger log = Logger.getLogger(QueryBaseBean.class.getName());

    // Embedded data object.
    public abstract QueryBaseDataObject getDataObject();

    public String getGuid()
    {
        // getDataObject is called twice, once for the check and once for the read, so a subclass
        // must return the same object on consecutive calls for the check to cover the read.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard stops the message string from being built when INFO is
            // disabled. The new guid is logged before it is stored, including when it is null.
            if(log.isLoggable(Level.INFO)) {
                log.info("Bean.guid is being set to a new guid = " + guid);
            }
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
        }
    }

    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
        }
    }

    public String getRequestUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getRequestUrl();
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
            return null;
        }
    }
    public void setRequestUrl(String requestUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setRequestUrl(requestUrl);
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
        }
    }

    public String getDataFormat()
    {
        if(getDataObject() != null) {
            return getDataObject().getDataFormat();
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
            return null;
        }
    }
    public void setDataFormat(String dataFormat)
    {
        if(getDataObject() != null) {
            getDataObject().setDataFormat(dataFormat);
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
        }
    }

    public String getLanguage()
    {
        if(getDataObject() != null) {
            return getDataObject().getLanguage();
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
            return null;
        }
    }
    public void setLanguage(String language)
    {
        if(getDataObject() != null) {
            getDataObject().setLanguage(language);
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
        }
    }

    /**
     * Returns the boxed Boolean unchanged, so callers must handle null both from a missing data
     * object and from whatever the data object itself returns.
     */
    public Boolean isSensorUsed()
    {
        if(getDataObject() != null) {
            return getDataObject().isSensorUsed();
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
            return null;
        }
    }
    public void setSensorUsed(Boolean sensorUsed)
    {
        if(getDataObject() != null) {
            getDataObject().setSensorUsed(sensorUsed);
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
        }
    }

    public Integer getQueryStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getQueryStatus();
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
            return null;
        }
    }
    public void setQueryStatus(Integer queryStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setQueryStatus(queryStatus);
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
        }
    }

    public String getResult()
    {
        if(getDataObject() != null) {
            return getDataObject().getResult();
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
            return null;
        }
    }
    public void setResult(String result)
    {
        if(getDataObject() != null) {
            getDataObject().setResult(result);
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
        }
    }

    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
        }
    }

    public ReferrerInfoStruct getReferrerInfo()
    {
        if(getDataObject() != null) {
            // The struct is read once and wrapped in a fresh ReferrerInfoStructBean on every call.
            // Two calls therefore return distinct beans over the same data object, and writes
            // through a returned bean change the stored struct directly.
            ReferrerInfoStruct referrerInfoData = getDataObject().getReferrerInfo();
            if(referrerInfoData != null) {
                // The cast assumes the stored struct is a ReferrerInfoStructDataObject. Any other
                // ReferrerInfoStruct implementation stored here would raise ClassCastException at
                // this line.
                return new ReferrerInfoStructBean((ReferrerInfoStructDataObject) referrerInfoData);
            } else {
                // A missing referrer is logged only at INFO, unlike a missing data object, and
                // still yields null.
                log.log(Level.INFO, "referrerInfo is null.");
                return null;
            }
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
            return null;
        }
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(getDataObject() != null) {
            // Only two kinds of input are kept. A ReferrerInfoStructBean is unwrapped with
            // toDataObject, and a ReferrerInfoStructDataObject is stored as-is. Null or any other
            // ReferrerInfoStruct implementation stores null. For example, passing new
            // ReferrerInfoStructBean() stores that bean's fresh data object, not the bean.
            getDataObject().setReferrerInfo((referrerInfo instanceof ReferrerInfoStructBean) ? ((ReferrerInfoStructBean) referrerInfo).toDataObject() : ((referrerInfo instanceof ReferrerInfoStructDataObject) ? ((ReferrerInfoStructDataObject) referrerInfo) : null));
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
        }
    }

    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
        }
    }

    public Boolean isDeferred()
    {
        if(getDataObject() != null) {
            return getDataObject().isDeferred();
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
            return null;
        }
    }
    public void setDeferred(Boolean deferred)
    {
        if(getDataObject() != null) {
            getDataObject().setDeferred(deferred);
        } else {
            log.log(Level.WARNING, "Embedded QueryBaseDataObject is null!");
        }
    }


    // Common to all query objects.
    public int hashCode()
    {
        // Returns 0 when there is no data object, which keeps hashCode consistent with equals,
        // where two beans without data objects are equal.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }
    public boolean equals(Object obj)
    {
        // Any QueryBaseBean subclass is accepted here, so beans of different subclasses are equal
        // whenever their data objects' equals says so.
        if(!(obj instanceof QueryBaseBean)) {
            return false;
        }
        QueryBaseDataObject other = ((QueryBaseBean) obj).getDataObject();
        // Null-safe comparison: two null data objects are equal, and one null against one non-null
        // is unequal. Otherwise this bean's data object decides.
        return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
    }


}
