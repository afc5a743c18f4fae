/*
 * Carries the fields of a place geocode as a plain, serializable value object that JAXB writes as
 * XML and Jackson writes and reads as JSON. An instance is filled either field by field through
 * its setters or by the constructor, which copies every getter of another PlaceGeocode;
 * convertBeanToStub skips that copy when the bean is already of this type. The location is always
 * held as a LocationPointStructStub: the copy constructor and setLocation convert other
 * LocationPointStruct implementations, and getLocation and getLocationStub expose that one field
 * to JSON and XML respectively. equals, hashCode and getDataMap all read the same fourteen fields.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.PlaceGeocode;
import com.quavivel.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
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
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;


/**
 * Null properties are left out of the JSON output, and unknown JSON properties are skipped when
 * reading instead of failing; XML elements follow propOrder, where locationStub is the property of
 * getLocationStub, written as the location element.
 */
@XmlRootElement(name="placeGeocode")
@XmlType(propOrder={"guid", "geoPlaceGuid", "placeAddressGuid", "name", "description", "category", "subCategory", "geocodeService", "locationType", "locationStub", "status", "refreshedTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class PlaceGeocodeStub implements PlaceGeocode, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(PlaceGeocodeStub.class.getName());

    // Each property of the bean is copied into its own field so that JAXB/JSON serializers handle plain values only.
    private String guid;
    private String geoPlaceGuid;
    private String placeAddressGuid;
    private String name;
    private String description;
    private String category;
    private String subCategory;
    private String geocodeService;
    private String locationType;
    // Kept as the stub type; setLocation converts any other LocationPointStruct before storing it
    // here.
    private LocationPointStructStub location;
    private String status;
    private Long refreshedTime;
    private Long createdTime;
    private Long modifiedTime;

    // Leaves every field null by passing a null bean to the copy constructor.
    public PlaceGeocodeStub()
    {
       this(null);
    }
    // Copies each property of bean through its getter, and a null bean leaves all fields null;
    // only the location is converted, through LocationPointStructStub.convertBeanToStub, so that
    // the stored value has the stub type the field requires.
    public PlaceGeocodeStub(PlaceGeocode bean)
    {
       if(bean != null) {
           this.guid = bean.getGuid();
           this.geoPlaceGuid = bean.getGeoPlaceGuid();
           this.placeAddressGuid = bean.getPlaceAddressGuid();
           this.name = bean.getName();
           this.description = bean.getDescription();
           this.category = bean.getCategory();
           this.subCategory = bean.getSubCategory();
           this.geocodeService = bean.getGeocodeService();
           this.locationType = bean.getLocationType();
           this.location = LocationPointStructStub.convertBeanToStub(bean.getLocation());
           this.status = bean.getStatus();
           this.refreshedTime = bean.getRefreshedTime();
           this.createdTime = bean.getCreatedTime();
           this.modifiedTime = bean.getModifiedTime();
       }
    }


    @Override
    @XmlElement
    public String getGuid()
    {
       return this.guid;
    }
    public void setGuid(String guid)
    {
       this.guid = guid;
    }


    @Override
    @XmlElement
    public String getGeoPlaceGuid()
    {
       return this.geoPlaceGuid;
    }
    public void setGeoPlaceGuid(String geoPlaceGuid)
    {
       this.geoPlaceGuid = geoPlaceGuid;
    }


    @Override
    @XmlElement
    public String getPlaceAddressGuid()
    {
       return this.placeAddressGuid;
    }
    public void setPlaceAddressGuid(String placeAddressGuid)
    {
       this.placeAddressGuid = placeAddressGuid;
    }


    @Override
    @XmlElement
    public String getName()
    {
       return this.name;
    }
    public void setName(String name)
    {
       this.name = name;
    }

    @Override
    @XmlElement
    public String getDescription()
    {
       return this.description;
    }
    public void setDescription(String description)
    {
       this.description = description;
    }

    @Override
    @XmlElement
    public String getCategory()
    {
       return this.category;
    }
    public void setCategory(String category)
    {
       this.category = category;
    }

    @Override
    @XmlElement
    public String getSubCategory()
    {
       return this.subCategory;
    }
    public void setSubCategory(String subCategory)
    {
       this.subCategory = subCategory;
    }

    @Override
    @XmlElement
    public String getGeocodeService()
    {
       return this.geocodeService;
    }
    public void setGeocodeService(String geocodeService)
    {
       this.geocodeService = geocodeService;
    }

    @Override
    @XmlElement
    public String getLocationType()
    {
       return this.locationType;
    }
    public void setLocationType(String locationType)
    {
       this.locationType = locationType;
    }


    // XML reads and writes the location through this stub-typed pair under the element name
    // location, while JSON skips this getter and uses getLocation instead.
    @XmlElement(name="location")
    @JsonIgnore
    public LocationPointStructStub getLocationStub()
    {
        return this.location;
    }
    public void setLocationStub(LocationPointStructStub stub)
    {
        this.location = stub;
    }

    // Returns the same field as getLocationStub; it is hidden from XML so the location is not
    // written twice, and JSON input for it is built as a LocationPointStructStub because an
    // interface type alone cannot be instantiated.
    @Override
    @XmlTransient
    @JsonDeserialize(as=LocationPointStructStub.class)
    public LocationPointStruct getLocation()
    {
        return getLocationStub();
    }
    // Accepts any LocationPointStruct: a non-stub value is converted to a stub, while a stub or
    // null is stored as given, the cast being valid for null.
    public void setLocation(LocationPointStruct location)
    {
        if(location != null && !(location instanceof LocationPointStructStub)) {
            setLocationStub(LocationPointStructStub.convertBeanToStub(location));
        } else {
            setLocationStub((LocationPointStructStub) location);
        }
    }



    @Override
    @XmlElement
    public String getStatus()
    {
       return this.status;
    }
    public void setStatus(String status)
    {
       this.status = status;
    }


    @Override
    @XmlElement
    public Long getRefreshedTime()
    {
       return this.refreshedTime;
    }
    public void setRefreshedTime(Long refreshedTime)
    {
       this.refreshedTime = refreshedTime;
    }


    @Override
    @XmlElement
    public Long getCreatedTime()
    {
       return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
       this.createdTime = createdTime;
    }


    @Override
    @XmlElement
    public Long getModifiedTime()
    {
       return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
       this.modifiedTime = modifiedTime;
    }


   // Collects each field under its property name, nulls included; being a HashMap, its iteration
   // order is not the order of the puts.
   protected Map<String,Object> getDataMap()
   {
           Map<String,Object> dataMap = new HashMap<String,Object>();
           dataMap.put("guid", this.guid);
           dataMap.put("geoPlaceGuid", this.geoPlaceGuid);
           dataMap.put("placeAddressGuid", this.placeAddressGuid);
           dataMap.put("name", this.name);
           dataMap.put("description", this.description);
           dataMap.put("category", this.category);
           dataMap.put("subCategory", this.subCategory);
           dataMap.put("geocodeService", this.geocodeService);
           dataMap.put("locationType", this.locationType);
           dataMap.put("location", this.location);
           dataMap.put("status", this.status);
           dataMap.put("refreshedTime", this.refreshedTime);
           dataMap.put("createdTime", this.createdTime);
           dataMap.put("modifiedTime", this.modifiedTime);
           return dataMap;
   }

   // Joins the data map as key:value pairs separated by semicolons, in the map's iteration order,
   // with a null value written as empty text; a null name, for example, appears as the pair name:
   // with nothing after the colon.
   public String toDebugString()
   {
           Map<String,Object> dataMap = getDataMap();
           Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator();
           StringBuilder sb = new StringBuilder();
           while(it.hasNext()) {
               Map.Entry<String,Object> m = it.next();
               String k = m.getKey();
               String v = ( m.getValue() == null ) ? "" : m.getValue().toString();
               // Appends the separator only when another entry follows, so the string never ends
               // with a semicolon.
               if(it.hasNext()) {
                   sb.append(k).append(":").append(v).append(";");
               } else {
                   sb.append(k).append(":").append(v);
               }
           }

           return sb.toString();        
   }


   // Folds the fourteen fields in a fixed order with the multiplier 31, starting from 7, where a
   // null field adds 0; with every field null, for example, the result is 7 times 31 to the 14th
   // power, wrapped into int range by overflow. Hashing exactly the fields that equals compares
   // keeps equal objects at equal hash codes.
   @Override
   public int hashCode()
   {
      int _hash = 7;
      int delta = 0;
      delta = (this.guid == null) ? 0 : this.guid.hashCode();
      _hash = 31 * _hash + delta;
      delta = (this.geoPlaceGuid == null) ? 0 : this.geoPlaceGuid.hashCode();
      _hash = 31 * _hash + delta;
      delta = (this.placeAddressGuid == null) ? 0 : this.placeAddressGuid.hashCode();
      _hash = 31 * _hash + delta;
      delta = (this.name == null) ? 0 : this.name.hashCode();
      _hash = 31 * _hash + delta;
      delta = (this.description == null) ? 0 : this.description.hashCode();
      _hash = 31 * _hash + delta;
      delta = (this.category == null) ? 0 : this.category.hashCode();
      _hash = 31 * _hash + delta;
      delta = (this.subCategory == null) ? 0 : this.subCategory.hashCode();
      _hash = 31 * _hash + delta;
      delta = (this.geocodeService == null) ? 0 : this.geocodeService.hashCode();
      _hash = 31 * _hash + delta;
      delta = (this.locationType == null) ? 0 : this.locationType.hashCode();
      _hash = 31 * _hash + delta;
      delta = (this.location == null) ? 0 : this.location.hashCode();
      _hash = 31 * _hash + delta;
      delta = (this.status == null) ? 0 : this.status.hashCode();
      _hash = 31 * _hash + delta;
      delta = (this.refreshedTime == null) ? 0 : this.refreshedTime.hashCode();
      _hash = 31 * _hash + delta;
      delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
      _hash = 31 * _hash + delta;
      delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
      _hash = 31 * _hash + delta;

      return _hash;
   }

   @Override
   public boolean equals(Object obj)
   {
      if(obj == this) {
         return true;
      }
      // Comparing runtime classes rather than using instanceof means an instance of a subclass
      // never equals an instance of this class, which keeps equals symmetric.
      if(obj == null || obj.getClass() != this.getClass()) {
         return false;
      }
      
      // Equality is decided by comparing all field values.
      PlaceGeocodeStub other = (PlaceGeocodeStub) obj;
      return Objects.equals(this.guid, other.guid)
          && Objects.equals(this.geoPlaceGuid, other.geoPlaceGuid)
          && Objects.equals(this.placeAddressGuid, other.placeAddressGuid)
          && Objects.equals(this.name, other.name)
          && Objects.equals(this.description, other.description)
          && Objects.equals(this.category, other.category)
          && Objects.equals(this.subCategory, other.subCategory)
          && Objects.equals(this.geocodeService, other.geocodeService)
          && Objects.equals(this.locationType, other.locationType)
          && Objects.equals(this.location, other.location)
          && Objects.equals(this.status, other.status)
          && Objects.equals(this.refreshedTime, other.refreshedTime)
          && Objects.equals(this.createdTime, other.createdTime)
          && Objects.equals(this.modifiedTime, other.modifiedTime);
   }


    // Returns bean itself when it already is a PlaceGeocodeStub, so no copy is made and changes
    // through either reference affect the same object; returns null for null and otherwise builds
    // a new copy.
    public static PlaceGeocodeStub convertBeanToStub(PlaceGeocode bean)
    {
       PlaceGeocodeStub stub = null;
       if(bean instanceof PlaceGeocodeStub) {
          stub = (PlaceGeocodeStub) bean;
       } else if(bean != null) {
          stub = new PlaceGeocodeStub(bean);
       }

       return stub;
    }



    // The string form is the JSON text, so it is null when serialization fails.
    public String toString()
    {
       return toJsonString();
    }
    // Parses the JSON form written by toString and gives null when parsing fails.
    public static PlaceGeocodeStub fromString(String jsonStr)
    {
       return fromJsonString(jsonStr);
    }

    // Serializes with the shared mapper from JsonUtil; each failure is logged as a warning and
    // turned into a null result rather than thrown.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check avoids building the message when FINER logging is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of PlaceGeocodeStub object: " +  jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write PlaceGeocodeStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write PlaceGeocodeStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write PlaceGeocodeStub object as a string.", e);
        }

        return null;
    }
    // Builds a new instance from JSON text, leaving absent properties null; parse and mapping
    // errors are logged and give null instead of an exception.
    public static PlaceGeocodeStub fromJsonString(String jsonStr)
    {
        try {
            PlaceGeocodeStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, PlaceGeocodeStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into PlaceGeocodeStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into PlaceGeocodeStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into PlaceGeocodeStub object.", e);
        }

        return null;
    }


}
