/*
 * Wraps a list of PlaceAddressStub and a forwardCursor string as one root object that can be
 * marshalled to XML and converted to and from JSON. The list is kept by reference, not copied, and
 * the no-arg constructor starts it as an empty ArrayList. getPlaceAddress is the only accessor
 * that JAXB and Jackson see for the list, so each entry is written as a placeAddress element.
 * getList is hidden from both. JSON conversion uses JsonUtil's mapper and returns null on failure.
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
 * The propOrder names are getter properties, "placeAddress" and "forwardCursor", not the field
 * name placeAddresses.
 */
@XmlRootElement(name = "placeAddresses")
@XmlType(propOrder = {"placeAddress", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class PlaceAddressListStub implements Serializable
{
	private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(PlaceAddressListStub.class.getName());

    // May be null if a caller passes or sets null; isEmpty and getSize treat null as an empty
    // list.
    private List<PlaceAddressStub> placeAddresses = null;
    private String forwardCursor = null;

    // JAXB and Jackson need a no-arg constructor; it starts with an empty ArrayList, so getSize is
    // 0, not null-based.
    public PlaceAddressListStub()
    {
        this(new ArrayList<PlaceAddressStub>());
    }
    public PlaceAddressListStub(List<PlaceAddressStub> placeAddresses)
    {
        this(placeAddresses, null);
    }
    // Stores the caller's list itself, so later changes to that list show up here.
    public PlaceAddressListStub(List<PlaceAddressStub> placeAddresses, String forwardCursor)
    {
        this.placeAddresses = placeAddresses;
        this.forwardCursor = forwardCursor;
    }

    // Returns true both for a null list and for an empty one.
    public boolean isEmpty()
    {
        if(placeAddresses == null) {
            return true;
        }
        return placeAddresses.isEmpty();
    }
    public int getSize()
    {
        if(placeAddresses == null) {
            return 0;
        }
        return placeAddresses.size();
    }

    // @XmlElement(name) makes each list entry a separate placeAddress element in XML.
    @XmlElement(name = "placeAddress")
    public List<PlaceAddressStub> getPlaceAddress()
    {
        return getList();
    }
    // Hidden from XML and JSON so the same list is not written out a second time under the name
    // "list".
    @XmlTransient
    @JsonIgnore
    public List<PlaceAddressStub> getList()
    {
        return placeAddresses;
    }
    public void setList(List<PlaceAddressStub> placeAddresses)
    {
        this.placeAddresses = placeAddresses;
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


    // This might take a while since placeAddresses can be very long.
    public String toDebugString()
    {
        // Produces "{[" + each entry's toString joined by commas + "],forwardCursor:" + cursor +
        // "}"; a null cursor is appended as the text "null". It iterates placeAddresses directly,
        // so unlike isEmpty and getSize it expects a non-null list.
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        Iterator<PlaceAddressStub> it = placeAddresses.iterator();
        while(it.hasNext()) {
            PlaceAddressStub placeAddress = it.next();
            sb.append(placeAddress.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("],forwardCursor:").append(this.forwardCursor).append("}");
        return sb.toString();
    }

    // For debugging/logging..
    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static PlaceAddressListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    
    // Json-specific operations...
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Each successful conversion is logged at INFO with the full JSON, and the isLoggable
            // guard skips building that string when INFO is off.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of PlaceAddressListStub object: " + jsonStr);
        } catch (JsonGenerationException e) {
            // All three failure types are logged at WARNING, and the method returns null.
            log.log(Level.WARNING, "Failed to write PlaceAddressListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write PlaceAddressListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write PlaceAddressListStub object as a string.", e);
        }
        return jsonStr;
    }

    // Returns null when parsing or mapping fails; keys that match no property are skipped because
    // of ignoreUnknown.
    public static PlaceAddressListStub fromJsonString(String jsonStr)
    {
        PlaceAddressListStub stub = null;
        try {
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, PlaceAddressListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into PlaceAddressListStub object.", e);
    	} catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into PlaceAddressListStub object.", e);
    	} catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into PlaceAddressListStub object.", e);
        }
        return stub;
    }
	
}
