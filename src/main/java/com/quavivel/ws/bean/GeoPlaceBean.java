/*
 * Presents a GeoPlaceDataObject through the GeoPlace interface and extends BeanBase. Each read and
 * write of the place fields is forwarded to the wrapped object: guid, name, description, the
 * category fields, query and service identifiers, icon, rating, vicinity, status and refreshed
 * time. Every field accessor checks for a data object first; without one, getters log a warning
 * and return null, and setters log a warning and drop the value. Setting the guid also logs the
 * new value at INFO level. toString and hashCode defer to the wrapped object, and equals compares
 * the wrapped data objects, treating two missing ones as equal.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.GeoPlace;
import com.quavivel.ws.data.GeoPlaceDataObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GeoPlaceBean extends BeanBase implements GeoPlace
{
    /**
     * One logger for the class, used for the missing-data-object warnings and the guid-change
     * notice.
     */
    private static final Logger log = Logger.getLogger(GeoPlaceBean.class.getName());

    // [1] Bean is just a wrapper for the actual data object.
    private GeoPlaceDataObject dobj = null;

    // Ctor
    public GeoPlaceBean()
    {
        // A default bean starts with a fresh data object, so its accessors never take the null
        // path.
        this(new GeoPlaceDataObject());
    }
    public GeoPlaceBean(String guid)
    {
        // Hands the guid to the data object's own constructor; the bean does nothing further with
        // it.
        this(new GeoPlaceDataObject(guid));
    }
    public GeoPlaceBean(GeoPlaceDataObject dobj)
    {
        // Keeps the given reference rather than a copy, so the bean and the caller share one data
        // object. This is the only constructor that can leave the bean holding null.
        this.dobj = dobj;
    }

    /**
     * Overrides a supertype declaration, so code that reaches this bean through its supertype gets
     * the same live data object.
     */
    @Override
    public GeoPlaceDataObject getDataObject()
    {
        return dobj;
    }


    // "Passthru"'s for all field members.
    
    @Override
    public String getGuid()
    {
        // A null result can mean either that the field is unset or that no data object is wrapped,
        // and only the second case logs a warning. Every getter here follows this pattern.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // isLoggable guards the message so the string concatenation is skipped when INFO is
            // disabled. The notice is written before the data object is updated, and only when a
            // data object is present.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
        }
    }

    @Override
    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
            return null;
        }
    }
    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
        }
    }

    @Override
    public String getDescription()
    {
        if(getDataObject() != null) {
            return getDataObject().getDescription();
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
            return null;
        }
    }
    public void setDescription(String description)
    {
        if(getDataObject() != null) {
            getDataObject().setDescription(description);
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
        }
    }

    @Override
    public String getCategory()
    {
        if(getDataObject() != null) {
            return getDataObject().getCategory();
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
            return null;
        }
    }
    public void setCategory(String category)
    {
        if(getDataObject() != null) {
            getDataObject().setCategory(category);
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
        }
    }

    @Override
    public String getSubCategory()
    {
        if(getDataObject() != null) {
            return getDataObject().getSubCategory();
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
            return null;
        }
    }
    public void setSubCategory(String subCategory)
    {
        if(getDataObject() != null) {
            getDataObject().setSubCategory(subCategory);
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
        }
    }

    @Override
    public List<String> getCategories()
    {
        // The bean adds no copy of its own, so whether the caller gets a shared list depends on
        // the data object.
        if(getDataObject() != null) {
            return getDataObject().getCategories();
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
            return null;
        }
    }
    public void setCategories(List<String> categories)
    {
        if(getDataObject() != null) {
            // The list is passed on as given; any copying is up to the data object.
            getDataObject().setCategories(categories);
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
        }
    }

    @Override
    public String getQueryType()
    {
        if(getDataObject() != null) {
            return getDataObject().getQueryType();
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
            return null;
        }
    }
    public void setQueryType(String queryType)
    {
        if(getDataObject() != null) {
            getDataObject().setQueryType(queryType);
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
        }
    }

    @Override
    public String getQueryGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getQueryGuid();
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
            return null;
        }
    }
    public void setQueryGuid(String queryGuid)
    {
        if(getDataObject() != null) {
            getDataObject().setQueryGuid(queryGuid);
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
        }
    }

    @Override
    public String getPlaceService()
    {
        if(getDataObject() != null) {
            return getDataObject().getPlaceService();
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
            return null;
        }
    }
    public void setPlaceService(String placeService)
    {
        if(getDataObject() != null) {
            getDataObject().setPlaceService(placeService);
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
        }
    }

    @Override
    public String getPlaceId()
    {
        if(getDataObject() != null) {
            return getDataObject().getPlaceId();
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
            return null;
        }
    }
    public void setPlaceId(String placeId)
    {
        if(getDataObject() != null) {
            getDataObject().setPlaceId(placeId);
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
        }
    }

    @Override
    public String getIcon()
    {
        if(getDataObject() != null) {
            return getDataObject().getIcon();
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
            return null;
        }
    }
    public void setIcon(String icon)
    {
        if(getDataObject() != null) {
            getDataObject().setIcon(icon);
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
        }
    }

    @Override
    public Double getRating()
    {
        if(getDataObject() != null) {
            // Rating and refreshed time use wrapper types, so unset values come back as null
            // rather than 0.
            return getDataObject().getRating();
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
            return null;
        }
    }
    public void setRating(Double rating)
    {
        if(getDataObject() != null) {
            getDataObject().setRating(rating);
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
        }
    }

    @Override
    public String getVicinity()
    {
        if(getDataObject() != null) {
            return getDataObject().getVicinity();
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
            return null;
        }
    }
    public void setVicinity(String vicinity)
    {
        if(getDataObject() != null) {
            getDataObject().setVicinity(vicinity);
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
        }
    }

    @Override
    public Long getRefreshedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getRefreshedTime();
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
            return null;
        }
    }
    public void setRefreshedTime(Long refreshedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setRefreshedTime(refreshedTime);
        } else {
            log.log(Level.WARNING, "Embedded GeoPlaceDataObject is null!");
        }
    }

    public GeoPlaceDataObject toDataObject()
    {
        // Same reference as getDataObject, not a copy.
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
        // A missing data object hashes to 0, which fits equals treating two such beans as equal.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    } 
    @Override
    public boolean equals(Object obj)
    {
        // instanceof would also reject null, so this test gives the same result. instanceof also
        // admits subclasses of this bean.
        if(obj == null) {
            return false;
        } else {
            if(!(obj instanceof GeoPlaceBean)) {
                return false;
            }
            GeoPlaceDataObject other = ((GeoPlaceBean) obj).getDataObject();
            // Two beans that both lack a data object are equal, and a bean without one never
            // equals a bean that has one. For example, two beans each built with a null
            // GeoPlaceDataObject compare equal and both hash to 0.
            if(getDataObject() == null) {
                return (other == null);
            }
            // Otherwise equality is the wrapped data object's equals, applied to the other bean's
            // data object even when that is null.
            return getDataObject().equals(other);
        }
    } 

}
