// Stand-in for Play services' timed WakeLock wrapper, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.wakelock;

/** A counted wake lock that a timeout can force-release. */
public class TimedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int refCount;

    public TimedWakeLock(String tag) {
        this.tag = tag;
    }

    /**
     * Only counts: no system wake lock or timeout, unlike Play services' wrapper.
     */
    public void acquire() {
        synchronized (lock) {
            refCount++;
        }
    }

    public boolean isHeld() {
        synchronized (lock) {
            return refCount > 0;
        }
    }

    public void release() {
        synchronized (lock) {
            if (refCount > 0) refCount--;
        }
    }

    public void releaseFully() {
        synchronized (lock) {
            refCount = 0;
        }
    }
}
