/*
 * Packages a list of ReverseQueryStub entries and a forward cursor into one object, which JAXB
 * writes under the root element reverseQueries and which Jackson reads and writes. The entries are
 * serialized through getReverseQuery under the name reverseQuery. getList returns the same list
 * for direct use but is excluded from XML and JSON. Constructors and setList store the caller's
 * list reference as is. The string helpers delegate to Jackson through JsonUtil's shared mapper
 * and yield null when writing or parsing fails.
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

@XmlRootElement(name = "reverseQueries")
@XmlType(propOrder = {"reverseQuery", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReverseQueryListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ReverseQueryListStub.class.getName());

    // Note that fields with "getXXX()" methods that return null
    // may not get serialized properly depending on the serialization method used.
    // ("nillable" is false by default.)
    // And, if a field is not serialized, it will not be deserialized either.
    private List<ReverseQueryStub> reverseQueries = null;
    // Follows the entries in the XML output per propOrder; it is null unless given to the
    // two-argument constructor or to setForwardCursor.
    private String forwardCursor = null;
    
    // Uses a fresh empty ArrayList, so a default instance reports empty and size 0 and can be
    // filled through getList.
    public ReverseQueryListStub()
    {
        this(new ArrayList<ReverseQueryStub>());
    }
    public ReverseQueryListStub(List<ReverseQueryStub> reverseQueries)
    {
        this(reverseQueries, null);
    }
    // Assigns the list reference as given, with no copy; a null list is tolerated by isEmpty and
    // getSize.
    public ReverseQueryListStub(List<ReverseQueryStub> reverseQueries, String forwardCursor)
    {
        this.reverseQueries = reverseQueries;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(reverseQueries == null) {
            return true;
        } else {
            return reverseQueries.isEmpty();
        }
    }
    // Returns 0 for a null list, so callers need no null check before using the size.
    public int getSize()
    {
        if(reverseQueries == null) {
            return 0;
        } else {
            return reverseQueries.size();
        }
    }
    
    // Each entry is written as a reverseQuery element. Since getList carries @JsonIgnore,
    // reverseQuery is also the JSON property name for the list.
    @XmlElement(name = "reverseQuery")
    public List<ReverseQueryStub> getReverseQuery() {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<ReverseQueryStub> getList() {
        return reverseQueries;
    }
    // For JAXB, etc.
    public void setList(List<ReverseQueryStub> reverseQueries) {
        this.reverseQueries = reverseQueries;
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
    
    
    // Produces {[A,B],forwardCursor:c} from the entries' toString values, which are their JSON,
    // with a comma only between entries. It walks the list directly, so the list must not be null
    // here.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        for(Iterator<ReverseQueryStub> it = reverseQueries.iterator(); it.hasNext();) {
            ReverseQueryStub reverseQuery = it.next();
            sb.append(reverseQuery.toString());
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
    public static ReverseQueryListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    
    // Writes this object as JSON and logs the result at INFO. If writing fails, the exception is
    // logged as a warning and null is returned.
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of ReverseQueryListStub object: " + jsonStr);
            }
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ReverseQueryListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ReverseQueryListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write ReverseQueryListStub object as a string.", ex);
        }
        return jsonStr;
    }
    // Reads JSON into a new instance, skipping unknown keys. Parse, mapping and I/O failures are
    // logged and give null instead of an exception.
    public static ReverseQueryListStub fromJsonString(String jsonStr)
    {
        ReverseQueryListStub bean = null;
        try {
            bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ReverseQueryListStub.class);
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ReverseQueryListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ReverseQueryListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ReverseQueryListStub object.", ex);
        }
        return bean;
    }

}
