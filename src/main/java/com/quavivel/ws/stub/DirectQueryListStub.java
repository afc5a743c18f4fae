/*
 * Wraps a list of DirectQueryStub records together with a forwardCursor string so they travel as
 * one XML or JSON document. The list is held by reference: constructors and setList store the
 * given object, and getList returns it. The no-argument constructor supplies an empty list and a
 * null cursor, and isEmpty and getSize treat a null list as empty. toString and toJsonString
 * produce JSON, and fromJsonString parses it; both return null after logging when Jackson fails.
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
 * propOrder places every directQuery element before the forwardCursor element in the XML output.
 */
@XmlRootElement(name = "directQueries")
@XmlType(propOrder = {"directQuery", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class DirectQueryListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(DirectQueryListStub.class.getName());

    private List<DirectQueryStub> directQueries;
    private String forwardCursor;

    public DirectQueryListStub()
    {
        // Starts from an empty ArrayList rather than null, so toDebugString and callers iterating
        // the list work on a freshly built instance.
        this(new ArrayList<DirectQueryStub>());
    }
    public DirectQueryListStub(List<DirectQueryStub> directQueries)
    {
        this(directQueries, null);
    }
    public DirectQueryListStub(List<DirectQueryStub> directQueries, String forwardCursor)
    {
        // The caller's list object is kept, not copied, so later changes to it show up in this
        // wrapper.
        this.directQueries = directQueries;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // A null list counts as empty here, and getSize below reports 0 for it, so callers need
        // not check for null first.
        if(directQueries == null) {
            return true;
        }
        return directQueries.isEmpty();
    }

    public int getSize()
    {
        if(directQueries == null) {
            return 0;
        }
        return directQueries.size();
    }

    // Each list item becomes its own repeated directQuery element; getList is marked transient and
    // ignored so the same list is not written a second time.
    @XmlElement(name="directQuery")
    public List<DirectQueryStub> getDirectQuery()
    {
        return getList();
    }

    @XmlTransient
    @JsonIgnore
    public List<DirectQueryStub> getList()
    {
        return directQueries;
    }
    public void setList(List<DirectQueryStub> directQueries)
    {
        this.directQueries = directQueries;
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
        // Iterates the list directly, unlike isEmpty and getSize, which check for null first; for
        // two items a and b with no cursor the result is {[a,b],forwardCursor:null}, with each
        // item rendered by its own toString.
        Iterator<DirectQueryStub> it = directQueries.iterator();
        while(it.hasNext()) {
            DirectQueryStub directQuery = it.next();
            sb.append(directQuery.toString());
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

    // Convenience methods.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static DirectQueryListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns a string representation of this object. (Json representation)
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Every successful serialization is logged at INFO when that level is enabled, so
            // calls to toString also produce a log entry.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of DirectQueryListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write DirectQueryListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write DirectQueryListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write DirectQueryListStub object as a string.", ex);
        }

        // Reached only after a catch block has logged the failure, so toString also yields null in
        // that case.
        return null;
    }

    // Builds a DirectQueryListStub bean from a string. (Json representation)
    public static DirectQueryListStub fromJsonString(String jsonStr) 
    {
        try {
            // Unknown JSON properties are skipped because of ignoreUnknown on the class.
            DirectQueryListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, DirectQueryListStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into DirectQueryListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into DirectQueryListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into DirectQueryListStub object.", ex);
        }

        // Any parsing failure is logged at WARNING and reported to the caller only as a null
        // result.
        return null;
    }

    
}
