/*
 * Builds servlet API objects as JDK dynamic proxies. Each proxy answers only the few methods the
 * tests use and returns null for every other call. request maps getParameter to the given
 * name-value pairs. Response keeps the code passed to sendError and collects written text in body.
 * filterConfig's context appends each path asked of getRequestDispatcher to the caller's builder
 * and returns a dispatcher that does nothing.
 */
package com.quavivel.ws;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

// Plain stand-ins of the servlet container's objects for the filter and servlet tests.
public final class ServletFakes
{
    private ServletFakes()
    {
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler)
    {
        // The proxy is defined in this class's loader and implements only the one given interface.
        return (T) Proxy.newProxyInstance(ServletFakes.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    // A request with the given query parameters (name, value, name, value, ...).
    public static HttpServletRequest request(String... nameValues)
    {
        final Map<String, String> params = new HashMap<String, String>();
        // A trailing name with no value is ignored: for three arguments only the pair at 0 and 1
        // is read. A repeated name keeps its last value.
        for(int i = 0; i + 1 < nameValues.length; i += 2) {
            params.put(nameValues[i], nameValues[i + 1]);
        }
        return proxy(HttpServletRequest.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args)
            {
                // An unknown parameter name also gives null, as HashMap.get does.
                return "getParameter".equals(m.getName()) ? params.get(args[0]) : null;
            }
        });
    }

    // A response that records its status, error and body.
    public static class Response
    {
        /**
         * Stays 200 unless sendError is called; setStatus calls are not recorded.
         */
        public int status = 200;
        public final StringWriter body = new StringWriter();
        public final HttpServletResponse servletResponse = proxy(HttpServletResponse.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args)
            {
                if("sendError".equals(m.getName())) {
                    status = (Integer) args[0];
                } else if("getWriter".equals(m.getName())) {
                    // Each call returns a new auto-flushing writer over the same body, so written
                    // text shows up in body without the writer being closed.
                    return new PrintWriter(body, true);
                }
                return null;
            }
        });
    }

    // A filter configuration whose context records the paths requests are forwarded to.
    public static FilterConfig filterConfig(final StringBuilder forwardedTo)
    {
        final RequestDispatcher dispatcher = proxy(RequestDispatcher.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args)
            {
                // Calls to forward or include do nothing, so the filter's chain call count alone
                // shows whether it let the request through.
                return null;
            }
        });
        final ServletContext context = proxy(ServletContext.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args)
            {
                if("getRequestDispatcher".equals(m.getName())) {
                    // Paths are appended with no separator, so two lookups read as one joined
                    // string.
                    forwardedTo.append(args[0]);
                    return dispatcher;
                }
                return null;
            }
        });
        return proxy(FilterConfig.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args)
            {
                return "getServletContext".equals(m.getName()) ? context : null;
            }
        });
    }
}
