// Stand-in for the Play services GoogleApiClient internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.connection;

/** A connection result code (4 = sign-in required). */
public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
