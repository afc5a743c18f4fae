/*
 * Provides generic JDO persistence for one data object class T, shared by the concrete DAOs
 * through protected helpers plus the public getCount. Every method opens its own
 * PersistenceManager with the full fetch plan and closes it in a finally block. Returned objects
 * are detached copies, so callers can use them after that manager is closed. Writes run inside a
 * transaction that is rolled back if still active on exit, while reads and bulk deletes use none.
 * Failures other than not-found are logged and rethrown as BaseException carrying the cause.
 */
package com.quavivel.ws.dao.base;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.KeyedDataObject;
import com.quavivel.ws.search.gae.BaseQueryHelper;
import com.google.appengine.api.datastore.Cursor;
import com.google.appengine.api.datastore.KeyFactory;
import com.google.appengine.datanucleus.query.JDOCursorHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;
import javax.jdo.Transaction;

// JDO operations shared by all DAO implementations, for the data object class T.
// Offset and count are taken by position: the Long is the offset, the Integer the count.
// Key lists hold guids, not the encoded key strings.
public abstract class BaseDAOImpl<T extends KeyedDataObject> extends BaseQueryHelper
{
    private static final Logger log = Logger.getLogger(BaseDAOImpl.class.getName());

    // Deep enough for embedded structs and owned child lists.
    private static final int MAX_FETCH_DEPTH = 3;

    /**
     * Names the entity kind in composed keys and is the candidate class of every query, so
     * subclasses must pass the exact persistent class.
     */
    private final Class<T> dataObjectClass;

    protected BaseDAOImpl(Class<T> dataObjectClass)
    {
        this.dataObjectClass = dataObjectClass;
    }

    // Every field is loaded before detaching (including the non-default-fetch-group ones).
    protected PersistenceManager getPersistenceManager()
    {
        // A new manager per call keeps no state between DAO calls; each method here closes it in a
        // finally block.
        PersistenceManager pm = PMF.get().getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        pm.getFetchPlan().setMaxFetchDepth(MAX_FETCH_DEPTH);
        return pm;
    }

    // Same as XDataObject.composeKey(guid).
    protected String composeKey(String guid)
    {
        // The key depends only on the simple class name and the guid, so the same guid under two
        // data object classes gives two different keys.
        return KeyFactory.createKeyString(dataObjectClass.getSimpleName(), guid);
    }

    // Returns a detached copy, or null if not found.
    protected T getObject(String guid) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // A missing record throws JDOObjectNotFoundException rather than returning null, and
            // the next catch maps it to null.
            T dataObj = pm.getObjectById(dataObjectClass, composeKey(guid));
            // Detaching before the finally block closes the manager keeps the object readable
            // afterwards.
            return pm.detachCopy(dataObj);
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.FINE)) log.fine(dataObjectClass.getSimpleName() + " not found for guid = " + guid);
            return null;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve " + dataObjectClass.getSimpleName() + " for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve " + dataObjectClass.getSimpleName() + " for guid = " + guid, ex);
        } finally {
            pm.close();
        }
    }

    // Guids that are not found are skipped.
    protected List<T> getObjects(List<String> guids) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            List<T> list = new ArrayList<T>();
            // Each lookup has its own not-found catch, so one missing guid does not stop the loop.
            // The result keeps the order of guids but may be shorter: three guids with the middle
            // one unknown give two objects. A null guids list fails in the loop and surfaces as
            // BaseException.
            for(String guid : guids) {
                try {
                    T dataObj = pm.getObjectById(dataObjectClass, composeKey(guid));
                    list.add(pm.detachCopy(dataObj));
                } catch(JDOObjectNotFoundException ex) {
                    if(log.isLoggable(Level.FINE)) log.fine(dataObjectClass.getSimpleName() + " not found for guid = " + guid);
                }
            }
            return list;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve " + dataObjectClass.getSimpleName() + " list", ex);
            throw new BaseException("Failed to retrieve " + dataObjectClass.getSimpleName() + " list", ex);
        } finally {
            pm.close();
        }
    }

    protected List<T> findObjects(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = newQuery(pm, filter, ordering, params, grouping, unique, offset, count, forwardCursor);
            Object result = execute(q, values);
            List<T> list = new ArrayList<T>();
            // With unique TRUE, execute returns one object or null instead of a list. There is no
            // next page after a single result, so the cursor is cleared.
            if(Boolean.TRUE.equals(unique)) {
                if(result != null) {
                    list.add(pm.detachCopy(dataObjectClass.cast(result)));
                }
                setNextCursor(forwardCursor, null);
            } else {
                @SuppressWarnings("unchecked")
                List<T> results = (List<T>) result;
                list.addAll(pm.detachCopyAll(results));
                // The cursor is read from the original query results rather than the detached
                // copies, while the manager is still open.
                setNextCursor(forwardCursor, results);
            }
            return list;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find " + dataObjectClass.getSimpleName() + " list, filter = " + filter, ex);
            throw new BaseException("Failed to find " + dataObjectClass.getSimpleName() + " list, filter = " + filter, ex);
        } finally {
            pm.close();
        }
    }

    // The guids are read from the objects: a result clause ("key", "guid") gives no cursor.
    protected List<String> findKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = newQuery(pm, filter, ordering, params, grouping, unique, offset, count, forwardCursor);
            // Narrows the fetch to the default group, overriding the FetchPlan.ALL set in
            // getPersistenceManager, since only each result's guid is read.
            q.getFetchPlan().setGroup(FetchPlan.DEFAULT);
            Object result = execute(q, values);
            List<String> list = new ArrayList<String>();
            if(Boolean.TRUE.equals(unique)) {
                if(result != null) {
                    list.add(dataObjectClass.cast(result).getGuid());
                }
                setNextCursor(forwardCursor, null);
            } else {
                @SuppressWarnings("unchecked")
                List<T> results = (List<T>) result;
                for(T dataObj : results) {
                    list.add(dataObj.getGuid());
                }
                setNextCursor(forwardCursor, results);
            }
            return list;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find " + dataObjectClass.getSimpleName() + " keys, filter = " + filter, ex);
            throw new BaseException("Failed to find " + dataObjectClass.getSimpleName() + " keys, filter = " + filter, ex);
        } finally {
            pm.close();
        }
    }

    /**
     * Being public, this also satisfies the getCount declared by a DAO interface that a subclass
     * implements. No range, ordering or cursor applies, so the whole filtered set is aggregated.
     */
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(dataObjectClass);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // The default counts every matching record. A caller-given aggregate replaces it and
            // must evaluate to a Number, or the cast fails and is reported as BaseException.
            q.setResult(aggregate == null ? "count(this)" : aggregate);
            Number result = (Number) execute(q, values);
            // Converting to long means an Integer or a Long result both come back as Long; a null
            // result stays null.
            return (result == null) ? null : result.longValue();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get " + dataObjectClass.getSimpleName() + " count, filter = " + filter, ex);
            throw new BaseException("Failed to get " + dataObjectClass.getSimpleName() + " count, filter = " + filter, ex);
        } finally {
            pm.close();
        }
    }

    // Returns the guid.
    protected String createObject(T dataObj) throws BaseException
    {
        // Timestamps are filled before persisting. With both null, createdTime and modifiedTime
        // get the same current millis; a caller-set createdTime of 1000 with no modifiedTime makes
        // modifiedTime 1000 too.
        Long createdTime = dataObj.getCreatedTime();
        if(createdTime == null) {
            createdTime = System.currentTimeMillis();
            dataObj.setCreatedTime(createdTime);
        }
        if(dataObj.getModifiedTime() == null) {
            dataObj.setModifiedTime(createdTime);
        }
        PersistenceManager pm = getPersistenceManager();
        Transaction tx = pm.currentTransaction();
        try {
            tx.begin();
            pm.makePersistent(dataObj);
            tx.commit();
            // The guid is read from the object after commit, so it is whatever the object holds
            // once persisted.
            return dataObj.getGuid();
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to create " + dataObjectClass.getSimpleName() + ", guid = " + dataObj.getGuid(), ex);
            throw new BaseException("Failed to create " + dataObjectClass.getSimpleName() + ", guid = " + dataObj.getGuid(), ex);
        } finally {
            try {
                // The transaction is still active only if begin succeeded and commit did not, so
                // only failed attempts are rolled back. Closing sits in an inner finally so it
                // runs even if rollback throws.
                if(tx.isActive()) {
                    tx.rollback();
                }
            } finally {
                pm.close();
            }
        }
    }

    // Creates the record if it does not exist. Keeps the stored createdTime when the given one is null.
    protected Boolean updateObject(T dataObj) throws BaseException
    {
        Long now = System.currentTimeMillis();
        Long createdTime = dataObj.getCreatedTime();
        if(createdTime == null) {
            // The stored record is read through a separate manager before the write transaction
            // starts. If there is no record, or it has no createdTime, the value falls back to
            // now.
            T stored = getObject(dataObj.getGuid());
            if(stored != null) {
                createdTime = stored.getCreatedTime();
            }
            if(createdTime == null) {
                createdTime = now;
            }
        }
        dataObj.setCreatedTime(createdTime);
        // modifiedTime is always overwritten with now, even when the caller set one.
        dataObj.setModifiedTime(now);
        PersistenceManager pm = getPersistenceManager();
        Transaction tx = pm.currentTransaction();
        try {
            tx.begin();
            T persistent = pm.makePersistent(dataObj);
            if(persistent != dataObj) {
                // dataObj was detached: its KeyedDataObject fields are not attached back, so set them on the attached copy.
                persistent.setCreatedTime(createdTime);
                persistent.setModifiedTime(now);
            }
            tx.commit();
            // Never returns FALSE; any failure is thrown instead.
            return Boolean.TRUE;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to update " + dataObjectClass.getSimpleName() + ", guid = " + dataObj.getGuid(), ex);
            throw new BaseException("Failed to update " + dataObjectClass.getSimpleName() + ", guid = " + dataObj.getGuid(), ex);
        } finally {
            try {
                if(tx.isActive()) {
                    tx.rollback();
                }
            } finally {
                pm.close();
            }
        }
    }

    // Returns FALSE if not found.
    protected Boolean deleteObject(String guid) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        Transaction tx = pm.currentTransaction();
        try {
            tx.begin();
            // Looking the record up inside the transaction makes a missing guid throw before
            // deletePersistent. The transaction stays active, so the finally block rolls it back
            // while the method returns FALSE.
            T dataObj = pm.getObjectById(dataObjectClass, composeKey(guid));
            pm.deletePersistent(dataObj);
            tx.commit();
            return Boolean.TRUE;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.FINE)) log.fine(dataObjectClass.getSimpleName() + " not found for guid = " + guid);
            return Boolean.FALSE;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete " + dataObjectClass.getSimpleName() + ", guid = " + guid, ex);
            throw new BaseException("Failed to delete " + dataObjectClass.getSimpleName() + ", guid = " + guid, ex);
        } finally {
            try {
                if(tx.isActive()) {
                    tx.rollback();
                }
            } finally {
                pm.close();
            }
        }
    }

    // Returns the number of deleted records.
    protected Long deleteObjects(String filter, String params, List<String> values) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(dataObjectClass);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll removes every match directly with the positional values, outside
            // any transaction, and its long count becomes the returned Long.
            return q.deletePersistentAll(toArray(values));
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete " + dataObjectClass.getSimpleName() + " list, filter = " + filter, ex);
            throw new BaseException("Failed to delete " + dataObjectClass.getSimpleName() + " list, filter = " + filter, ex);
        } finally {
            pm.close();
        }
    }

    // Null offset means 0, null count means DEFAULT_COUNT, and count is capped at MAX_COUNT.
    // With a cursor, the range starts at the cursor.
    private Query newQuery(PersistenceManager pm, String filter, String ordering, String params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        Query q = pm.newQuery(dataObjectClass);
        if(filter != null) {
            q.setFilter(filter);
        }
        if(ordering != null) {
            q.setOrdering(ordering);
        }
        if(params != null) {
            q.declareParameters(params);
        }
        if(grouping != null) {
            q.setGrouping(grouping);
        }
        if(unique != null) {
            q.setUnique(unique);
        }
        // Example: offset 20 and count 10 give setRange(20, 30), which is records 20 to 29; no
        // offset and no count give setRange(0, DEFAULT_COUNT).
        long start = (offset == null) ? 0L : offset;
        long size = (count == null) ? DEFAULT_COUNT : Math.min(count, MAX_COUNT);
        // A null holder, a null string and an empty string all mean no cursor, so an empty cursor
        // parameter starts from the beginning.
        if(forwardCursor != null && forwardCursor.getWebSafeString() != null && !forwardCursor.getWebSafeString().isEmpty()) {
            Map<String, Object> extensionMap = new HashMap<String, Object>();
            extensionMap.put(JDOCursorHelper.CURSOR_EXTENSION, Cursor.fromWebSafeString(forwardCursor.getWebSafeString()));
            q.setExtensions(extensionMap);
            // The cursor already marks the start position, so the offset is dropped: offset 20 and
            // count 10 with a cursor give setRange(0, 10), the next 10 records after the cursor.
            start = 0L;
        }
        q.setRange(start, start + size);
        return q;
    }

    private Object execute(Query q, List<String> values)
    {
        // Values bind to the declared params by position, so their order must match the params
        // declaration.
        return q.executeWithArray(toArray(values));
    }

    private Object[] toArray(List<String> values)
    {
        // Null values become an empty array, so a query without parameters needs no list.
        return (values == null) ? new Object[0] : values.toArray();
    }

    // Writes the cursor of the next page back into the given StringCursor (null when there is none).
    private void setNextCursor(StringCursor forwardCursor, List<?> results)
    {
        if(forwardCursor == null) {
            return;
        }
        // Null results, as passed for unique queries, clear the cursor. Otherwise the helper's
        // cursor is stored as its web-safe string, or null when the helper gives none.
        Cursor cursor = (results == null) ? null : JDOCursorHelper.getCursor(results);
        forwardCursor.setWebSafeString((cursor == null) ? null : cursor.toWebSafeString());
    }
}
