/*
 * Gives typed read-only access to JVM system properties, and each getter returns the caller's
 * default when the property is absent. The two cache getters wrap these with fixed keys and the
 * defaults false and 0. The single eagerly built instance holds no state, so every call reads the
 * property again.
 */
package com.quavivel.ws.config;

// Settings from the system properties (appengine-web.xml <system-properties>), else the caller's default.
public final class Config
{
    private static final String KEY_CACHE_ENABLED = "quavivel.cache.enabled";
    private static final String KEY_CACHE_EXPIRATION_DELTA = "quavivel.cache.expirationdelta";

    private static final Config INSTANCE = new Config();

    private Config()
    {
    }

    public static Config getInstance()
    {
        return INSTANCE;
    }

    public Boolean isCacheEnabled()
    {
        return getBoolean(KEY_CACHE_ENABLED, Boolean.FALSE);
    }

    // In seconds.
    public Integer getCacheExpirationDelta()
    {
        return getInteger(KEY_CACHE_EXPIRATION_DELTA, 0);
    }

    public String getString(String key, String defaultValue)
    {
        String value = System.getProperty(key);
        return value != null ? value : defaultValue;
    }

    public Boolean getBoolean(String key, Boolean defaultValue)
    {
        String value = System.getProperty(key);
        // Boolean.valueOf gives TRUE only for "true" in any letter case, so a set but misspelled
        // value such as "yes" yields FALSE, not the default.
        return value != null ? Boolean.valueOf(value.trim()) : defaultValue;
    }

    public Integer getInteger(String key, Integer defaultValue)
    {
        String value = System.getProperty(key);
        if(value == null) {
            return defaultValue;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            // A non-numeric value, for example "10s", falls back to the default instead of
            // failing.
            return defaultValue;
        }
    }
}
