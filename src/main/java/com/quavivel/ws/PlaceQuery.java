/*
 * A QueryBase that adds an input location string, a Double radius, a name, a keyword and a list of
 * location types.
 */
package com.quavivel.ws;

import java.util.List;

public interface PlaceQuery extends QueryBase
{
    String getInputLocation();
    Double getInputRadius();
    String getInputName();
    String getInputKeyword();
    List<String> getLocationTypes();
}
