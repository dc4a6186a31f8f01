/*
 * Routes a single (Any?) -> Unit callback to a behaviour chosen by kind. Both p1 and the bound arg
 * are cast to the types that kind expects, so a mismatched pair throws ClassCastException. Kind 0
 * fills a native ad layout, 1 turns detected sound labels into AlarmReceiver broadcasts, 2 reacts
 * to splash timer ticks, 3 stores a language choice, 4 and 5 split ratings into high and low, and
 * any other kind sets a stream volume from a slider value.
 */
package app.list

import adutil.AdLog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoader
import app.ads.InterstitialAds
import app.ads.VideoEndCallback
import app.audio.SoundPlayer
import app.binding.NativeAdViewHolder
import app.common.ActivityHolder
import app.prefs.AppPreferences
import app.common.LoadingViewHolder
import app.model.LanguageEntry
import app.rating.RatingHandler
import app.ui.LocalizedBaseActivity
import app.ui.SplashDialogFlow
import com.miretra.findmyphone.receiver.AlarmReceiver
import com.miretra.findmyphone.service.AppService
import com.miretra.findmyphone.ui.activities.LanguageActivity
import com.miretra.findmyphone.ui.activities.MainActivity
import com.miretra.findmyphone.ui.activities.SettingActivity
import com.miretra.findmyphone.ui.activities.SoundActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.kb
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.gms.ads.nativead.NativeAd

/** Shared callback whose behaviour is selected by [kind]; [arg] is the bound receiver. */
class CallbackDispatcher(
    val kind: Int,
    val arg: Any?,
) : (Any?) -> Unit, LanguageSelectionCallback {
    override fun invoke(p1: Any?) {
        // Any kind outside 0 to 5 falls through to the volume branch, so it needs a SoundActivity
        // arg and an Int p1.
        when (kind) {
            // Binds a loaded native ad into the holder's views.
            0 -> {
                // A null ad changes nothing and leaves the shimmer running.
                val ad = p1 as NativeAd?
                if (ad != null) {
                    val binding = (arg as ActivityHolder).binding as NativeAdViewHolder
                    ((binding.loadingLayout as LoadingViewHolder).shimmerLayout as ShimmerFrameLayout).stopShimmer()
                    ((binding.loadingLayout as LoadingViewHolder).shimmerLayout as View).visibility = View.GONE
                    (binding.contentLayout as ConstraintLayout).visibility = View.VISIBLE
                    AdLoader.nativeAdLoaded = true

                    // Each asset view is registered on the NativeAdView first. setNativeAd(ad)
                    // comes only after text and media are filled, which is the order the native ad
                    // API expects.
                    val nativeView = binding.adView as NativeAdView
                    nativeView.mediaView = binding.media as MediaView
                    nativeView.headlineView = binding.headline as TextView
                    nativeView.bodyView = binding.body as TextView
                    nativeView.callToActionView = binding.callToAction as MaterialButton
                    nativeView.iconView = binding.icon as ImageView
                    nativeView.starRatingView = binding.starRating as RatingBar
                    nativeView.advertiserView = binding.advertiser as TextView

                    (nativeView.headlineView as TextView).text = ad.getHeadline()
                    val mediaContent = ad.getMediaContent()
                    if (mediaContent != null) {
                        (nativeView.mediaView as MediaView).setMediaContent(mediaContent)
                    }
                    // A missing body, call to action or advertiser is set to INVISIBLE, which
                    // keeps its layout space. A missing icon is set to GONE, which collapses it.
                    nativeView.bodyView?.visibility = if (ad.getBody().isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                    (nativeView.bodyView as TextView).text = ad.getBody() ?: ""
                    nativeView.callToActionView?.visibility = if (ad.getCallToAction().isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                    (nativeView.callToActionView as MaterialButton).text = ad.getCallToAction() ?: ""
                    val icon = (ad as kb).c
                    nativeView.iconView?.visibility = if (icon == null) View.GONE else View.VISIBLE
                    if (icon != null) {
                        val drawable = icon.p as Drawable?
                        if (drawable != null) {
                            (nativeView.iconView as ImageView).setImageDrawable(drawable)
                        }
                    }
                    nativeView.advertiserView?.visibility = if (ad.getAdvertiser().isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                    (nativeView.advertiserView as TextView).text = ad.getAdvertiser() ?: ""
                    nativeView.setNativeAd(ad)
                    ad.getMediaContent()?.let { content ->
                        val controller = content.b
                        val videoAsset = content.a
                        try {
                            if (videoAsset.d() != null) {
                                controller.E(videoAsset.d())
                            }
                        } catch (exception: RemoteException) {
                            AdLog.error("Exception occurred while getting video controller", exception)
                        }
                        if (controller != null) {
                            // Video lifecycle callbacks are attached only when the media holds
                            // video content; otherwise the branch only logs.
                            if (ad.getMediaContent()!!.hasVideoContent()) {
                                controller.setVideoLifecycleCallbacks(VideoEndCallback(1))
                            } else {
                                Log.d("AdManager", "Ad does not contain a video asset.")
                            }
                        }
                    }
                }
            }
            // Reacts to a sound detected by the service.
            1 -> {
                val detectedSound = p1 as String
                val service = arg as AppService
                val now: Long
                when (detectedSound) {
                    "Finger snapping", "Hands" -> {
                        // The target is read on every detection and defaults to 1, so a single
                        // clap triggers when nothing is stored.
                        val clapTarget = AppPreferences.preferences.getInt("clap_count_key", 1)
                        now = System.currentTimeMillis()
                        // Adds this detection, then keeps only timestamps within timeoutMillis of
                        // now. For example, with a target of 3 and a timeout of 1000 ms, claps at
                        // 0, 400 and 900 ms all remain, which gives 3 and sends the broadcast.
                        service.list.add(now)
                        val recent = service.list.filter { it >= now - service.timeoutMillis }
                        service.list.clear()
                        service.list.addAll(recent)
                        // No broadcast is sent while SoundPlayer reports playback.
                        if (service.list.size >= clapTarget && !SoundPlayer(service).isPlaying()) {
                            service.sendBroadcast(
                                Intent(service, com.miretra.findmyphone.receiver.AlarmReceiver::class.java)
                                    .setAction("clap_detected")
                            )
                            // Clearing the list means the next broadcast needs a whole new run of
                            // claps.
                            service.list.clear()
                        }
                    }
                    "Whistling" -> if (!SoundPlayer(service).isPlaying()) {
                        service.sendBroadcast(
                            Intent(service, com.miretra.findmyphone.receiver.AlarmReceiver::class.java)
                                .setAction("whistle_detected")
                        )
                    }
                }
            }
            // Splash timer tick.
            2 -> {
                Log.d("SplashTimer", "Tick: ${p1 as Int} sec")
                // On every tick after the interstitial has loaded, the pending appOpenAd is
                // cancelled and SplashDialogFlow is launched in lifecycleScope on Main.immediate.
                // It starts at once when already on the main thread and is cancelled along with
                // the activity.
                if (InterstitialAds.isAdLoaded()) {
                    val activity = arg as LocalizedBaseActivity
                    activity.appOpenAd?.cancel()
                    activity.lifecycleScope.launch(
                        Dispatchers.Main.immediate,
                        block = SplashDialogFlow(activity, null),
                    )
                }
            }
            // Language selected in the list.
            3 -> {
                (arg as LanguageActivity).selectedLanguage = p1 as LanguageEntry
            }
            // Rating chosen on MainActivity.
            4 -> {
                val position = p1 as Int
                val activity = arg as MainActivity
                // Positions above 3 count as high, so 4 goes to onHighRating and 3 goes to
                // onLowRating.
                if (position > 3) {
                    RatingHandler.onHighRating(activity)
                } else {
                    RatingHandler.onLowRating(activity)
                }
            }
            // Rating chosen on SettingActivity.
            5 -> {
                val position = p1 as Int
                val activity = arg as SettingActivity
                // Same split as kind 4, but with a SettingActivity receiver.
                if (position > 3) {
                    RatingHandler.onHighRating(activity)
                } else {
                    RatingHandler.onLowRating(activity)
                }
            }
            // Volume slider change.
            else -> {
                val progress = p1 as Int
                val activity = arg as SoundActivity
                // The raw progress, even a negative value, is stored on the activity before it is
                // clamped.
                activity.volumeProgress = progress
                // Negative progress is clamped to 0, and the level is taken as tenths of the
                // maximum. For example, progress 5 with a maximum of 15 gives 7.5, which is
                // truncated to 7.
                val level = if (progress < 0) 0 else progress
                val audioManager = activity.getSystemService("audio") as AudioManager
                val maxVolume = audioManager.getStreamMaxVolume(3)
                audioManager.setStreamVolume(
                    3,
                    ((level / 10.0) * maxVolume).toInt(),
                    AudioManager.FLAG_PLAY_SOUND,
                )
            }
        }
    }
}
