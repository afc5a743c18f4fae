/*
 * A serializable page wrapper that holds a list of ServiceInfoStub objects and a forward-cursor
 * string. With JAXB it writes a root element "serviceInfos" that contains one "serviceInfo"
 * element per entry, followed by "forwardCursor". Jackson reaches the list only through
 * getServiceInfo, because getList is ignored. toString and fromString go through JSON using the
 * JsonUtil mapper, and they return null after a logged failure.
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

@XmlRootElement(name = "serviceInfos")
@XmlType(propOrder = {"serviceInfo", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class ServiceInfoListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ServiceInfoListStub.class.getName());

    // The list is kept by reference: the constructors and setList store the caller's list without
    // copying it, so outside changes show up here.
    private List<ServiceInfoStub> serviceInfos = null;
    private String forwardCursor = null;

    // Ctors.
    public ServiceInfoListStub()
    {
        // The no-arg form starts with an empty ArrayList. The other constructors and setList can
        // leave the field null.
        this(new ArrayList<ServiceInfoStub>());
    }
    public ServiceInfoListStub(List<ServiceInfoStub> serviceInfos)
    {
        this(serviceInfos, null);
    }
    public ServiceInfoListStub(List<ServiceInfoStub> serviceInfos, String forwardCursor)
    {
        this.serviceInfos = serviceInfos;
        this.forwardCursor = forwardCursor;
    }

    // A null list is reported as empty, the same as a list with no elements.
    public boolean isEmpty()
    {
        if(serviceInfos == null) {
            return true;
        }

        return serviceInfos.isEmpty();
    }
    // Returns 0 for a null list rather than throwing.
    public int getSize()
    {
        if(serviceInfos == null) {
            return 0;
        }

        return serviceInfos.size();
    }

    // Both the XML element name and the JSON property come from this getter, which returns the
    // same list that getList returns.
    @XmlElement(name = "serviceInfo")
    public List<ServiceInfoStub> getServiceInfo()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<ServiceInfoStub> getList()
    {
        return serviceInfos;
    }
    public void setList(List<ServiceInfoStub> serviceInfos)
    {
        this.serviceInfos = serviceInfos;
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

    // Expects a non-null list, unlike isEmpty and getSize. The output looks like
    // "{[a,b],forwardCursor:c}", where each item is its own toString, and a null cursor prints as
    // "null".
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        Iterator<ServiceInfoStub> it = serviceInfos.iterator();
        while(it.hasNext()) {
            ServiceInfoStub serviceInfo = it.next();
            sb.append(serviceInfo.toString());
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
    public static ServiceInfoListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // A successful write is logged at INFO, not FINER, so it appears under default logging levels.
    // Failures are logged at WARNING and return null.
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of ServiceInfoListStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoListStub object as a string.", e);
        }
        return jsonStr;
    }
    // Parse or mapping failures are logged at WARNING and give null. Unknown properties are
    // skipped because of ignoreUnknown.
    public static ServiceInfoListStub fromJsonString(String jsonStr)
    {
        ServiceInfoListStub stub = null;
        try {
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ServiceInfoListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoListStub object.", e);
        }
        return stub;
    }

}
