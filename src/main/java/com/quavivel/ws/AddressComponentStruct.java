/*
 * Read-only view of an address component: uuid, long and short names, three type strings, and an
 * emptiness check.
 */
package com.quavivel.ws;

public interface AddressComponentStruct
{
    String getUuid();
    String getLongName();
    String getShortName();
    String getType();
    String getType1();
    String getType2();
    boolean isEmpty();
}
