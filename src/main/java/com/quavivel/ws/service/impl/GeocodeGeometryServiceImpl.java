/*
 * Service layer for geocode geometry records that forwards each call to the DAO returned by
 * DAOFactoryManager and converts between the GeocodeGeometry interface, GeocodeGeometryBean and
 * GeocodeGeometryDataObject. Reads fetch data objects and wrap each one in a bean. Writes first
 * reduce their argument to a data object, by casting it, unwrapping a bean or copying fields, and
 * then hand it to the DAO. Overloads with fewer parameters delegate to the fullest overload and
 * pass null for the omitted ordering, paging, grouping or cursor arguments. The only state is the
 * static logger, so instances are interchangeable.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.GeocodeGeometry;
import com.quavivel.ws.LocationBoundStruct;
import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.bean.GeocodeGeometryBean;
import com.quavivel.ws.bean.LocationBoundStructBean;
import com.quavivel.ws.bean.LocationPointStructBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.GeocodeGeometryDataObject;
import com.quavivel.ws.data.LocationBoundStructDataObject;
import com.quavivel.ws.data.LocationPointStructDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.GeocodeGeometryService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no instance fields; every method reaches storage only through the factory lookup below.
 */
public class GeocodeGeometryServiceImpl implements GeocodeGeometryService
{
    /**
     * Calls that build long messages are wrapped in isLoggable checks, so the string concatenation
     * is skipped when that level is off.
     */
    private static final Logger log = Logger.getLogger(GeocodeGeometryServiceImpl.class.getName());

    // Returns the DAO (data access object) factory class.
    private static DAOFactory getDAOFactory()
    {
        // Looked up on every call; the class keeps no reference of its own to the factory or the
        // DAO.
        return DAOFactoryManager.getDAOFactory();
    }

    public GeocodeGeometryServiceImpl()
    {
    }
    
    @Override
    public GeocodeGeometry getGeocodeGeometry(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null result counts as "not found": the method logs a warning and returns null instead
        // of throwing.
        GeocodeGeometryDataObject dataObj = getDAOFactory().getGeocodeGeometryDAO().getGeocodeGeometry(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve GeocodeGeometryDataObject for guid = " + guid);
            return null;
        }
        // Callers receive a bean wrapping the data object, not the data object itself.
        GeocodeGeometryBean bean = new GeocodeGeometryBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getGeocodeGeometry(String guid, String field) throws BaseException
    {
        // Fetches the whole record and then picks out a single property; the DAO is queried even
        // when field names no property.
        GeocodeGeometryDataObject dataObj = getDAOFactory().getGeocodeGeometryDAO().getGeocodeGeometry(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve GeocodeGeometryDataObject for guid = " + guid);
            return null;
        }
        // Field names are matched exactly and case-sensitively. field must be non-null, because
        // equals is called on it. An unknown name falls through to return null, which looks the
        // same as a property whose stored value is null.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("geocodeService")) {
            return dataObj.getGeocodeService();
        } else if(field.equals("locationType")) {
            return dataObj.getLocationType();
        } else if(field.equals("location")) {
            return dataObj.getLocation();
        } else if(field.equals("viewport")) {
            return dataObj.getViewport();
        } else if(field.equals("bounds")) {
            return dataObj.getBounds();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        return null;
    }

    @Override
    public List<GeocodeGeometry> getGeocodeGeometries(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<GeocodeGeometry> list = new ArrayList<GeocodeGeometry>();
        // A null list from the DAO gives an empty list here, so callers can tell a failed lookup
        // from no matches only through the logged warning.
        List<GeocodeGeometryDataObject> dataObjs = getDAOFactory().getGeocodeGeometryDAO().getGeocodeGeometries(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve GeocodeGeometryDataObject list.");
        } else {
            Iterator<GeocodeGeometryDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                GeocodeGeometryDataObject dataObj = it.next();
                // Each data object is wrapped in its own bean, in the order the DAO returned them.
                list.add(new GeocodeGeometryBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<GeocodeGeometry> getAllGeocodeGeometries() throws BaseException
    {
        // Equivalent to the four-argument overload with no ordering, no offset, no count and no
        // cursor.
        return getAllGeocodeGeometries(null, null, null);
    }

    @Override
    public List<GeocodeGeometry> getAllGeocodeGeometries(String ordering, Long offset, Integer count) throws BaseException
    {
        // Passes a null cursor, so paging relies only on offset and count.
        return getAllGeocodeGeometries(ordering, offset, count, null);
    }

    @Override
    public List<GeocodeGeometry> getAllGeocodeGeometries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Guarded because the message joins four values that may be null; string concatenation
        // prints them as "null".
        if(log.isLoggable(Level.FINER)) log.finer("getAllGeocodeGeometries(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<GeocodeGeometry> list = new ArrayList<GeocodeGeometry>();
        // Ordering, offset, count and cursor go to the DAO unchanged; this layer neither validates
        // nor defaults them.
        List<GeocodeGeometryDataObject> dataObjs = getDAOFactory().getGeocodeGeometryDAO().getAllGeocodeGeometries(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve GeocodeGeometryDataObject list.");
        } else {
            Iterator<GeocodeGeometryDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                GeocodeGeometryDataObject dataObj = it.next();
                list.add(new GeocodeGeometryBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllGeocodeGeometryKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Same delegation pattern as the entity listing, with a null forward cursor.
        return getAllGeocodeGeometryKeys(ordering, offset, count, null);        
    }

    @Override
    public List<String> getAllGeocodeGeometryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllGeocodeGeometryKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the entity lists, a null key list is returned to the caller as null, not as an
        // empty list.
        List<String> keys = getDAOFactory().getGeocodeGeometryDAO().getAllGeocodeGeometryKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve GeocodeGeometry key list.");
        }
        
        log.finer("END");
        return keys;
    }

    @Override
    public List<GeocodeGeometry> findGeocodeGeometries(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset, count and cursor with null, leaving only filter,
        // ordering and parameter bindings.
        return findGeocodeGeometries(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<GeocodeGeometry> findGeocodeGeometries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and hands over to the nine-argument version.
        return findGeocodeGeometries(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<GeocodeGeometry> findGeocodeGeometries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is not part of this log message; only the params declaration string is.
        if(log.isLoggable(Level.FINE)) log.fine("GeocodeGeometryServiceImpl.findGeocodeGeometries(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<GeocodeGeometry> list = new ArrayList<GeocodeGeometry>();
        // Every criterion goes to the DAO as is, so the meaning of filter and params syntax is set
        // by the DAO, not here.
        List<GeocodeGeometryDataObject> dataObjs = getDAOFactory().getGeocodeGeometryDAO().findGeocodeGeometries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find geocodeGeometries for the given criterion.");
        } else {
            Iterator<GeocodeGeometryDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                GeocodeGeometryDataObject dataObj = it.next();
                list.add(new GeocodeGeometryBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findGeocodeGeometryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findGeocodeGeometryKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findGeocodeGeometryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("GeocodeGeometryServiceImpl.findGeocodeGeometryKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Same pass-through as the entity query, but keys are returned as received, so null can
        // reach the caller.
        List<String> keys = getDAOFactory().getGeocodeGeometryDAO().findGeocodeGeometryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find GeocodeGeometry keys for the given criterion.");
        }
        
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Logs the aggregate name but not the bound values.
        if(log.isLoggable(Level.FINE)) log.fine("GeocodeGeometryServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // No null handling: whatever Long the DAO returns, including null, is returned.
        Long count = getDAOFactory().getGeocodeGeometryDAO().getCount(filter, params, values, aggregate);
        
        log.finer("END");
        return count;
    }


    @Override
    public String createGeocodeGeometry(String geocodeService, String locationType, LocationPointStruct location, LocationBoundStruct viewport, LocationBoundStruct bounds, String status) throws BaseException
    {
        // Converts location to its data-object form. A bean supplies its own data object. Any
        // other non-null implementation is copied through all sixteen latitude and longitude
        // getters. A null argument fails both instanceof tests and leaves null. Because the
        // parameter is already typed LocationPointStruct, the second test is true for every
        // non-null value that is not a bean.
        LocationPointStructDataObject locationDobj = null;
        if(location instanceof LocationPointStructBean) {
            locationDobj = ((LocationPointStructBean) location).toDataObject();
        } else if(location instanceof LocationPointStruct) {
            locationDobj = new LocationPointStructDataObject(location.getLatitude(), location.getLongitude(), location.getLatitude1(), location.getLongitude1(), location.getLatitude10(), location.getLongitude10(), location.getLatitude100(), location.getLongitude100(), location.getLatitude1000(), location.getLongitude1000(), location.getLatitude10000(), location.getLongitude10000(), location.getLatitude100000(), location.getLongitude100000(), location.getLatitude1000000(), location.getLongitude1000000());
        } else {
            locationDobj = null;
        }
        LocationBoundStructDataObject viewportDobj = null;
        // Same three-way conversion for viewport; the copy branch carries the uuid and the
        // south-west and north-east corners.
        if(viewport instanceof LocationBoundStructBean) {
            viewportDobj = ((LocationBoundStructBean) viewport).toDataObject();
        } else if(viewport instanceof LocationBoundStruct) {
            viewportDobj = new LocationBoundStructDataObject(viewport.getUuid(), viewport.getSouthWestLatitude(), viewport.getSoutWestLongitude(), viewport.getNorthEastLatitude(), viewport.getNorthEastLongitude());
        } else {
            viewportDobj = null;
        }
        LocationBoundStructDataObject boundsDobj = null;
        // bounds gets the identical treatment to viewport, producing an independent data object.
        if(bounds instanceof LocationBoundStructBean) {
            boundsDobj = ((LocationBoundStructBean) bounds).toDataObject();
        } else if(bounds instanceof LocationBoundStruct) {
            boundsDobj = new LocationBoundStructDataObject(bounds.getUuid(), bounds.getSouthWestLatitude(), bounds.getSoutWestLongitude(), bounds.getNorthEastLatitude(), bounds.getNorthEastLongitude());
        } else {
            boundsDobj = null;
        }
        // The guid is null here, so the new record has no guid when it reaches the DAO; the value
        // returned to the caller is the one the DAO's create call returns.
        GeocodeGeometryDataObject dataObj = new GeocodeGeometryDataObject(null, geocodeService, locationType, locationDobj, viewportDobj, boundsDobj, status);
        return createGeocodeGeometry(dataObj);
    }

    @Override
    public String createGeocodeGeometry(GeocodeGeometry geocodeGeometry) throws BaseException
    {
        log.finer("BEGIN");

        // Rejected with BadRequestException before the DAO is touched; the INFO log records the
        // rejection.
        if(geocodeGeometry == null) {
            log.log(Level.INFO, "Param geocodeGeometry is null!");
            throw new BadRequestException("Param geocodeGeometry object is null!");
        }
        GeocodeGeometryDataObject dataObj = null;
        // A data object is passed on as the same instance, a bean is unwrapped, and any other
        // implementation is rebuilt from its getters. That last branch hands the nested location,
        // viewport and bounds values to the constructor exactly as the getters return them, and
        // copies no createdTime or modifiedTime.
        if(geocodeGeometry instanceof GeocodeGeometryDataObject) {
            dataObj = (GeocodeGeometryDataObject) geocodeGeometry;
        } else if(geocodeGeometry instanceof GeocodeGeometryBean) {
            dataObj = ((GeocodeGeometryBean) geocodeGeometry).toDataObject();
        } else {
            dataObj = new GeocodeGeometryDataObject(geocodeGeometry.getGuid(), geocodeGeometry.getGeocodeService(), geocodeGeometry.getLocationType(), geocodeGeometry.getLocation(), geocodeGeometry.getViewport(), geocodeGeometry.getBounds(), geocodeGeometry.getStatus());
        }
        // The guid comes back from the DAO and is logged at FINER before it is returned.
        String guid = getDAOFactory().getGeocodeGeometryDAO().createGeocodeGeometry(dataObj);  
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateGeocodeGeometry(String guid, String geocodeService, String locationType, LocationPointStruct location, LocationBoundStruct viewport, LocationBoundStruct bounds, String status) throws BaseException
    {
       // Same conversion of location, viewport and bounds as in the field-based create, so both
       // paths give the DAO the same nested shapes.
       LocationPointStructDataObject locationDobj = null;
        if(location instanceof LocationPointStructBean) {
            locationDobj = ((LocationPointStructBean) location).toDataObject();
        } else if(location instanceof LocationPointStruct) {
            locationDobj = new LocationPointStructDataObject(location.getLatitude(), location.getLongitude(), location.getLatitude1(), location.getLongitude1(), location.getLatitude10(), location.getLongitude10(), location.getLatitude100(), location.getLongitude100(), location.getLatitude1000(), location.getLongitude1000(), location.getLatitude10000(), location.getLongitude10000(), location.getLatitude100000(), location.getLongitude100000(), location.getLatitude1000000(), location.getLongitude1000000());
        } else {
            locationDobj = null;
        }
        LocationBoundStructDataObject viewportDobj = null;
        if(viewport instanceof LocationBoundStructBean) {
            viewportDobj = ((LocationBoundStructBean) viewport).toDataObject();
        } else if(viewport instanceof LocationBoundStruct) {
            viewportDobj = new LocationBoundStructDataObject(viewport.getUuid(), viewport.getSouthWestLatitude(), viewport.getSoutWestLongitude(), viewport.getNorthEastLatitude(), viewport.getNorthEastLongitude());
        } else {
            viewportDobj = null;
        }
        LocationBoundStructDataObject boundsDobj = null;
        if(bounds instanceof LocationBoundStructBean) {
            boundsDobj = ((LocationBoundStructBean) bounds).toDataObject();
        } else if(bounds instanceof LocationBoundStruct) {
            boundsDobj = new LocationBoundStructDataObject(bounds.getUuid(), bounds.getSouthWestLatitude(), bounds.getSoutWestLongitude(), bounds.getNorthEastLatitude(), bounds.getNorthEastLongitude());
        } else {
            boundsDobj = null;
        }
        // The caller's guid is kept here; a null guid makes the object-based update below throw
        // BadRequestException.
        GeocodeGeometryDataObject dataObj = new GeocodeGeometryDataObject(guid, geocodeService, locationType, locationDobj, viewportDobj, boundsDobj, status);  
        return updateGeocodeGeometry(dataObj);
    }

    @Override
    public Boolean updateGeocodeGeometry(GeocodeGeometry geocodeGeometry) throws BaseException
    {
        log.finer("BEGIN");

        // Update needs an identity, so a missing object or a missing guid is rejected before any
        // conversion work.
        if(geocodeGeometry == null || geocodeGeometry.getGuid() == null) {
            log.log(Level.INFO, "Param geocodeGeometry or its guid is null!");
            throw new BadRequestException("Param geocodeGeometry object or its guid is null!");
        }
        GeocodeGeometryDataObject dataObj = null;
        // Same cast, unwrap or copy order as in create; the DAO always receives a
        // GeocodeGeometryDataObject.
        if(geocodeGeometry instanceof GeocodeGeometryDataObject) {
            dataObj = (GeocodeGeometryDataObject) geocodeGeometry;
        } else if(geocodeGeometry instanceof GeocodeGeometryBean) {
            dataObj = ((GeocodeGeometryBean) geocodeGeometry).toDataObject();
        } else {
            dataObj = new GeocodeGeometryDataObject(geocodeGeometry.getGuid(), geocodeGeometry.getGeocodeService(), geocodeGeometry.getLocationType(), geocodeGeometry.getLocation(), geocodeGeometry.getViewport(), geocodeGeometry.getBounds(), geocodeGeometry.getStatus());
        }
        // The Boolean from the DAO is returned unchanged; this layer does not turn false or null
        // into an exception.
        Boolean suc = getDAOFactory().getGeocodeGeometryDAO().updateGeocodeGeometry(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteGeocodeGeometry(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Deletion by key requires a non-null guid; an empty string is not checked here and goes
        // on to the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        // Deletes by key alone; the record is not loaded first.
        Boolean suc = getDAOFactory().getGeocodeGeometryDAO().deleteGeocodeGeometry(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteGeocodeGeometry(GeocodeGeometry geocodeGeometry) throws BaseException
    {
        log.finer("BEGIN");

        // Same guard as update: the object and its guid must both be present.
        if(geocodeGeometry == null || geocodeGeometry.getGuid() == null) {
            log.log(Level.INFO, "Param geocodeGeometry or its guid is null!");
            throw new BadRequestException("Param geocodeGeometry object or its guid is null!");
        }
        // Converted to a data object in the same way as create and update, then given to the
        // object-based DAO delete instead of the key-based one.
        GeocodeGeometryDataObject dataObj = null;
        if(geocodeGeometry instanceof GeocodeGeometryDataObject) {
            dataObj = (GeocodeGeometryDataObject) geocodeGeometry;
        } else if(geocodeGeometry instanceof GeocodeGeometryBean) {
            dataObj = ((GeocodeGeometryBean) geocodeGeometry).toDataObject();
        } else {
            dataObj = new GeocodeGeometryDataObject(geocodeGeometry.getGuid(), geocodeGeometry.getGeocodeService(), geocodeGeometry.getLocationType(), geocodeGeometry.getLocation(), geocodeGeometry.getViewport(), geocodeGeometry.getBounds(), geocodeGeometry.getStatus());
        }
        // The success flag is returned as reported by the DAO.
        Boolean suc = getDAOFactory().getGeocodeGeometryDAO().deleteGeocodeGeometry(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteGeocodeGeometries(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete passes filter, params and values straight to the DAO with no null checks
        // here; the Long it returns, which the log labels a count, is returned as is.
        Long count = getDAOFactory().getGeocodeGeometryDAO().deleteGeocodeGeometries(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
