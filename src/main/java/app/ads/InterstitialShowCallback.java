/*
 * Reacts to the full-screen lifecycle of a shown interstitial. Dismissal and failure to show both
 * clear the cached ad in InterstitialAds and then run onClosed, so the caller continues in either
 * case. Dismissal resets the stored request time to 0. A failure with code 3 stamps the current
 * time instead, and any other failure code starts a new load through the host activity. Clicks are
 * counted, and a successful show is only logged.
 */
package app.ads;

import android.content.SharedPreferences;
import android.util.Log;

import app.prefs.AppPreferences;
import app.ui.LocalizedBaseActivity;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final Function0 onClosed;
    public final LocalizedBaseActivity host;

    public InterstitialShowCallback(LocalizedBaseActivity host, Function0 onClosed) {
        this.onClosed = onClosed;
        this.host = host;
    }

    @Override
    public final void onAdClicked() {
        Log.d("AdManager", "inter Ad click.");
        // Both preference keys passed here are fixed to the splash interstitial.
        AdManager.recordClick("inter_splash_last_click_time", "inter_splash_click_count");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AdManager", "Ad Dismissed");
        InterstitialAds.ad = null;

        SharedPreferences sharedPreferences = AppPreferences.preferences;
        if (sharedPreferences != null) {
            // Writing 0 resets the last-request timestamp, the opposite of the code-3 paths, which
            // store the current time.
            sharedPreferences.edit().putLong("key_last_ad_request_time", 0L).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // onClosed runs last, after the ad and timestamp are cleared, so a showAd call made from
        // it finds no cached ad.
        this.onClosed.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AdManager", "Ad failed to show: " + adError.getMessage());
        InterstitialAds.ad = null;

        int errorCode = adError.getCode();
        if (errorCode == 3) {
            Log.d("AdManager", "Ad limit reached, not retrying.");
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences sharedPreferences = AppPreferences.preferences;
            if (sharedPreferences != null) {
                sharedPreferences.edit().putLong("key_last_ad_request_time", currentTimeMillis).apply();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
        } else {
            // Only non-3 error codes trigger a reload; code 3 skips it and just records the time.
            InterstitialAds.loadAd(this.host);
        }
        this.onClosed.invoke();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AdManager", "onAdShowedFullScreenContent");
    }
}
