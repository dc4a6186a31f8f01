/*
 * Suspending wrapper that shows the sound activity's loading dialog.
 */
package app.ui

import com.miretra.findmyphone.ui.activities.SoundActivity

class SoundActivityInit(private val activity: SoundActivity) {
    suspend fun run() {
        activity.showLoadingDialog()
    }
}
