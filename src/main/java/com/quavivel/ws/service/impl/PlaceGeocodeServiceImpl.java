/*
 * Service layer for place geocode records. Each method that reaches storage fetches the place
 * geocode DAO from the shared factory and hands reading, querying, counting, creating, updating
 * and deleting to it. Reads wrap each returned data object in a PlaceGeocodeBean. Entity list
 * reads turn a null DAO result into an empty list, while key lists, counts and single lookups pass
 * null through. Writes first turn whatever PlaceGeocode or LocationPointStruct they receive into
 * data objects. Shorter overloads fill the omitted paging, grouping and cursor arguments with null
 * and forward to the fullest overload, so only that one talks to the DAO.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.PlaceGeocode;
import com.quavivel.ws.bean.LocationPointStructBean;
import com.quavivel.ws.bean.PlaceGeocodeBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.LocationPointStructDataObject;
import com.quavivel.ws.data.PlaceGeocodeDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.PlaceGeocodeService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no per-instance state, so one instance can serve any number of callers; all storage work
 * is delegated to the DAO.
 */
public class PlaceGeocodeServiceImpl implements PlaceGeocodeService
{
    /**
     * The only static state; messages go to the logger named after this class.
     */
    private static final Logger log = Logger.getLogger(PlaceGeocodeServiceImpl.class.getName());

    /**
     * Looked up on every call rather than cached, so each operation uses whatever factory
     * DAOFactoryManager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }


    /**
     * The guid goes to the DAO unchecked, including null; a missing record yields null plus a
     * warning rather than an exception, otherwise the data object is returned wrapped in a bean.
     */
    @Override
    public PlaceGeocode getPlaceGeocode(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Whatever the DAO throws, declared as BaseException, propagates to the caller unchanged.
        PlaceGeocodeDataObject dataObj = getDAOFactory().getPlaceGeocodeDAO().getPlaceGeocode(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve PlaceGeocodeDataObject for guid = " + guid);
            return null;
        }
        PlaceGeocodeBean bean = new PlaceGeocodeBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Fetches the whole record, then returns one property chosen by name; a missing record and an
     * unrecognised field name both return null, so the caller cannot tell them apart from the
     * result alone.
     */
    @Override
    public Object getPlaceGeocode(String guid, String field) throws BaseException
    {
    	PlaceGeocodeDataObject dataObj = getDAOFactory().getPlaceGeocodeDAO().getPlaceGeocode(guid);
    	if(dataObj == null) {
    	    if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve PlaceGeocodeDataObject for guid = " + guid);
    	    return null;
    	}    

    	// The field name must be non-null once a record is found, since it is dereferenced here;
    	// matching is exact and case-sensitive, so "Name" falls through every branch and returns
    	// null.
    	if(field.equals("guid")) {
    	    return dataObj.getGuid();
    	} else if(field.equals("geoPlaceGuid")) {
    	    return dataObj.getGeoPlaceGuid();
    	} else if(field.equals("placeAddressGuid")) {
    	    return dataObj.getPlaceAddressGuid();
    	} else if(field.equals("name")) {
    	    return dataObj.getName();
    	} else if(field.equals("description")) {
    	    return dataObj.getDescription();
    	} else if(field.equals("category")) {
    	    return dataObj.getCategory();
    	} else if(field.equals("subCategory")) {
    	    return dataObj.getSubCategory();
    	} else if(field.equals("geocodeService")) {
    	    return dataObj.getGeocodeService();
    	} else if(field.equals("locationType")) {
    	    return dataObj.getLocationType();
    	} else if(field.equals("location")) {
    	    // The location is returned as the data object holds it, without the bean wrapping that
    	    // the single-argument lookup applies to the record.
    	    return dataObj.getLocation();
    	} else if(field.equals("status")) {
    	    return dataObj.getStatus();
    	} else if(field.equals("refreshedTime")) {
    	    return dataObj.getRefreshedTime();
    	} else if(field.equals("createdTime")) {
    	    return dataObj.getCreatedTime();
    	} else if(field.equals("modifiedTime")) {
    	    return dataObj.getModifiedTime();
    	}

		// Reached only when no name matched; the record itself was found.
		return null;
    }

    /**
     * Result order follows the list the DAO returns, one bean per data object; a null DAO result
     * gives an empty list with a warning, never null.
     */
    @Override
	public List<PlaceGeocode> getPlaceGeocodes(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<PlaceGeocode> list = new ArrayList<PlaceGeocode>();
        List<PlaceGeocodeDataObject> dataObjs = getDAOFactory().getPlaceGeocodeDAO().getPlaceGeocodes(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve PlaceGeocodeDataObject list.");
        } else {
            // Each element is wrapped as it comes, so the result has the same size as the DAO
            // list.
            Iterator<PlaceGeocodeDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                PlaceGeocodeDataObject dataObj = it.next();
                list.add(new PlaceGeocodeBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Null ordering, offset and count are handed on unchanged, leaving the DAO to decide what an
     * unbounded, unordered read means.
     */
    @Override
    public List<PlaceGeocode> getAllPlaceGeocodes() throws BaseException
    {
        return getAllPlaceGeocodes(null, null, null);
    }

    /**
     * Adds a null cursor and forwards to the four-argument overload.
     */
    @Override
    public List<PlaceGeocode> getAllPlaceGeocodes(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllPlaceGeocodes(ordering, offset, count, null);
    }

    /**
     * The same StringCursor instance is passed straight through to the DAO; this layer neither
     * reads nor advances it.
     */
    @Override
    public List<PlaceGeocode> getAllPlaceGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllPlaceGeocodes(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Starts empty so a null from the DAO still produces a usable empty list.
        List<PlaceGeocode> list = new ArrayList<PlaceGeocode>();
        List<PlaceGeocodeDataObject> dataObjs = getDAOFactory().getPlaceGeocodeDAO().getAllPlaceGeocodes(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve PlaceGeocodeDataObject list.");
        } else {
            Iterator<PlaceGeocodeDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
            	PlaceGeocodeDataObject dataObj = it.next();
                list.add(new PlaceGeocodeBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }


    /**
     * Adds a null cursor and forwards to the cursor-taking overload.
     */
    @Override
    public List<String> getAllPlaceGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllPlaceGeocodeKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the entity lists, a null key list from the DAO is logged and returned as null, so
     * callers must check for it.
     */
    @Override
    public List<String> getAllPlaceGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	if(log.isLoggable(Level.FINER)) log.finer(" getAllPlaceGeocodeKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getPlaceGeocodeDAO().getAllPlaceGeocodeKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve PlaceGeocode key list.");
        }

        log.finer("END");
        return keys;
    }


    /**
     * Fills grouping, unique, offset, count and cursor with null, for example findPlaceGeocodes(f,
     * o, p, v) becomes the nine-argument call with five trailing nulls.
     */
    @Override
    public List<PlaceGeocode> findPlaceGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findPlaceGeocodes(filter, ordering, params, values, null, null, null, null);
    }

    /**
     * Adds only the null cursor to the eight-argument form.
     */
    @Override
    public List<PlaceGeocode> findPlaceGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findPlaceGeocodes(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Filter, params and values go to the DAO as given; this layer applies no validation or
     * escaping to them.
     */
    @Override
    public List<PlaceGeocode> findPlaceGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        
        if(log.isLoggable(Level.FINE)) log.fine("PlaceGeocodeServiceImpl.findPlaceGeocodes(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<PlaceGeocode> list = new ArrayList<PlaceGeocode>();
        // A null result is treated as a failed search: it is logged as a warning and an empty list
        // is returned.
        List<PlaceGeocodeDataObject> dataObjs = getDAOFactory().getPlaceGeocodeDAO().findPlaceGeocodes(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find placeGeocodes for the given criterion.");
        } else {
            Iterator<PlaceGeocodeDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
            	PlaceGeocodeDataObject dataObj = it.next();
                list.add(new PlaceGeocodeBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }


    /**
     * Forwards with a null cursor.
     */
    @Override
    public List<String> findPlaceGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findPlaceGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns the DAO's key list as is, which may be null after a logged warning.
     */
    @Override
    public List<String> findPlaceGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("PlaceGeocodeServiceImpl.findPlaceGeocodeKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getPlaceGeocodeDAO().findPlaceGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find PlaceGeocode keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }


    /**
     * The count comes straight from the DAO, including null, and nothing here is checked; values
     * and aggregate are passed through.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("PlaceGeocodeServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = getDAOFactory().getPlaceGeocodeDAO().getCount(filter, params, values, aggregate);
        log.finer("END");
        return count;
    }

    /**
     * Builds a data object from separate fields with a null guid and creates it through the
     * object-taking overload, which returns the DAO's guid.
     */
    @Override
    public String createPlaceGeocode(String geoPlaceGuid, String placeAddressGuid, String name, String description, String category, String subCategory, String geocodeService, String locationType, LocationPointStruct location, String status, Long refreshedTime) throws BaseException
    {
    	LocationPointStructDataObject locationDobj = null;
        // A bean supplies its own data object through toDataObject.
        if(location instanceof LocationPointStructBean) {
        	locationDobj = ((LocationPointStructBean) location).toDataObject();
        } else if(location instanceof LocationPointStruct) {
        	locationDobj = new LocationPointStructDataObject(location.getLatitude(), location.getLongitude(), location.getLatitude1(), location.getLongitude1(), location.getLatitude10(), location.getLongitude10(), location.getLatitude100(), location.getLongitude100(), location.getLatitude1000(), location.getLongitude1000(), location.getLatitude10000(), location.getLongitude10000(), location.getLatitude100000(), location.getLongitude100000(), location.getLatitude1000000(), location.getLongitude1000000());
        } else {
        	locationDobj = null;
        }
    	PlaceGeocodeDataObject dataObj = new PlaceGeocodeDataObject(null, geoPlaceGuid, placeAddressGuid, name, description, category, subCategory, geocodeService, locationType, locationDobj, status, refreshedTime);
        return createPlaceGeocode(dataObj);
    }

    /**
     * Rejects null, then turns the argument into a PlaceGeocodeDataObject before the DAO sees it.
     * Unlike update and delete, a null guid is accepted.
     */
    @Override
    public String createPlaceGeocode(PlaceGeocode placeGeocode) throws BaseException
    {
    	log.finer("BEGIN");

        if(placeGeocode == null) {
            log.log(Level.INFO, "Param placeGeocode is null!");
            // Thrown before any DAO access, so nothing is written for a null argument.
            throw new BadRequestException("Param placeGeocode object is null!");
        }
        PlaceGeocodeDataObject dataObj = null;
        if(placeGeocode instanceof PlaceGeocodeDataObject) {
            // A data object is handed on as the same instance, not copied.
            dataObj = (PlaceGeocodeDataObject) placeGeocode;
        } else if(placeGeocode instanceof PlaceGeocodeBean) {
            dataObj = ((PlaceGeocodeBean) placeGeocode).toDataObject();
        } else {
            // Any other implementation is copied through its getters, keeping its guid and passing
            // its location through unconverted.
            dataObj = new PlaceGeocodeDataObject(placeGeocode.getGuid(), placeGeocode.getGeoPlaceGuid(), placeGeocode.getPlaceAddressGuid(), placeGeocode.getName(), placeGeocode.getDescription(), placeGeocode.getCategory(), placeGeocode.getSubCategory(), placeGeocode.getGeocodeService(), placeGeocode.getLocationType(), placeGeocode.getLocation(), placeGeocode.getStatus(), placeGeocode.getRefreshedTime());
        }
        // The returned guid is whatever the DAO reports for the stored record.
        String guid = getDAOFactory().getPlaceGeocodeDAO().createPlaceGeocode(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);

        return guid;
    }

    /**
     * Mirrors the field-based create but keeps the caller's guid. For example, guid null leads to
     * the object-taking overload throwing BadRequestException before the DAO is reached.
     */
    @Override
    public Boolean updatePlaceGeocode(String guid, String geoPlaceGuid, String placeAddressGuid, String name, String description, String category, String subCategory, String geocodeService, String locationType, LocationPointStruct location, String status, Long refreshedTime) throws BaseException
    {
    	LocationPointStructDataObject locationDobj = null;
        // Same location conversion as in create: bean via toDataObject, any other non-null value
        // copied coordinate by coordinate, and null left null.
        if(location instanceof LocationPointStructBean) {
        	locationDobj = ((LocationPointStructBean) location).toDataObject();
        } else if(location instanceof LocationPointStruct) {
        	locationDobj = new LocationPointStructDataObject(location.getLatitude(), location.getLongitude(), location.getLatitude1(), location.getLongitude1(), location.getLatitude10(), location.getLongitude10(), location.getLatitude100(), location.getLongitude100(), location.getLatitude1000(), location.getLongitude1000(), location.getLatitude10000(), location.getLongitude10000(), location.getLatitude100000(), location.getLongitude100000(), location.getLatitude1000000(), location.getLongitude1000000());
        } else {
        	locationDobj = null;
        }
    	// Every field is taken from the arguments, so a null passed here goes into the data object
    	// as null.
    	PlaceGeocodeDataObject dataObj = new PlaceGeocodeDataObject(guid, geoPlaceGuid, placeAddressGuid, name, description, category, subCategory, geocodeService, locationType, locationDobj, status, refreshedTime);
        return updatePlaceGeocode(dataObj);
    }

    /**
     * Requires both the object and its guid, since the guid identifies which record the DAO
     * updates.
     */
    @Override
    public Boolean updatePlaceGeocode(PlaceGeocode placeGeocode) throws BaseException
    {
    	log.finer("BEGIN");

        // The short-circuit keeps getGuid from being called on a null argument.
        if(placeGeocode == null || placeGeocode.getGuid() == null) {
            log.log(Level.INFO, "Param placeGeocode or its guid is null!");
            throw new BadRequestException("Param placeGeocode object or its guid is null!");
        }
        PlaceGeocodeDataObject dataObj = null;
        // Same three-way conversion as in create: a data object as is, a bean through
        // toDataObject, otherwise a field-by-field copy.
        if(placeGeocode instanceof PlaceGeocodeDataObject) {
            dataObj = (PlaceGeocodeDataObject) placeGeocode;
        } else if(placeGeocode instanceof PlaceGeocodeBean) {
            dataObj = ((PlaceGeocodeBean) placeGeocode).toDataObject();
        } else {
            dataObj = new PlaceGeocodeDataObject(placeGeocode.getGuid(), placeGeocode.getGeoPlaceGuid(), placeGeocode.getPlaceAddressGuid(), placeGeocode.getName(), placeGeocode.getDescription(), placeGeocode.getCategory(), placeGeocode.getSubCategory(), placeGeocode.getGeocodeService(), placeGeocode.getLocationType(), placeGeocode.getLocation(), placeGeocode.getStatus(), placeGeocode.getRefreshedTime());
        }
        // The Boolean result is the DAO's own and is returned without interpretation, null
        // included.
        Boolean suc = getDAOFactory().getPlaceGeocodeDAO().updatePlaceGeocode(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    /**
     * A null guid is rejected up front; any other string is passed to the DAO, which decides what
     * an unknown guid returns.
     */
    @Override
    public Boolean deletePlaceGeocode(String guid) throws BaseException
    {
    	log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getPlaceGeocodeDAO().deletePlaceGeocode(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    /**
     * Requires a guid like update, and converts the whole object to a data object even though the
     * guid is the field checked here.
     */
    @Override
    public Boolean deletePlaceGeocode(PlaceGeocode placeGeocode) throws BaseException
    {
    	log.finer("BEGIN");

        if(placeGeocode == null || placeGeocode.getGuid() == null) {
            log.log(Level.INFO, "Param placeGeocode or its guid is null!");
            throw new BadRequestException("Param placeGeocode object or its guid is null!");
        }
        PlaceGeocodeDataObject dataObj = null;
        if(placeGeocode instanceof PlaceGeocodeDataObject) {
            dataObj = (PlaceGeocodeDataObject) placeGeocode;
        } else if(placeGeocode instanceof PlaceGeocodeBean) {
            dataObj = ((PlaceGeocodeBean) placeGeocode).toDataObject();
        } else {
            dataObj = new PlaceGeocodeDataObject(placeGeocode.getGuid(), placeGeocode.getGeoPlaceGuid(), placeGeocode.getPlaceAddressGuid(), placeGeocode.getName(), placeGeocode.getDescription(), placeGeocode.getCategory(), placeGeocode.getSubCategory(), placeGeocode.getGeocodeService(), placeGeocode.getLocationType(), placeGeocode.getLocation(), placeGeocode.getStatus(), placeGeocode.getRefreshedTime());
        }
        // Uses the DAO's object-taking delete rather than the guid-taking one.
        Boolean suc = getDAOFactory().getPlaceGeocodeDAO().deletePlaceGeocode(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    /**
     * Bulk delete by criteria: filter, params and values reach the DAO with no null checks, and
     * the returned count comes straight from the DAO.
     */
    @Override
    public Long deletePlaceGeocodes(String filter, String params, List<String> values) throws BaseException
    {
    	log.finer("BEGIN");

        Long count = getDAOFactory().getPlaceGeocodeDAO().deletePlaceGeocodes(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);

        return count;
    }
    
    
}
