/*
 * Wraps a list of cell query stubs and a forward cursor string for JAXB and Jackson binding,
 * exposing the list to both formats as cellQuery through getCellQuery. getList and setList give
 * code direct access and are hidden from binding. isEmpty and getSize treat a null list as empty,
 * whereas toDebugString needs a non-null list. JSON conversion logs failures and returns null
 * rather than throwing.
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

// A wrapper class around a list of CellQueryStub.
@XmlRootElement(name = "cellQueries")
@XmlType(propOrder = {"cellQuery","forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)  // Ignore unknown values during deserialization.
public class CellQueryListStub implements Serializable
{
	private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(CellQueryListStub.class.getName());

    // Note that all fields are nullable.
    private List<CellQueryStub> cellQueries = null;
    // Passed through unchanged; it stays null unless given to a constructor or setForwardCursor.
    private String forwardCursor = null;


    public CellQueryListStub()
    {
        // An empty ArrayList makes a no-arg wrapper report size 0 instead of holding null.
        this(new ArrayList<CellQueryStub>());
    }
    public CellQueryListStub(List<CellQueryStub> cellQueries)
    {
        this(cellQueries, null);
    }
    public CellQueryListStub(List<CellQueryStub> cellQueries, String forwardCursor)
    {
        // Stores the caller's list reference without copying, so outside changes to it show up
        // here.
        this.cellQueries = cellQueries;
        this.forwardCursor = forwardCursor;
    }


    // Tests if the list is null or empty.
    public boolean isEmpty()
    {
        if(cellQueries == null) {
            return true;
        }
        return cellQueries.isEmpty();
    }

    // Returns the number of items in the list.
    public int getSize()
    {
        if(cellQueries == null) {
            return 0;
        }
        return cellQueries.size();
    }
    

    // Note the name annotation.
    @XmlElement(name = "cellQuery")
    public List<CellQueryStub> getCellQuery()
    {
    	// Returns the same object as getList; this getter exists so the bound element is named
    	// cellQuery, the name listed in propOrder.
    	return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<CellQueryStub> getList()
    {
        // Excluded from JAXB and Jackson so the list is not serialized a second time.
        return cellQueries;
    }
    public void setList(List<CellQueryStub> cellQueries)
    {
        this.cellQueries = cellQueries;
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
        // Throws NullPointerException if the list or any element is null; elements are joined with
        // commas, with none after the last.
        Iterator<CellQueryStub> it = cellQueries.iterator();
        while(it.hasNext()) {
            CellQueryStub cellQuery = it.next();
            sb.append(cellQuery.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");
        sb.append(",forwardCursor:");
        sb.append(forwardCursor);
        // Output looks like {[a,b],forwardCursor:null} when no cursor is set.
        sb.append("}");
        return sb.toString();
    }


    @Override
    public String toString()
    {
    	return toJsonString();
    }
    public static CellQueryListStub fromString(String str)
    {
    	return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
            String jsonStr = mapper.writeValueAsString(this);
    		// Each successful call logs the full JSON at INFO; the check skips building the string
    		// when INFO is disabled.
    		if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of CellQueryListStub object: " + jsonStr);
            return jsonStr;
            
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write CellQueryListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write CellQueryListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write CellQueryListStub object as a string.", e);
        }
        
        // Reached only after one of the catches has logged a failure.
        return null;
    }
    public static CellQueryListStub fromJsonString(String jsonStr)
    {
        try {
            ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
            // Unknown keys in the input are skipped rather than failing the parse, per
            // ignoreUnknown.
            CellQueryListStub bean = mapper.readValue(jsonStr, CellQueryListStub.class);
            return bean;
            
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into CellQueryListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into CellQueryListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into CellQueryListStub object.", e);
        }
        
        // Failures show only in the log; the caller just sees null.
        return null;
    }

}
