// Stand-in for the engagement timer of Firebase Analytics' bundled measurement code (not served): adds up the time
// between marks; p is the scheduled check that goes with it.
package com.google.android.gms.internal.ads;

public final class r1_2 {
    public final Object p;
    public long lastMarkMillis = -1L;
    public long engagedMillis;

    public r1_2(Object scheduledCheck) {
        this.p = scheduledCheck;
    }

    /**
     * Marks elapsedMillis: the time since the previous mark counts as engaged. The first mark only starts the count
     * unless force is set. Returns whether time was added.
     */
    public boolean a(long elapsedMillis, boolean force, boolean resetOnly) {
        long since = lastMarkMillis < 0 ? 0L : elapsedMillis - lastMarkMillis;
        lastMarkMillis = elapsedMillis;
        if (resetOnly || (since <= 0 && !force)) {
            return false;
        }
        engagedMillis += Math.max(0L, since);
        return true;
    }
}
