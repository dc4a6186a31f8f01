/*
 * Only three callbacks do any work. Started and resumed both point MyApp.currentActivity at the
 * activity, and destroyed clears the field only if it still holds that activity. The kind field is
 * stored but not read by any method here.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.miretra.findmyphone.app.MyApp;

/**
 * Activity lifecycle callbacks registered by MyApp. Kind 1 keeps MyApp.currentActivity on the
 * activity that was last started or resumed, and clears it when that activity is destroyed.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    public final MyApp app;

    public ActivityTracker(int kind, MyApp app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Set on start as well as resume, so an activity that is visible but not yet resumed
        // already counts as current.
        app.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        app.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity, so a late destroy of an older activity does not clear a newer
        // current one.
        if (app.currentActivity == activity) {
            app.currentActivity = null;
        }
    }
}
