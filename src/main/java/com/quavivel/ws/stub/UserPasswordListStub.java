/*
 * Carries one page of UserPasswordStub items together with a forwardCursor string, so the page can
 * be written to JSON through the shared JsonUtil mapper and bound to XML through JAXB annotations.
 * The list and the cursor are held by reference and replaced through the setters. isEmpty and
 * getSize treat a null list as empty. toString and fromString hand off to the JSON methods, which
 * log a failure and return null instead of throwing.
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
 * Unknown JSON properties are skipped on read, so input with extra fields still parses. propOrder
 * names JAXB property names rather than element names, which is why "userPassword" matches the
 * getUserPassword getter.
 */
@XmlRootElement(name = "userPasswords")
@XmlType(propOrder = {"userPassword", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserPasswordListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserPasswordListStub.class.getName());

    // The constructors and setList store the caller's list itself, so later changes to that list
    // show through here.
    private List<UserPasswordStub> userPasswords = null;
    private String forwardCursor = null;

    // Ctors.
    public UserPasswordListStub()
    {
        // An empty ArrayList rather than null lets a new instance take elements at once; the
        // cursor stays null.
        this(new ArrayList<UserPasswordStub>());
    }
    public UserPasswordListStub(List<UserPasswordStub> userPasswords)
    {
        this(userPasswords, null);
    }
    public UserPasswordListStub(List<UserPasswordStub> userPasswords, String forwardCursor)
    {
        this.userPasswords = userPasswords;
        this.forwardCursor = forwardCursor;
    }

    // A null list counts as empty, so callers need no null check of their own.
    public boolean isEmpty()
    {
        if(userPasswords == null) {
            return true;
        }

        return userPasswords.isEmpty();
    }
    public int getSize()
    {
        if(userPasswords == null) {
            return 0;
        }

        return userPasswords.size();
    }

    // XML and JSON both reach the list through this getter under the name "userPassword". getList
    // is hidden from both, so the list is not written twice.
    @XmlElement(name = "userPassword")
    public List<UserPasswordStub> getUserPassword()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<UserPasswordStub> getList()
    {
        return userPasswords;
    }
    public void setList(List<UserPasswordStub> userPasswords)
    {
        this.userPasswords = userPasswords;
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

    // Builds "{[", then each element's toString joined by commas, then "],forwardCursor:" and the
    // cursor, then "}". Items A and B with cursor "c" give "{[A,B],forwardCursor:c}". The list is
    // iterated directly, so it must be set before this is called.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        Iterator<UserPasswordStub> it = userPasswords.iterator();
        while(it.hasNext()) {
            UserPasswordStub userPassword = it.next();
            sb.append(userPassword.toString());
            // The comma goes in only when another element follows, so none trails the last item.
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
    public static UserPasswordListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null when writing fails. The text is logged at INFO level when it succeeds.
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of UserPasswordListStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserPasswordListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserPasswordListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserPasswordListStub object as a string.", e);
        }
        return jsonStr;
    }
    // Returns null rather than throwing when the text is malformed or does not map onto this
    // class, so callers must check the result.
    public static UserPasswordListStub fromJsonString(String jsonStr)
    {
        UserPasswordListStub stub = null;
        try {
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserPasswordListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserPasswordListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserPasswordListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserPasswordListStub object.", e);
        }
        return stub;
    }

}
