/*
 * Receives the result of an interstitial load and records it in the static state of
 * InterstitialAds. On success it stores the ad and resets isLoading and retryCount. On failure it
 * clears the ad and isLoading, stamps the request time in preferences for error code 3, and then
 * starts another load.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.prefs.AppPreferences;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;

    public InterstitialLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("AdManager", "Interstitial Ad Failed to Load: " + error.getMessage());
        InterstitialAds.ad = null;
        InterstitialAds.isLoading = false;

        int errorCode = error.getCode();
        // Code 3 also stores the current time under key_last_ad_request_time; the reload at the
        // end still runs for every error code.
        if (errorCode == 3) {
            Log.d("AdManager", "Ad limit reached, not retrying.");
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences sharedPreferences = AppPreferences.preferences;
            // AppPreferences.preferences must be set before any failure arrives; otherwise
            // Kotlin's uninitialised-property exception is thrown and no reload starts.
            if (sharedPreferences != null) {
                sharedPreferences.edit().putLong("key_last_ad_request_time", currentTimeMillis).apply();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
        }
        InterstitialAds.loadAd(this.context);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Storing the ad is what makes InterstitialAds.isAdLoaded() return true.
        InterstitialAds.ad = ad;
        InterstitialAds.isLoading = false;
        InterstitialAds.retryCount = 0;
        Log.d("AdManager", "Interstitial Ad Loaded");
    }
}
