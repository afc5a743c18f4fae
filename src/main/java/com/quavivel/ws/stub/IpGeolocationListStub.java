/*
 * Wraps a list of IpGeolocationStub items plus a forwardCursor string for XML and JSON binding.
 * The list reference is stored as given, and isEmpty and getSize treat a null list as empty with
 * size 0. Both binders see the items through getIpGeolocation, written as repeated ipGeolocation
 * elements in XML, while getList is hidden from both; toString and fromString round-trip through
 * JSON and return null after logging if Jackson fails.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;

@XmlRootElement(name = "ipGeolocations")
@XmlType(propOrder = {"ipGeolocation", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class IpGeolocationListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(IpGeolocationListStub.class.getName());

    private List<IpGeolocationStub> ipGeolocations = null;
    private String forwardCursor = null;

    // Ctors.
    public IpGeolocationListStub()
    {
        // Starts with an empty ArrayList, so getList is non-null for a default-built object.
        this(new ArrayList<IpGeolocationStub>());
    }
    public IpGeolocationListStub(List<IpGeolocationStub> ipGeolocations)
    {
        this(ipGeolocations, null);
    }
    public IpGeolocationListStub(List<IpGeolocationStub> ipGeolocations, String forwardCursor)
    {
        // Keeps the caller's list reference without copying, so changes to that list show through
        // this object; null is accepted.
        this.ipGeolocations = ipGeolocations;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(ipGeolocations == null) {
            return true;
        }

        return ipGeolocations.isEmpty();
    }
    public int getSize()
    {
        if(ipGeolocations == null) {
            return 0;
        }

        return ipGeolocations.size();
    }

    // JAXB writes each item as its own ipGeolocation element; the getter returns the same list
    // object as getList, not a copy.
    @XmlElement(name = "ipGeolocation")
    public List<IpGeolocationStub> getIpGeolocation()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<IpGeolocationStub> getList()
    {
        return ipGeolocations;
    }
    public void setList(List<IpGeolocationStub> ipGeolocations)
    {
        this.ipGeolocations = ipGeolocations;
    }

    @XmlElement(name = "forwardCursor")
    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }

    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        // Unlike isEmpty and getSize, this needs a non-null list. Each item is rendered through
        // its toString, so two items A and B with no cursor give {[A,B],forwardCursor:null}, since
        // StringBuilder prints a null String as the text null.
        Iterator<IpGeolocationStub> it = ipGeolocations.iterator();
        while(it.hasNext()) {
            IpGeolocationStub ipGeolocation = it.next();
            sb.append(ipGeolocation.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");
        sb.append(",forwardCursor:").append(forwardCursor);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static IpGeolocationListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            // Logs the full JSON at INFO whenever INFO is enabled; on failure a warning is logged
            // and null is returned.
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of IpGeolocationListStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write IpGeolocationListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write IpGeolocationListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write IpGeolocationListStub object as a string.", e);
        }
        return jsonStr;
    }
    public static IpGeolocationListStub fromJsonString(String jsonStr)
    {
        IpGeolocationListStub stub = null;
        try {
            // Returns null after logging if parsing fails; unknown properties in the input are
            // skipped because of ignoreUnknown.
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, IpGeolocationListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into IpGeolocationListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into IpGeolocationListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into IpGeolocationListStub object.", e);
        }
        return stub;
    }

}
