// Stand-in for Firebase Installations' client, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.installations;

import java.util.UUID;

import app.tasks.PendingResult;

/** Gives this installation's id and token (both local, made once). */
public class InstallationsClient {
    /**
     * Random per object and never stored, unlike Firebase's persisted installation id.
     */
    private final String id = UUID.randomUUID().toString();

    public PendingResult getId() {
        PendingResult result = new PendingResult();
        result.setResult(id);
        return result;
    }

    public PendingResult getToken() {
        PendingResult result = new PendingResult();
        result.setResult("token-" + id);
        return result;
    }
}
