/*
 * Wraps a list of UserAuthStateStub items together with a forwardCursor string, so that one page
 * of results can be written to and read from XML and JSON. The constructors and setList keep the
 * given list object itself rather than a copy, so the caller and this wrapper share it.
 * Serializers see the items only through getUserAuthState, under the name userAuthState, while
 * getList is hidden from both JAXB and Jackson so the items appear once. toString and fromString
 * go through JSON and yield null on failure.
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

@XmlRootElement(name = "userAuthStates")
@XmlType(propOrder = {"userAuthState", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserAuthStateListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserAuthStateListStub.class.getName());

    private List<UserAuthStateStub> userAuthStates = null;
    private String forwardCursor = null;

    // Ctors.
    public UserAuthStateListStub()
    {
        // The no-argument form starts with an empty ArrayList rather than null.
        this(new ArrayList<UserAuthStateStub>());
    }
    public UserAuthStateListStub(List<UserAuthStateStub> userAuthStates)
    {
        // The cursor is left null.
        this(userAuthStates, null);
    }
    public UserAuthStateListStub(List<UserAuthStateStub> userAuthStates, String forwardCursor)
    {
        this.userAuthStates = userAuthStates;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // A null list counts as empty, and getSize likewise reports 0 for it, so callers need no
        // null check first.
        if(userAuthStates == null) {
            return true;
        }

        return userAuthStates.isEmpty();
    }
    public int getSize()
    {
        if(userAuthStates == null) {
            return 0;
        }

        return userAuthStates.size();
    }

    @XmlElement(name = "userAuthState")
    public List<UserAuthStateStub> getUserAuthState()
    {
        return getList();
    }
    // Hidden from XML and JSON so that only getUserAuthState names the list in output; it returns
    // the stored list itself, so edits through it change this wrapper.
    @XmlTransient
    @JsonIgnore
    public List<UserAuthStateStub> getList()
    {
        return userAuthStates;
    }
    public void setList(List<UserAuthStateStub> userAuthStates)
    {
        this.userAuthStates = userAuthStates;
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

    // Renders each item through its toString, which is its JSON form, comma separated inside
    // brackets, then the cursor. A null cursor prints as the text null, for example
    // {[a,b],forwardCursor:null}.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        Iterator<UserAuthStateStub> it = userAuthStates.iterator();
        while(it.hasNext()) {
            UserAuthStateStub userAuthState = it.next();
            sb.append(userAuthState.toString());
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
    public static UserAuthStateListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Unlike the single-item stubs, this class logs its JSON at INFO when that level is
            // enabled.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of UserAuthStateListStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserAuthStateListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserAuthStateListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserAuthStateListStub object as a string.", e);
        }
        return jsonStr;
    }
    public static UserAuthStateListStub fromJsonString(String jsonStr)
    {
        UserAuthStateListStub stub = null;
        try {
            // Unknown keys are skipped by ignoreUnknown, and any parse failure is logged at
            // WARNING and gives null.
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserAuthStateListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserAuthStateListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserAuthStateListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserAuthStateListStub object.", e);
        }
        return stub;
    }

}
