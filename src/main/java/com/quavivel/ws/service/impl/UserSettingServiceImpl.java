/*
 * Service layer for user-setting records that hands each request to the user-setting DAO from the
 * DAO factory manager and converts between the DAO's UserSettingDataObject and the UserSettingBean
 * that callers receive. Read methods wrap each returned data object in a new bean. List methods
 * return an empty list when the DAO yields null, while the key-list and count methods return the
 * DAO's result unchanged, null included. Write methods first turn any UserSetting into a
 * UserSettingDataObject and then pass it to the DAO. Shorter overloads fill the missing ordering,
 * paging, grouping and cursor arguments with null and delegate to the longest form.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.UserSetting;
import com.quavivel.ws.bean.UserSettingBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.UserSettingDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.UserSettingService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserSettingServiceImpl implements UserSettingService
{
    private static final Logger log = Logger.getLogger(UserSettingServiceImpl.class.getName());

    // Returns the DAO (data access object) factory class.
    private static DAOFactory getDAOFactory()
    {
        // The factory is fetched from the manager again on every call rather than held in a field,
        // so each service method uses whatever factory the manager returns at that moment.
        return DAOFactoryManager.getDAOFactory();
    }

    public UserSettingServiceImpl()
    {
    }

    @Override
    public UserSetting getUserSetting(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Any exception from the DAO propagates to the caller; only a null result is handled here,
        // by logging a warning and returning null instead of a bean.
        UserSettingDataObject dataObj = getDAOFactory().getUserSettingDAO().getUserSetting(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve UserSettingDataObject for guid = " + guid);
            return null;
        }
        // Callers receive the bean view, never the DAO's data object itself.
        UserSettingBean bean = new UserSettingBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getUserSetting(String guid, String field) throws BaseException
    {
        // The whole record is fetched even though only one property is returned, and a missing
        // record gives null before the field name is looked at.
        UserSettingDataObject dataObj = getDAOFactory().getUserSettingDAO().getUserSetting(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve UserSettingDataObject for guid = " + guid);
            return null;
        }
        // Only the five names guid, user, email, createdTime and modifiedTime match, and matching
        // is case-sensitive; for example field "Email" falls through every branch and returns
        // null, the same result as a missing record.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("email")) {
            return dataObj.getEmail();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        return null;
    }

    @Override
    public List<UserSetting> getUserSettings(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is created up front so the result is never null: a null answer and a zero-item
        // answer from the DAO both give an empty list.
        List<UserSetting> list = new ArrayList<UserSetting>();
        List<UserSettingDataObject> dataObjs = getDAOFactory().getUserSettingDAO().getUserSettings(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserSettingDataObject list.");
        } else {
            // Each data object becomes one bean, kept in the order the DAO returned them.
            Iterator<UserSettingDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserSettingDataObject dataObj = it.next();
                UserSettingBean bean = new UserSettingBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<UserSetting> getAllUserSettings() throws BaseException
    {
        // Passes null for ordering, offset and count, and the next overload adds a null cursor, so
        // the DAO receives four nulls.
        return getAllUserSettings(null, null, null);
    }

    @Override
    public List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserSettings(ordering, offset, count, null);
    }

    @Override
    public List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard skips building the concatenated message when FINER logging is off.
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserSettings(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserSetting> list = new ArrayList<UserSetting>();
        // All four arguments, the cursor included, go to the DAO unchanged; this method applies no
        // ordering or paging of its own.
        List<UserSettingDataObject> dataObjs = getDAOFactory().getUserSettingDAO().getAllUserSettings(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserSettingDataObject list.");
        } else {
            Iterator<UserSettingDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserSettingDataObject dataObj = it.next();
                UserSettingBean bean = new UserSettingBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserSettingKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserSettingKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the list methods, a null key list from the DAO is only logged and then returned
        // as null, so callers must check for it.
        List<String> keys = getDAOFactory().getUserSettingDAO().getAllUserSettingKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve UserSetting key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Passes null for grouping, unique, offset and count, and the next overload adds a null
        // cursor.
        return findUserSettings(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserSettingServiceImpl.findUserSettings(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserSetting> list = new ArrayList<UserSetting>();
        // The filter, params and values strings are not checked or parsed here; the DAO receives
        // them exactly as given.
        List<UserSettingDataObject> dataObjs = getDAOFactory().getUserSettingDAO().findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find userSettings for the given criterion.");
        } else {
            Iterator<UserSettingDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserSettingDataObject dataObj = it.next();
                UserSettingBean bean = new UserSettingBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserSettingServiceImpl.findUserSettingKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // As with getAllUserSettingKeys, a null result is logged and then returned to the caller
        // as null.
        List<String> keys = getDAOFactory().getUserSettingDAO().findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserSetting keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserSettingServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The count is returned as the DAO gives it, with no null check or warning.
        Long count = getDAOFactory().getUserSettingDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createUserSetting(String user, String email) throws BaseException
    {
        // The data object is built with a null guid; the guid returned is whatever the DAO's
        // create call reports.
        UserSettingDataObject dataObj = new UserSettingDataObject(null, user, email);
        return createUserSetting(dataObj);
    }

    @Override
    public String createUserSetting(UserSetting userSetting) throws BaseException
    {
        log.finer("BEGIN");

        // A null argument is rejected with BadRequestException before any DAO call; unlike update
        // and delete, a null guid is accepted here.
        if(userSetting == null) {
            log.log(Level.INFO, "Param userSetting is null!");
            throw new BadRequestException("Param userSetting object is null!");
        }
        UserSettingDataObject dataObj = null;
        // The data-object check comes first, so such an argument is passed to the DAO as the same
        // instance. A bean is converted through toDataObject. Any other implementation is rebuilt
        // from only its guid, user and email, so createdTime and modifiedTime are not carried
        // over.
        if(userSetting instanceof UserSettingDataObject) {
            dataObj = (UserSettingDataObject) userSetting;
        } else if(userSetting instanceof UserSettingBean) {
            dataObj = ((UserSettingBean) userSetting).toDataObject();
        } else {
            dataObj = new UserSettingDataObject(userSetting.getGuid(), userSetting.getUser(), userSetting.getEmail());
        }
        String guid = getDAOFactory().getUserSettingDAO().createUserSetting(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUserSetting(String guid, String user, String email) throws BaseException
    {
        // Builds the data object directly, but still goes through the other overload's null
        // checks, so a null guid here ends in BadRequestException.
        UserSettingDataObject dataObj = new UserSettingDataObject(guid, user, email);
        return updateUserSetting(dataObj);
    }

    @Override
    public Boolean updateUserSetting(UserSetting userSetting) throws BaseException
    {
        log.finer("BEGIN");

        // An update needs a guid, so a missing one is rejected before the DAO is reached.
        if(userSetting == null || userSetting.getGuid() == null) {
            log.log(Level.INFO, "Param userSetting or its guid is null!");
            throw new BadRequestException("Param userSetting object or its guid is null!");
        }
        UserSettingDataObject dataObj = null;
        // Same three-way conversion as createUserSetting, including the loss of timestamps for
        // implementations other than the data object and the bean.
        if(userSetting instanceof UserSettingDataObject) {
            dataObj = (UserSettingDataObject) userSetting;
        } else if(userSetting instanceof UserSettingBean) {
            dataObj = ((UserSettingBean) userSetting).toDataObject();
        } else {
            dataObj = new UserSettingDataObject(userSetting.getGuid(), userSetting.getUser(), userSetting.getEmail());
        }
        Boolean suc = getDAOFactory().getUserSettingDAO().updateUserSetting(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserSetting(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null guid is rejected before the DAO is reached; any other string, the empty one
        // included, goes to the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getUserSettingDAO().deleteUserSetting(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserSetting(UserSetting userSetting) throws BaseException
    {
        log.finer("BEGIN");

        if(userSetting == null || userSetting.getGuid() == null) {
            log.log(Level.INFO, "Param userSetting or its guid is null!");
            throw new BadRequestException("Param userSetting object or its guid is null!");
        }
        // Same conversion as for update; the DAO receives the whole object, not just its guid.
        UserSettingDataObject dataObj = null;
        if(userSetting instanceof UserSettingDataObject) {
            dataObj = (UserSettingDataObject) userSetting;
        } else if(userSetting instanceof UserSettingBean) {
            dataObj = ((UserSettingBean) userSetting).toDataObject();
        } else {
            dataObj = new UserSettingDataObject(userSetting.getGuid(), userSetting.getUser(), userSetting.getEmail());
        }
        Boolean suc = getDAOFactory().getUserSettingDAO().deleteUserSetting(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete by filter: unlike the single-record deletes, no argument is checked here,
        // and the number the DAO reports is returned unchanged.
        Long count = getDAOFactory().getUserSettingDAO().deleteUserSettings(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
