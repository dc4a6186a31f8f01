// Stand-in for the User Messaging Platform's consent-form internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.consent;

import java.util.function.Supplier;

import app.instance.ValueHolder;

/** Gives the value of its holder; the tag says which dependency it is. */
public final class TaggedProvider implements Supplier<Object> {
    public final ValueHolder holder;
    public final int tag;

    public TaggedProvider(ValueHolder holder, int tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public Object get() {
        return holder.value;
    }
}
