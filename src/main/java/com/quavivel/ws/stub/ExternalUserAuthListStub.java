/*
 * Defines the serializable list wrapper that carries a page of ExternalUserAuthStub items plus a
 * forward cursor, bound to both XML (JAXB annotations) and JSON (Jackson 1.x annotations). Callers
 * build it from a list, read or replace the list through getList/setList, and convert it with
 * toJsonString/fromJsonString, which go through the shared mapper from JsonUtil. The items are
 * exposed under the single name "externalUserAuth" in both formats, while getList is hidden from
 * both so the items appear once. toString and fromString simply delegate to the JSON methods.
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
 * The XML root is "externalUserAuths" with items before the cursor, and unknown JSON properties
 * are skipped on read instead of failing the parse.
 */
@XmlRootElement(name = "externalUserAuths")
@XmlType(propOrder = {"externalUserAuth", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class ExternalUserAuthListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ExternalUserAuthListStub.class.getName());

    // May become null through a constructor or setList; isEmpty and getSize treat null as an empty
    // list.
    private List<ExternalUserAuthStub> externalUserAuths = null;
    private String forwardCursor = null;

    // Ctors.
    public ExternalUserAuthListStub()
    {
        // Starts from a fresh empty ArrayList, so callers can add items through getList without a
        // null check.
        this(new ArrayList<ExternalUserAuthStub>());
    }
    public ExternalUserAuthListStub(List<ExternalUserAuthStub> externalUserAuths)
    {
        this(externalUserAuths, null);
    }
    public ExternalUserAuthListStub(List<ExternalUserAuthStub> externalUserAuths, String forwardCursor)
    {
        // Stores the caller's list reference as is, so later changes to that list show up in this
        // object.
        this.externalUserAuths = externalUserAuths;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(externalUserAuths == null) {
            return true;
        }

        return externalUserAuths.isEmpty();
    }
    public int getSize()
    {
        if(externalUserAuths == null) {
            return 0;
        }

        return externalUserAuths.size();
    }

    // This getter supplies the serialized items: one XML element "externalUserAuth" per item, and
    // a JSON array under the same name.
    @XmlElement(name = "externalUserAuth")
    public List<ExternalUserAuthStub> getExternalUserAuth()
    {
        return getList();
    }
    // Hidden from JAXB and Jackson so the same list is not written a second time under "list".
    @XmlTransient
    @JsonIgnore
    public List<ExternalUserAuthStub> getList()
    {
        return externalUserAuths;
    }
    public void setList(List<ExternalUserAuthStub> externalUserAuths)
    {
        this.externalUserAuths = externalUserAuths;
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

    // Expects a non-null list; builds "{[item,item],forwardCursor:value}" from each item's
    // toString, which is its JSON, so two items and no cursor give "{[j1,j2],forwardCursor:null}".
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        Iterator<ExternalUserAuthStub> it = externalUserAuths.iterator();
        while(it.hasNext()) {
            ExternalUserAuthStub externalUserAuth = it.next();
            sb.append(externalUserAuth.toString());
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
    public static ExternalUserAuthListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Logged at INFO, so the full JSON appears whenever INFO is enabled for this logger.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of ExternalUserAuthListStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserAuthListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserAuthListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserAuthListStub object as a string.", e);
        }
        // Stays null when any of the caught serialization exceptions occurs; the failure is only
        // logged.
        return jsonStr;
    }
    public static ExternalUserAuthListStub fromJsonString(String jsonStr)
    {
        ExternalUserAuthListStub stub = null;
        try {
            // Unknown properties are ignored, and any of the caught parse or mapping failures
            // leaves the result null instead of throwing.
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ExternalUserAuthListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserAuthListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserAuthListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserAuthListStub object.", e);
        }
        return stub;
    }

}
