/*
 * Switches the main screen to its inactive look, turns the service toggle off, then after half a
 * second shows ActivatedDialogFragment.
 */
package app.ui

import app.dialogs.ActivatedDialogFragment
import app.restart.ServiceToggler
import com.miretra.findmyphone.R
import com.miretra.findmyphone.ui.activities.MainActivity
import kotlinx.coroutines.delay

class DeactivationFlow(private val activity: MainActivity) {
    suspend fun run() {
        activity.stopPulseAnimation()
        activity.binding.powerImage.setImageResource(R.drawable.img_power_off)
        activity.binding.statusText.text = activity.getString(R.string.tap_deactivate)
        ServiceToggler.getInstance(activity).activate(false)
        delay(500)
        // The activity may close or save its state during the delay, and showing a fragment after
        // state is saved throws, so the dialog is skipped then.
        if (!activity.isFinishing && !activity.supportFragmentManager.isStateSaved) {
            ActivatedDialogFragment().show(
                activity.supportFragmentManager,
                "ActivatedDialog"
            )
        }
    }
}
