// Stand-in for the User Messaging Platform's ConsentInformation (not served): reads the stored consent; d is set while an
// info request runs (under the lock c).
package com.google.android.ump;

import a3.ConsentStore;
import a3.b_2;

public final class ConsentInformation {
    public final ConsentStore a;
    public final b_2 b;
    public final Object c = new Object();
    public boolean d;

    public ConsentInformation(ConsentStore store, b_2 service) {
        this.a = store;
        this.b = service;
    }

    /** Whether ads may be requested: consent is not required, or it was obtained. */
    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStore.NOT_REQUIRED || status == ConsentStore.OBTAINED;
    }

    /** Whether an info request has completed, so the stored status is current. */
    public boolean b() {
        return a.b.getBoolean("consent_info_updated", false);
    }

    /** The stored consent status. */
    public int getConsentStatus() {
        return a.b.getInt("consent_status", ConsentStore.UNKNOWN);
    }

    /** Hears that an info request succeeded. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Hears that an info request failed. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
