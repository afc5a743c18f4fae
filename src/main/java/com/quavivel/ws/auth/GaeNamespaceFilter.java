/*
 * Servlet filter that makes sure an App Engine namespace is set before the rest of the chain runs.
 * If none has been set yet, it uses the Google Apps namespace. The init and destroy methods only
 * log at FINE level.
 */
package com.quavivel.ws.auth;

import com.google.appengine.api.NamespaceManager;

import java.io.IOException;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class GaeNamespaceFilter implements Filter
{
    private static final Logger log = Logger.getLogger(GaeNamespaceFilter.class.getName());

    public GaeNamespaceFilter()
    {
    }

    public void init(FilterConfig config) throws ServletException {
        log.fine("init() called.");
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException
    {
    	log.fine("doFilter() called.");
    	
        // If NamespaceManager is not initialized, then set its namespace here.
        if(NamespaceManager.get() == null) {
            NamespaceManager.set(NamespaceManager.getGoogleAppsNamespace());
        }
        // The chain continues for every request; this filter never blocks one.
        chain.doFilter(request, response);
    }

    public void destroy() {
        log.fine("destroy() called.");
    }

}
