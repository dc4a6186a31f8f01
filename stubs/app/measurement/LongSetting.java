// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

/** A long value kept by the upload preferences. */
public final class LongSetting {
    public long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
