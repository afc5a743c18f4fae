/*
 * Wraps a HashedPasswordStructDataObject behind the HashedPasswordStruct interface, passing uuid,
 * plain text, hashed text, salt and algorithm straight through to it. The data object comes from
 * the constructor and may be null. In that case getters return null and setters do nothing, each
 * logging a warning. isEmpty, toString and hashCode defer to the data object. equals combines a
 * hash comparison with a field-by-field check through the getters.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.HashedPasswordStruct;
import com.quavivel.ws.data.HashedPasswordStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HashedPasswordStructBean implements HashedPasswordStruct
{
    private static final Logger log = Logger.getLogger(HashedPasswordStructBean.class.getName());

    // Embedded data object.
    private HashedPasswordStructDataObject dobj = null;

    public HashedPasswordStructBean()
    {
        this(new HashedPasswordStructDataObject());
    }
    /**
     * Stores the given object as is. Later setters on this bean change that same object.
     */
    public HashedPasswordStructBean(HashedPasswordStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public HashedPasswordStructDataObject getDataObject()
    {
        return this.dobj;
    }


    @Override
    public String getUuid()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getUuid();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
        return _field;
    }
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
    }

    @Override
    public String getPlainText()
    {
        String _field = null;
        if(getDataObject() != null) {
            // The value is returned exactly as stored. This bean does no hashing or other
            // processing of the plain text.
            _field = getDataObject().getPlainText();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
        return _field;
    }
    public void setPlainText(String plainText)
    {
        if(getDataObject() != null) {
            getDataObject().setPlainText(plainText);
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
    }

    @Override
    public String getHashedText()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getHashedText();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
        return _field;
    }
    public void setHashedText(String hashedText)
    {
        if(getDataObject() != null) {
            getDataObject().setHashedText(hashedText);
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
    }

    @Override
    public String getSalt()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getSalt();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
        return _field;
    }
    public void setSalt(String salt)
    {
        if(getDataObject() != null) {
            getDataObject().setSalt(salt);
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
    }

    @Override
    public String getAlgorithm()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getAlgorithm();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
        return _field;
    }
    public void setAlgorithm(String algorithm)
    {
        if(getDataObject() != null) {
            getDataObject().setAlgorithm(algorithm);
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");

            // This point is reached only when the data object is null. Every getter then returns
            // null and logs, so none of the four checks fires and the result is true. uuid is not
            // examined.
            boolean atLeastOneFieldNonEmpty = false;
            if(!atLeastOneFieldNonEmpty) {
                if(getPlainText() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getHashedText() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getSalt() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getAlgorithm() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            return !atLeastOneFieldNonEmpty;
        }
    }


    public HashedPasswordStructDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // A null data object prints as the empty string rather than the text "null".
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            return 0;
        } else {
            // The hash is the data object's hash, or 0 when it is null. equals relies on this
            // value as its first test.
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // There is no identity shortcut, so comparing a bean with itself still runs the hash test
        // and every getter.
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof HashedPasswordStructBean)) {
            return false;
        }
        HashedPasswordStructBean other = (HashedPasswordStructBean) obj;
        // Differing hashes end the check early. Otherwise all five fields must match through
        // Objects.equals, which treats two nulls as equal. For example, two beans with null data
        // objects both hash to 0 and every getter returns null, so they compare equal.
        return this.hashCode() == obj.hashCode()
            && Objects.equals(getUuid(), other.getUuid())
            && Objects.equals(getPlainText(), other.getPlainText())
            && Objects.equals(getHashedText(), other.getHashedText())
            && Objects.equals(getSalt(), other.getSalt())
            && Objects.equals(getAlgorithm(), other.getAlgorithm());
    }

}
