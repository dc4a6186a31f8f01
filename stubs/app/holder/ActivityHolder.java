// Stand-in for the User Messaging Platform's consent-form internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.holder;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;
}
