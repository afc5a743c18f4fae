/*
 * Serves UserSetting records over JAX-RS at /userSettings, passing each call to the user-setting
 * service from ServiceManager. Results are wrapped as UserSettingStub objects or
 * UserSettingListStub pages. Bodies sent by the client are copied into UserSettingBean by the
 * static converters before reaching the service. Outcomes map to HTTP statuses: 200 with content,
 * 201 with a Location for creation, 204 for a successful update or delete, and 404 when the
 * service returns null or a non-true result. Any exception is logged and rethrown as
 * BaseResourceException tagged with the request URI.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.UserSetting;
import com.quavivel.ws.bean.UserSettingBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.resource.UserSettingResource;
import com.quavivel.ws.stub.UserSettingListStub;
import com.quavivel.ws.stub.UserSettingStub;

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

@Path("/userSettings")
public class UserSettingResourceImpl extends BaseResourceImpl implements UserSettingResource
{
    /**
     * One static logger serves every instance and both static converters.
     */
    private static final Logger log = Logger.getLogger(UserSettingResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Taken from the request's absolute path at construction. It labels every wrapped failure and
     * is the prefix of the created resource's URI.
     */
    private String resourceUri;

    /**
     * Constructor injection by the JAX-RS runtime; uriInfo has to be non-null, since the resource
     * URI is derived from it immediately.
     */
    public UserSettingResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    @Override
    public Response getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // A missing cursor is replaced by an empty StringCursor, so both the service call and
            // the later getWebSafeString read get a real object.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // The cursor is passed in and then read back once the service returns, so the token in
            // the reply reflects what the service left in that same object.
            List<UserSetting> userSettings = ServiceManager.getUserSettingService().getAllUserSettings(ordering, offset, count, forwardCursor);
            List<UserSettingStub> stubs = new ArrayList<UserSettingStub>();
            for(UserSetting userSetting : userSettings) {
                stubs.add(UserSettingStub.convertBeanToStub(userSetting));
            }
            // The list page carries the converted stubs and the cursor's web-safe string as the
            // token for the next request.
            return Response.ok(new UserSettingListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get all UserSettings.", ex);
            throw new BaseResourceException("Failed to get all UserSettings.", ex, resourceUri);
        }
    }

    @Override
    public Response getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getUserSettingService().getAllUserSettingKeys(ordering, offset, count, forwardCursor);
            // Wrapping the key list in a GenericEntity subclass keeps its List<String> element
            // type visible to JAX-RS at runtime, and the response type is forced to JSON.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get all UserSetting keys.", ex);
            throw new BaseResourceException("Failed to get all UserSetting keys.", ex, resourceUri);
        }
    }

    @Override
    public Response findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // The query arguments go to the service as received; this layer does not check or
            // rewrite them.
            List<String> keys = ServiceManager.getUserSettingService().findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find UserSetting keys.", ex);
            throw new BaseResourceException("Failed to find UserSetting keys.", ex, resourceUri);
        }
    }

    @Override
    public Response getUserSettingKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // The name speaks of keys, but whole UserSetting records for the listed guids are
            // returned. The page token is null because this lookup takes no cursor.
            List<UserSetting> userSettings = ServiceManager.getUserSettingService().getUserSettings(guids);
            List<UserSettingStub> stubs = new ArrayList<UserSettingStub>();
            for(UserSetting userSetting : userSettings) {
                stubs.add(UserSettingStub.convertBeanToStub(userSetting));
            }
            return Response.ok(new UserSettingListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the UserSetting subset.", ex);
            throw new BaseResourceException("Failed to get the UserSetting subset.", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserSettingService().getCount(filter, params, values, aggregate);
            // Sent as plain text, so a count of 5 becomes the body "5".
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the UserSettings.", ex);
            throw new BaseResourceException("Failed to count the UserSettings.", ex, resourceUri);
        }
    }

    @Override
    public Response getUserSetting(String guid) throws BaseResourceException
    {
        try {
            UserSetting userSetting = ServiceManager.getUserSettingService().getUserSetting(guid);
            // Not finding the record is a normal 404 reply, not a logged failure.
            if(userSetting == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(UserSettingStub.convertBeanToStub(userSetting)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the UserSetting.", ex);
            throw new BaseResourceException("Failed to get the UserSetting.", ex, resourceUri);
        }
    }

    @Override
    public Response getUserSetting(String guid, String field) throws BaseResourceException
    {
        try {
            // A single field is looked up and rendered with toString(). A field value of true is
            // sent as "true", and a null value gives 404.
            Object value = ServiceManager.getUserSettingService().getUserSetting(guid, field);
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the UserSetting field.", ex);
            throw new BaseResourceException("Failed to get the UserSetting field.", ex, resourceUri);
        }
    }

    @Override
    public Response findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // Same cursor contract as getAllUserSettings, with the filter and grouping arguments
            // added.
            List<UserSetting> userSettings = ServiceManager.getUserSettingService().findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<UserSettingStub> stubs = new ArrayList<UserSettingStub>();
            for(UserSetting userSetting : userSettings) {
                stubs.add(UserSettingStub.convertBeanToStub(userSetting));
            }
            return Response.ok(new UserSettingListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find UserSettings.", ex);
            throw new BaseResourceException("Failed to find UserSettings.", ex, resourceUri);
        }
    }

    @Override
    public Response createUserSetting(UserSettingStub userSetting) throws BaseResourceException
    {
        try {
            UserSettingBean bean = convertUserSettingStubToBean(userSetting);
            String guid = ServiceManager.getUserSettingService().createUserSetting(bean);
            // Location is resourceUri, a slash, then the returned guid. A POST to a path ending in
            // /userSettings that yields guid x1 sets a Location ending in /userSettings/x1 and
            // returns x1 as the text body.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the UserSetting.", ex);
            throw new BaseResourceException("Failed to create the UserSetting.", ex, resourceUri);
        }
    }

    @Override
    public Response updateUserSetting(String guid, UserSettingStub userSetting) throws BaseResourceException
    {
        try {
            // The guid from the path replaces whatever the body carries, so the body cannot
            // redirect the update to another record. A null body skips this and reaches the
            // service as a null bean.
            if(userSetting != null) {
                userSetting.setGuid(guid);
            }
            UserSettingBean bean = convertUserSettingStubToBean(userSetting);
            Boolean suc = ServiceManager.getUserSettingService().updateUserSetting(bean);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the UserSetting.", ex);
            throw new BaseResourceException("Failed to update the UserSetting.", ex, resourceUri);
        }
    }

    @Override
    public Response updateUserSetting(String guid, String userGuid, String email) throws BaseResourceException
    {
        try {
            // Partial update from separate values rather than a body. As with the stub form, only
            // a TRUE result gives 204, and false or null gives 404.
            Boolean suc = ServiceManager.getUserSettingService().updateUserSetting(guid, userGuid, email);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the UserSetting.", ex);
            throw new BaseResourceException("Failed to update the UserSetting.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserSetting(String guid) throws BaseResourceException
    {
        try {
            // A TRUE result means 204 No Content; anything else, including null, is answered with
            // 404.
            Boolean suc = ServiceManager.getUserSettingService().deleteUserSetting(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the UserSetting.", ex);
            throw new BaseResourceException("Failed to delete the UserSetting.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserSettings(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Bulk delete by filter returns the service's count as a plain-text 200 and has no 404
            // branch.
            Long count = ServiceManager.getUserSettingService().deleteUserSettings(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the UserSettings.", ex);
            throw new BaseResourceException("Failed to delete the UserSettings.", ex, resourceUri);
        }
    }

    /**
     * Builds a UserSettingBean by copying guid, user and email from the stub. A null stub produces
     * a null bean and a FINE log entry, not an exception.
     */
    public static UserSettingBean convertUserSettingStubToBean(UserSettingStub stub)
    {
        UserSettingBean bean = null;
        if(stub == null) {
            log.log(Level.FINE, "Stub is null. Null bean is returned.");
        } else {
            bean = new UserSettingBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setEmail(stub.getEmail());
        }
        return bean;
    }

    /**
     * The result is never null: a null list stub or a null inner list gives an empty list. Each
     * element goes through convertUserSettingStubToBean, so null elements stay null in the result.
     */
    public static List<UserSettingBean> convertUserSettingListStubToBeanList(UserSettingListStub listStub)
    {
        List<UserSettingBean> beanList = new ArrayList<UserSettingBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "List stub is null. Empty list is returned.");
        } else {
            for(UserSettingStub stub : listStub.getList()) {
                beanList.add(convertUserSettingStubToBean(stub));
            }
        }
        return beanList;
    }

}
