// Stand-in for the User Messaging Platform's consent-form internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.instance;

import app.ads.ConsentManager;
import app.consent.FormCallback;
import com.google.android.ump.FormError;

/** Holds one value; as a form callback it passes a load failure to the consent manager it holds. */
public final class ValueHolder implements FormCallback {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public void onLoadFailure(FormError error) {
        if (value instanceof ConsentManager) {
            ((ConsentManager) value).handleConsentResult(error);
        }
    }
}
