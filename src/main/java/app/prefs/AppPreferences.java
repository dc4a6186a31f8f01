/*
 * Static facade over the preferences field. Reads return the stored value or the given default,
 * and each put opens an editor and applies one key. Every call dereferences preferences, so using
 * it before the field is assigned throws NullPointerException.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file, opened by MyApp.onCreate before anything reads it.
 */
public final class AppPreferences {
    public static SharedPreferences preferences;

    private AppPreferences() {
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        // apply returns at once and writes later, but reads see the new value immediately.
        preferences.edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
