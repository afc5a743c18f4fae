/*
 * Service layer for reverse-geocode records that hands every read, query, count, create, update
 * and delete to the reverse-geocode DAO, looked up through DAOFactoryManager on each call. Single
 * and list reads wrap each returned ReverseGeocodeDataObject in a ReverseGeocodeBean, while key
 * lists, counts and success flags pass through exactly as the DAO returns them. Writes accept any
 * ReverseGeocode implementation and turn it into a ReverseGeocodeDataObject before the DAO sees
 * it. Overloads with fewer arguments fill the missing ordering, paging, grouping or cursor options
 * with null and chain to the fullest overload. Apart from the static logger, the class keeps no
 * state between calls.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.ReverseGeocode;
import com.quavivel.ws.bean.ReverseGeocodeBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.ReverseGeocodeDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.ReverseGeocodeService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReverseGeocodeServiceImpl implements ReverseGeocodeService
{
    /**
     * Shared by all instances. Most messages that build strings are guarded by isLoggable, so the
     * concatenation is skipped when that level is off.
     */
    private static final Logger log = Logger.getLogger(ReverseGeocodeServiceImpl.class.getName());

    // Returns the DAO (data access object) factory instance.
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }


    /**
     * Nothing to initialise, because every method reaches its data through the static factory
     * lookup.
     */
    public ReverseGeocodeServiceImpl()
    {
    }

    @Override
    public ReverseGeocode getReverseGeocode(String guid) throws BaseException
    {
        log.finer("BEGIN");
        ReverseGeocodeDataObject dataObj = getDAOFactory().getReverseGeocodeDAO().getReverseGeocode(guid);
        // A null from the DAO is treated as not found. It is logged as a warning and returned as
        // null rather than thrown, so callers must check for null.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ReverseGeocodeDataObject for guid = " + guid);
        	return null;
       	}
        // A fresh bean is built around the data object on each call, so callers receive the bean
        // view and not the stored object itself.
        ReverseGeocodeBean bean = new ReverseGeocodeBean(dataObj);
        log.finer("END");
        return bean;
    }

    /**
     * Returns one property of a record, chosen by its exact, case-sensitive field name. For
     * example, "statusCode" yields dataObj.getStatusCode(). The record is loaded before the name
     * is checked, and field must be non-null because field.equals is called on it. A missing
     * record, an unmatched name and a property that is itself null all come back as null.
     */
    @Override
    public Object getReverseGeocode(String guid, String field) throws BaseException
    {
        ReverseGeocodeDataObject dataObj = getDAOFactory().getReverseGeocodeDAO().getReverseGeocode(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ReverseGeocodeDataObject for guid = " + guid);
        	return null;
        }

        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("queryType")) {
            return dataObj.getQueryType();
        } else if(field.equals("queryGuid")) {
            return dataObj.getQueryGuid();
        } else if(field.equals("geocodeService")) {
            return dataObj.getGeocodeService();
        } else if(field.equals("queryUrl")) {
            return dataObj.getQueryUrl();
        } else if(field.equals("dataFormat")) {
            return dataObj.getDataFormat();
        } else if(field.equals("inputComponents")) {
            return dataObj.getInputComponents();
        } else if(field.equals("language")) {
            return dataObj.getLanguage();
        } else if(field.equals("region")) {
            return dataObj.getRegion();
        } else if(field.equals("sensorUsed")) {
            // The flag is read through its is-prefixed getter, unlike the other properties.
            return dataObj.isSensorUsed();
        } else if(field.equals("statusCode")) {
            return dataObj.getStatusCode();
        } else if(field.equals("outputContent")) {
            return dataObj.getOutputContent();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("refreshedTime")) {
            return dataObj.getRefreshedTime();
        } else if(field.equals("inputGeocode")) {
            return dataObj.getInputGeocode();
        } else if(field.equals("directGeocodes")) {
            return dataObj.getDirectGeocodes();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }  // Add more else-if's if necessary...
	    // Reached only when the name matches none of the branches above, including names that
	    // differ only in letter case.
	    return null;
    }

    /**
     * Bean order follows the order of the list the DAO returns. If the DAO returns null, the
     * method logs a warning and returns an empty list instead, so this method never returns null.
     */
    @Override
    public List<ReverseGeocode> getReverseGeocodes(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<ReverseGeocode> list = new ArrayList<ReverseGeocode>();
        // All guids are passed in one DAO call instead of being looked up one at a time.
        List<ReverseGeocodeDataObject> dataObjs = getDAOFactory().getReverseGeocodeDAO().getReverseGeocodes(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ReverseGeocodeDataObject list.");           
        } else {
            Iterator<ReverseGeocodeDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ReverseGeocodeDataObject dataObj = it.next();
                list.add(new ReverseGeocodeBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Null ordering, offset and count leave sorting and paging to the DAO's handling of absent
     * values.
     */
    @Override
    public List<ReverseGeocode> getAllReverseGeocodes() throws BaseException
    {
        return getAllReverseGeocodes(null, null, null);
    }

    @Override
    public List<ReverseGeocode> getAllReverseGeocodes(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllReverseGeocodes(ordering, offset, count, null);
    }


    /**
     * Fullest overload, which the shorter ones reach with nulls. forwardCursor is passed straight
     * to the DAO. As with getReverseGeocodes, a null DAO result becomes an empty list after a
     * warning.
     */
    @Override
    public List<ReverseGeocode> getAllReverseGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("getAllReverseGeocodes(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<ReverseGeocode> list = new ArrayList<ReverseGeocode>();
        List<ReverseGeocodeDataObject> dataObjs = getDAOFactory().getReverseGeocodeDAO().getAllReverseGeocodes(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ReverseGeocodeDataObject list.");           
        } else {
            Iterator<ReverseGeocodeDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ReverseGeocodeDataObject dataObj = it.next();
                list.add(new ReverseGeocodeBean(dataObj));
            }
        }
        log.finer("END");
        return list;
    }


    /**
     * Chains with a null cursor, so paging relies on offset and count alone.
     */
    @Override
    public List<String> getAllReverseGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException 
    {
        return getAllReverseGeocodeKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the methods that return objects, a null key list from the DAO is logged and then
     * returned as null, so callers of the key methods must check for null themselves.
     */
    @Override
    public List<String> getAllReverseGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer(" getAllReverseGeocodeKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }
        
        List<String> keys = getDAOFactory().getReverseGeocodeDAO().getAllReverseGeocodeKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ReverseGeocode key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Passes null for grouping, unique, offset, count and cursor, which is the widest form of the
     * query.
     */
    @Override
    public List<ReverseGeocode> findReverseGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findReverseGeocodes(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ReverseGeocode> findReverseGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findReverseGeocodes(filter, ordering, params, values, grouping, unique, offset, count, null);
    }


    /**
     * filter, params and values are forwarded to the DAO unparsed and unchecked. How they are
     * interpreted is entirely up to the DAO. A null result becomes an empty list after a warning.
     */
    @Override
    public List<ReverseGeocode> findReverseGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) {
            log.fine("ReverseGeocodeServiceImpl.findReverseGeocodes(): filter=" + filter + "; ordering=" + ordering + "; params=" + params
                    + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count  + "; forwardCursor = " + forwardCursor);
        }

        List<ReverseGeocode> list = new ArrayList<ReverseGeocode>();
        List<ReverseGeocodeDataObject> dataObjs = getDAOFactory().getReverseGeocodeDAO().findReverseGeocodes(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find reverseGeocodes for the given criterion.");           
        } else {
            Iterator<ReverseGeocodeDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ReverseGeocodeDataObject dataObj = it.next();
                list.add(new ReverseGeocodeBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }


    /**
     * Same chaining as findReverseGeocodes, with a null cursor.
     */
    @Override
    public List<String> findReverseGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findReverseGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }


    /**
     * Same flow as getAllReverseGeocodeKeys. A null key list is logged and then passed on as null.
     */
    @Override
    public List<String> findReverseGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINE)) {
            log.fine("ReverseGeocodeServiceImpl.findReverseGeocodeKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params
                    + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count  + "; forwardCursor = " + forwardCursor);
        }

        List<String> keys = getDAOFactory().getReverseGeocodeDAO().findReverseGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ReverseGeocode keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }


    /**
     * The DAO's count is returned unchanged, including a null result, and unlike the list methods
     * no warning is logged here.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) {
            log.fine("ReverseGeocodeServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        }

        // aggregate is forwarded to the DAO as given; this method applies no default for it.
        Long count = getDAOFactory().getReverseGeocodeDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }



    /**
     * The data object is built with a null guid. The identifier returned comes from the DAO's
     * create call, not from this method.
     */
    @Override
    public String createReverseGeocode(String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String inputGeocode, List<String> directGeocodes) throws BaseException
    {     
        ReverseGeocodeDataObject dataObj = new ReverseGeocodeDataObject(null, queryType, queryGuid, geocodeService, queryUrl, dataFormat, inputComponents, language, region, sensorUsed, statusCode, outputContent, status, refreshedTime, inputGeocode, directGeocodes);
        return createReverseGeocode(dataObj);
    }

    /**
     * Shared by both create overloads. It validates the input, converts it to a data object, then
     * creates it through the DAO.
     */
    @Override
    public String createReverseGeocode(ReverseGeocode reverseGeocode) throws BaseException
    {
        log.finer("BEGIN");

        // A null argument is rejected before any DAO access, as a BadRequestException and not as a
        // null return.
        if(reverseGeocode == null) {
            log.log(Level.INFO, "Param reverseGeocode is null!");
            throw new BadRequestException("Param reverseGeocode object is null!");
        }
        ReverseGeocodeDataObject dataObj = null;
        // Three-way conversion that reappears in update and delete. A data object is passed on as
        // the same instance, so the DAO works on the caller's object. A bean is converted through
        // toDataObject. Any other implementation is copied field by field through its getters.
        if(reverseGeocode instanceof ReverseGeocodeDataObject) {
            dataObj = (ReverseGeocodeDataObject) reverseGeocode;
        } else if(reverseGeocode instanceof ReverseGeocodeBean) {
            dataObj = ((ReverseGeocodeBean) reverseGeocode).toDataObject();
        } else {
            // The copy keeps the source guid, but createdTime and modifiedTime are not constructor
            // arguments, so they are not carried over from the source.
            dataObj = new ReverseGeocodeDataObject(reverseGeocode.getGuid(), reverseGeocode.getQueryType(), reverseGeocode.getQueryGuid(), reverseGeocode.getGeocodeService(), reverseGeocode.getQueryUrl(), reverseGeocode.getDataFormat(), reverseGeocode.getInputComponents(), reverseGeocode.getLanguage(), reverseGeocode.getRegion(), reverseGeocode.isSensorUsed(), reverseGeocode.getStatusCode(), reverseGeocode.getOutputContent(), reverseGeocode.getStatus(), reverseGeocode.getRefreshedTime(), reverseGeocode.getInputGeocode(), reverseGeocode.getDirectGeocodes());
        }
        String guid = getDAOFactory().getReverseGeocodeDAO().createReverseGeocode(dataObj);
        
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: guid = " + guid);
        }

        return guid;
    }

    /**
     * Unlike the matching create overload, guid is passed through here. If it is null, the
     * delegate throws a BadRequestException before the DAO is reached.
     */
    @Override
    public Boolean updateReverseGeocode(String guid, String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String inputGeocode, List<String> directGeocodes) throws BaseException
    {
        ReverseGeocodeDataObject dataObj = new ReverseGeocodeDataObject(guid, queryType, queryGuid, geocodeService, queryUrl, dataFormat, inputComponents, language, region, sensorUsed, statusCode, outputContent, status, refreshedTime, inputGeocode, directGeocodes);
        return updateReverseGeocode(dataObj);
    }

    @Override
    public Boolean updateReverseGeocode(ReverseGeocode reverseGeocode) throws BaseException
    {
        log.finer("BEGIN");

        // Both a null object and a null guid are rejected, because the DAO needs the guid to
        // identify the record being updated.
        if(reverseGeocode == null || reverseGeocode.getGuid() == null) {
            log.log(Level.INFO, "Param reverseGeocode or its guid is null!");
            throw new BadRequestException("Param reverseGeocode object or its guid is null!");
        }
        ReverseGeocodeDataObject dataObj = null;
        // Same conversion as in createReverseGeocode: the same instance for data objects,
        // toDataObject for beans, and a getter copy otherwise.
        if(reverseGeocode instanceof ReverseGeocodeDataObject) {
            dataObj = (ReverseGeocodeDataObject) reverseGeocode;
        } else if(reverseGeocode instanceof ReverseGeocodeBean) {
            dataObj = ((ReverseGeocodeBean) reverseGeocode).toDataObject();
        } else {
            dataObj = new ReverseGeocodeDataObject(reverseGeocode.getGuid(), reverseGeocode.getQueryType(), reverseGeocode.getQueryGuid(), reverseGeocode.getGeocodeService(), reverseGeocode.getQueryUrl(), reverseGeocode.getDataFormat(), reverseGeocode.getInputComponents(), reverseGeocode.getLanguage(), reverseGeocode.getRegion(), reverseGeocode.isSensorUsed(), reverseGeocode.getStatusCode(), reverseGeocode.getOutputContent(), reverseGeocode.getStatus(), reverseGeocode.getRefreshedTime(), reverseGeocode.getInputGeocode(), reverseGeocode.getDirectGeocodes());
        }
        // The success flag is returned exactly as the DAO reports it, with no null check and no
        // log message on failure.
        Boolean suc = getDAOFactory().getReverseGeocodeDAO().updateReverseGeocode(dataObj);
        
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }
	    
        return suc;
    }

    /**
     * Deletes by identifier only, so no object conversion is needed. A null guid is rejected up
     * front.
     */
    @Override
    public Boolean deleteReverseGeocode(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        // Calls the DAO's guid-based delete overload.
        Boolean suc = getDAOFactory().getReverseGeocodeDAO().deleteReverseGeocode(guid);
        
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }
        
        return suc;
    }

    /**
     * Requires a non-null guid, like update, but still converts the whole object. The data object
     * is handed to the DAO's object-based delete overload instead of the guid-based one.
     */
    @Override
    public Boolean deleteReverseGeocode(ReverseGeocode reverseGeocode) throws BaseException
    {
        log.finer("BEGIN");

        if(reverseGeocode == null || reverseGeocode.getGuid() == null) {
            log.log(Level.INFO, "Param reverseGeocode or its guid is null!");
            throw new BadRequestException("Param reverseGeocode object or its guid is null!");
        }
        // Same three-way conversion as in create and update.
        ReverseGeocodeDataObject dataObj = null;
        if(reverseGeocode instanceof ReverseGeocodeDataObject) {
            dataObj = (ReverseGeocodeDataObject) reverseGeocode;
        } else if(reverseGeocode instanceof ReverseGeocodeBean) {
            dataObj = ((ReverseGeocodeBean) reverseGeocode).toDataObject();
        } else {
            dataObj = new ReverseGeocodeDataObject(reverseGeocode.getGuid(), reverseGeocode.getQueryType(), reverseGeocode.getQueryGuid(), reverseGeocode.getGeocodeService(), reverseGeocode.getQueryUrl(), reverseGeocode.getDataFormat(), reverseGeocode.getInputComponents(), reverseGeocode.getLanguage(), reverseGeocode.getRegion(), reverseGeocode.isSensorUsed(), reverseGeocode.getStatusCode(), reverseGeocode.getOutputContent(), reverseGeocode.getStatus(), reverseGeocode.getRefreshedTime(), reverseGeocode.getInputGeocode(), reverseGeocode.getDirectGeocodes());
        }
        Boolean suc = getDAOFactory().getReverseGeocodeDAO().deleteReverseGeocode(dataObj);
        
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }
        
        return suc;
    }

    /**
     * Bulk delete with no argument checks: filter, params and values go straight to the DAO. The
     * Long it returns, reported by the DAO as the count of removed records, is passed back
     * unchanged.
     */
    @Override
    public Long deleteReverseGeocodes(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getReverseGeocodeDAO().deleteReverseGeocodes(filter, params, values);
       
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: count = " + count);
        }
        
        return count;
    }

}
