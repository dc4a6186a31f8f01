/*
 * activate stores the enabled flag, then enqueues a one-off AppWorker request whose input carries
 * ACTION=ACTIVATE and IS_FROM_BOOT. getInstance hands out one shared instance per process.
 */
package app.restart

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.prefs.AppPreferences
import com.miretra.findmyphone.service.AppWorker

/** Turns detection on: keeps key_enable_service and has AppWorker start the service. */
class ServiceToggler private constructor(private val context: Context) {

    fun activate(isFromBoot: Boolean) {
        AppPreferences.preferences.edit().putBoolean("key_enable_service", true).apply()
        val input = Data.Builder()
            .putString("ACTION", "ACTIVATE")
            .putBoolean("IS_FROM_BOOT", isFromBoot)
            .build()
        val request = OneTimeWorkRequest.Builder(AppWorker::class.java).setInputData(input).build()
        // Unique work under one fixed name with REPLACE, so a second activation cancels the
        // pending or running request and keeps only the newest.
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        private const val WORK_NAME = "service_toggle"

        @Volatile
        private var instance: ServiceToggler? = null

        fun getInstance(context: Context): ServiceToggler =
            instance ?: synchronized(this) {
                // Checked again inside the lock, so two racing callers create a single instance.
                // The application context is kept whenever it exists.
                instance ?: ServiceToggler(context.applicationContext ?: context).also { instance = it }
            }
    }
}
