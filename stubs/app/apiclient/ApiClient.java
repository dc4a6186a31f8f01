// Stand-in for the Play services GoogleApiClient internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.apiclient;

/** A client that is connected until disconnected, keeping the reason. */
public class ApiClient {
    public boolean connected;
    public String disconnectReason;

    public void connect() {
        connected = true;
    }

    public void disconnect(String reason) {
        connected = false;
        disconnectReason = reason;
    }
}
