/*
 * A QueryBase that adds an input cell, a region and a list of input components.
 */
package com.quavivel.ws;

import java.util.List;

public interface CellQuery extends QueryBase
{
    CellLatitudeLongitude getInputCell();
    String getRegion();
    List<String> getInputComponents();
}
