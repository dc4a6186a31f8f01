/*
 * Wraps Activity.finish() as a Kotlin Function0, so ad code can close the given screen; it returns
 * Unit.
 */
package ads;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the sound screen's interstitial is closed (or could not be shown): the screen closes.
 */
public final class AdCloseCallback implements Function0<Object> {
    public final Activity activity;

    public AdCloseCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
