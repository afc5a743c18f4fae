/*
 * Bundles a list of FiveTenStub items with a forward cursor so the whole page can be written to
 * and read from XML through JAXB annotations and JSON through the mapper JsonUtil supplies. The
 * list is exposed twice: getFiveTen names the XML element, and getList is hidden from both
 * binders, so the items are written once. toString and fromString pass through the JSON methods,
 * which log a warning and return null on failure instead of throwing.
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
 * Unknown JSON properties are skipped on read rather than failing the parse, so input with extra
 * fields still maps.
 */
@XmlRootElement(name = "fiveTens")
@XmlType(propOrder = {"fiveTen", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class FiveTenListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(FiveTenListStub.class.getName());

    // Can be null after the two- or three-argument constructor or setList; isEmpty and getSize
    // both treat null as a page with no items.
    private List<FiveTenStub> fiveTens = null;
    private String forwardCursor = null;

    // Ctors.
    public FiveTenListStub()
    {
        // Starts with an empty ArrayList and no cursor, so isEmpty is true and getSize is 0.
        this(new ArrayList<FiveTenStub>());
    }
    public FiveTenListStub(List<FiveTenStub> fiveTens)
    {
        this(fiveTens, null);
    }
    public FiveTenListStub(List<FiveTenStub> fiveTens, String forwardCursor)
    {
        // The caller's list is stored as is, not copied, so later changes the caller makes to it
        // show up here.
        this.fiveTens = fiveTens;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(fiveTens == null) {
            return true;
        }

        return fiveTens.isEmpty();
    }
    public int getSize()
    {
        if(fiveTens == null) {
            return 0;
        }

        return fiveTens.size();
    }

    @XmlElement(name = "fiveTen")
    public List<FiveTenStub> getFiveTen()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<FiveTenStub> getList()
    {
        return fiveTens;
    }
    public void setList(List<FiveTenStub> fiveTens)
    {
        this.fiveTens = fiveTens;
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
        // Each item is written with its own toString, which is its JSON text, joined by commas; a
        // page of two items and no cursor gives {[{...},{...}],forwardCursor:null}, since
        // StringBuilder writes a null String as null.
        Iterator<FiveTenStub> it = fiveTens.iterator();
        while(it.hasNext()) {
            FiveTenStub fiveTen = it.next();
            sb.append(fiveTen.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");
        sb.append(",forwardCursor:").append(forwardCursor);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static FiveTenListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The whole JSON text of the page is logged whenever INFO is enabled, and the
            // concatenation is skipped otherwise.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of FiveTenListStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write FiveTenListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write FiveTenListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write FiveTenListStub object as a string.", e);
        }
        // Still null if any of the three exceptions was caught, so callers must check for null
        // rather than catch.
        return jsonStr;
    }
    public static FiveTenListStub fromJsonString(String jsonStr)
    {
        FiveTenListStub stub = null;
        try {
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, FiveTenListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenListStub object.", e);
        }
        // Null when reading fails; the cause appears only in the WARNING log.
        return stub;
    }

}
