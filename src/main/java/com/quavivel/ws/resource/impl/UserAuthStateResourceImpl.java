/*
 * Exposes UserAuthState records over JAX-RS by delegating each call to
 * ServiceManager.getUserAuthStateService() and mapping its result to an HTTP response. Service
 * results become UserAuthStateStub objects, and list reads wrap them in a UserAuthStateListStub
 * with the cursor's web-safe string. Incoming stubs become UserAuthStateBean through the static
 * converters at the end of the class, which convert the nested external user id with
 * ExternalUserIdStructResourceUtil. The partial update instead receives that id as a JSON string
 * and parses it first. The request's absolute path, captured in the constructor, is used for
 * created-record Locations and is attached to every wrapped exception.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.UserAuthState;
import com.quavivel.ws.bean.UserAuthStateBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.resource.UserAuthStateResource;
import com.quavivel.ws.resource.util.ExternalUserIdStructResourceUtil;
import com.quavivel.ws.stub.ExternalUserIdStructStub;
import com.quavivel.ws.stub.UserAuthStateListStub;
import com.quavivel.ws.stub.UserAuthStateStub;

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

@Path("/userAuthStates")
public class UserAuthStateResourceImpl extends BaseResourceImpl implements UserAuthStateResource
{
    private static final Logger log = Logger.getLogger(UserAuthStateResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute path of the request that built this instance; it is the base of the Location for
     * created records and the URI reported in every BaseResourceException.
     */
    private String resourceUri;

    /**
     * Runs once per constructed resource with runtime-injected context; uriInfo cannot be null
     * because its absolute path is read right away.
     */
    public UserAuthStateResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Returns one page of auth states. The cursor passed to the service is the object whose
     * web-safe string goes into the list stub, so the page marker reflects the service call.
     */
    @Override
    public Response getAllUserAuthStates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // A null cursor is replaced by an empty StringCursor so the service always receives
            // one and the response can always read it.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<UserAuthState> userAuthStates = ServiceManager.getUserAuthStateService().getAllUserAuthStates(ordering, offset, count, forwardCursor);
            List<UserAuthStateStub> stubs = new ArrayList<UserAuthStateStub>();
            // Each service object is converted to its transport stub before serialization; a
            // failing conversion ends the request through the catch block.
            for(UserAuthState userAuthState : userAuthStates) {
                stubs.add(UserAuthStateStub.convertBeanToStub(userAuthState));
            }
            return Response.ok(new UserAuthStateListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get all UserAuthStates.", ex);
            throw new BaseResourceException("Failed to get all UserAuthStates.", ex, resourceUri);
        }
    }

    /**
     * Key-only form of getAllUserAuthStates with identical paging arguments.
     */
    @Override
    public Response getAllUserAuthStateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getUserAuthStateService().getAllUserAuthStateKeys(ordering, offset, count, forwardCursor);
            // Wrapping the list in an anonymous GenericEntity subclass keeps its element type at
            // runtime, which JAX-RS needs to serialize a generic list; the JSON media type is set
            // explicitly.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get all UserAuthState keys.", ex);
            throw new BaseResourceException("Failed to get all UserAuthState keys.", ex, resourceUri);
        }
    }

    /**
     * The filter, params/values pairs, grouping and unique flag are passed to the service
     * untouched; this method adds only the cursor default and JSON output.
     */
    @Override
    public Response findUserAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getUserAuthStateService().findUserAuthStateKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find UserAuthState keys.", ex);
            throw new BaseResourceException("Failed to find UserAuthState keys.", ex, resourceUri);
        }
    }

    /**
     * Fetches the auth states for a caller-supplied guid list and returns them as full stubs.
     */
    @Override
    public Response getUserAuthStateKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<UserAuthState> userAuthStates = ServiceManager.getUserAuthStateService().getUserAuthStates(guids);
            List<UserAuthStateStub> stubs = new ArrayList<UserAuthStateStub>();
            for(UserAuthState userAuthState : userAuthStates) {
                stubs.add(UserAuthStateStub.convertBeanToStub(userAuthState));
            }
            // A fixed guid list has no next page, so the list stub gets null in the cursor
            // position.
            return Response.ok(new UserAuthStateListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the UserAuthState subset.", ex);
            throw new BaseResourceException("Failed to get the UserAuthState subset.", ex, resourceUri);
        }
    }

    /**
     * Count comes back as its decimal text, e.g. 7 becomes the plain-text body 7.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserAuthStateService().getCount(filter, params, values, aggregate);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the UserAuthStates.", ex);
            throw new BaseResourceException("Failed to count the UserAuthStates.", ex, resourceUri);
        }
    }

    /**
     * Fetches a single auth state; a null result from the service becomes 404 instead of an error.
     */
    @Override
    public Response getUserAuthState(String guid) throws BaseResourceException
    {
        try {
            UserAuthState userAuthState = ServiceManager.getUserAuthStateService().getUserAuthState(guid);
            if(userAuthState == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(UserAuthStateStub.convertBeanToStub(userAuthState)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the UserAuthState.", ex);
            throw new BaseResourceException("Failed to get the UserAuthState.", ex, resourceUri);
        }
    }

    /**
     * Returns one named field of a record as plain text using the value's toString.
     */
    @Override
    public Response getUserAuthState(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getUserAuthStateService().getUserAuthState(guid, field);
            // A null value gives 404, whether the service returned null for the record or for the
            // field.
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the UserAuthState field.", ex);
            throw new BaseResourceException("Failed to get the UserAuthState field.", ex, resourceUri);
        }
    }

    /**
     * Filtered listing with the same cursor defaulting and stub conversion as
     * getAllUserAuthStates.
     */
    @Override
    public Response findUserAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<UserAuthState> userAuthStates = ServiceManager.getUserAuthStateService().findUserAuthStates(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<UserAuthStateStub> stubs = new ArrayList<UserAuthStateStub>();
            for(UserAuthState userAuthState : userAuthStates) {
                stubs.add(UserAuthStateStub.convertBeanToStub(userAuthState));
            }
            return Response.ok(new UserAuthStateListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find UserAuthStates.", ex);
            throw new BaseResourceException("Failed to find UserAuthStates.", ex, resourceUri);
        }
    }

    /**
     * Creates a record from the body; the service returns the guid, which becomes both the
     * plain-text body and the last segment of the Location.
     */
    @Override
    public Response createUserAuthState(UserAuthStateStub userAuthState) throws BaseResourceException
    {
        try {
            UserAuthStateBean bean = convertUserAuthStateStubToBean(userAuthState);
            String guid = ServiceManager.getUserAuthStateService().createUserAuthState(bean);
            // Example: a request path ending in /userAuthStates and guid abc give a Location
            // ending in /userAuthStates/abc.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the UserAuthState.", ex);
            throw new BaseResourceException("Failed to create the UserAuthState.", ex, resourceUri);
        }
    }

    /**
     * Replaces a record from a stub body; the guid in the path is stamped onto the stub before
     * conversion, so a different guid in the body is ignored.
     */
    @Override
    public Response updateUserAuthState(String guid, UserAuthStateStub userAuthState) throws BaseResourceException
    {
        try {
            // A null body skips the guid stamp and reaches the service as a null bean.
            if(userAuthState != null) {
                userAuthState.setGuid(guid);
            }
            UserAuthStateBean bean = convertUserAuthStateStubToBean(userAuthState);
            Boolean suc = ServiceManager.getUserAuthStateService().updateUserAuthState(bean);
            // Only Boolean.TRUE counts as success (204); false or a null result both produce 404.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the UserAuthState.", ex);
            throw new BaseResourceException("Failed to update the UserAuthState.", ex, resourceUri);
        }
    }

    /**
     * Field-wise update where every property arrives as a separate argument.
     */
    @Override
    public Response updateUserAuthState(String guid, String providerId, String user, String username, String email, String openId, String deviceId, String sessionId, String authToken, String authStatus, String externalAuth, String externalId, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime) throws BaseResourceException
    {
        try {
            // externalId arrives as a JSON string; a null string stays null, and any exception
            // thrown while fromJsonString parses it goes to the catch block and surfaces as a
            // BaseResourceException.
            ExternalUserIdStructStub externalIdStub = (externalId == null) ? null : ExternalUserIdStructStub.fromJsonString(externalId);
            // The parsed stub, not the raw string, is passed in the externalId position, with all
            // other values forwarded unchanged.
            Boolean suc = ServiceManager.getUserAuthStateService().updateUserAuthState(guid, providerId, user, username, email, openId, deviceId, sessionId, authToken, authStatus, externalAuth, externalIdStub, status, firstAuthTime, lastAuthTime, expirationTime);
            // Same 204/404 mapping as the stub-based update.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the UserAuthState.", ex);
            throw new BaseResourceException("Failed to update the UserAuthState.", ex, resourceUri);
        }
    }

    /**
     * Single delete; only a true result from the service counts as success, anything else is 404.
     */
    @Override
    public Response deleteUserAuthState(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getUserAuthStateService().deleteUserAuthState(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the UserAuthState.", ex);
            throw new BaseResourceException("Failed to delete the UserAuthState.", ex, resourceUri);
        }
    }

    /**
     * Deletes every record matching the filter and returns how many were deleted as plain text;
     * zero matches still gives 200.
     */
    @Override
    public Response deleteUserAuthStates(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserAuthStateService().deleteUserAuthStates(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the UserAuthStates.", ex);
            throw new BaseResourceException("Failed to delete the UserAuthStates.", ex, resourceUri);
        }
    }

    /**
     * Builds a bean from a transport stub. A property missing here is not passed to the service on
     * create or full update.
     */
    public static UserAuthStateBean convertUserAuthStateStubToBean(UserAuthStateStub stub)
    {
        UserAuthStateBean bean = null;
        // A null stub gives a null bean, logged only at FINE.
        if(stub == null) {
            log.log(Level.FINE, "Stub is null. Null bean is returned.");
        } else {
            bean = new UserAuthStateBean();
            bean.setGuid(stub.getGuid());
            bean.setProviderId(stub.getProviderId());
            bean.setUser(stub.getUser());
            bean.setUsername(stub.getUsername());
            bean.setEmail(stub.getEmail());
            bean.setOpenId(stub.getOpenId());
            bean.setDeviceId(stub.getDeviceId());
            bean.setSessionId(stub.getSessionId());
            bean.setAuthToken(stub.getAuthToken());
            bean.setAuthStatus(stub.getAuthStatus());
            bean.setExternalAuth(stub.getExternalAuth());
            // The nested external id is passed through ExternalUserIdStructResourceUtil instead of
            // being copied directly like the other properties, so the bean receives its converted
            // form.
            bean.setExternalId(ExternalUserIdStructResourceUtil.convertExternalUserIdStructStubToBean(stub.getExternalId()));
            bean.setStatus(stub.getStatus());
            bean.setFirstAuthTime(stub.getFirstAuthTime());
            bean.setLastAuthTime(stub.getLastAuthTime());
            bean.setExpirationTime(stub.getExpirationTime());
        }
        return bean;
    }

    /**
     * Turns a list stub into a list of beans; the returned list is never null.
     */
    public static List<UserAuthStateBean> convertUserAuthStateListStubToBeanList(UserAuthStateListStub listStub)
    {
        List<UserAuthStateBean> beanList = new ArrayList<UserAuthStateBean>();
        // A null wrapper or a null inner list both give an empty list; a null entry inside the
        // list becomes a null bean.
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "List stub is null. Empty list is returned.");
        } else {
            for(UserAuthStateStub stub : listStub.getList()) {
                beanList.add(convertUserAuthStateStubToBean(stub));
            }
        }
        return beanList;
    }

}
