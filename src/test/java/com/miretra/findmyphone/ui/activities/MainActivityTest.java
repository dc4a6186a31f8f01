/*
 * Drives MainActivity under Robolectric with its static state reset around each test. start() sets
 * whether AppService is reported running, seeds language, selected sound and the detection flag,
 * builds the activity and idles once. Tests advance looper time with idle(millis) to let posted
 * and delayed work run. The list test checks the marked row and the opened sound. The rating test
 * checks the low-rating path, and the power-button tests cover starting with permissions granted
 * and stopping through the home interstitial. The remaining tests cover a refused permission, a
 * permanently denied one, and the pulse after destroy. Dexter's permission flow runs in a
 * DexterActivity built by hand from the intent the tap starts.
 */
package com.miretra.findmyphone.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.karumi.dexter.DexterActivity;
import com.miretra.findmyphone.R;
import com.miretra.findmyphone.service.AppService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import java.util.List;

import app.ads.AdSettings;
import app.ads.AdPlacement;
import app.ads.InterstitialAds;
import app.dialogs.ActivatedDialogFragment;
import app.prefs.AppPreferences;

/**
 * Job 4: the main screen lists the first sounds, and opens the tapped one. Job 7: the power button turns detection
 * on (after the permission check) and off (through the home interstitial).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when each test instance is created, before any test changes it, so tearDown can
     * restore the real unit id after the interstitial test replaces it.
     */
    private final String interUnitId = InterstitialAds.adUnitId;
    /**
     * Kept so a test can drive lifecycle steps such as destroy after start() returns.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // The tap prompt pulses for as long as it is shown; with Robolectric's default each frame advances the clock
        // and posts the next one at once, so idle() would never return. Paused, frames wait for their vsync time.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // Every value reset here is static and would otherwise carry ad state or an inline
        // WorkManager into the next test.
        AdSettings.screenAdEnabled.clear();
        InterstitialAds.ad = null;
        InterstitialAds.retryCount = 0;
        InterstitialAds.adUnitId = interUnitId;
        WorkManagerImpl.setDelegate(null);
    }

    private MainActivity start(boolean serviceRunning) {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AppService.class);
        // An empty list means AppService is reported as not running.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(serviceRunning ? List.of(running) : List.of());
        // key_enable_service is kept equal to the reported service state, so the screen sees one
        // consistent on or off state.
        AppPreferences.preferences.edit().putString("app_language_key", "en").putInt("key_sound_id", 3)
                .putBoolean("key_enable_service", serviceRunning).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Most tests start with detection already on.
     */
    private MainActivity start() {
        return start(true);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void listsFirstSoundsAndOpensTheTappedOne() {
        MainActivity activity = start();
        RecyclerView list = activity.binding.soundRv;
        // EXACTLY specs give the list a real 1080×1920 size, so rows 2 and 3 get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The main screen shows nine sounds.
        assertEquals(9, list.getAdapter().getItemCount());
        // Row 3 is marked because key_sound_id is 3.
        View selected = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.selected_layout);
        assertEquals(View.VISIBLE, selected.getVisibility());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SoundActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("key_sound_id", -1));
    }

    @Test
    public void returningUserRatingLowOpensTheFeedbackMail() {
        // Marked as a returning user, the screen opens the rating dialog on start.
        AppPreferences.preferences.edit().putBoolean("return_user_key", true).commit();
        MainActivity activity = start();
        androidx.appcompat.app.AlertDialog rating = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) rating.findViewById(R.id.rating_bar)).setRating(2);
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        // A two-star rating is stored as rate_key 2 and leads to a SENDTO intent rather than a
        // store page.
        assertEquals(2, AppPreferences.preferences.getInt("rate_key", 0));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void powerOnWithPermissionsStartsDetection() {
        // What the app's InitializationProvider does on a device (Robolectric starts no providers); work runs inline.
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(Runnable::run), true));
        // Both permissions are granted up front, so the tap can start detection without Dexter
        // asking.
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS");
        MainActivity activity = start(false);
        // While detection is off the tap prompt is shown.
        assertEquals(View.VISIBLE, activity.binding.animTap.getVisibility());

        activity.binding.btnActive.performClick();
        // 600 ms of looper time lets delayed work posted by the tap run before the checks.
        idle(600);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(AppService.class.getName(), started.getComponent().getClassName());
        assertEquals("START", started.getAction());
        assertTrue(AppPreferences.preferences.getBoolean("key_enable_service", false));
        assertEquals(activity.getString(R.string.tap_deactivate), activity.binding.statusText.getText().toString());
        // Once on, the status reads tap_deactivate, the prompt is hidden and the ActivatedDialog
        // fragment is shown.
        assertEquals(View.INVISIBLE, activity.binding.animTap.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ActivatedDialog")
                instanceof ActivatedDialogFragment);
    }

    /** The shipped remote config turns every placement on; the ad id is set as a fetch would. */
    @Test
    public void powerOffShowsTheHomeInterstitialThenGoesInactive() {
        // Ad placements are switched on through the static map, and the unit id is replaced;
        // tearDown undoes both.
        for (AdPlacement placement : AdPlacement.values()) AdSettings.screenAdEnabled.put(placement, true);
        InterstitialAds.adUnitId = "inter-home";
        MainActivity activity = start(true);
        InterstitialAds.loadAd(activity);
        idle(100);
        // The ad must be loaded before the tap, or the stop would not go through the interstitial.
        assertTrue(InterstitialAds.isAdLoaded());

        activity.binding.btnActive.performClick();
        idle(500);
        // After 500 ms a loading dialog is up; 600 ms later the ad dialog shows, and the service
        // is not stopped yet.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
        idle(600);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStoppedService());

        // Dismissing the ad completes the stop: the screen goes inactive, AppService is stopped,
        // the flag is cleared and the ad is used up.
        ShadowDialog.getLatestDialog().dismiss();
        idle(100);
        assertEquals(activity.getString(R.string.tap_activate), activity.binding.statusText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.animTap.getVisibility());
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(AppService.class.getName(), stopped.getComponent().getClassName());
        assertFalse(AppPreferences.preferences.getBoolean("key_enable_service", true));
        assertFalse(InterstitialAds.isAdLoaded());
    }

    @Test
    public void deniedPermissionShowsTheToast() {
        for (String permission : new String[] {"android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS"}) {
            // With a rationale due for both permissions, Dexter shows its rationale dialog instead
            // of asking the system.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        MainActivity activity = start(false);
        activity.binding.btnActive.performClick();
        idle(100);
        // Dexter asks in its own activity; the user refuses after the rationale.
        Intent dexter = shadowOf(activity).getNextStartedActivity();
        assertNotNull(dexter);
        Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        idle(100);
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button refuses the request: the toast appears and no service is started.
        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertEquals("Permissions are required to enable this feature.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());

        // Back on the rationale ends the request too, so the next tap asks again.
        idle(1500);
        activity.binding.btnActive.performClick();
        idle(100);
        Robolectric.buildActivity(DexterActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        idle(100);
        ShadowDialog.getLatestDialog().cancel();
        idle(1500);
        // One toast per refusal, one for the negative button and one for cancel, so exactly two.
        assertEquals(2, ShadowToast.shownToastCount());
        activity.binding.btnActive.performClick();
        idle(100);
        // A third tap opens Dexter again, proving that cancelling also ended the previous request.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void destroyedScreenStopsThePulse() {
        MainActivity activity = start(false);
        android.view.animation.Animation pulse = activity.binding.animTap.getAnimation();
        // start(false) leaves the tap prompt with a pulse animation attached.
        assertNotNull(pulse);
        controller.destroy();
        idle(1500);
        // After destroy and 1.5 s of looper time the view still holds the same Animation instance,
        // so no new pulse was set on it.
        assertEquals(pulse, activity.binding.animTap.getAnimation());
    }

    @Test
    public void permanentlyDeniedGoesInactiveAndPointsToSettings() {
        // No rationale flag is set here, so Dexter goes straight to the system request.
        MainActivity activity = start(false);
        activity.binding.btnActive.performClick();
        idle(100);
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        idle(100);
        // No rationale may be shown any more: the system refuses without asking.
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // Every requested permission is answered as denied, the way the system replies when it
        // will no longer ask.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        idle(100);
        assertEquals(activity.getString(R.string.tap_activate), activity.binding.statusText.getText().toString());
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clearing earlier started intents makes the next one read come from the dialog's positive
        // button.
        shadowOf(activity).clearNextStartedActivities();
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        // The positive button opens the app's details page in system settings.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
