/*
 * Wraps a list of address component stubs and a forward cursor string so the pair can be bound to
 * XML through JAXB and to JSON through Jackson. Both formats see the list through
 * getAddressComponentStruct, while getList and setList serve code and are hidden from binding.
 * isEmpty and getSize treat a null list as empty, but toDebugString needs a non-null list.
 * Conversion goes through toJsonString and fromJsonString, which log failures and return null
 * instead of throwing.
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
import org.codehaus.jackson.map.ObjectMapper;

// A wrapper class around a list of AddressComponentStructStub.
@XmlRootElement(name = "addressComponentStructs")
@XmlType(propOrder = {"addressComponentStruct","forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)  // Ignore unknown values during deserialization.
public class AddressComponentStructListStub implements Serializable
{
	private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(AddressComponentStructListStub.class.getName());

    // Note that all fields are nullable.
    private List<AddressComponentStructStub> addressComponentStructs = null;
    // Held as given, with no parsing or checks; it stays null unless a constructor or
    // setForwardCursor supplies it.
    private String forwardCursor = null;


    public AddressComponentStructListStub()
    {
        // Starts with an empty ArrayList, so a no-arg instance reports size 0 and can be filled
        // through getList.
        this(new ArrayList<AddressComponentStructStub>());
    }
    public AddressComponentStructListStub(List<AddressComponentStructStub> addressComponentStructs)
    {
        this(addressComponentStructs, null);
    }
    public AddressComponentStructListStub(List<AddressComponentStructStub> addressComponentStructs, String forwardCursor)
    {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up here; a null list is accepted.
        this.addressComponentStructs = addressComponentStructs;
        this.forwardCursor = forwardCursor;
    }


    // Tests if the list is null or empty.
    public boolean isEmpty()
    {
        if(addressComponentStructs == null) {
            return true;
        }
        return addressComponentStructs.isEmpty();
    }

    // Returns the number of items in the list.
    public int getSize()
    {
        if(addressComponentStructs == null) {
            return 0;
        }
        return addressComponentStructs.size();
    }
    

    // Note the name annotation.
    @XmlElement(name = "addressComponentStruct")
    public List<AddressComponentStructStub> getAddressComponentStruct()
    {
    	// Returns the same list object as getList; binding goes through this getter so the XML
    	// element is named addressComponentStruct, matching the propOrder entry.
    	return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<AddressComponentStructStub> getList()
    {
        // Hidden from JAXB and Jackson so the list is not written a second time under another
        // name.
        return addressComponentStructs;
    }
    public void setList(List<AddressComponentStructStub> addressComponentStructs)
    {
        this.addressComponentStructs = addressComponentStructs;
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
        // Unlike isEmpty and getSize, this needs a non-null list; a null list or a null element
        // throws NullPointerException. Each element is rendered by its toString, which is its JSON
        // text, or the text null if that element fails to serialize.
        Iterator<AddressComponentStructStub> it = addressComponentStructs.iterator();
        while(it.hasNext()) {
            AddressComponentStructStub addressComponentStruct = it.next();
            sb.append(addressComponentStruct.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");
        sb.append(",forwardCursor:");
        // A null cursor is appended as the text null, e.g. {[],forwardCursor:null} for an empty
        // list.
        sb.append(forwardCursor);
        sb.append("}");
        return sb.toString();
    }


    @Override
    public String toString()
    {
    	return toJsonString();
    }
    public static AddressComponentStructListStub fromString(String str)
    {
    	return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
            String jsonStr = mapper.writeValueAsString(this);
    		// Logs the whole JSON at INFO; the guard skips building the message when INFO is off.
    		if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of AddressComponentStructListStub object: " + jsonStr);
            return jsonStr;
            
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AddressComponentStructListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AddressComponentStructListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AddressComponentStructListStub object as a string.", e);
        }
        
        // Reached only after one of the catches has logged a failure, so callers must expect null.
        return null;
    }
    public static AddressComponentStructListStub fromJsonString(String jsonStr)
    {
        try {
            ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
            // Keys this class does not know are skipped because of ignoreUnknown, rather than
            // failing the parse.
            AddressComponentStructListStub bean = mapper.readValue(jsonStr, AddressComponentStructListStub.class);
            return bean;
            
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AddressComponentStructListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AddressComponentStructListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AddressComponentStructListStub object.", e);
        }
        
        // Parse and mapping failures surface only in the log; the caller just sees null.
        return null;
    }

}
