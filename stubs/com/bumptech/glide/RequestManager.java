// Stand-in for Glide's RequestManager (Glide is not a served library), reached only by merged library code
// (app.dispatch.DispatchRunnable case 20); called members only.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

/** A request manager that registers itself as a listener on its lifecycle. */
public class RequestManager {
    /** The lifecycle the manager follows; it keeps its listeners. */
    public static class Lifecycle {
        public final List<Object> listeners = new ArrayList<>();

        public void addListener(Object listener) {
            listeners.add(listener);
        }
    }

    public final Lifecycle lifecycle;

    /**
     * Unlike Glide, this constructor leaves lifecycle's listeners untouched.
     */
    public RequestManager(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
