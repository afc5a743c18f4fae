/*
 * Holds a page of DirectGeocodeStub results with an optional forward cursor, marshalled to XML
 * under the root directGeocodes and to JSON. The list is kept by reference as passed in and is
 * read or replaced through getList and setList. getDirectGeocode is the serialised view of that
 * same list. The default constructor starts with an empty ArrayList, but the other constructors
 * and setList can leave it null, and isEmpty and getSize treat null as empty. JSON conversion logs
 * and returns null on failure.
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
 * The propOrder entry directGeocode comes from getDirectGeocode, which names each repeated XML
 * element. getList is hidden from both XML and JSON, so the list is serialised only once.
 */
@XmlRootElement(name = "directGeocodes")
@XmlType(propOrder = {"directGeocode", "forwardCursor" })
@JsonIgnoreProperties(ignoreUnknown=true)
public class DirectGeocodeListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(DirectGeocodeListStub.class.getName());

    private List<DirectGeocodeStub> directGeocodes = null;
    private String forwardCursor = null;

    public DirectGeocodeListStub()
    {
        this(new ArrayList<DirectGeocodeStub>());
    }
    public DirectGeocodeListStub(List<DirectGeocodeStub> directGeocodes)
    {
        this(directGeocodes, null);
    }
    public DirectGeocodeListStub(List<DirectGeocodeStub> directGeocodes, String forwardCursor)
    {
        this.directGeocodes = directGeocodes;
        this.forwardCursor = forwardCursor;
    }
    
    // A null list counts as empty, and getSize likewise reports 0 for it.
    public boolean isEmpty()
    {
        if(directGeocodes == null) {
            return true;
        } else {
            return directGeocodes.isEmpty();
        }
    }
    public int getSize()
    {
        if(directGeocodes == null) {
            return 0;
        } else {
            return directGeocodes.size();
        }
    }

    @XmlElement(name="directGeocode")
    public List<DirectGeocodeStub> getDirectGeocode()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<DirectGeocodeStub> getList()
    {
        return directGeocodes;
    }
    public void setList(List<DirectGeocodeStub> directGeocodes)
    {
        this.directGeocodes = directGeocodes;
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

    
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        // Unlike isEmpty and getSize, this iterates the list directly, so it needs a non-null list
        // whose elements are all non-null. With items A and B and no cursor, it produces
        // {[A,B],forwardCursor:null}, putting commas only between items.
        for(Iterator<DirectGeocodeStub> it = directGeocodes.iterator(); it.hasNext(); ) {
            DirectGeocodeStub directGeocode = it.next(); 
            sb.append(directGeocode.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");
        
        sb.append(",forwardCursor:");
        sb.append(forwardCursor);
        
        sb.append("}");

        return sb.toString();
    }
    
    
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static DirectGeocodeListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Unlike CellQueryStub, this logs at INFO, so the full JSON is written to the log
            // whenever INFO is enabled.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of DirectGeocodeListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write DirectGeocodeListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write DirectGeocodeListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write DirectGeocodeListStub object as a string.", e);
        }
        return null;
    }
    public static DirectGeocodeListStub fromJsonString(String jsonStr)
    {
        try {
            // Any parse or mapping error is logged as a warning and the method returns null
            // instead of throwing.
            DirectGeocodeListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, DirectGeocodeListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into DirectGeocodeListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into DirectGeocodeListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into DirectGeocodeListStub object.", e);
        }
        return null;
    }

}
