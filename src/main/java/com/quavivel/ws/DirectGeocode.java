/*
 * A GeocodeBase that adds the input address, a reverse-geocode string, three type strings, the
 * formatted address, its address components, geometry, location type and a LocationPointStruct
 * location.
 */
package com.quavivel.ws;

import java.util.List;

public interface DirectGeocode extends GeocodeBase
{
    String getReverseGeocode();
    String getInputAddress();
    String getType();
    String getType1();
    String getType2();
    String getFormattedAddress();
    List<AddressComponentStruct> getAddressComponents();
    String getGeometry();
    String getLocationType();
    LocationPointStruct getLocation();
}
