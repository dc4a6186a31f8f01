package com.miretra.findmyphone.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.miretra.findmyphone.R;
import com.miretra.findmyphone.service.AppService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.prefs.AppPreferences;

/** Job 4: the main screen lists the first sounds, opens the tapped one, and turns detection on and off. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        AppPreferences.preferences.edit().putString("app_language_key", "en").putInt("key_sound_id", 3).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsFirstSoundsAndOpensTheTappedOne() {
        MainActivity activity = start();
        RecyclerView list = activity.binding.soundRv;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(9, list.getAdapter().getItemCount());
        View selected = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.selected_layout);
        assertEquals(View.VISIBLE, selected.getVisibility());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SoundActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("key_sound_id", -1));
    }

    @Test
    public void powerButtonTurnsDetectionOnThenOff() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS");
        MainActivity activity = start();

        activity.binding.btnActive.performClick();
        Intent dexter = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(loadClass(dexter), dexter).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AppPreferences.preferences.getBoolean("key_enable_service", false));
        assertEquals(activity.getString(R.string.tap_deactivate), activity.binding.statusText.getText().toString());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ActivatedDialog"));

        // The service is up: a second tap stops it and shows the inactive state.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AppService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(running));
        activity.binding.btnActive.setEnabled(true);
        activity.binding.btnActive.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(AppPreferences.preferences.getBoolean("key_enable_service", true));
        assertEquals(activity.getString(R.string.tap_activate), activity.binding.statusText.getText().toString());
        assertEquals(AppService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends android.app.Activity> loadClass(Intent intent) {
        try {
            return (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
