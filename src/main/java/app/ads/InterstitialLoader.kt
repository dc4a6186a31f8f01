/*
 * Starts at most one interstitial load at a time, guarded by InterstitialAds.isLoading. It gives
 * up early when an ad is already held, when the connection check fails for an empty unit id, when
 * the daily click cap is reached, or after two attempts. Every early exit clears isLoading; once
 * InterstitialAd.load has been called, this function leaves the flag set.
 */
package app.ads

import android.content.Context
import android.util.Log
import app.locale.ConnectivityCheck
import app.requests.RequestBuilder
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.google.android.gms.ads.interstitial.InterstitialAd

suspend fun InterstitialLoader(inAd: Context) {
    // If already loading an ad, exit
    if (InterstitialAds.isLoading) {
        Log.e("AdManager", "Interstitial In Process")
        return
    }
    InterstitialAds.isLoading = true

    // If an ad is already available, exit
    if (InterstitialAds.ad != null) {
        Log.e("AdManager", "Interstitial Ad Already Loading")
        InterstitialAds.isLoading = false
        return
    }
    // An empty ad unit id is only tried with an internet connection
    if (InterstitialAds.adUnitId.isEmpty()) {
        val isConnected = withContext(Dispatchers.IO) { ConnectivityCheck(2, null).invokeSuspend(Unit) } as Boolean
        if (!isConnected) {
            Log.d("AdManager", "Interstitial Ad Failed due to Empty ID no internet connection")
            InterstitialAds.isLoading = false
            return
        }
    }
    // This uses the splash key pair, so splash interstitials share the cap of three clicks per
    // day.
    if (!AdManager.canShowInterstitial(
            "inter_splash_last_click_time",
            "inter_splash_click_count"
        )
    ) {
        Log.d("AdManager", "Interstitial Ad Failed due to Empty ID no internet connection")
        InterstitialAds.isLoading = false
        return
    }

    // If retry count exceeds max allowed, exit
    if (InterstitialAds.retryCount >= 2) {
        InterstitialAds.isLoading = false
        return
    }
    // retryCount can reach at most 2 here. The first attempt waits 0 ms (0 × 1) and the second
    // waits 4000 × 2 = 8000 ms; a third call returns at the check above.
    InterstitialAds.retryCount++
    val min = (if (InterstitialAds.retryCount == 1) 0L else 4000L) * InterstitialAds.retryCount
    Log.d("AdManager", "Retrying ad load in $min ms...")

    delay(min)

    // Params: (context, adUnitId, adRequest, loadCallback)
    InterstitialAd.load(
        inAd,
        InterstitialAds.adUnitId,
        AdRequest(RequestBuilder(26)),
        InterstitialLoadCallback(inAd)
    )
}
