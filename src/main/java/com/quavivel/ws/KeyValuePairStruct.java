/*
 * Getters for a uuid, key, value and note, plus an emptiness check.
 */
package com.quavivel.ws;

public interface KeyValuePairStruct
{
    String getUuid();
    String getKey();
    String getValue();
    String getNote();
    boolean isEmpty();
}
