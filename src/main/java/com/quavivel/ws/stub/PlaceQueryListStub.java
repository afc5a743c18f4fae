/*
 * Wraps a list of PlaceQueryStub items and a forward cursor string in one object that JAXB writes
 * as XML and Jackson writes and reads as JSON. A list passed to a constructor or to setList is
 * stored by reference, not copied, and may be null; isEmpty, getSize and toDebugString all treat a
 * null list as empty. getPlaceQuery exposes the same list as getList under the serialized name
 * placeQuery.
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

// Holds a list of PlaceQueryStub's together with a "forwardCursor".
@XmlRootElement(name="placeQueries")
@XmlType(propOrder={"placeQuery", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class PlaceQueryListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(PlaceQueryListStub.class.getName());

     private List<PlaceQueryStub> placeQueries = null;
     private String forwardCursor = null;

    // Starts with an empty, modifiable ArrayList so a default instance has a non-null list; the
    // other constructors keep whatever list they get, null included.
    public PlaceQueryListStub() 
    {
        this(new ArrayList<PlaceQueryStub>());
    }
    public PlaceQueryListStub(List<PlaceQueryStub> placeQueries)
    {
        this(placeQueries, null);
    }
    public PlaceQueryListStub(List<PlaceQueryStub> placeQueries, String forwardCursor)
    {
        this.placeQueries = placeQueries;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(placeQueries == null) return true;
        return placeQueries.isEmpty();
    }
    public int getSize()
    {
        if(placeQueries == null) return 0;
        return placeQueries.size();
    }

    // Each list item becomes its own placeQuery element in XML, and the JSON property takes the
    // same name; getList is hidden from both serializers so the list appears only once.
    @XmlElement(name="placeQuery")
    public List<PlaceQueryStub> getPlaceQuery()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<PlaceQueryStub> getList()
    {
        return placeQueries;
    }
    public void setList(List<PlaceQueryStub> placeQueries)
    {
        this.placeQueries = placeQueries;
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


    // Renders the items by their toString, separated by commas inside brackets and braces, then
    // the cursor; with two items a and b and no cursor the result is {[a,b],forwardCursor:null},
    // the null cursor appearing as the text null.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        if(placeQueries != null) {
            Iterator<PlaceQueryStub> it = placeQueries.iterator();
            while(it.hasNext()) {
                PlaceQueryStub placeQuery = it.next();
                sb.append(placeQuery.toString());
                if(it.hasNext()) {
                    sb.append(",");
                }
            }
        }
        sb.append("],forwardCursor:");
        sb.append(forwardCursor);
        sb.append("}");

        return sb.toString();        
    }


    public String toString()
    {
        return toJsonString();
    }
    public static PlaceQueryListStub fromString(String jsonStr)
    {
        return fromJsonString(jsonStr);
    }

    // Serializes with the shared JsonUtil mapper and logs the result at INFO; failures are logged
    // as warnings and give null, which toString then returns as well.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of PlaceQueryListStub object: " +  jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write PlaceQueryListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write PlaceQueryListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write PlaceQueryListStub object as a string.", e);
        }

        return null;
    }
    // Parses JSON into a new instance, skipping unknown properties as the class annotation
    // directs; any parse or mapping failure is logged and gives null.
    public static PlaceQueryListStub fromJsonString(String jsonStr)
    {
        try {
            PlaceQueryListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, PlaceQueryListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into PlaceQueryListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into PlaceQueryListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into PlaceQueryListStub object.", e);
        }

        return null;
    }


}
