package app.ads;

/**
 * A countdown run by CountdownCoroutine: ticks counts the seconds gone by, onTick hears each of them
 * and onFinish runs after the last one. cancel() or dismiss() stops it before that.
 */
public final class AdConfig {
    public int ticks;
    public final int maxTicks;
    public final long intervalMillis = 1000L;
    public final g5.l_2 tickCallback;
    public final g5.a_2 finishCallback;
    /** The coroutine that runs the countdown, as returned by the launch. */
    public q5.T_2 job;

    public AdConfig(int maxTicks, g5.l_2 onTick, g5.a_2 onFinish) {
        this.maxTicks = maxTicks;
        this.tickCallback = onTick;
        this.finishCallback = onFinish;
    }

    public void onTick(int tick) {
        tickCallback.h(tick);
    }

    public void onFinish() {
        finishCallback.b();
    }

    /** Stops the countdown, so onFinish never runs. */
    public void cancel() {
        if (job != null) {
            job.b(null);
        }
        job = null;
    }

    /** Closes the countdown when its wait is over: it stops without finishing. */
    public void dismiss() {
        cancel();
    }
}
