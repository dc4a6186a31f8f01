/*
 * Adapts a Kotlin one-argument callback to CallbackDispatcher: every invoke hands the tick to the
 * single dispatcher built in the constructor.
 */
package adapters;

import app.list.CallbackDispatcher;
import app.ui.LocalizedBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tick listener of the splash countdown (AdConfig.onTick): each tick goes to
 * CallbackDispatcher(kind, activity), which moves on to the ad once it is loaded.
 */
public final class SplashAdCallback implements Function1 {
    public final CallbackDispatcher dispatcher;

    public SplashAdCallback(int kind, LocalizedBaseActivity activity) {
        this.dispatcher = new CallbackDispatcher(kind, activity);
    }

    @Override
    public final Object invoke(Object tick) {
        dispatcher.invoke(tick);
        // Returns Unit because Function1 callers expect a value; whatever the dispatcher does with
        // the tick is not passed back.
        return Unit.INSTANCE;
    }
}
