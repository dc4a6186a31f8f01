// Stand-in for Firebase Remote Config (not served). No server is asked: the defaults come from an XML file the app
// ships (<defaultsMap><entry><key/><value/></entry>...), and fetchAndActivate activates those shipped values as the
// fetched config; with no active network (the device's ConnectivityManager) the fetch fails, as a real one does.
// Values are read back by key and type: activated first, then defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final Context context;
    public final ConfigCacheClient activated = new ConfigCacheClient();
    public final ConfigCacheClient defaults = new ConfigCacheClient();
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(activated, defaults);

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** The instance for the default Firebase app (FirebaseApp.initializeApp must have run). */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext);
        }
        return instance;
    }

    /** Reads the defaults from the XML resource xmlResId. */
    public Task setDefaultsAsync(int xmlResId) {
        Task task = new Task();
        try {
            defaults.put(new ConfigContainer(parseDefaults(xmlResId), 0L));
            // Completes before returning; Firebase's setDefaultsAsync writes the defaults on a
            // background executor and completes later.
            task.succeed(null);
        } catch (Exception e) {
            task.fail(e);
        }
        return task;
    }

    /** Fetches (the shipped defaults stand in for the server) and activates what it fetched; fails offline. */
    public Task fetchAndActivate() {
        Task task = new Task();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        if (network == null || !network.isConnected()) {
            task.fail(new IOException("The fetch failed: no active network."));
            return task;
        }
        ConfigContainer fetched = defaults.getBlocking();
        if (fetched == null) {
            task.fail(new IllegalStateException("No config to fetch: no defaults were set."));
            return task;
        }
        Map<String, String> values = new HashMap<>();
        for (java.util.Iterator<String> keys = fetched.getConfigs().keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, fetched.getConfigs().optString(key));
        }
        activated.put(new ConfigContainer(values, System.currentTimeMillis()));
        // Always true here, even when the same values were already active; Firebase's
        // fetchAndActivate gives false when the fetched configs were already activated.
        task.succeed(Boolean.TRUE);
        return task;
    }

    /** The boolean value of key. */
    public boolean getBoolean(String key) {
        return getHandler.getBoolean(key);
    }

    /** The string value of key. */
    public String getString(String key) {
        return getHandler.getString(key);
    }

    public long getLong(String key) {
        return getHandler.getLong(key);
    }

    private Map<String, String> parseDefaults(int xmlResId) throws Exception {
        Map<String, String> values = new LinkedHashMap<>();
        XmlResourceParser parser = context.getResources().getXml(xmlResId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null) {
                            values.put(key, value != null ? value : "");
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } finally {
            parser.close();
        }
        return values;
    }
}
