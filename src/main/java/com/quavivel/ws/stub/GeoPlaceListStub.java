/*
 * Holds one page of GeoPlaceStub results together with an optional forward cursor, and lets JAXB
 * and Jackson write it as a geoPlaces document. The list reaches the wire only through
 * getGeoPlace, while getList and setList serve Java callers. toJsonString and fromJsonString
 * convert through the shared JsonUtil mapper and return null on failure.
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
 * Unknown JSON properties are ignored on input, and propOrder puts the repeated geoPlace elements
 * before forwardCursor in XML.
 */
@XmlRootElement(name = "geoPlaces")
@XmlType(propOrder={"geoPlace", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class GeoPlaceListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(GeoPlaceListStub.class.getName());

	private List<GeoPlaceStub> geoPlaces = null;
	private String forwardCursor = null;

	public GeoPlaceListStub() 
	{
	    // The no-argument form starts with an empty ArrayList rather than null, so callers can add
	    // items through getList straight away.
	    this(new ArrayList<GeoPlaceStub>());
	}
	public GeoPlaceListStub(List<GeoPlaceStub> geoPlaces) 
	{
        this(geoPlaces, null);
	}
	public GeoPlaceListStub(List<GeoPlaceStub> geoPlaces, String forwardCursor) 
	{
		// The given list is stored as is, not copied, and may be null; isEmpty and getSize treat
		// null as an empty list.
		this.geoPlaces = geoPlaces;
		this.forwardCursor = forwardCursor;
	}


    public boolean isEmpty()
    {
        if(geoPlaces == null) {
            return true;
        } else {
            return geoPlaces.isEmpty();
        }
    }
    public int getSize()
    {
        if(geoPlaces == null) {
            return 0;
        } else {
            return geoPlaces.size();
        }
    }
	
	// Each entry becomes its own geoPlace element in XML. In JSON the property is also named
	// geoPlace, since getList is hidden from both bindings.
	@XmlElement(name="geoPlace")
	public List<GeoPlaceStub> getGeoPlace()
	{
		return getList();
	}
	
    @XmlTransient
    @JsonIgnore
	public List<GeoPlaceStub> getList()
	{
		return geoPlaces;
	}
	public void setList(List<GeoPlaceStub> geoPlaces)
	{
		this.geoPlaces = geoPlaces;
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

	
	// The list must be non-null here. Items are rendered by their toString, which is their JSON,
	// and a null cursor prints as the text null. For example, two items with cursor c give
	// {[item1,item2],forwardCursor:c}.
	public String toDebugString()
	{
        StringBuilder sb = new StringBuilder();        
        sb.append("{[");
        for (Iterator<GeoPlaceStub> it = geoPlaces.iterator(); it.hasNext();) {
            GeoPlaceStub geoPlace = it.next();
            sb.append(geoPlace.toString());
            if (it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("],forwardCursor:");
        sb.append(forwardCursor);
        sb.append("}");        
        return sb.toString();
	}

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static GeoPlaceListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // This logs the full JSON at INFO on every successful conversion whenever the logger
            // allows INFO, not only when tracing.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of GeoPlaceListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch(JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write GeoPlaceListStub object as a string.", e);
        } catch(JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write GeoPlaceListStub object as a string.", e);
        } catch(IOException e) {
            log.log(Level.WARNING, "Failed to write GeoPlaceListStub object as a string.", e);
        }

        return null;
    }

    public static GeoPlaceListStub fromJsonString(String jsonStr)
    {
        try {
            // Malformed text or a mismatch goes to one of the catches below, which log a warning
            // and fall through to the null return.
            GeoPlaceListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, GeoPlaceListStub.class);
            return stub;
        } catch(JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoPlaceListStub object.", e);
        } catch(JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoPlaceListStub object.", e);
        } catch(IOException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoPlaceListStub object.", e);
        }

        return null;
    }

}
