/*
 * Covers the single-sound screen. The first test opens on sound 3, pages forward and back,
 * previews a tune and changes volume, duration, flash and vibration. It then checks that Apply
 * stores the values of the page currently shown, and that back soon after opening finishes without
 * an ad. The second test checks that a preview is refused while an alarm is set, and that pausing
 * the screen stops both sound and vibration. The MediaPlayer shadow must be given media info
 * before any play tap, or preparing the player fails.
 */
package com.miretra.findmyphone.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import com.miretra.findmyphone.databinding.SoundItemBinding;
import com.miretra.findmyphone.receiver.AlarmReceiver;
import com.miretra.findmyphone.service.AppService;
import com.miretra.findmyphone.ui.activities.SoundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.prefs.AppPreferences;

/** Job 7: the sound screen opens on the given tune, pages, and Apply stores its choices. */
@RunWith(RobolectricTestRunner.class)
public class SoundScreenTest {
    @Test
    public void pagesAndAppliesSettings() {
        // The page index equals the sound id, so id 3 opens on page 3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SoundActivity.class).putExtra("key_sound_id", 3);
        SoundActivity activity = Robolectric.buildActivity(SoundActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SoundItemBinding binding = activity.binding;
        assertEquals(3, binding.viewpager2.getCurrentItem());

        // Idling lets the pager's page callback update currentSound after each click: next gives
        // 4, two steps back give 2.
        binding.btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, activity.currentSound);
        binding.btnBackward.performClick();
        binding.btnBackward.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.currentSound);

        // Play previews the tune shown; a second tap stops it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        binding.btnPlayPause.performClick();
        assertTrue(activity.soundPlayer.isPlaying());
        binding.btnPlayPause.performClick();
        assertFalse(activity.soundPlayer.isPlaying());

        binding.volumeBar.updateProgress(8);
        binding.button3.performClick();
        // The third duration button is 30 seconds, stored below as 30000 ms.
        assertEquals("30 Seconds", binding.durationTxt.getText().toString());
        binding.switchFlash.toggle(false);
        binding.switchVibration.toggle(false);
        binding.applyBtn.performClick();

        assertEquals(8, AppPreferences.getInt("key_volume_progress", 0));
        assertEquals(30000L, AppPreferences.getLong("sound_duration_key", 0L));
        // Apply stores the page shown (2), not the id the screen was opened with (3).
        assertEquals(2, AppPreferences.getInt("key_sound_id", -1));
        assertTrue(AppPreferences.getBoolean("key_flash", false));
        assertTrue(AppPreferences.getBoolean("key_vibration", false));

        // Back within two seconds of opening: no ad, the screen closes.
        binding.btnBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewRefusedWhileAlarmSoundsAndStopsOnLeaving() throws Exception {
        ActivityController<SoundActivity> controller = Robolectric.buildActivity(SoundActivity.class).setup();
        SoundActivity activity = controller.get();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // "vibrator" and "activity" are the values of Context.VIBRATOR_SERVICE and
        // Context.ACTIVITY_SERVICE.
        Vibrator vibrator = (Vibrator) activity.getSystemService("vibrator");
        // Vibration goes with a sounding preview only.
        activity.binding.switchVibration.setChecked(true);
        // Checking the switch while nothing plays must not start vibration.
        assertFalse(shadowOf(vibrator).isVibrating());

        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(activity, AppService.class);
        // AppService is reported as running and the static alarm field is set, so the preview must
        // be refused with a toast.
        shadowOf((ActivityManager) activity.getSystemService("activity")).setServices(Collections.singletonList(info));
        AlarmReceiver.alarmRunnable = new alarm.AlarmRunnable(null, 0L, null, 0, 0, false, false, 0L);
        activity.binding.btnPlayPause.performClick();
        assertEquals("Sound Service Busy!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.soundPlayer.isPlaying());

        // AppService is still listed as running here, so clearing the static field alone is enough
        // to let the preview play again.
        AlarmReceiver.alarmRunnable = null;
        activity.binding.btnPlayPause.performClick();
        assertTrue(activity.soundPlayer.isPlaying() && shadowOf(vibrator).isVibrating());
        // Pausing alone must stop both the player and the vibration; destroy is not needed.
        controller.pause();
        assertFalse(activity.soundPlayer.isPlaying() || shadowOf(vibrator).isVibrating());
    }
}
