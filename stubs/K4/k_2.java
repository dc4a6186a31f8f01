// Stand-in for Firebase Remote Config's parameter lookup (not served): the activated values c win over the defaults d.
package K4;

import android.util.Log;

import org.json.JSONObject;

import java.util.Locale;
import java.util.regex.Pattern;

public final class k_2 {
    static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final e_2 c;
    public final e_2 d;

    public k_2(e_2 activated, e_2 defaults) {
        this.c = activated;
        this.d = defaults;
    }

    /** Notes that key was served from the activated container. */
    public void b(String key, f container) {
        if (container != null) {
            Log.d("FirebaseRemoteConfig", "Activated value served for parameter key '" + key + "' (fetched at " + container.fetchTimeMillis + ").");
        }
    }

    /** Warns that key has no value of type. */
    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format(Locale.ROOT, "No value of type '%s' exists for parameter key '%s'.", type, key));
    }

    private static String lookup(e_2 cache, String key) {
        f container = cache.c();
        if (container == null) {
            return null;
        }
        JSONObject values = container.b;
        return values.has(key) ? values.optString(key) : null;
    }

    public String getString(String key) {
        String value = lookup(c, key);
        if (value != null) {
            b(key, c.c());
            return value;
        }
        value = lookup(d, key);
        if (value != null) {
            return value;
        }
        d(key, "String");
        return "";
    }

    public boolean getBoolean(String key) {
        for (e_2 cache : new e_2[] {c, d}) {
            String value = lookup(cache, key);
            if (value != null) {
                if (TRUE.matcher(value).matches()) {
                    if (cache == c) {
                        b(key, c.c());
                    }
                    return true;
                }
                if (FALSE.matcher(value).matches()) {
                    if (cache == c) {
                        b(key, c.c());
                    }
                    return false;
                }
            }
        }
        d(key, "Boolean");
        return false;
    }

    public long getLong(String key) {
        for (e_2 cache : new e_2[] {c, d}) {
            String value = lookup(cache, key);
            if (value != null) {
                try {
                    long parsed = Long.parseLong(value.trim());
                    if (cache == c) {
                        b(key, c.c());
                    }
                    return parsed;
                } catch (NumberFormatException ignored) {
                    // not a Long here: try the next source
                }
            }
        }
        d(key, "Long");
        return 0L;
    }
}
