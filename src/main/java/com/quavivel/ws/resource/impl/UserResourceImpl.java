/*
 * Serves User records over JAX-RS at /users by handing each request to the user service from
 * ServiceManager and shaping its result into an HTTP response. Reads turn service User objects
 * into UserStub transfer objects, and paged reads also return a cursor token. Writes take the
 * opposite path: an incoming UserStub is copied into a UserBean by the static converters at the
 * bottom before the service sees it. Every endpoint catches any exception, logs it at WARNING and
 * rethrows it as BaseResourceException carrying the request URI, so callers get one failure type
 * throughout.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.User;
import com.quavivel.ws.bean.UserBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.resource.UserResource;
import com.quavivel.ws.resource.util.GaeUserStructResourceUtil;
import com.quavivel.ws.resource.util.GeoPointStructResourceUtil;
import com.quavivel.ws.stub.GaeUserStructStub;
import com.quavivel.ws.stub.GeoPointStructStub;
import com.quavivel.ws.stub.UserListStub;
import com.quavivel.ws.stub.UserStub;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

@Path("/users")
public class UserResourceImpl extends BaseResourceImpl implements UserResource
{
    /**
     * Static, so the instance endpoints and the static converters log through the same logger.
     */
    private static final Logger log = Logger.getLogger(UserResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request URI without the query string, read once when the resource is built; it tags
     * every BaseResourceException and is the base of the Location header in createUser.
     */
    private String resourceUri;

    /**
     * The JAX-RS runtime injects the three context objects. uriInfo must be non-null because its
     * absolute path is read at once.
     */
    public UserResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    @Override
    public Response getAllUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // When the caller sends no cursor, a fresh StringCursor stands in. The service then
            // always gets an object, and the getWebSafeString call after it cannot hit null.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // The same cursor instance goes to the service and is read after it returns, so
            // whatever state the service leaves in it becomes the continuation token in the
            // UserListStub.
            List<User> users = ServiceManager.getUserService().getAllUsers(ordering, offset, count, forwardCursor);
            List<UserStub> stubs = new ArrayList<UserStub>();
            // Conversion keeps the service's order. An empty result gives an empty list with 200,
            // not 404.
            for(User user : users) {
                stubs.add(UserStub.convertBeanToStub(user));
            }
            return Response.ok(new UserListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get all Users.", ex);
            throw new BaseResourceException("Failed to get all Users.", ex, resourceUri);
        }
    }

    @Override
    public Response getAllUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getUserService().getAllUserKeys(ordering, offset, count, forwardCursor);
            // The anonymous GenericEntity subclass keeps the List<String> type argument at
            // runtime, which JAX-RS needs to choose a JSON writer for a generic list of key
            // strings.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get all User keys.", ex);
            throw new BaseResourceException("Failed to get all User keys.", ex, resourceUri);
        }
    }

    @Override
    public Response findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // Cursor handling matches getAllUserKeys; filter, ordering, params, values, grouping
            // and unique go to the service as received.
            List<String> keys = ServiceManager.getUserService().findUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find User keys.", ex);
            throw new BaseResourceException("Failed to find User keys.", ex, resourceUri);
        }
    }

    @Override
    public Response getUserKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Despite the method name, this returns full User objects for the given guids, not
            // bare keys. The cursor slot of the UserListStub is null because this lookup is not
            // paged.
            List<User> users = ServiceManager.getUserService().getUsers(guids);
            List<UserStub> stubs = new ArrayList<UserStub>();
            for(User user : users) {
                stubs.add(UserStub.convertBeanToStub(user));
            }
            return Response.ok(new UserListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the User subset.", ex);
            throw new BaseResourceException("Failed to get the User subset.", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The count goes back as a plain-text body. A count of 17 becomes the body "17".
            Long count = ServiceManager.getUserService().getCount(filter, params, values, aggregate);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the Users.", ex);
            throw new BaseResourceException("Failed to count the Users.", ex, resourceUri);
        }
    }

    @Override
    public Response getUser(String guid) throws BaseResourceException
    {
        try {
            User user = ServiceManager.getUserService().getUser(guid);
            // A missing record becomes 404 and not an exception, so it is neither logged nor
            // wrapped.
            if(user == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(UserStub.convertBeanToStub(user)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the User.", ex);
            throw new BaseResourceException("Failed to get the User.", ex, resourceUri);
        }
    }

    @Override
    public Response getUser(String guid, String field) throws BaseResourceException
    {
        try {
            // The service returns one field's value as an Object, and its toString() is the text
            // body. A Long value of 1700 is sent as "1700"; a null value gives 404.
            Object value = ServiceManager.getUserService().getUser(guid, field);
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the User field.", ex);
            throw new BaseResourceException("Failed to get the User field.", ex, resourceUri);
        }
    }

    @Override
    public Response findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<User> users = ServiceManager.getUserService().findUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<UserStub> stubs = new ArrayList<UserStub>();
            for(User user : users) {
                stubs.add(UserStub.convertBeanToStub(user));
            }
            return Response.ok(new UserListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find Users.", ex);
            throw new BaseResourceException("Failed to find Users.", ex, resourceUri);
        }
    }

    @Override
    public Response createUser(UserStub user) throws BaseResourceException
    {
        try {
            UserBean bean = convertUserStubToBean(user);
            String guid = ServiceManager.getUserService().createUser(bean);
            // The new resource's URI is the collection URI plus the returned guid. With
            // resourceUri ending in /users and guid abc, the Location header ends in /users/abc,
            // and the guid is also the plain-text body of the 201.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the User.", ex);
            throw new BaseResourceException("Failed to create the User.", ex, resourceUri);
        }
    }

    @Override
    public Response updateUser(String guid, UserStub user) throws BaseResourceException
    {
        try {
            // The path guid overwrites any guid in the body, so the URL decides which record is
            // updated. A null body is left as is and converts to a null bean.
            if(user != null) {
                user.setGuid(guid);
            }
            UserBean bean = convertUserStubToBean(user);
            Boolean suc = ServiceManager.getUserService().updateUser(bean);
            // Boolean.TRUE.equals maps false and a null result alike to 404; only TRUE gives 204
            // No Content.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the User.", ex);
            throw new BaseResourceException("Failed to update the User.", ex, resourceUri);
        }
    }

    @Override
    public Response updateUser(String guid, String managerApp, Long appAcl, String gaeApp, String aeryId, String sessionId, String ancestorGuid, String name, String usercode, String username, String nickname, String avatar, String email, String openId, String gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, String streetAddress, String geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseResourceException
    {
        try {
            // gaeUser and geoPoint arrive as JSON strings and are parsed into stubs only when
            // present. A null stays null, and a string that fails to parse throws inside the try
            // and surfaces as BaseResourceException.
            GaeUserStructStub gaeUserStub = (gaeUser == null) ? null : GaeUserStructStub.fromJsonString(gaeUser);
            GeoPointStructStub geoPointStub = (geoPoint == null) ? null : GeoPointStructStub.fromJsonString(geoPoint);
            // All other parameters go straight to the service in the same order as declared, so
            // the call and the signature must change together.
            Boolean suc = ServiceManager.getUserService().updateUser(guid, managerApp, appAcl, gaeApp, aeryId, sessionId, ancestorGuid, name, usercode, username, nickname, avatar, email, openId, gaeUserStub, entityType, surrogate, obsolete, timeZone, location, streetAddress, geoPointStub, ipAddress, referer, status, emailVerifiedTime, openIdVerifiedTime, authenticatedTime);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the User.", ex);
            throw new BaseResourceException("Failed to update the User.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUser(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getUserService().deleteUser(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the User.", ex);
            throw new BaseResourceException("Failed to delete the User.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUsers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // The service's count of deleted records is returned as text with 200. This method has
            // no 404 branch.
            Long count = ServiceManager.getUserService().deleteUsers(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the Users.", ex);
            throw new BaseResourceException("Failed to delete the Users.", ex, resourceUri);
        }
    }

    /**
     * Copies each UserStub property onto a new UserBean one to one. The nested gaeUser and
     * geoPoint structs go through their own converter utilities, and the two booleans are read
     * through isSurrogate and isObsolete. A null stub yields a null bean, logged at FINE.
     */
    public static UserBean convertUserStubToBean(UserStub stub)
    {
        UserBean bean = null;
        if(stub == null) {
            log.log(Level.FINE, "Stub is null. Null bean is returned.");
        } else {
            bean = new UserBean();
            bean.setGuid(stub.getGuid());
            bean.setManagerApp(stub.getManagerApp());
            bean.setAppAcl(stub.getAppAcl());
            bean.setGaeApp(stub.getGaeApp());
            bean.setAeryId(stub.getAeryId());
            bean.setSessionId(stub.getSessionId());
            bean.setAncestorGuid(stub.getAncestorGuid());
            bean.setName(stub.getName());
            bean.setUsercode(stub.getUsercode());
            bean.setUsername(stub.getUsername());
            bean.setNickname(stub.getNickname());
            bean.setAvatar(stub.getAvatar());
            bean.setEmail(stub.getEmail());
            bean.setOpenId(stub.getOpenId());
            bean.setGaeUser(GaeUserStructResourceUtil.convertGaeUserStructStubToBean(stub.getGaeUser()));
            bean.setEntityType(stub.getEntityType());
            bean.setSurrogate(stub.isSurrogate());
            bean.setObsolete(stub.isObsolete());
            bean.setTimeZone(stub.getTimeZone());
            bean.setLocation(stub.getLocation());
            bean.setStreetAddress(stub.getStreetAddress());
            bean.setGeoPoint(GeoPointStructResourceUtil.convertGeoPointStructStubToBean(stub.getGeoPoint()));
            bean.setIpAddress(stub.getIpAddress());
            bean.setReferer(stub.getReferer());
            bean.setStatus(stub.getStatus());
            bean.setEmailVerifiedTime(stub.getEmailVerifiedTime());
            bean.setOpenIdVerifiedTime(stub.getOpenIdVerifiedTime());
            bean.setAuthenticatedTime(stub.getAuthenticatedTime());
        }
        return bean;
    }

    /**
     * Never returns null: a null list stub and a null inner list both give an empty list. A null
     * element in the list becomes a null entry, because convertUserStubToBean maps null to null.
     */
    public static List<UserBean> convertUserListStubToBeanList(UserListStub listStub)
    {
        List<UserBean> beanList = new ArrayList<UserBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "List stub is null. Empty list is returned.");
        } else {
            for(UserStub stub : listStub.getList()) {
                beanList.add(convertUserStubToBean(stub));
            }
        }
        return beanList;
    }

}
