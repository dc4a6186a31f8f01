// Stand-in for the User Messaging Platform's consent-form internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import app.dispatch.DispatchRunnable;
import app.holder.PairCallback;

/** Loads a form; with no web view to load it in, the load times out and the failure callback is told. */
public final class FormLoader {
    public final AtomicReference<FormCallback> pendingCallback = new AtomicReference<>();
    public PairCallback onLoaded;

    public void load(PairCallback onLoaded, FormCallback onFailed) {
        this.onLoaded = onLoaded;
        pendingCallback.set(onFailed);
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(14, this), 10000L);
    }
}
