/*
 * Exposes GeocodeGeometryDataObject persistence through the GeocodeGeometry DAO interface by
 * delegating to the generic methods inherited from BaseDAOImpl. The entity type is fixed once by
 * the constructor. Lookups by GUID go to getObject and getObjects. Every listing and search
 * overload forwards to a longer sibling with null in the missing positions, ending at findObjects
 * for data objects or findKeys for string keys. Creates, updates and deletes map one-to-one onto
 * createObject, updateObject, deleteObject and deleteObjects.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.GeocodeGeometryDAO;
import com.quavivel.ws.data.GeocodeGeometryDataObject;

import java.util.List;
import java.util.logging.Logger;

// JDO implementation of GeocodeGeometryDAO (getCount is inherited).
public class GeocodeGeometryDAOImpl extends BaseDAOImpl<GeocodeGeometryDataObject> implements GeocodeGeometryDAO
{
    private static final Logger log = Logger.getLogger(GeocodeGeometryDAOImpl.class.getName());

    public GeocodeGeometryDAOImpl()
    {
        // Supplies the entity class the inherited methods work with; every delegation below
        // depends on this value.
        super(GeocodeGeometryDataObject.class);
    }

    @Override
    public GeocodeGeometryDataObject getGeocodeGeometry(String guid) throws BaseException
    {
        return getObject(guid);
    }

    @Override
    public List<GeocodeGeometryDataObject> getGeocodeGeometries(List<String> guids) throws BaseException
    {
        return getObjects(guids);
    }

    @Override
    public List<GeocodeGeometryDataObject> getAllGeocodeGeometries() throws BaseException
    {
        // With no ordering, offset, count or cursor, this reaches findObjects with all nine
        // arguments null.
        return getAllGeocodeGeometries(null, null, null);
    }

    @Override
    public List<GeocodeGeometryDataObject> getAllGeocodeGeometries(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllGeocodeGeometries(ordering, offset, count, null);
    }

    @Override
    public List<GeocodeGeometryDataObject> getAllGeocodeGeometries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Only ordering, offset, count and the forward cursor come from the caller. For example,
        // ("guid", 0L, 50) becomes findObjects(null, "guid", null, null, null, null, 0L, 50,
        // null).
        return findObjects(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllGeocodeGeometryKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllGeocodeGeometryKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllGeocodeGeometryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Mirrors getAllGeocodeGeometries but calls findKeys, so it returns keys rather than
        // loaded objects.
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<GeocodeGeometryDataObject> findGeocodeGeometries(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Starts the overload chain. Offset and count are filled with null here, grouping and
        // unique in the next overload, and the cursor in the one after.
        return findGeocodeGeometries(filter, ordering, params, values, null, null);
    }

    @Override
    public List<GeocodeGeometryDataObject> findGeocodeGeometries(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findGeocodeGeometries(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<GeocodeGeometryDataObject> findGeocodeGeometries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findGeocodeGeometries(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<GeocodeGeometryDataObject> findGeocodeGeometries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Performs the search; argument order matches findObjects exactly, so reordering
        // parameters in the interface would need the same change here.
        return findObjects(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findGeocodeGeometryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor, then continues to the nine-argument key search.
        return findGeocodeGeometryKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findGeocodeGeometryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Returns only keys, for callers that do not need full GeocodeGeometryDataObject
        // instances.
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public String createGeocodeGeometry(GeocodeGeometryDataObject geocodeGeometry) throws BaseException
    {
        // Returns the string that createObject produces for the stored entry.
        return createObject(geocodeGeometry);
    }

    @Override
    public Boolean updateGeocodeGeometry(GeocodeGeometryDataObject geocodeGeometry) throws BaseException
    {
        return updateObject(geocodeGeometry);
    }

    @Override
    public Boolean deleteGeocodeGeometry(String guid) throws BaseException
    {
        return deleteObject(guid);
    }

    @Override
    public Boolean deleteGeocodeGeometry(GeocodeGeometryDataObject geocodeGeometry) throws BaseException
    {
        // Reads the GUID from the object and deletes by that key; a null geocodeGeometry throws
        // NullPointerException before any delete.
        return deleteObject(geocodeGeometry.getGuid());
    }

    @Override
    public Long deleteGeocodeGeometries(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete driven by filter, params and values alone; it has no ordering, grouping or
        // paging inputs.
        return deleteObjects(filter, params, values);
    }
}
