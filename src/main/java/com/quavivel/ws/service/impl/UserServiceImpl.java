/*
 * Implements the user service as a pass-through layer over the user DAO that DAOFactoryManager
 * supplies. Each UserDataObject read from the DAO is returned wrapped in a UserBean, and each
 * incoming User is reduced to a UserDataObject before it is stored, updated or deleted. The short
 * overloads supply nulls and delegate to the longest one, which makes the single DAO call. Only
 * create, update and the two single-record deletes validate their input; every other argument
 * reaches the DAO as given.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.GaeUserStruct;
import com.quavivel.ws.GeoPointStruct;
import com.quavivel.ws.User;
import com.quavivel.ws.bean.UserBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.UserDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.UserService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserServiceImpl implements UserService
{
    /**
     * Most methods log BEGIN and END markers at FINER, while queries and counts log their
     * parameters at FINE.
     */
    private static final Logger log = Logger.getLogger(UserServiceImpl.class.getName());

    // Returns the DAO (data access object) factory class.
    private static DAOFactory getDAOFactory()
    {
        // The factory is fetched on every call instead of being stored, so this class holds no DAO
        // reference between calls.
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * The constructor is empty because every method reaches the DAO through the static lookup.
     */
    public UserServiceImpl()
    {
    }

    @Override
    public User getUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        UserDataObject dataObj = getDAOFactory().getUserDAO().getUser(guid);
        // A missing user gives a WARNING log and a null return, not an exception.
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve UserDataObject for guid = " + guid);
            return null;
        }
        // The bean wraps the data object, so callers only see the UserBean type.
        UserBean bean = new UserBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getUser(String guid, String field) throws BaseException
    {
        // The full user record is fetched even when a single property is asked for.
        UserDataObject dataObj = getDAOFactory().getUserDAO().getUser(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve UserDataObject for guid = " + guid);
            return null;
        }
        // Names are compared exactly and case-sensitively. For example, "geoPoint" returns the
        // GeoPointStruct from getGeoPoint() and "surrogate" returns isSurrogate(), while
        // "GeoPoint" falls through to null. A null field throws NullPointerException after the
        // lookup has already happened.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("managerApp")) {
            return dataObj.getManagerApp();
        } else if(field.equals("appAcl")) {
            return dataObj.getAppAcl();
        } else if(field.equals("gaeApp")) {
            return dataObj.getGaeApp();
        } else if(field.equals("aeryId")) {
            return dataObj.getAeryId();
        } else if(field.equals("sessionId")) {
            return dataObj.getSessionId();
        } else if(field.equals("ancestorGuid")) {
            return dataObj.getAncestorGuid();
        } else if(field.equals("name")) {
            return dataObj.getName();
        } else if(field.equals("usercode")) {
            return dataObj.getUsercode();
        } else if(field.equals("username")) {
            return dataObj.getUsername();
        } else if(field.equals("nickname")) {
            return dataObj.getNickname();
        } else if(field.equals("avatar")) {
            return dataObj.getAvatar();
        } else if(field.equals("email")) {
            return dataObj.getEmail();
        } else if(field.equals("openId")) {
            return dataObj.getOpenId();
        } else if(field.equals("gaeUser")) {
            return dataObj.getGaeUser();
        } else if(field.equals("entityType")) {
            return dataObj.getEntityType();
        } else if(field.equals("surrogate")) {
            return dataObj.isSurrogate();
        } else if(field.equals("obsolete")) {
            return dataObj.isObsolete();
        } else if(field.equals("timeZone")) {
            return dataObj.getTimeZone();
        } else if(field.equals("location")) {
            return dataObj.getLocation();
        } else if(field.equals("streetAddress")) {
            return dataObj.getStreetAddress();
        } else if(field.equals("geoPoint")) {
            return dataObj.getGeoPoint();
        } else if(field.equals("ipAddress")) {
            return dataObj.getIpAddress();
        } else if(field.equals("referer")) {
            return dataObj.getReferer();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("emailVerifiedTime")) {
            return dataObj.getEmailVerifiedTime();
        } else if(field.equals("openIdVerifiedTime")) {
            return dataObj.getOpenIdVerifiedTime();
        } else if(field.equals("authenticatedTime")) {
            return dataObj.getAuthenticatedTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        // Unrecognized names, missing users and properties that are null all produce null, and
        // this method does not distinguish them.
        return null;
    }

    @Override
    public List<User> getUsers(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The result list is created up front, so the method never returns null; when the DAO
        // fails or finds nothing, the list is simply empty.
        List<User> list = new ArrayList<User>();
        List<UserDataObject> dataObjs = getDAOFactory().getUserDAO().getUsers(guids);
        // A null list is logged as a warning and the empty list is returned as it is.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserDataObject list.");
        } else {
            Iterator<UserDataObject> it = dataObjs.iterator();
            // The DAO's order is kept, with one UserBean per data object.
            while(it.hasNext()) {
                UserDataObject dataObj = it.next();
                UserBean bean = new UserBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<User> getAllUsers() throws BaseException
    {
        // All three paging values are null, and the DAO decides what an unset ordering, offset or
        // count means.
        return getAllUsers(null, null, null);
    }

    @Override
    public List<User> getAllUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        // No forward cursor is supplied on this path.
        return getAllUsers(ordering, offset, count, null);
    }

    @Override
    public List<User> getAllUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The guard avoids building the concatenated message unless FINER is enabled.
        if(log.isLoggable(Level.FINER)) log.finer("getAllUsers(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<User> list = new ArrayList<User>();
        // Paging and the cursor are left entirely to the DAO.
        List<UserDataObject> dataObjs = getDAOFactory().getUserDAO().getAllUsers(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserDataObject list.");
        } else {
            Iterator<UserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserDataObject dataObj = it.next();
                UserBean bean = new UserBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getUserDAO().getAllUserKeys(ordering, offset, count, forwardCursor);
        // A null key list is logged but still returned as null, unlike the object queries, which
        // return an empty list.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve User key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<User> findUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Grouping, unique, offset and count are filled with null, and the overload below adds a
        // null cursor.
        return findUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<User> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<User> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is not written to the log; only the filter text and its options are.
        if(log.isLoggable(Level.FINE)) log.fine("UserServiceImpl.findUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<User> list = new ArrayList<User>();
        // The query strings reach the DAO without being checked or rewritten.
        List<UserDataObject> dataObjs = getDAOFactory().getUserDAO().findUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find users for the given criterion.");
        } else {
            Iterator<UserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserDataObject dataObj = it.next();
                UserBean bean = new UserBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserServiceImpl.findUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // The DAO's key list is returned as the DAO gives it, with no wrapping.
        List<String> keys = getDAOFactory().getUserDAO().findUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find User keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // Whatever the DAO returns, null included, goes straight back to the caller.
        Long count = getDAOFactory().getUserDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createUser(String managerApp, Long appAcl, String gaeApp, String aeryId, String sessionId, String ancestorGuid, String name, String usercode, String username, String nickname, String avatar, String email, String openId, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, String streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseException
    {
        // The first argument, the guid, is null, and the DAO's return value is the only source of
        // the new record's guid.
        UserDataObject dataObj = new UserDataObject(null, managerApp, appAcl, gaeApp, aeryId, sessionId, ancestorGuid, name, usercode, username, nickname, avatar, email, openId, gaeUser, entityType, surrogate, obsolete, timeZone, location, streetAddress, geoPoint, ipAddress, referer, status, emailVerifiedTime, openIdVerifiedTime, authenticatedTime);
        return createUser(dataObj);
    }

    @Override
    public String createUser(User user) throws BaseException
    {
        log.finer("BEGIN");

        // A null user is refused with BadRequestException before any DAO call.
        if(user == null) {
            log.log(Level.INFO, "Param user is null!");
            throw new BadRequestException("Param user object is null!");
        }
        UserDataObject dataObj = null;
        // A UserDataObject is passed on as the same instance, a UserBean unwraps itself through
        // toDataObject(), and any other User is copied property by property through the interface
        // getters.
        if(user instanceof UserDataObject) {
            dataObj = (UserDataObject) user;
        } else if(user instanceof UserBean) {
            dataObj = ((UserBean) user).toDataObject();
        } else {
            // This constructor call has to list the properties in the same order as the
            // UserDataObject constructor used by the field-based overloads. Its twins in
            // updateUser and deleteUser must change along with it.
            dataObj = new UserDataObject(user.getGuid(), user.getManagerApp(), user.getAppAcl(), user.getGaeApp(), user.getAeryId(), user.getSessionId(), user.getAncestorGuid(), user.getName(), user.getUsercode(), user.getUsername(), user.getNickname(), user.getAvatar(), user.getEmail(), user.getOpenId(), user.getGaeUser(), user.getEntityType(), user.isSurrogate(), user.isObsolete(), user.getTimeZone(), user.getLocation(), user.getStreetAddress(), user.getGeoPoint(), user.getIpAddress(), user.getReferer(), user.getStatus(), user.getEmailVerifiedTime(), user.getOpenIdVerifiedTime(), user.getAuthenticatedTime());
        }
        String guid = getDAOFactory().getUserDAO().createUser(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUser(String guid, String managerApp, Long appAcl, String gaeApp, String aeryId, String sessionId, String ancestorGuid, String name, String usercode, String username, String nickname, String avatar, String email, String openId, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, String streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseException
    {
        // The caller's guid is kept here so the DAO can identify the record; the next overload
        // turns a null guid into BadRequestException.
        UserDataObject dataObj = new UserDataObject(guid, managerApp, appAcl, gaeApp, aeryId, sessionId, ancestorGuid, name, usercode, username, nickname, avatar, email, openId, gaeUser, entityType, surrogate, obsolete, timeZone, location, streetAddress, geoPoint, ipAddress, referer, status, emailVerifiedTime, openIdVerifiedTime, authenticatedTime);
        return updateUser(dataObj);
    }

    @Override
    public Boolean updateUser(User user) throws BaseException
    {
        log.finer("BEGIN");

        // Thanks to the short-circuit ||, a null user is rejected without calling getGuid() on it.
        if(user == null || user.getGuid() == null) {
            log.log(Level.INFO, "Param user or its guid is null!");
            throw new BadRequestException("Param user object or its guid is null!");
        }
        UserDataObject dataObj = null;
        if(user instanceof UserDataObject) {
            dataObj = (UserDataObject) user;
        } else if(user instanceof UserBean) {
            dataObj = ((UserBean) user).toDataObject();
        } else {
            dataObj = new UserDataObject(user.getGuid(), user.getManagerApp(), user.getAppAcl(), user.getGaeApp(), user.getAeryId(), user.getSessionId(), user.getAncestorGuid(), user.getName(), user.getUsercode(), user.getUsername(), user.getNickname(), user.getAvatar(), user.getEmail(), user.getOpenId(), user.getGaeUser(), user.getEntityType(), user.isSurrogate(), user.isObsolete(), user.getTimeZone(), user.getLocation(), user.getStreetAddress(), user.getGeoPoint(), user.getIpAddress(), user.getReferer(), user.getStatus(), user.getEmailVerifiedTime(), user.getOpenIdVerifiedTime(), user.getAuthenticatedTime());
        }
        // The success flag comes back from the DAO unchanged; a false or null result is not raised
        // as an error.
        Boolean suc = getDAOFactory().getUserDAO().updateUser(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null guid is refused; any other string, including an empty one, is left for the
        // DAO to handle.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getUserDAO().deleteUser(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUser(User user) throws BaseException
    {
        log.finer("BEGIN");

        // Even a delete needs a non-null guid, which is checked before the object is converted.
        if(user == null || user.getGuid() == null) {
            log.log(Level.INFO, "Param user or its guid is null!");
            throw new BadRequestException("Param user object or its guid is null!");
        }
        UserDataObject dataObj = null;
        if(user instanceof UserDataObject) {
            dataObj = (UserDataObject) user;
        } else if(user instanceof UserBean) {
            dataObj = ((UserBean) user).toDataObject();
        } else {
            // The whole object is rebuilt because the DAO's delete overload takes a
            // UserDataObject, not just a guid.
            dataObj = new UserDataObject(user.getGuid(), user.getManagerApp(), user.getAppAcl(), user.getGaeApp(), user.getAeryId(), user.getSessionId(), user.getAncestorGuid(), user.getName(), user.getUsercode(), user.getUsername(), user.getNickname(), user.getAvatar(), user.getEmail(), user.getOpenId(), user.getGaeUser(), user.getEntityType(), user.isSurrogate(), user.isObsolete(), user.getTimeZone(), user.getLocation(), user.getStreetAddress(), user.getGeoPoint(), user.getIpAddress(), user.getReferer(), user.getStatus(), user.getEmailVerifiedTime(), user.getOpenIdVerifiedTime(), user.getAuthenticatedTime());
        }
        Boolean suc = getDAOFactory().getUserDAO().deleteUser(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteUsers(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // This bulk delete makes no check of its own, so a null or broad filter reaches the DAO as
        // given. The returned Long is whatever count the DAO reports.
        Long count = getDAOFactory().getUserDAO().deleteUsers(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
