// Stand-in for the User Messaging Platform's OnConsentInfoUpdateFailureListener (not served).
package O3;

import com.google.android.ump.FormError;

public interface ConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError formError);
}
