/*
 * Wraps a list of PlaceGeocodeStub items and a forward cursor string so they travel together as
 * one XML or JSON document. Serialization sees the list only through getPlaceGeocode, which names
 * each XML element placeGeocode, while getList and setList give direct access to the same list
 * without copying. toString and fromString round-trip through JSON with the shared mapper from
 * JsonUtil and return null on failure.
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

/**
 * propOrder puts the list before the cursor in XML output; ignoreUnknown lets fromJsonString
 * accept JSON with extra keys.
 */
@XmlRootElement(name="placeGeocodes")
@XmlType(propOrder={"placeGeocode", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class PlaceGeocodeListStub implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(PlaceGeocodeListStub.class.getName());

    // The list can be null if set so through a constructor or setList; isEmpty, getSize and
    // toDebugString treat null like an empty list.
    private List<PlaceGeocodeStub> placeGeocodes = null;
    private String forwardCursor = null;

    // Ctor's:
    public PlaceGeocodeListStub()
    {
        // Starts with an empty ArrayList rather than null, so a new wrapper reports size 0 and can
        // be filled through getList.
        this(new ArrayList<PlaceGeocodeStub>());
    }
    public PlaceGeocodeListStub(List<PlaceGeocodeStub> placeGeocodes)
    {
        this(placeGeocodes, null);
    }
    // Stores the caller's list itself, not a copy, so later changes to that list by either side
    // show on both.
    public PlaceGeocodeListStub(List<PlaceGeocodeStub> placeGeocodes, String forwardCursor)
    {
        this.placeGeocodes = placeGeocodes;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(placeGeocodes == null) {
            return true;
        }
        return placeGeocodes.isEmpty();
    }

    public int getSize()
    {
        if(placeGeocodes == null) {
            return 0;
        }
        return placeGeocodes.size();
    }

    @XmlElement(name="placeGeocode")
    public List<PlaceGeocodeStub> getPlaceGeocode()
    {
        return getList();
    }

    // Hidden from both XML and JSON, so the list is written once, under getPlaceGeocode, and not
    // twice.
    @XmlTransient
    @JsonIgnore
    public List<PlaceGeocodeStub> getList()
    {
        return placeGeocodes;
    }
    public void setList(List<PlaceGeocodeStub> placeGeocodes)
    {
        this.placeGeocodes = placeGeocodes;
    }

    @XmlElement(name="forwardCursor")
    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }

    // Produces {[a,b],forwardCursor:c} from each element's toString. A null list prints [], and a
    // null cursor prints the word null; for example, two items and no cursor give
    // {[A,B],forwardCursor:null}.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        if(placeGeocodes != null) {
            Iterator<PlaceGeocodeStub> it = placeGeocodes.iterator();
            while(it.hasNext()) {
                PlaceGeocodeStub placeGeocode = it.next();
                sb.append(placeGeocode.toString());
                if(it.hasNext()) {
                    sb.append(",");
                }
            }
        }
        sb.append("]");
        
        sb.append(",");
        sb.append("forwardCursor:").append(this.forwardCursor);
        
        sb.append("}");

        return sb.toString();
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static PlaceGeocodeListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Mapper failures are logged at WARNING and turn into null, so toString can return null as
    // well.
    public String toJsonString()
    {
        try {
            // [1] If the following throws JsonGenerationException, JsonMappingException, or IOException,
            //     then we catch it, log it, then ignore it.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Successful output is logged at INFO, so each call writes the full JSON whenever INFO
            // is enabled.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of PlaceGeocodeListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write PlaceGeocodeListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write PlaceGeocodeListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write PlaceGeocodeListStub object as a string.", ex);
        }
        // [2] The conversion failed; return null.
        return null;
    }

    // Builds a new wrapper from JSON; failures are logged at WARNING and return null instead of
    // throwing.
    public static PlaceGeocodeListStub fromJsonString(String jsonStr)
    {
        try {
            // [1] If the following throws JsonParseException, JsonMappingException, or IOException,
            //     then we catch it, log it, then ignore it.
            PlaceGeocodeListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, PlaceGeocodeListStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into PlaceGeocodeListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into PlaceGeocodeListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into PlaceGeocodeListStub object.", ex);
        }
        // [2] The conversion failed; return null.
        return null;
    }

}
