/*
 * Serves geo place reads and writes by passing each call to the GeoPlace DAO, which it gets from
 * the factory that DAOFactoryManager returns at call time. On reads, each GeoPlaceDataObject from
 * the DAO is wrapped in a GeoPlaceBean before it goes back to the caller. On writes, any GeoPlace
 * is first turned into a GeoPlaceDataObject. Overloads with fewer parameters fill the missing ones
 * with null and call the fullest overload, so paging and cursor handling live in one method per
 * operation. Apart from the static logger the class keeps no state, so calls can come in any
 * order.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.GeoPlace;
import com.quavivel.ws.bean.GeoPlaceBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.GeoPlaceDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.GeoPlaceService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GeoPlaceServiceImpl implements GeoPlaceService
{
    /**
     * Shared by all instances; the FINER "BEGIN"/"END" messages bracket each call, and the WARNING
     * messages mark DAO lookups that returned null.
     */
    private static final Logger log = Logger.getLogger(GeoPlaceServiceImpl.class.getName());

    // Returns the DAO (service) factory instance.
    private static DAOFactory getDAOFactory()
    {
        // Because the factory is fetched again on every call and never stored, each operation uses
        // whatever factory DAOFactoryManager hands out at that moment.
        return DAOFactoryManager.getDAOFactory();
    }


    /**
     * No setup is needed, since every method reaches the DAO through the static factory lookup.
     */
    public GeoPlaceServiceImpl() 
    {
    }


    /**
     * The guid goes to the DAO unchecked. A missing record gives null rather than an exception, so
     * callers must test for null before using the result.
     */
    @Override
    public GeoPlace getGeoPlace(String guid) throws BaseException
    {
        log.finer("BEGIN");

        GeoPlaceDataObject dataObj = getDAOFactory().getGeoPlaceDAO().getGeoPlace(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve GeoPlaceDataObject for guid = " + guid);
            return null;            
        }
        // Wrapping in a bean gives callers the bean type, not the DAO's own data object.
        GeoPlaceBean bean = new GeoPlaceBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Returns one property of the stored record, chosen by its exact, case-sensitive name. For
     * example, "rating" returns the Double from getRating(), while "Rating" matches no branch and
     * returns null. A null result can therefore mean no record, an unknown field name, or a field
     * whose stored value is null.
     */
    @Override
    public Object getGeoPlace(String guid, String field) throws BaseException
    {
    	GeoPlaceDataObject dataObj = getDAOFactory().getGeoPlaceDAO().getGeoPlace(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve GeoPlaceDataObject for guid = " + guid);
            return null;            
        }
        // The field name is only read after the record is found, so field must be non-null
        // whenever the guid exists; otherwise equals is called on null.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("name")) {
            return dataObj.getName();
        } else if(field.equals("description")) {
            return dataObj.getDescription();
        } else if(field.equals("category")) {
            return dataObj.getCategory();
        } else if(field.equals("subCategory")) {
            return dataObj.getSubCategory();
        } else if(field.equals("categories")) {
            return dataObj.getCategories();
        } else if(field.equals("queryType")) {
            return dataObj.getQueryType();
        } else if(field.equals("queryGuid")) {
            return dataObj.getQueryGuid();
        } else if(field.equals("placeService")) {
            return dataObj.getPlaceService();
        } else if(field.equals("placeId")) {
            return dataObj.getPlaceId();
        } else if(field.equals("icon")) {
            return dataObj.getIcon();
        } else if(field.equals("rating")) {
            return dataObj.getRating();
        } else if(field.equals("vicinity")) {
            return dataObj.getVicinity();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("refreshedTime")) {
            return dataObj.getRefreshedTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        // Reached when the name matches none of the seventeen supported properties.
        return null;
    }


    /**
     * Produces one bean per data object, in the order the DAO returns them.
     */
    @Override
    public List<GeoPlace> getGeoPlaces(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<GeoPlace> list = new ArrayList<GeoPlace>();
        List<GeoPlaceDataObject> dataObjs = getDAOFactory().getGeoPlaceDAO().getGeoPlaces(guids);
        // A null DAO result is logged and turned into an empty list, so callers get an empty list
        // both when nothing matched and when retrieval failed.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve GeoPlaceDataObject list.");
        } else {
            Iterator<GeoPlaceDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                GeoPlaceDataObject dataObj = it.next();
                GeoPlaceBean bean = new GeoPlaceBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<GeoPlace> getAllGeoPlaces() throws BaseException
    {
        // Passes null for ordering, offset and count; the DAO decides what those nulls mean.
        return getAllGeoPlaces(null, null, null);
    }

    @Override
    public List<GeoPlace> getAllGeoPlaces(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor so that all listing goes through the cursor-aware overload.
        return getAllGeoPlaces(ordering, offset, count, null);
    }

    @Override
    public List<GeoPlace> getAllGeoPlaces(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllGeoPlaces(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<GeoPlace> list = new ArrayList<GeoPlace>();
        List<GeoPlaceDataObject> dataObjs = getDAOFactory().getGeoPlaceDAO().getAllGeoPlaces(ordering, offset, count, forwardCursor);
        // As in getGeoPlaces, null from the DAO becomes an empty list, not a null return.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve GeoPlaceDataObject list.");
        } else {
            Iterator<GeoPlaceDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                GeoPlaceDataObject dataObj = it.next();
                GeoPlaceBean bean = new GeoPlaceBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllGeoPlaceKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllGeoPlaceKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllGeoPlaceKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllGeoPlaceKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getGeoPlaceDAO().getAllGeoPlaceKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve GeoPlace key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<GeoPlace> findGeoPlaces(String filter, String ordering, String params, List<String> values) throws BaseException 
    {
        // Fills grouping, unique, offset, count and the cursor with null. The call chains through
        // the eight-argument overload to the nine-argument one.
        return findGeoPlaces(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<GeoPlace> findGeoPlaces(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        return findGeoPlaces(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<GeoPlace> findGeoPlaces(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINE)) log.fine("GeoPlaceServiceImpl.findGeoPlaces(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<GeoPlace> list = new ArrayList<GeoPlace>();
        List<GeoPlaceDataObject> dataObjs = getDAOFactory().getGeoPlaceDAO().findGeoPlaces(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find geoPlaces for the given criterion.");
        } else {
            Iterator<GeoPlaceDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                GeoPlaceDataObject dataObj = it.next();
                GeoPlaceBean bean = new GeoPlaceBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findGeoPlaceKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        return findGeoPlaceKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findGeoPlaceKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINE)) log.fine("GeoPlaceServiceImpl.findGeoPlaceKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getGeoPlaceDAO().findGeoPlaceKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find GeoPlace keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
    {
        if(log.isLoggable(Level.FINE)) log.fine("GeoPlaceServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = getDAOFactory().getGeoPlaceDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }


    @Override
    public String createGeoPlace(String name, String description, String category, String subCategory, List<String> categories, String queryType, String queryGuid, String placeService, String placeId, String icon, Double rating, String vicinity, String status, Long refreshedTime) throws BaseException
    {
        GeoPlaceDataObject dataObj = new GeoPlaceDataObject(null, name, description, category, subCategory, categories, queryType, queryGuid, placeService, placeId, icon, rating, vicinity, status, refreshedTime);
        return createGeoPlace(dataObj);
    }

    @Override
    public String createGeoPlace(GeoPlace geoPlace) throws BaseException 
    {
        log.finer("BEGIN");

        if(geoPlace == null) {
            log.log(Level.INFO, "Param geoPlace is null!");
            throw new BadRequestException("Param geoPlace object is null!");
        }
        GeoPlaceDataObject dataObj = null;
        // The GeoPlaceDataObject test comes before the bean test. An instance of that class is
        // handed to the DAO itself, not copied, so any change the DAO makes to it is visible to
        // the caller.
        if(geoPlace instanceof GeoPlaceDataObject) {
            dataObj = (GeoPlaceDataObject) geoPlace;
        } else if(geoPlace instanceof GeoPlaceBean) {
            dataObj = ((GeoPlaceBean) geoPlace).toDataObject();
        } else {
            // For any other GeoPlace, the fields are copied through getters into the
            // fifteen-argument constructor: guid plus fourteen properties. createdTime and
            // modifiedTime are not copied in this branch.
            dataObj = new GeoPlaceDataObject(geoPlace.getGuid(), geoPlace.getName(), geoPlace.getDescription(), geoPlace.getCategory(), geoPlace.getSubCategory(), geoPlace.getCategories(), geoPlace.getQueryType(), geoPlace.getQueryGuid(), geoPlace.getPlaceService(), geoPlace.getPlaceId(), geoPlace.getIcon(), geoPlace.getRating(), geoPlace.getVicinity(), geoPlace.getStatus(), geoPlace.getRefreshedTime());
        }
        String guid = getDAOFactory().getGeoPlaceDAO().createGeoPlace(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }


    @Override
    public Boolean updateGeoPlace(String guid, String name, String description, String category, String subCategory, List<String> categories, String queryType, String queryGuid, String placeService, String placeId, String icon, Double rating, String vicinity, String status, Long refreshedTime) throws BaseException
    {
        GeoPlaceDataObject dataObj = new GeoPlaceDataObject(guid, name, description, category, subCategory, categories, queryType, queryGuid, placeService, placeId, icon, rating, vicinity, status, refreshedTime);
        return updateGeoPlace(dataObj);
    }

    @Override
    public Boolean updateGeoPlace(GeoPlace geoPlace) throws BaseException 
    {
        log.finer("BEGIN");

        // The guid check runs before any conversion, so an object without a guid never reaches the
        // DAO. The conversion that follows matches createGeoPlace, including which fields the
        // generic-copy branch leaves out.
        if(geoPlace == null || geoPlace.getGuid() == null) {
            log.log(Level.INFO, "Param geoPlace or its guid is null!");
            throw new BadRequestException("Param geoPlace object or its guid is null!");
        }
        GeoPlaceDataObject dataObj = null;
        if(geoPlace instanceof GeoPlaceDataObject) {
            dataObj = (GeoPlaceDataObject) geoPlace;
        } else if(geoPlace instanceof GeoPlaceBean) {
            dataObj = ((GeoPlaceBean) geoPlace).toDataObject();
        } else {
            dataObj = new GeoPlaceDataObject(geoPlace.getGuid(), geoPlace.getName(), geoPlace.getDescription(), geoPlace.getCategory(), geoPlace.getSubCategory(), geoPlace.getCategories(), geoPlace.getQueryType(), geoPlace.getQueryGuid(), geoPlace.getPlaceService(), geoPlace.getPlaceId(), geoPlace.getIcon(), geoPlace.getRating(), geoPlace.getVicinity(), geoPlace.getStatus(), geoPlace.getRefreshedTime());
        }
        // The Boolean comes straight from the DAO and may be null. This method adds no meaning to
        // it.
        Boolean suc = getDAOFactory().getGeoPlaceDAO().updateGeoPlace(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteGeoPlace(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null guid is rejected; an empty or unknown guid still goes to the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getGeoPlaceDAO().deleteGeoPlace(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteGeoPlace(GeoPlace geoPlace) throws BaseException 
    {
        log.finer("BEGIN");

        if(geoPlace == null || geoPlace.getGuid() == null) {
            log.log(Level.INFO, "Param geoPlace or its guid is null!");
            throw new BadRequestException("Param geoPlace object or its guid is null!");
        }
        GeoPlaceDataObject dataObj = null;
        if(geoPlace instanceof GeoPlaceDataObject) {
            dataObj = (GeoPlaceDataObject) geoPlace;
        } else if(geoPlace instanceof GeoPlaceBean) {
            dataObj = ((GeoPlaceBean) geoPlace).toDataObject();
        } else {
            dataObj = new GeoPlaceDataObject(geoPlace.getGuid(), geoPlace.getName(), geoPlace.getDescription(), geoPlace.getCategory(), geoPlace.getSubCategory(), geoPlace.getCategories(), geoPlace.getQueryType(), geoPlace.getQueryGuid(), geoPlace.getPlaceService(), geoPlace.getPlaceId(), geoPlace.getIcon(), geoPlace.getRating(), geoPlace.getVicinity(), geoPlace.getStatus(), geoPlace.getRefreshedTime());
        }
        Boolean suc = getDAOFactory().getGeoPlaceDAO().deleteGeoPlace(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteGeoPlaces(String filter, String params, List<String> values) throws BaseException 
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getGeoPlaceDAO().deleteGeoPlaces(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
