/*
 * A QueryBase that adds an input geocode string, a region and input components.
 */
package com.quavivel.ws;

import java.util.List;

public interface ReverseQuery extends QueryBase
{
    String getInputGeocode();
    String getRegion();
    List<String> getInputComponents();
}
