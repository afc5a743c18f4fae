/*
 * Gives static access to the DAO factory: the private constructor blocks instantiation, and
 * getDAOFactory returns DefaultDAOFactory.getInstance() on each call.
 */
package com.quavivel.ws.service;

import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.dao.base.DefaultDAOFactory;

import java.util.logging.Logger;

public final class DAOFactoryManager
{
    private static final Logger log = Logger.getLogger(DAOFactoryManager.class.getName());

    private DAOFactoryManager()
    {
    }

    public static DAOFactory getDAOFactory()
    {
        return DefaultDAOFactory.getInstance();
    }
}
