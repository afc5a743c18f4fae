/*
 * Wraps one UserPasswordDataObject behind the UserPassword interface and forwards each field
 * accessor to it. A missing data object makes getters return null and setters do nothing, and both
 * log a warning. The password field is the only struct-valued member: it is read back as a new
 * HashedPasswordStructBean, and a bean passed to its setter is unwrapped before storing. Equality,
 * hashing, text form and toDataObject all defer to the wrapped instance.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.HashedPasswordStruct;
import com.quavivel.ws.UserPassword;
import com.quavivel.ws.data.HashedPasswordStructDataObject;
import com.quavivel.ws.data.UserPasswordDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UserPasswordBean extends BeanBase implements UserPassword
{
    private static final Logger log = Logger.getLogger(UserPasswordBean.class.getName());

    // [1] Bean is just a wrapper for the actual data object.
    private UserPasswordDataObject dobj = null;

    // Ctor
    public UserPasswordBean()
    {
        // Default construction always yields a non-null data object; only the third constructor
        // can leave it null.
        this(new UserPasswordDataObject());
    }
    public UserPasswordBean(String guid)
    {
        this(new UserPasswordDataObject(guid));
    }
    public UserPasswordBean(UserPasswordDataObject dobj)
    {
        // The given object is kept by reference with no copy, so outside changes to it show
        // through this bean.
        this.dobj = dobj;
    }

    @Override
    public UserPasswordDataObject getDataObject()
    {
        return dobj;
    }


    // "Passthru"'s for all field members.

    @Override
    public String getGuid()
    {
        // A null return here can mean an unset guid or a missing data object; only the warning
        // tells them apart.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Only guid changes are logged at INFO, and the guard skips building the message when
            // INFO is off.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
        }
    }

    @Override
    public String getAdmin()
    {
        if(getDataObject() != null) {
            return getDataObject().getAdmin();
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
            return null;
        }
    }
    public void setAdmin(String admin)
    {
        if(getDataObject() != null) {
            getDataObject().setAdmin(admin);
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
        }
    }

    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
        }
    }

    @Override
    public String getUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsername();
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
            return null;
        }
    }
    public void setUsername(String username)
    {
        if(getDataObject() != null) {
            getDataObject().setUsername(username);
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
        }
    }

    @Override
    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
            return null;
        }
    }
    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
        }
    }

    @Override
    public String getOpenId()
    {
        if(getDataObject() != null) {
            return getDataObject().getOpenId();
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
            return null;
        }
    }
    public void setOpenId(String openId)
    {
        if(getDataObject() != null) {
            getDataObject().setOpenId(openId);
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
        }
    }

    @Override
    public HashedPasswordStruct getPassword()
    {
        if(getDataObject() != null) {
            // The cast below requires the stored value to be a HashedPasswordStructDataObject; any
            // other implementation makes this getter throw ClassCastException.
            HashedPasswordStruct _field = getDataObject().getPassword();
            if(_field == null) {
                if(log.isLoggable(Level.INFO)) log.info("password is null.");
                return null;
            } else {
                // Builds a fresh wrapper on each call, so repeated calls return distinct
                // instances.
                return new HashedPasswordStructBean((HashedPasswordStructDataObject) _field);
            }
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
            return null;
        }
    }
    public void setPassword(HashedPasswordStruct password)
    {
        // A HashedPasswordStructBean is unwrapped via toDataObject(). Null fails instanceof and is
        // passed to the data object as null.
        if(getDataObject() != null) {
            // the data object copies any other implementation
            getDataObject().setPassword(password instanceof HashedPasswordStructBean ? ((HashedPasswordStructBean) password).toDataObject() : password);
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
        }
    }

    /**
     * Boxed result: it is null when the field is unset or the data object is missing, so unboxing
     * it directly to boolean can throw NullPointerException.
     */
    @Override
    public Boolean isResetRequired()
    {
        if(getDataObject() != null) {
            return getDataObject().isResetRequired();
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
            return null;
        }
    }
    public void setResetRequired(Boolean resetRequired)
    {
        if(getDataObject() != null) {
            getDataObject().setResetRequired(resetRequired);
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
        }
    }

    @Override
    public String getChallengeQuestion()
    {
        if(getDataObject() != null) {
            return getDataObject().getChallengeQuestion();
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
            return null;
        }
    }
    public void setChallengeQuestion(String challengeQuestion)
    {
        if(getDataObject() != null) {
            getDataObject().setChallengeQuestion(challengeQuestion);
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
        }
    }

    @Override
    public String getChallengeAnswer()
    {
        if(getDataObject() != null) {
            return getDataObject().getChallengeAnswer();
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
            return null;
        }
    }
    public void setChallengeAnswer(String challengeAnswer)
    {
        if(getDataObject() != null) {
            getDataObject().setChallengeAnswer(challengeAnswer);
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
        }
    }

    @Override
    public Long getLastResetTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastResetTime();
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
            return null;
        }
    }
    public void setLastResetTime(Long lastResetTime)
    {
        if(getDataObject() != null) {
            getDataObject().setLastResetTime(lastResetTime);
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
        }
    }

    @Override
    public Long getExpirationTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getExpirationTime();
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
            return null;
        }
    }
    public void setExpirationTime(Long expirationTime)
    {
        if(getDataObject() != null) {
            getDataObject().setExpirationTime(expirationTime);
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
        }
    }

    /**
     * Returns the wrapped instance itself, the same reference getDataObject() gives.
     */
    public UserPasswordDataObject toDataObject()
    {
        return getDataObject();
    }


    /**
     * Gives an empty string with no warning when there is no data object.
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
     * Follows the data object's hash so it agrees with equals; a missing data object hashes to 0.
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
    @Override
    public boolean equals(Object obj)
    {
        // Returns true for the same bean before any data object comparison. The later branches
        // would give the same answer here even when the data object is null.
        if(obj == this) {
            return true;
        } else if(!(obj instanceof UserPasswordBean)) {
            return false;
        } else {
            UserPasswordDataObject other = ((UserPasswordBean) obj).getDataObject();
            // Two null data objects count as equal. Otherwise the answer is whatever
            // UserPasswordDataObject.equals returns, including when other is null.
            if(getDataObject() == null) {
                return (other == null);
            } else {
                return getDataObject().equals(other);
            }
        }
    }

}
