/*
 * Wraps an AddressComponentStructDataObject so it can be handed out as an AddressComponentStruct,
 * and adds a setter for each field. Every getter and setter forwards to the embedded data object.
 * When that object is null, each one logs a warning, getters return null and setters change
 * nothing. equals, hashCode and toString also go by the data object, so two beans over equal data
 * objects are equal. This class does not extend BeanBase and has no timestamps.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.AddressComponentStruct;
import com.quavivel.ws.data.AddressComponentStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AddressComponentStructBean implements AddressComponentStruct
{
    /**
     * Shared by all instances and used only for the null-data-object warnings.
     */
    private static final Logger log = Logger.getLogger(AddressComponentStructBean.class.getName());

    // [1] Bean is just a wrapper for the actual data object.
    private AddressComponentStructDataObject dobj = null;

    // Ctor
    public AddressComponentStructBean()
    {
        // The no-argument form starts with a fresh data object, so a bean built this way never
        // takes the null branches, since nothing reassigns the field afterwards.
        this(new AddressComponentStructDataObject());
    }
    public AddressComponentStructBean(AddressComponentStructDataObject dobj)
    {
        // Keeps the caller's reference, not a copy, so changes through the bean and through the
        // caller's data object hit the same instance. Passing null is accepted and sends every
        // accessor down its warning branch.
        this.dobj = dobj;
    }

    /**
     * Returns the wrapped instance itself; toDataObject hands out the same reference.
     */
    public AddressComponentStructDataObject getDataObject()
    {
        return dobj;
    }

    // "Passthru"'s for all field members.
    
    @Override
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            // Callers cannot tell this null from a stored null uuid; only the log shows the
            // difference.
            log.log(Level.WARNING, "Embedded AddressComponentStructDataObject is null!");
            return null;
        }
    }
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            // The value goes to the data object unchanged; the bean does no validation.
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded AddressComponentStructDataObject is null!");
        }
    }

    @Override
    public String getLongName()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongName();
        } else {
            log.log(Level.WARNING, "Embedded AddressComponentStructDataObject is null!");
            return null;
        }
    }
    public void setLongName(String longName)
    {
        if(getDataObject() != null) {
            getDataObject().setLongName(longName);
        } else {
            log.log(Level.WARNING, "Embedded AddressComponentStructDataObject is null!");
        }
    }

    @Override
    public String getShortName()
    {
        if(getDataObject() != null) {
            return getDataObject().getShortName();
        } else {
            log.log(Level.WARNING, "Embedded AddressComponentStructDataObject is null!");
            return null;
        }
    }
    public void setShortName(String shortName)
    {
        if(getDataObject() != null) {
            getDataObject().setShortName(shortName);
        } else {
            log.log(Level.WARNING, "Embedded AddressComponentStructDataObject is null!");
        }
    }

    @Override
    public String getType()
    {
        if(getDataObject() != null) {
            return getDataObject().getType();
        } else {
            log.log(Level.WARNING, "Embedded AddressComponentStructDataObject is null!");
            return null;
        }
    }
    public void setType(String type)
    {
        if(getDataObject() != null) {
            getDataObject().setType(type);
        } else {
            log.log(Level.WARNING, "Embedded AddressComponentStructDataObject is null!");
        }
    }

    @Override
    public String getType1()
    {
        if(getDataObject() != null) {
            return getDataObject().getType1();
        } else {
            log.log(Level.WARNING, "Embedded AddressComponentStructDataObject is null!");
            return null;
        }
    }
    public void setType1(String type1)
    {
        if(getDataObject() != null) {
            getDataObject().setType1(type1);
        } else {
            log.log(Level.WARNING, "Embedded AddressComponentStructDataObject is null!");
        }
    }

    @Override
    public String getType2()
    {
        if(getDataObject() != null) {
            return getDataObject().getType2();
        } else {
            log.log(Level.WARNING, "Embedded AddressComponentStructDataObject is null!");
            return null;
        }
    }
    public void setType2(String type2)
    {
        if(getDataObject() != null) {
            getDataObject().setType2(type2);
        } else {
            log.log(Level.WARNING, "Embedded AddressComponentStructDataObject is null!");
        }
    }

    @Override
    public boolean isEmpty()
    {
        // With a data object present, the data object alone decides emptiness.
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded AddressComponentStructDataObject is null!");
            // Fallback scan over long name, short name, type, type1 and type2 in that order,
            // stopping at the first non-null one. The uuid is not among the fields checked, and
            // each check goes through the getters above.
            boolean atLeastOneFieldNonEmpty = false;
            if(! atLeastOneFieldNonEmpty) {
                if(getLongName() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getShortName() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getType() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getType1() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getType2() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            // Inverted, so true means none of the five checked getters returned a value.
            return (! atLeastOneFieldNonEmpty);
        }
    }


    /**
     * Same reference as getDataObject, so callers get the data object without casting or
     * unwrapping.
     */
    public AddressComponentStructDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // An empty string rather than null, so logging or concatenating a bean never yields a
            // null from this method.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero for a null data object matches equals, which treats two beans with null data
            // objects as equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }
    @Override
    public boolean equals(Object obj)
    {
        // Identity short-circuit, which also covers a bean with a null data object compared with
        // itself.
        if(this == obj) {
            return true;
        } else if(!(obj instanceof AddressComponentStructBean)) {
            // Null, and any object that is not an AddressComponentStructBean, including other
            // AddressComponentStruct implementations, is unequal.
            return false;
        } else {
            AddressComponentStructDataObject other = ((AddressComponentStructBean) obj).getDataObject();
            // Null-safe: the beans are equal when both data objects are null, and otherwise the
            // data object's equals decides.
            return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
        }
    }

}
