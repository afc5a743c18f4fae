/*
 * Wraps one UserSettingDataObject behind the UserSetting interface and forwards its three string
 * fields, with no struct conversion. A missing data object turns getters into null returns and
 * setters into no-ops, and each logs a warning. Equality, hashing and text form defer to the
 * wrapped instance.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.UserSetting;
import com.quavivel.ws.data.UserSettingDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UserSettingBean extends BeanBase implements UserSetting
{
    private static final Logger log = Logger.getLogger(UserSettingBean.class.getName());

    // [1] Bean is just a wrapper for the actual data object.
    private UserSettingDataObject dobj = null;

    // Ctor
    public UserSettingBean()
    {
        this(new UserSettingDataObject());
    }
    public UserSettingBean(String guid)
    {
        this(new UserSettingDataObject(guid));
    }
    public UserSettingBean(UserSettingDataObject dobj)
    {
        // Kept by reference, not copied; null is accepted and makes every accessor take the
        // warning path.
        this.dobj = dobj;
    }

    @Override
    public UserSettingDataObject getDataObject()
    {
        return dobj;
    }


    // "Passthru"'s for all field members.

    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The guid change is the only one logged at INFO, and only when that level is enabled.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    @Override
    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    /**
     * Hands back the wrapped instance itself, so changes made through it show up in this bean.
     */
    public UserSettingDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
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
    /**
     * Anything other than a UserSettingBean, including null, compares unequal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof UserSettingBean)) {
            return false;
        } else {
            UserSettingDataObject other = ((UserSettingBean) obj).getDataObject();
            // For example, two beans over null data objects are equal, while one over null and one
            // over a real data object are not.
            return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
        }
    }

}
