// Stand-in for Firebase remote config and UMP task internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.callbacks;

/** A continuation holding three values; kind says which flow it continues. */
public final class TripleCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TripleCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
