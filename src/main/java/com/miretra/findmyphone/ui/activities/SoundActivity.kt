/*
 * Shows a swipeable pager of sound items and lets the user set playback length, volume, flash and
 * vibration, which are saved in AppPreferences and restored on the next launch. onCreate restores
 * those settings, builds the pager at the position passed in the intent, and wires listeners that
 * each receive this activity, so they share its public fields such as currentSound,
 * volumeProgress, soundDuration and soundPlayer. onPause stops any playing sound.
 * showLoadingDialog either finishes the activity directly or shows a loading dialog for one second
 * and then an interstitial ad.
 */
package com.miretra.findmyphone.ui.activities

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import ads.AdCloseCallback
import app.ads.AdSettings
import app.ads.InterstitialAds
import app.ads.AdPlacement
import app.list.ImageAdapter
import app.list.ItemDiffCallback
import app.prefs.AppPreferences
import common.SoundPlayerCallback
import com.miretra.findmyphone.databinding.SoundItemBinding
import com.miretra.findmyphone.ui.dialogs.LoadingDialogFragment
import pager.PageChangeListener
import app.audio.SoundPlayer
import tasks.ScrollToItemTask
import app.ui.BackPressHandler
import app.ui.DurationChangeListener
import app.ui.FlashlightToggleListener
import app.ui.LocalizedBaseActivity
import app.ui.ScalePageTransformer
import app.ui.SoundButtonClickListener
import app.ui.SoundNativeAdLoader
import app.ui.SoundNavigationClickListener
import app.utils.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SoundActivity : LocalizedBaseActivity() {

    lateinit var binding: SoundItemBinding
    private lateinit var adapter: ImageAdapter
    lateinit var soundPlayer: SoundPlayer

    /**
     * Pager index of the shown sound, taken from the intent and read or changed by the listeners
     * that hold this activity.
     */
    @JvmField var currentSound = DEFAULT_POSITION
    /**
     * Time from elapsedRealtime at onCreate; showLoadingDialog skips the ad when the screen has
     * been open less than two seconds.
     */
    private var createdTime = 0L

    lateinit var viewPager2: ViewPager2

    @JvmField var volumeProgress = 0
    /**
     * Playback length in milliseconds; only 5000, 15000, 30000 and 60000 match a radio button.
     */
    @JvmField var soundDuration = 15000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SoundItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        createdTime = SystemClock.elapsedRealtime()

        volumeProgress = AppPreferences.getInt("key_volume_progress", 5)
        binding.volumeBar.updateProgress(volumeProgress)

        soundDuration = AppPreferences.getLong("sound_duration_key", 15000)

        // A saved value outside the four known lengths, for example 20000, checks button4 like
        // 60000 but labels it "Unknown".
        val (selectedId, defaultDurationText) = when (soundDuration) {
            5000L -> binding.button1.id to "5 Seconds"
            15000L -> binding.button2.id to "15 Seconds"
            30000L -> binding.button3.id to "30 Seconds"
            60000L -> binding.button4.id to "1 Minute"
            else -> binding.button4.id to "Unknown"
        }
        binding.durationTxt.text = defaultDurationText
        binding.radioGroup.check(selectedId)
        binding.switchFlash.isChecked = AppPreferences.getBoolean("key_flash", false)
        binding.switchVibration.isChecked = AppPreferences.getBoolean("key_vibration", false)

        viewPager2 = binding.viewpager2

        // getIntExtra returns DEFAULT_POSITION when the extra is absent, and the elvis covers a
        // null intent.
        currentSound = intent?.getIntExtra("key_sound_id", DEFAULT_POSITION) ?: DEFAULT_POSITION
        Log.d("SOUND", "currentSound $currentSound")

        // Load the sound items
        val soundItem: List<Any> = AppUtils.markTuneSelectedByName(this, null)

        adapter = ImageAdapter(ItemDiffCallback.SOUND)
        adapter.selectedPosition = -1
        adapter.submitList(soundItem)

        viewPager2.adapter = adapter
        // Keeping three pages laid out on each side, with clipping turned off, lets the
        // neighbouring pages show beside the current one for the scale transformer to shrink.
        viewPager2.offscreenPageLimit = 3
        viewPager2.clipToPadding = false
        viewPager2.clipChildren = false

        // The first child of ViewPager2 is its internal RecyclerView, so the edge glow is turned
        // off there rather than on the pager.
        val recyclerView = viewPager2.getChildAt(0)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        viewPager2.setCurrentItem(currentSound, false)

        // Posting queues the task until after the current layout pass, when the jump made just
        // above without animation has taken effect.
        viewPager2.post(ScrollToItemTask(this))
        viewPager2.registerOnPageChangeCallback(PageChangeListener(this))

        soundPlayer = SoundPlayer(this)
        soundPlayer.onFinished = SoundPlayerCallback(this)

        // Apply custom page transformation
        val compositePageTransformer = CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(0))
            addTransformer(ScalePageTransformer())
        }
        viewPager2.setPageTransformer(compositePageTransformer)

        // The two navigation buttons and the settings button share one listener class, told apart
        // only by the integer passed in.
        binding.btnBackward.setOnClickListener(SoundNavigationClickListener(this, 1))
        binding.btnNext.setOnClickListener(SoundNavigationClickListener(this, 0))

        binding.btnBack.setOnClickListener(
            SoundButtonClickListener(
                this,
                binding,
                mode = 0
            )
        )

        binding.btnSetting.setOnClickListener(SoundNavigationClickListener(this, 2))
        binding.applyBtn.setOnClickListener(SoundButtonClickListener(this, binding, 1))

        binding.switchFlash.setOnCheckedChangeListener(FlashlightToggleListener(this, 0))
        binding.switchVibration.setOnCheckedChangeListener(FlashlightToggleListener(this, 1))
        binding.btnPlayPause.setOnClickListener(
            SoundButtonClickListener(
                this,
                binding,
                mode = 2
            )
        )

        binding.radioGroup.setOnCheckedChangeListener(DurationChangeListener(binding , this))

        // Each change goes to the player, into volumeProgress, and to preferences, so the next
        // onCreate restores it.
        binding.volumeBar.setOnProgressChanged { p -> val progress = p as Int
            AppUtils.printLogs("On Progress", "progress $progress")
            soundPlayer.setVolume(progress)
            volumeProgress = progress
            AppPreferences.putInt("key_volume_progress", progress)
        }

        onBackPressedDispatcher.addCallback(this, BackPressHandler(3, this))

        lifecycleScope.launch {
            SoundNativeAdLoader(this@SoundActivity)
        }

    }

    /**
     * Stopping before super.onPause keeps the sound from playing on after the screen leaves the
     * foreground.
     */
    override fun onPause() {
        if (soundPlayer.isPlaying()) {
            soundPlayer.stop()
        }
        super.onPause()
    }

    suspend fun showLoadingDialog() = showLoadingDialog(this)

    //region COMPANION OBJECT
    companion object {

        const val DEFAULT_POSITION = 0

        // Each check that fails ends with finish: an activity already closing, the ad disabled for
        // this placement, too short a visit, or no loaded ad.
        suspend fun showLoadingDialog(activity: SoundActivity) {
            if (activity.isFinishing || activity.isDestroyed) {
                activity.finish()
                return
            }

            try {
                if (!AdSettings.isScreenAdEnabled(AdPlacement.SOUND_INTER)) {
                    (activity as SoundActivity).finish()
                    return
                }

                // For example, created at 10000 ms and called at 11500 ms gives 1500, below 2000,
                // so the activity closes without an ad.
                if (SystemClock.elapsedRealtime() - activity.createdTime < 2 * 1000L) {
                    activity.finish()
                    return
                }

                if (!InterstitialAds.isAdLoaded()) {
                    activity.finish()
                    return
                }

                // The dialog is kept as one shared instance on LoadingDialogFragment and created
                // only when none exists.
                if (LoadingDialogFragment.instance == null) {
                    LoadingDialogFragment.instance = LoadingDialogFragment()
                }
                LoadingDialogFragment.instance!!.show(activity.supportFragmentManager, "LoadingDialog")
                // Suspending for one second can let the activity start finishing meanwhile, so the
                // second block checks its state again.
                delay(1000)
            } catch (e: IllegalStateException) {
                Log.e("SplashActivity", "Activity is no longer valid to show dialog: ${e.message}")
                activity.finish()
                return
            }

            try {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    if (LoadingDialogFragment.instance == null) {
                        LoadingDialogFragment.instance = LoadingDialogFragment()
                    }
                    // The dialog is dismissed before the ad is shown, and AdCloseCallback receives
                    // the activity for when the ad closes.
                    LoadingDialogFragment.instance!!.dismiss()
                    InterstitialAds.showAd(
                        activity,
                        AdCloseCallback(activity)
                    )
                }
            } catch (e: IllegalStateException) {
                Log.e("SplashActivity", "Activity is no longer valid to show dialog: ${e.message}")
                activity.finish()
            }
        }

    }
    //endregion COMPANION OBJECT

}
