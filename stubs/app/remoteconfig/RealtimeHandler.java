// Stand-in for Firebase Remote Config's realtime-update internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.remoteconfig;

import java.util.Date;
import java.util.concurrent.Executor;

/** Starts at most one realtime request at a time and retries later while backing off. */
public class RealtimeHandler {
    /** Keeps the current backoff metadata. */
    public static class MetadataClient {
        public BackoffMetadata metadata = new BackoffMetadata(new Date(0L));

        public BackoffMetadata getBackoffMetadata() {
            return metadata;
        }
    }

    public final MetadataClient metadataClient = new MetadataClient();
    public final Object installations;
    public final Executor executor;
    public boolean requestInFlight;
    public int retries;

    public RealtimeHandler(Object installations, Executor executor) {
        this.installations = installations;
        this.executor = executor;
    }

    public boolean canStartRequest() {
        return !requestInFlight;
    }

    public void setRequestInFlight(boolean inFlight) {
        requestInFlight = inFlight;
    }

    /**
     * Schedules nothing and has no retry limit, unlike Firebase Remote Config, which reconnects
     * after a delay.
     */
    public synchronized void retryLater() {
        retries++;
        requestInFlight = false;
    }
}
