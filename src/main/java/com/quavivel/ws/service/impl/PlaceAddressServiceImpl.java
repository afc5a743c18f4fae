/*
 * Provides the place-address service by passing each call to the place-address DAO, which it
 * fetches from DAOFactoryManager on every call. On reads, each PlaceAddressDataObject the DAO
 * returns is wrapped in a PlaceAddressBean. On writes, any PlaceAddress implementation is first
 * turned into a PlaceAddressDataObject and then handed to the DAO. Overloads with fewer parameters
 * pass null for the rest and forward to the fullest overload, which is the only one that calls the
 * DAO. When the DAO returns null, object-list methods return an empty list, while key-list and
 * single-record methods return null to the caller.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.PlaceAddress;
import com.quavivel.ws.bean.PlaceAddressBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.PlaceAddressDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.PlaceAddressService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Has no instance fields, so every call depends only on its arguments and on the DAO factory
 * current at that moment.
 */
public class PlaceAddressServiceImpl implements PlaceAddressService
{
    /**
     * Shared by all instances; messages built with string concatenation are guarded by isLoggable
     * so the concatenation only runs when that level is enabled.
     */
    private static final Logger log = Logger.getLogger(PlaceAddressServiceImpl.class.getName());

    // Returns the DAO factory provided by DAOFactoryManager.
    private static DAOFactory getDAOFactory()
    {
        // Looked up on each call instead of cached, so the factory used is whichever one
        // DAOFactoryManager holds at the time of the call.
        return DAOFactoryManager.getDAOFactory();
    }
    

    /**
     * Nothing to set up; all work goes through the static factory lookup.
     */
    public PlaceAddressServiceImpl()
    {
    }

    @Override
    public PlaceAddress getPlaceAddress(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null guid is passed to the DAO unchecked, unlike the delete and update paths, which
        // reject a null guid before any DAO call.
        PlaceAddressDataObject dataObj = getDAOFactory().getPlaceAddressDAO().getPlaceAddress(guid);
        // A missing record is not an error here: the caller gets null after a warning and must
        // check for it.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve PlaceAddressDataObject for guid = " + guid);
            return null;
        }

        // The caller receives a bean wrapping the data object rather than the DAO's object itself.
        PlaceAddressBean bean = new PlaceAddressBean(dataObj);
        log.finer("END");
        return bean;
    }

    @Override
    public Object getPlaceAddress(String guid, String field) throws BaseException
    {
        // Loads the whole record even though only one field is returned.
        PlaceAddressDataObject dataObj = getDAOFactory().getPlaceAddressDAO().getPlaceAddress(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve PlaceAddressDataObject for guid = " + guid);
            return null;
        }

        // Field names are matched exactly and case-sensitively, and field must be non-null or
        // equals throws NullPointerException; for example "Name" falls through every branch.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("geoPlaceGuid")) {
            return dataObj.getGeoPlaceGuid();
        } else if(field.equals("name")) {
            return dataObj.getName();
        } else if(field.equals("description")) {
            return dataObj.getDescription();
        } else if(field.equals("category")) {
            return dataObj.getCategory();
        } else if(field.equals("subCategory")) {
            return dataObj.getSubCategory();
        } else if(field.equals("placeService")) {
            return dataObj.getPlaceService();
        } else if(field.equals("placeId")) {
            return dataObj.getPlaceId();
        } else if(field.equals("address")) {
            return dataObj.getAddress();
        } else if(field.equals("language")) {
            return dataObj.getLanguage();
        } else if(field.equals("region")) {
            return dataObj.getRegion();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("refreshedTime")) {
            // Unlike the other branches, the three time fields come back as whatever type their
            // getters return rather than as strings.
            return dataObj.getRefreshedTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }  // Otherwise, ignore it...
        // An unknown field name returns null, which the caller cannot tell apart from a known
        // field whose value is null.
        return null;
    }

    @Override
    public List<PlaceAddress> getPlaceAddresses(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // Always non-null, so callers can iterate the result without a null check.
        List<PlaceAddress> list = new ArrayList<PlaceAddress>();
        List<PlaceAddressDataObject> dataObjs = getDAOFactory().getPlaceAddressDAO().getPlaceAddresses(guids);
        // A null list from the DAO is logged and turned into an empty result, so a failed lookup
        // looks the same to the caller as guids that matched nothing.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve PlaceAddressDataObject list.");
        } else {
            Iterator<PlaceAddressDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                PlaceAddressDataObject dataObj = it.next();
                // Each element keeps its position from the DAO list, so the result has the same
                // order and length as dataObjs.
                list.add(new PlaceAddressBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<PlaceAddress> getAllPlaceAddresses() throws BaseException
    {
        // Passes null for ordering, offset and count, leaving their handling to the DAO.
        return getAllPlaceAddresses(null, null, null);
    }

    @Override
    public List<PlaceAddress> getAllPlaceAddresses(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and delegates to the four-argument overload.
        return getAllPlaceAddresses(ordering, offset, count, null);
    }

    @Override
    public List<PlaceAddress> getAllPlaceAddresses(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllPlaceAddresses(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<PlaceAddress> list = new ArrayList<PlaceAddress>();
        // The cursor object is passed through to the DAO as is; this method reads nothing from it.
        List<PlaceAddressDataObject> dataObjs = getDAOFactory().getPlaceAddressDAO().getAllPlaceAddresses(ordering, offset, count, forwardCursor);
        // As in getPlaceAddresses, null from the DAO becomes an empty list after a warning.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve PlaceAddressDataObject list.");
        } else {
            Iterator<PlaceAddressDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                PlaceAddressDataObject dataObj = it.next();
                list.add(new PlaceAddressBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllPlaceAddressKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and delegates to the overload that calls the DAO.
        return getAllPlaceAddressKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllPlaceAddressKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllPlaceAddressKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getPlaceAddressDAO().getAllPlaceAddressKeys(ordering, offset, count, forwardCursor);
        // Unlike the object-list methods, a null key list is only logged and then returned to the
        // caller as null.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve PlaceAddress key list.");
        }

        log.finer("END");
        return keys;
    }


    @Override
    public List<PlaceAddress> findPlaceAddresses(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Passes null for grouping, unique, offset and count; the chain then adds a null cursor.
        return findPlaceAddresses(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<PlaceAddress> findPlaceAddresses(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor so that every find call ends in the nine-argument overload.
        return findPlaceAddresses(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<PlaceAddress> findPlaceAddresses(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is left out of this log line, while filter and params are included.
        if(log.isLoggable(Level.FINE)) log.fine("PlaceAddressServiceImpl.findPlaceAddresses(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<PlaceAddress> list = new ArrayList<PlaceAddress>();
        // The filter, params and values are passed to the DAO unchanged; this layer neither parses
        // nor checks them.
        List<PlaceAddressDataObject> dataObjs = getDAOFactory().getPlaceAddressDAO().findPlaceAddresses(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // A null result becomes an empty list, just as in the getAll methods.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find placeAddresses for the given criterion.");
        } else {
            Iterator<PlaceAddressDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                PlaceAddressDataObject dataObj = it.next();
                list.add(new PlaceAddressBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findPlaceAddressKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and delegates to the overload that calls the DAO.
        return findPlaceAddressKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findPlaceAddressKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("PlaceAddressServiceImpl.findPlaceAddressKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getPlaceAddressDAO().findPlaceAddressKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // A null key list is returned as null after the warning, matching getAllPlaceAddressKeys.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find PlaceAddress keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("PlaceAddressServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count is returned unchanged, including null; no default of zero is supplied.
        Long count = getDAOFactory().getPlaceAddressDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }


    @Override
    public String createPlaceAddress(String geoPlaceGuid, String name, String description, String category, String subCategory, String placeService, String placeId, String address, String language, String region, String status, Long refreshedTime) throws BaseException
    {
        // The guid argument is null, so the record is created without one, and the guid this
        // method returns is whatever the DAO's create returns.
        PlaceAddressDataObject dataObj = new PlaceAddressDataObject(null, geoPlaceGuid, name, description, category, subCategory, placeService, placeId, address, language, region, status, refreshedTime);
        return createPlaceAddress(dataObj);
    }

    @Override
    public String createPlaceAddress(PlaceAddress placeAddress) throws BaseException
    {
        log.finer("BEGIN");

        // Param placeAddress cannot be null.....
        if(placeAddress == null) {
            log.log(Level.INFO, "Param placeAddress is null!");
            throw new BadRequestException("Param placeAddress object is null!");
        }

        PlaceAddressDataObject dataObj = null;
        // Converts the argument in three ways: a data object is used as is, a bean supplies its
        // own data object, and any other implementation is copied through its getters into a new
        // data object.
        if(placeAddress instanceof PlaceAddressDataObject) {
            dataObj = (PlaceAddressDataObject) placeAddress;
        } else if(placeAddress instanceof PlaceAddressBean) {
            dataObj = ((PlaceAddressBean) placeAddress).toDataObject();
        } else {
            // The constructor used for the copy takes thirteen values and no createdTime or
            // modifiedTime, so those two fields of a foreign PlaceAddress are not carried over.
            dataObj = new PlaceAddressDataObject(placeAddress.getGuid(), placeAddress.getGeoPlaceGuid(), placeAddress.getName(), placeAddress.getDescription(), placeAddress.getCategory(), placeAddress.getSubCategory(), placeAddress.getPlaceService(), placeAddress.getPlaceId(), placeAddress.getAddress(), placeAddress.getLanguage(), placeAddress.getRegion(), placeAddress.getStatus(), placeAddress.getRefreshedTime());
        }
        String guid = getDAOFactory().getPlaceAddressDAO().createPlaceAddress(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updatePlaceAddress(String guid, String geoPlaceGuid, String name, String description, String category, String subCategory, String placeService, String placeId, String address, String language, String region, String status, Long refreshedTime) throws BaseException
   {
        // The guid is taken from the caller here; if it is null, the overload below throws
        // BadRequestException.
        PlaceAddressDataObject dataObj = new PlaceAddressDataObject(guid, geoPlaceGuid, name, description, category, subCategory, placeService, placeId, address, language, region, status, refreshedTime);
        return updatePlaceAddress(dataObj);
    }

    @Override
    public Boolean updatePlaceAddress(PlaceAddress placeAddress) throws BaseException
    {
        log.finer("BEGIN");

        // Param placeAddress cannot be null.....
        if(placeAddress == null || placeAddress.getGuid() == null) {
            log.log(Level.INFO, "Param placeAddress or its guid is null!");
            throw new BadRequestException("Param placeAddress object or its guid is null!");
        }

        PlaceAddressDataObject dataObj = null;
        if(placeAddress instanceof PlaceAddressDataObject) {
            dataObj = (PlaceAddressDataObject) placeAddress;
        } else if(placeAddress instanceof PlaceAddressBean) {
            dataObj = ((PlaceAddressBean) placeAddress).toDataObject();
        } else {
            // As in create, only the thirteen constructor fields are copied, so the two timestamps
            // of a foreign implementation are dropped.
            dataObj = new PlaceAddressDataObject(placeAddress.getGuid(), placeAddress.getGeoPlaceGuid(), placeAddress.getName(), placeAddress.getDescription(), placeAddress.getCategory(), placeAddress.getSubCategory(), placeAddress.getPlaceService(), placeAddress.getPlaceId(), placeAddress.getAddress(), placeAddress.getLanguage(), placeAddress.getRegion(), placeAddress.getStatus(), placeAddress.getRefreshedTime());
        }
        // The DAO's Boolean is returned as is, without mapping null or false to an exception.
        Boolean suc = getDAOFactory().getPlaceAddressDAO().updatePlaceAddress(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deletePlaceAddress(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Param guid cannot be null.....
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        // This overload deletes by guid alone; it never loads or builds a data object.
        Boolean suc = getDAOFactory().getPlaceAddressDAO().deletePlaceAddress(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deletePlaceAddress(PlaceAddress placeAddress) throws BaseException
    {
        log.finer("BEGIN");

        // Param placeAddress cannot be null.....
        if(placeAddress == null || placeAddress.getGuid() == null) {
            log.log(Level.INFO, "Param placeAddress or its guid is null!");
            throw new BadRequestException("Param placeAddress object or its guid is null!");
        }

        PlaceAddressDataObject dataObj = null;
        if(placeAddress instanceof PlaceAddressDataObject) {
            dataObj = (PlaceAddressDataObject) placeAddress;
        } else if(placeAddress instanceof PlaceAddressBean) {
            dataObj = ((PlaceAddressBean) placeAddress).toDataObject();
        } else {
            // Copies the same thirteen fields as create and update, so the DAO receives the same
            // kind of data object whichever implementation the caller passed.
            dataObj = new PlaceAddressDataObject(placeAddress.getGuid(), placeAddress.getGeoPlaceGuid(), placeAddress.getName(), placeAddress.getDescription(), placeAddress.getCategory(), placeAddress.getSubCategory(), placeAddress.getPlaceService(), placeAddress.getPlaceId(), placeAddress.getAddress(), placeAddress.getLanguage(), placeAddress.getRegion(), placeAddress.getStatus(), placeAddress.getRefreshedTime());
        }
        // This calls the DAO's object-based delete, not the guid-based one used by the overload
        // above.
        Boolean suc = getDAOFactory().getPlaceAddressDAO().deletePlaceAddress(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deletePlaceAddresses(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Unlike the single deletes, this bulk delete does no null check on its arguments and
        // returns the DAO's count unchanged.
        Long count = getDAOFactory().getPlaceAddressDAO().deletePlaceAddresses(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
