// Stand-in for the User Messaging Platform's consent-form internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.consent;

import java.util.function.Supplier;

/** Asks its source once and hands out that value afterwards. */
public final class CachedProvider implements Supplier<Object> {
    private final Supplier<?> source;
    private boolean resolved;
    private Object value;

    private CachedProvider(Supplier<?> source) {
        this.source = source;
    }

    public static CachedProvider of(Supplier<?> source) {
        return source instanceof CachedProvider ? (CachedProvider) source : new CachedProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (!resolved) {
            value = source.get();
            resolved = true;
        }
        return value;
    }
}
