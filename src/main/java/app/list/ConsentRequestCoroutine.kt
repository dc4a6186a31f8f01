/*
 * Loads the nativeBoardingId native ad and binds it into the holder's views through
 * CallbackDispatcher kind 0.
 */
package app.list

import android.app.Activity
import app.ads.AdLoader
import app.ads.AdSettings
import app.common.ActivityHolder

suspend fun ConsentRequestCoroutine(holder: ActivityHolder) {
    val adUnitId = AdSettings.nativeBoardingId
    AdLoader.loadNativeAd(holder.activity as Activity, adUnitId, CallbackDispatcher(0, holder))
}
