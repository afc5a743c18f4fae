/*
 * Holds a rectangle as two corners, south-west and north-east, each a latitude and a longitude
 * Double, plus a uuid, and JDO stores it embedded in its owner. Values are kept as given: nothing
 * checks that south-west lies below and left of north-east, or that any coordinate is in range.
 * equals and hashCode cover all five fields, including the uuid, while isEmpty ignores the uuid.
 * toString prints getDataMap in declaration order.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.LocationBoundStruct;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement LocationBoundStruct
 * Java Data Object (JDO) interfaces.
 * A rectangular bound (south-west and north-east corners).
 * Note: the member soutWestLongitude is spelled this way everywhere (embedded column names, beans, stubs).
 * It is stored embedded in its owner (columns prefixed with the owner's field name).
 */
@PersistenceCapable(embeddedOnly = "true")
public class LocationBoundStructDataObject implements LocationBoundStruct
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(LocationBoundStructDataObject.class.getName());

    /**
     * The uuid is compared by equals and hashCode but ignored by isEmpty.
     */
    @Persistent
    private String uuid;
    @Persistent
    private Double southWestLatitude;
    @Persistent
    private Double soutWestLongitude;
    @Persistent
    private Double northEastLatitude;
    @Persistent
    private Double northEastLongitude;

    /**
     * JDO needs a no-argument constructor when it loads the owner; every field starts null, so
     * isEmpty returns true.
     */
    public LocationBoundStructDataObject()
    {
        this(null, null, null, null, null);
    }

    /**
     * All four coordinates share the type Double, so swapping two arguments compiles without
     * complaint. The order is uuid, then south-west latitude and longitude, then north-east
     * latitude and longitude.
     */
    public LocationBoundStructDataObject(String uuid, Double southWestLatitude, Double soutWestLongitude, Double northEastLatitude, Double northEastLongitude)
    {
        this.uuid = uuid;
        this.southWestLatitude = southWestLatitude;
        this.soutWestLongitude = soutWestLongitude;
        this.northEastLatitude = northEastLatitude;
        this.northEastLongitude = northEastLongitude;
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
    public Double getSouthWestLatitude()
    {
        return this.southWestLatitude;
    }

    /**
     * Each corner value is set on its own; changing one coordinate does not adjust or check the
     * others.
     */
    public void setSouthWestLatitude(Double southWestLatitude)
    {
        this.southWestLatitude = southWestLatitude;
    }

    @Override
    public Double getSoutWestLongitude()
    {
        return this.soutWestLongitude;
    }

    public void setSoutWestLongitude(Double soutWestLongitude)
    {
        this.soutWestLongitude = soutWestLongitude;
    }

    @Override
    public Double getNorthEastLatitude()
    {
        return this.northEastLatitude;
    }

    public void setNorthEastLatitude(Double northEastLatitude)
    {
        this.northEastLatitude = northEastLatitude;
    }

    @Override
    public Double getNorthEastLongitude()
    {
        return this.northEastLongitude;
    }

    public void setNorthEastLongitude(Double northEastLongitude)
    {
        this.northEastLongitude = northEastLongitude;
    }

    /**
     * Only null counts as missing: a corner at 0.0, 0.0 is a set value and makes the bound
     * non-empty.
     */
    @Override
    public boolean isEmpty()
    {
        // uuid does not count.
        return this.southWestLatitude == null
            && this.soutWestLongitude == null
            && this.northEastLatitude == null
            && this.northEastLongitude == null;
    }

    /**
     * The map keys use the field spelling, so toString shows soutWestLongitude as well.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("southWestLatitude", this.southWestLatitude);
        dataMap.put("soutWestLongitude", this.soutWestLongitude);
        dataMap.put("northEastLatitude", this.northEastLatitude);
        dataMap.put("northEastLongitude", this.northEastLongitude);
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Exact class match, so another LocationBoundStruct implementation is never equal, and the
        // cast below cannot fail.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        LocationBoundStruct thatObj = (LocationBoundStruct) obj;
        if((this.uuid == null && thatObj.getUuid() != null) || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) return false;
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ and NaN equals NaN, unlike
        // the == operator on primitives.
        if((this.southWestLatitude == null && thatObj.getSouthWestLatitude() != null) || (this.southWestLatitude != null && !this.southWestLatitude.equals(thatObj.getSouthWestLatitude()))) return false;
        if((this.soutWestLongitude == null && thatObj.getSoutWestLongitude() != null) || (this.soutWestLongitude != null && !this.soutWestLongitude.equals(thatObj.getSoutWestLongitude()))) return false;
        if((this.northEastLatitude == null && thatObj.getNorthEastLatitude() != null) || (this.northEastLatitude != null && !this.northEastLatitude.equals(thatObj.getNorthEastLatitude()))) return false;
        if((this.northEastLongitude == null && thatObj.getNorthEastLongitude() != null) || (this.northEastLongitude != null && !this.northEastLongitude.equals(thatObj.getNorthEastLongitude()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Seed 7, then 31 * hash + fieldHash over the five fields, with null counting as 0; all
        // null gives 7 * 31^5 = 200404057. Double.hashCode also comes from the bit pattern, so it
        // agrees with equals on 0.0 and -0.0.
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.southWestLatitude == null) ? 0 : this.southWestLatitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.soutWestLongitude == null) ? 0 : this.soutWestLongitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.northEastLatitude == null) ? 0 : this.northEastLatitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.northEastLongitude == null) ? 0 : this.northEastLongitude.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public String toString()
    {
        // Corners 1.0, 2.0, 3.0 and 4.0 with no uuid print
        // LocationBoundStructDataObject{uuid=null, southWestLatitude=1.0, soutWestLongitude=2.0,
        // northEastLatitude=3.0, northEastLongitude=4.0}.
        return getClass().getSimpleName() + getDataMap().toString();
    }

}
