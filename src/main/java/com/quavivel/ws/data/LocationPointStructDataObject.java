/*
 * Holds one location as latitude and longitude Doubles plus fourteen Integer values, a latitude
 * and a longitude at each of seven scales, all stored by JDO embedded in an owning entity. Every
 * field is set on its own by the constructor or its setter. Nothing here derives the Integer
 * values from the Doubles or keeps them consistent, so that is up to whatever code fills the
 * object. There is no uuid, so isEmpty, equals, hashCode and getDataMap all cover the same sixteen
 * fields in the same order.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.LocationPointStruct;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement LocationPointStruct
 * Java Data Object (JDO) interfaces.
 * A location in degrees plus its cell coordinates at the scales 1 to 1000000.
 * It is stored embedded in its owner (columns prefixed with the owner's field name).
 */
@PersistenceCapable(embeddedOnly = "true")
public class LocationPointStructDataObject implements LocationPointStruct
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(LocationPointStructDataObject.class.getName());

    /**
     * Boxed so that null can mean not set. isEmpty and equals treat null as distinct from 0.0.
     */
    @Persistent
    private Double latitude;
    @Persistent
    private Double longitude;
    /**
     * The scale-1 pair. Each following pair repeats the pattern with the scale multiplied by ten,
     * up to 1000000.
     */
    @Persistent
    private Integer latitude1;
    @Persistent
    private Integer longitude1;
    @Persistent
    private Integer latitude10;
    @Persistent
    private Integer longitude10;
    @Persistent
    private Integer latitude100;
    @Persistent
    private Integer longitude100;
    @Persistent
    private Integer latitude1000;
    @Persistent
    private Integer longitude1000;
    @Persistent
    private Integer latitude10000;
    @Persistent
    private Integer longitude10000;
    @Persistent
    private Integer latitude100000;
    @Persistent
    private Integer longitude100000;
    @Persistent
    private Integer latitude1000000;
    @Persistent
    private Integer longitude1000000;

    /**
     * JDO needs a no-argument constructor when it loads the owner; all sixteen fields start null,
     * so isEmpty returns true.
     */
    public LocationPointStructDataObject()
    {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * The arguments are positional, and all fourteen after the first two share the type Integer,
     * so swapping a latitude with a longitude, or one scale with another, compiles silently. The
     * order is latitude and longitude, then the latitude and longitude pair for each scale from 1
     * up to 1000000.
     */
    public LocationPointStructDataObject(Double latitude, Double longitude, Integer latitude1, Integer longitude1, Integer latitude10, Integer longitude10, Integer latitude100, Integer longitude100, Integer latitude1000, Integer longitude1000, Integer latitude10000, Integer longitude10000, Integer latitude100000, Integer longitude100000, Integer latitude1000000, Integer longitude1000000)
    {
        this.latitude = latitude;
        this.longitude = longitude;
        this.latitude1 = latitude1;
        this.longitude1 = longitude1;
        this.latitude10 = latitude10;
        this.longitude10 = longitude10;
        this.latitude100 = latitude100;
        this.longitude100 = longitude100;
        this.latitude1000 = latitude1000;
        this.longitude1000 = longitude1000;
        this.latitude10000 = latitude10000;
        this.longitude10000 = longitude10000;
        this.latitude100000 = latitude100000;
        this.longitude100000 = longitude100000;
        this.latitude1000000 = latitude1000000;
        this.longitude1000000 = longitude1000000;
    }

    /**
     * The getters return each field as stored, null included, and no conversion between scales
     * happens on read.
     */
    @Override
    public Double getLatitude()
    {
        return this.latitude;
    }

    /**
     * Changes only this Double; the Integer values for every scale keep their old numbers until
     * they are set separately.
     */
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
    public Integer getLatitude1()
    {
        return this.latitude1;
    }

    /**
     * Stored as given, with no range or sign check and no link to latitude.
     */
    public void setLatitude1(Integer latitude1)
    {
        this.latitude1 = latitude1;
    }

    @Override
    public Integer getLongitude1()
    {
        return this.longitude1;
    }

    public void setLongitude1(Integer longitude1)
    {
        this.longitude1 = longitude1;
    }

    @Override
    public Integer getLatitude10()
    {
        return this.latitude10;
    }

    public void setLatitude10(Integer latitude10)
    {
        this.latitude10 = latitude10;
    }

    @Override
    public Integer getLongitude10()
    {
        return this.longitude10;
    }

    /**
     * Like every Integer setter here, this touches only its own field, so the latitude and
     * longitude of one scale can be left out of step.
     */
    public void setLongitude10(Integer longitude10)
    {
        this.longitude10 = longitude10;
    }

    @Override
    public Integer getLatitude100()
    {
        return this.latitude100;
    }

    public void setLatitude100(Integer latitude100)
    {
        this.latitude100 = latitude100;
    }

    @Override
    public Integer getLongitude100()
    {
        return this.longitude100;
    }

    public void setLongitude100(Integer longitude100)
    {
        this.longitude100 = longitude100;
    }

    @Override
    public Integer getLatitude1000()
    {
        return this.latitude1000;
    }

    public void setLatitude1000(Integer latitude1000)
    {
        this.latitude1000 = latitude1000;
    }

    @Override
    public Integer getLongitude1000()
    {
        return this.longitude1000;
    }

    public void setLongitude1000(Integer longitude1000)
    {
        this.longitude1000 = longitude1000;
    }

    @Override
    public Integer getLatitude10000()
    {
        return this.latitude10000;
    }

    public void setLatitude10000(Integer latitude10000)
    {
        this.latitude10000 = latitude10000;
    }

    @Override
    public Integer getLongitude10000()
    {
        return this.longitude10000;
    }

    public void setLongitude10000(Integer longitude10000)
    {
        this.longitude10000 = longitude10000;
    }

    @Override
    public Integer getLatitude100000()
    {
        return this.latitude100000;
    }

    public void setLatitude100000(Integer latitude100000)
    {
        this.latitude100000 = latitude100000;
    }

    @Override
    public Integer getLongitude100000()
    {
        return this.longitude100000;
    }

    public void setLongitude100000(Integer longitude100000)
    {
        this.longitude100000 = longitude100000;
    }

    @Override
    public Integer getLatitude1000000()
    {
        return this.latitude1000000;
    }

    /**
     * The largest scale follows the same rules as the others: no check, no derivation.
     */
    public void setLatitude1000000(Integer latitude1000000)
    {
        this.latitude1000000 = latitude1000000;
    }

    @Override
    public Integer getLongitude1000000()
    {
        return this.longitude1000000;
    }

    public void setLongitude1000000(Integer longitude1000000)
    {
        this.longitude1000000 = longitude1000000;
    }

    @Override
    public boolean isEmpty()
    {
        // True only when all sixteen fields are null. A point at 0.0, 0.0 with no Integer values
        // set is not empty.
        return this.latitude == null
            && this.longitude == null
            && this.latitude1 == null
            && this.longitude1 == null
            && this.latitude10 == null
            && this.longitude10 == null
            && this.latitude100 == null
            && this.longitude100 == null
            && this.latitude1000 == null
            && this.longitude1000 == null
            && this.latitude10000 == null
            && this.longitude10000 == null
            && this.latitude100000 == null
            && this.longitude100000 == null
            && this.latitude1000000 == null
            && this.longitude1000000 == null;
    }

    /**
     * Sixteen entries in constructor order, nulls included, so toString always lists every field.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        dataMap.put("latitude", this.latitude);
        dataMap.put("longitude", this.longitude);
        dataMap.put("latitude1", this.latitude1);
        dataMap.put("longitude1", this.longitude1);
        dataMap.put("latitude10", this.latitude10);
        dataMap.put("longitude10", this.longitude10);
        dataMap.put("latitude100", this.latitude100);
        dataMap.put("longitude100", this.longitude100);
        dataMap.put("latitude1000", this.latitude1000);
        dataMap.put("longitude1000", this.longitude1000);
        dataMap.put("latitude10000", this.latitude10000);
        dataMap.put("longitude10000", this.longitude10000);
        dataMap.put("latitude100000", this.latitude100000);
        dataMap.put("longitude100000", this.longitude100000);
        dataMap.put("latitude1000000", this.latitude1000000);
        dataMap.put("longitude1000000", this.longitude1000000);
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Exact class match, so another LocationPointStruct implementation is never equal, and the
        // cast below cannot fail.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        LocationPointStruct thatObj = (LocationPointStruct) obj;
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ and NaN equals NaN.
        if((this.latitude == null && thatObj.getLatitude() != null) || (this.latitude != null && !this.latitude.equals(thatObj.getLatitude()))) return false;
        if((this.longitude == null && thatObj.getLongitude() != null) || (this.longitude != null && !this.longitude.equals(thatObj.getLongitude()))) return false;
        // Integer.equals compares values, so two separate Integer objects holding 12 are equal,
        // which == on the objects would not guarantee.
        if((this.latitude1 == null && thatObj.getLatitude1() != null) || (this.latitude1 != null && !this.latitude1.equals(thatObj.getLatitude1()))) return false;
        if((this.longitude1 == null && thatObj.getLongitude1() != null) || (this.longitude1 != null && !this.longitude1.equals(thatObj.getLongitude1()))) return false;
        if((this.latitude10 == null && thatObj.getLatitude10() != null) || (this.latitude10 != null && !this.latitude10.equals(thatObj.getLatitude10()))) return false;
        if((this.longitude10 == null && thatObj.getLongitude10() != null) || (this.longitude10 != null && !this.longitude10.equals(thatObj.getLongitude10()))) return false;
        if((this.latitude100 == null && thatObj.getLatitude100() != null) || (this.latitude100 != null && !this.latitude100.equals(thatObj.getLatitude100()))) return false;
        if((this.longitude100 == null && thatObj.getLongitude100() != null) || (this.longitude100 != null && !this.longitude100.equals(thatObj.getLongitude100()))) return false;
        if((this.latitude1000 == null && thatObj.getLatitude1000() != null) || (this.latitude1000 != null && !this.latitude1000.equals(thatObj.getLatitude1000()))) return false;
        if((this.longitude1000 == null && thatObj.getLongitude1000() != null) || (this.longitude1000 != null && !this.longitude1000.equals(thatObj.getLongitude1000()))) return false;
        if((this.latitude10000 == null && thatObj.getLatitude10000() != null) || (this.latitude10000 != null && !this.latitude10000.equals(thatObj.getLatitude10000()))) return false;
        if((this.longitude10000 == null && thatObj.getLongitude10000() != null) || (this.longitude10000 != null && !this.longitude10000.equals(thatObj.getLongitude10000()))) return false;
        if((this.latitude100000 == null && thatObj.getLatitude100000() != null) || (this.latitude100000 != null && !this.latitude100000.equals(thatObj.getLatitude100000()))) return false;
        if((this.longitude100000 == null && thatObj.getLongitude100000() != null) || (this.longitude100000 != null && !this.longitude100000.equals(thatObj.getLongitude100000()))) return false;
        if((this.latitude1000000 == null && thatObj.getLatitude1000000() != null) || (this.latitude1000000 != null && !this.latitude1000000.equals(thatObj.getLatitude1000000()))) return false;
        if((this.longitude1000000 == null && thatObj.getLongitude1000000() != null) || (this.longitude1000000 != null && !this.longitude1000000.equals(thatObj.getLongitude1000000()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Seed 7, then 31 * hash + fieldHash over the sixteen fields, with null counting as 0.
        // Over this many fields the int overflows and wraps, which Java defines and which does no
        // harm to a hash. Each field hashCode agrees with that field's equals, so equal points
        // hash equally.
        int _hash = 7;
        int delta = 0;
        delta = (this.latitude == null) ? 0 : this.latitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longitude == null) ? 0 : this.longitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.latitude1 == null) ? 0 : this.latitude1.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longitude1 == null) ? 0 : this.longitude1.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.latitude10 == null) ? 0 : this.latitude10.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longitude10 == null) ? 0 : this.longitude10.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.latitude100 == null) ? 0 : this.latitude100.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longitude100 == null) ? 0 : this.longitude100.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.latitude1000 == null) ? 0 : this.latitude1000.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longitude1000 == null) ? 0 : this.longitude1000.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.latitude10000 == null) ? 0 : this.latitude10000.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longitude10000 == null) ? 0 : this.longitude10000.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.latitude100000 == null) ? 0 : this.latitude100000.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longitude100000 == null) ? 0 : this.longitude100000.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.latitude1000000 == null) ? 0 : this.latitude1000000.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longitude1000000 == null) ? 0 : this.longitude1000000.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public String toString()
    {
        // A point with only latitude 1.5 set prints LocationPointStructDataObject{latitude=1.5,
        // longitude=null, latitude1=null, and so on through longitude1000000=null}.
        return getClass().getSimpleName() + getDataMap().toString();
    }

}
