/*
 * Runs microphone sound classification for as long as the service lives. onCreate goes to the
 * foreground, registers the two screen receivers and starts recording. classifyStep then reposts
 * itself on the main-thread handler, and each run loads the newest samples, keeps the top category
 * only if its score clears MIN_SCORE and the schedule allows it, and passes its label on.
 * onDestroy stops the loop, releases the recorder and classifier, unregisters both receivers, and
 * then requests a restart.
 */
package com.miretra.findmyphone.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.media.AudioRecord
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import app.list.CallbackDispatcher
import app.prefs.AppPreferences
import app.restart.ServiceRestarter
import com.miretra.findmyphone.R
import com.miretra.findmyphone.receiver.AlarmReceiver
import com.miretra.findmyphone.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.tensorflow.lite.support.audio.TensorAudio
import org.tensorflow.lite.task.audio.classifier.AudioClassifier
import java.util.Calendar

/**
 * Foreground service that listens to the microphone: every half second the newest audio is classified
 * and the best label is handed to CallbackDispatcher(1, this), which counts claps and raises the
 * alarm. With the schedule on, sounds count only between the start and end time of day.
 */
class AppService : Service() {
    /** Times of the recent claps, kept by CallbackDispatcher. */
    val list: MutableList<Long> = ArrayList()

    /** Claps further apart than this do not add up. */
    val timeoutMillis = 2000L

    /**
     * Main-looper handler, so classification and label handling run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val onLabel = CallbackDispatcher(1, this)
    private val screenStateReceiver = ScreenStateReceiver(this)
    private val screenOnAlarmReceiver = AlarmReceiver()
    private var classifier: AudioClassifier? = null
    private var record: AudioRecord? = null
    private var tensor: TensorAudio? = null

    private val classifyStep = object : Runnable {
        override fun run() {
            // Reposts only after classifying, so runs are at least 500 ms apart plus the
            // classification time. Only removeCallbacks in onDestroy ends the chain.
            classifyOnce()
            handler.postDelayed(this, CLASSIFY_INTERVAL_MILLIS)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Goes to the foreground first, before any other setup. From API 30 the microphone type is
        // declared, which recording in the background requires. Passing 0 declares no type.
        ServiceCompat.startForeground(
            this, NOTIFICATION_ID, buildNotification(),
            if (Build.VERSION.SDK_INT >= 30) ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE else 0,
        )
        // One receiver takes both screen-on and screen-off. RECEIVER_NOT_EXPORTED still lets
        // system broadcasts such as these through.
        val screenFilter = IntentFilter(Intent.ACTION_SCREEN_ON).apply { addAction(Intent.ACTION_SCREEN_OFF) }
        ContextCompat.registerReceiver(this, screenStateReceiver, screenFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // Screen-on ends a sounding alarm, repeats included (AlarmReceiver's SCREEN_ON case).
        ContextCompat.registerReceiver(
            this, screenOnAlarmReceiver, IntentFilter(Intent.ACTION_SCREEN_ON), ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        startListening()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "action -> ${intent?.action}")
        // START_STICKY has the system recreate the service after it is killed and call this with a
        // null intent. The action is only logged, so START and a null intent behave alike.
        return START_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(classifyStep)
        record?.let {
            // stop is only valid while recording; release frees the microphone either way.
            if (it.recordingState == AudioRecord.RECORDSTATE_RECORDING) it.stop()
            it.release()
        }
        record = null
        classifier?.close()
        classifier = null
        // Must match the two registrations in onCreate, because unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        unregisterReceiver(screenStateReceiver)
        unregisterReceiver(screenOnAlarmReceiver)
        super.onDestroy()
        // Launched after super.onDestroy on a new Main scope that nothing cancels.
        // RestarterReceiver later decides by key_enable_service whether the service comes back.
        CoroutineScope(Dispatchers.Main).launch { ServiceRestarter(this@AppService).restart() }
    }

    private fun startListening() {
        try {
            val audioClassifier = AudioClassifier.createFromFile(this, MODEL_FILE)
            // The recorder and the input tensor both come from the classifier, so their audio
            // format matches the model.
            val audioRecord = audioClassifier.createAudioRecord()
            tensor = audioClassifier.createInputTensorAudio()
            audioRecord.startRecording()
            // Fields are assigned only after startRecording succeeds. A throw leaves classifier
            // and record null, and classifyOnce then returns at once.
            classifier = audioClassifier
            record = audioRecord
            handler.postDelayed(classifyStep, CLASSIFY_INTERVAL_MILLIS)
        } catch (e: Exception) {
            // No microphone or no permission: the service stays up without listening.
            Log.e(TAG, "Cannot listen: ${e.message}")
        }
    }

    private fun classifyOnce() {
        // Returns without work when setup failed or onDestroy has cleared the fields.
        val audioClassifier = classifier ?: return
        val input = tensor ?: return
        val audioRecord = record ?: return
        // Copies what the recorder has buffered into the tensor, so each run sees the most recent
        // window of samples.
        input.load(audioRecord)
        // Takes the first category of the first result. An empty result list or empty category
        // list ends the run.
        val best = audioClassifier.classify(input).firstOrNull()?.categories?.firstOrNull() ?: return
        // The test is strictly below: a score of 0.25 is dropped and 0.3 passes.
        if (best.score < MIN_SCORE || !isWithinSchedule()) return
        Log.d(TAG, "heard ${best.label} (${best.score})")
        onLabel.invoke(best.label)
    }

    /** True when the schedule is off, or now lies between the stored start and end time of day. */
    private fun isWithinSchedule(): Boolean {
        val prefs = AppPreferences.preferences
        if (!prefs.getBoolean("schedule_key", false)) return true
        val start = prefs.getLong("start_time_key", -1L)
        val end = prefs.getLong("end_time_key", -1L)
        // A missing time, read with the default -1, counts as no schedule.
        if (start < 0 || end < 0) return true
        // Only the hour and minute of the stored times matter, read in the current time zone. The
        // date is dropped.
        val startMinute = minuteOfDay(start)
        val endMinute = minuteOfDay(end)
        val now = minuteOfDay(System.currentTimeMillis())
        // Equal start and end accept the whole day. Example of the first branch, which excludes
        // the end: 08:00 to 22:00 is 480 to 1320 and accepts 480 through 1319.
        return when {
            startMinute < endMinute -> now in startMinute until endMinute
            // The window crosses midnight. 22:00 to 06:00 is 1320 to 360, so 23:30 (1410) and
            // 01:00 (60) pass, and 12:00 (720) does not.
            startMinute > endMinute -> now >= startMinute || now < endMinute
            else -> true
        }
    }

    private fun minuteOfDay(millis: Long): Int {
        val calendar = Calendar.getInstance().apply { timeInMillis = millis }
        // Minutes since local midnight, 0 to 1439. For example, 13:45 gives 825.
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }

    private fun buildNotification(): Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating an existing channel again leaves it in place,
        // so calling this on every onCreate is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.detection_channel), NotificationManager.IMPORTANCE_LOW),
            )
        }
        // Tapping the notification opens MainActivity. FLAG_IMMUTABLE is required for
        // PendingIntents from API 31.
        val openApp = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE,
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.detection_on_title))
            .setContentText(getString(R.string.detection_on_text))
            .setContentIntent(openApp)
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val TAG = "AppService"
        private const val CHANNEL_ID = "detection_service"
        private const val NOTIFICATION_ID = 1001
        private const val MODEL_FILE = "yamnet.tflite"
        private const val CLASSIFY_INTERVAL_MILLIS = 500L
        private const val MIN_SCORE = 0.3f
    }
}
