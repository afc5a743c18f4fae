/*
 * Carries one record of five nullable values (a guid string, an Integer counter, an address string
 * and two Long times) and implements FiveTen, so any bean of that type can be turned into this
 * serializable form. Beans come in through convertBeanToStub or the copying constructor, and stubs
 * round-trip as JSON through the mapper JsonUtil supplies, with null fields left out. getDataMap,
 * hashCode and equals all cover the same five fields, so a new field has to be added to each of
 * them, to the constructor and to propOrder.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.FiveTen;
import com.quavivel.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "fiveTen")
@XmlType(propOrder = {"guid", "counter", "requesterIpAddress", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class FiveTenStub implements FiveTen, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(FiveTenStub.class.getName());

    private String guid;
    private Integer counter;
    private String requesterIpAddress;
    private Long createdTime;
    private Long modifiedTime;

    // Ctors.
    public FiveTenStub()
    {
        // A null bean leaves every field null; Jackson's readValue needs this no-argument
        // constructor to create the object before it calls the setters.
        this(null);
    }
    public FiveTenStub(FiveTen bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.counter = bean.getCounter();
            this.requesterIpAddress = bean.getRequesterIpAddress();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    @Override
    @XmlElement
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlElement
    public Integer getCounter()
    {
        return counter;
    }
    public void setCounter(Integer counter)
    {
        this.counter = counter;
    }

    @Override
    @XmlElement
    public String getRequesterIpAddress()
    {
        return requesterIpAddress;
    }
    public void setRequesterIpAddress(String requesterIpAddress)
    {
        this.requesterIpAddress = requesterIpAddress;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }

    // Puts all five fields under their property names and keeps null values as entries; equals and
    // toDebugString are both built on this map.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("counter", counter);
        dataMap.put("requesterIpAddress", requesterIpAddress);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // A null value prints as an empty string, and entries come out in HashMap iteration
            // order, not the order they were put; with guid g1, counter 3 and the rest null, the
            // text holds guid:g1 and counter:3 plus three pairs with nothing after the colon,
            // separated by semicolons with none after the last pair.
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    @Override
    public int hashCode()
    {
        // Folds the fields in declaration order as hash = 31 * hash + fieldHash, with null
        // counting as 0; with all five null this gives 7 * 31^5 = 200404057. Stubs that equals
        // accepts have equal fields and therefore equal hashes.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (counter == null) ? 0 : counter.hashCode();
        _hash = 31 * _hash + delta;
        delta = (requesterIpAddress == null) ? 0 : requesterIpAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    @Override
    public boolean equals(Object obj)
    {
        // Rejects null and every other type, so a FiveTen bean that is not a FiveTenStub never
        // equals a stub, even when its values are the same.
        if(!(obj instanceof FiveTenStub)) {
            return false;
        }
        return getDataMap().equals(((FiveTenStub) obj).getDataMap());
    }

    public static FiveTenStub convertBeanToStub(FiveTen bean)
    {
        FiveTenStub stub = null;
        // An existing stub is returned as the same object, so changes made through the result also
        // change the argument; a null bean gives null.
        if(bean instanceof FiveTenStub) {
            stub = (FiveTenStub) bean;
        } else if(bean != null) {
            stub = new FiveTenStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static FiveTenStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The JSON text is built into a log message only when FINER is enabled.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of FiveTenStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write FiveTenStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write FiveTenStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write FiveTenStub object as a string.", e);
        }
        // Null if writing failed; the cause is logged at WARNING.
        return jsonStr;
    }
    public static FiveTenStub fromJsonString(String jsonStr)
    {
        FiveTenStub stub = null;
        try {
            stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, FiveTenStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenStub object.", e);
        }
        // Null if any of the three exceptions was caught; properties missing from the JSON stay
        // null in the result.
        return stub;
    }

}
