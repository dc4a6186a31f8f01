package com.miretra.findmyphone.ui.activities;

import static org.junit.Assert.assertEquals;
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

import java.util.List;

import app.prefs.AppPreferences;

/** Job 4: the main screen lists the first sounds, and opens the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        // Detection on and its service running: the tap prompt's endless pulse (which keeps the looper busy under
        // Robolectric) is not started.
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AppService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(running));
        AppPreferences.preferences.edit().putString("app_language_key", "en").putInt("key_sound_id", 3)
                .putBoolean("key_enable_service", true).commit();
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
}
