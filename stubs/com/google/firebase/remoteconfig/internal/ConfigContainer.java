// Stand-in for Firebase Remote Config's ConfigContainer (not served): the values (a JSON object of key -> value) and
// when they were fetched.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

import java.util.Map;

public final class ConfigContainer {
    private final JSONObject configs;
    public final long fetchTimeMillis;

    public ConfigContainer(Map<String, String> values, long fetchTimeMillis) {
        this.configs = new JSONObject(values);
        this.fetchTimeMillis = fetchTimeMillis;
    }

    public JSONObject getConfigs() {
        return configs;
    }
}
