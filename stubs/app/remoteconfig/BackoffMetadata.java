// Stand-in for Firebase Remote Config's realtime-update internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.remoteconfig;

import java.util.Date;

/** Until backoffEndTime no realtime request is sent. */
public final class BackoffMetadata {
    public final Date backoffEndTime;

    public BackoffMetadata(Date backoffEndTime) {
        this.backoffEndTime = backoffEndTime;
    }
}
