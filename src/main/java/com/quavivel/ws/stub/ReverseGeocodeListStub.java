/*
 * Wraps a list of ReverseGeocodeStub entries and a forward cursor in one envelope that JAXB writes
 * under the root element reverseGeocodes and that Jackson can read and write. The entries are
 * exposed for serialization through getReverseGeocode under the name reverseGeocode. getList gives
 * direct access to the same list but is hidden from both XML and JSON. The list reference is
 * stored as given, so the caller and this object share one list. toString and fromString go
 * through Jackson using JsonUtil's shared mapper, and they return null instead of throwing when
 * writing or parsing fails.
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

@XmlRootElement(name = "reverseGeocodes")
@XmlType(propOrder = {"reverseGeocode", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReverseGeocodeListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ReverseGeocodeListStub.class.getName());

    // Note that fields with "getXXX()" methods that return null
    // may not get serialized properly depending on the serialization method used.
    // ("nillable" is false by default.)
    // And, if a field is not serialized, it will not be deserialized either.
    private List<ReverseGeocodeStub> reverseGeocodes = null;
    // Written after the entries, as set by propOrder; it stays null unless the two-argument
    // constructor or setForwardCursor supplies a value.
    private String forwardCursor = null;
    
    // Starts with an empty ArrayList rather than null, so isEmpty is true and getSize is 0, while
    // entries can still be added through getList.
    public ReverseGeocodeListStub()
    {
        this(new ArrayList<ReverseGeocodeStub>());
    }
    public ReverseGeocodeListStub(List<ReverseGeocodeStub> reverseGeocodes)
    {
        this(reverseGeocodes, null);
    }
    // Keeps the given list reference without copying it; null is accepted, and isEmpty and getSize
    // handle that case.
    public ReverseGeocodeListStub(List<ReverseGeocodeStub> reverseGeocodes, String forwardCursor)
    {
        this.reverseGeocodes = reverseGeocodes;
        this.forwardCursor = forwardCursor;
    }

    // A null list counts the same as an empty one, so a list set to null reports true here and 0
    // from getSize.
    public boolean isEmpty()
    {
        if(reverseGeocodes == null) {
            return true;
        } else {
            return reverseGeocodes.isEmpty();
        }
    }
    public int getSize()
    {
        if(reverseGeocodes == null) {
            return 0;
        } else {
            return reverseGeocodes.size();
        }
    }

    // Serialization view of the list: each entry becomes a reverseGeocode element. Because getList
    // is ignored by Jackson, this is also the property name that appears in JSON.
    @XmlElement(name = "reverseGeocode")
    public List<ReverseGeocodeStub> getReverseGeocode() {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<ReverseGeocodeStub> getList() {
        return reverseGeocodes;
    }
    // For JAXB, etc.
    public void setList(List<ReverseGeocodeStub> reverseGeocodes) {
        this.reverseGeocodes = reverseGeocodes;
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
    
    
    // Joins each entry's toString, which is that entry's JSON, with commas. For two entries A and
    // B and no cursor it yields {[A,B],forwardCursor:null}. It iterates the list directly, so the
    // list must be non-null when this is called.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        for(Iterator<ReverseGeocodeStub> it = reverseGeocodes.iterator(); it.hasNext();) {
            ReverseGeocodeStub reverseGeocode = it.next();
            sb.append(reverseGeocode.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("],forwardCursor:");
        sb.append(forwardCursor);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static ReverseGeocodeListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    
    // Serializes this object with the shared mapper and logs the output at INFO. A generation,
    // mapping or I/O failure is logged as a warning, and the method then returns null.
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of ReverseGeocodeListStub object: " + jsonStr);
            }
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ReverseGeocodeListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ReverseGeocodeListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write ReverseGeocodeListStub object as a string.", ex);
        }
        return jsonStr;
    }
    // Builds a new instance from JSON; unknown keys are skipped because of the class-level
    // annotation. A parse, mapping or I/O failure is logged and the result is null.
    public static ReverseGeocodeListStub fromJsonString(String jsonStr)
    {
        ReverseGeocodeListStub bean = null;
        try {
            bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ReverseGeocodeListStub.class);
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ReverseGeocodeListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ReverseGeocodeListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ReverseGeocodeListStub object.", ex);
        }
        return bean;
    }

}
