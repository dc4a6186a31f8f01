/*
 * Plain function with no coroutine: it returns at once, and the ad result arrives later through
 * AdStateCallback kind 4. It uses the home native unit id.
 */
package app.ui

import android.view.View
import android.widget.FrameLayout
import app.ads.AdLoader
import app.ads.AdSettings
import app.ads.AdPlacement
import com.miretra.findmyphone.databinding.NativeAdBinding
import com.miretra.findmyphone.ui.activities.SoundActivity

/**
 * Fills the sound screen's native ad slot: the shimmer placeholder shows while the ad loads, and
 * AdStateCallback's default case swaps in the ad or hides the slot.
 */
fun SoundNativeAdLoader(activity: SoundActivity) {
    // Nothing is added to the slot when this placement is off.
    if (!AdSettings.isScreenAdEnabled(AdPlacement.SOUND_NATIVE)) return
    val adView = NativeAdBinding.inflate(activity.layoutInflater)
    // The shimmer runs before the view joins the container, so the placeholder animates from its
    // first frame.
    adView.shimmer.shimmerLayout.startShimmer()
    val container = activity.binding.adContainer as FrameLayout
    container.addView(adView.root)
    container.visibility = View.VISIBLE
    AdLoader.load(activity, AdSettings.getNativeHomeId(), AdStateCallback(activity, adView, 4))
}
