/*
 * A QueryBase that adds the input address, a region and input components; DirectQueryBean
 * implements it.
 */
package com.quavivel.ws;

import java.util.List;

public interface DirectQuery extends QueryBase
{
    String getInputAddress();
    String getRegion();
    List<String> getInputComponents();
}
