/*
 * Serves DirectGeocodeDAO for DirectGeocodeDataObject records by delegating every operation to the
 * generic inherited methods of BaseDAOImpl. Lookups by guid use getObject or getObjects. Listing
 * and filtered queries chain through null-filling overloads down to findObjects, or to findKeys
 * when only keys are wanted. Create, update and delete calls return the base result unchanged.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DirectGeocodeDAO;
import com.quavivel.ws.data.DirectGeocodeDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of DirectGeocodeDAO (getCount is inherited).
public class DirectGeocodeDAOImpl extends BaseDAOImpl<DirectGeocodeDataObject> implements DirectGeocodeDAO
{
    private static final Logger log = Logger.getLogger(DirectGeocodeDAOImpl.class.getName());

    public DirectGeocodeDAOImpl()
    {
        // Supplies the data-object class to the base constructor; no other member here names the
        // type that the base works with.
        super(DirectGeocodeDataObject.class);
    }

    @Override
    public DirectGeocodeDataObject getDirectGeocode(String guid) throws BaseException
    {
        return getObject(guid);
    }

    @Override
    public List<DirectGeocodeDataObject> getDirectGeocodes(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    @Override
    public List<DirectGeocodeDataObject> getAllDirectGeocodes() throws BaseException
    {
        // The no-argument listing adds null ordering, offset and count, then a null cursor, so
        // findObjects receives nine nulls.
        return getAllDirectGeocodes(null, null, null);
    }

    @Override
    public List<DirectGeocodeDataObject> getAllDirectGeocodes(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDirectGeocodes(ordering, offset, count, null);
    }

    @Override
    public List<DirectGeocodeDataObject> getAllDirectGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // A null filter together with null params and values means no filter expression reaches
        // findObjects. Only the ordering, paging values and cursor passed by the caller take
        // effect.
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllDirectGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDirectGeocodeKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllDirectGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Returns keys instead of objects by calling findKeys, with the same null placeholders as
        // the object listing above.
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<DirectGeocodeDataObject> findDirectGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Chain: four arguments plus null offset and count, then null grouping and unique, then a
        // null cursor, ending in the nine-argument overload below.
        return findDirectGeocodes(filter, ordering, params, values, null, null);
    }

    @Override
    public List<DirectGeocodeDataObject> findDirectGeocodes(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findDirectGeocodes(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<DirectGeocodeDataObject> findDirectGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The only change from the eight-argument form is the added null cursor; grouping and
        // unique from the caller are kept.
        return findDirectGeocodes(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<DirectGeocodeDataObject> findDirectGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // All nine arguments pass to findObjects in their declared order. Any change to the
        // parameter order here must match the base signature.
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findDirectGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDirectGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findDirectGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public String createDirectGeocode(DirectGeocodeDataObject directGeocode) throws BaseException
    {
        // The String produced by createObject is handed back directly, with no checks on the
        // directGeocode argument in this class.
        return createObject(directGeocode);
    }

    @Override
    public Boolean updateDirectGeocode(DirectGeocodeDataObject directGeocode) throws BaseException
    {
        // The Boolean from updateObject is returned as it is.
        return updateObject(directGeocode);
    }

    @Override
    public Boolean deleteDirectGeocode(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    @Override
    public Boolean deleteDirectGeocode(DirectGeocodeDataObject directGeocode) throws BaseException
    {
        // Deletes by the object's guid alone, so its other fields play no part. Passing null
        // throws NullPointerException here.
        return deleteObject(directGeocode.getGuid());
    }

    @Override
    public Long deleteDirectGeocodes(String filter, String params, List<String> values) throws BaseException
    {
        // Filtered bulk delete: the Long count from deleteObjects is passed straight back.
        return deleteObjects(filter, params, values);
    }
}
