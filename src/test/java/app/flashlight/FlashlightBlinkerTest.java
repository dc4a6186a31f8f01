/*
 * Fakes a device with a camera flash and one camera with id 0. It then starts the blinker and
 * steps the main looper in half-second steps, reading the torch state that the fake camera manager
 * records after each step.
 */
package app.flashlight;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The alarm's flashlight: DispatchRunnable case 9 toggles the torch every half second until stop. */
@RunWith(RobolectricTestRunner.class)
public class FlashlightBlinkerTest {
    @Test
    public void blinksUntilStopped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Declares the flash feature and registers camera 0 so that the torch state of camera 0
        // can be read back.
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());

        FlashlightBlinker blinker = new FlashlightBlinker(context);
        blinker.start();
        // idle runs only work that is already due, so the first toggle, turning the torch on,
        // happens at once after start.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));

        // Each 500 ms step flips the torch: on, then off, then on again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));

        blinker.stop();
        // Two seconds span four more half-second periods. The torch staying off shows that stop
        // ended the toggling and left it off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
    }
}
