/*
 * Wraps another UserSettingResource and passes each call shown here straight through to it. The
 * wrapped resource's JAX-RS Response comes back unchanged, and any exception it throws propagates.
 * The class is abstract, so a subclass supplies the wrapped resource through the constructor and
 * overrides only the calls it wants to change. It reaches the wrapped resource through the
 * protected getter, and every call it does not override keeps the pass-through behavior.
 */
package com.quavivel.ws.resource.mock;

import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.exception.resource.BaseResourceException;
import com.quavivel.ws.resource.UserSettingResource;
import com.quavivel.ws.stub.UserSettingStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockUserSettingResource implements UserSettingResource
{
    private static final Logger log = Logger.getLogger(MockUserSettingResource.class.getName());

    // The target/decorated resource.
    private UserSettingResource decoratedResource;

    /**
     * The wrapped resource is stored as given with no null check. A null here only shows up as a
     * NullPointerException on the first forwarded call.
     */
    public MockUserSettingResource(UserSettingResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    // The target/decorated resource.
    protected UserSettingResource getdecoratedResource()
    {
        return decoratedResource;
    }


    /**
     * Arguments are handed over unchanged, including null paging values and a null cursor. Any
     * defaults for them are applied by the wrapped resource, not here.
     */
    @Override
    public Response getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserSettings(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserSettingKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * This override declares no throws clause, so a subclass override of it cannot add checked
     * exceptions.
     */
    @Override
    public Response findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getUserSettingKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getUserSettingKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getUserSetting(String guid) throws BaseResourceException
    {
        return decoratedResource.getUserSetting(guid);
    }

    @Override
    public Response getUserSetting(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getUserSetting(guid, field);
    }

    @Override
    public Response createUserSetting(UserSettingStub userSetting) throws BaseResourceException
    {
        return decoratedResource.createUserSetting(userSetting);
    }

    @Override
    public Response updateUserSetting(String guid, UserSettingStub userSetting) throws BaseResourceException
    {
        return decoratedResource.updateUserSetting(guid, userSetting);
    }

    /**
     * This overload forwards only a user and an email value rather than a whole stub. Which fields
     * the wrapped resource changes from them is decided there.
     */
    @Override
    public Response updateUserSetting(String guid, String user, String email) throws BaseResourceException
    {
        return decoratedResource.updateUserSetting(guid, user, email);
    }

    @Override
    public Response deleteUserSetting(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteUserSetting(guid);
    }

    /**
     * The bulk delete by filter is one call to the wrapped resource, and its Response is returned
     * untouched.
     */
    @Override
    public Response deleteUserSettings(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteUserSettings(filter, params, values);
    }

}
