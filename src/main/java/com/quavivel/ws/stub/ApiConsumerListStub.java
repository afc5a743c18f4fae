/*
 * Container for one page of ApiConsumerStub items plus a forward cursor, bound to XML as
 * apiConsumers and written to JSON through the shared Jackson mapper. The items reach XML through
 * getApiConsumer under the element name apiConsumer. getList carries XmlTransient and JsonIgnore,
 * so getList itself adds no second copy of the items to XML or JSON output. String conversion in
 * both directions goes through JSON, and any failure is logged and turned into null.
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
 * The propOrder names match the getters getApiConsumer and getForwardCursor, so items are written
 * before the cursor; unknown JSON properties are skipped on read instead of failing.
 */
@XmlRootElement(name = "apiConsumers")
@XmlType(propOrder = {"apiConsumer", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class ApiConsumerListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ApiConsumerListStub.class.getName());

    // The list may be null when set that way through a constructor or setList; isEmpty and getSize
    // treat null as no items.
    private List<ApiConsumerStub> apiConsumers = null;
    private String forwardCursor = null;

    // Ctors.
    public ApiConsumerListStub()
    {
        // The default holds a new mutable ArrayList, so callers can add items through getList
        // straight away.
        this(new ArrayList<ApiConsumerStub>());
    }
    public ApiConsumerListStub(List<ApiConsumerStub> apiConsumers)
    {
        this(apiConsumers, null);
    }
    public ApiConsumerListStub(List<ApiConsumerStub> apiConsumers, String forwardCursor)
    {
        // The caller's list is stored by reference, not copied, so later changes to that list show
        // up in this object.
        this.apiConsumers = apiConsumers;
        this.forwardCursor = forwardCursor;
    }

    // A null list and a zero-item list both count as empty.
    public boolean isEmpty()
    {
        if(apiConsumers == null) {
            return true;
        }

        return apiConsumers.isEmpty();
    }
    // Returns 0 for a null list instead of throwing.
    public int getSize()
    {
        if(apiConsumers == null) {
            return 0;
        }

        return apiConsumers.size();
    }

    @XmlElement(name = "apiConsumer")
    public List<ApiConsumerStub> getApiConsumer()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<ApiConsumerStub> getList()
    {
        return apiConsumers;
    }
    public void setList(List<ApiConsumerStub> apiConsumers)
    {
        this.apiConsumers = apiConsumers;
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
        // Each item is written with its toString, which for ApiConsumerStub produces JSON, so the
        // output is a bracketed, comma-separated run of JSON objects followed by the cursor.
        Iterator<ApiConsumerStub> it = apiConsumers.iterator();
        while(it.hasNext()) {
            ApiConsumerStub apiConsumer = it.next();
            sb.append(apiConsumer.toString());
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
    public static ApiConsumerListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            // Each of the three exceptions is logged at WARNING and leaves jsonStr null, so
            // toString can return null instead of throwing; a successful result is logged at INFO.
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of ApiConsumerListStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerListStub object as a string.", e);
        }
        return jsonStr;
    }
    public static ApiConsumerListStub fromJsonString(String jsonStr)
    {
        ApiConsumerListStub stub = null;
        try {
            // Malformed or mismatched input is logged and yields null rather than an exception.
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ApiConsumerListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerListStub object.", e);
        }
        return stub;
    }

}
