// Stand-in for the Google Mobile Ads SDK's AppOpenAd (not served): loads a placeholder app-open ad for a non-empty ad
// unit id and fails with an error code for an empty one (results on the main thread); shown once as the plain
// placeholder of PlaceholderFullScreen. No network is used.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import app.mobileads.FullScreenEvents;
import com.google.android.gms.internal.ads.PlaceholderFullScreen;

public abstract class AppOpenAd {
    public final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        // Unlike the SDK, context and request go unused and nothing is fetched; the ad unit id
        // alone decides failure or success.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty."));
            } else {
                callback.onAdLoaded(new AppOpenAd(adUnitId) {
                });
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenEvents events = callback != null ? new FullScreenEvents(callback) : null;
        if (shown) {
            if (events != null) {
                events.failedToShow(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        // The ad shows as a dialog over activity, not in the SDK's own ad activity.
        PlaceholderFullScreen.show(activity, adUnitId, events);
    }

    /** Hears the outcome of a load. */
    public abstract static class AppOpenAdLoadCallback {
        /** The load failed. */
        public void onAdFailedToLoad(LoadAdError error) {
        }

        /** The load succeeded; ad is the loaded AppOpenAd. */
        public void onAdLoaded(Object ad) {
        }
    }
}
