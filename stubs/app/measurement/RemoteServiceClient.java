// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

/** Client of the remote measurement service; queued calls are kept in order. */
public class RemoteServiceClient {
    public static final class Utils {
        public int versionCode;

        public int versionCode() {
            return versionCode;
        }
    }

    public final Utils utils = new Utils();
    public boolean remoteEnabled;
    public final List<RemoteCall> queue = new ArrayList<>();

    public boolean isRemoteEnabled() {
        return remoteEnabled;
    }

    public Utils getUtils() {
        return utils;
    }

    public AppMetadata buildRequest(boolean includeTrigger) {
        return new AppMetadata(includeTrigger);
    }

    public void enqueue(RemoteCall call) {
        queue.add(call);
    }
}
