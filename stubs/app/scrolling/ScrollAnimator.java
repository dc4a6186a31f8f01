// Stand-in for AndroidX AutoScrollHelper's ClampedScroller, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.scrolling;

/** Ramps the scroll value up from start and down after stop. */
public final class ScrollAnimator {
    public long startTime;
    public long stopTime = -1L;
    public long lastDeltaTime;
    public float stopValue;
    public long rampUpDuration = 500L;
    public long rampDownDuration = 500L;
    public float velocityY;

    public float valueAt(long now) {
        if (now < startTime) return 0f;
        if (stopTime < 0L || now < stopTime) {
            return Math.min(1f, Math.max(0f, (now - startTime) / (float) rampUpDuration)) * 0.5f;
        }
        float down = Math.min(1f, Math.max(0f, (now - stopTime) / (float) rampDownDuration));
        return 1f - stopValue + stopValue * down;
    }
}
