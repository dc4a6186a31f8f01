// Stand-in for the User Messaging Platform's consent-form internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.holder;

import java.util.function.Supplier;

/** A provider whose source is set after creation, to close a dependency cycle. */
public final class DelegateProvider implements Supplier<Object> {
    public final int tag;
    public Object delegate;

    public DelegateProvider(int tag) {
        this.tag = tag;
    }

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return ((Supplier<?>) delegate).get();
    }
}
