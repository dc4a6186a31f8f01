// Stand-in for Firebase Remote Config's parameter lookup (not served): the activated values win over the defaults.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import org.json.JSONObject;

import java.util.Locale;
import java.util.regex.Pattern;

public final class ConfigGetParameterHandler {
    static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.activatedConfigsCache = activated;
        this.defaultConfigsCache = defaults;
    }

    /** Notes that key was served from the activated container. */
    public void callListeners(String key, ConfigContainer container) {
        // Only logs here; Firebase's callListeners hands the key and the activated container to
        // registered listeners.
        if (container != null) {
            Log.d("FirebaseRemoteConfig", "Activated value served for parameter key '" + key + "' (fetched at " + container.fetchTimeMillis + ").");
        }
    }

    /** Warns that key has no value of type. */
    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format(Locale.ROOT, "No value of type '%s' exists for parameter key '%s'.", type, key));
    }

    private static String lookup(ConfigCacheClient cache, String key) {
        ConfigContainer container = cache.getBlocking();
        if (container == null) {
            return null;
        }
        JSONObject values = container.getConfigs();
        return values.has(key) ? values.optString(key) : null;
    }

    public String getString(String key) {
        String value = lookup(activatedConfigsCache, key);
        if (value != null) {
            callListeners(key, activatedConfigsCache.getBlocking());
            return value;
        }
        value = lookup(defaultConfigsCache, key);
        if (value != null) {
            return value;
        }
        logParameterValueDoesNotExist(key, "String");
        return "";
    }

    public boolean getBoolean(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[] {activatedConfigsCache, defaultConfigsCache}) {
            String value = lookup(cache, key);
            if (value != null) {
                if (TRUE.matcher(value).matches()) {
                    if (cache == activatedConfigsCache) {
                        callListeners(key, activatedConfigsCache.getBlocking());
                    }
                    return true;
                }
                if (FALSE.matcher(value).matches()) {
                    if (cache == activatedConfigsCache) {
                        callListeners(key, activatedConfigsCache.getBlocking());
                    }
                    return false;
                }
            }
        }
        logParameterValueDoesNotExist(key, "Boolean");
        return false;
    }

    public long getLong(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[] {activatedConfigsCache, defaultConfigsCache}) {
            String value = lookup(cache, key);
            if (value != null) {
                try {
                    long parsed = Long.parseLong(value.trim());
                    if (cache == activatedConfigsCache) {
                        callListeners(key, activatedConfigsCache.getBlocking());
                    }
                    return parsed;
                } catch (NumberFormatException ignored) {
                    // not a Long here: try the next source
                }
            }
        }
        logParameterValueDoesNotExist(key, "Long");
        return 0L;
    }
}
