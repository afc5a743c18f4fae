/*
 * Exposes an ExternalUserAuthDataObject as an ExternalUserAuth and adds a setter for each field,
 * including the provider tokens and profile details. Plain fields are forwarded to the embedded
 * data object. When that object is null, getters log a warning and return null and setters do
 * nothing. The external user id is the one nested value: reads wrap the stored
 * ExternalUserIdStructDataObject in a new ExternalUserIdStructBean, and writes unwrap such a bean
 * back to its data object. Created and modified times come from BeanBase, and equals, hashCode and
 * toString defer to the data object.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.ExternalUserAuth;
import com.quavivel.ws.ExternalUserIdStruct;
import com.quavivel.ws.data.ExternalUserAuthDataObject;
import com.quavivel.ws.data.ExternalUserIdStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ExternalUserAuthBean extends BeanBase implements ExternalUserAuth
{
    /**
     * Used for the null-data-object warnings, the guid change notice and the null external user id
     * notice.
     */
    private static final Logger log = Logger.getLogger(ExternalUserAuthBean.class.getName());

    // [1] Bean is just a wrapper for the actual data object.
    private ExternalUserAuthDataObject dobj = null;

    // Ctor
    public ExternalUserAuthBean()
    {
        // A fresh data object, so a bean made this way always has one to forward to.
        this(new ExternalUserAuthDataObject());
    }
    public ExternalUserAuthBean(String guid)
    {
        // Hands the guid to the data object's constructor.
        this(new ExternalUserAuthDataObject(guid));
    }
    public ExternalUserAuthBean(ExternalUserAuthDataObject dobj)
    {
        // Keeps the given reference; null is accepted and makes every accessor take its warning
        // branch.
        this.dobj = dobj;
    }

    @Override
    public ExternalUserAuthDataObject getDataObject()
    {
        // Narrowed return type of BeanBase's accessor; BeanBase's created and modified time
        // getters read through it.
        return dobj;
    }


    // "Passthru"'s for all field members.

    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            // Callers cannot tell this null from a stored null guid; only the log differs.
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Only the guid setter logs the new value, at INFO, and the guard builds the message
            // only when INFO is enabled.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            // The user is a plain string, forwarded with no lookup or check in the bean.
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getAuthType()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthType();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setAuthType(String authType)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthType(authType);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getProviderId()
    {
        if(getDataObject() != null) {
            // Provider id and domain are separate strings; setting one does not touch the other.
            return getDataObject().getProviderId();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setProviderId(String providerId)
    {
        if(getDataObject() != null) {
            getDataObject().setProviderId(providerId);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getProviderDomain()
    {
        if(getDataObject() != null) {
            return getDataObject().getProviderDomain();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setProviderDomain(String providerDomain)
    {
        if(getDataObject() != null) {
            getDataObject().setProviderDomain(providerDomain);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public ExternalUserIdStruct getExternalUserId()
    {
        if(getDataObject() != null) {
            // Read once, so the null check and the wrap use the same value.
            ExternalUserIdStruct _field = getDataObject().getExternalUserId();
            if(_field == null) {
                if(log.isLoggable(Level.INFO)) log.info("externalUserId is null.");
                // A null id only raises an INFO message and yields null, unlike the WARNING for a
                // null data object.
                return null;
            } else {
                // Requires the stored value to be an ExternalUserIdStructDataObject, because
                // otherwise the cast throws ClassCastException. Each call builds a new wrapper, so
                // two calls return different bean instances.
                return new ExternalUserIdStructBean((ExternalUserIdStructDataObject) _field);
            }
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setExternalUserId(ExternalUserIdStruct externalUserId)
    {
        // A bean is unwrapped to its data object. Null fails the instanceof test and is passed on
        // as null, which clears the id in the data object's setter.
        if(getDataObject() != null) {
            // the data object copies any other implementation
            getDataObject().setExternalUserId(externalUserId instanceof ExternalUserIdStructBean ? ((ExternalUserIdStructBean) externalUserId).toDataObject() : externalUserId);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getRequestToken()
    {
        if(getDataObject() != null) {
            return getDataObject().getRequestToken();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setRequestToken(String requestToken)
    {
        if(getDataObject() != null) {
            // The request token is stored as given; the bean applies no check, hashing or masking.
            getDataObject().setRequestToken(requestToken);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getAccessToken()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccessToken();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setAccessToken(String accessToken)
    {
        if(getDataObject() != null) {
            // The access token and its secret are set by separate calls, and nothing in the bean
            // keeps them in step.
            getDataObject().setAccessToken(accessToken);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getAccessTokenSecret()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccessTokenSecret();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setAccessTokenSecret(String accessTokenSecret)
    {
        if(getDataObject() != null) {
            // The secret passes through unchanged, like the other token fields.
            getDataObject().setAccessTokenSecret(accessTokenSecret);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            // The email is stored without any format check in the bean.
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getFirstName()
    {
        if(getDataObject() != null) {
            return getDataObject().getFirstName();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setFirstName(String firstName)
    {
        if(getDataObject() != null) {
            // First, last, full and display names are separate fields, so setting the first or
            // last name does not update the full or display name here.
            getDataObject().setFirstName(firstName);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getLastName()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastName();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setLastName(String lastName)
    {
        if(getDataObject() != null) {
            getDataObject().setLastName(lastName);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getFullName()
    {
        if(getDataObject() != null) {
            return getDataObject().getFullName();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setFullName(String fullName)
    {
        if(getDataObject() != null) {
            getDataObject().setFullName(fullName);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getDisplayName()
    {
        if(getDataObject() != null) {
            return getDataObject().getDisplayName();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setDisplayName(String displayName)
    {
        if(getDataObject() != null) {
            getDataObject().setDisplayName(displayName);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getDescription()
    {
        if(getDataObject() != null) {
            return getDataObject().getDescription();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setDescription(String description)
    {
        if(getDataObject() != null) {
            getDataObject().setDescription(description);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getGender()
    {
        if(getDataObject() != null) {
            // A free-form string; the bean applies no list of allowed values.
            return getDataObject().getGender();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setGender(String gender)
    {
        if(getDataObject() != null) {
            getDataObject().setGender(gender);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getDateOfBirth()
    {
        if(getDataObject() != null) {
            return getDataObject().getDateOfBirth();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setDateOfBirth(String dateOfBirth)
    {
        if(getDataObject() != null) {
            // The date of birth is a String and is passed on without parsing, so any text is
            // accepted here.
            getDataObject().setDateOfBirth(dateOfBirth);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getProfileImageUrl()
    {
        if(getDataObject() != null) {
            // The bean does not validate or fetch the URL.
            return getDataObject().getProfileImageUrl();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setProfileImageUrl(String profileImageUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setProfileImageUrl(profileImageUrl);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getTimeZone()
    {
        if(getDataObject() != null) {
            return getDataObject().getTimeZone();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setTimeZone(String timeZone)
    {
        if(getDataObject() != null) {
            // The time zone is kept as text, and no TimeZone or ZoneId conversion happens here.
            getDataObject().setTimeZone(timeZone);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getPostalCode()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostalCode();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setPostalCode(String postalCode)
    {
        if(getDataObject() != null) {
            // The postal code is forwarded as given, separate from location and country.
            getDataObject().setPostalCode(postalCode);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getLocation()
    {
        if(getDataObject() != null) {
            return getDataObject().getLocation();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setLocation(String location)
    {
        if(getDataObject() != null) {
            // The location is a plain string, independent of postal code and country.
            getDataObject().setLocation(location);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getCountry()
    {
        if(getDataObject() != null) {
            return getDataObject().getCountry();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setCountry(String country)
    {
        if(getDataObject() != null) {
            getDataObject().setCountry(country);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getLanguage()
    {
        if(getDataObject() != null) {
            return getDataObject().getLanguage();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setLanguage(String language)
    {
        if(getDataObject() != null) {
            // The language is stored as given, with no check against any list of codes.
            getDataObject().setLanguage(language);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            // Status is a free string, and the bean enforces no set of states or transitions.
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public Long getAuthTime()
    {
        // Times are Long values passed through unchanged; null is allowed, and no unit conversion
        // happens here.
        if(getDataObject() != null) {
            return getDataObject().getAuthTime();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setAuthTime(Long authTime)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthTime(authTime);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    @Override
    public Long getExpirationTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getExpirationTime();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setExpirationTime(Long expirationTime)
    {
        if(getDataObject() != null) {
            // The bean does not compare the expiration time with the auth time or the clock.
            getDataObject().setExpirationTime(expirationTime);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    public ExternalUserAuthDataObject toDataObject()
    {
        // Returns the embedded object itself, so changes made through it show up in this bean.
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // Empty string for a null data object.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // 0 when there is no data object, which matches equals for two such beans.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof ExternalUserAuthBean)) {
            // Null and other ExternalUserAuth implementations are never equal to this bean.
            return false;
        } else {
            ExternalUserAuthDataObject other = ((ExternalUserAuthBean) obj).getDataObject();
            // Both-null counts as equal; otherwise the data object's equals decides.
            return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
        }
    }

}
