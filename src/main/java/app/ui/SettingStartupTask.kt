/*
 * Suspending wrapper that shows the settings activity's loading dialog.
 */
package app.ui

import com.miretra.findmyphone.ui.activities.SettingActivity

class SettingStartupTask(private val activity: SettingActivity) {
    suspend fun run() {
        activity.showLoadingDialog()
    }
}
