/*
 * Wraps a KeyValueRelationStructDataObject and exposes its uuid, key, value, note and relation
 * through the KeyValueRelationStruct interface by delegating each getter and setter to the
 * embedded object. Each accessor guards against a null data object, logging a warning and then
 * returning null from getters or skipping the write in setters. isEmpty, toString, hashCode and
 * equals delegate as well, so the bean itself holds no field state beyond the reference.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.KeyValueRelationStruct;
import com.quavivel.ws.data.KeyValueRelationStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class KeyValueRelationStructBean implements KeyValueRelationStruct
{
    private static final Logger log = Logger.getLogger(KeyValueRelationStructBean.class.getName());

    // [1] Data object embedded.
    private KeyValueRelationStructDataObject dobj = null;

    // Ctors.
    public KeyValueRelationStructBean()
    {
        // Chaining to the storing constructor with a fresh object means the default bean always
        // has a data object to forward to.
        this(new KeyValueRelationStructDataObject());
    }
    public KeyValueRelationStructBean(KeyValueRelationStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public KeyValueRelationStructDataObject getDataObject()
    {
        return dobj;
    }

    public String getUuid()
    {
       if(getDataObject() != null) {
           return getDataObject().getUuid();
       } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
           return null;
       }
    }
    public void setUuid(String uuid)
    {
       // A null uuid is forwarded unchanged; only a null data object blocks the write.
       if(getDataObject() != null) {
           getDataObject().setUuid(uuid);
       } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
       }
    }

    public String getKey()
    {
        if(getDataObject() != null) {
            return getDataObject().getKey();
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
           return null;
        }
    }
    public void setKey(String key)
    {
        if(getDataObject() != null) {
            getDataObject().setKey(key);
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }

    public String getValue()
    {
        if(getDataObject() != null) {
            return getDataObject().getValue();
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
           return null;
        }
    }
    public void setValue(String value)
    {
        if(getDataObject() != null) {
            getDataObject().setValue(value);
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }

    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
           return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }

    public String getRelation()
    {
        if(getDataObject() != null) {
            return getDataObject().getRelation();
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
           return null;
        }
    }
    /**
     * Relation is stored like the other string fields, with no check on its content.
     */
    public void setRelation(String relation)
    {
        if(getDataObject() != null) {
            getDataObject().setRelation(relation);
        } else {
           // Ignore.
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }


    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            // When the data object exists its own isEmpty decides the answer.
            return getDataObject().isEmpty();
        } else {
           if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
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
           if(! atLeastOneFieldNonEmpty) {
            if(getRelation() != null) {
             atLeastOneFieldNonEmpty = true;
            }   
           }
           return !atLeastOneFieldNonEmpty;
        }
    }

    public KeyValueRelationStructDataObject toDataObject()
    {
        // Returns the embedded object itself, not a copy.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // A null data object yields an empty string.
            return "";
        }                
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero when no data object exists, consistent with equals treating two such beans as
            // equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Only another KeyValueRelationStructBean can match; its data object is compared with this
        // bean's, with null equal only to null.
        if(obj == null || !(obj instanceof KeyValueRelationStructBean)) {
            return false;
        } else {
            KeyValueRelationStructDataObject other = ((KeyValueRelationStructBean) obj).getDataObject();
            if(getDataObject() == null) {
                return other == null;
            }
            return getDataObject().equals(other);
        }
    }

}
