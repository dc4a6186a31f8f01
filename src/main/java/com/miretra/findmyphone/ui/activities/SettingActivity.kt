/*
 * Settings screen that copies stored schedule times, sound-detection mode, clap count and schedule
 * flag from AppPreferences into the bound views, then gives each control a listener built from
 * this activity or its binding. The start and end times live in four public JVM fields, so code
 * outside the class can read and write them directly. checkTimeConflict validates those fields
 * after a change. showLoadingDialog must run in a coroutine; it shows a shared loading dialog for
 * one second and then an interstitial ad, only when that placement is enabled and an ad is loaded.
 */
package com.miretra.findmyphone.ui.activities

import com.miretra.findmyphone.ui.dialogs.LoadingDialogFragment
import app.main.ScheduleSwitchListener
import app.ads.AdPlacement
import app.databinding.ActivitySettingBinding
import app.prefs.AppPreferences
import app.ads.AdSettings
import app.ads.InterstitialAds
import app.ui.ClapCountSliderListener
import app.ui.LocalizedBaseActivity
import app.ui.SettingClickListener
import app.ui.SettingInitAction
import app.ui.SoundDetectChangeListener
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.delay
import java.util.Calendar

class SettingActivity : LocalizedBaseActivity() {

    companion object{

        @JvmStatic
        fun formatTime(hour: Int, minute: Int): String {
            val formattedHour = when {
                hour == 0 -> 12
                hour > 12 -> hour - 12
                else -> hour
            }
            return String.format("%02d:%02d", formattedHour, minute)
        }

    }

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySettingBinding



    /**
     * -1 means this time is neither stored nor picked in this screen yet; checkTimeConflict skips
     * its check until both hours are set.
     */
    @JvmField
    var startHour = -1
    @JvmField
    var startMinute = -1
    @JvmField
    var endHour = -1
    @JvmField
    var endMinute = -1



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // -1L marks a missing key, since a real epoch time is never negative here.
        val startTimeMillis = AppPreferences.getLong("start_time_key", -1L)
        val endTimeMillis = AppPreferences.getLong("end_time_key", -1L)
        // Stored times are shown only when both exist, in 24-hour form, and loaded into the
        // properties so that picking one of them again is checked against the other.
        if (startTimeMillis != -1L && endTimeMillis != -1L) {
            // Format start time
            val startCalendar = Calendar.getInstance()
            startCalendar.timeInMillis = startTimeMillis
            startHour = startCalendar.get(Calendar.HOUR_OF_DAY)
            startMinute = startCalendar.get(Calendar.MINUTE)
            binding.startTimeTxt.text = String.format("%02d:%02d", startHour, startMinute)
            // Format end time
            val endCalendar = Calendar.getInstance()
            endCalendar.timeInMillis = endTimeMillis
            endHour = endCalendar.get(Calendar.HOUR_OF_DAY)
            endMinute = endCalendar.get(Calendar.MINUTE)
            binding.endTimeTxt.text = String.format("%02d:%02d", endHour, endMinute)
        }
        val isClapDetectEnabled = AppPreferences.getBoolean("clap_detect_key", true)
        val isWhistleDetectEnabled = AppPreferences.getBoolean("whistle_detect_key", true)

        // Both flags default to true, so a fresh install selects button1; clap only selects
        // button3, and every other case, including both off, selects button2.
        if (isClapDetectEnabled && isWhistleDetectEnabled) {
            binding.button1.isChecked = true
        } else if (isClapDetectEnabled) {
            binding.button3.isChecked = true
        } else {
            binding.button2.isChecked = true
        }


        // The slider takes a Float, so the stored count, default 2, is converted.
        val storedClapCount = AppPreferences.getInt("clap_count_key", 2)
        binding.clapCount.value = storedClapCount.toFloat()
        val sharedPreferences = AppPreferences.preferences
        val isScheduleEnabled = sharedPreferences.getBoolean("schedule_key", false)
        binding.switchSchedule.isChecked = isScheduleEnabled
        // The same listener classes serve several controls, told apart only by the integer passed
        // with each one.
        binding.switchSchedule.setOnCheckedChangeListener(ScheduleSwitchListener(binding, 9, this))
        binding.btnBack.setOnClickListener(SettingClickListener(this, 0))

        binding.btnStartTime.setOnClickListener(SettingClickListener(this, 1))
        binding.btnEndTime.setOnClickListener(SettingClickListener(this, 2))
        binding.btnLanguage.setOnClickListener(SettingClickListener(this, 5))
        binding.btnRate.setOnClickListener(SettingClickListener(this, 3))
        binding.btnPrivacy.setOnClickListener(SettingClickListener(this, 4))
        binding.btnShare.setOnClickListener(SettingClickListener(this, 6))
        binding.radioGroup.setOnCheckedChangeListener(SoundDetectChangeListener(binding))
        binding.clapCount.addOnChangeListener(ClapCountSliderListener())


    }



    fun checkTimeConflict() {

        if (startHour != -1 && endHour != -1) {
            // Both times become minutes since midnight, so 9:30 gives 570 and they compare as
            // plain integers. Only an exact match is rejected; an end earlier than the start
            // passes.
            val startTime = startHour * 60 + startMinute
            val endTime = endHour * 60 + endMinute

            if (startTime == endTime ) {

                Toast.makeText(this, "Error: Start time and end time cannot be the same", Toast.LENGTH_SHORT).show()
                binding.endTimeTxt.text ="Invalid Time"
                // Resetting the end to -1 makes later checks skip until a new end time is set.
                endHour = -1
                endMinute = -1
            }
        }
    }
    suspend fun showLoadingDialog() {
        // Showing a fragment on a finishing or destroyed activity would fail, so nothing is
        // attempted.
        if (isFinishing || isDestroyed) return

        try {
            if (AdSettings.isScreenAdEnabled(AdPlacement.SETTING_SCHEDULE_INTER) &&
                InterstitialAds.isAdLoaded()
            ) {
                // One dialog instance is kept in its companion and reused across calls instead of
                // building a new one each time.
                if (LoadingDialogFragment.instance == null) LoadingDialogFragment.instance = LoadingDialogFragment()
                val loadingDialog = LoadingDialogFragment.instance!!
                loadingDialog.show(supportFragmentManager, "LoadingDialog")
                delay(1000)

                // The one-second delay suspends, and the activity may finish meanwhile, so its
                // state is checked again before dismissing and showing the ad.
                if (!isFinishing && !isDestroyed) {
                    loadingDialog.dismiss()
                    InterstitialAds.showAd(
                        this, SettingInitAction(this, 1)
                    )
                }
            }
        } catch (e: IllegalStateException) {
            // Showing or dismissing a dialog after the activity saved its state throws
            // IllegalStateException; it is logged and no ad is shown.
            Log.e("SplashActivity", "Activity is no longer valid to show dialog: ${e.message}")
        }
    }

}
