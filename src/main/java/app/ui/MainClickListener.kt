/*
 * Routes clicks on the main screen by an action code fixed at construction: 0 opens settings, 1
 * opens the sounds list, and any other value runs the main action. That branch disables the action
 * button, checks whether AppService is running, then either launches the startup task or requests
 * permissions, and posts a follow-up runnable on the button after 1.5 seconds.
 */
package app.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.miretra.findmyphone.service.AppService
import com.miretra.findmyphone.ui.activities.AllSoundsActivity
import com.miretra.findmyphone.ui.activities.MainActivity
import com.miretra.findmyphone.ui.activities.SettingActivity
import kotlinx.coroutines.launch

class MainClickListener(
    private val activity: MainActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.startActivity(Intent(activity, SettingActivity::class.java))
            }

            1 -> {
                activity.startActivity(Intent(activity, AllSoundsActivity::class.java))
            }

            else -> {
                ((activity.binding).actionButton as ImageView).setEnabled(false)
                activity.stopPulseAnimation()

                val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                var servicesRunning = false

                // Integer.MAX_VALUE removes the result limit so the whole list is scanned; on
                // recent Android versions only the app's own services are returned, which still
                // covers AppService.
                for (service in activityManager.getRunningServices(Integer.MAX_VALUE)) {
                    // Services are compared by their fully qualified class name.
                    if (AppService::class.java.name == service.service.className) {
                        servicesRunning = true
                        break
                    }
                }

                // Service already running: run the startup task; otherwise ask for permissions first
                if (servicesRunning) {
                    // The task runs in the activity's lifecycle scope, so it is cancelled when the
                    // activity is destroyed.
                    activity.lifecycleScope.launch { MainStartupTask(activity).run() }
                } else {
                    activity.requestPermissions()
                }

                ((activity.binding).actionButton as ImageView).postDelayed(
                    MainActionRunnable(activity, 0),
                    1500L,
                )
            }
        }
    }
}
