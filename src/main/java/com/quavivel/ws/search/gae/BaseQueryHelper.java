/*
 * Holds protected count constants MAX_COUNT and DEFAULT_COUNT for subclasses; the class declares
 * no methods.
 */
package com.quavivel.ws.search.gae;

import java.util.logging.Logger;

public class BaseQueryHelper
{
    private static final Logger log = Logger.getLogger(BaseQueryHelper.class.getName());

    
    protected static final int MAX_COUNT = 10000;
    
    protected static final int DEFAULT_COUNT = 100;

}
