/*
 * Presents a GaeUserStructDataObject through the GaeUserStruct interface. Every read and write of
 * the six user fields goes straight to the wrapped object, so the bean holds no field values of
 * its own. Each field accessor first checks that a data object is present. If one is missing, a
 * getter logs a warning and returns null, and a setter logs a warning and discards the value.
 * Emptiness, toString, hashCode and equals also defer to the wrapped object, with fixed fallbacks
 * when it is missing.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.GaeUserStruct;
import com.quavivel.ws.data.GaeUserStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GaeUserStructBean implements GaeUserStruct
{
    /**
     * One logger for the class, used only for the missing-data-object warnings.
     */
    private static final Logger log = Logger.getLogger(GaeUserStructBean.class.getName());

    // [1] Bean is just a wrapper for the actual data object.
    private GaeUserStructDataObject dobj = null;

    // Ctor
    public GaeUserStructBean()
    {
        // A default bean starts with a fresh data object, so its accessors never take the null
        // path.
        this(new GaeUserStructDataObject());
    }
    public GaeUserStructBean(GaeUserStructDataObject dobj)
    {
        // Keeps the given reference rather than a copy, so changes made through the bean or
        // through the caller's data object are seen by both. This is the only constructor that can
        // leave the bean holding null.
        this.dobj = dobj;
    }

    /**
     * Returns the live wrapped object, so changing it changes what every accessor of this bean
     * reports.
     */
    public GaeUserStructDataObject getDataObject()
    {
        return dobj;
    }

    // "Passthru"'s for all field members.
    
    @Override
    public String getAuthDomain()
    {
        // A null result can mean either that the field is unset or that no data object is wrapped,
        // and only the second case logs a warning. The other getters follow the same pattern.
        if(getDataObject() != null) {
            return getDataObject().getAuthDomain();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
            return null;
        }
    }
    public void setAuthDomain(String authDomain)
    {
        // With no data object the value is discarded once the warning is logged, and every setter
        // here behaves the same way.
        if(getDataObject() != null) {
            getDataObject().setAuthDomain(authDomain);
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
    }

    @Override
    public String getFederatedIdentity()
    {
        if(getDataObject() != null) {
            return getDataObject().getFederatedIdentity();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
            return null;
        }
    }
    public void setFederatedIdentity(String federatedIdentity)
    {
        if(getDataObject() != null) {
            getDataObject().setFederatedIdentity(federatedIdentity);
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
    }

    @Override
    public String getNickname()
    {
        if(getDataObject() != null) {
            return getDataObject().getNickname();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
            return null;
        }
    }
    public void setNickname(String nickname)
    {
        if(getDataObject() != null) {
            getDataObject().setNickname(nickname);
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
    }

    @Override
    public String getUserId()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserId();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
            return null;
        }
    }
    public void setUserId(String userId)
    {
        if(getDataObject() != null) {
            getDataObject().setUserId(userId);
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
    }

    @Override
    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
            return null;
        }
    }
    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
    }

    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
            // Fallback for when no data object is wrapped. Each getter called below also finds no
            // data object, logs its own warning and returns null. Every check therefore stays
            // false and the method reports empty.
            boolean atLeastOneFieldNonEmpty = false;
            if(! atLeastOneFieldNonEmpty) {
                if(getAuthDomain() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getFederatedIdentity() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getNickname() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getUserId() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getEmail() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getNote() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            return (! atLeastOneFieldNonEmpty);
        }
    }


    /**
     * Same reference as getDataObject, not a copy.
     */
    public GaeUserStructDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // A missing data object prints as an empty string rather than null.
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
    @Override
    public boolean equals(Object obj)
    {
        // The same-instance check comes first. It is the only way a bean without a data object can
        // equal anything, because the null test below returns false for it.
        if(this == obj) {
            return true;
        } else if(!(obj instanceof GaeUserStructBean)) {
            return false;
        } else {
            // Beans are equal when their wrapped data objects are equal, so two beans over
            // distinct but equal data objects match.
            GaeUserStructDataObject other = ((GaeUserStructBean) obj).getDataObject();
            if(getDataObject() == null || other == null) {
                return false;
            }
            return getDataObject().equals(other);
        }
    } 

}
