/*
 * A GeocodeBase that adds an input geocode string and a list of direct geocode strings.
 */
package com.quavivel.ws;

import java.util.List;

public interface ReverseGeocode extends GeocodeBase
{
    String getInputGeocode();
    List<String> getDirectGeocodes();
}
