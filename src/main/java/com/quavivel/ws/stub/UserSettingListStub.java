/*
 * Bundles a list of UserSettingStub items with a forwardCursor string into one object that JSON
 * and XML can carry whole. The list is stored by reference, and isEmpty and getSize guard against
 * it being null. Writing and reading go through the shared JsonUtil mapper, and failures are
 * logged and turned into a null result.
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
 * Extra JSON properties are ignored when reading. The propOrder entry "userSetting" refers to the
 * getUserSetting property, not to the field name.
 */
@XmlRootElement(name = "userSettings")
@XmlType(propOrder = {"userSetting", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserSettingListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserSettingListStub.class.getName());

    // The same list object the caller passed in is kept, so outside edits to it are visible here.
    private List<UserSettingStub> userSettings = null;
    private String forwardCursor = null;

    // Ctors.
    public UserSettingListStub()
    {
        // Begins with an empty ArrayList so elements can be added straight away; the cursor is
        // left null.
        this(new ArrayList<UserSettingStub>());
    }
    // Delegates with a null cursor, which with no further page set gives no forwardCursor value.
    public UserSettingListStub(List<UserSettingStub> userSettings)
    {
        this(userSettings, null);
    }
    public UserSettingListStub(List<UserSettingStub> userSettings, String forwardCursor)
    {
        this.userSettings = userSettings;
        this.forwardCursor = forwardCursor;
    }

    // Reports true for a null list as well as an empty one; getSize likewise reports 0 for null.
    public boolean isEmpty()
    {
        if(userSettings == null) {
            return true;
        }

        return userSettings.isEmpty();
    }
    public int getSize()
    {
        if(userSettings == null) {
            return 0;
        }

        return userSettings.size();
    }

    // This getter is the one route by which the list is serialized, under "userSetting" for both
    // XML and JSON. getList carries XmlTransient and JsonIgnore so the same list is not emitted a
    // second time.
    @XmlElement(name = "userSetting")
    public List<UserSettingStub> getUserSetting()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<UserSettingStub> getList()
    {
        return userSettings;
    }
    public void setList(List<UserSettingStub> userSettings)
    {
        this.userSettings = userSettings;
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

    // Produces "{[" plus the elements' toString text joined by commas, then ",forwardCursor:" and
    // the cursor, then "}". One item X with a null cursor yields "{[X],forwardCursor:null}". It
    // iterates the list without a null check, so a list must be present.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        Iterator<UserSettingStub> it = userSettings.iterator();
        while(it.hasNext()) {
            UserSettingStub userSetting = it.next();
            sb.append(userSetting.toString());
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
    public static UserSettingListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Gives null if serialization fails, and logs the produced text at INFO level on success. The
    // narrower Jackson exceptions are listed ahead of IOException because they extend it.
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of UserSettingListStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserSettingListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserSettingListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserSettingListStub object as a string.", e);
        }
        return jsonStr;
    }
    // Failure to parse or map the input is logged and yields null, so the caller must handle a
    // null result.
    public static UserSettingListStub fromJsonString(String jsonStr)
    {
        UserSettingListStub stub = null;
        try {
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserSettingListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingListStub object.", e);
        }
        return stub;
    }

}
