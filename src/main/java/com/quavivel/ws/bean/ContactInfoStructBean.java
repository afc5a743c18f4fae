/*
 * Wraps a ContactInfoStructDataObject and exposes its uuid and contact fields through the
 * ContactInfoStruct interface. Each getter and setter forwards to the wrapped object after
 * checking that it is present. If it is null, the call logs a warning, getters return null and
 * setters drop the value. isEmpty, toString and hashCode defer to the data object when there is
 * one, while equals compares the bean's own field values after a hash check.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.ContactInfoStruct;
import com.quavivel.ws.data.ContactInfoStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ContactInfoStructBean implements ContactInfoStruct
{
    private static final Logger log = Logger.getLogger(ContactInfoStructBean.class.getName());

    // Embedded data object.
    private ContactInfoStructDataObject dobj = null;

    public ContactInfoStructBean()
    {
        // Starts from a new data object, so a default bean's accessors work without warnings.
        this(new ContactInfoStructDataObject());
    }
    public ContactInfoStructBean(ContactInfoStructDataObject dobj)
    {
        // Stores the reference itself, not a copy, so any other holder of the same data object
        // sees writes made through this bean.
        this.dobj = dobj;
    }

    public ContactInfoStructDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getUuid()
    {
        // Like every getter here, returns null both when the field is unset and when the data
        // object is missing; only the logged warning separates the two.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
        return null;
    }
    public void setUuid(String uuid)
    {
        // Like every setter here, a missing data object means the value is discarded after the
        // warning, and no exception reaches the caller.
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getStreetAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getStreetAddress();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
        return null;
    }
    public void setStreetAddress(String streetAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setStreetAddress(streetAddress);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getLocality()
    {
        if(getDataObject() != null) {
            return getDataObject().getLocality();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
        return null;
    }
    public void setLocality(String locality)
    {
        if(getDataObject() != null) {
            getDataObject().setLocality(locality);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getRegion()
    {
        if(getDataObject() != null) {
            return getDataObject().getRegion();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
        return null;
    }
    public void setRegion(String region)
    {
        if(getDataObject() != null) {
            getDataObject().setRegion(region);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getPostalCode()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostalCode();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
        return null;
    }
    public void setPostalCode(String postalCode)
    {
        if(getDataObject() != null) {
            getDataObject().setPostalCode(postalCode);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getCountryName()
    {
        if(getDataObject() != null) {
            return getDataObject().getCountryName();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
        return null;
    }
    public void setCountryName(String countryName)
    {
        if(getDataObject() != null) {
            getDataObject().setCountryName(countryName);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getEmailAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmailAddress();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
        return null;
    }
    public void setEmailAddress(String emailAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setEmailAddress(emailAddress);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getPhoneNumber()
    {
        if(getDataObject() != null) {
            return getDataObject().getPhoneNumber();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
        return null;
    }
    public void setPhoneNumber(String phoneNumber)
    {
        if(getDataObject() != null) {
            getDataObject().setPhoneNumber(phoneNumber);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getFaxNumber()
    {
        if(getDataObject() != null) {
            return getDataObject().getFaxNumber();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
        return null;
    }
    public void setFaxNumber(String faxNumber)
    {
        if(getDataObject() != null) {
            getDataObject().setFaxNumber(faxNumber);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getWebsite()
    {
        if(getDataObject() != null) {
            return getDataObject().getWebsite();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
        return null;
    }
    public void setWebsite(String website)
    {
        if(getDataObject() != null) {
            getDataObject().setWebsite(website);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
        return null;
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            // With a data object present, its own isEmpty decides and the field scan below is
            // skipped.
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }

        // The fallback scan covers the ten contact fields but not the uuid. It runs only with a
        // null data object, where each getter logs a warning and returns null, so every check
        // fails and the method returns true.
        boolean atLeastOneFieldNonEmpty = false;
        // Each check calls its getter only while the flag is still false, so the first non-null
        // field stops any further getter calls.
        if(atLeastOneFieldNonEmpty == false) {
            if(getStreetAddress() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getLocality() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getRegion() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getPostalCode() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getCountryName() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getEmailAddress() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getPhoneNumber() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getFaxNumber() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getWebsite() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getNote() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }

        // True means none of the scanned fields held a value.
        return (atLeastOneFieldNonEmpty == false);
    }

    // This method is not a part of the "interface".
    public ContactInfoStructDataObject toDataObject()
    {
        // Hands back the same wrapped reference as getDataObject, so changes made through it are
        // visible through this bean.
        return getDataObject();
    }
    
    @Override
    public String toString()
    {
        // A missing data object renders as an empty string instead of throwing.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Delegates so that beans over equal data objects hash alike; a missing data object hashes
        // to 0.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Null and every type other than ContactInfoStructBean are unequal, even another
        // ContactInfoStruct implementation holding the same values.
        if(!(obj instanceof ContactInfoStructBean)) {
            return false;
        } else {
            ContactInfoStructBean that = (ContactInfoStructBean) obj;
            // Compares hash codes first, then all eleven fields, uuid included, with null-safe
            // equality, stopping at the first mismatch. Two beans that both lack a data object
            // hash to 0 and read null everywhere, so they compare equal.
            return (this.hashCode() == that.hashCode())
                && Objects.equals(getUuid(), that.getUuid())
                && Objects.equals(getStreetAddress(), that.getStreetAddress())
                && Objects.equals(getLocality(), that.getLocality())
                && Objects.equals(getRegion(), that.getRegion())
                && Objects.equals(getPostalCode(), that.getPostalCode())
                && Objects.equals(getCountryName(), that.getCountryName())
                && Objects.equals(getEmailAddress(), that.getEmailAddress())
                && Objects.equals(getPhoneNumber(), that.getPhoneNumber())
                && Objects.equals(getFaxNumber(), that.getFaxNumber())
                && Objects.equals(getWebsite(), that.getWebsite())
                && Objects.equals(getNote(), that.getNote());
        }
    }


}
