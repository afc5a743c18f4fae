/*
 * Wraps an ExternalUserIdStructDataObject and exposes its uuid, id and note through the
 * ExternalUserIdStruct interface, forwarding every read and write to that one held object. Each
 * accessor first checks whether the data object is present. When it is absent, getters log a
 * warning and return null, and setters log and do nothing, so no accessor throws on a missing data
 * object. toDataObject and getDataObject return the same reference, which gives callers direct
 * access to the storage the bean writes to.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.ExternalUserIdStruct;
import com.quavivel.ws.data.ExternalUserIdStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ExternalUserIdStructBean implements ExternalUserIdStruct
{
    private static final Logger log = Logger.getLogger(ExternalUserIdStructBean.class.getName());

    // [1] Bean is just a wrapper for the actual data object.
    private ExternalUserIdStructDataObject dobj = null;

    // Ctor
    public ExternalUserIdStructBean()
    {
        // The no-argument form always starts with a fresh, non-null data object, so the warning
        // branches below can only be reached by passing null to the other constructor.
        this(new ExternalUserIdStructDataObject());
    }
    public ExternalUserIdStructBean(ExternalUserIdStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public ExternalUserIdStructDataObject getDataObject()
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
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
            return null;
        }
    }
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
        }
    }

    @Override
    public String getId()
    {
        if(getDataObject() != null) {
            return getDataObject().getId();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
            return null;
        }
    }
    public void setId(String id)
    {
        if(getDataObject() != null) {
            getDataObject().setId(id);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
        }
    }

    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
            // Only reached with no data object, where getId and getNote each log a warning and
            // return null, so both checks stay false and the method returns true.
            boolean atLeastOneFieldNonEmpty = false;
            if(! atLeastOneFieldNonEmpty) {
                if(getId() != null) {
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


    public ExternalUserIdStructDataObject toDataObject()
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
    @Override
    public boolean equals(Object obj)
    {
        // Also returns false for a null argument, since instanceof is false for null.
        if(!(obj instanceof ExternalUserIdStructBean)) {
            return false;
        } else {
            ExternalUserIdStructBean other = (ExternalUserIdStructBean) obj;
            // Equality compares field values read through the getters rather than the data objects
            // themselves. Two beans that both lack a data object get null from every getter and so
            // compare equal.
            return Objects.equals(getUuid(), other.getUuid())
                && Objects.equals(getId(), other.getId())
                && Objects.equals(getNote(), other.getNote());
        }
    }

}
