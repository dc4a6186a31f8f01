/*
 * Starts the Mobile Ads SDK once a connection check passes, creates one shared ConsentRequester
 * and hands the consent result to initApps through ScheduleSwitchListener. It also keeps a daily
 * cap on interstitial clicks in AppPreferences. googleMobileAdsConsentManager is lateinit and is
 * set only inside initialize, so initialize must run before anything reads it. canShowInterstitial
 * and recordClick work on the same pair of preference keys given by the caller: recordClick raises
 * the count and stamps the time, and canShowInterstitial reads both.
 */
package app.ads

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import app.main.ScheduleSwitchListener
import app.prefs.AppPreferences
import app.locale.ConnectivityCheck
import com.google.android.gms.ads.VersionInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mobileads.MobileAdsCore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/** Initializes the Mobile Ads SDK, gathers consent and limits interstitial clicks. */
object AdManager {
    @JvmField val testDeviceIds = listOf(
        "TEST_DEVICE_ID_1",
        "TEST_DEVICE_ID_2"
    )
    lateinit var googleMobileAdsConsentManager: ConsentRequester
    val initialized = AtomicBoolean(false)

    suspend fun initialize(context: Activity, scope: () -> Unit, initApps: (Boolean) -> Unit) {
        MobileAdsCore.getInstance()
        Log.d(
            "AdManager",
            "Google Mobile Ads SDK Version: " + getVersion("23.0.0")
        )
        // The check runs on Dispatchers.IO. Without a connection, initialize returns before any
        // consent request, so initApps is not called at all in that case.
        val isConnected = withContext(Dispatchers.IO) { ConnectivityCheck(2, null).invokeSuspend(Unit) } as Boolean
        if (!isConnected) {
            Log.d("AdManager", "SDK not Initialized without internet connection")
            return
        }
        // Once initialized is true, initApps(true) runs straight away and no consent request is
        // made.
        if (initialized.get()) {
            initApps(true)
            return
        }

        val lock = ConsentRequester.mutex
        var manager = ConsentRequester.instance
        if (manager == null) {
            // Double-checked locking on ConsentRequester.mutex means concurrent callers create at
            // most one ConsentRequester and all of them share ConsentRequester.instance.
            synchronized(lock) {
                manager = ConsentRequester.instance
                if (manager == null) {
                    manager = ConsentRequester(context)
                    ConsentRequester.instance = manager
                }
            }
        }
        googleMobileAdsConsentManager = manager!!
        // scope runs after the manager is assigned and before consent is requested.
        scope()
        googleMobileAdsConsentManager.requestConsent(context, ScheduleSwitchListener(initApps, 3, context))
    }

    fun canShowInterstitial(
        interLastClickTimeKey: String,
        interClickCountKey: String,
    ): Boolean {
        val lastClickTime = AppPreferences.getLong(interLastClickTimeKey, 0L)
        val clickCount = AppPreferences.getLong(interClickCountKey, 0L)
        val currentTime = System.currentTimeMillis()
        // This counts whole days since the last click, rounded down: a gap of 23 hours gives 0 and
        // 25 hours gives 1. With no stored time the default of 0 makes the gap span the whole
        // epoch, so the first call resets and allows.
        val diff = TimeUnit.MILLISECONDS.toDays(currentTime - lastClickTime)

        // Reset click count after 1 day
        if (diff >= 1) {
            // The reset also stores the current time, so a new one-day window starts now even if
            // no click follows.
            AppPreferences.putLong(interClickCountKey, 0L)
            AppPreferences.putLong(interLastClickTimeKey, currentTime)
            return true
        }
        // Allow max 3 clicks/day
        return clickCount < 3
    }

    @JvmStatic fun recordClick(interLastClickTimeKey: String, interClickCountKey: String) {
        val clickCount = AppPreferences.getLong(interClickCountKey, 0L)
        AppPreferences.putLong(interClickCountKey, clickCount + 1)
        // The time is stamped on every click, so the one-day window in canShowInterstitial runs
        // from the latest click, not the first.
        AppPreferences.putLong(interLastClickTimeKey, System.currentTimeMillis())
    }

    private fun getVersion(versionString: String): VersionInfo {
        // TextUtils.split takes a regex, so the dot is escaped. Anything other than exactly three
        // numeric parts yields 0.0.0.
        val ss = TextUtils.split(versionString, "\\.")
        if (ss.size != 3) {
            return VersionInfo(0, 0, 0)
        }
        return try {
            VersionInfo(
                ss[0].toInt(),
                ss[1].toInt(),
                ss[2].toInt()
            )
        } catch (exception: NumberFormatException) {
            VersionInfo(0, 0, 0)
        }
    }
}
