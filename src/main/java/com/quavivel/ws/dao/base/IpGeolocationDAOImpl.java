/*
 * Provides storage access for IpGeolocationDataObject records by delegating the IpGeolocation DAO
 * interface to the methods inherited from BaseDAOImpl. The constructor binds the entity type. Each
 * method then forwards to a base method without transforming its inputs. Convenience overloads for
 * listing and searching add null arguments step by step until the full findObjects or findKeys
 * call is made. Single-record writes and deletes, plus a filter-based bulk delete, map directly
 * onto the base operations.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.IpGeolocationDAO;
import com.quavivel.ws.data.IpGeolocationDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of IpGeolocationDAO (getCount is inherited).
public class IpGeolocationDAOImpl extends BaseDAOImpl<IpGeolocationDataObject> implements IpGeolocationDAO
{
    private static final Logger log = Logger.getLogger(IpGeolocationDAOImpl.class.getName());

    public IpGeolocationDAOImpl()
    {
        // Binds this DAO to IpGeolocationDataObject for the inherited base operations.
        super(IpGeolocationDataObject.class);
    }

    @Override
    public IpGeolocationDataObject getIpGeolocation(String guid) throws BaseException
    {
        return getObject(guid);
    }

    @Override
    public List<IpGeolocationDataObject> getIpGeolocations(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    @Override
    public List<IpGeolocationDataObject> getAllIpGeolocations() throws BaseException
    {
        // Fills ordering, offset and count with null. The next overload adds a null cursor, so
        // findObjects sees only nulls.
        return getAllIpGeolocations(null, null, null);
    }

    @Override
    public List<IpGeolocationDataObject> getAllIpGeolocations(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllIpGeolocations(ordering, offset, count, null);
    }

    @Override
    public List<IpGeolocationDataObject> getAllIpGeolocations(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Lists all records, so filter, params, values, grouping and unique stay null. For
        // example, (null, 100L, 25) becomes findObjects(null, null, null, null, null, null, 100L,
        // 25, null).
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllIpGeolocationKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllIpGeolocationKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllIpGeolocationKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Returns keys from findKeys instead of objects, with the same null layout as the object
        // listing.
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<IpGeolocationDataObject> findIpGeolocations(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The four-argument search passes null offset and count to the six-argument form, which
        // then adds null grouping and unique.
        return findIpGeolocations(filter, ordering, params, values, null, null);
    }

    @Override
    public List<IpGeolocationDataObject> findIpGeolocations(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findIpGeolocations(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<IpGeolocationDataObject> findIpGeolocations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Appends a null forward cursor before the final overload delegates.
        return findIpGeolocations(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<IpGeolocationDataObject> findIpGeolocations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The only search overload that reaches the base class; the shorter findIpGeolocations
        // forms all end here.
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findIpGeolocationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findIpGeolocationKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findIpGeolocationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same nine search arguments as findIpGeolocations, but the result holds keys only.
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public String createIpGeolocation(IpGeolocationDataObject ipGeolocation) throws BaseException
    {
        // Result is the string returned by createObject for the new record.
        return createObject(ipGeolocation);
    }

    @Override
    public Boolean updateIpGeolocation(IpGeolocationDataObject ipGeolocation) throws BaseException
    {
        return updateObject(ipGeolocation);
    }

    @Override
    public Boolean deleteIpGeolocation(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    @Override
    public Boolean deleteIpGeolocation(IpGeolocationDataObject ipGeolocation) throws BaseException
    {
        // Delegates through the GUID getter, so passing null throws NullPointerException before
        // deleteObject is called.
        return deleteObject(ipGeolocation.getGuid());
    }

    @Override
    public Long deleteIpGeolocations(String filter, String params, List<String> values) throws BaseException
    {
        // Forwards the filter, parameter declaration and values unchanged; ordering and paging are
        // not part of a bulk delete.
        return deleteObjects(filter, params, values);
    }
}
