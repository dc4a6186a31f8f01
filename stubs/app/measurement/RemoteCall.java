// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

/** A queued call to the remote service. */
public final class RemoteCall implements Runnable {
    public final RemoteServiceClient client;
    public final AppMetadata metadata;
    public final int type;
    public boolean done;

    public RemoteCall(RemoteServiceClient client, AppMetadata metadata, int type) {
        this.client = client;
        this.metadata = metadata;
        this.type = type;
    }

    @Override
    public void run() {
        done = true;
    }
}
