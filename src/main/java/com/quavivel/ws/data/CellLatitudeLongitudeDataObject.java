/*
 * Holds a grid cell given as three Integers (scale, latitude and longitude) that has no key of its
 * own and lives only inside another JDO object. Fields are set through the constructor or setters.
 * isEmpty, equals, hashCode and getDataMap all read the same three fields in the same order, and
 * toString prints the class name followed by that map.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.CellLatitudeLongitude;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement CellLatitudeLongitude
 * Java Data Object (JDO) interfaces.
 * A cell of the latitude/longitude grid at a given scale.
 * It is stored embedded in its owner (columns prefixed with the owner's field name).
 */
@PersistenceCapable(embeddedOnly = "true")
public class CellLatitudeLongitudeDataObject implements CellLatitudeLongitude
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(CellLatitudeLongitudeDataObject.class.getName());

    /**
     * Boxed Integer is used so that an unset value is null, distinct from 0, which is what isEmpty
     * tests.
     */
    @Persistent
    private Integer scale;
    @Persistent
    private Integer latitude;
    @Persistent
    private Integer longitude;

    public CellLatitudeLongitudeDataObject()
    {
        // All three fields start null, so a fresh cell reports isEmpty() as true.
        this(null, null, null);
    }

    public CellLatitudeLongitudeDataObject(Integer scale, Integer latitude, Integer longitude)
    {
        this.scale = scale;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Integer getScale()
    {
        return this.scale;
    }

    public void setScale(Integer scale)
    {
        this.scale = scale;
    }

    @Override
    public Integer getLatitude()
    {
        return this.latitude;
    }

    public void setLatitude(Integer latitude)
    {
        this.latitude = latitude;
    }

    @Override
    public Integer getLongitude()
    {
        return this.longitude;
    }

    public void setLongitude(Integer longitude)
    {
        this.longitude = longitude;
    }

    /**
     * Unlike the string structs, every field counts here. A cell with scale 0 and the other two
     * null is not empty, because 0 is a value and not null.
     */
    @Override
    public boolean isEmpty()
    {
        return this.scale == null
            && this.latitude == null
            && this.longitude == null;
    }

    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        dataMap.put("scale", this.scale);
        dataMap.put("latitude", this.latitude);
        dataMap.put("longitude", this.longitude);
        return dataMap;
    }

    /**
     * Integer.equals compares values, so two separate Integer objects holding 120 are equal here
     * even where == would say otherwise.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        CellLatitudeLongitude thatObj = (CellLatitudeLongitude) obj;
        if((this.scale == null && thatObj.getScale() != null) || (this.scale != null && !this.scale.equals(thatObj.getScale()))) return false;
        if((this.latitude == null && thatObj.getLatitude() != null) || (this.latitude != null && !this.latitude.equals(thatObj.getLatitude()))) return false;
        if((this.longitude == null && thatObj.getLongitude() != null) || (this.longitude != null && !this.longitude.equals(thatObj.getLongitude()))) return false;

        return true;
    }

    /**
     * Worked example: scale 1, latitude 2, longitude 3 gives 7*31+1=218, 218*31+2=6760,
     * 6760*31+3=209563. With all three null the result is 208537.
     */
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.scale == null) ? 0 : this.scale.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.latitude == null) ? 0 : this.latitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longitude == null) ? 0 : this.longitude.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    /**
     * Example: CellLatitudeLongitudeDataObject{scale=1, latitude=2, longitude=3}.
     */
    @Override
    public String toString()
    {
        return getClass().getSimpleName() + getDataMap().toString();
    }

}
