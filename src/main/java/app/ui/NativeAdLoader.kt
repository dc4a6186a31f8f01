/*
 * Unless AdSettings disables the home native placement, adds a shimmering placeholder to the home
 * ad container and starts loading the native home ad into it.
 */
package app.ui

import android.view.View
import app.ads.AdLoader
import app.ads.AdSettings
import app.ads.AdPlacement
import com.miretra.findmyphone.databinding.NativeAdBinding
import com.miretra.findmyphone.ui.activities.MainActivity

class NativeAdLoader(private val activity: MainActivity) {
    suspend fun run() {
        if (!AdSettings.isScreenAdEnabled(AdPlacement.HOME_NATIVE)) return
        val adView = NativeAdBinding.inflate(activity.layoutInflater)
        adView.shimmer.shimmerLayout.startShimmer()
        // The placeholder is attached and made visible before the load begins, so the shimmer
        // shows while the request is pending.
        activity.binding.adContainer.addView(adView.root)
        activity.binding.adContainer.visibility = View.VISIBLE
        AdLoader.load(
            activity,
            AdSettings.getNativeHomeId(),
            AdStateCallback(activity, adView, 3)
        )
    }
}
