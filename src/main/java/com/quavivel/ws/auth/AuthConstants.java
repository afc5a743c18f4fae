package com.quavivel.ws.auth;

// Request parameter names of the API access control (AuthFilter).
public final class AuthConstants
{
    /**
     * These strings are the request parameter keys, so renaming one changes what clients must
     * send.
     */
    public static final String PARAM_CLIENT_KEY = "clientKey";
    public static final String PARAM_AUTH_TOKEN = "authToken";
    public static final String PARAM_USER_KEY = "userKey";
    public static final String PARAM_CLIENT_SECRET = "clientSecret";
    public static final String PARAM_USER_SECRET = "userSecret";

    private AuthConstants()
    {
    }
}
