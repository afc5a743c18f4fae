/*
 * Holds one direct-geocoding record as a mutable data object that can be built by copying any
 * DirectGeocode, then written to XML through JAXB or to JSON through Jackson. Fields shared with
 * other geocode records live in GeocodeBaseStub; the overrides here only re-expose them with
 * @XmlElement so they take part in the propOrder sequence. Nested address components and the
 * location point are kept as stub types, with a stub-typed getter for XML and an interface-typed
 * getter for JSON. getDataMap feeds equals, and toJsonString and fromJsonString convert to and
 * from JSON, returning null after logging a warning when Jackson fails.
 */
package com.quavivel.ws.stub;

import com.quavivel.ws.AddressComponentStruct;
import com.quavivel.ws.DirectGeocode;
import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
 * propOrder uses JAXB property names, not element names, so the nested values are listed as
 * addressComponentsStub and locationStub even though their elements are renamed addressComponents
 * and location.
 */
@XmlRootElement(name = "directGeocode")
@XmlType(propOrder = {"guid", "queryType", "queryGuid", "geocodeService", "queryUrl", "dataFormat", "inputComponents", "language", "region", "sensorUsed", "statusCode", "outputContent", "status", "refreshedTime", "reverseGeocode", "inputAddress", "type", "type1", "type2", "formattedAddress", "addressComponentsStub", "geometry", "locationType", "locationStub", "createdTime", "modifiedTime", })
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)  // If null, do not serialize/include in json output.
@JsonIgnoreProperties(ignoreUnknown=true)
public class DirectGeocodeStub extends GeocodeBaseStub implements DirectGeocode, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(DirectGeocodeStub.class.getName());

    private String reverseGeocode;
    private String inputAddress;
    private String type;
    private String type1;
    private String type2;
    private String formattedAddress;
    // The copy constructor fills this with converted stub elements, but setAddressComponents
    // stores whatever list object it is handed without converting its elements.
    private List<AddressComponentStructStub> addressComponents;
    private String geometry;
    private String locationType;
    private LocationPointStructStub location;

    public DirectGeocodeStub()
    {
        // Delegates with a null bean, so the null check in the copying constructor skips every
        // field of this class and all of them start out null.
        this(null);
    }

    public DirectGeocodeStub(DirectGeocode bean)
    {
        super(bean);
        // With a null bean only the base constructor runs and every field declared here stays
        // null.
        if(bean != null) { 
            this.reverseGeocode = bean.getReverseGeocode();
            this.inputAddress = bean.getInputAddress();
            this.type = bean.getType();
            this.type1 = bean.getType1();
            this.type2 = bean.getType2();
            this.formattedAddress = bean.getFormattedAddress();
            List<AddressComponentStructStub> _addressComponentsStubs = null;
            // A null list on the source stays null here rather than becoming an empty list;
            // otherwise each element is converted one by one into a new ArrayList.
            if(bean.getAddressComponents() != null) {
                _addressComponentsStubs = new ArrayList<AddressComponentStructStub>();
                for(AddressComponentStruct b : bean.getAddressComponents()) {
                    _addressComponentsStubs.add(AddressComponentStructStub.convertBeanToStub(b));
                }
            }
            this.addressComponents = _addressComponentsStubs;
            this.geometry = bean.getGeometry();
            this.locationType = bean.getLocationType();
            // Whatever the converter returns is stored, including for a source whose location is
            // null.
            this.location = LocationPointStructStub.convertBeanToStub(bean.getLocation());
        }
    }

    // This and the following base-field overrides only delegate to the base class; they exist so
    // each property carries @XmlElement here and can be ordered by propOrder.
    @Override
    @XmlElement
    public String getGuid()
    {
        return super.getGuid();
    }
    @Override
    public void setGuid(String guid)
    {
        super.setGuid(guid);
    }

    @Override
    @XmlElement
    public String getQueryType()
    {
        return super.getQueryType();
    }
    @Override
    public void setQueryType(String queryType)
    {
        super.setQueryType(queryType);
    }

    @Override
    @XmlElement
    public String getQueryGuid()
    {
        return super.getQueryGuid();
    }
    @Override
    public void setQueryGuid(String queryGuid)
    {
        super.setQueryGuid(queryGuid);
    }

    @Override
    @XmlElement
    public String getGeocodeService()
    {
        return super.getGeocodeService();
    }
    @Override
    public void setGeocodeService(String geocodeService)
    {
        super.setGeocodeService(geocodeService);
    }

    @Override
    @XmlElement
    public String getQueryUrl()
    {
        return super.getQueryUrl();
    }
    @Override
    public void setQueryUrl(String queryUrl)
    {
        super.setQueryUrl(queryUrl);
    }

    @Override
    @XmlElement
    public String getDataFormat()
    {
        return super.getDataFormat();
    }
    @Override
    public void setDataFormat(String dataFormat)
    {
        super.setDataFormat(dataFormat);
    }

    @Override
    @XmlElement
    public List<String> getInputComponents()
    {
        return super.getInputComponents();
    }
    @Override
    public void setInputComponents(List<String> inputComponents)
    {
        super.setInputComponents(inputComponents);
    }

    @Override
    @XmlElement
    public String getLanguage()
    {
        return super.getLanguage();
    }
    @Override
    public void setLanguage(String language)
    {
        super.setLanguage(language);
    }

    @Override
    @XmlElement
    public String getRegion()
    {
        return super.getRegion();
    }
    @Override
    public void setRegion(String region)
    {
        super.setRegion(region);
    }

    @Override
    @XmlElement
    public Boolean isSensorUsed()
    {
        return super.isSensorUsed();
    }
    @Override
    public void setSensorUsed(Boolean sensorUsed)
    {
        super.setSensorUsed(sensorUsed);
    }

    @Override
    @XmlElement
    public String getStatusCode()
    {
        return super.getStatusCode();
    }
    @Override
    public void setStatusCode(String statusCode)
    {
        super.setStatusCode(statusCode);
    }

    @Override
    @XmlElement
    public String getOutputContent()
    {
        return super.getOutputContent();
    }
    @Override
    public void setOutputContent(String outputContent)
    {
        super.setOutputContent(outputContent);
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return super.getStatus();
    }
    @Override
    public void setStatus(String status)
    {
        super.setStatus(status);
    }

    @Override
    @XmlElement
    public Long getRefreshedTime()
    {
        return super.getRefreshedTime();
    }
    @Override
    public void setRefreshedTime(Long refreshedTime)
    {
        super.setRefreshedTime(refreshedTime);
    }


    @Override
    @XmlElement
    public String getReverseGeocode()
    {
        return reverseGeocode;
    }
    public void setReverseGeocode(String reverseGeocode)
    {
        this.reverseGeocode = reverseGeocode;
    }

    @Override
    @XmlElement
    public String getInputAddress()
    {
        return inputAddress;
    }
    public void setInputAddress(String inputAddress)
    {
        this.inputAddress = inputAddress;
    }

    @Override
    @XmlElement
    public String getType()
    {
        return type;
    }
    public void setType(String type)
    {
        this.type = type;
    }

    @Override
    @XmlElement
    public String getType1()
    {
        return type1;
    }
    public void setType1(String type1)
    {
        this.type1 = type1;
    }

    @Override
    @XmlElement
    public String getType2()
    {
        return type2;
    }
    public void setType2(String type2)
    {
        this.type2 = type2;
    }

    @Override
    @XmlElement
    public String getFormattedAddress()
    {
        return formattedAddress;
    }
    public void setFormattedAddress(String formattedAddress)
    {
        this.formattedAddress = formattedAddress;
    }

    // XML reads and writes the list through this stub-typed property under the element name
    // addressComponents; it is hidden from JSON so that JSON uses getAddressComponents instead and
    // the list is not emitted twice.
    @XmlElement(name="addressComponents")
    @JsonIgnore
    public List<AddressComponentStructStub> getAddressComponentsStub()
    {
        return addressComponents;
    }
    public void setAddressComponentsStub(List<AddressComponentStructStub> addressComponents)
    {
        this.addressComponents = addressComponents;
    }

    @Override
    @XmlTransient
    @JsonDeserialize(contentAs=AddressComponentStructStub.class)   // By default, json deserialization will try to use AddressComponentStructBean. We need to configure it to use AddressComponentStructStub.
    public List<AddressComponentStruct> getAddressComponents()
    {
        // The cast through Object reinterprets the same list object as the interface type without
        // copying it; because of generic erasure no element is checked at runtime.
        return (List<AddressComponentStruct>) (Object) (getAddressComponentsStub());
    }
    public void setAddressComponents(List<AddressComponentStruct> addressComponents)
    {
        // Stores the caller's list object itself with an unchecked cast; unlike setLocation,
        // nothing is converted here.
        this.setAddressComponentsStub((List<AddressComponentStructStub>) (Object) addressComponents);
    }

    @Override
    @XmlElement
    public String getGeometry()
    {
        return geometry;
    }
    public void setGeometry(String geometry)
    {
        this.geometry = geometry;
    }

    @Override
    @XmlElement
    public String getLocationType()
    {
        return locationType;
    }
    public void setLocationType(String locationType)
    {
        this.locationType = locationType;
    }

    // XML uses this stub-typed property under the element name location, while JSON is directed to
    // getLocation.
    @XmlElement(name="location")
    @JsonIgnore
    public LocationPointStructStub getLocationStub()
    {
        return location;
    }
    public void setLocationStub(LocationPointStructStub location)
    {
        this.location = location;
    }

    @Override
    @XmlTransient
    @JsonDeserialize(as=LocationPointStructStub.class)
    public LocationPointStruct getLocation()
    {
        return getLocationStub();
    }
    public void setLocation(LocationPointStruct location)
    {
        // Only a non-null value that is not already a stub is converted; a stub or null is stored
        // as given, so the cast in the else branch cannot fail.
        if(location != null && !(location instanceof LocationPointStructStub)) {
           setLocationStub(LocationPointStructStub.convertBeanToStub(location));
        } else {
           setLocationStub((LocationPointStructStub) location);
        }
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return super.getCreatedTime();
    }
    @Override
    public void setCreatedTime(Long createdTime)
    {
        super.setCreatedTime(createdTime);
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return super.getModifiedTime();
    }
    @Override
    public void setModifiedTime(Long modifiedTime)
    {
        super.setModifiedTime(modifiedTime);
    }


    // Adds this class's ten fields to the base map; equals compares these maps, so a new field
    // must be put here as well or it will not affect equality.
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("reverseGeocode", this.reverseGeocode);
        dataMap.put("inputAddress", this.inputAddress);
        dataMap.put("type", this.type);
        dataMap.put("type1", this.type1);
        dataMap.put("type2", this.type2);
        dataMap.put("formattedAddress", this.formattedAddress);
        dataMap.put("addressComponents", this.addressComponents);
        dataMap.put("geometry", this.geometry);
        dataMap.put("locationType", this.locationType);
        dataMap.put("location", this.location);
        return dataMap;
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        // Starts from the base hash plus 7, then each field folds in as hash = 31 * hash +
        // fieldHash with null counting as 0; with all ten fields null the result is (base + 7) *
        // 31^10 in wrapping int arithmetic.
        int hash = super.hashCode() + 7;    // Offset 7
        int delta = 0;
        delta = (reverseGeocode == null) ? 0 : reverseGeocode.hashCode();
        hash = PRIME*hash + delta;
        delta = (inputAddress == null) ? 0 : inputAddress.hashCode();
        hash = PRIME*hash + delta;
        delta = (type == null) ? 0 : type.hashCode();
        hash = PRIME*hash + delta;
        delta = (type1 == null) ? 0 : type1.hashCode();
        hash = PRIME*hash + delta;
        delta = (type2 == null) ? 0 : type2.hashCode();
        hash = PRIME*hash + delta;
        delta = (formattedAddress == null) ? 0 : formattedAddress.hashCode();
        hash = PRIME*hash + delta;
        delta = (addressComponents == null) ? 0 : addressComponents.hashCode();
        hash = PRIME*hash + delta;
        delta = (geometry == null) ? 0 : geometry.hashCode();
        hash = PRIME*hash + delta;
        delta = (locationType == null) ? 0 : locationType.hashCode();
        hash = PRIME*hash + delta;
        delta = (location == null) ? 0 : location.hashCode();
        hash = PRIME*hash + delta;
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass is never equal to a
        // DirectGeocodeStub, even with the same data.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality is decided by comparing all field values.
        return getDataMap().equals(((DirectGeocodeStub) obj).getDataMap());
    }

    
    // Bean converter
    public static DirectGeocodeStub convertBeanToStub(DirectGeocode bean)
    {
        // Returns the argument itself when it is already a stub, so no copy is made and both
        // references share state; null yields null, and any other implementation is copied field
        // by field.
        DirectGeocodeStub stub = null;
        if(bean instanceof DirectGeocodeStub) {
            stub = (DirectGeocodeStub) bean;
        } else {
            if(bean != null) {
                stub = new DirectGeocodeStub(bean);
            }
        }
        return stub;
    }


    // Convenience methods.
    @Override
    public String toString()
    {
        // The JSON text is also the toString result, so this returns null whenever serialization
        // fails.
        return toJsonString();
    }
    public static DirectGeocodeStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns a string representation of this object. (Json representation)
    @Override
    public String toJsonString()
    {
        try {
            // Because of NON_NULL inclusion, null fields are left out of the JSON text entirely.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips building the concatenated message unless FINER logging is
            // enabled.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of DirectGeocodeStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write DirectGeocodeStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write DirectGeocodeStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write DirectGeocodeStub object as a string.", ex);
        }

        // Reached only after one of the catch blocks has logged the failure; callers receive null
        // instead of an exception.
        return null;
    }

    // Builds a DirectGeocodeStub bean from a string. (Json representation)
    public static DirectGeocodeStub fromJsonString(String jsonStr) 
    {
        try {
            // Unknown JSON properties are skipped because of ignoreUnknown on the class, so extra
            // keys do not cause a JsonMappingException.
            DirectGeocodeStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, DirectGeocodeStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into DirectGeocodeStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into DirectGeocodeStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into DirectGeocodeStub object.", ex);
        }

        // Parsing failures are logged at WARNING and reported to the caller only as a null result.
        return null;
    }
 
}
