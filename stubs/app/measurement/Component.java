// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

import android.os.Looper;

/** Base of the measurement components: initialization state, thread check and logger. */
public abstract class Component {
    public final UploadController controller;
    public final Logger logger = new Logger();
    public boolean initialized;

    public Component(UploadController controller) {
        this.controller = controller;
    }

    public void initialize() {
        initialized = true;
        if (controller != null) {
            controller.initializedComponents++;
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public Logger getLogger() {
        return logger;
    }
}
