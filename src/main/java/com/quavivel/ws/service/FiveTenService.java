/*
 * Covers FiveTen record storage as a Service, with BaseException on every method. It has the reads
 * shared by the other service interfaces here: lookups by guid, by guid list, listings and
 * filtered finds, each with key-string and cursor forms. Its writes carry just two values, an
 * Integer counter and a String requesterIpAddress.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.FiveTen;
import com.quavivel.ws.core.StringCursor;

import java.util.List;

/**
 * FiveTen service interface.
 * 
 */
public interface FiveTenService extends Service
{
    FiveTen getFiveTen(String guid) throws BaseException;
    /**
     * Returns Object for any field, so callers cast the result themselves.
     */
    Object getFiveTen(String guid, String field) throws BaseException;
    List<FiveTen> getFiveTens(List<String> guids) throws BaseException;  
    List<FiveTen> getAllFiveTens() throws BaseException;
    List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException;
    List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * getCount adds an aggregate string to the filter, params and values trio, and its result is a
     * Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    
    String createFiveTen(Integer counter, String requesterIpAddress) throws BaseException;
    String createFiveTen(FiveTen fiveTen) throws BaseException;
    /**
     * Integer counter is boxed, so null can be passed; the update needs the guid first, then
     * counter and requesterIpAddress in that order.
     */
    Boolean updateFiveTen(String guid, Integer counter, String requesterIpAddress) throws BaseException;
    Boolean updateFiveTen(FiveTen fiveTen) throws BaseException;
    Boolean deleteFiveTen(String guid) throws BaseException;
    Boolean deleteFiveTen(FiveTen fiveTen) throws BaseException;
    /**
     * Bulk delete returns Long, unlike the Boolean of the single-record delete overloads.
     */
    Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException;
}
