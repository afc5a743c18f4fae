/*
 * Wraps a list of geocode geometry stubs plus an optional forward cursor for pagination, shaped
 * for both JAXB XML and Jackson JSON. The list is exposed under the name geocodeGeometry through
 * getGeocodeGeometry, while getList gives the same list but is hidden from both binders. isEmpty
 * and getSize treat a null list as empty, and toString and fromString go through JSON methods that
 * log failures and return null.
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
 * The XML element order follows propOrder, whose names match the properties from
 * getGeocodeGeometry and getForwardCursor; ignoreUnknown lets JSON reading skip properties it
 * cannot map.
 */
@XmlRootElement(name="geocodeGeometries")
@XmlType(propOrder={"geocodeGeometry", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class GeocodeGeometryListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(GeocodeGeometryListStub.class.getName());

    private List<GeocodeGeometryStub> geocodeGeometries = null;
    private String forwardCursor = null;  // for pagination support.

    // Starts with an empty ArrayList rather than null, so a new list stub reports size 0 and can
    // be added to through getList.
    public GeocodeGeometryListStub()
    {
       this(new ArrayList<GeocodeGeometryStub>());
   }
   // The given list is kept as the same reference, not copied, and may be null.
   public GeocodeGeometryListStub(List<GeocodeGeometryStub> geocodeGeometries) 
    {
       this(geocodeGeometries, null);  // forwardCursor = null
   }
    public GeocodeGeometryListStub(List<GeocodeGeometryStub> geocodeGeometries, String forwardCursor) 
    {
       this.geocodeGeometries = geocodeGeometries;
       this.forwardCursor = forwardCursor;
    }

    
    // A null list counts as empty, so callers need no null check; getSize likewise gives 0.
    public boolean isEmpty()
    {
        if(geocodeGeometries == null) {
            return true;
        }
        return geocodeGeometries.isEmpty();
    }
    public int getSize()
    {
        if(geocodeGeometries == null) {
            return 0;
        }
        return geocodeGeometries.size();
    }

    // Carries the list into XML and JSON under the singular name geocodeGeometry, so in XML each
    // item appears as its own geocodeGeometry element.
    @XmlElement(name="geocodeGeometry")
    public List<GeocodeGeometryStub> getGeocodeGeometry() {  // "geocodeGeometry"
        return getList();
    }
    // Hidden from both binders so the list is not written a second time under another name.
    @XmlTransient
    @JsonIgnore
    public List<GeocodeGeometryStub> getList() {
        return geocodeGeometries;
    }
    public void setList(List<GeocodeGeometryStub> geocodeGeometries) {
        this.geocodeGeometries = geocodeGeometries;
    }

    @XmlElement(name="forwardCursor")
    public String getForwardCursor() {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor) {
        this.forwardCursor = forwardCursor;
    }


    // For debugging...
    public String toDebugString()
    {
        // Produces text like {[a,b],forwardCursor:c} using each element's toString, with commas
        // only between elements; a null cursor appears as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        Iterator<GeocodeGeometryStub> it = geocodeGeometries.iterator();
        while(it.hasNext()) {
            GeocodeGeometryStub geocodeGeometry = it.next();
            sb.append(geocodeGeometry.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("],")
          .append("forwardCursor:")
          .append(forwardCursor)
          .append("}");

        return sb.toString();
    }

    
    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static GeocodeGeometryListStub fromString(String jsonStr)
    {
        return fromJsonString(jsonStr);
    }
    

    /////////////////////
    ///////// Json /////////
    /////////////////////

    public String toJsonString()
    {
        // Left null if writing fails, so the method then returns null after a warning.
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Logs the full JSON at INFO whenever that level is enabled; the guard skips the
            // concatenation otherwise.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of GeocodeGeometryListStub object: " + jsonStr);
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write GeocodeGeometryListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write GeocodeGeometryListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write GeocodeGeometryListStub object as a string.", ex);
        }

        return jsonStr;
    }

    // Parse, mapping and I/O failures are each logged as warnings and give null instead of an
    // exception.
    public static GeocodeGeometryListStub fromJsonString(String jsonStr)
    {
        try {
            GeocodeGeometryListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, GeocodeGeometryListStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into GeocodeGeometryListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into GeocodeGeometryListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into GeocodeGeometryListStub object.", ex);
        }

        return null;
   }

}
