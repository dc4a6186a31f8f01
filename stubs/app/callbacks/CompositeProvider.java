// Stand-in for the User Messaging Platform's consent-form internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.callbacks;

import java.util.function.Supplier;

import app.consent.FormLoader;

/** Builds an object from six parts; kind 3 builds a form loader. */
public final class CompositeProvider implements Supplier<Object> {
    public final Object[] parts;
    public final int kind;

    public CompositeProvider(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.parts = new Object[] {a, b, c, d, e, f};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 3 ? new FormLoader() : parts;
    }
}
