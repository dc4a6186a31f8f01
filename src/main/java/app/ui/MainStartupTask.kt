/*
 * Suspending wrapper that asks the main activity to show its home interstitial.
 */
package app.ui

import com.miretra.findmyphone.ui.activities.MainActivity

class MainStartupTask(private val activity: MainActivity) {
    suspend fun run() {
        activity.showHomeInterstitial()
    }
}
