/*
 * Plays a raw resource through one static MediaPlayer and ties the torch blinking and the
 * vibration to it. play stops anything current, starts the new tune, then starts the flash and
 * vibration. stop ends all three. The flash loop is a runnable on the main-thread handler that
 * flips the torch every 500 ms until stopFlashing removes it. Because player is static, play or
 * stop on any instance ends a tune that another instance started, while the flash and vibration
 * state belongs to each instance.
 */
package app.audio;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

/**
 * Plays one tune as a preview, with the flashlight blinking and the phone vibrating when asked.
 * The MediaPlayer is shared by every instance, so any instance can tell whether a tune is
 * sounding (the detection service checks this before it raises an alarm).
 */
public class SoundPlayer {
    private static final String TAG = "SoundPlayer";
    private static final long FLASH_STEP_MILLIS = 500L;
    /**
     * Starts at once, vibrates for 500 ms, then pauses for 500 ms; a repeat index of 0 loops the
     * pattern until cancel.
     */
    private static final long[] VIBRATION_PATTERN = {0L, 500L, 500L};

    private static MediaPlayer player;
    /**
     * Created by getPlayer without a context; its context and services stay null until attach is
     * called.
     */
    private static SoundPlayer shared;

    public Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CameraManager cameraManager;
    public String cameraId;
    public boolean isFlashing;
    public Vibrator vibrator;
    /** Runs when a tune has played to its end. */
    public Runnable onFinished;

    /**
     * The last state sent to the torch; each step flips it, and stopFlashing sets it back to off.
     */
    private boolean torchOn;

    /** One flash step: flips the torch and comes back after half a second while flashing. */
    public final Runnable flashRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the loop without reposting once flashing is off or no camera is known.
            if (!isFlashing || cameraManager == null || cameraId == null) return;
            try {
                torchOn = !torchOn;
                cameraManager.setTorchMode(cameraId, torchOn);
            } catch (CameraAccessException | IllegalArgumentException e) {
                Log.e(TAG, "Torch: " + e.getMessage());
            }
            // Reposted even when the torch call failed, so one error does not stop the blinking.
            handler.postDelayed(this, FLASH_STEP_MILLIS);
        }
    };

    public SoundPlayer(Context context) {
        // A null context skips the service lookups; those fields stay null until attach.
        if (context != null) attach(context);
    }

    /** The app-wide player; MainActivity attaches it to a context. */
    public static SoundPlayer getPlayer() {
        if (shared == null) shared = new SoundPlayer(null);
        return shared;
    }

    /** Binds the player to a context and looks up the camera and vibrator services. */
    public void attach(Context context) {
        // Uses the application context when there is one, so holding the player does not keep an
        // activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        cameraManager = (CameraManager) this.context.getSystemService(Context.CAMERA_SERVICE);
        vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public boolean isPlaying() {
        MediaPlayer current = player;
        return current != null && current.isPlaying();
    }

    /** Plays resId at volume (0 to 10), starting the flashlight and vibration when asked. */
    public void play(int resId, int volume, boolean flash, boolean vibration) {
        // Stops the previous tune and its flash and vibration first, so only one tune plays at a
        // time.
        stop();
        MediaPlayer created = MediaPlayer.create(context, resId);
        // create returns null when the resource cannot be played; then nothing starts, and the old
        // tune has already been stopped.
        if (created == null) {
            Log.e(TAG, "Cannot play resource " + resId);
            return;
        }
        // Assigned before setVolume, because setVolume works on the static player.
        player = created;
        setVolume(volume);
        // At the natural end of the tune, stop releases the player and ends the flash and
        // vibration before onFinished runs.
        created.setOnCompletionListener(finished -> {
            stop();
            if (onFinished != null) onFinished.run();
        });
        created.start();
        // These start only after start(), because both do nothing unless isPlaying is true.
        if (flash) startFlashing();
        if (vibration) startVibration();
    }

    /** Stops the tune, the flashlight and the vibration. */
    public void stop() {
        MediaPlayer current = player;
        // Cleared before release, so isPlaying turns false at once and a second stop leaves the
        // player alone.
        player = null;
        if (current != null) {
            if (current.isPlaying()) current.stop();
            current.release();
        }
        stopFlashing();
        // cancel also ends the repeating waveform that startVibration began.
        if (vibrator != null) vibrator.cancel();
    }

    /** progress 0 to 10 is a tenth of full volume each step. */
    public void setVolume(int progress) {
        MediaPlayer current = player;
        if (current == null) return;
        // Clamped, then scaled: 7 gives 0.7, 15 gives 1.0 and -3 gives 0.0.
        float level = Math.max(0, Math.min(progress, 10)) / 10f;
        current.setVolume(level, level);
    }

    /** Flashing and vibration go with a sounding preview only; stop() ends them with it. */
    public void startFlashing() {
        // Does nothing while already flashing, so a second call never posts a second loop.
        if (context == null || isFlashing || !isPlaying()) return;
        if (!context.getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
            Log.e(TAG, "Device does not support flashlight");
            return;
        }
        try {
            if (cameraId == null) {
                // The first listed camera is used and remembered; later calls reuse cameraId.
                String[] ids = cameraManager.getCameraIdList();
                if (ids.length == 0) return;
                cameraId = ids[0];
            }
        } catch (CameraAccessException e) {
            Log.e(TAG, "Camera: " + e.getMessage());
            return;
        }
        // Set before posting, because flashRunnable stops at once when isFlashing is false.
        isFlashing = true;
        handler.post(flashRunnable);
    }

    private void stopFlashing() {
        // Removes any pending step first, so no step can turn the torch back on after it is
        // switched off here.
        handler.removeCallbacks(flashRunnable);
        // Turns the torch off only if a loop was running; otherwise the torch is left as it is.
        if (isFlashing && cameraId != null) {
            try {
                cameraManager.setTorchMode(cameraId, false);
            } catch (CameraAccessException | IllegalArgumentException e) {
                Log.e(TAG, "Torch: " + e.getMessage());
            }
        }
        torchOn = false;
        isFlashing = false;
    }

    public void startVibration() {
        if (vibrator == null || !vibrator.hasVibrator() || !isPlaying()) return;
        // API 26 and later take a VibrationEffect, and older versions take the array form; both
        // repeat from index 0.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, 0));
        } else {
            vibrator.vibrate(VIBRATION_PATTERN, 0);
        }
    }
}
