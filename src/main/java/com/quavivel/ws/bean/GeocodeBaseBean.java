/*
 * Supplies the shared GeocodeBase accessor layer for beans that keep their state in a
 * GeocodeBaseDataObject, which each concrete subclass returns from getDataObject. Every getter and
 * setter for the geocode query fields forwards to that object: guid, query type and guid, service,
 * URL, data format, input components, language, region, sensor flag, status code, output content,
 * status and refresh time. getDataObject is called again on each access, so the subclass decides
 * which object, or null, is used at that moment. A null data object makes getters return null and
 * setters do nothing, each logging a warning. hashCode and equals also defer to the data object.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.GeocodeBase;
import com.quavivel.ws.data.GeocodeBaseDataObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class GeocodeBaseBean extends BeanBase implements GeocodeBase
{
    private static final Logger log = Logger.getLogger(GeocodeBaseBean.class.getName());

    // Returns the embedded data object.
    public abstract GeocodeBaseDataObject getDataObject();


    @Override
    public String getGuid()
    {
        String _field = null;
        // This guard is repeated in each accessor. Without it, a subclass returning null would
        // make every field read throw a NullPointerException.
        if(getDataObject() != null) {
            _field = getDataObject().getGuid();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
        return _field;
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable check skips building the concatenated message when INFO is off. The
            // log line is written before the new guid is applied to the data object.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
    }

    @Override
    public String getQueryType()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getQueryType();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
        return _field;
    }
    public void setQueryType(String queryType)
    {
        if(getDataObject() != null) {
            getDataObject().setQueryType(queryType);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
    }

    @Override
    public String getQueryGuid()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getQueryGuid();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
        return _field;
    }
    public void setQueryGuid(String queryGuid)
    {
        if(getDataObject() != null) {
            getDataObject().setQueryGuid(queryGuid);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
    }

    @Override
    public String getGeocodeService()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getGeocodeService();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
        return _field;
    }
    public void setGeocodeService(String geocodeService)
    {
        if(getDataObject() != null) {
            getDataObject().setGeocodeService(geocodeService);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
    }

    @Override
    public String getQueryUrl()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getQueryUrl();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
        return _field;
    }
    public void setQueryUrl(String queryUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setQueryUrl(queryUrl);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
    }

    @Override
    public String getDataFormat()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getDataFormat();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
        return _field;
    }
    public void setDataFormat(String dataFormat)
    {
        if(getDataObject() != null) {
            getDataObject().setDataFormat(dataFormat);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
    }

    @Override
    public List<String> getInputComponents()
    {
        List<String> _field = null;
        if(getDataObject() != null) {
            // The list is returned exactly as the data object gives it. No copy is made here.
            _field = getDataObject().getInputComponents();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
        return _field;
    }
    public void setInputComponents(List<String> inputComponents)
    {
        if(getDataObject() != null) {
            // The list reference, or null, is handed to the data object unchanged.
            getDataObject().setInputComponents(inputComponents);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
    }

    @Override
    public String getLanguage()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getLanguage();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
        return _field;
    }
    public void setLanguage(String language)
    {
        if(getDataObject() != null) {
            getDataObject().setLanguage(language);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
    }

    @Override
    public String getRegion()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getRegion();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
        return _field;
    }
    public void setRegion(String region)
    {
        if(getDataObject() != null) {
            getDataObject().setRegion(region);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
    }

    @Override
    public Boolean isSensorUsed()
    {
        Boolean _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().isSensorUsed();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
        return _field;
    }
    public void setSensorUsed(Boolean sensorUsed)
    {
        if(getDataObject() != null) {
            getDataObject().setSensorUsed(sensorUsed);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
    }

    @Override
    public String getStatusCode()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getStatusCode();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
        return _field;
    }
    public void setStatusCode(String statusCode)
    {
        if(getDataObject() != null) {
            getDataObject().setStatusCode(statusCode);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
    }

    @Override
    public String getOutputContent()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getOutputContent();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
        return _field;
    }
    public void setOutputContent(String outputContent)
    {
        if(getDataObject() != null) {
            getDataObject().setOutputContent(outputContent);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        String _field = null;
        if(getDataObject() != null) {
            _field = getDataObject().getStatus();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
        return _field;
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
    }

    @Override
    public Long getRefreshedTime()
    {
        Long _field = null;
        if(getDataObject() != null) {
            // The field is a boxed Long, so a missing refresh time reads as null rather than 0.
            _field = getDataObject().getRefreshedTime();
        } else {
            _field = null;
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
        return _field;
    }
    public void setRefreshedTime(Long refreshedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setRefreshedTime(refreshedTime);
        } else {
            log.log(Level.WARNING, "Embedded GeocodeBaseDataObject is null!");
        }
    }



    @Override
    public int hashCode()
    {
        // The hash follows the data object so it stays consistent with equals. A null data object
        // hashes to 0.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        if(this == obj) {
            return true;
        }
        // Any GeocodeBaseBean subclass qualifies, so beans of two different subclasses are equal
        // when their data objects are equal.
        if(!(obj instanceof GeocodeBaseBean)) {
            return false;
        }
        GeocodeBaseDataObject thisData = getDataObject();
        GeocodeBaseDataObject otherData = ((GeocodeBaseBean) obj).getDataObject();
        // Two null data objects are equal. If only thisData is null, the result is false.
        // Otherwise the data object's own equals decides.
        return (thisData == null) ? (otherData == null) : thisData.equals(otherData);
    }

}
