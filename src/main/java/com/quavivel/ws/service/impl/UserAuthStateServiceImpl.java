/*
 * Gives callers access to user authentication-state records by handing every read, search, count,
 * create, update and delete to the user-auth-state DAO. That DAO is fetched from DAOFactoryManager
 * on each call. Reads wrap each UserAuthStateDataObject from the DAO in a UserAuthStateBean.
 * Writes first turn any UserAuthState implementation into a UserAuthStateDataObject through the
 * same three-way check in create, update and delete. Shorter overloads fill the missing arguments
 * with nulls and forward to the fullest overload, so ordering, paging and cursors are decided only
 * by the DAO. The class keeps no state besides its logger, and reads report missing data as null
 * or empty results rather than exceptions.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.ExternalUserIdStruct;
import com.quavivel.ws.UserAuthState;
import com.quavivel.ws.bean.UserAuthStateBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.UserAuthStateDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.UserAuthStateService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserAuthStateServiceImpl implements UserAuthStateService
{
    /**
     * Shared by all instances. FINER marks the start and end of most calls, and WARNING records
     * DAO results that came back null.
     */
    private static final Logger log = Logger.getLogger(UserAuthStateServiceImpl.class.getName());

    // Returns the DAO (data access object) factory class.
    private static DAOFactory getDAOFactory()
    {
        // Fetched on every call instead of cached, so each operation uses whichever factory
        // DAOFactoryManager hands out at that moment.
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Nothing to set up, since every operation reaches storage through getDAOFactory().
     */
    public UserAuthStateServiceImpl()
    {
    }

    @Override
    public UserAuthState getUserAuthState(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // The guid is passed to the DAO unchecked, so a null guid gets whatever result the DAO
        // gives for it.
        UserAuthStateDataObject dataObj = getDAOFactory().getUserAuthStateDAO().getUserAuthState(guid);
        // Not-found is signalled by returning null after a warning, so callers must check before
        // using the result.
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve UserAuthStateDataObject for guid = " + guid);
            return null;
        }
        // Callers receive a bean built from the data object, not the data object itself.
        UserAuthStateBean bean = new UserAuthStateBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getUserAuthState(String guid, String field) throws BaseException
    {
        // Loads the whole record, then selects one property by name.
        UserAuthStateDataObject dataObj = getDAOFactory().getUserAuthStateDAO().getUserAuthState(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve UserAuthStateDataObject for guid = " + guid);
            return null;
        }
        // field must be non-null because equals is called on it. Matching is case-sensitive over
        // eighteen names, from guid through modifiedTime.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("providerId")) {
            return dataObj.getProviderId();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("username")) {
            return dataObj.getUsername();
        } else if(field.equals("email")) {
            return dataObj.getEmail();
        } else if(field.equals("openId")) {
            return dataObj.getOpenId();
        } else if(field.equals("deviceId")) {
            return dataObj.getDeviceId();
        } else if(field.equals("sessionId")) {
            return dataObj.getSessionId();
        } else if(field.equals("authToken")) {
            return dataObj.getAuthToken();
        } else if(field.equals("authStatus")) {
            return dataObj.getAuthStatus();
        } else if(field.equals("externalAuth")) {
            // externalAuth and externalId are separate properties: the first is returned as a
            // String, the second as the ExternalUserIdStruct stored on the record.
            return dataObj.getExternalAuth();
        } else if(field.equals("externalId")) {
            return dataObj.getExternalId();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("firstAuthTime")) {
            return dataObj.getFirstAuthTime();
        } else if(field.equals("lastAuthTime")) {
            return dataObj.getLastAuthTime();
        } else if(field.equals("expirationTime")) {
            return dataObj.getExpirationTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        // An unknown name gives null, which looks the same as a known field whose stored value is
        // null.
        return null;
    }

    @Override
    public List<UserAuthState> getUserAuthStates(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // Created before the lookup so a failed lookup still returns an empty list rather than
        // null.
        List<UserAuthState> list = new ArrayList<UserAuthState>();
        // The result follows the DAO's list one-for-one, so its size and order come from the DAO
        // rather than from the guids argument.
        List<UserAuthStateDataObject> dataObjs = getDAOFactory().getUserAuthStateDAO().getUserAuthStates(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserAuthStateDataObject list.");
        } else {
            // One bean per data object, in the DAO's order.
            Iterator<UserAuthStateDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserAuthStateDataObject dataObj = it.next();
                UserAuthStateBean bean = new UserAuthStateBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<UserAuthState> getAllUserAuthStates() throws BaseException
    {
        // All three nulls leave ordering, offset and count to the DAO's own defaults.
        return getAllUserAuthStates(null, null, null);
    }

    @Override
    public List<UserAuthState> getAllUserAuthStates(String ordering, Long offset, Integer count) throws BaseException
    {
        // Forwards with a null cursor, so only offset and count drive paging on this path.
        return getAllUserAuthStates(ordering, offset, count, null);
    }

    @Override
    public List<UserAuthState> getAllUserAuthStates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard means the concatenation is only built when FINER is enabled.
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserAuthStates(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserAuthState> list = new ArrayList<UserAuthState>();
        // forwardCursor is passed through unchanged; this class never reads or writes it.
        List<UserAuthStateDataObject> dataObjs = getDAOFactory().getUserAuthStateDAO().getAllUserAuthStates(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserAuthStateDataObject list.");
        } else {
            Iterator<UserAuthStateDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserAuthStateDataObject dataObj = it.next();
                UserAuthStateBean bean = new UserAuthStateBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllUserAuthStateKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserAuthStateKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserAuthStateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserAuthStateKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the bean-returning lists, a null key list from the DAO is logged and then
        // returned as null, so callers must handle null as well as empty.
        List<String> keys = getDAOFactory().getUserAuthStateDAO().getAllUserAuthStateKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve UserAuthState key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<UserAuthState> findUserAuthStates(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Forwards with null grouping, unique, offset and count, leaving all of them to the DAO.
        return findUserAuthStates(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserAuthState> findUserAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserAuthStates(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserAuthState> findUserAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserAuthStateServiceImpl.findUserAuthStates(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserAuthState> list = new ArrayList<UserAuthState>();
        // filter, params and values go to the DAO exactly as given; this class does no parsing or
        // validation of the query parts.
        List<UserAuthStateDataObject> dataObjs = getDAOFactory().getUserAuthStateDAO().findUserAuthStates(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find userAuthStates for the given criterion.");
        } else {
            Iterator<UserAuthStateDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserAuthStateDataObject dataObj = it.next();
                UserAuthStateBean bean = new UserAuthStateBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findUserAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserAuthStateKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserAuthStateServiceImpl.findUserAuthStateKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // As with getAllUserAuthStateKeys, a null result is logged but still returned as null.
        List<String> keys = getDAOFactory().getUserAuthStateDAO().findUserAuthStateKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserAuthState keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserAuthStateServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count is returned as is, with no warning when it is null.
        Long count = getDAOFactory().getUserAuthStateDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createUserAuthState(String providerId, String user, String username, String email, String openId, String deviceId, String sessionId, String authToken, String authStatus, String externalAuth, ExternalUserIdStruct externalId, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime) throws BaseException
    {
        // The guid slot is null, so the key reported to the caller is whatever the DAO's create
        // call returns. The other fifteen values go into the data object in constructor order, so
        // swapping two same-typed arguments would not be caught by the compiler.
        UserAuthStateDataObject dataObj = new UserAuthStateDataObject(null, providerId, user, username, email, openId, deviceId, sessionId, authToken, authStatus, externalAuth, externalId, status, firstAuthTime, lastAuthTime, expirationTime);
        return createUserAuthState(dataObj);
    }

    @Override
    public String createUserAuthState(UserAuthState userAuthState) throws BaseException
    {
        log.finer("BEGIN");

        // A null argument becomes a BadRequestException here instead of failing later inside the
        // DAO.
        if(userAuthState == null) {
            log.log(Level.INFO, "Param userAuthState is null!");
            throw new BadRequestException("Param userAuthState object is null!");
        }
        UserAuthStateDataObject dataObj = null;
        // Three cases. An existing data object is used as the same instance, and a bean is
        // converted with toDataObject. Any other implementation is copied through the
        // sixteen-argument constructor, so its createdTime and modifiedTime are not carried over.
        if(userAuthState instanceof UserAuthStateDataObject) {
            dataObj = (UserAuthStateDataObject) userAuthState;
        } else if(userAuthState instanceof UserAuthStateBean) {
            dataObj = ((UserAuthStateBean) userAuthState).toDataObject();
        } else {
            dataObj = new UserAuthStateDataObject(userAuthState.getGuid(), userAuthState.getProviderId(), userAuthState.getUser(), userAuthState.getUsername(), userAuthState.getEmail(), userAuthState.getOpenId(), userAuthState.getDeviceId(), userAuthState.getSessionId(), userAuthState.getAuthToken(), userAuthState.getAuthStatus(), userAuthState.getExternalAuth(), userAuthState.getExternalId(), userAuthState.getStatus(), userAuthState.getFirstAuthTime(), userAuthState.getLastAuthTime(), userAuthState.getExpirationTime());
        }
        // The guid from the DAO is passed back unchanged, including null if that is what the DAO
        // returns.
        String guid = getDAOFactory().getUserAuthStateDAO().createUserAuthState(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUserAuthState(String guid, String providerId, String user, String username, String email, String openId, String deviceId, String sessionId, String authToken, String authStatus, String externalAuth, ExternalUserIdStruct externalId, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime) throws BaseException
    {
        // The guid must be non-null, or the overload called next rejects the request with
        // BadRequestException.
        UserAuthStateDataObject dataObj = new UserAuthStateDataObject(guid, providerId, user, username, email, openId, deviceId, sessionId, authToken, authStatus, externalAuth, externalId, status, firstAuthTime, lastAuthTime, expirationTime);
        return updateUserAuthState(dataObj);
    }

    @Override
    public Boolean updateUserAuthState(UserAuthState userAuthState) throws BaseException
    {
        log.finer("BEGIN");

        // Update needs the key to find the record, whereas create accepts a null guid.
        if(userAuthState == null || userAuthState.getGuid() == null) {
            log.log(Level.INFO, "Param userAuthState or its guid is null!");
            throw new BadRequestException("Param userAuthState object or its guid is null!");
        }
        UserAuthStateDataObject dataObj = null;
        // Same conversion as in createUserAuthState. A foreign implementation loses its created
        // and modified times here as well.
        if(userAuthState instanceof UserAuthStateDataObject) {
            dataObj = (UserAuthStateDataObject) userAuthState;
        } else if(userAuthState instanceof UserAuthStateBean) {
            dataObj = ((UserAuthStateBean) userAuthState).toDataObject();
        } else {
            dataObj = new UserAuthStateDataObject(userAuthState.getGuid(), userAuthState.getProviderId(), userAuthState.getUser(), userAuthState.getUsername(), userAuthState.getEmail(), userAuthState.getOpenId(), userAuthState.getDeviceId(), userAuthState.getSessionId(), userAuthState.getAuthToken(), userAuthState.getAuthStatus(), userAuthState.getExternalAuth(), userAuthState.getExternalId(), userAuthState.getStatus(), userAuthState.getFirstAuthTime(), userAuthState.getLastAuthTime(), userAuthState.getExpirationTime());
        }
        // Whatever Boolean the DAO returns, null included, is passed back unchanged.
        Boolean suc = getDAOFactory().getUserAuthStateDAO().updateUserAuthState(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserAuthState(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Rejected before the DAO is touched, so no delete is attempted without a key.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getUserAuthStateDAO().deleteUserAuthState(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserAuthState(UserAuthState userAuthState) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null object or null guid is rejected; every other field may hold any value.
        if(userAuthState == null || userAuthState.getGuid() == null) {
            log.log(Level.INFO, "Param userAuthState or its guid is null!");
            throw new BadRequestException("Param userAuthState object or its guid is null!");
        }
        UserAuthStateDataObject dataObj = null;
        // The object is converted even for a delete because the DAO's object overload takes a full
        // UserAuthStateDataObject.
        if(userAuthState instanceof UserAuthStateDataObject) {
            dataObj = (UserAuthStateDataObject) userAuthState;
        } else if(userAuthState instanceof UserAuthStateBean) {
            dataObj = ((UserAuthStateBean) userAuthState).toDataObject();
        } else {
            dataObj = new UserAuthStateDataObject(userAuthState.getGuid(), userAuthState.getProviderId(), userAuthState.getUser(), userAuthState.getUsername(), userAuthState.getEmail(), userAuthState.getOpenId(), userAuthState.getDeviceId(), userAuthState.getSessionId(), userAuthState.getAuthToken(), userAuthState.getAuthStatus(), userAuthState.getExternalAuth(), userAuthState.getExternalId(), userAuthState.getStatus(), userAuthState.getFirstAuthTime(), userAuthState.getLastAuthTime(), userAuthState.getExpirationTime());
        }
        // This goes to the data-object delete overload, not the guid-based one used by
        // deleteUserAuthState(String).
        Boolean suc = getDAOFactory().getUserAuthStateDAO().deleteUserAuthState(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteUserAuthStates(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // No checks on filter, params or values here. The count comes straight from the DAO, even
        // if null, and is returned unchanged.
        Long count = getDAOFactory().getUserAuthStateDAO().deleteUserAuthStates(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
