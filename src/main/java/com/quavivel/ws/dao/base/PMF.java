/*
 * Exposes one shared PersistenceManagerFactory through a static accessor, created once when the
 * class is initialised.
 */
package com.quavivel.ws.dao.base;

import java.util.logging.Logger;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManagerFactory;

// Holds the one PersistenceManagerFactory ("transactions-optional" in META-INF/jdoconfig.xml).
public final class PMF
{
    private static final Logger log = Logger.getLogger(PMF.class.getName());

    /**
     * Built during class initialisation, so every call to get returns this same factory.
     */
    private static final PersistenceManagerFactory pmfInstance = JDOHelper.getPersistenceManagerFactory("transactions-optional");

    private PMF()
    {
    }

    public static PersistenceManagerFactory get()
    {
        return pmfInstance;
    }
}
