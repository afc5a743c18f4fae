/*
 * Wraps a list of UserStub items with a forwardCursor string, so that a page of users can be
 * written to and read from XML and JSON. The list passed to a constructor or to setList is kept as
 * the same object, not copied, so the caller and this wrapper share it. Serializers see the list
 * only through getUser, under the name user, because getList is hidden from both JAXB and Jackson.
 * toString and fromString go through JSON and give null on failure.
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

@XmlRootElement(name = "users")
@XmlType(propOrder = {"user", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserListStub.class.getName());

    private List<UserStub> users = null;
    private String forwardCursor = null;

    // Ctors.
    public UserListStub()
    {
        // Starts with an empty ArrayList rather than null.
        this(new ArrayList<UserStub>());
    }
    public UserListStub(List<UserStub> users)
    {
        this(users, null);
    }
    public UserListStub(List<UserStub> users, String forwardCursor)
    {
        this.users = users;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // A null list counts as empty here and as size 0 in getSize, so callers need no null
        // check.
        if(users == null) {
            return true;
        }

        return users.isEmpty();
    }
    public int getSize()
    {
        if(users == null) {
            return 0;
        }

        return users.size();
    }

    @XmlElement(name = "user")
    public List<UserStub> getUser()
    {
        return getList();
    }
    // Hidden from XML and JSON so the list is named only once in output; it hands back the stored
    // list itself.
    @XmlTransient
    @JsonIgnore
    public List<UserStub> getList()
    {
        return users;
    }
    public void setList(List<UserStub> users)
    {
        this.users = users;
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

    // Items are rendered by their toString, which is JSON, comma separated in brackets, followed
    // by the cursor. The cursor prints as null when unset, for example {[a,b],forwardCursor:null}.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        Iterator<UserStub> it = users.iterator();
        while(it.hasNext()) {
            UserStub user = it.next();
            sb.append(user.toString());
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
    public static UserListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // This list logs its JSON at INFO when that level is enabled, and the isLoggable check
            // skips the concatenation otherwise.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of UserListStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserListStub object as a string.", e);
        }
        return jsonStr;
    }
    public static UserListStub fromJsonString(String jsonStr)
    {
        UserListStub stub = null;
        try {
            // Unknown keys are ignored; any parse failure is logged at WARNING and returns null.
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserListStub object.", e);
        }
        return stub;
    }

}
