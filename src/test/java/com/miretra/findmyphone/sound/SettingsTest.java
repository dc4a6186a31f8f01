/*
 * Seeds start and end times in preferences, opens the settings screen, and checks the shown times
 * and the default detection mode. It then drives each control and checks the value stored. The
 * time pickers are tested by handing a separately built 07:30 picker straight to
 * TimePickerClickListener, with 0 for start and 1 for end, rather than working the real picker's
 * dialog. The remaining rows must open the language screen, the rating dialog, a view intent and a
 * share chooser, and back must finish the activity.
 */
package com.miretra.findmyphone.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.miretra.findmyphone.ui.activities.LanguageActivity;
import com.miretra.findmyphone.ui.activities.SettingActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ActivitySettingBinding;
import app.prefs.AppPreferences;
import app.ui.TimePickerClickListener;

/** Job 9: settings show and store times, detection mode, clap count, schedule; rows open their own screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storesChoicesAndOpensRows() {
        // Only hour and minute are set, so the date and seconds come from now; start becomes 06:05
        // and, after changing the hour only, end becomes 21:05.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 6);
        at.set(Calendar.MINUTE, 5);
        AppPreferences.putLong("start_time_key", at.getTimeInMillis());
        at.set(Calendar.HOUR_OF_DAY, 21);
        AppPreferences.putLong("end_time_key", at.getTimeInMillis());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActivitySettingBinding binding = activity.binding;
        // Times show as zero-padded 24-hour HH:mm, so 6:05 reads "06:05".
        assertEquals("06:05", binding.startTimeTxt.getText().toString());
        assertEquals("21:05", binding.endTimeTxt.getText().toString());
        // No detection mode was stored, so the both option is the default.
        assertTrue(binding.bothRadioButton.isChecked());

        // The start picker opens; a confirmed 07:30 shows and is stored, an equal end time is refused.
        binding.btnStartTime.performClick();
        idle();
        // Idling commits the fragment transaction, so the real start picker can be found under its
        // tag.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("START_TIME_PICKER"));
        // A separate 24-hour picker fixed at 07:30 stands in for the user's choice and is given to
        // the listener directly.
        MaterialTimePicker picker = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(7).setMinute(30).build();
        picker.show(activity.getSupportFragmentManager(), "TEST_PICKER");
        idle();
        new TimePickerClickListener(activity, picker, 0).onClick(null);
        assertEquals("07:30", binding.startTimeTxt.getText().toString());
        at.setTimeInMillis(AppPreferences.getLong("start_time_key", 0L));
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        // An end time equal to the 07:30 start is refused and shows "Invalid Time" instead of a
        // time.
        new TimePickerClickListener(activity, picker, 1).onClick(null);
        assertEquals("Invalid Time", binding.endTimeTxt.getText().toString());

        binding.clapRadioButton.performClick();
        // Each default passed is the opposite of the expected value, so a missing key fails the
        // assertion.
        assertTrue(AppPreferences.getBoolean("clap_detect_key", false));
        assertFalse(AppPreferences.getBoolean("whistle_detect_key", true));
        // The slider's float 3 is stored as the int 3.
        binding.clapCount.setValue(3f);
        assertEquals(3, AppPreferences.getInt("clap_count_key", 0));
        binding.switchSchedule.toggle(false);
        assertTrue(AppPreferences.getBoolean("schedule_key", false));

        binding.btnLanguage.performClick();
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The rating row shows a dialog fragment, found only after idle() commits it.
        binding.btnRate.performClick();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("RatingDialog"));
        binding.btnPrivacy.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        binding.btnShare.performClick();
        // Share goes through a chooser, so the started intent's action is ACTION_CHOOSER rather
        // than a send action.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        binding.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
