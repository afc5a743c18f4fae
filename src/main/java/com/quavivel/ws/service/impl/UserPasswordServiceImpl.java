/*
 * Implements the user-password service by handing every lookup, query, count, create, update and
 * delete to the user-password DAO, which is fetched through DAOFactoryManager on each call. On the
 * read side, each UserPasswordDataObject from the DAO is wrapped in a UserPasswordBean, so callers
 * receive the bean type. On the write side, any UserPassword is first turned into a
 * UserPasswordDataObject and only then passed to the DAO. Overloads with fewer parameters fill the
 * rest with null and forward to the fullest form, so paging, cursor and filter handling live only
 * in the DAO. The class keeps no state apart from its static logger.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.HashedPasswordStruct;
import com.quavivel.ws.UserPassword;
import com.quavivel.ws.bean.UserPasswordBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.UserPasswordDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.UserPasswordService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserPasswordServiceImpl implements UserPasswordService
{
    private static final Logger log = Logger.getLogger(UserPasswordServiceImpl.class.getName());

    // Returns the DAO (data access object) factory class.
    private static DAOFactory getDAOFactory()
    {
        // The factory is looked up on every call rather than cached in a field, so the factory
        // used is whatever DAOFactoryManager returns at that moment.
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Nothing to set up, since every method reaches its data through the shared factory lookup.
     */
    public UserPasswordServiceImpl()
    {
    }

    @Override
    public UserPassword getUserPassword(String guid) throws BaseException
    {
        log.finer("BEGIN");

        UserPasswordDataObject dataObj = getDAOFactory().getUserPasswordDAO().getUserPassword(guid);
        // A null from the DAO counts as "not found": it is logged and null is returned instead of
        // an exception, so callers must check for null.
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve UserPasswordDataObject for guid = " + guid);
            return null;
        }
        // Callers get the UserPasswordBean wrapper rather than the DAO's data object type.
        UserPasswordBean bean = new UserPasswordBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getUserPassword(String guid, String field) throws BaseException
    {
        // The whole record is loaded even though only one property is returned.
        UserPasswordDataObject dataObj = getDAOFactory().getUserPasswordDAO().getUserPassword(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve UserPasswordDataObject for guid = " + guid);
            return null;
        }
        // Names must match the property names exactly and case-sensitively. For example,
        // "resetRequired" returns isResetRequired(), but "ResetRequired" matches no branch and
        // ends in null. A null field throws NullPointerException here, after the DAO lookup has
        // already run.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("admin")) {
            return dataObj.getAdmin();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("username")) {
            return dataObj.getUsername();
        } else if(field.equals("email")) {
            return dataObj.getEmail();
        } else if(field.equals("openId")) {
            return dataObj.getOpenId();
        } else if(field.equals("password")) {
            return dataObj.getPassword();
        } else if(field.equals("resetRequired")) {
            return dataObj.isResetRequired();
        } else if(field.equals("challengeQuestion")) {
            return dataObj.getChallengeQuestion();
        } else if(field.equals("challengeAnswer")) {
            return dataObj.getChallengeAnswer();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("lastResetTime")) {
            return dataObj.getLastResetTime();
        } else if(field.equals("expirationTime")) {
            return dataObj.getExpirationTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        // An unknown name returns null, which is the same result as a missing record or a property
        // whose value is null, so callers cannot tell these cases apart.
        return null;
    }

    @Override
    public List<UserPassword> getUserPasswords(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is built fresh, so the caller always gets a non-null list, which is empty when
        // the DAO returns null or no rows.
        List<UserPassword> list = new ArrayList<UserPassword>();
        List<UserPasswordDataObject> dataObjs = getDAOFactory().getUserPasswordDAO().getUserPasswords(guids);
        // A null list from the DAO is only logged and then treated as an empty result, not raised
        // as an error.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserPasswordDataObject list.");
        } else {
            Iterator<UserPasswordDataObject> it = dataObjs.iterator();
            // One bean is added per data object, in the order the DAO returned them.
            while(it.hasNext()) {
                UserPasswordDataObject dataObj = it.next();
                UserPasswordBean bean = new UserPasswordBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<UserPassword> getAllUserPasswords() throws BaseException
    {
        // Null ordering, offset and count are passed down unchanged, and the DAO decides what an
        // absent value means.
        return getAllUserPasswords(null, null, null);
    }

    @Override
    public List<UserPassword> getAllUserPasswords(String ordering, Long offset, Integer count) throws BaseException
    {
        // A null cursor means no forward cursor is supplied to the DAO.
        return getAllUserPasswords(ordering, offset, count, null);
    }

    @Override
    public List<UserPassword> getAllUserPasswords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard skips building this string when FINER logging is off.
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserPasswords(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserPassword> list = new ArrayList<UserPassword>();
        // Ordering, offset, count and cursor go to the DAO untouched; this layer does no paging of
        // its own.
        List<UserPasswordDataObject> dataObjs = getDAOFactory().getUserPasswordDAO().getAllUserPasswords(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserPasswordDataObject list.");
        } else {
            Iterator<UserPasswordDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserPasswordDataObject dataObj = it.next();
                UserPasswordBean bean = new UserPasswordBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllUserPasswordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserPasswordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserPasswordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserPasswordKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getUserPasswordDAO().getAllUserPasswordKeys(ordering, offset, count, forwardCursor);
        // Unlike the object lists, the key list is returned exactly as the DAO gives it, so a null
        // from the DAO reaches the caller as null rather than as an empty list.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve UserPassword key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<UserPassword> findUserPasswords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Grouping, unique, offset and count become null, and the call then passes through the
        // next overload, which adds a null cursor.
        return findUserPasswords(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserPassword> findUserPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserPasswords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserPassword> findUserPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This query is logged at FINE, a coarser level than the FINER used by the getAll methods.
        // The values list is left out of the message.
        if(log.isLoggable(Level.FINE)) log.fine("UserPasswordServiceImpl.findUserPasswords(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserPassword> list = new ArrayList<UserPassword>();
        // Filter, params and values go through unparsed; any checking of the query text happens in
        // the DAO, if anywhere.
        List<UserPasswordDataObject> dataObjs = getDAOFactory().getUserPasswordDAO().findUserPasswords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find userPasswords for the given criterion.");
        } else {
            Iterator<UserPasswordDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserPasswordDataObject dataObj = it.next();
                UserPasswordBean bean = new UserPasswordBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserPasswordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserPasswordServiceImpl.findUserPasswordKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getUserPasswordDAO().findUserPasswordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserPassword keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserPasswordServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // No null handling here: the DAO's result, including null, is returned as is, and
        // aggregate is passed through without being interpreted.
        Long count = getDAOFactory().getUserPasswordDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createUserPassword(String admin, String user, String username, String email, String openId, HashedPasswordStruct password, Boolean resetRequired, String challengeQuestion, String challengeAnswer, String status, Long lastResetTime, Long expirationTime) throws BaseException
    {
        // The guid slot is null here, and the caller learns the stored record's guid only from the
        // DAO's return value.
        UserPasswordDataObject dataObj = new UserPasswordDataObject(null, admin, user, username, email, openId, password, resetRequired, challengeQuestion, challengeAnswer, status, lastResetTime, expirationTime);
        return createUserPassword(dataObj);
    }

    @Override
    public String createUserPassword(UserPassword userPassword) throws BaseException
    {
        log.finer("BEGIN");

        // A null argument is treated as a client error: it is logged at INFO and reported as
        // BadRequestException before the DAO is touched.
        if(userPassword == null) {
            log.log(Level.INFO, "Param userPassword is null!");
            throw new BadRequestException("Param userPassword object is null!");
        }
        UserPasswordDataObject dataObj = null;
        // Conversion takes the most direct route available. A UserPasswordDataObject is used
        // directly, so the DAO receives the caller's own instance. A UserPasswordBean supplies its
        // data object through toDataObject(). Any other implementation is copied property by
        // property.
        if(userPassword instanceof UserPasswordDataObject) {
            dataObj = (UserPasswordDataObject) userPassword;
        } else if(userPassword instanceof UserPasswordBean) {
            dataObj = ((UserPasswordBean) userPassword).toDataObject();
        } else {
            // The argument order must match the UserPasswordDataObject constructor used by the
            // field-based overloads. Adding a property therefore means changing this call, its
            // twins in update and delete, and both field-based overloads.
            dataObj = new UserPasswordDataObject(userPassword.getGuid(), userPassword.getAdmin(), userPassword.getUser(), userPassword.getUsername(), userPassword.getEmail(), userPassword.getOpenId(), userPassword.getPassword(), userPassword.isResetRequired(), userPassword.getChallengeQuestion(), userPassword.getChallengeAnswer(), userPassword.getStatus(), userPassword.getLastResetTime(), userPassword.getExpirationTime());
        }
        String guid = getDAOFactory().getUserPasswordDAO().createUserPassword(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUserPassword(String guid, String admin, String user, String username, String email, String openId, HashedPasswordStruct password, Boolean resetRequired, String challengeQuestion, String challengeAnswer, String status, Long lastResetTime, Long expirationTime) throws BaseException
    {
        // Unlike create, this keeps the caller's guid, and the next overload rejects the call if
        // that guid is null.
        UserPasswordDataObject dataObj = new UserPasswordDataObject(guid, admin, user, username, email, openId, password, resetRequired, challengeQuestion, challengeAnswer, status, lastResetTime, expirationTime);
        return updateUserPassword(dataObj);
    }

    @Override
    public Boolean updateUserPassword(UserPassword userPassword) throws BaseException
    {
        log.finer("BEGIN");

        // Because || short-circuits, getGuid() is never called on a null object. Both rejections
        // happen before any conversion or DAO call.
        if(userPassword == null || userPassword.getGuid() == null) {
            log.log(Level.INFO, "Param userPassword or its guid is null!");
            throw new BadRequestException("Param userPassword object or its guid is null!");
        }
        UserPasswordDataObject dataObj = null;
        if(userPassword instanceof UserPasswordDataObject) {
            dataObj = (UserPasswordDataObject) userPassword;
        } else if(userPassword instanceof UserPasswordBean) {
            dataObj = ((UserPasswordBean) userPassword).toDataObject();
        } else {
            dataObj = new UserPasswordDataObject(userPassword.getGuid(), userPassword.getAdmin(), userPassword.getUser(), userPassword.getUsername(), userPassword.getEmail(), userPassword.getOpenId(), userPassword.getPassword(), userPassword.isResetRequired(), userPassword.getChallengeQuestion(), userPassword.getChallengeAnswer(), userPassword.getStatus(), userPassword.getLastResetTime(), userPassword.getExpirationTime());
        }
        // The DAO's Boolean is returned unchanged, so false or null is not turned into an
        // exception here.
        Boolean suc = getDAOFactory().getUserPasswordDAO().updateUserPassword(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserPassword(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only null is rejected; an empty or unknown guid still reaches the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getUserPasswordDAO().deleteUserPassword(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserPassword(UserPassword userPassword) throws BaseException
    {
        log.finer("BEGIN");

        // The full record is converted, not only the guid, because this DAO overload takes a data
        // object.
        if(userPassword == null || userPassword.getGuid() == null) {
            log.log(Level.INFO, "Param userPassword or its guid is null!");
            throw new BadRequestException("Param userPassword object or its guid is null!");
        }
        UserPasswordDataObject dataObj = null;
        if(userPassword instanceof UserPasswordDataObject) {
            dataObj = (UserPasswordDataObject) userPassword;
        } else if(userPassword instanceof UserPasswordBean) {
            dataObj = ((UserPasswordBean) userPassword).toDataObject();
        } else {
            dataObj = new UserPasswordDataObject(userPassword.getGuid(), userPassword.getAdmin(), userPassword.getUser(), userPassword.getUsername(), userPassword.getEmail(), userPassword.getOpenId(), userPassword.getPassword(), userPassword.isResetRequired(), userPassword.getChallengeQuestion(), userPassword.getChallengeAnswer(), userPassword.getStatus(), userPassword.getLastResetTime(), userPassword.getExpirationTime());
        }
        Boolean suc = getDAOFactory().getUserPasswordDAO().deleteUserPassword(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteUserPasswords(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // There is no null check on filter, params or values, so the DAO alone decides which
        // records a given filter removes. The Long it returns is passed straight back.
        Long count = getDAOFactory().getUserPasswordDAO().deleteUserPasswords(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
