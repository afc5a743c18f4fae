/*
 * Wraps one UserDataObject and exposes its fields through the User interface, forwarding every
 * getter and setter to that object. Each forwarding method checks the wrapped object for null
 * first: if it is null, getters return null and setters do nothing, and both log a warning. The
 * two struct-valued fields, gaeUser and geoPoint, are converted at the boundary. Callers read them
 * as newly built bean wrappers, and a bean passed to a setter is unwrapped before the data object
 * stores it. Equality, hashing, text form and toDataObject all defer to the same wrapped instance,
 * so the bean holds no state of its own beyond that reference.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.GaeUserStruct;
import com.quavivel.ws.GeoPointStruct;
import com.quavivel.ws.User;
import com.quavivel.ws.data.GaeUserStructDataObject;
import com.quavivel.ws.data.GeoPointStructDataObject;
import com.quavivel.ws.data.UserDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UserBean extends BeanBase implements User
{
    /**
     * Static, so all instances share it. Warnings are logged whenever a method finds no wrapped
     * data object, and INFO messages are only built when INFO is enabled.
     */
    private static final Logger log = Logger.getLogger(UserBean.class.getName());

    // [1] Bean is just a wrapper for the actual data object.
    private UserDataObject dobj = null;

    // Ctor
    public UserBean()
    {
        // Delegates to the wrapping constructor, so a default bean starts with a newly created
        // data object rather than null.
        this(new UserDataObject());
    }
    public UserBean(String guid)
    {
        // The guid goes straight to the UserDataObject constructor; this bean neither checks nor
        // generates it.
        this(new UserDataObject(guid));
    }
    public UserBean(UserDataObject dobj)
    {
        // No copy is made, so the bean and any other holder of this data object see each other's
        // changes. Passing null is accepted and leaves a bean whose getters all return null.
        this.dobj = dobj;
    }

    /**
     * Every passthrough below reads the data object through this method rather than through the
     * field, so an override here would redirect all of them.
     */
    @Override
    public UserDataObject getDataObject()
    {
        return dobj;
    }


    // "Passthru"'s for all field members.

    @Override
    public String getGuid()
    {
        // Every getter follows this pattern: a null data object yields null plus a warning. A null
        // result can therefore mean either an unset field or a missing data object, and only the
        // log tells them apart.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The guard skips the string concatenation when INFO is disabled. Guid changes are the
            // only setter calls in this class logged at INFO.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            // Setters never throw on a missing data object; the value is dropped and only this
            // warning records it.
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getManagerApp()
    {
        if(getDataObject() != null) {
            return getDataObject().getManagerApp();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setManagerApp(String managerApp)
    {
        if(getDataObject() != null) {
            getDataObject().setManagerApp(managerApp);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public Long getAppAcl()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppAcl();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setAppAcl(Long appAcl)
    {
        if(getDataObject() != null) {
            getDataObject().setAppAcl(appAcl);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getGaeApp()
    {
        if(getDataObject() != null) {
            return getDataObject().getGaeApp();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setGaeApp(String gaeApp)
    {
        if(getDataObject() != null) {
            getDataObject().setGaeApp(gaeApp);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getAeryId()
    {
        if(getDataObject() != null) {
            return getDataObject().getAeryId();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setAeryId(String aeryId)
    {
        if(getDataObject() != null) {
            getDataObject().setAeryId(aeryId);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getSessionId()
    {
        if(getDataObject() != null) {
            return getDataObject().getSessionId();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setSessionId(String sessionId)
    {
        if(getDataObject() != null) {
            getDataObject().setSessionId(sessionId);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getAncestorGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getAncestorGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setAncestorGuid(String ancestorGuid)
    {
        if(getDataObject() != null) {
            getDataObject().setAncestorGuid(ancestorGuid);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getUsercode()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsercode();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setUsercode(String usercode)
    {
        if(getDataObject() != null) {
            getDataObject().setUsercode(usercode);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsername();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setUsername(String username)
    {
        if(getDataObject() != null) {
            getDataObject().setUsername(username);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getNickname()
    {
        if(getDataObject() != null) {
            return getDataObject().getNickname();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setNickname(String nickname)
    {
        if(getDataObject() != null) {
            getDataObject().setNickname(nickname);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getAvatar()
    {
        if(getDataObject() != null) {
            return getDataObject().getAvatar();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setAvatar(String avatar)
    {
        if(getDataObject() != null) {
            getDataObject().setAvatar(avatar);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getOpenId()
    {
        if(getDataObject() != null) {
            return getDataObject().getOpenId();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setOpenId(String openId)
    {
        if(getDataObject() != null) {
            getDataObject().setOpenId(openId);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public GaeUserStruct getGaeUser()
    {
        if(getDataObject() != null) {
            // The data object returns this field typed as the interface, but the cast on the else
            // branch requires it to be a GaeUserStructDataObject. Any other implementation stored
            // there makes this getter throw ClassCastException.
            GaeUserStruct _field = getDataObject().getGaeUser();
            // An unset gaeUser is logged at INFO, below the missing-data-object warning, and the
            // getter returns null rather than an empty wrapper.
            if(_field == null) {
                if(log.isLoggable(Level.INFO)) log.info("gaeUser is null.");
                return null;
            } else {
                // A new wrapper is built on every call, so two calls never return the same
                // instance, even when the underlying struct has not changed.
                return new GaeUserStructBean((GaeUserStructDataObject) _field);
            }
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setGaeUser(GaeUserStruct gaeUser)
    {
        // A GaeUserStructBean argument is replaced by its toDataObject() result before it is
        // stored. Null fails the instanceof test and is passed through unchanged, so
        // setGaeUser(null) reaches the data object as null.
        if(getDataObject() != null) {
            // the data object copies any other implementation
            getDataObject().setGaeUser(gaeUser instanceof GaeUserStructBean ? ((GaeUserStructBean) gaeUser).toDataObject() : gaeUser);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getEntityType()
    {
        if(getDataObject() != null) {
            return getDataObject().getEntityType();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setEntityType(String entityType)
    {
        if(getDataObject() != null) {
            getDataObject().setEntityType(entityType);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    /**
     * The result is a boxed Boolean that is null when the field is unset or the data object is
     * missing, so unboxing it straight to boolean throws NullPointerException.
     */
    @Override
    public Boolean isSurrogate()
    {
        if(getDataObject() != null) {
            return getDataObject().isSurrogate();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setSurrogate(Boolean surrogate)
    {
        if(getDataObject() != null) {
            getDataObject().setSurrogate(surrogate);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public Boolean isObsolete()
    {
        if(getDataObject() != null) {
            return getDataObject().isObsolete();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setObsolete(Boolean obsolete)
    {
        if(getDataObject() != null) {
            getDataObject().setObsolete(obsolete);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getTimeZone()
    {
        if(getDataObject() != null) {
            return getDataObject().getTimeZone();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setTimeZone(String timeZone)
    {
        if(getDataObject() != null) {
            getDataObject().setTimeZone(timeZone);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getLocation()
    {
        if(getDataObject() != null) {
            return getDataObject().getLocation();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setLocation(String location)
    {
        if(getDataObject() != null) {
            getDataObject().setLocation(location);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getStreetAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getStreetAddress();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setStreetAddress(String streetAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setStreetAddress(streetAddress);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public GeoPointStruct getGeoPoint()
    {
        if(getDataObject() != null) {
            // Same cast rule as getGaeUser: the stored value must be a GeoPointStructDataObject,
            // or the cast throws.
            GeoPointStruct _field = getDataObject().getGeoPoint();
            if(_field == null) {
                if(log.isLoggable(Level.INFO)) log.info("geoPoint is null.");
                return null;
            } else {
                // As with gaeUser, each call wraps the struct in a fresh GeoPointStructBean.
                return new GeoPointStructBean((GeoPointStructDataObject) _field);
            }
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setGeoPoint(GeoPointStruct geoPoint)
    {
        // For example, a GeoPointStructBean argument reaches the data object as the value of its
        // toDataObject(), while null or any other GeoPointStruct is handed over as it is.
        if(getDataObject() != null) {
            // the data object copies any other implementation
            getDataObject().setGeoPoint(geoPoint instanceof GeoPointStructBean ? ((GeoPointStructBean) geoPoint).toDataObject() : geoPoint);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getIpAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getIpAddress();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setIpAddress(String ipAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setIpAddress(ipAddress);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getReferer()
    {
        if(getDataObject() != null) {
            return getDataObject().getReferer();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setReferer(String referer)
    {
        if(getDataObject() != null) {
            getDataObject().setReferer(referer);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    /**
     * The value is passed through boxed and unchecked, and null covers both an unset time and a
     * missing data object.
     */
    @Override
    public Long getEmailVerifiedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmailVerifiedTime();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setEmailVerifiedTime(Long emailVerifiedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setEmailVerifiedTime(emailVerifiedTime);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public Long getOpenIdVerifiedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getOpenIdVerifiedTime();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setOpenIdVerifiedTime(Long openIdVerifiedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setOpenIdVerifiedTime(openIdVerifiedTime);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public Long getAuthenticatedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthenticatedTime();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setAuthenticatedTime(Long authenticatedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthenticatedTime(authenticatedTime);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    /**
     * Returns the same reference as getDataObject(), not a copy, so changing the result changes
     * this bean. The struct setters above rely on the matching method of the struct beans to
     * unwrap them.
     */
    public UserDataObject toDataObject()
    {
        return getDataObject();
    }


    /**
     * Gives an empty string rather than "null" when there is no data object, and unlike the
     * passthroughs it logs no warning.
     */
    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    /**
     * The hash follows the data object, which keeps it consistent with equals below. A bean with
     * no data object hashes to 0.
     */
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
     * Two beans are equal when their data objects are equal or when both are null, so two beans
     * wrapping the same data object compare equal. A bare UserDataObject is not a UserBean, so
     * comparing a bean with one gives false.
     */
    @Override
    public boolean equals(Object obj)
    {
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if(!(obj instanceof UserBean)) {
            return false;
        } else {
            UserDataObject other = ((UserBean) obj).getDataObject();
            // For example, two beans over null data objects are equal, and a bean over null is not
            // equal to a bean over a real data object. In the reverse direction, the result rests
            // on UserDataObject.equals(null).
            return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
        }
    }

}
