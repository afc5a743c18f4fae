/*
 * The same getters as KeyValuePairStruct, plus a relation string.
 */
package com.quavivel.ws;

public interface KeyValueRelationStruct
{
    String getUuid();
    String getKey();
    String getValue();
    String getNote();
    String getRelation();
    boolean isEmpty();
}
