// Stand-in for the Play services GoogleApiClient internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.api;

import app.connection.ConnectionStatus;

/** Reports the sign-in outcome to its listener. */
public class SignInCoordinator {
    public interface Listener {
        void onResult(ConnectionStatus status);
    }

    public final Listener listener;

    public SignInCoordinator(Listener listener) {
        this.listener = listener;
    }
}
