// Stand-in for the User Messaging Platform's consent-form internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.consent;

import com.google.android.ump.FormError;

public interface FormCallback {
    void onLoadFailure(FormError error);
}
