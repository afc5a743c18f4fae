/*
 * Declares the data-access operations for FiveTenDataObject, keyed by String guid. Its methods
 * fall into three groups: reads by guid or over all records, a find API driven by a filter string
 * with its parameters, and writes that create, update or remove records. Listing and find methods
 * exist both as object-returning and as key-returning variants. Overloads build on one another by
 * appending arguments, and all of them declare BaseException.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.FiveTenDataObject;

import java.util.List;

// TBD: How to create a persistent object from another persistent object (as a "copy")?

public interface FiveTenDAO 
{
    /**
     * Reads one record by the guid string that createFiveTen returns.
     */
    FiveTenDataObject getFiveTen(String guid) throws BaseException;
    List<FiveTenDataObject> getFiveTens(List<String> guids) throws BaseException;
    List<FiveTenDataObject> getAllFiveTens() throws BaseException;
    List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Same ordering, offset and count as the shorter listing, plus a StringCursor appended at the
     * end.
     */
    List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor stringCursor) throws BaseException;

    // [Find API]
    List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    /**
     * Puts grouping and unique ahead of the paging pair; unique is a Boolean object, so null can
     * be passed here.
     */
    List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor stringCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    // [/Find API]

    String createFiveTen(FiveTenDataObject fiveTen) throws BaseException;   // Returns guid
    /**
     * There is no separate guid argument, so the record to change can only be identified by the
     * object passed in.
     */
    Boolean updateFiveTen(FiveTenDataObject fiveTen) throws BaseException;    // Returns success (true) or failure (false).
    Boolean deleteFiveTen(String guid) throws BaseException;    // Returns success (true) or failure (false). 
    Boolean deleteFiveTen(FiveTenDataObject fiveTen) throws BaseException;    // Returns success (true) or failure (false). 
    Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException;   // Returns count.
}
