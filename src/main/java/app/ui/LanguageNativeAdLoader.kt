/*
 * Inflates a native-ad view holder, starts its shimmer placeholder, shows it in the activity's ad
 * container, and then starts loading the ad with a callback that keeps this binding.
 */
package app.ui

import android.view.View
import android.widget.FrameLayout
import app.ads.AdLoader
import app.ads.AdSettings
import adholder.AdViewHolder as NativeAdBinding
import com.miretra.findmyphone.ui.activities.LanguageActivity
import com.facebook.shimmer.ShimmerFrameLayout

internal suspend fun LanguageActivity.loadNativeAd() {
    // This local name shadows the activity's own binding, so the activity's container is reached
    // through this.binding.
    val binding = NativeAdBinding.inflate(layoutInflater)

    (binding.shimmer.shimmerContainer as ShimmerFrameLayout).startShimmer()
    (this.binding.nativeAdContainer as FrameLayout).addView(binding.root)
    (this.binding.nativeAdContainer as FrameLayout).visibility = View.VISIBLE

    AdLoader.load(this, AdSettings.nativeLanguageId, AdStateCallback(this, binding, 2))
}
