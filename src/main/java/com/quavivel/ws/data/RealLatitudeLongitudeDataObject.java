/*
 * Holds an optional latitude/longitude pair as two nullable Double fields that JDO persists only
 * inside an owning entity. isEmpty, equals, hashCode and toString all read the same two fields,
 * and each treats null as a legitimate value.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.RealLatitudeLongitude;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement RealLatitudeLongitude
 * Java Data Object (JDO) interfaces.
 * A latitude/longitude pair in degrees.
 * It is stored embedded in its owner (columns prefixed with the owner's field name).
 */
@PersistenceCapable(embeddedOnly = "true")
public class RealLatitudeLongitudeDataObject implements RealLatitudeLongitude
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(RealLatitudeLongitudeDataObject.class.getName());

    @Persistent
    private Double latitude;
    @Persistent
    private Double longitude;

    /**
     * With no arguments both coordinates stay null, so a fresh instance reports isEmpty() as true.
     */
    public RealLatitudeLongitudeDataObject()
    {
        this(null, null);
    }

    public RealLatitudeLongitudeDataObject(Double latitude, Double longitude)
    {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Double getLatitude()
    {
        return this.latitude;
    }

    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    @Override
    public Double getLongitude()
    {
        return this.longitude;
    }

    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    @Override
    public boolean isEmpty()
    {
        // True only when both coordinates are null; a pair with latitude 0.0 and longitude null is
        // not empty.
        return this.latitude == null
            && this.longitude == null;
    }

    protected Map<String, Object> getDataMap()
    {
        // A LinkedHashMap keeps insertion order, so toString lists latitude before longitude, for
        // example {latitude=1.5, longitude=null}.
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        dataMap.put("latitude", this.latitude);
        dataMap.put("longitude", this.longitude);
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Comparing exact runtime classes means a subclass instance is never equal to this one,
        // even with equal coordinates.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        RealLatitudeLongitude thatObj = (RealLatitudeLongitude) obj;
        // Double.equals treats two NaN values as equal and 0.0 and -0.0 as different, so those
        // cases follow its rules rather than ==.
        if((this.latitude == null && thatObj.getLatitude() != null) || (this.latitude != null && !this.latitude.equals(thatObj.getLatitude()))) return false;
        if((this.longitude == null && thatObj.getLongitude() != null) || (this.longitude != null && !this.longitude.equals(thatObj.getLongitude()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // With both fields null the hash is 31 * 7 + 0 = 217, then 31 * 217 + 0 = 6727.
        int _hash = 7;
        int delta = 0;
        delta = (this.latitude == null) ? 0 : this.latitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longitude == null) ? 0 : this.longitude.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + getDataMap().toString();
    }

}
