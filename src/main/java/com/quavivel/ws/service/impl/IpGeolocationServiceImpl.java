/*
 * Serves IpGeolocation records by handing every read, count, create, update and delete to the
 * IpGeolocation DAO, which it looks up through DAOFactoryManager on each call, and converts
 * between the interface type, its bean and its data object along the way. Reads wrap each returned
 * data object in an IpGeolocationBean. A missing single record yields null, and a null entity list
 * from the DAO becomes an empty list, while key lists and counts are returned exactly as the DAO
 * gives them. Writes first turn the argument into an IpGeolocationDataObject and reject a null
 * object, or for update and delete a null guid, with BadRequestException. Shorter overloads fill
 * the missing arguments with null and call the fullest form, and the class keeps no state besides
 * its logger.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.IpGeolocation;
import com.quavivel.ws.RealLatitudeLongitude;
import com.quavivel.ws.bean.IpGeolocationBean;
import com.quavivel.ws.bean.RealLatitudeLongitudeBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.IpGeolocationDataObject;
import com.quavivel.ws.data.RealLatitudeLongitudeDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.IpGeolocationService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class IpGeolocationServiceImpl implements IpGeolocationService
{
    private static final Logger log = Logger.getLogger(IpGeolocationServiceImpl.class.getName());

    /**
     * Looked up on every call rather than cached in a field, so each operation uses whatever
     * factory DAOFactoryManager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }


    @Override
    public IpGeolocation getIpGeolocation(String guid) throws BaseException
    {
        log.finer("BEGIN");

        IpGeolocationDataObject dataObj = getDAOFactory().getIpGeolocationDAO().getIpGeolocation(guid);
        // A null data object means the DAO returned nothing for this guid, and the caller gets
        // null rather than an exception.
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve IpGeolocationDataObject for guid = " + guid);
            return null;
        }
        IpGeolocationBean bean = new IpGeolocationBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getIpGeolocation(String guid, String field) throws BaseException
    {
        // The record is fetched before the field name is examined, so an unknown field still costs
        // a lookup, and a missing record returns null before field is ever touched, even when
        // field is null.
        IpGeolocationDataObject dataObj = getDAOFactory().getIpGeolocationDAO().getIpGeolocation(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve IpGeolocationDataObject for guid = " + guid);
            return null;
        }
        // Names are matched case-sensitively by calling equals on field, so field must be non-null
        // once a record exists; "ipAddress" returns getIpAddress(), while "IPAddress" falls
        // through to the last branch.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("ipAddress")) {
            return dataObj.getIpAddress();
        } else if(field.equals("location")) {
            return dataObj.getLocation();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            // An unknown name gives the same null as a missing record, so the two cases cannot be
            // told apart from the result alone.
            return null;
        }
    }

    @Override
    public List<IpGeolocation> getIpGeolocations(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // Created before the DAO call so that a null DAO result still gives the caller an empty
        // list rather than null.
        List<IpGeolocation> list = new ArrayList<IpGeolocation>();
        List<IpGeolocationDataObject> dataObjs = getDAOFactory().getIpGeolocationDAO().getIpGeolocations(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve IpGeolocationDataObject list.");
        } else {
            Iterator<IpGeolocationDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                IpGeolocationDataObject dataObj = it.next();
                // Each data object is wrapped one to one, so the result keeps the DAO's order and
                // size.
                list.add(new IpGeolocationBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<IpGeolocation> getAllIpGeolocations() throws BaseException
    {
        // Passes null for ordering, offset and count, and through the next overload a null cursor
        // as well.
        return getAllIpGeolocations(null, null, null);
    }

    @Override
    public List<IpGeolocation> getAllIpGeolocations(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllIpGeolocations(ordering, offset, count, null);
    }

    @Override
    public List<IpGeolocation> getAllIpGeolocations(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard skips building the concatenated message when FINER logging is off.
        if(log.isLoggable(Level.FINER)) log.finer("getAllIpGeolocations(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<IpGeolocation> list = new ArrayList<IpGeolocation>();
        // All paging arguments, including the cursor, go to the DAO unchanged; this layer does no
        // paging of its own.
        List<IpGeolocationDataObject> dataObjs = getDAOFactory().getIpGeolocationDAO().getAllIpGeolocations(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve IpGeolocationDataObject list.");
        } else {
            Iterator<IpGeolocationDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                IpGeolocationDataObject dataObj = it.next();
                list.add(new IpGeolocationBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllIpGeolocationKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllIpGeolocationKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllIpGeolocationKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllIpGeolocationKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys =  getDAOFactory().getIpGeolocationDAO().getAllIpGeolocationKeys(ordering, offset, count, forwardCursor);
        // Unlike the entity lists, a null key list is passed back as null, so callers of the key
        // methods must check for it.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve IpGeolocation key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<IpGeolocation> findIpGeolocations(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Delegates with null grouping, unique flag, offset and count, and through the next
        // overload a null cursor.
        return findIpGeolocations(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<IpGeolocation> findIpGeolocations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException      
    {
        return findIpGeolocations(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<IpGeolocation> findIpGeolocations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is left out of this log message; only filter, params and the paging
        // arguments are logged.
        if(log.isLoggable(Level.FINE)) log.fine("IpGeolocationServiceImpl.findIpGeolocations(): filter=" + filter + "; ordering=" + ordering + "; params=" + params+ "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<IpGeolocation> list = new ArrayList<IpGeolocation>();
        // Filter, params and values go to the DAO as given; how they are parsed and bound is
        // decided there.
        List<IpGeolocationDataObject> dataObjs = getDAOFactory().getIpGeolocationDAO().findIpGeolocations(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find ipGeolocations for the given criterion.");
        } else {
            Iterator<IpGeolocationDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                IpGeolocationDataObject dataObj = it.next();
                list.add(new IpGeolocationBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findIpGeolocationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException      
    {
        return findIpGeolocationKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findIpGeolocationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("IpGeolocationServiceImpl.findIpGeolocationKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params+ "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getIpGeolocationDAO().findIpGeolocationKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // As with getAllIpGeolocationKeys, a null result is logged but returned as null, not
        // replaced by an empty list.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find IpGeolocation keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("IpGeolocationServiceImpl.getCount(): filter=" + filter + "; params=" + params+ "; aggregate=" + aggregate);

        // No null check here: whatever the DAO returns, including null, goes straight back to the
        // caller.
        Long count = getDAOFactory().getIpGeolocationDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }


    @Override
    public String createIpGeolocation(String user, String ipAddress, RealLatitudeLongitude location, String status) throws BaseException
    {
        RealLatitudeLongitudeDataObject locationDobj = null;
        // A bean converts itself, and any other RealLatitudeLongitude is copied by latitude and
        // longitude only; instanceof is false for null, so a null location reaches the last branch
        // and the record is built without one.
        if(location instanceof RealLatitudeLongitudeBean) {
            locationDobj = ((RealLatitudeLongitudeBean) location).toDataObject();
        } else if(location instanceof RealLatitudeLongitude) {
            locationDobj = new RealLatitudeLongitudeDataObject(location.getLatitude(), location.getLongitude());
        } else {  // location == null
            locationDobj = null;
        }
        // The guid argument is null because none is supplied here; the method returns whatever
        // guid the DAO reports for the new record.
        IpGeolocationDataObject dataObj = new IpGeolocationDataObject(null, user, ipAddress, locationDobj, status);
        return createIpGeolocation(dataObj);
    }

    @Override
    public String createIpGeolocation(IpGeolocation ipGeolocation) throws BaseException
    {
        log.finer("BEGIN");

        // A null argument is rejected as a bad request before the DAO is reached.
        if(ipGeolocation == null) {
            log.log(Level.INFO, "Param ipGeolocation is null!");
            throw new BadRequestException("Param ipGeolocation object is null!");
        }
        IpGeolocationDataObject dataObj = null;
        // A data object is passed on as the same instance, so the DAO works on the caller's
        // object; a bean converts itself, and any other implementation is copied field by field
        // with its location passed as is.
        if(ipGeolocation instanceof IpGeolocationDataObject) {
            dataObj = (IpGeolocationDataObject) ipGeolocation;
        } else if(ipGeolocation instanceof IpGeolocationBean) {
            dataObj = ((IpGeolocationBean) ipGeolocation).toDataObject();
        } else {
            dataObj = new IpGeolocationDataObject(ipGeolocation.getGuid(), ipGeolocation.getUser(), ipGeolocation.getIpAddress(), ipGeolocation.getLocation(), ipGeolocation.getStatus());
        }
        // Create does not require a guid, unlike update and delete; the returned value is the
        // DAO's result.
        String guid = getDAOFactory().getIpGeolocationDAO().createIpGeolocation(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }


    @Override
    public Boolean updateIpGeolocation(String guid, String user, String ipAddress, RealLatitudeLongitude location, String status) throws BaseException
    {
        // Location is converted exactly as in the create overload above, with null again giving no
        // location.
        RealLatitudeLongitudeDataObject locationDobj = null;
        if(location instanceof RealLatitudeLongitudeBean) {
            locationDobj = ((RealLatitudeLongitudeBean) location).toDataObject();
        } else if(location instanceof RealLatitudeLongitude) {
            locationDobj = new RealLatitudeLongitudeDataObject(location.getLatitude(), location.getLongitude());
        } else {  // location == null
            locationDobj = null;
        }        IpGeolocationDataObject dataObj = new IpGeolocationDataObject(guid, user, ipAddress, locationDobj, status);
        return updateIpGeolocation(dataObj);
    }

    @Override
    public Boolean updateIpGeolocation(IpGeolocation ipGeolocation) throws BaseException
    {
        log.finer("BEGIN");

        // Update needs the guid to identify the record, so a null guid is rejected along with a
        // null object.
        if(ipGeolocation == null || ipGeolocation.getGuid() == null) {
            log.log(Level.INFO, "Param ipGeolocation or its guid is null!");
            throw new BadRequestException("Param ipGeolocation object or its guid is null!");
        }
        IpGeolocationDataObject dataObj = null;
        // Same three-way conversion as in create: same instance, bean conversion, or a
        // field-by-field copy.
        if(ipGeolocation instanceof IpGeolocationDataObject) {
            dataObj = (IpGeolocationDataObject) ipGeolocation;
        } else if(ipGeolocation instanceof IpGeolocationBean) {
            dataObj = ((IpGeolocationBean) ipGeolocation).toDataObject();
        } else {
            dataObj = new IpGeolocationDataObject(ipGeolocation.getGuid(), ipGeolocation.getUser(), ipGeolocation.getIpAddress(), ipGeolocation.getLocation(), ipGeolocation.getStatus());
        }
        // The DAO's Boolean is returned unchanged, so its meaning of false or null carries
        // straight through to the caller.
        Boolean suc = getDAOFactory().getIpGeolocationDAO().updateIpGeolocation(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }


    @Override
    public Boolean deleteIpGeolocation(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null guid is rejected before any DAO access, matching the guid check in the object
        // overload below.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getIpGeolocationDAO().deleteIpGeolocation(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteIpGeolocation(IpGeolocation ipGeolocation) throws BaseException
    {
        log.finer("BEGIN");

        // The guid check runs on the caller's object before conversion, so an implementation
        // without a guid never reaches the DAO.
        if(ipGeolocation == null || ipGeolocation.getGuid() == null) {
            log.log(Level.INFO, "Param ipGeolocation or its guid is null!");
            throw new BadRequestException("Param ipGeolocation object or its guid is null!");
        }
        IpGeolocationDataObject dataObj = null;
        if(ipGeolocation instanceof IpGeolocationDataObject) {
            dataObj = (IpGeolocationDataObject) ipGeolocation;
        } else if(ipGeolocation instanceof IpGeolocationBean) {
            dataObj = ((IpGeolocationBean) ipGeolocation).toDataObject();
        } else {
            dataObj = new IpGeolocationDataObject(ipGeolocation.getGuid(), ipGeolocation.getUser(), ipGeolocation.getIpAddress(), ipGeolocation.getLocation(), ipGeolocation.getStatus());
        }
        // Deletion is by data object here, not by guid, so the converted object is what the DAO
        // receives.
        Boolean suc = getDAOFactory().getIpGeolocationDAO().deleteIpGeolocation(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteIpGeolocations(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk deletion by filter goes straight to the DAO with no argument checks, and its count
        // is returned unchanged, including null.
        Long count = getDAOFactory().getIpGeolocationDAO().deleteIpGeolocations(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
