/*
 * Wraps a list of LocationPointStructStub elements together with an optional forward cursor string
 * so the pair can be written as one XML root element or one JSON object. The list and cursor come
 * in through the constructors or setters and go out through the getters. XML and JSON both see the
 * list only under the name locationPointStruct, and getList is hidden from both. toString and
 * fromString round-trip through JSON using JsonUtil's object mapper, and each caught conversion
 * failure is logged and gives null.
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
@XmlRootElement(name="locationPointStructs")
@XmlType(propOrder = {"locationPointStruct", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class LocationPointStructListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(LocationPointStructListStub.class.getName());

    // Embedded list.
    private List<LocationPointStructStub> locationPointStructs = null;
    // Starts as null and changes only through the three-argument constructor or setForwardCursor;
    // the list field above is likewise replaced only by a constructor or setList and is never
    // copied.
    private String forwardCursor = null;


    // Starts with an empty ArrayList rather than null, so a fresh instance reports isEmpty true
    // and getSize 0.
    public LocationPointStructListStub()
    {
        this(new ArrayList<LocationPointStructStub>());
    }
    public LocationPointStructListStub(List<LocationPointStructStub> locationPointStructs)
    {
        this(locationPointStructs, null);
    }
    // Keeps the caller's list by reference, so later changes to it show through this wrapper; a
    // null list is accepted and treated as empty by isEmpty and getSize.
    public LocationPointStructListStub(List<LocationPointStructStub> locationPointStructs, String forwardCursor)
    {
        this.locationPointStructs = locationPointStructs;
        this.forwardCursor = forwardCursor;
    }

    // Convenience methods
    public boolean isEmpty()
    {
        // A null list counts as empty, so callers need not check for null first.
        if(locationPointStructs == null) {
            return true;
        } else {
            return locationPointStructs.isEmpty();
        }
    }
    public int getSize()
    {
        // A null list reports size 0 instead of throwing.
        if(locationPointStructs == null) {
            return 0;
        } else {
            return locationPointStructs.size();
        }
    }


    // This is the only list accessor that XML and JSON see; each element is written under the name
    // locationPointStruct, and the getter returns the same live list as getList.
    @XmlElement(name = "locationPointStruct")
    public List<LocationPointStructStub> getLocationPointStruct()
    {
        return getList();
    }
    // Hidden from both XML and JSON so the list is not written a second time under the name list.
    @XmlTransient
    @JsonIgnore
    public List<LocationPointStructStub> getList()
    {
       return locationPointStructs;
    }
    public void setList(List<LocationPointStructStub> list)
    {
        this.locationPointStructs = list;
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


    // Renders the elements in brackets, separated by commas, using each element's toString, then
    // appends the cursor; two elements and no cursor give {[e1,e2],forwardCursor:null}.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        Iterator<LocationPointStructStub> it = locationPointStructs.iterator();
        while(it.hasNext()) {
            LocationPointStructStub locationPointStruct = it.next();
            sb.append(locationPointStruct.toString());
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
    public static LocationPointStructListStub fromString(String str)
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
            // Serialization goes through the getters, so the output holds locationPointStruct and
            // forwardCursor but not list; the level check skips building the log message when INFO
            // is disabled.
            String json = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of LocationPointStructListStub object: " + json);
            return json;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write LocationPointStructListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write LocationPointStructListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write LocationPointStructListStub object as a string.", ex);
        }
        // Reached only after one of the caught exceptions was logged, so callers must handle a
        // null result.
        return null;
    }

    public static LocationPointStructListStub fromJsonString(String json)
    {
        try {
            // Properties in the input that match no property here are ignored because of the class
            // annotation; malformed JSON or a mapping error ends in the null return below.
            LocationPointStructListStub bean = JsonUtil.getJsonObjectMapper().readValue(json, LocationPointStructListStub.class);
            return bean;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into LocationPointStructListStub object.", ex);            
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into LocationPointStructListStub object.", ex);            
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into LocationPointStructListStub object.", ex);            
        }
        // Null here means the input could not be parsed or mapped; the cause is in the WARNING log
        // entry.
        return null;
    }

}
