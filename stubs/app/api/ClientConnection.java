// Stand-in for the Play services GoogleApiClient internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.api;

import app.apiclient.ApiClient;

/** One client's connection; resume reconnects it. */
public class ClientConnection {
    public final ApiClient client;

    public ClientConnection(ApiClient client) {
        this.client = client;
    }

    public void resume() {
        client.connect();
    }
}
