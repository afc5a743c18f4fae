/*
 * Carries six optional strings that describe where a request came from, persisted by JDO only as
 * embedded columns of an owning entity. Each field is a nullable String set through the
 * constructor or its own setter. isEmpty, getDataMap, equals and hashCode each walk all six fields
 * in the same declared order, so a new field has to be added to every one of them to keep
 * equality, hashing and the printed form consistent.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.ReferrerInfoStruct;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement ReferrerInfoStruct
 * Java Data Object (JDO) interfaces.
 * Referrer information of a query (HTTP referer, user agent, ...).
 * It is stored embedded in its owner (columns prefixed with the owner's field name).
 */
@PersistenceCapable(embeddedOnly = "true")
public class ReferrerInfoStructDataObject implements ReferrerInfoStruct
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(ReferrerInfoStructDataObject.class.getName());

    @Persistent
    private String referer;
    @Persistent
    private String userAgent;
    @Persistent
    private String language;
    @Persistent
    private String hostname;
    @Persistent
    private String ipAddress;
    @Persistent
    private String note;

    public ReferrerInfoStructDataObject()
    {
        // Delegates with six nulls, giving an instance for which isEmpty() is true.
        this(null, null, null, null, null, null);
    }

    public ReferrerInfoStructDataObject(String referer, String userAgent, String language, String hostname, String ipAddress, String note)
    {
        // Arguments are stored as given with no trimming or validation; an empty string is kept
        // and counts as present for isEmpty and equals.
        this.referer = referer;
        this.userAgent = userAgent;
        this.language = language;
        this.hostname = hostname;
        this.ipAddress = ipAddress;
        this.note = note;
    }

    @Override
    public String getReferer()
    {
        return this.referer;
    }

    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    @Override
    public String getUserAgent()
    {
        return this.userAgent;
    }

    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    @Override
    public String getLanguage()
    {
        return this.language;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    @Override
    public String getHostname()
    {
        return this.hostname;
    }

    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    @Override
    public String getIpAddress()
    {
        return this.ipAddress;
    }

    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @Override
    public String getNote()
    {
        return this.note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    @Override
    public boolean isEmpty()
    {
        // A single non-null field, even only note, makes the struct non-empty.
        return this.referer == null
            && this.userAgent == null
            && this.language == null
            && this.hostname == null
            && this.ipAddress == null
            && this.note == null;
    }

    protected Map<String, Object> getDataMap()
    {
        // The map keeps these six puts in order, so toString prints the simple class name followed
        // by the fields in declaration order, with null values shown as null.
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        dataMap.put("referer", this.referer);
        dataMap.put("userAgent", this.userAgent);
        dataMap.put("language", this.language);
        dataMap.put("hostname", this.hostname);
        dataMap.put("ipAddress", this.ipAddress);
        dataMap.put("note", this.note);
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Only the exact same runtime class can be equal; after that each pair of fields must be
        // both null or equal by String.equals.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        // This side reads its own fields directly while the other object is read through its
        // interface getters.
        ReferrerInfoStruct thatObj = (ReferrerInfoStruct) obj;
        if((this.referer == null && thatObj.getReferer() != null) || (this.referer != null && !this.referer.equals(thatObj.getReferer()))) return false;
        if((this.userAgent == null && thatObj.getUserAgent() != null) || (this.userAgent != null && !this.userAgent.equals(thatObj.getUserAgent()))) return false;
        if((this.language == null && thatObj.getLanguage() != null) || (this.language != null && !this.language.equals(thatObj.getLanguage()))) return false;
        if((this.hostname == null && thatObj.getHostname() != null) || (this.hostname != null && !this.hostname.equals(thatObj.getHostname()))) return false;
        if((this.ipAddress == null && thatObj.getIpAddress() != null) || (this.ipAddress != null && !this.ipAddress.equals(thatObj.getIpAddress()))) return false;
        if((this.note == null && thatObj.getNote() != null) || (this.note != null && !this.note.equals(thatObj.getNote()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies by 31 and adds the field's hash, or 0 for null; with all six null
        // the chain 217, 6727, 208537, 6464647, 200404057 then 6212525767 wraps silently in int
        // arithmetic to 1917558471.
        int _hash = 7;
        int delta = 0;
        delta = (this.referer == null) ? 0 : this.referer.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.userAgent == null) ? 0 : this.userAgent.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.language == null) ? 0 : this.language.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.hostname == null) ? 0 : this.hostname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.ipAddress == null) ? 0 : this.ipAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public String toString()
    {
        // Only the six entries put by getDataMap appear, so a field left out there is also missing
        // from the printed form.
        return getClass().getSimpleName() + getDataMap().toString();
    }

}
