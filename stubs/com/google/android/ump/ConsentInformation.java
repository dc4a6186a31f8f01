// Stand-in for the User Messaging Platform's ConsentInformation (not served): reads the stored consent; requestRunning is set
// while an info request runs (under lock).
package com.google.android.ump;

import app.ump.ConsentService;
import app.ump.ConsentStore;

/**
 * A class that only reads stored values, unlike the SDK's ConsentInformation, an interface that
 * also has requestConsentInfoUpdate and reset.
 */
public final class ConsentInformation {
    public final ConsentStore store;
    public final ConsentService service;
    public final Object lock = new Object();
    public boolean requestRunning;

    public ConsentInformation(ConsentStore store, ConsentService service) {
        this.store = store;
        this.service = service;
    }

    /** Whether ads may be requested: consent is not required, or it was obtained. */
    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStore.NOT_REQUIRED || status == ConsentStore.OBTAINED;
    }

    /** Whether an info request has completed, so the stored status is current. */
    public boolean isInfoUpdated() {
        return store.preferences.getBoolean("consent_info_updated", false);
    }

    /** The stored consent status. */
    public int getConsentStatus() {
        return store.preferences.getInt("consent_status", ConsentStore.UNKNOWN);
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
