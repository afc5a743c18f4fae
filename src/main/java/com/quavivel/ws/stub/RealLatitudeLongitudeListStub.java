/*
 * Serializable wrapper around a list of RealLatitudeLongitudeStub items plus a forward cursor
 * string, shaped for JAXB as repeated realLatitudeLongitude elements and for Jackson as JSON. The
 * list is held by reference and may be null. isEmpty and getSize treat null as empty, and
 * toJsonString and fromJsonString go through the shared mapper in JsonUtil, returning null on
 * failure.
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

@XmlRootElement(name = "realLatitudeLongitudes")
@XmlType(propOrder = {"realLatitudeLongitude", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class RealLatitudeLongitudeListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(RealLatitudeLongitudeListStub.class.getName());

    // Constructors and setList store the caller's list as given, without copying it.
    private List<RealLatitudeLongitudeStub> realLatitudeLongitudes = null;
    private String forwardCursor = null;
    
    public RealLatitudeLongitudeListStub()
    {
        // Starts with an empty mutable list rather than null, so a fresh object reports isEmpty
        // true and size 0 and can be filled through getList.
        this(new ArrayList<RealLatitudeLongitudeStub>());
    }
    public RealLatitudeLongitudeListStub(List<RealLatitudeLongitudeStub> realLatitudeLongitudes)
    {
        this(realLatitudeLongitudes, null);
    }
    public RealLatitudeLongitudeListStub(List<RealLatitudeLongitudeStub> realLatitudeLongitudes, String forwardCursor)
    {
        this.realLatitudeLongitudes = realLatitudeLongitudes;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // A null list counts as empty here and as size 0 below, so callers need not check for null
        // first.
        if(realLatitudeLongitudes == null) {
            return true;
        } else {
            return realLatitudeLongitudes.isEmpty();
        }
    }
    public int getSize()
    {
        if(realLatitudeLongitudes == null) {
            return 0;
        } else {
            return realLatitudeLongitudes.size();
        }
    }

    // Exposed under the singular name so JAXB writes one realLatitudeLongitude element per item;
    // JSON uses the same property name.
    @XmlElement(name="realLatitudeLongitude")
    public List<RealLatitudeLongitudeStub> getRealLatitudeLongitude()
    {
        return getList();
    }

    // Hidden from both XML and JSON so the list is not written a second time under the name list.
    @XmlTransient
    @JsonIgnore
    public List<RealLatitudeLongitudeStub> getList()
    {
        return realLatitudeLongitudes;
    }
    public void setList(List<RealLatitudeLongitudeStub> realLatitudeLongitudes)
    {
        this.realLatitudeLongitudes = realLatitudeLongitudes;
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
        sb.append("{");
        sb.append("[");
        // Iterates the list directly, so it expects a non-null list, unlike isEmpty and getSize.
        // Two items and cursor c give {[item1,item2],forwardCursor:c}, each item rendered by its
        // toString, which is its JSON; a null cursor prints as null.
        Iterator<RealLatitudeLongitudeStub> it = realLatitudeLongitudes.iterator();
        while(it.hasNext()) {
            RealLatitudeLongitudeStub realLatitudeLongitude = it.next();
            sb.append(realLatitudeLongitude.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");
        sb.append(",forwardCursor:").append(this.forwardCursor);       
        sb.append("}");
        return sb.toString();
    }
    
    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static RealLatitudeLongitudeListStub fromString(String str)    // returns a new object...
    {
        return fromJsonString(str);
    }


    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this); 
            // Logs the full JSON at INFO whenever INFO is enabled, so every serialization can
            // reach the log.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of RealLatitudeLongitudeListStub object: " + jsonStr);
            }            
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write RealLatitudeLongitudeListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write RealLatitudeLongitudeListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write RealLatitudeLongitudeListStub object as a string.", e);
        }
        // Any write failure is logged as a warning and reaches the caller as null, so toString can
        // return null too.
        return null;
    }

    public static RealLatitudeLongitudeListStub fromJsonString(String jsonStr)
    {
        try {
            // Extra properties are ignored by the class annotation; parse or mapping errors are
            // logged and produce null.
            RealLatitudeLongitudeListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, RealLatitudeLongitudeListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into RealLatitudeLongitudeListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into RealLatitudeLongitudeListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into RealLatitudeLongitudeListStub object.", e);
        }
        return null;
    }
    
    
}
