/*
 * Exposes UserPassword records over JAX-RS: every endpoint calls
 * ServiceManager.getUserPasswordService() and turns the outcome into a Response or a wrapped
 * BaseResourceException. Reads map service objects to UserPasswordStub, with list reads adding the
 * cursor's web-safe string in a UserPasswordListStub. Writes map stubs to UserPasswordBean through
 * the static converters at the end of the class, which convert the nested hashed password with
 * HashedPasswordStructResourceUtil. The partial update takes the password as a JSON string and
 * parses it before calling the service. The request's absolute path, read in the constructor, is
 * reused for created-record Locations and error reports.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.UserPassword;
import com.quavivel.ws.bean.UserPasswordBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.resource.UserPasswordResource;
import com.quavivel.ws.resource.util.HashedPasswordStructResourceUtil;
import com.quavivel.ws.stub.HashedPasswordStructStub;
import com.quavivel.ws.stub.UserPasswordListStub;
import com.quavivel.ws.stub.UserPasswordStub;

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

@Path("/userPasswords")
public class UserPasswordResourceImpl extends BaseResourceImpl implements UserPasswordResource
{
    private static final Logger log = Logger.getLogger(UserPasswordResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute path of the request that created this instance; create appends the new guid to it,
     * and every wrapped exception carries it.
     */
    private String resourceUri;

    public UserPasswordResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Lists a page of password records. The cursor handed to the service is read afterwards, so
     * its web-safe string reflects that call and goes into the list stub.
     */
    @Override
    public Response getAllUserPasswords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // A missing cursor becomes an empty StringCursor, so neither the service call nor
            // getWebSafeString receives null.
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<UserPassword> userPasswords = ServiceManager.getUserPasswordService().getAllUserPasswords(ordering, offset, count, forwardCursor);
            List<UserPasswordStub> stubs = new ArrayList<UserPasswordStub>();
            // Conversion runs per element before serialization; an exception in any element fails
            // the whole request via the catch block.
            for(UserPassword userPassword : userPasswords) {
                stubs.add(UserPasswordStub.convertBeanToStub(userPassword));
            }
            return Response.ok(new UserPasswordListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get all UserPasswords.", ex);
            throw new BaseResourceException("Failed to get all UserPasswords.", ex, resourceUri);
        }
    }

    /**
     * Key-only counterpart of getAllUserPasswords with the same paging arguments.
     */
    @Override
    public Response getAllUserPasswordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getUserPasswordService().getAllUserPasswordKeys(ordering, offset, count, forwardCursor);
            // The anonymous GenericEntity subclass keeps the List<String> element type at runtime
            // so JAX-RS can select a writer; the output is forced to JSON.
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get all UserPassword keys.", ex);
            throw new BaseResourceException("Failed to get all UserPassword keys.", ex, resourceUri);
        }
    }

    /**
     * Filter arguments pass straight to the service; only the cursor default and JSON output are
     * added here.
     */
    @Override
    public Response findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getUserPasswordService().findUserPasswordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find UserPassword keys.", ex);
            throw new BaseResourceException("Failed to find UserPassword keys.", ex, resourceUri);
        }
    }

    /**
     * Returns full stubs for an explicit list of guids, fetched in one service call.
     */
    @Override
    public Response getUserPasswordKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<UserPassword> userPasswords = ServiceManager.getUserPasswordService().getUserPasswords(guids);
            List<UserPasswordStub> stubs = new ArrayList<UserPasswordStub>();
            for(UserPassword userPassword : userPasswords) {
                stubs.add(UserPasswordStub.convertBeanToStub(userPassword));
            }
            // This result has no paging, so null is passed where other list responses put the
            // cursor string.
            return Response.ok(new UserPasswordListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the UserPassword subset.", ex);
            throw new BaseResourceException("Failed to get the UserPassword subset.", ex, resourceUri);
        }
    }

    /**
     * Returns the service's count as plain text, e.g. 3 becomes the body 3.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserPasswordService().getCount(filter, params, values, aggregate);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the UserPasswords.", ex);
            throw new BaseResourceException("Failed to count the UserPasswords.", ex, resourceUri);
        }
    }

    /**
     * Single record by guid; a null from the service means 404.
     */
    @Override
    public Response getUserPassword(String guid) throws BaseResourceException
    {
        try {
            UserPassword userPassword = ServiceManager.getUserPasswordService().getUserPassword(guid);
            if(userPassword == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(UserPasswordStub.convertBeanToStub(userPassword)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the UserPassword.", ex);
            throw new BaseResourceException("Failed to get the UserPassword.", ex, resourceUri);
        }
    }

    /**
     * Single field of a single record, sent as the value's toString in plain text.
     */
    @Override
    public Response getUserPassword(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getUserPasswordService().getUserPassword(guid, field);
            // A null value of any origin becomes 404.
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the UserPassword field.", ex);
            throw new BaseResourceException("Failed to get the UserPassword field.", ex, resourceUri);
        }
    }

    /**
     * Filtered listing with the cursor defaulting of getAllUserPasswords and the filter arguments
     * of findUserPasswordKeys.
     */
    @Override
    public Response findUserPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<UserPassword> userPasswords = ServiceManager.getUserPasswordService().findUserPasswords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<UserPasswordStub> stubs = new ArrayList<UserPasswordStub>();
            for(UserPassword userPassword : userPasswords) {
                stubs.add(UserPasswordStub.convertBeanToStub(userPassword));
            }
            return Response.ok(new UserPasswordListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find UserPasswords.", ex);
            throw new BaseResourceException("Failed to find UserPasswords.", ex, resourceUri);
        }
    }

    /**
     * Converts the body, lets the service create the record and return its guid, then answers 201
     * with that guid as body and Location suffix.
     */
    @Override
    public Response createUserPassword(UserPasswordStub userPassword) throws BaseResourceException
    {
        try {
            UserPasswordBean bean = convertUserPasswordStubToBean(userPassword);
            String guid = ServiceManager.getUserPasswordService().createUserPassword(bean);
            // For a request path ending in /userPasswords and guid abc, the Location ends in
            // /userPasswords/abc.
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the UserPassword.", ex);
            throw new BaseResourceException("Failed to create the UserPassword.", ex, resourceUri);
        }
    }

    /**
     * Full update: the guid from the path is set on the stub before conversion, so it takes
     * precedence over any guid in the body.
     */
    @Override
    public Response updateUserPassword(String guid, UserPasswordStub userPassword) throws BaseResourceException
    {
        try {
            // A null body is left null and reaches the service as a null bean.
            if(userPassword != null) {
                userPassword.setGuid(guid);
            }
            UserPasswordBean bean = convertUserPasswordStubToBean(userPassword);
            Boolean suc = ServiceManager.getUserPasswordService().updateUserPassword(bean);
            // Boolean.TRUE.equals makes only an explicit true a 204; false or null gives 404.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the UserPassword.", ex);
            throw new BaseResourceException("Failed to update the UserPassword.", ex, resourceUri);
        }
    }

    /**
     * Property-wise update with each value as its own argument; userAdmin is forwarded in the
     * admin position.
     */
    @Override
    public Response updateUserPassword(String guid, String userAdmin, String userGuid, String username, String email, String openId, String password, Boolean resetRequired, String challengeQuestion, String challengeAnswer, String status, Long lastResetTime, Long expirationTime) throws BaseResourceException
    {
        try {
            // The password arrives as a JSON string and is parsed into a HashedPasswordStructStub;
            // a null string stays null, and any exception from fromJsonString becomes a
            // BaseResourceException through the catch block.
            HashedPasswordStructStub passwordStub = (password == null) ? null : HashedPasswordStructStub.fromJsonString(password);
            Boolean suc = ServiceManager.getUserPasswordService().updateUserPassword(guid, userAdmin, userGuid, username, email, openId, passwordStub, resetRequired, challengeQuestion, challengeAnswer, status, lastResetTime, expirationTime);
            // Same 204/404 mapping as the stub-based update.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the UserPassword.", ex);
            throw new BaseResourceException("Failed to update the UserPassword.", ex, resourceUri);
        }
    }

    /**
     * Deletes one record; only a true result from the service means success, anything else is 404.
     */
    @Override
    public Response deleteUserPassword(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getUserPasswordService().deleteUserPassword(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the UserPassword.", ex);
            throw new BaseResourceException("Failed to delete the UserPassword.", ex, resourceUri);
        }
    }

    /**
     * Deletes every record matching the filter and returns the count as plain text, with 200 even
     * when nothing matched.
     */
    @Override
    public Response deleteUserPasswords(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserPasswordService().deleteUserPasswords(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the UserPasswords.", ex);
            throw new BaseResourceException("Failed to delete the UserPasswords.", ex, resourceUri);
        }
    }

    /**
     * Copies stub properties onto a new bean; anything not copied here is not passed to the
     * service on create or full update.
     */
    public static UserPasswordBean convertUserPasswordStubToBean(UserPasswordStub stub)
    {
        UserPasswordBean bean = null;
        // A null stub gives a null bean, logged only at FINE.
        if(stub == null) {
            log.log(Level.FINE, "Stub is null. Null bean is returned.");
        } else {
            bean = new UserPasswordBean();
            bean.setGuid(stub.getGuid());
            // The stub's admin value is copied to the bean's admin property.
            bean.setAdmin(stub.getAdmin());
            bean.setUser(stub.getUser());
            bean.setUsername(stub.getUsername());
            bean.setEmail(stub.getEmail());
            bean.setOpenId(stub.getOpenId());
            // The nested hashed password goes through HashedPasswordStructResourceUtil rather than
            // being copied directly, so the bean gets the converted form.
            bean.setPassword(HashedPasswordStructResourceUtil.convertHashedPasswordStructStubToBean(stub.getPassword()));
            bean.setResetRequired(stub.isResetRequired());
            bean.setChallengeQuestion(stub.getChallengeQuestion());
            bean.setChallengeAnswer(stub.getChallengeAnswer());
            bean.setStatus(stub.getStatus());
            bean.setLastResetTime(stub.getLastResetTime());
            bean.setExpirationTime(stub.getExpirationTime());
        }
        return bean;
    }

    /**
     * Maps a list stub to a list of beans; the result is never null.
     */
    public static List<UserPasswordBean> convertUserPasswordListStubToBeanList(UserPasswordListStub listStub)
    {
        List<UserPasswordBean> beanList = new ArrayList<UserPasswordBean>();
        // A null wrapper or a null inner list gives an empty list; a null entry becomes a null
        // bean, because the single-stub converter returns null for it.
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "List stub is null. Empty list is returned.");
        } else {
            for(UserPasswordStub stub : listStub.getList()) {
                beanList.add(convertUserPasswordStubToBean(stub));
            }
        }
        return beanList;
    }

}
