/*
 * Drives AlarmReceiver with broadcast intents under Robolectric and checks what AlarmPlayer, the
 * vibrator, the camera torch and the receiver's static handler and runnable do. setUp resets
 * statics and fakes the media clip, the flash camera and the stored preferences. The test then
 * moves the main looper clock on in steps, so blinks, repeats and the stop happen at known
 * moments.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.miretra.findmyphone.R;
import com.miretra.findmyphone.receiver.AlarmReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

import alarm.AlarmRunnable;
import app.prefs.AppPreferences;
import singletons.AlarmPlayerHolder;

/** Job 6: the alarm rings the chosen tune at the stored volume with flash and vibration, repeats, and stops. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Statics outlive a test's application: start from no player and no pending repeat.
        Field instance = AlarmPlayerHolder.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(AlarmPlayer.Companion, null);
        AlarmReceiver.handler = null;
        AlarmReceiver.alarmRunnable = null;
        // Every data source is reported as a 600 ms clip with no preparation delay, which sets the
        // replay timing that the checks at 750 ms rely on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600, 0));
        // Declaring a flash and registering camera "0" lets the torch be switched in the shadow
        // CameraManager, whose torch mode for "0" the test reads later.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        shadowOf(app.getSystemService(CameraManager.class))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Sound id 2 is expected to give R.raw.dog and volume progress 7 a left volume of 0.7; the
        // 1500 ms duration bounds the ringing, and whistle detection is off for the last check.
        AppPreferences.preferences.edit().putInt("key_sound_id", 2).putInt("key_volume_progress", 7)
                .putBoolean("key_flash", true).putBoolean("key_vibration", true)
                .putLong("sound_duration_key", 1500L).putBoolean("whistle_detect_key", false).commit();
    }

    @Test
    public void clapRingsRepeatsAndStops() {
        new AlarmReceiver().onReceive(app, new Intent("clap_detected"));
        AlarmPlayer player = AlarmPlayer.Companion.getInstance(app);
        assertTrue(player.isPlaying());
        assertEquals(R.raw.dog, AlarmReceiver.alarmRunnable.soundId);
        assertEquals(0.7f, shadowOf(player.mediaPlayer).getLeftVolume(), 0.001f);
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // idleFor moves the main looper's clock forward and runs every callback due by then, so
        // flash and repeat steps fire at set times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // 750 ms: the torch has blinked off and the 600 ms clip is playing again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertTrue(player.isPlaying());
        // Ended once 1.5 s have been played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1650));
        assertNull(AlarmReceiver.alarmRunnable);
        assertFalse(player.isPlaying());

        // Screen on ends a new alarm, clapped at twice, with its repeat; a whistle with whistle detection off rings nothing.
        new AlarmReceiver().onReceive(app, new Intent("clap_detected"));
        // The first alarm's handler and runnable are kept before the second clap, so the repeat it
        // queued can be checked after the screen turns on.
        Handler repeats = AlarmReceiver.handler;
        AlarmRunnable repeat = AlarmReceiver.alarmRunnable;
        new AlarmReceiver().onReceive(app, new Intent("clap_detected"));
        assertNotNull(AlarmReceiver.alarmRunnable);
        new AlarmReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(AlarmReceiver.alarmRunnable);
        // Handler.hasCallbacks confirms that the kept runnable is no longer queued on that
        // handler.
        assertFalse(repeats.hasCallbacks(repeat));
        assertFalse(AlarmPlayer.Companion.getInstance(app).isPlaying());
        // With whistle_detect_key false the receiver starts no alarm, so alarmRunnable stays null.
        new AlarmReceiver().onReceive(app, new Intent("whistle_detected"));
        assertNull(AlarmReceiver.alarmRunnable);
    }
}
