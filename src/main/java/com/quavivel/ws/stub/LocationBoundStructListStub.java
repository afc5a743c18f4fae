/*
 * Wraps a list of LocationBoundStructStub elements together with an optional forward cursor string
 * so the pair can be written as one XML root element or one JSON object. The list and cursor come
 * in through the constructors or setters and go out through the getters. XML and JSON both see the
 * list only under the name locationBoundStruct, and getList is hidden from both. toString and
 * fromString round-trip through JSON using the object mapper from JsonUtil, and each caught
 * conversion failure is logged and turned into a null result.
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
 * Unknown JSON properties are skipped on read, and the XML type writes the list elements before
 * forwardCursor.
 */
@XmlRootElement(name="locationBoundStructs")
@XmlType(propOrder = {"locationBoundStruct", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class LocationBoundStructListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(LocationBoundStructListStub.class.getName());

    // Embedded list.
    private List<LocationBoundStructStub> locationBoundStructs = null;
    // Starts as null and changes only through the three-argument constructor or setForwardCursor;
    // the list field above is likewise replaced only by a constructor or setList and is never
    // copied.
    private String forwardCursor = null;


    // Starts with an empty ArrayList rather than null, so a fresh instance reports isEmpty true
    // and getSize 0.
    public LocationBoundStructListStub()
    {
        this(new ArrayList<LocationBoundStructStub>());
    }
    public LocationBoundStructListStub(List<LocationBoundStructStub> locationBoundStructs)
    {
        this(locationBoundStructs, null);
    }
    // Keeps the caller's list by reference, so later changes to that list show through this
    // wrapper; a null list is accepted and treated as empty by isEmpty and getSize.
    public LocationBoundStructListStub(List<LocationBoundStructStub> locationBoundStructs, String forwardCursor)
    {
        this.locationBoundStructs = locationBoundStructs;
        this.forwardCursor = forwardCursor;
    }

    // Convenience methods
    public boolean isEmpty()
    {
        // A null list counts as empty, so callers need not check for null first.
        if(locationBoundStructs == null) {
            return true;
        } else {
            return locationBoundStructs.isEmpty();
        }
    }
    public int getSize()
    {
        // A null list reports size 0 instead of throwing.
        if(locationBoundStructs == null) {
            return 0;
        } else {
            return locationBoundStructs.size();
        }
    }


    // This is the only list accessor that XML and JSON see; each element is written under the name
    // locationBoundStruct, and the getter returns the same live list as getList.
    @XmlElement(name = "locationBoundStruct")
    public List<LocationBoundStructStub> getLocationBoundStruct()
    {
        return getList();
    }
    // Hidden from both XML and JSON so the list is not written a second time under the name list.
    @XmlTransient
    @JsonIgnore
    public List<LocationBoundStructStub> getList()
    {
       return locationBoundStructs;
    }
    public void setList(List<LocationBoundStructStub> list)
    {
        this.locationBoundStructs = list;
    }

    @XmlElement
    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }


    // Renders the elements in brackets, separated by commas, using each one's toString (for
    // LocationBoundStructStub that is its JSON form), then appends the cursor. Two elements and no
    // cursor give {[e1,e2],forwardCursor:null}.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        Iterator<LocationBoundStructStub> it = locationBoundStructs.iterator();
        while(it.hasNext()) {
            LocationBoundStructStub locationBoundStruct = it.next();
            sb.append(locationBoundStruct.toString());
            // A comma is added only while another element follows, so no trailing comma appears.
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
    

    // Delegates to fromJsonString, so it is the inverse of toString.
    public static LocationBoundStructListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    @Override
    public String toString()
    {
        return toJsonString();
    }


    public String toJsonString()
    {
        try {
            // Serialization goes through the getters, so the output holds locationBoundStruct and
            // forwardCursor but not list; the level check skips building the log message when INFO
            // is disabled.
            String json = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of LocationBoundStructListStub object: " + json);
            return json;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write LocationBoundStructListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write LocationBoundStructListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write LocationBoundStructListStub object as a string.", ex);
        }
        // Reached only after one of the caught exceptions was logged, so callers must handle a
        // null result.
        return null;
    }

    public static LocationBoundStructListStub fromJsonString(String json)
    {
        try {
            // Properties in the input that match no property here are ignored because of the class
            // annotation; malformed JSON or a mapping error ends in the null return below.
            LocationBoundStructListStub bean = JsonUtil.getJsonObjectMapper().readValue(json, LocationBoundStructListStub.class);
            return bean;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into LocationBoundStructListStub object.", ex);            
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into LocationBoundStructListStub object.", ex);            
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into LocationBoundStructListStub object.", ex);            
        }
        // Null here means the input could not be parsed or mapped; the cause is in the WARNING log
        // entry.
        return null;
    }

}
