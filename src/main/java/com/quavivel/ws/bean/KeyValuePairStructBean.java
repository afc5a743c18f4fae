/*
 * Wraps a KeyValuePairStructDataObject and presents it as a KeyValuePairStruct, with each accessor
 * for uuid, key, value and note forwarding to the embedded object. When that object is null,
 * getters log a warning and return null, and setters log a warning and do nothing. isEmpty,
 * toString, hashCode and equals also defer to the data object, each with its own fixed result for
 * the null case.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.KeyValuePairStruct;
import com.quavivel.ws.data.KeyValuePairStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class KeyValuePairStructBean implements KeyValuePairStruct
{
    private static final Logger log = Logger.getLogger(KeyValuePairStructBean.class.getName());

    // [1] Data object embedded.
    private KeyValuePairStructDataObject dobj = null;

    // Ctors.
    public KeyValuePairStructBean()
    {
        // A new bean starts with its own fresh data object; only the other constructor can install
        // null.
        this(new KeyValuePairStructDataObject());
    }
    public KeyValuePairStructBean(KeyValuePairStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public KeyValuePairStructDataObject getDataObject()
    {
        return dobj;
    }

    public String getUuid()
    {
       if(getDataObject() != null) {
           return getDataObject().getUuid();
       } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
           return null;
       }
    }
    public void setUuid(String uuid)
    {
       if(getDataObject() != null) {
           getDataObject().setUuid(uuid);
       } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
       }
    }

    public String getKey()
    {
        if(getDataObject() != null) {
            return getDataObject().getKey();
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
           return null;
        }
    }
    public void setKey(String key)
    {
        if(getDataObject() != null) {
            getDataObject().setKey(key);
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
    }

    public String getValue()
    {
        if(getDataObject() != null) {
            return getDataObject().getValue();
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
           return null;
        }
    }
    public void setValue(String value)
    {
        if(getDataObject() != null) {
            getDataObject().setValue(value);
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
    }

    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
           return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
    }


    /**
     * With a data object present, emptiness is whatever that object reports.
     */
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
           // Empty unless at least one field is set.
           boolean atLeastOneFieldNonEmpty = false;
           if(! atLeastOneFieldNonEmpty) {
            if(getKey() != null) {
             atLeastOneFieldNonEmpty = true;
            }   
           }
           if(! atLeastOneFieldNonEmpty) {
            if(getValue() != null) {
             atLeastOneFieldNonEmpty = true;
            }   
           }
           if(! atLeastOneFieldNonEmpty) {
            if(getNote() != null) {
             atLeastOneFieldNonEmpty = true;
            }   
           }
           return !atLeastOneFieldNonEmpty;        
        }
    }

    public KeyValuePairStructDataObject toDataObject()
    {
        // Hands back the live embedded reference, so edits to it are visible through the bean.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // A missing data object prints as an empty string.
            return "";
        }                
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero for a missing data object matches equals, where two beans without data objects
            // are equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality requires another KeyValuePairStructBean; a bare data object never matches, and
        // two beans with null data objects are equal.
        if(obj == null) {
            return false;
        } else if(!(obj instanceof KeyValuePairStructBean)) {
            return false;
        } else {
            KeyValuePairStructDataObject other = ((KeyValuePairStructBean) obj).getDataObject();
            if(getDataObject() == null) {
                return other == null;
            } else {
                return getDataObject().equals(other);
            }
        }
    }

}
