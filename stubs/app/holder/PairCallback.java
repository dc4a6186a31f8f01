// Stand-in for the User Messaging Platform's consent-form internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.holder;

/** A callback holding two values; kind says what it does with them. */
public final class PairCallback {
    public final Object first;
    public final int kind;
    public final Object second;

    public PairCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
