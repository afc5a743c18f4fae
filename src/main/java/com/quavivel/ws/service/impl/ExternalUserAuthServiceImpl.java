/*
 * Exposes create, read, update, delete, list, find and count operations on external user auth
 * records by handing each call to the ExternalUserAuth DAO, which is obtained from
 * DAOFactoryManager afresh on every call. Reads come back from the DAO as
 * ExternalUserAuthDataObject instances and are wrapped in ExternalUserAuthBean before being
 * returned. Writes go the other way: any ExternalUserAuth is first turned into a data object.
 * Shorter overloads fill the missing query arguments with null and forward to the longest form, so
 * that form holds the logic. The class keeps no state beyond a static logger, and no call has to
 * run before another.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.ExternalUserAuth;
import com.quavivel.ws.ExternalUserIdStruct;
import com.quavivel.ws.bean.ExternalUserAuthBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.ExternalUserAuthDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.ExternalUserAuthService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ExternalUserAuthServiceImpl implements ExternalUserAuthService
{
    /**
     * BEGIN/END messages go out at FINER, empty DAO results at WARNING and rejected arguments at
     * INFO, so with java.util.logging's default INFO threshold only the last two appear.
     */
    private static final Logger log = Logger.getLogger(ExternalUserAuthServiceImpl.class.getName());

    // Returns the DAO (data access object) factory class.
    private static DAOFactory getDAOFactory()
    {
        // No factory is cached in this class, so each service call uses whatever DAOFactoryManager
        // returns at that moment.
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Instances are interchangeable because all work goes through the static factory getter and no
     * fields are set.
     */
    public ExternalUserAuthServiceImpl()
    {
    }

    @Override
    public ExternalUserAuth getExternalUserAuth(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null result from the DAO is treated as not found and becomes a null return after a
        // warning, not an exception; a BaseException thrown by the DAO propagates, since nothing
        // here catches it.
        ExternalUserAuthDataObject dataObj = getDAOFactory().getExternalUserAuthDAO().getExternalUserAuth(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve ExternalUserAuthDataObject for guid = " + guid);
            return null;
        }
        // Wrapping gives callers the ExternalUserAuth view rather than the DAO's own data object
        // type.
        ExternalUserAuthBean bean = new ExternalUserAuthBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getExternalUserAuth(String guid, String field) throws BaseException
    {
        // This is the same lookup as the one-argument overload but without BEGIN/END logging, and
        // the whole record is loaded even though only one value is returned.
        ExternalUserAuthDataObject dataObj = getDAOFactory().getExternalUserAuthDAO().getExternalUserAuth(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve ExternalUserAuthDataObject for guid = " + guid);
            return null;
        }
        // field is matched case-sensitively and must not be null, because equals is called on it.
        // For example "email" returns getEmail(), while "Email" or an unknown name falls through
        // every branch and returns null. A missing record or a property that is itself null also
        // returns null, so a null result alone does not tell the caller which case occurred.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("authType")) {
            return dataObj.getAuthType();
        } else if(field.equals("providerId")) {
            return dataObj.getProviderId();
        } else if(field.equals("providerDomain")) {
            return dataObj.getProviderDomain();
        } else if(field.equals("externalUserId")) {
            return dataObj.getExternalUserId();
        } else if(field.equals("requestToken")) {
            return dataObj.getRequestToken();
        } else if(field.equals("accessToken")) {
            return dataObj.getAccessToken();
        } else if(field.equals("accessTokenSecret")) {
            return dataObj.getAccessTokenSecret();
        } else if(field.equals("email")) {
            return dataObj.getEmail();
        } else if(field.equals("firstName")) {
            return dataObj.getFirstName();
        } else if(field.equals("lastName")) {
            return dataObj.getLastName();
        } else if(field.equals("fullName")) {
            return dataObj.getFullName();
        } else if(field.equals("displayName")) {
            return dataObj.getDisplayName();
        } else if(field.equals("description")) {
            return dataObj.getDescription();
        } else if(field.equals("gender")) {
            return dataObj.getGender();
        } else if(field.equals("dateOfBirth")) {
            return dataObj.getDateOfBirth();
        } else if(field.equals("profileImageUrl")) {
            return dataObj.getProfileImageUrl();
        } else if(field.equals("timeZone")) {
            return dataObj.getTimeZone();
        } else if(field.equals("postalCode")) {
            return dataObj.getPostalCode();
        } else if(field.equals("location")) {
            return dataObj.getLocation();
        } else if(field.equals("country")) {
            return dataObj.getCountry();
        } else if(field.equals("language")) {
            return dataObj.getLanguage();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("authTime")) {
            return dataObj.getAuthTime();
        } else if(field.equals("expirationTime")) {
            return dataObj.getExpirationTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        return null;
    }

    @Override
    public List<ExternalUserAuth> getExternalUserAuths(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The result list exists before the lookup, so a null from the DAO still yields an empty
        // list and callers cannot tell a failed lookup from one that matched nothing.
        List<ExternalUserAuth> list = new ArrayList<ExternalUserAuth>();
        // Order and length follow the list the DAO returns, with one bean per data object. What
        // happens to guids with no record is decided inside the DAO.
        List<ExternalUserAuthDataObject> dataObjs = getDAOFactory().getExternalUserAuthDAO().getExternalUserAuths(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ExternalUserAuthDataObject list.");
        } else {
            Iterator<ExternalUserAuthDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ExternalUserAuthDataObject dataObj = it.next();
                ExternalUserAuthBean bean = new ExternalUserAuthBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<ExternalUserAuth> getAllExternalUserAuths() throws BaseException
    {
        // Passes null for ordering, offset and count, and the next overload adds a null cursor, so
        // each of these settings is left to whatever the DAO does with null.
        return getAllExternalUserAuths(null, null, null);
    }

    @Override
    public List<ExternalUserAuth> getAllExternalUserAuths(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalUserAuths(ordering, offset, count, null);
    }

    @Override
    public List<ExternalUserAuth> getAllExternalUserAuths(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard keeps the string concatenation from running when FINER is off. The
        // cursor is logged through its toString.
        if(log.isLoggable(Level.FINER)) log.finer("getAllExternalUserAuths(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ExternalUserAuth> list = new ArrayList<ExternalUserAuth>();
        // Arguments reach the DAO unchanged. A null list is logged and replaced by the empty
        // result list, the same as in getExternalUserAuths.
        List<ExternalUserAuthDataObject> dataObjs = getDAOFactory().getExternalUserAuthDAO().getAllExternalUserAuths(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ExternalUserAuthDataObject list.");
        } else {
            Iterator<ExternalUserAuthDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ExternalUserAuthDataObject dataObj = it.next();
                ExternalUserAuthBean bean = new ExternalUserAuthBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalUserAuthKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllExternalUserAuthKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the list methods, a null key list is logged and then returned as null, so callers
        // of the key methods must check for null themselves.
        List<String> keys = getDAOFactory().getExternalUserAuthDAO().getAllExternalUserAuthKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ExternalUserAuth key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<ExternalUserAuth> findExternalUserAuths(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Supplies null for grouping, unique, offset and count. The eight-argument form then adds
        // a null cursor, so all three find overloads end in the nine-argument method.
        return findExternalUserAuths(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ExternalUserAuth> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalUserAuths(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ExternalUserAuth> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ExternalUserAuthServiceImpl.findExternalUserAuths(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ExternalUserAuth> list = new ArrayList<ExternalUserAuth>();
        // filter, params and values go to the DAO as given, and this layer does not parse or check
        // them. values is also absent from the log line above.
        List<ExternalUserAuthDataObject> dataObjs = getDAOFactory().getExternalUserAuthDAO().findExternalUserAuths(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find externalUserAuths for the given criterion.");
        } else {
            Iterator<ExternalUserAuthDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ExternalUserAuthDataObject dataObj = it.next();
                ExternalUserAuthBean bean = new ExternalUserAuthBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalUserAuthKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ExternalUserAuthServiceImpl.findExternalUserAuthKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // A null from the DAO is logged at WARNING and returned unchanged, the same as in
        // getAllExternalUserAuthKeys.
        List<String> keys = getDAOFactory().getExternalUserAuthDAO().findExternalUserAuthKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ExternalUserAuth keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ExternalUserAuthServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The count is returned exactly as the DAO gives it, with no null check or warning, unlike
        // the list and key methods.
        Long count = getDAOFactory().getExternalUserAuthDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createExternalUserAuth(String user, String authType, String providerId, String providerDomain, ExternalUserIdStruct externalUserId, String requestToken, String accessToken, String accessTokenSecret, String email, String firstName, String lastName, String fullName, String displayName, String description, String gender, String dateOfBirth, String profileImageUrl, String timeZone, String postalCode, String location, String country, String language, String status, Long authTime, Long expirationTime) throws BaseException
    {
        // The guid slot is null, so the identifier returned to the caller comes from the DAO's
        // create call. createdTime and modifiedTime are not among the constructor arguments.
        ExternalUserAuthDataObject dataObj = new ExternalUserAuthDataObject(null, user, authType, providerId, providerDomain, externalUserId, requestToken, accessToken, accessTokenSecret, email, firstName, lastName, fullName, displayName, description, gender, dateOfBirth, profileImageUrl, timeZone, postalCode, location, country, language, status, authTime, expirationTime);
        return createExternalUserAuth(dataObj);
    }

    @Override
    public String createExternalUserAuth(ExternalUserAuth externalUserAuth) throws BaseException
    {
        log.finer("BEGIN");

        // A null argument is rejected with BadRequestException before any DAO access. A null guid
        // is accepted here, unlike in update and delete.
        if(externalUserAuth == null) {
            log.log(Level.INFO, "Param externalUserAuth is null!");
            throw new BadRequestException("Param externalUserAuth object is null!");
        }
        ExternalUserAuthDataObject dataObj = null;
        // A data object is passed on as the same instance, a bean supplies one through
        // toDataObject, and any other ExternalUserAuth is rebuilt from its getters. The rebuilt
        // copy holds only the 26 values the constructor takes, so that object's createdTime and
        // modifiedTime do not reach the DAO.
        if(externalUserAuth instanceof ExternalUserAuthDataObject) {
            dataObj = (ExternalUserAuthDataObject) externalUserAuth;
        } else if(externalUserAuth instanceof ExternalUserAuthBean) {
            dataObj = ((ExternalUserAuthBean) externalUserAuth).toDataObject();
        } else {
            dataObj = new ExternalUserAuthDataObject(externalUserAuth.getGuid(), externalUserAuth.getUser(), externalUserAuth.getAuthType(), externalUserAuth.getProviderId(), externalUserAuth.getProviderDomain(), externalUserAuth.getExternalUserId(), externalUserAuth.getRequestToken(), externalUserAuth.getAccessToken(), externalUserAuth.getAccessTokenSecret(), externalUserAuth.getEmail(), externalUserAuth.getFirstName(), externalUserAuth.getLastName(), externalUserAuth.getFullName(), externalUserAuth.getDisplayName(), externalUserAuth.getDescription(), externalUserAuth.getGender(), externalUserAuth.getDateOfBirth(), externalUserAuth.getProfileImageUrl(), externalUserAuth.getTimeZone(), externalUserAuth.getPostalCode(), externalUserAuth.getLocation(), externalUserAuth.getCountry(), externalUserAuth.getLanguage(), externalUserAuth.getStatus(), externalUserAuth.getAuthTime(), externalUserAuth.getExpirationTime());
        }
        // Whatever the DAO returns is passed back as the new record's guid, with no null check.
        String guid = getDAOFactory().getExternalUserAuthDAO().createExternalUserAuth(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateExternalUserAuth(String guid, String user, String authType, String providerId, String providerDomain, ExternalUserIdStruct externalUserId, String requestToken, String accessToken, String accessTokenSecret, String email, String firstName, String lastName, String fullName, String displayName, String description, String gender, String dateOfBirth, String profileImageUrl, String timeZone, String postalCode, String location, String country, String language, String status, Long authTime, Long expirationTime) throws BaseException
    {
        // Unlike the create overload, the given guid goes into the data object, and the delegated
        // update rejects the call with BadRequestException if that guid is null.
        ExternalUserAuthDataObject dataObj = new ExternalUserAuthDataObject(guid, user, authType, providerId, providerDomain, externalUserId, requestToken, accessToken, accessTokenSecret, email, firstName, lastName, fullName, displayName, description, gender, dateOfBirth, profileImageUrl, timeZone, postalCode, location, country, language, status, authTime, expirationTime);
        return updateExternalUserAuth(dataObj);
    }

    @Override
    public Boolean updateExternalUserAuth(ExternalUserAuth externalUserAuth) throws BaseException
    {
        log.finer("BEGIN");

        // Both the object and its guid must be non-null, since the guid identifies the record to
        // update. The guid is read before the type checks, so this rule holds for every
        // implementation.
        if(externalUserAuth == null || externalUserAuth.getGuid() == null) {
            log.log(Level.INFO, "Param externalUserAuth or its guid is null!");
            throw new BadRequestException("Param externalUserAuth object or its guid is null!");
        }
        ExternalUserAuthDataObject dataObj = null;
        if(externalUserAuth instanceof ExternalUserAuthDataObject) {
            dataObj = (ExternalUserAuthDataObject) externalUserAuth;
        } else if(externalUserAuth instanceof ExternalUserAuthBean) {
            dataObj = ((ExternalUserAuthBean) externalUserAuth).toDataObject();
        } else {
            dataObj = new ExternalUserAuthDataObject(externalUserAuth.getGuid(), externalUserAuth.getUser(), externalUserAuth.getAuthType(), externalUserAuth.getProviderId(), externalUserAuth.getProviderDomain(), externalUserAuth.getExternalUserId(), externalUserAuth.getRequestToken(), externalUserAuth.getAccessToken(), externalUserAuth.getAccessTokenSecret(), externalUserAuth.getEmail(), externalUserAuth.getFirstName(), externalUserAuth.getLastName(), externalUserAuth.getFullName(), externalUserAuth.getDisplayName(), externalUserAuth.getDescription(), externalUserAuth.getGender(), externalUserAuth.getDateOfBirth(), externalUserAuth.getProfileImageUrl(), externalUserAuth.getTimeZone(), externalUserAuth.getPostalCode(), externalUserAuth.getLocation(), externalUserAuth.getCountry(), externalUserAuth.getLanguage(), externalUserAuth.getStatus(), externalUserAuth.getAuthTime(), externalUserAuth.getExpirationTime());
        }
        // The DAO's Boolean is returned as is; this layer gives no meaning of its own to false or
        // null.
        Boolean suc = getDAOFactory().getExternalUserAuthDAO().updateExternalUserAuth(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteExternalUserAuth(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null guid is stopped here before it reaches the DAO. An empty string is not rejected.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getExternalUserAuthDAO().deleteExternalUserAuth(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteExternalUserAuth(ExternalUserAuth externalUserAuth) throws BaseException
    {
        log.finer("BEGIN");

        // Same precondition as updateExternalUserAuth: the object and its guid must be non-null
        // before conversion.
        if(externalUserAuth == null || externalUserAuth.getGuid() == null) {
            log.log(Level.INFO, "Param externalUserAuth or its guid is null!");
            throw new BadRequestException("Param externalUserAuth object or its guid is null!");
        }
        ExternalUserAuthDataObject dataObj = null;
        if(externalUserAuth instanceof ExternalUserAuthDataObject) {
            dataObj = (ExternalUserAuthDataObject) externalUserAuth;
        } else if(externalUserAuth instanceof ExternalUserAuthBean) {
            dataObj = ((ExternalUserAuthBean) externalUserAuth).toDataObject();
        } else {
            dataObj = new ExternalUserAuthDataObject(externalUserAuth.getGuid(), externalUserAuth.getUser(), externalUserAuth.getAuthType(), externalUserAuth.getProviderId(), externalUserAuth.getProviderDomain(), externalUserAuth.getExternalUserId(), externalUserAuth.getRequestToken(), externalUserAuth.getAccessToken(), externalUserAuth.getAccessTokenSecret(), externalUserAuth.getEmail(), externalUserAuth.getFirstName(), externalUserAuth.getLastName(), externalUserAuth.getFullName(), externalUserAuth.getDisplayName(), externalUserAuth.getDescription(), externalUserAuth.getGender(), externalUserAuth.getDateOfBirth(), externalUserAuth.getProfileImageUrl(), externalUserAuth.getTimeZone(), externalUserAuth.getPostalCode(), externalUserAuth.getLocation(), externalUserAuth.getCountry(), externalUserAuth.getLanguage(), externalUserAuth.getStatus(), externalUserAuth.getAuthTime(), externalUserAuth.getExpirationTime());
        }
        // Unlike the guid overload, the DAO receives the whole data object, built by the same
        // three-way conversion that create and update use.
        Boolean suc = getDAOFactory().getExternalUserAuthDAO().deleteExternalUserAuth(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteExternalUserAuths(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Deletes by criteria rather than by guid. filter, params and values have no null check,
        // and the DAO's Long count is returned unchanged.
        Long count = getDAOFactory().getExternalUserAuthDAO().deleteExternalUserAuths(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
