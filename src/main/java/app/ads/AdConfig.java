/*
 * Holds the state of a countdown and the two callbacks it calls. The coroutine running the
 * countdown is kept in job so that cancel can stop it.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

/**
 * A countdown run by CountdownCoroutine: ticks counts the seconds gone by, onTick hears each of them
 * and onFinish runs after the last one. cancel() or dismiss() stops it before that.
 */
public final class AdConfig {
    public int ticks;
    public final int maxTicks;
    public final long intervalMillis = 1000L;
    public final Function1 tickCallback;
    public final Function0 finishCallback;
    /** The coroutine that runs the countdown, as returned by the launch. */
    public Job job;

    public AdConfig(int maxTicks, Function1 onTick, Function0 onFinish) {
        this.maxTicks = maxTicks;
        this.tickCallback = onTick;
        this.finishCallback = onFinish;
    }

    /**
     * The int is boxed to an Integer for the untyped Function1.
     */
    public void onTick(int tick) {
        tickCallback.invoke(tick);
    }

    public void onFinish() {
        finishCallback.invoke();
    }

    /** Stops the countdown, so onFinish never runs. */
    public void cancel() {
        if (job != null) {
            job.cancel(null);
        }
        // Clearing job makes a second cancel do nothing and leaves the field free for a new launch
        // to store its job.
        job = null;
    }

    /** Closes the countdown when its wait is over: it stops without finishing. */
    public void dismiss() {
        cancel();
    }
}
