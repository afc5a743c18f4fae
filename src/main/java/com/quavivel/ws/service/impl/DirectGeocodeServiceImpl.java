/*
 * Service layer for DirectGeocode records that forwards every operation to the DirectGeocode DAO,
 * looked up from DAOFactoryManager on each call, and converts between the DAO's data objects and
 * the public DirectGeocode types. Read paths wrap each returned DirectGeocodeDataObject in a
 * DirectGeocodeBean. Write paths turn whatever DirectGeocode implementation they receive into a
 * DirectGeocodeDataObject before the DAO sees it. Overloads with fewer parameters fill the missing
 * ones with null and call the next fuller overload, so the widest form of each method does the
 * real work. The only shared state is the static logger, so calls do not interact through this
 * class.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.AddressComponentStruct;
import com.quavivel.ws.BaseException;
import com.quavivel.ws.DirectGeocode;
import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.bean.DirectGeocodeBean;
import com.quavivel.ws.bean.LocationPointStructBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.DirectGeocodeDataObject;
import com.quavivel.ws.data.LocationPointStructDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.DirectGeocodeService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Has no instance fields, so every instance behaves the same and calls never interact through
 * object state; all persistence state lives behind the DAO.
 */
public class DirectGeocodeServiceImpl implements DirectGeocodeService
{
    private static final Logger log = Logger.getLogger(DirectGeocodeServiceImpl.class.getName());

    /**
     * Looked up on every call rather than cached in a field, so each operation uses whatever
     * factory DAOFactoryManager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }


    public DirectGeocodeServiceImpl()
    {
    }

	/**
	 * Returns null instead of throwing when the DAO finds no record, so callers must check for
	 * null. A found record comes back as a bean wrapping the data object.
	 */
	@Override
    public DirectGeocode getDirectGeocode(String guid) throws BaseException 
	{
		log.finer("BEGIN");

        // The guid is not checked here; what a null or unknown guid does is up to the DAO, and
        // this method only reacts to a null result.
        DirectGeocodeDataObject dataObj = getDAOFactory().getDirectGeocodeDAO().getDirectGeocode(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, "Failed to retrieve DirectGeocodeDataObject for guid = " + guid);
            }
            return null;
        }
        DirectGeocodeBean bean = new DirectGeocodeBean(dataObj);

        log.finer("END");
        return bean;
    }

	/**
	 * Fetches the whole record and then returns one property chosen by exact, case-sensitive name;
	 * for example "sensorUsed" yields the isSensorUsed value, while "SensorUsed" yields null. Null
	 * is returned when the record is missing, when the name is not recognised, and when the
	 * property itself is null, so a caller cannot tell these cases apart.
	 */
	@Override
    public Object getDirectGeocode(String guid, String field) throws BaseException
	{
        DirectGeocodeDataObject dataObj = getDAOFactory().getDirectGeocodeDAO().getDirectGeocode(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, "Failed to retrieve DirectGeocodeDataObject for guid = " + guid);
            }
            return null;
        }
        // The field name is examined only after a record was found, so a null field with a missing
        // record returns null, but a null field with an existing record throws
        // NullPointerException from field.equals.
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
            return dataObj.isSensorUsed();
        } else if(field.equals("statusCode")) {
            return dataObj.getStatusCode();
        } else if(field.equals("outputContent")) {
            return dataObj.getOutputContent();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("refreshedTime")) {
            return dataObj.getRefreshedTime();
        } else if(field.equals("reverseGeocode")) {
            return dataObj.getReverseGeocode();
        } else if(field.equals("inputAddress")) {
            return dataObj.getInputAddress();
        } else if(field.equals("type")) {
            return dataObj.getType();
        } else if(field.equals("type1")) {
            return dataObj.getType1();
        } else if(field.equals("type2")) {
            return dataObj.getType2();
        } else if(field.equals("formattedAddress")) {
            return dataObj.getFormattedAddress();
        } else if(field.equals("addressComponents")) {
            return dataObj.getAddressComponents();
        } else if(field.equals("geometry")) {
            return dataObj.getGeometry();
        } else if(field.equals("locationType")) {
            return dataObj.getLocationType();
        } else if(field.equals("location")) {
            return dataObj.getLocation();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            return null;
        }
    }

	/**
	 * Never returns null: if the DAO returns null, the warning is logged and an empty list comes
	 * back. Otherwise the result has one bean per data object, in the DAO's order; how duplicate
	 * or unknown guids are treated is decided by the DAO.
	 */
	@Override
    public List<DirectGeocode> getDirectGeocodes(List<String> guids) throws BaseException 
	{
		log.finer("BEGIN");

		List<DirectGeocode> list = new ArrayList<DirectGeocode>();
        List<DirectGeocodeDataObject> dataObjs = getDAOFactory().getDirectGeocodeDAO().getDirectGeocodes(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve DirectGeocodeDataObject list.");
        } else {
            // Each data object is wrapped rather than returned directly, so callers see the
            // DirectGeocode interface and not the DAO type.
            Iterator<DirectGeocodeDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                DirectGeocodeDataObject dataObj = it.next();
                list.add(new DirectGeocodeBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

	/**
	 * Passes null ordering, offset and count on to the next overload. Those nulls reach the DAO
	 * unchanged, so any defaults for them are applied there.
	 */
	@Override
    public List<DirectGeocode> getAllDirectGeocodes() throws BaseException
	{
		return getAllDirectGeocodes(null, null, null);
    }

	/**
	 * Adds a null forward cursor and calls the full overload.
	 */
	@Override
    public List<DirectGeocode> getAllDirectGeocodes(String ordering, Long offset, Integer count) throws BaseException
	{
		return getAllDirectGeocodes(ordering, offset, count, null);
    }

	/**
	 * Ordering, offset, count and cursor are passed to the DAO unchanged. A null list from the DAO
	 * becomes an empty list after a warning.
	 */
	@Override
    public List<DirectGeocode> getAllDirectGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        if(log.isLoggable(Level.FINER)) {
            log.finer("getAllDirectGeocodes(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<DirectGeocode> list = new ArrayList<DirectGeocode>();
        List<DirectGeocodeDataObject> dataObjs = getDAOFactory().getDirectGeocodeDAO().getAllDirectGeocodes(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve DirectGeocodeDataObject list.");
        } else {
            Iterator<DirectGeocodeDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                DirectGeocodeDataObject dataObj = it.next();
                list.add(new DirectGeocodeBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

	/**
	 * Adds a null forward cursor and calls the full key overload.
	 */
	@Override
    public List<String> getAllDirectGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException 
	{
		return getAllDirectGeocodeKeys(ordering, offset, count, null);
    }

	/**
	 * Unlike the entity-list methods, a null key list from the DAO is logged and then returned as
	 * null, not replaced with an empty list, so callers must handle both null and empty.
	 */
	@Override
    public List<String> getAllDirectGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
	{
        if(log.isLoggable(Level.FINER)) {
            log.finer(" getAllDirectGeocodeKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<String> keys = getDAOFactory().getDirectGeocodeDAO().getAllDirectGeocodeKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve DirectGeocode key list.");
        }

        log.finer("END");

        return keys;
    }

	/**
	 * Calls the widest find overload with null grouping, unique flag, offset, count and cursor.
	 */
	@Override
    public List<DirectGeocode> findDirectGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException
	{
		return findDirectGeocodes(filter, ordering, params, values, null, null, null, null);
    }

	/**
	 * Adds a null forward cursor and calls the full find overload.
	 */
	@Override
    public List<DirectGeocode> findDirectGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
	{
		return findDirectGeocodes(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

	/**
	 * All filter and paging arguments go to the DAO as given; nothing here parses or checks them.
	 * A null result is logged and turned into an empty list, so this method never returns null.
	 */
	@Override
    public List<DirectGeocode> findDirectGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        if(log.isLoggable(Level.FINE)) {
            log.fine("DirectGeocodeServiceImpl.findDirectGeocodes(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<DirectGeocode> list = new ArrayList<DirectGeocode>();
        // values is passed along with params and is not checked here, so any agreement between the
        // two is left to the DAO.
        List<DirectGeocodeDataObject> dataObjs = getDAOFactory().getDirectGeocodeDAO().findDirectGeocodes(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find directGeocodes for the given criterion.");
        } else {
            Iterator<DirectGeocodeDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                DirectGeocodeDataObject dataObj = it.next();
                list.add(new DirectGeocodeBean(dataObj));
            }
        }

        log.finer("END");

        return list;
    }

	/**
	 * Adds a null forward cursor and calls the full key-finding overload.
	 */
	@Override
	public List<String> findDirectGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
	{
		return findDirectGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
	}

	/**
	 * Like getAllDirectGeocodeKeys, this hands back a null list from the DAO as null after
	 * logging, instead of turning it into an empty list.
	 */
	@Override
	public List<String> findDirectGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
		if(log.isLoggable(Level.FINE)) {
			log.fine("DirectGeocodeServiceImpl.findDirectGeocodeKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
		}

		List<String> keys = getDAOFactory().getDirectGeocodeDAO().findDirectGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
		if(keys == null) {
			log.log(Level.WARNING, "Failed to find DirectGeocode keys for the given criterion.");
		}

		log.finer("END");

		return keys;
	}

	/**
	 * Returns the DAO's count as is, with no null check, so a null from the DAO reaches the caller
	 * as null. The aggregate string is passed through unparsed.
	 */
	@Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
	{
        if(log.isLoggable(Level.FINE)) {
            log.fine("DirectGeocodeServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        }

        Long count = getDAOFactory().getDirectGeocodeDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

	/**
	 * Builds a data object from the separate field values with a null guid, then calls the object
	 * form of createDirectGeocode; the guid returned is the one the DAO's create call produces.
	 */
	@Override
    public String createDirectGeocode(String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String reverseGeocode, String inputAddress, String type, String type1, String type2, String formattedAddress, List<AddressComponentStruct> addressComponents, String geometry, String locationType, LocationPointStruct location) throws BaseException 
	{
        LocationPointStructDataObject locationDobj = null;
        // The bean test must come first: a bean is also a LocationPointStruct, so it would
        // otherwise be copied getter by getter instead of converted with toDataObject. Because the
        // parameter type is LocationPointStruct, the second branch catches every other non-null
        // location, and instanceof is false for null, so null reaches the last branch.
        if(location instanceof LocationPointStructBean) {
            locationDobj = ((LocationPointStructBean) location).toDataObject();
        } else if(location instanceof LocationPointStruct) {
            // Copies all sixteen latitude and longitude getters, in constructor order, into a new
            // data object.
            locationDobj = new LocationPointStructDataObject(location.getLatitude(), location.getLongitude(), location.getLatitude1(), location.getLongitude1(), location.getLatitude10(), location.getLongitude10(), location.getLatitude100(), location.getLongitude100(), location.getLatitude1000(), location.getLongitude1000(), location.getLatitude10000(), location.getLongitude10000(), location.getLatitude100000(), location.getLongitude100000(), location.getLatitude1000000(), location.getLongitude1000000());
        } else {   // location == null
            locationDobj = null;
        }
        DirectGeocodeDataObject dataObj = new DirectGeocodeDataObject(null, queryType, queryGuid, geocodeService, queryUrl, dataFormat, inputComponents, language, region, sensorUsed, statusCode, outputContent, status, refreshedTime, reverseGeocode, inputAddress, type, type1, type2, formattedAddress, addressComponents, geometry, locationType, locationDobj);
        return createDirectGeocode(dataObj);
    }

	/**
	 * Rejects a null argument with BadRequestException before any DAO access. A guid set on the
	 * argument is not required or cleared here, and the DAO receives it as it stands.
	 */
	@Override
    public String createDirectGeocode(DirectGeocode directGeocode) throws BaseException
	{
		log.finer("BEGIN");

        if(directGeocode == null) {
            log.log(Level.INFO, "Param directGeocode is null!");
            throw new BadRequestException("Param directGeocode object is null!");
        }
        DirectGeocodeDataObject dataObj = null;
        // Conversion order is data object first (used as the same instance, not copied), then bean
        // (via toDataObject), then any other implementation, which is copied property by property.
        if(directGeocode instanceof DirectGeocodeDataObject) {
            dataObj = (DirectGeocodeDataObject) directGeocode;
        } else if(directGeocode instanceof DirectGeocodeBean) {
            dataObj = ((DirectGeocodeBean) directGeocode).toDataObject();
        } else {
            dataObj = new DirectGeocodeDataObject(directGeocode.getGuid(), directGeocode.getQueryType(), directGeocode.getQueryGuid(), directGeocode.getGeocodeService(), directGeocode.getQueryUrl(), directGeocode.getDataFormat(), directGeocode.getInputComponents(), directGeocode.getLanguage(), directGeocode.getRegion(), directGeocode.isSensorUsed(), directGeocode.getStatusCode(), directGeocode.getOutputContent(), directGeocode.getStatus(), directGeocode.getRefreshedTime(), directGeocode.getReverseGeocode(), directGeocode.getInputAddress(), directGeocode.getType(), directGeocode.getType1(), directGeocode.getType2(), directGeocode.getFormattedAddress(), directGeocode.getAddressComponents(), directGeocode.getGeometry(), directGeocode.getLocationType(), directGeocode.getLocation());
        }
        // The returned guid comes directly from the DAO and is only logged here.
        String guid = getDAOFactory().getDirectGeocodeDAO().createDirectGeocode(dataObj);

        if(log.isLoggable(Level.FINER)) {
            log.finer("END: guid = " + guid);
        }

        return guid;
    }

	/**
	 * Builds a data object from the separate values and explicit guid, using the same location
	 * conversion as createDirectGeocode, and delegates to the object form; a null guid is
	 * therefore rejected there with BadRequestException.
	 */
	@Override
    public Boolean updateDirectGeocode(String guid, String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String reverseGeocode, String inputAddress, String type, String type1, String type2, String formattedAddress, List<AddressComponentStruct> addressComponents, String geometry, String locationType, LocationPointStruct location) throws BaseException 
	{
        LocationPointStructDataObject locationDobj = null;
        if(location instanceof LocationPointStructBean) {
            locationDobj = ((LocationPointStructBean) location).toDataObject();
        } else if(location instanceof LocationPointStruct) {
            locationDobj = new LocationPointStructDataObject(location.getLatitude(), location.getLongitude(), location.getLatitude1(), location.getLongitude1(), location.getLatitude10(), location.getLongitude10(), location.getLatitude100(), location.getLongitude100(), location.getLatitude1000(), location.getLongitude1000(), location.getLatitude10000(), location.getLongitude10000(), location.getLatitude100000(), location.getLongitude100000(), location.getLatitude1000000(), location.getLongitude1000000());
        } else {   // location == null
            locationDobj = null;
        }
        DirectGeocodeDataObject dataObj = new DirectGeocodeDataObject(guid, queryType, queryGuid, geocodeService, queryUrl, dataFormat, inputComponents, language, region, sensorUsed, statusCode, outputContent, status, refreshedTime, reverseGeocode, inputAddress, type, type1, type2, formattedAddress, addressComponents, geometry, locationType, locationDobj);
        return updateDirectGeocode(dataObj);
    }

	/**
	 * Both a null argument and a null guid are rejected, since the DAO needs the guid to find the
	 * record to update.
	 */
	@Override
    public Boolean updateDirectGeocode(DirectGeocode directGeocode) throws BaseException
	{
		log.finer("BEGIN");

        if(directGeocode == null || directGeocode.getGuid() == null) {
            log.log(Level.INFO, "Param directGeocode or its guid is null!");
            throw new BadRequestException("Param directGeocode object or its guid is null!");
        }
         DirectGeocodeDataObject dataObj = null;
        // Same three-way conversion as in createDirectGeocode, so the DAO always receives a
        // DirectGeocodeDataObject.
        if(directGeocode instanceof DirectGeocodeDataObject) {
            dataObj = (DirectGeocodeDataObject) directGeocode;
        } else if(directGeocode instanceof DirectGeocodeBean) {
            dataObj = ((DirectGeocodeBean) directGeocode).toDataObject();
        } else {
            dataObj = new DirectGeocodeDataObject(directGeocode.getGuid(), directGeocode.getQueryType(), directGeocode.getQueryGuid(), directGeocode.getGeocodeService(), directGeocode.getQueryUrl(), directGeocode.getDataFormat(), directGeocode.getInputComponents(), directGeocode.getLanguage(), directGeocode.getRegion(), directGeocode.isSensorUsed(), directGeocode.getStatusCode(), directGeocode.getOutputContent(), directGeocode.getStatus(), directGeocode.getRefreshedTime(), directGeocode.getReverseGeocode(), directGeocode.getInputAddress(), directGeocode.getType(), directGeocode.getType1(), directGeocode.getType2(), directGeocode.getFormattedAddress(), directGeocode.getAddressComponents(), directGeocode.getGeometry(), directGeocode.getLocationType(), directGeocode.getLocation());
        }
        // The Boolean success value from the DAO is returned unchanged, including null if the DAO
        // returns null.
        Boolean suc = getDAOFactory().getDirectGeocodeDAO().updateDirectGeocode(dataObj);

        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }

        return suc;
    }

	/**
	 * A null guid is rejected before the DAO is called. Any other guid, including one with no
	 * record, is handed to the DAO, which decides the result.
	 */
	@Override
    public Boolean deleteDirectGeocode(String guid) throws BaseException 
	{
		log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getDirectGeocodeDAO().deleteDirectGeocode(guid);

        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }

        return suc;
    }

	/**
	 * Requires a non-null object with a non-null guid, then converts the whole object into a data
	 * object as the update path does; the DAO's delete method takes the full data object, not only
	 * the guid.
	 */
	@Override
    public Boolean deleteDirectGeocode(DirectGeocode directGeocode) throws BaseException
	{
		log.finer("BEGIN");

        if(directGeocode == null || directGeocode.getGuid() == null) {
            log.log(Level.INFO, "Param directGeocode or its guid is null!");
            throw new BadRequestException("Param directGeocode object or its guid is null!");
        }
         DirectGeocodeDataObject dataObj = null;
        if(directGeocode instanceof DirectGeocodeDataObject) {
            dataObj = (DirectGeocodeDataObject) directGeocode;
        } else if(directGeocode instanceof DirectGeocodeBean) {
            dataObj = ((DirectGeocodeBean) directGeocode).toDataObject();
        } else {
            dataObj = new DirectGeocodeDataObject(directGeocode.getGuid(), directGeocode.getQueryType(), directGeocode.getQueryGuid(), directGeocode.getGeocodeService(), directGeocode.getQueryUrl(), directGeocode.getDataFormat(), directGeocode.getInputComponents(), directGeocode.getLanguage(), directGeocode.getRegion(), directGeocode.isSensorUsed(), directGeocode.getStatusCode(), directGeocode.getOutputContent(), directGeocode.getStatus(), directGeocode.getRefreshedTime(), directGeocode.getReverseGeocode(), directGeocode.getInputAddress(), directGeocode.getType(), directGeocode.getType1(), directGeocode.getType2(), directGeocode.getFormattedAddress(), directGeocode.getAddressComponents(), directGeocode.getGeometry(), directGeocode.getLocationType(), directGeocode.getLocation());
        }
        Boolean suc = getDAOFactory().getDirectGeocodeDAO().deleteDirectGeocode(dataObj);

        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }

        return suc;
    }

	/**
	 * Bulk delete by criteria, returning the DAO's count of removed records unchanged. None of
	 * filter, params or values is checked here, so a null filter is passed on, and what it matches
	 * is decided by the DAO.
	 */
	@Override
    public Long deleteDirectGeocodes(String filter, String params, List<String> values) throws BaseException 
	{
		log.finer("BEGIN");

        Long count = getDAOFactory().getDirectGeocodeDAO().deleteDirectGeocodes(filter, params, values);

        if(log.isLoggable(Level.FINER)) {
            log.finer("END: count = " + count);
        }

        return count;
    }

}
