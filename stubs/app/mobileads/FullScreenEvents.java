// Stand-in for the Google Mobile Ads SDK's wrapper that hands full-screen events to a FullScreenContentCallback (not served).
package app.mobileads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenEvents {
    public final FullScreenContentCallback callback;

    public FullScreenEvents(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void shown() {
        callback.onAdShowedFullScreenContent();
    }

    public void clicked() {
        callback.onAdClicked();
    }

    public void dismissed() {
        callback.onAdDismissedFullScreenContent();
    }

    public void failedToShow(AdError error) {
        callback.onAdFailedToShowFullScreenContent(error);
    }
}
