/*
 * Returns a DAO implementation from this package for each DAOFactory getter, and creates a new
 * object on every call. The factory itself is a lazily created singleton. getInstance reads the
 * one instance held by a nested holder class, and the private constructor keeps code outside this
 * class from making more.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.dao.ApiConsumerDAO;
import com.quavivel.ws.dao.CellQueryDAO;
import com.quavivel.ws.dao.DirectGeocodeDAO;
import com.quavivel.ws.dao.DirectQueryDAO;
import com.quavivel.ws.dao.ExternalUserAuthDAO;
import com.quavivel.ws.dao.FiveTenDAO;
import com.quavivel.ws.dao.GeoPlaceDAO;
import com.quavivel.ws.dao.GeocodeGeometryDAO;
import com.quavivel.ws.dao.IpGeolocationDAO;
import com.quavivel.ws.dao.PlaceAddressDAO;
import com.quavivel.ws.dao.PlaceGeocodeDAO;
import com.quavivel.ws.dao.PlaceQueryDAO;
import com.quavivel.ws.dao.ReverseGeocodeDAO;
import com.quavivel.ws.dao.ReverseQueryDAO;
import com.quavivel.ws.dao.ServiceInfoDAO;
import com.quavivel.ws.dao.UserDAO;
import com.quavivel.ws.dao.UserAuthStateDAO;
import com.quavivel.ws.dao.UserPasswordDAO;
import com.quavivel.ws.dao.UserSettingDAO;

import java.util.logging.Logger;

// Hands out the JDO implementations of the DAOs.
public class DefaultDAOFactory extends DAOFactory
{
    private static final Logger log = Logger.getLogger(DefaultDAOFactory.class.getName());

    /**
     * Private, so code outside this class cannot create further factories. The holder below makes
     * the single instance.
     */
    private DefaultDAOFactory()
    {
    }

    // Initialization-on-demand holder.
    private static final class DefaultDAOFactoryHolder
    {
        /**
         * The JVM initialises the holder class, and so creates INSTANCE, only on the first access
         * from getInstance. Class initialisation runs once and is thread-safe, so no locking is
         * needed.
         */
        private static final DefaultDAOFactory INSTANCE = new DefaultDAOFactory();
    }

    public static DefaultDAOFactory getInstance()
    {
        return DefaultDAOFactoryHolder.INSTANCE;
    }

    @Override
    public ApiConsumerDAO getApiConsumerDAO()
    {
        // Each getter returns a new DAO object rather than a cached one, so two calls never share
        // an instance. Any state a DAO holds lasts only as long as its caller keeps it.
        return new ApiConsumerDAOImpl();
    }

    @Override
    public UserDAO getUserDAO()
    {
        return new UserDAOImpl();
    }

    @Override
    public UserPasswordDAO getUserPasswordDAO()
    {
        return new UserPasswordDAOImpl();
    }

    @Override
    public ExternalUserAuthDAO getExternalUserAuthDAO()
    {
        return new ExternalUserAuthDAOImpl();
    }

    @Override
    public UserAuthStateDAO getUserAuthStateDAO()
    {
        return new UserAuthStateDAOImpl();
    }

    @Override
    public UserSettingDAO getUserSettingDAO()
    {
        return new UserSettingDAOImpl();
    }

    @Override
    public DirectQueryDAO getDirectQueryDAO()
    {
        return new DirectQueryDAOImpl();
    }

    @Override
    public ReverseQueryDAO getReverseQueryDAO()
    {
        return new ReverseQueryDAOImpl();
    }

    @Override
    public PlaceQueryDAO getPlaceQueryDAO()
    {
        return new PlaceQueryDAOImpl();
    }

    @Override
    public CellQueryDAO getCellQueryDAO()
    {
        return new CellQueryDAOImpl();
    }

    @Override
    public IpGeolocationDAO getIpGeolocationDAO()
    {
        return new IpGeolocationDAOImpl();
    }

    @Override
    public GeocodeGeometryDAO getGeocodeGeometryDAO()
    {
        return new GeocodeGeometryDAOImpl();
    }

    @Override
    public DirectGeocodeDAO getDirectGeocodeDAO()
    {
        return new DirectGeocodeDAOImpl();
    }

    @Override
    public ReverseGeocodeDAO getReverseGeocodeDAO()
    {
        return new ReverseGeocodeDAOImpl();
    }

    @Override
    public GeoPlaceDAO getGeoPlaceDAO()
    {
        return new GeoPlaceDAOImpl();
    }

    @Override
    public PlaceAddressDAO getPlaceAddressDAO()
    {
        return new PlaceAddressDAOImpl();
    }

    @Override
    public PlaceGeocodeDAO getPlaceGeocodeDAO()
    {
        return new PlaceGeocodeDAOImpl();
    }

    @Override
    public ServiceInfoDAO getServiceInfoDAO()
    {
        return new ServiceInfoDAOImpl();
    }

    @Override
    public FiveTenDAO getFiveTenDAO()
    {
        // This getter follows the same pattern as all the ones above: one new instance per call,
        // with nothing stored in the factory.
        return new FiveTenDAOImpl();
    }
}
