// Stand-in for Firebase Remote Config's ConfigCacheClient (not served): holds one config container in memory.
package com.google.firebase.remoteconfig.internal;

public final class ConfigCacheClient {
    private ConfigContainer container;

    /** The cached container, or null. */
    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    /**
     * Memory only; Firebase's put also writes a file and returns a Task.
     */
    public synchronized void put(ConfigContainer value) {
        container = value;
    }
}
