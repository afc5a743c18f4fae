/*
 * Holds a point's latitude, longitude and altitude, a sensor flag and a uuid, as a JDO type that
 * can be persisted only embedded inside another object. It has no key of its own, and its identity
 * is purely by value: equals and hashCode cover all five fields, while isEmpty checks only the
 * four data fields. getDataMap builds an ordered view of the fields that toString prints.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.GeoPointStruct;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement GeoPointStruct
 * Java Data Object (JDO) interfaces.
 * A geo point (latitude, longitude, altitude).
 * It is stored embedded in its owner (columns prefixed with the owner's field name).
 */
@PersistenceCapable(embeddedOnly = "true")
public class GeoPointStructDataObject implements GeoPointStruct
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(GeoPointStructDataObject.class.getName());

    @Persistent
    private String uuid;
    @Persistent
    private Double latitude;
    @Persistent
    private Double longitude;
    @Persistent
    private Double altitude;
    @Persistent
    private Boolean sensorUsed;

    /**
     * All fields start null, so a new instance reports isEmpty as true.
     */
    public GeoPointStructDataObject()
    {
        this(null, null, null, null, null);
    }

    /**
     * Values are stored as given, with no range check on the coordinates.
     */
    public GeoPointStructDataObject(String uuid, Double latitude, Double longitude, Double altitude, Boolean sensorUsed)
    {
        this.uuid = uuid;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.sensorUsed = sensorUsed;
    }

    @Override
    public String getUuid()
    {
        return this.uuid;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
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
    public Double getAltitude()
    {
        return this.altitude;
    }

    public void setAltitude(Double altitude)
    {
        this.altitude = altitude;
    }

    @Override
    public Boolean isSensorUsed()
    {
        return this.sensorUsed;
    }

    public void setSensorUsed(Boolean sensorUsed)
    {
        this.sensorUsed = sensorUsed;
    }

    /**
     * Only null counts as absent, so a sensorUsed of false or a latitude of 0.0 makes the point
     * non-empty, while a point carrying just a uuid still reports empty.
     */
    @Override
    public boolean isEmpty()
    {
        // uuid does not count.
        return this.latitude == null
            && this.longitude == null
            && this.altitude == null
            && this.sensorUsed == null;
    }

    /**
     * A LinkedHashMap keeps insertion order, so toString lists the fields in this fixed order;
     * each call builds a fresh map.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("latitude", this.latitude);
        dataMap.put("longitude", this.longitude);
        dataMap.put("altitude", this.altitude);
        dataMap.put("sensorUsed", this.sensorUsed);
        return dataMap;
    }

    /**
     * Requires the exact same class, then compares the five fields null-safely; Double.equals
     * treats two NaN coordinates as equal and 0.0 as unequal to -0.0.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        GeoPointStruct thatObj = (GeoPointStruct) obj;
        if((this.uuid == null && thatObj.getUuid() != null) || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) return false;
        if((this.latitude == null && thatObj.getLatitude() != null) || (this.latitude != null && !this.latitude.equals(thatObj.getLatitude()))) return false;
        if((this.longitude == null && thatObj.getLongitude() != null) || (this.longitude != null && !this.longitude.equals(thatObj.getLongitude()))) return false;
        if((this.altitude == null && thatObj.getAltitude() != null) || (this.altitude != null && !this.altitude.equals(thatObj.getAltitude()))) return false;
        if((this.sensorUsed == null && thatObj.isSensorUsed() != null) || (this.sensorUsed != null && !this.sensorUsed.equals(thatObj.isSensorUsed()))) return false;

        return true;
    }

    /**
     * Starts at 7 and folds in each field as 31 times the running value plus its hash, or 0 for
     * null; with every field null the result is 7 × 31^5 = 200404057.
     */
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.latitude == null) ? 0 : this.latitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longitude == null) ? 0 : this.longitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.altitude == null) ? 0 : this.altitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.sensorUsed == null) ? 0 : this.sensorUsed.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    /**
     * Gives the simple class name followed by the map, e.g. GeoPointStructDataObject{uuid=null,
     * latitude=1.5, longitude=2.0, altitude=null, sensorUsed=true}.
     */
    @Override
    public String toString()
    {
        return getClass().getSimpleName() + getDataMap().toString();
    }

}
