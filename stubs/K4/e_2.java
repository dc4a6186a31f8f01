// Stand-in for Firebase Remote Config's ConfigCacheClient (not served): holds one config container in memory.
package K4;

public final class e_2 {
    private f container;

    /** The cached container, or null. */
    public synchronized f c() {
        return container;
    }

    public synchronized void put(f value) {
        container = value;
    }
}
