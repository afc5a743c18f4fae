/*
 * Wraps a DirectGeocodeDataObject and exposes its geocoding fields through the DirectGeocode
 * interface. Each accessor forwards to the wrapped object, and when that object is null it logs a
 * warning in place of the read or write. Scalar fields pass straight through, while nested values
 * are converted at the boundary: reads wrap stored data objects in beans, and writes unwrap beans
 * so the data object holds data objects. The address component list is rebuilt element by element
 * on each read and write. hashCode, equals and toString all defer to the wrapped data object.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.AddressComponentStruct;
import com.quavivel.ws.DirectGeocode;
import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.data.AddressComponentStructDataObject;
import com.quavivel.ws.data.DirectGeocodeDataObject;
import com.quavivel.ws.data.LocationPointStructDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DirectGeocodeBean extends GeocodeBaseBean implements DirectGeocode
{
    private static final Logger log = Logger.getLogger(DirectGeocodeBean.class.getName());

    // Embedded data object.
    private DirectGeocodeDataObject dobj = null;

    public DirectGeocodeBean()
    {
        this(new DirectGeocodeDataObject());
    }
    public DirectGeocodeBean(String guid)
    {
        // The guid goes only to the data object's constructor; this bean keeps no copy of it.
        this(new DirectGeocodeDataObject(guid));
    }
    public DirectGeocodeBean(DirectGeocodeDataObject dobj)
    {
        // Keeps the given reference rather than copying it, so the caller and this bean share one
        // data object. Passing null leaves every accessor on the warning path.
        this.dobj = dobj;
    }

    @Override
    public DirectGeocodeDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getReverseGeocode()
    {
        // Like every scalar getter here, returns null both for an unset field and for a missing
        // data object; only the logged warning tells them apart.
        if(getDataObject() != null) {
            return getDataObject().getReverseGeocode();
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
        return null;
    }
    public void setReverseGeocode(String reverseGeocode)
    {
        // Like every scalar setter here, when the data object is null the value is discarded after
        // the warning, and no exception reaches the caller.
        if(getDataObject() != null) {
            getDataObject().setReverseGeocode(reverseGeocode);
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
    }

    @Override
    public String getInputAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getInputAddress();
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
        return null;
    }
    public void setInputAddress(String inputAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setInputAddress(inputAddress);
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
    }

    @Override
    public String getType()
    {
        if(getDataObject() != null) {
            return getDataObject().getType();
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
        return null;
    }
    public void setType(String type)
    {
        if(getDataObject() != null) {
            getDataObject().setType(type);
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
    }

    @Override
    public String getType1()
    {
        if(getDataObject() != null) {
            return getDataObject().getType1();
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
        return null;
    }
    public void setType1(String type1)
    {
        if(getDataObject() != null) {
            getDataObject().setType1(type1);
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
    }

    @Override
    public String getType2()
    {
        if(getDataObject() != null) {
            return getDataObject().getType2();
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
        return null;
    }
    public void setType2(String type2)
    {
        if(getDataObject() != null) {
            getDataObject().setType2(type2);
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
    }

    @Override
    public String getFormattedAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getFormattedAddress();
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
        return null;
    }
    public void setFormattedAddress(String formattedAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setFormattedAddress(formattedAddress);
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
    }

    @Override
    public List<AddressComponentStruct> getAddressComponents()
    {
        if(getDataObject() != null) {
            // Builds a new list on each call. Beans are added as they are, data objects are
            // wrapped in new AddressComponentStructBean instances that share them, and elements of
            // any other kind, null included, are left out. For example, a stored list [data object
            // A, null] comes back as [bean over A]. Adding to or removing from the returned list
            // leaves the stored list alone, but setters on its beans write through to A.
            List<AddressComponentStruct> list = getDataObject().getAddressComponents();
            if(list != null) {
                List<AddressComponentStruct> beans = new ArrayList<AddressComponentStruct>();
                for(AddressComponentStruct addressComponentStruct : list) {
                    AddressComponentStructBean elem = null;
                    if(addressComponentStruct instanceof AddressComponentStructBean) {
                        elem = (AddressComponentStructBean) addressComponentStruct;
                    } else if(addressComponentStruct instanceof AddressComponentStructDataObject) {
                        elem = new AddressComponentStructBean(((AddressComponentStructDataObject) addressComponentStruct));
                    }
                    if(elem != null) {
                        beans.add(elem);
                    }
                }
                return beans;
            } else {
                // A null stored list comes back as null, not as an empty list.
                return null;
            }
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
        return null;
    }
    public void setAddressComponents(List<AddressComponentStruct> addressComponents)
    {
        // A non-null list is rebuilt into data objects. A null list is handed to the data object
        // as null.
        if(addressComponents != null) {
            if(getDataObject() != null) {
                List<AddressComponentStruct> dataObjs = new ArrayList<AddressComponentStruct>();
                // Beans are unwrapped to their data objects and data objects are kept. Any other
                // AddressComponentStruct is copied into a new data object from its uuid, long
                // name, short name and three type getters. Null elements pass none of the
                // instanceof tests and are dropped, so [bean B, null, other C] is stored as [B's
                // data object, copy of C].
                for(AddressComponentStruct addressComponentStruct : addressComponents) {
                    AddressComponentStructDataObject elem = null;
                    if(addressComponentStruct instanceof AddressComponentStructBean) {
                        elem = ((AddressComponentStructBean) addressComponentStruct).toDataObject();
                    } else if(addressComponentStruct instanceof AddressComponentStructDataObject) {
                        elem = (AddressComponentStructDataObject) addressComponentStruct;
                    } else if(addressComponentStruct instanceof AddressComponentStruct) {
                        elem = new AddressComponentStructDataObject(addressComponentStruct.getUuid(), addressComponentStruct.getLongName(), addressComponentStruct.getShortName(), addressComponentStruct.getType(), addressComponentStruct.getType1(), addressComponentStruct.getType2());
                    }
                    if(elem != null) {
                        dataObjs.add(elem);
                    }
                }
                // The converted list is handed over only after the loop finishes, so the data
                // object receives the whole list at once.
                getDataObject().setAddressComponents(dataObjs);
            } else {
                log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
            }
        } else {
            if(getDataObject() != null) {
                getDataObject().setAddressComponents(addressComponents);
            } else {
                log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
            }
        }
    }

    @Override
    public String getGeometry()
    {
        if(getDataObject() != null) {
            return getDataObject().getGeometry();
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
        return null;
    }
    public void setGeometry(String geometry)
    {
        if(getDataObject() != null) {
            getDataObject().setGeometry(geometry);
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
    }

    @Override
    public String getLocationType()
    {
        if(getDataObject() != null) {
            return getDataObject().getLocationType();
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
        return null;
    }
    public void setLocationType(String locationType)
    {
        if(getDataObject() != null) {
            getDataObject().setLocationType(locationType);
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
    }

    @Override
    public LocationPointStruct getLocation()
    {
        if(getDataObject() != null) {
            // The cast to LocationPointStructDataObject holds for any location stored through
            // setLocation. Each call returns a new bean sharing that data object, so edits on the
            // returned bean reach this geocode.
            LocationPointStruct location = getDataObject().getLocation();
            if(location == null) {
                log.log(Level.INFO, "location is null.");
                return null;
            } else {
                LocationPointStructBean bean = new LocationPointStructBean((LocationPointStructDataObject) location);
                return bean;
            }            
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
        return null;
    }
    public void setLocation(LocationPointStruct location)
    {
        if(getDataObject() != null) {
            // Beans are unwrapped and data objects kept. Any other LocationPointStruct
            // implementation, or null, is stored as null; unlike setAddressComponents, no copy is
            // made.
            getDataObject().setLocation(location instanceof LocationPointStructBean ? ((LocationPointStructBean) location).toDataObject() : (location instanceof LocationPointStructDataObject ? location : null));
        } else {
            log.log(Level.WARNING, "Embedded DirectGeocodeDataObject is null!");
        }
    }


    // This method is not a part of the "interface".
    public DirectGeocodeDataObject toDataObject()
    {
        // Same reference as getDataObject, not a copy.
        return getDataObject();
    }
    
    @Override
    public String toString()
    {
        // A missing data object renders as an empty string instead of throwing.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Delegates so that beans over equal data objects hash alike; a missing data object hashes
        // to 0.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof DirectGeocodeBean)) {
            return false;
        } else {
            DirectGeocodeDataObject other = ((DirectGeocodeBean) obj).getDataObject();
            // Identity short-circuits. Otherwise, equality is the wrapped data objects' own
            // equals, and two beans both holding null compare equal, consistent with hashCode
            // giving 0 for null.
            return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
        }
    }


}
