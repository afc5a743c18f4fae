/*
 * Presents a UserAuthStateDataObject through the UserAuthState interface, forwarding reads and
 * writes of its string, time and external id fields to that single held object. Most accessors are
 * plain passthroughs guarded by a null check: with no data object, getters log a warning and
 * return null, and setters log and drop the value. The external id is handled differently. It is
 * wrapped in an ExternalUserIdStructBean on the way out and unwrapped from one on the way in.
 * toString, hashCode and equals all defer to the data object.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.ExternalUserIdStruct;
import com.quavivel.ws.UserAuthState;
import com.quavivel.ws.data.ExternalUserIdStructDataObject;
import com.quavivel.ws.data.UserAuthStateDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UserAuthStateBean extends BeanBase implements UserAuthState
{
    private static final Logger log = Logger.getLogger(UserAuthStateBean.class.getName());

    // [1] Bean is just a wrapper for the actual data object.
    private UserAuthStateDataObject dobj = null;

    // Ctor
    public UserAuthStateBean()
    {
        // Always gives the bean a non-null data object, so the warning branches are only reached
        // through the one-argument data object constructor given null.
        this(new UserAuthStateDataObject());
    }
    public UserAuthStateBean(String guid)
    {
        // Seeds a new data object with the given guid instead of relying on the data object's
        // no-argument constructor.
        this(new UserAuthStateDataObject(guid));
    }
    public UserAuthStateBean(UserAuthStateDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public UserAuthStateDataObject getDataObject()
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
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Guarded with isLoggable so the message string is only built when INFO logging is
            // enabled.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getProviderId()
    {
        // A null result can come either from the data object itself or from the
        // missing-data-object branch below, so callers cannot tell the two apart from the value.
        // The same holds for every getter in this class.
        if(getDataObject() != null) {
            return getDataObject().getProviderId();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setProviderId(String providerId)
    {
        if(getDataObject() != null) {
            getDataObject().setProviderId(providerId);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsername();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setUsername(String username)
    {
        if(getDataObject() != null) {
            getDataObject().setUsername(username);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getOpenId()
    {
        if(getDataObject() != null) {
            return getDataObject().getOpenId();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setOpenId(String openId)
    {
        if(getDataObject() != null) {
            getDataObject().setOpenId(openId);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getDeviceId()
    {
        if(getDataObject() != null) {
            return getDataObject().getDeviceId();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setDeviceId(String deviceId)
    {
        if(getDataObject() != null) {
            getDataObject().setDeviceId(deviceId);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getSessionId()
    {
        if(getDataObject() != null) {
            return getDataObject().getSessionId();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setSessionId(String sessionId)
    {
        if(getDataObject() != null) {
            getDataObject().setSessionId(sessionId);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getAuthToken()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthToken();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setAuthToken(String authToken)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthToken(authToken);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getAuthStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthStatus();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setAuthStatus(String authStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthStatus(authStatus);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getExternalAuth()
    {
        if(getDataObject() != null) {
            return getDataObject().getExternalAuth();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setExternalAuth(String externalAuth)
    {
        if(getDataObject() != null) {
            getDataObject().setExternalAuth(externalAuth);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public ExternalUserIdStruct getExternalId()
    {
        if(getDataObject() != null) {
            // The field is typed by the interface but is cast to ExternalUserIdStructDataObject in
            // the branch below, so it must hold that class for this getter to succeed.
            ExternalUserIdStruct _field = getDataObject().getExternalId();
            if(_field == null) {
                // Logged at INFO, not WARNING: an unset field is distinct from the missing data
                // object reported in the outer else branch.
                if(log.isLoggable(Level.INFO)) log.info("externalId is null.");
                return null;
            } else {
                // A new wrapper is made on each call, so two calls return distinct bean instances
                // around whatever object the data object returned. Setters on the returned bean
                // write into that object.
                return new ExternalUserIdStructBean((ExternalUserIdStructDataObject) _field);
            }
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setExternalId(ExternalUserIdStruct externalId)
    {
        if(getDataObject() != null) {
            // the data object copies any other implementation
            getDataObject().setExternalId(externalId instanceof ExternalUserIdStructBean ? ((ExternalUserIdStructBean) externalId).toDataObject() : externalId);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public Long getFirstAuthTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getFirstAuthTime();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    /**
     * Takes a boxed Long, so null is accepted and forwarded as is, the same as in the other two
     * time setters.
     */
    public void setFirstAuthTime(Long firstAuthTime)
    {
        if(getDataObject() != null) {
            getDataObject().setFirstAuthTime(firstAuthTime);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public Long getLastAuthTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastAuthTime();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setLastAuthTime(Long lastAuthTime)
    {
        if(getDataObject() != null) {
            getDataObject().setLastAuthTime(lastAuthTime);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public Long getExpirationTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getExpirationTime();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setExpirationTime(Long expirationTime)
    {
        if(getDataObject() != null) {
            getDataObject().setExpirationTime(expirationTime);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    /**
     * Returns the held reference itself, identical to getDataObject, so edits to the result change
     * this bean.
     */
    public UserAuthStateDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // Returns an empty string, not null, when there is no data object, so printing or
            // concatenating the bean never yields null from here.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Returning 0 for a missing data object keeps hashCode consistent with equals, which
            // treats two beans without data objects as equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }
    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so a null argument returns false here without a separate
        // check.
        if(!(obj instanceof UserAuthStateBean)) {
            return false;
        } else {
            UserAuthStateDataObject other = ((UserAuthStateBean) obj).getDataObject();
            // Without a data object, this bean equals only another UserAuthStateBean that also
            // lacks one. Otherwise the comparison is delegated entirely to
            // UserAuthStateDataObject.equals, so that method decides which fields count.
            if(getDataObject() == null) {
                return (other == null);
            }
            return getDataObject().equals(other);
        }
    }

}
