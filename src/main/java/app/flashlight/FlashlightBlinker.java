/*
 * Queues torch blinking on the main looper. start posts the shared toggle runnable, which flips
 * the torch through torchOn and cameraId. stop cancels the runnable and forces the torch off. Both
 * methods cancel any pending toggle first, so they can be called repeatedly and in either order.
 */
package app.flashlight;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.dispatch.DispatchRunnable;

/**
 * Blinks the camera torch while the alarm sounds. DispatchRunnable case 9 toggles the torch and
 * reposts itself on handler every half second until stop.
 */
public final class FlashlightBlinker {
    public final Context context;
    public final CameraManager cameraManager;
    public String cameraId;
    public boolean torchOn;
    /**
     * Bound to the main looper, so the toggle always runs on the main thread, whichever thread
     * calls start or stop.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final DispatchRunnable toggle = new DispatchRunnable(9, this);

    public FlashlightBlinker(Context context) {
        this.context = context;
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public void start() {
        // Drops any queued toggle first, so a second start keeps one blinking chain instead of
        // running two.
        handler.removeCallbacks(toggle);
        handler.post(toggle);
    }

    /** Stops blinking and leaves the torch off. */
    public void stop() {
        // Cancelled before the torch is switched off, so a queued toggle cannot turn it back on
        // afterwards.
        handler.removeCallbacks(toggle);
        if (torchOn && cameraId != null) {
            try {
                cameraManager.setTorchMode(cameraId, false);
            } catch (CameraAccessException | IllegalArgumentException e) {
                Log.e("Flashlight", "Could not turn the torch off: " + e.getMessage());
            }
        }
        // Cleared even when setTorchMode threw, so the blinker always ends in the off state.
        torchOn = false;
    }
}
