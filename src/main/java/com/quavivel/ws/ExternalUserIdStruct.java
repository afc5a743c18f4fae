/*
 * Getters for a uuid, an id and a note, plus an emptiness check.
 */
package com.quavivel.ws;

public interface ExternalUserIdStruct
{
    String getUuid();
    String getId();
    String getNote();
    boolean isEmpty();
}
