/*
 * Servlet filter that lets a request continue only when its client key and auth token pass
 * AuthRegistry's isValid check; every other request is forwarded to the context root instead. The
 * key, token and secret values are read from request parameters whose names come from
 * AuthConstants. init() must run before doFilter(), because the rejection path reads the stored
 * FilterConfig.
 */
package com.quavivel.ws.auth;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class AuthFilter implements Filter  
{
	private static final Logger log = Logger.getLogger(AuthFilter.class.getName());

	private FilterConfig config = null;

	public AuthFilter()
	{
		super();
	}


	public void destroy()
	{
		config = null;
	}

	public void init(FilterConfig config) throws ServletException
	{
		this.config = config;
	}

	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain)
			throws IOException, ServletException
	{
		// Defaults to deny: only the token check below sets this to true.
		boolean accessAllowed = false;

		String authToken = req.getParameter(AuthConstants.PARAM_AUTH_TOKEN);
		String clientKey = req.getParameter(AuthConstants.PARAM_CLIENT_KEY);
		String userKey = req.getParameter(AuthConstants.PARAM_USER_KEY);

		boolean isClientRequest = false;
		boolean isUserRequest = false;

		// A key parameter that is present but empty counts as absent, just like a missing one.
		if(clientKey != null && clientKey.length() > 0) {
			isClientRequest = true;
		}
		if(userKey != null && userKey.length() > 0) {
			isUserRequest = true;
		}

		// A token sent without a non-empty client key is never checked, so access stays denied.
		if(authToken != null && isClientRequest) {
			if(AuthRegistry.getInstance().isValid(clientKey, authToken)) {
				accessAllowed = true;
			}
		}

		// Secret-based authentication is not implemented yet.
		if(accessAllowed == false) {
			String clientSecret = req.getParameter(AuthConstants.PARAM_CLIENT_SECRET);
			String userSecret = req.getParameter(AuthConstants.PARAM_USER_SECRET);
			if(isClientRequest && clientSecret != null && clientSecret.length() > 0) {
			} else if(isUserRequest && userSecret != null && userSecret.length() > 0) {
			}
		}
		
		if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "AuthFilter.doFilter(): accessAllowed = " + accessAllowed);
		// Allowed requests continue down the chain. Denied ones are forwarded to "/" on the server
		// side within the same request, and no redirect is sent to the client.
		if(accessAllowed) {
		    chain.doFilter(req, res);
		} else {
		    // Forward the request to a different url.
			// If the req object is an HttpServletRequest,
			// then we can do req.getRequestDispatcher("/someOtherPageURI")
			// instead.
			config.getServletContext().getRequestDispatcher("/").forward(req, res);
		}
	}

}
