/*
 * Handles a sound item's button click in one of three ways fixed by the mode given at
 * construction. Mode 0 disables the button for 1.5 seconds while the loading dialog shows. Mode 1
 * saves the activity's current sound settings and runs SoundButtonCooldown. Any other mode toggles
 * a preview through the activity's soundPlayer.
 */
package app.ui

import android.app.ActivityManager
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.prefs.AppPreferences
import app.utils.AppUtils
import com.miretra.findmyphone.databinding.SoundItemBinding
import com.miretra.findmyphone.receiver.AlarmReceiver
import com.miretra.findmyphone.service.AppService
import com.miretra.findmyphone.ui.activities.SoundActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SoundButtonClickListener(
    private val activity: SoundActivity,
    private val bindings: SoundItemBinding,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (this.mode) {
            0 -> {
                activity.lifecycleScope.launch {
                    // Disabling first blocks repeat taps during the delay; the coroutine is tied
                    // to lifecycleScope, so if the activity is destroyed mid-delay the button is
                    // not re-enabled.
                    bindings.button.isEnabled = false
                    activity.showLoadingDialog()
                    delay(1500L)
                    bindings.button.isEnabled = true
                }
            }

            1 -> {
                val volumeProgress: Int = activity.volumeProgress
                AppPreferences.preferences.edit().putInt("key_volume_progress", volumeProgress).apply()
                AppPreferences.putLong("sound_duration_key", activity.soundDuration)
                val soundId: Int = activity.currentSound
                AppPreferences.preferences.edit().putInt("key_sound_id", soundId).apply()
                AppPreferences.putBoolean("key_flash", bindings.flashSwitch.isChecked)
                AppPreferences.putBoolean("key_vibration", bindings.vibrationSwitch.isChecked)
                // The settings are written before the cooldown starts, so they are kept even if
                // the coroutine is cancelled.
                activity.lifecycleScope.launch {
                    SoundButtonCooldown(bindings, activity).run()
                }
            }

            else -> {
                val systemService: Any? = activity.getSystemService("activity")
                val activityManager = systemService as ActivityManager
                // Integer.MAX_VALUE asks for every running service the system will report; on
                // newer Android versions only the app's own services are returned.
                val services = activityManager.getRunningServices(Integer.MAX_VALUE).iterator()

                // A running alarm in the service blocks the preview
                while (services.hasNext()) {
                    val className =
                        (services.next() as ActivityManager.RunningServiceInfo).service.className
                    val serviceName: String = AppService::class.java.name
                    if (serviceName == className) {
                        if (AlarmReceiver.alarmRunnable != null) {
                            Toast.makeText(activity, "Sound Service Busy!", Toast.LENGTH_SHORT)
                                .show()
                            return
                        }
                        // AppService was found with no alarm runnable, so scanning stops and the
                        // preview goes ahead; if it is not found, the loop simply ends.
                        break
                    }
                }

                // A tap while the player is playing stops it, so this mode acts as a play/stop
                // toggle.
                if (activity.soundPlayer.isPlaying) {
                    activity.soundPlayer.stop()
                } else {
                    val player = activity.soundPlayer
                    // currentSound is the index into the list from markTuneSelectedByName that
                    // picks the resource to play.
                    val soundRes = AppUtils.markTuneSelectedByName(activity, null)
                        .get(activity.currentSound).resId
                    val volume: Int = activity.volumeProgress
                    val flashEnabled: Boolean = bindings.flashSwitch.isChecked
                    val vibrationEnabled: Boolean = bindings.vibrationSwitch.isChecked
                    player.play(soundRes, volume, flashEnabled, vibrationEnabled)
                }
            }
        }
    }
}
