package ads;

import android.app.Activity;

import kotlin.Unit;

/**
 * Runs when the sound screen's interstitial is closed (or could not be shown): the screen closes.
 */
public final class AdCloseCallback implements g5.a_2 {
    public final Activity activity;

    public AdCloseCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object b() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
