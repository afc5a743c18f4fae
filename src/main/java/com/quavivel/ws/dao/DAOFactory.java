/*
 * Abstract factory with one getter for each DAO interface, so callers can obtain every data-access
 * object from a single factory instance without naming a concrete implementation. A concrete
 * subclass must implement all nineteen getters. The class holds no state of its own.
 */
package com.quavivel.ws.dao;

public abstract class DAOFactory
{
    public abstract ApiConsumerDAO getApiConsumerDAO();

    public abstract UserDAO getUserDAO();
    public abstract UserPasswordDAO getUserPasswordDAO();
    public abstract ExternalUserAuthDAO getExternalUserAuthDAO();
    public abstract UserAuthStateDAO getUserAuthStateDAO();
    public abstract UserSettingDAO getUserSettingDAO();

    public abstract DirectQueryDAO getDirectQueryDAO();
    public abstract ReverseQueryDAO getReverseQueryDAO();
    public abstract PlaceQueryDAO getPlaceQueryDAO();
    public abstract CellQueryDAO getCellQueryDAO();
    public abstract IpGeolocationDAO getIpGeolocationDAO();

    public abstract GeocodeGeometryDAO getGeocodeGeometryDAO();
    public abstract DirectGeocodeDAO getDirectGeocodeDAO();
    public abstract ReverseGeocodeDAO getReverseGeocodeDAO();

    public abstract GeoPlaceDAO getGeoPlaceDAO();

    public abstract PlaceAddressDAO getPlaceAddressDAO();
    public abstract PlaceGeocodeDAO getPlaceGeocodeDAO();

    public abstract ServiceInfoDAO getServiceInfoDAO();
    public abstract FiveTenDAO getFiveTenDAO();

}
