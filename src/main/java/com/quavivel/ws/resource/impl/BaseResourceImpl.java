/*
 * Gives subclasses a lazily created cache and a set of settings read from Config on every call:
 * whether to use asynchronous processing, whether to skip auth checks, whether to always send a
 * dummy payload, the maximum payload size, and the async task queue name. getCache creates the
 * cache through initCache on first use. If caching is off, or creation throws, the field stays
 * null. Each later getCache call then runs initCache again and may still return null, so callers
 * must handle a null cache. Each setting getter passes its key together with a default value to
 * Config.
 */
package com.quavivel.ws.resource.impl;

import com.quavivel.ws.config.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.jsr107cache.Cache;
import net.sf.jsr107cache.CacheException;
import net.sf.jsr107cache.CacheFactory;
import net.sf.jsr107cache.CacheManager;

public abstract class BaseResourceImpl
{
    private static final Logger log = Logger.getLogger(BaseResourceImpl.class.getName());

    /**
     * Holds the created cache; stays null until initCache succeeds, which is what makes getCache
     * try again on the next call.
     */
    private Cache mCache = null;

    private void initCache()
    {
        // The flag is a Boolean, so a null result counts as disabled instead of failing on
        // unboxing.
        Boolean cacheEnabled = Config.getInstance().isCacheEnabled();
        if(cacheEnabled != null && cacheEnabled.booleanValue()) {
            try {
                Map props = new HashMap();
                Integer cacheExpirationDelta = Config.getInstance().getCacheExpirationDelta();
                // The expiration delta is only added when it is positive; null, zero or a negative
                // value leaves props empty, and the cache is created with no expiration property
                // at all.
                if(cacheExpirationDelta != null && cacheExpirationDelta.intValue() > 0) {
                    props.put("com.google.appengine.api.memcache.jsr107cache.EXPIRATION_DELTA", cacheExpirationDelta);
                }

                // Both failure paths below only log, so a broken cache setup never reaches the
                // caller; getCache returns null instead.
                CacheFactory cacheFactory = CacheManager.getInstance().getCacheFactory();
                mCache = cacheFactory.createCache(props);
            } catch (CacheException e) {
                log.log(Level.WARNING, "Failed to create Cache service.", e);
            } catch (Exception e) {
                log.log(Level.WARNING, "Failed to create Cache service due to unknown error.", e);
            }
        } else {
            // Because mCache stays null here, this FINE message is logged again on every getCache
            // call while caching is disabled.
            log.log(Level.FINE, "Cache is not enabled.");
        }
    }

    // Lazily creates the cache on first access; returns null if caching is disabled or creation failed.
    protected Cache getCache()
    {
        if(mCache == null) {
            initCache();
        }
        return mCache;
    }

    private static final String CONFIG_KEY_USE_ASYNC = "quavivel.dataservice.useasync";
    private static final Boolean CONFIG_DEFAULT_USE_ASYNC = Boolean.TRUE;
    /**
     * The Boolean from Config is unboxed on return, so Config must give a non-null value for this
     * key or the default.
     */
    protected boolean useAsyncService()
    {
        Boolean useAsync = Config.getInstance().getBoolean(CONFIG_KEY_USE_ASYNC, CONFIG_DEFAULT_USE_ASYNC);
        return useAsync;
    }

    private static final String CONFIG_KEY_IGNORE_AUTH = "quavivel.dataservice.ignoreauth";
    private static final Boolean CONFIG_DEFAULT_IGNORE_AUTH = Boolean.FALSE;
    /**
     * Defaults to false, so auth is only skipped when the setting is explicitly true.
     */
    protected boolean isIgnoreAuth()
    {
        Boolean ignoreAuth = Config.getInstance().getBoolean(CONFIG_KEY_IGNORE_AUTH, CONFIG_DEFAULT_IGNORE_AUTH);
        return ignoreAuth;
    }

    /**
     * Public so other code can reach the queue name and the task URI prefix; getAsyncTaskQueueName
     * returns the constant and does not read Config.
     */
    public static final String TASK_QUEUE_NAME = "task-w";
    public static final String TASK_URIPATH_PREFIX = "/ws/_task/w/";
    protected String getAsyncTaskQueueName()
    {
        return TASK_QUEUE_NAME;
    }

    private static final String CONFIG_KEY_USE_DUMMY_PAYLOAD = "quavivel.dataservice.async.dummypayload";
    private static final Boolean CONFIG_DEFAULT_ALWAYS_USE_DUMMY_PAYLOAD = Boolean.TRUE;
    /**
     * Defaults to true, so the dummy payload is used unless the setting turns it off.
     */
    protected boolean isAlwaysUseDummyPayload()
    {
        Boolean useDummy = Config.getInstance().getBoolean(CONFIG_KEY_USE_DUMMY_PAYLOAD, CONFIG_DEFAULT_ALWAYS_USE_DUMMY_PAYLOAD);
        return useDummy;
    }

    private static final String CONFIG_KEY_MAX_PAYLOAD_SIZE = "quavivel.dataservice.async.maxpayloadsize";
    /**
     * Default of 75000 when the key has no value; like the Boolean getters, the result is unboxed,
     * so it must not be null.
     */
    private static final Integer CONFIG_DEFAULT_MAX_PAYLOAD_SIZE = 75000;
    protected int getMaxPayloadSize()
    {
        Integer maxSize = Config.getInstance().getInteger(CONFIG_KEY_MAX_PAYLOAD_SIZE, CONFIG_DEFAULT_MAX_PAYLOAD_SIZE);
        return maxSize;
    }

}
