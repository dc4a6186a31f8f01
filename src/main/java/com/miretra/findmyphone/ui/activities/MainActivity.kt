/*
 * Shows a main screen with up to nine sound choices, with the saved one marked, plus a power
 * button and a tap pulse that reflect whether AppService is active. onCreate builds the list and
 * checks the key_enable_service preference. If the service is enabled, it then checks the running
 * services to either stop the pulse or request permissions; if not, it starts in the pending,
 * pulsing state. It then offers an update or a rating dialog. isActivationPending gates
 * startPulseAnimation, and handler carries the delayed pulse steps, which stopPulseAnimation and
 * onDestroy clear.
 */
package com.miretra.findmyphone.ui.activities

import com.miretra.findmyphone.ui.animation.PulseRunnable
import app.ads.AdPlacement
import app.list.CallbackDispatcher
import app.list.SoundAdapter
import app.ui.*
import app.ads.AdSettings
import app.ads.InterstitialAds
import app.audio.SoundPlayer
import app.prefs.AppPreferences
import com.miretra.findmyphone.service.actions.RestartAction
import com.miretra.findmyphone.ui.dialogs.AppUpdateDialogFragment
import com.miretra.findmyphone.ui.dialogs.LoadingDialogFragment
import com.miretra.findmyphone.ui.dialogs.RatingDialogFragment
import com.miretra.findmyphone.service.helper.ServiceHelper
import app.utils.AppUtils
import com.miretra.findmyphone.ui.results.ResultCallback
import com.miretra.findmyphone.R
import com.miretra.findmyphone.service.AppService
import com.karumi.dexter.Dexter
import android.app.ActivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.miretra.findmyphone.databinding.ActivityMainBinding

class MainActivity : LocalizedBaseActivity() {
    /**
     * Only while this is true does startPulseAnimation do anything; showInactiveState sets it and
     * stopPulseAnimation clears it.
     */
    var isActivationPending = false
    /**
     * Runs on the main looper; removeCallbacksAndMessages(null) on it drops every pending pulse
     * step at once.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Kept so onResume can resubmit the list; null until onCreate sets it.
     */
    var soundAdapter: SoundAdapter? = null

    lateinit var binding: ActivityMainBinding


    /**
     * Must be called from a coroutine, since it suspends for one second while the loading dialog
     * is up. If the activity ends during that wait, no dismiss, ad or inactive state follows.
     */
    suspend fun showHomeInterstitial() {
        if (isFinishing || isDestroyed) {
            showInactiveState()
            return
        }
        try {
            if (!AdSettings.isScreenAdEnabled(AdPlacement.HOME_SWITCH_INTER)) {
              showInactiveState()
                return
            }
            if (InterstitialAds.isAdLoaded()) {
                // LoadingDialogFragment.instance is a shared slot: an existing fragment is reused,
                // otherwise a new one is stored there.
                if (LoadingDialogFragment.instance == null) {
                    LoadingDialogFragment.instance = LoadingDialogFragment()
                }
                val loadingDialog = LoadingDialogFragment.instance!!
                loadingDialog.show(
                    supportFragmentManager,
                    "LoadingDialog"
                )
                delay(1000L)

                if (!isFinishing && !isDestroyed) {
                    // The dialog shown above is the one dismissed, even if the shared instance
                    // was cleared while suspended.
                    loadingDialog.dismiss()

                    InterstitialAds.showAd(this, DialogCallback(this, 0))
                }
            } else {
              showInactiveState()
            }
        } catch (e: IllegalStateException) {
            Log.e(
                "SplashActivity",
                "Activity is no longer valid to show dialog: " + e.message
            )
            showInactiveState()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Inflated without a parent and then bound, so the binding's root becomes the content
        // view.
        val inflatedView = layoutInflater.inflate(R.layout.activity_main_new, null, false)
        binding = ActivityMainBinding.bind(inflatedView)
        setContentView(binding.root)
        SoundPlayer.getPlayer().attach(this)

        // The adapter reports taps to onSoundItemClick through a function reference.
        val adapter = SoundAdapter(::onSoundItemClick)
        // The saved key_sound_id, or 0 when unset, is passed to markTuneSelected, and only the
        // first nine entries of its result are shown.
        adapter.submitList(
            AppUtils.markTuneSelected(
                this,
                AppPreferences.preferences.getInt("key_sound_id", DEFAULT_INT)
            ).take(9)
        )
        soundAdapter = adapter
        binding.soundRv.adapter = adapter

        if (AppPreferences.preferences.getBoolean("key_enable_service", false)) {
            var serviceRunning = false
            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // Compares AppService's class name with each running service that ActivityManager
            // reports; Int.MAX_VALUE requests no limit on the count.
            for (serviceInfo in manager.getRunningServices(Int.MAX_VALUE)) {
                if (AppService::class.java.name == serviceInfo.service.className) {
                    serviceRunning = true
                    break
                }
            }
            if (serviceRunning) {
                stopPulseAnimation()
            } else {
                requestPermissions()
            }
        } else {
            isActivationPending = true
            binding.animTap.visibility = View.VISIBLE
            startPulseAnimation()
        }


        val appVersionCode = AppPreferences.preferences.getLong("build_version", 1L)
        val forceFlag = AppPreferences.preferences.getBoolean("force_update", false)
        Log.d("VERSION_TEST", "version code 5")
        Log.d("VERSION_TEST", "build version code $appVersionCode")
        //check version
        if (5 < appVersionCode) {
            val updateDialog = AppUpdateDialogFragment().apply {
                this.forceUpdate = forceFlag
                callback = DialogCallback(this@MainActivity, 1)
            }
            updateDialog.show(supportFragmentManager, "AppUpdateDialog")
        } else {
            // ==> PromptRating
            if (AppPreferences.preferences.getInt("rate_key", DEFAULT_INT) <= DEFAULT_INT) {
                if (AppPreferences.preferences.getBoolean("return_user_key", false) && !supportFragmentManager.isStateSaved) {
                    val ratingDialog = RatingDialogFragment()
                    ratingDialog.callback = CallbackDispatcher(4, this)
                    ratingDialog.show(supportFragmentManager, "RatingDialog")
                }
            }
        }

        // The returned launcher is not kept
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallback(22))

        // All three buttons share one listener class, told apart only by the index 0, 1 or 2.
        binding.btnSetting.setOnClickListener(MainClickListener(this@MainActivity, 0))
        binding.btnSeeMore.setOnClickListener(MainClickListener(this@MainActivity, 1))
        binding.btnActive.setOnClickListener(MainClickListener(this@MainActivity, 2))
        onBackPressedDispatcher.addCallback(
            this@MainActivity,
            BackPressHandler(2, this@MainActivity)
        )
        // Launched in lifecycleScope, which is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            NativeAdLoader(this@MainActivity).run()
            }

    }

    /**
     * Resubmits the list so that a sound chosen elsewhere is marked on return; nothing happens if
     * the adapter is still null.
     */
    override fun onResume() {
        val selectedId = AppPreferences.preferences.getInt("key_sound_id", DEFAULT_INT)
        val adapter = soundAdapter
        if (adapter != null) {
            adapter.submitList(AppUtils.markTuneSelected(this, selectedId).take(9))
        }
        super.onResume()
    }

    /** A tapped sound opens the sound screen on it (SoundOpener kind 1). */
    fun onSoundItemClick(item: Any?) {
        SoundOpener(1, this, MainActivity::class.java, "onSoundItemClick", "onSoundItemClick(Ljava/lang/Object;)V", 0, 1).invoke(item)
    }

    /**
     * RECORD_AUDIO is always requested, but POST_NOTIFICATIONS only on API 33 and above, where it
     * is a runtime permission. Dexter passes the result to MultiplePermissionsHandler.
     */
    fun requestPermissions() {
        val permissionList = mutableListOf<String>()
        permissionList.add("android.permission.RECORD_AUDIO")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add("android.permission.POST_NOTIFICATIONS")
        }
        val listener = MultiplePermissionsHandler(this@MainActivity)
        Dexter.withContext(this)
            .withPermissions(permissionList)
            .withListener(listener)
            .check()
    }

    /**
     * Sets the flag before calling startPulseAnimation, which would otherwise return at once. It
     * also resets the button image and label, and sends STOP only if ServiceHelper reports the
     * service running.
     */
    fun showInactiveState() {
        isActivationPending = true
        binding.animTap.visibility = View.VISIBLE
        startPulseAnimation()
        binding.btnActive.setImageResource(R.drawable.img_power_on)
        binding.materialTextView5.text = resources.getString(R.string.tap_activate)
        if (ServiceHelper.isServiceRunning(this)) {
            ServiceHelper.sendAction(RestartAction.STOP, this)
        }
    }

    /**
     * One cycle grows animTap to 1.3 times its size about its centre over 500 ms. A PulseRunnable
     * posted 500 ms later receives the matching shrink animation, and fillAfter holds each end
     * scale.
     */
    fun startPulseAnimation() {
        if (!isActivationPending) return

        val expandAnimation = ScaleAnimation(
            1.0f, 1.3f,
            1.0f, 1.3f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 500
            fillAfter = true
        }

        val shrinkAnimation = ScaleAnimation(
            1.3f, 1.0f,
            1.3f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 500
            fillAfter = true
        }

        // Clearing first drops any running animation, so a repeated call restarts the cycle from
        // scale 1.0.
        binding.animTap.clearAnimation()
        binding.animTap.startAnimation(expandAnimation)

        handler.postDelayed(PulseRunnable(this, 8, shrinkAnimation), 500)
    }

    /** Pending pulse steps would go on animating this screen's views after it is gone. */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Drops the pending pulse steps and the current animation; with the flag false, later
     * startPulseAnimation calls return at once.
     */
    fun stopPulseAnimation() {
        binding.animTap.visibility = View.INVISIBLE
        isActivationPending = false
        handler.removeCallbacksAndMessages(null)
        binding.animTap.clearAnimation()
    }

    companion object {
        /**
         * Fallback for int preference reads, so an unset key_sound_id or rate_key reads as 0.
         */
        const val DEFAULT_INT = 0
    }
}
