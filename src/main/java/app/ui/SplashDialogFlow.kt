/*
 * The function only builds a suspend lambda, and nothing runs until a scope launches it. The
 * loading dialog is one shared LoadingDialogFragment instance, created on first use and reused
 * afterwards.
 */
package app.ui

import android.util.Log
import app.ads.InterstitialAds
import com.miretra.findmyphone.ui.dialogs.LoadingDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The splash ad, launched by the countdown tick once the interstitial is loaded: the loading
 * dialog for one second, then the ad; its dismissal (or a failure) moves on with navigateNext.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SplashDialogFlow(
    activity: LocalizedBaseActivity,
    completion: Continuation<Unit>?,
): suspend CoroutineScope.() -> Unit = {
    try {
        if (LoadingDialogFragment.instance == null) LoadingDialogFragment.instance = LoadingDialogFragment()
        val loadingDialog = LoadingDialogFragment.instance!!
        loadingDialog.show(activity.supportFragmentManager, "LoadingDialog")
        delay(1000)
        // The activity may have closed during the one-second wait; then neither the dismiss nor
        // the ad happens.
        if (!activity.isFinishing && !activity.isDestroyed) {
            loadingDialog.dismiss()
            // SplashTimer gets appOpenAd's ticks, or 0 when appOpenAd is null.
            InterstitialAds.showAd(activity, SplashTimer(activity.appOpenAd?.ticks ?: 0, activity))
        }
    } catch (e: IllegalStateException) {
        // Dialog show and dismiss throw IllegalStateException once the activity can no longer
        // commit fragments; the splash then moves on without the ad.
        Log.e("SplashActivity", "Activity is no longer valid to show dialog: ${e.message}")
        activity.navigateNext()
    }
}
