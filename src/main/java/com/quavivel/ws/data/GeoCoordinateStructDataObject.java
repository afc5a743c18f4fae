/*
 * Holds one device position fix: latitude, longitude and altitude as Doubles, two accuracy
 * strings, heading, speed, a sensor flag, a note and a uuid, all stored embedded in an owning
 * record. Values come in through the ten-argument constructor or the setters and are kept exactly
 * as given. isEmpty looks at every field except uuid, while equals, hashCode and toString use all
 * ten fields. As a result, a fix holding only a uuid is empty yet still distinct from a blank one.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.GeoCoordinateStruct;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement GeoCoordinateStruct
 * Java Data Object (JDO) interfaces.
 * A geo coordinate as reported by a device (with accuracy, heading, speed).
 * It is stored embedded in its owner (columns prefixed with the owner's field name).
 */
@PersistenceCapable(embeddedOnly = "true")
public class GeoCoordinateStructDataObject implements GeoCoordinateStruct
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(GeoCoordinateStructDataObject.class.getName());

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
    @Persistent
    private String accuracy;
    @Persistent
    private String altitudeAccuracy;
    @Persistent
    private Double heading;
    @Persistent
    private Double speed;
    @Persistent
    private String note;

    public GeoCoordinateStructDataObject()
    {
        // Passes ten nulls, so every field, including the Boolean flag, starts absent rather than
        // false.
        this(null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Argument order matters here: latitude, longitude and altitude are adjacent Doubles, as are
     * heading and speed, and accuracy and altitudeAccuracy are adjacent Strings, so the compiler
     * will not catch a transposed pair.
     */
    public GeoCoordinateStructDataObject(String uuid, Double latitude, Double longitude, Double altitude, Boolean sensorUsed, String accuracy, String altitudeAccuracy, Double heading, Double speed, String note)
    {
        this.uuid = uuid;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.sensorUsed = sensorUsed;
        this.accuracy = accuracy;
        this.altitudeAccuracy = altitudeAccuracy;
        this.heading = heading;
        this.speed = speed;
        this.note = note;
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

    /**
     * Returns the boxed Boolean, which may be null; unboxing it directly in a condition throws a
     * NullPointerException when the flag is unset.
     */
    @Override
    public Boolean isSensorUsed()
    {
        return this.sensorUsed;
    }

    public void setSensorUsed(Boolean sensorUsed)
    {
        this.sensorUsed = sensorUsed;
    }

    @Override
    public String getAccuracy()
    {
        return this.accuracy;
    }

    public void setAccuracy(String accuracy)
    {
        this.accuracy = accuracy;
    }

    @Override
    public String getAltitudeAccuracy()
    {
        return this.altitudeAccuracy;
    }

    public void setAltitudeAccuracy(String altitudeAccuracy)
    {
        this.altitudeAccuracy = altitudeAccuracy;
    }

    @Override
    public Double getHeading()
    {
        return this.heading;
    }

    public void setHeading(Double heading)
    {
        this.heading = heading;
    }

    @Override
    public Double getSpeed()
    {
        return this.speed;
    }

    public void setSpeed(Double speed)
    {
        this.speed = speed;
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

    /**
     * A zero latitude, a false sensorUsed or a 0.0 speed counts as a value, not as absence; only
     * null fields leave the fix empty.
     */
    @Override
    public boolean isEmpty()
    {
        // uuid does not count.
        return this.latitude == null
            && this.longitude == null
            && this.altitude == null
            && this.sensorUsed == null
            && this.accuracy == null
            && this.altitudeAccuracy == null
            && this.heading == null
            && this.speed == null
            && this.note == null;
    }

    /**
     * Builds a fresh LinkedHashMap on each call in declaration order, so toString reads e.g.
     * GeoCoordinateStructDataObject{uuid=null, latitude=51.5, longitude=-0.12, altitude=null,
     * ...}, with each Double printed by its own toString.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("latitude", this.latitude);
        dataMap.put("longitude", this.longitude);
        dataMap.put("altitude", this.altitude);
        dataMap.put("sensorUsed", this.sensorUsed);
        dataMap.put("accuracy", this.accuracy);
        dataMap.put("altitudeAccuracy", this.altitudeAccuracy);
        dataMap.put("heading", this.heading);
        dataMap.put("speed", this.speed);
        dataMap.put("note", this.note);
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Uses an exact class check, so a subclass or any other GeoCoordinateStruct implementation
        // is never equal, and the interface cast that follows always succeeds.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        GeoCoordinateStruct thatObj = (GeoCoordinateStruct) obj;
        if((this.uuid == null && thatObj.getUuid() != null) || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) return false;
        // Double.equals compares bit patterns, so two NaN latitudes count as equal while 0.0 and
        // -0.0 do not; this matches the Double.hashCode used below.
        if((this.latitude == null && thatObj.getLatitude() != null) || (this.latitude != null && !this.latitude.equals(thatObj.getLatitude()))) return false;
        if((this.longitude == null && thatObj.getLongitude() != null) || (this.longitude != null && !this.longitude.equals(thatObj.getLongitude()))) return false;
        if((this.altitude == null && thatObj.getAltitude() != null) || (this.altitude != null && !this.altitude.equals(thatObj.getAltitude()))) return false;
        // sensorUsed is read through isSensorUsed, the one field getter in this class named with
        // is.
        if((this.sensorUsed == null && thatObj.isSensorUsed() != null) || (this.sensorUsed != null && !this.sensorUsed.equals(thatObj.isSensorUsed()))) return false;
        if((this.accuracy == null && thatObj.getAccuracy() != null) || (this.accuracy != null && !this.accuracy.equals(thatObj.getAccuracy()))) return false;
        if((this.altitudeAccuracy == null && thatObj.getAltitudeAccuracy() != null) || (this.altitudeAccuracy != null && !this.altitudeAccuracy.equals(thatObj.getAltitudeAccuracy()))) return false;
        if((this.heading == null && thatObj.getHeading() != null) || (this.heading != null && !this.heading.equals(thatObj.getHeading()))) return false;
        if((this.speed == null && thatObj.getSpeed() != null) || (this.speed != null && !this.speed.equals(thatObj.getSpeed()))) return false;
        if((this.note == null && thatObj.getNote() != null) || (this.note != null && !this.note.equals(thatObj.getNote()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Applies the same 31-multiplier fold as the other structs, here over ten fields; with all
        // fields null it passes 7, 217, 6727, 208537, 6464647, 200404057, wraps to 1917558471 on
        // the sixth field, and keeps wrapping after that because int overflow is silent.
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
        delta = (this.accuracy == null) ? 0 : this.accuracy.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.altitudeAccuracy == null) ? 0 : this.altitudeAccuracy.hashCode();
        _hash = 31 * _hash + delta;
        // heading and speed hash through Double.hashCode, which XORs the high and low halves of
        // the bit pattern, so nearby values can still produce very different deltas.
        delta = (this.heading == null) ? 0 : this.heading.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.speed == null) ? 0 : this.speed.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public String toString()
    {
        // Builds the text from getDataMap on each call, so a field added to the class appears in
        // toString only once it is also put into that map.
        return getClass().getSimpleName() + getDataMap().toString();
    }

}
