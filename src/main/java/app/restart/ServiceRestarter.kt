/*
 * Waits one second, then, only if the stored "key_enable_service" flag is true (default false),
 * broadcasts an explicit intent to RestarterReceiver from the given service.
 */
package app.restart

import android.content.Intent
import app.prefs.AppPreferences
import com.miretra.findmyphone.service.AppService
import com.miretra.findmyphone.service.RestarterReceiver
import kotlinx.coroutines.delay

class ServiceRestarter(private val service: AppService) {
    suspend fun restart() {
        delay(1000)
        if (AppPreferences.preferences.getBoolean("key_enable_service", false)) {
            service.sendBroadcast(Intent(service, RestarterReceiver::class.java))
        }
    }
}
