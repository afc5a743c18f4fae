/*
 * Getters for a contact record: street address, locality, region, postal code, country, email,
 * phone, fax, website and a note, plus an emptiness check.
 */
package com.quavivel.ws;

public interface ContactInfoStruct
{
    String getUuid();
    String getStreetAddress();
    String getLocality();
    String getRegion();
    String getPostalCode();
    String getCountryName();
    String getEmailAddress();
    String getPhoneNumber();
    String getFaxNumber();
    String getWebsite();
    String getNote();
    boolean isEmpty();
}
