/*
 * Exposes an ApiConsumerDataObject as an ApiConsumer and adds a setter for each field. Each
 * accessor forwards to the embedded data object. If that object is null, the accessor logs a
 * warning, getters return null and setters do nothing. The created and modified times come from
 * BeanBase, which reads them through the getDataObject override here, and equals, hashCode and
 * toString also defer to the data object.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.ApiConsumer;
import com.quavivel.ws.data.ApiConsumerDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ApiConsumerBean extends BeanBase implements ApiConsumer
{
    private static final Logger log = Logger.getLogger(ApiConsumerBean.class.getName());

    // [1] Bean is just a wrapper for the actual data object.
    private ApiConsumerDataObject dobj = null;

    // Ctor
    public ApiConsumerBean()
    {
        this(new ApiConsumerDataObject());
    }
    public ApiConsumerBean(String guid)
    {
        // Hands the guid straight to the data object's constructor.
        this(new ApiConsumerDataObject(guid));
    }
    public ApiConsumerBean(ApiConsumerDataObject dobj)
    {
        // Stores the reference as given; a null data object is accepted and leads every accessor
        // to its warning branch.
        this.dobj = dobj;
    }

    @Override
    public ApiConsumerDataObject getDataObject()
    {
        // Narrows BeanBase's KeyedDataObject return type, so BeanBase's timestamp getters read
        // this same object.
        return dobj;
    }


    // "Passthru"'s for all field members.

    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Only guid changes are logged at INFO, and the isLoggable guard skips building the
            // message when INFO is off.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getAeryId()
    {
        if(getDataObject() != null) {
            return getDataObject().getAeryId();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setAeryId(String aeryId)
    {
        if(getDataObject() != null) {
            getDataObject().setAeryId(aeryId);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getDescription()
    {
        if(getDataObject() != null) {
            return getDataObject().getDescription();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setDescription(String description)
    {
        if(getDataObject() != null) {
            getDataObject().setDescription(description);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getAppKey()
    {
        // AuthRegistry.isValid looks consumers up with a query matching appKey against the
        // request's client key.
        if(getDataObject() != null) {
            return getDataObject().getAppKey();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setAppKey(String appKey)
    {
        if(getDataObject() != null) {
            getDataObject().setAppKey(appKey);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getAppSecret()
    {
        // AuthRegistry.isValid accepts a request when its auth token equals this value. Because it
        // calls equals on the token, a null appSecret never matches.
        if(getDataObject() != null) {
            return getDataObject().getAppSecret();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setAppSecret(String appSecret)
    {
        if(getDataObject() != null) {
            // The secret is stored as given; the bean neither hashes nor checks it.
            getDataObject().setAppSecret(appSecret);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    /**
     * Returns the embedded object itself, not a copy.
     */
    public ApiConsumerDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // Empty string instead of null when there is no data object.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // 0 for a null data object, in line with equals treating two such beans as equal.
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
        } else if(!(obj instanceof ApiConsumerBean)) {
            // Only ApiConsumerBean instances or subclasses can be equal; null and other
            // ApiConsumer implementations are not.
            return false;
        } else {
            ApiConsumerDataObject other = ((ApiConsumerBean) obj).getDataObject();
            // Null-safe comparison of the two data objects.
            if(getDataObject() == null) {
                return other == null;
            } else {
                return getDataObject().equals(other);
            }
        }
    }

}
