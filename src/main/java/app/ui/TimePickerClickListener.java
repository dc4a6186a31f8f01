/*
 * Runs when the positive button of a start or end time picker is pressed. It copies the picked
 * hour and minute into SettingActivity, shows them, turns them into a timestamp for today stored
 * under start_time_key or end_time_key, and then asks the activity to check the two times against
 * each other. Each step that reads the binding or the preferences throws if that field was never
 * set.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.miretra.findmyphone.ui.activities.SettingActivity;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.timepicker.MaterialTimePicker;

import app.prefs.AppPreferences;
import app.databinding.ActivitySettingBinding;

import java.util.Arrays;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickerClickListener implements View.OnClickListener {
    // 0: start time, otherwise end time
    public final int mode;
    public final SettingActivity activity;
    /**
     * The picker whose hour and minute are read; SettingClickListener passes the one it showed.
     */
    public final MaterialTimePicker picker;

    public TimePickerClickListener(final SettingActivity activity, final MaterialTimePicker picker, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public final void onClick(final View view) {
        final SettingActivity activity = this.activity;
        final MaterialTimePicker picker = this.picker;
        switch (mode) {
            case 0:
                final MaterialTimePicker model = picker;
                // The assignments run before formatTime, so startHour and startMinute already hold
                // the picked values when the time is formatted; the modulo keeps the hour in 0 to
                // 23, so 13 stays 13.
                final String formatTime = SettingActivity.formatTime(
                        activity.startHour = model.getHour() % 24,
                        activity.startMinute = model.getMinute());
                final ActivitySettingBinding binding = activity.binding;
                if (binding != null) {
                    ((MaterialTextView)binding.startTimeText).setText((CharSequence) formatTime);
                    final int startHour = activity.startHour;
                    final int startMinute = activity.startMinute;
                    // The calendar starts from the current moment, so the stored value is today's
                    // date at the picked hour and minute.
                    final Calendar instance = Calendar.getInstance();
                    // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND; the millisecond
                    // field keeps its current value.
                    instance.set(11, startHour);
                    instance.set(12, startMinute);
                    instance.set(13, 0);
                    // For example, picking 07:05 yields today at 07:05:00 in the device's time
                    // zone, in milliseconds since the epoch.
                    final long timeInMillis = instance.getTimeInMillis();
                    Log.d("TIME_TEST", "time -> ".concat(String.valueOf(timeInMillis)));
                    final SharedPreferences preferences = AppPreferences.preferences;
                    if (preferences != null) {
                        preferences.edit().putLong("start_time_key", timeInMillis).apply();
                        final ActivitySettingBinding updatedBinding = activity.binding;
                        if (updatedBinding != null) {
                            ((MaterialTextView)updatedBinding.startTimeText).setText((CharSequence)String.format("%02d:%02d", Arrays.copyOf(new Object[] { activity.startHour, activity.startMinute }, 2)));
                            // Called only after both fields and the stored value are updated, so
                            // the conflict check sees the new start time.
                            activity.checkTimeConflict();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                final MaterialTimePicker model2 = picker;
                // Same steps as the start case, but writing endHour, endMinute, endTimeText and
                // end_time_key.
                final String formatTime2 = SettingActivity.formatTime(
                        activity.endHour = model2.getHour() % 24,
                        activity.endMinute = model2.getMinute());
                final ActivitySettingBinding binding2 = activity.binding;
                if (binding2 != null) {
                    ((MaterialTextView)binding2.endTimeText).setText((CharSequence) formatTime2);
                    final int endHour = activity.endHour;
                    final int endMinute = activity.endMinute;
                    final Calendar instance2 = Calendar.getInstance();
                    instance2.set(11, endHour);
                    instance2.set(12, endMinute);
                    instance2.set(13, 0);
                    final long timeInMillis2 = instance2.getTimeInMillis();
                    Log.d("TIME_TEST", "time -> ".concat(String.valueOf(timeInMillis2)));
                    final SharedPreferences preferences2 = AppPreferences.preferences;
                    if (preferences2 != null) {
                        preferences2.edit().putLong("end_time_key", timeInMillis2).apply();
                        final ActivitySettingBinding updatedBinding2 = activity.binding;
                        if (updatedBinding2 != null) {
                            ((MaterialTextView)updatedBinding2.endTimeText).setText((CharSequence)String.format("%02d:%02d", Arrays.copyOf(new Object[] { activity.endHour, activity.endMinute }, 2)));
                            // Runs last so the check sees the new end time.
                            activity.checkTimeConflict();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
