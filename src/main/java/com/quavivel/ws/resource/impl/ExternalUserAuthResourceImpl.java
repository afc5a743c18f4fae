/*
 * Handles ExternalUserAuth records via JAX-RS under /externalUserAuths. Each request handler
 * forwards to the ExternalUserAuth service from ServiceManager, converts between stubs and beans,
 * and wraps the result in a Response with a status chosen from what the service returned. Paged
 * reads hand a StringCursor to the service and return its web-safe form with the page. The
 * externalUserId value is the one structured field, converted through
 * ExternalUserIdStructResourceUtil or parsed from JSON. Failures are logged at WARNING and
 * rethrown as BaseResourceException carrying the request path.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.ExternalUserAuth;
import com.quavivel.ws.bean.ExternalUserAuthBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.ExternalUserAuthResource;
import com.quavivel.ws.resource.ServiceManager;
import com.quavivel.ws.resource.util.ExternalUserIdStructResourceUtil;
import com.quavivel.ws.stub.ExternalUserAuthListStub;
import com.quavivel.ws.stub.ExternalUserAuthStub;
import com.quavivel.ws.stub.ExternalUserIdStructStub;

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

@Path("/externalUserAuths")
public class ExternalUserAuthResourceImpl extends BaseResourceImpl implements ExternalUserAuthResource
{
    /**
     * Static because the static converters log through it too.
     */
    private static final Logger log = Logger.getLogger(ExternalUserAuthResourceImpl.class.getName());
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * The request's absolute path, taken once in the constructor. It is the context for thrown
     * BaseResourceException instances and the base for Location URIs of created records.
     */
    private String resourceUri;

    public ExternalUserAuthResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Returns one page of every ExternalUserAuth as an ExternalUserAuthListStub. A null cursor
     * becomes an empty StringCursor so the service gets an object, and after the call that same
     * object's web-safe string is placed in the reply so the caller can request the next page.
     */
    @Override
    public Response getAllExternalUserAuths(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            // Iterating a null result would throw NullPointerException; the catch reports that as
            // BaseResourceException.
            List<ExternalUserAuth> externalUserAuths = ServiceManager.getExternalUserAuthService().getAllExternalUserAuths(ordering, offset, count, forwardCursor);
            List<ExternalUserAuthStub> stubs = new ArrayList<ExternalUserAuthStub>();
            for(ExternalUserAuth externalUserAuth : externalUserAuths) {
                stubs.add(ExternalUserAuthStub.convertBeanToStub(externalUserAuth));
            }
            return Response.ok(new ExternalUserAuthListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get all ExternalUserAuths.", ex);
            throw new BaseResourceException("Failed to get all ExternalUserAuths.", ex, resourceUri);
        }
    }

    /**
     * Key-only paging. The keys are wrapped in an anonymous GenericEntity so List<String> keeps
     * its generic type for the JSON writer. No cursor is included in the reply.
     */
    @Override
    public Response getAllExternalUserAuthKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getExternalUserAuthService().getAllExternalUserAuthKeys(ordering, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get all ExternalUserAuth keys.", ex);
            throw new BaseResourceException("Failed to get all ExternalUserAuth keys.", ex, resourceUri);
        }
    }

    /**
     * Key search with filter, params/values, grouping and unique passed through unchanged. The
     * reply is a JSON array without a cursor.
     */
    @Override
    public Response findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<String> keys = ServiceManager.getExternalUserAuthService().findExternalUserAuthKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find ExternalUserAuth keys.", ex);
            throw new BaseResourceException("Failed to find ExternalUserAuth keys.", ex, resourceUri);
        }
    }

    /**
     * Returns full records, converted to stubs, for the requested guids. The list stub carries a
     * null cursor because the lookup is not paged.
     */
    @Override
    public Response getExternalUserAuthKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<ExternalUserAuth> externalUserAuths = ServiceManager.getExternalUserAuthService().getExternalUserAuths(guids);
            List<ExternalUserAuthStub> stubs = new ArrayList<ExternalUserAuthStub>();
            for(ExternalUserAuth externalUserAuth : externalUserAuths) {
                stubs.add(ExternalUserAuthStub.convertBeanToStub(externalUserAuth));
            }
            return Response.ok(new ExternalUserAuthListStub(stubs, null)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ExternalUserAuth subset.", ex);
            throw new BaseResourceException("Failed to get the ExternalUserAuth subset.", ex, resourceUri);
        }
    }

    /**
     * Returns the count as text. A null count from the service triggers NullPointerException at
     * toString, which the catch converts to BaseResourceException.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getExternalUserAuthService().getCount(filter, params, values, aggregate);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to count the ExternalUserAuths.", ex);
            throw new BaseResourceException("Failed to count the ExternalUserAuths.", ex, resourceUri);
        }
    }

    /**
     * 404 when the service returns null; otherwise the converted stub with 200. Unlike the log
     * messages in the other resource classes, these do not include the guid.
     */
    @Override
    public Response getExternalUserAuth(String guid) throws BaseResourceException
    {
        try {
            ExternalUserAuth externalUserAuth = ServiceManager.getExternalUserAuthService().getExternalUserAuth(guid);
            if(externalUserAuth == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(ExternalUserAuthStub.convertBeanToStub(externalUserAuth)).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ExternalUserAuth.", ex);
            throw new BaseResourceException("Failed to get the ExternalUserAuth.", ex, resourceUri);
        }
    }

    /**
     * A single field as text via toString; a null value maps to 404.
     */
    @Override
    public Response getExternalUserAuth(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getExternalUserAuthService().getExternalUserAuth(guid, field);
            if(value == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get the ExternalUserAuth field.", ex);
            throw new BaseResourceException("Failed to get the ExternalUserAuth field.", ex, resourceUri);
        }
    }

    /**
     * Filtered version of getAllExternalUserAuths with the same cursor handling and the same
     * list-stub reply.
     */
    @Override
    public Response findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            if(forwardCursor == null) {
                forwardCursor = new StringCursor();
            }
            List<ExternalUserAuth> externalUserAuths = ServiceManager.getExternalUserAuthService().findExternalUserAuths(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            List<ExternalUserAuthStub> stubs = new ArrayList<ExternalUserAuthStub>();
            for(ExternalUserAuth externalUserAuth : externalUserAuths) {
                stubs.add(ExternalUserAuthStub.convertBeanToStub(externalUserAuth));
            }
            return Response.ok(new ExternalUserAuthListStub(stubs, forwardCursor.getWebSafeString())).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find ExternalUserAuths.", ex);
            throw new BaseResourceException("Failed to find ExternalUserAuths.", ex, resourceUri);
        }
    }

    /**
     * Creates the record and replies 201 with the guid as the plain-text body. The Location is
     * resourceUri plus "/" plus the guid; for a path ending in /externalUserAuths and guid u3, it
     * ends in /externalUserAuths/u3.
     */
    @Override
    public Response createExternalUserAuth(ExternalUserAuthStub externalUserAuth) throws BaseResourceException
    {
        try {
            ExternalUserAuthBean bean = convertExternalUserAuthStubToBean(externalUserAuth);
            String guid = ServiceManager.getExternalUserAuthService().createExternalUserAuth(bean);
            URI createdUri = URI.create(resourceUri + "/" + guid);
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create the ExternalUserAuth.", ex);
            throw new BaseResourceException("Failed to create the ExternalUserAuth.", ex, resourceUri);
        }
    }

    @Override
    public Response updateExternalUserAuth(String guid, ExternalUserAuthStub externalUserAuth) throws BaseResourceException
    {
        try {
            // The guid in the URL replaces any guid in the body, so the update goes to the
            // addressed record. The incoming stub is mutated.
            if(externalUserAuth != null) {
                externalUserAuth.setGuid(guid);
            }
            ExternalUserAuthBean bean = convertExternalUserAuthStubToBean(externalUserAuth);
            Boolean suc = ServiceManager.getExternalUserAuthService().updateExternalUserAuth(bean);
            // Success needs exactly Boolean.TRUE. Both false and null map to 404, and null is
            // never unboxed.
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the ExternalUserAuth.", ex);
            throw new BaseResourceException("Failed to update the ExternalUserAuth.", ex, resourceUri);
        }
    }

    /**
     * Update from separate parameters. Only externalUserId arrives as JSON and is parsed into an
     * ExternalUserIdStructStub; the remaining strings and the two Long times go to the service as
     * received.
     */
    @Override
    public Response updateExternalUserAuth(String guid, String user, String authType, String providerId, String providerDomain, String externalUserId, String requestToken, String accessToken, String accessTokenSecret, String email, String firstName, String lastName, String fullName, String displayName, String description, String gender, String dateOfBirth, String profileImageUrl, String timeZone, String postalCode, String location, String country, String language, String status, Long authTime, Long expirationTime) throws BaseResourceException
    {
        try {
            // A null externalUserId skips parsing and reaches the service as null. A parse
            // exception is caught and rethrown as BaseResourceException.
            ExternalUserIdStructStub externalUserIdStub = (externalUserId == null) ? null : ExternalUserIdStructStub.fromJsonString(externalUserId);
            Boolean suc = ServiceManager.getExternalUserAuthService().updateExternalUserAuth(guid, user, authType, providerId, providerDomain, externalUserIdStub, requestToken, accessToken, accessTokenSecret, email, firstName, lastName, fullName, displayName, description, gender, dateOfBirth, profileImageUrl, timeZone, postalCode, location, country, language, status, authTime, expirationTime);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update the ExternalUserAuth.", ex);
            throw new BaseResourceException("Failed to update the ExternalUserAuth.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteExternalUserAuth(String guid) throws BaseResourceException
    {
        try {
            // 204 when deletion is reported as TRUE, otherwise 404.
            Boolean suc = ServiceManager.getExternalUserAuthService().deleteExternalUserAuth(guid);
            if(Boolean.TRUE.equals(suc)) {
                return Response.noContent().build();
            }
            return Response.status(Response.Status.NOT_FOUND).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the ExternalUserAuth.", ex);
            throw new BaseResourceException("Failed to delete the ExternalUserAuth.", ex, resourceUri);
        }
    }

    @Override
    public Response deleteExternalUserAuths(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Deletes every record matching the filter and returns how many the service removed,
            // as text. A null count fails as it does in getCount.
            Long count = ServiceManager.getExternalUserAuthService().deleteExternalUserAuths(filter, params, values);
            return Response.ok(count.toString()).type(MediaType.TEXT_PLAIN).build();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete the ExternalUserAuths.", ex);
            throw new BaseResourceException("Failed to delete the ExternalUserAuths.", ex, resourceUri);
        }
    }

    /**
     * Copies each stub property, tokens included, onto a new ExternalUserAuthBean; a null stub
     * yields null. externalUserId is converted through ExternalUserIdStructResourceUtil, and all
     * other properties are set directly from their getters.
     */
    public static ExternalUserAuthBean convertExternalUserAuthStubToBean(ExternalUserAuthStub stub)
    {
        ExternalUserAuthBean bean = null;
        if(stub == null) {
            log.log(Level.FINE, "Stub is null. Null bean is returned.");
        } else {
            bean = new ExternalUserAuthBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setAuthType(stub.getAuthType());
            bean.setProviderId(stub.getProviderId());
            bean.setProviderDomain(stub.getProviderDomain());
            bean.setExternalUserId(ExternalUserIdStructResourceUtil.convertExternalUserIdStructStubToBean(stub.getExternalUserId()));
            bean.setRequestToken(stub.getRequestToken());
            bean.setAccessToken(stub.getAccessToken());
            bean.setAccessTokenSecret(stub.getAccessTokenSecret());
            bean.setEmail(stub.getEmail());
            bean.setFirstName(stub.getFirstName());
            bean.setLastName(stub.getLastName());
            bean.setFullName(stub.getFullName());
            bean.setDisplayName(stub.getDisplayName());
            bean.setDescription(stub.getDescription());
            bean.setGender(stub.getGender());
            bean.setDateOfBirth(stub.getDateOfBirth());
            bean.setProfileImageUrl(stub.getProfileImageUrl());
            bean.setTimeZone(stub.getTimeZone());
            bean.setPostalCode(stub.getPostalCode());
            bean.setLocation(stub.getLocation());
            bean.setCountry(stub.getCountry());
            bean.setLanguage(stub.getLanguage());
            bean.setStatus(stub.getStatus());
            bean.setAuthTime(stub.getAuthTime());
            bean.setExpirationTime(stub.getExpirationTime());
        }
        return bean;
    }

    /**
     * Returns an empty list, never null, when the list stub or its list is missing. Each element
     * is converted in order, so a null stub element produces a null bean entry.
     */
    public static List<ExternalUserAuthBean> convertExternalUserAuthListStubToBeanList(ExternalUserAuthListStub listStub)
    {
        List<ExternalUserAuthBean> beanList = new ArrayList<ExternalUserAuthBean>();
        if(listStub == null || listStub.getList() == null) {
            log.log(Level.FINE, "List stub is null. Empty list is returned.");
        } else {
            for(ExternalUserAuthStub stub : listStub.getList()) {
                beanList.add(convertExternalUserAuthStubToBean(stub));
            }
        }
        return beanList;
    }

}
