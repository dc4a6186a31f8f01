/*
 * Touches applyBtn, so run belongs on the main thread. delay suspends rather than blocks, so the
 * screen stays responsive during the 1.5 s.
 */
package app.ui

import com.miretra.findmyphone.databinding.SoundItemBinding
import com.miretra.findmyphone.ui.activities.SoundActivity
import kotlinx.coroutines.delay

/**
 * After Apply has saved the sound settings: the Apply button ignores taps for 1.5 s, so one tap
 * saves once.
 */
class SoundButtonCooldown(private val bindings: SoundItemBinding, private val activity: SoundActivity) {
    suspend fun run() {
        bindings.applyBtn.isEnabled = false
        delay(1500L)
        bindings.applyBtn.isEnabled = true
    }
}
