package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import com.miretra.findmyphone.R;
import com.miretra.findmyphone.databinding.NativeAdBinding;
import com.miretra.findmyphone.ui.activities.MainActivity;
import com.miretra.findmyphone.ui.dialogs.LoadingDialogFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.prefs.AppPreferences;

/** Job 10: native slots, the home interstitial behind the loading dialog, the click cap, placements off. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void placementsOn() {
        AppPreferences.preferences.edit().putString("app_language_key", "en").commit();
        for (AdPlacement placement : AdPlacement.values()) {
            AdManager2.screenAdEnabled.put(placement, Boolean.TRUE);
        }
        AdManager2.nativeHomeId = "native-home";
        InterstitialAds.ad = null;
        InterstitialAds.isLoading = false;
        InterstitialAds.retryCount = 0;
        LoadingDialogFragment.instance = null;
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    @Test
    public void homeNativeSlotShowsThePlaceholderAdOrHidesOnFailure() {
        MainActivity activity = start();
        FrameLayout slot = activity.binding.adContainer;
        assertEquals(View.VISIBLE, slot.getVisibility());
        NativeAdBinding ad = new NativeAdBinding(slot.getChildAt(0));
        assertEquals(View.VISIBLE, ad.adView.getVisibility());
        assertEquals(View.GONE, ad.shimmer.shimmerView.getVisibility());
        assertEquals("Sponsored", ad.headline.getText().toString());

        AdManager2.nativeHomeId = "";
        MainActivity failed = start();
        assertEquals(View.GONE, failed.binding.adContainer.getVisibility());
        assertEquals(0, failed.binding.adContainer.getChildCount());
    }

    @Test
    public void homeInterstitialShowsLoadingDialogThenAdThenInactiveState() {
        MainActivity activity = start();
        InterstitialAds.adUnitId = "inter-home";
        InterstitialAds.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(InterstitialAds.isAdLoaded());
        activity.binding.materialTextView5.setText("");

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, cont) -> activity.showHomeInterstitial((Continuation) cont));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertFalse(InterstitialAds.isAdLoaded());
        assertEquals("", activity.binding.materialTextView5.getText().toString());

        // The placeholder closes itself; its dismissal moves the screen to the inactive state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(shown.isShowing());
        assertEquals(activity.getString(R.string.tap_activate), activity.binding.materialTextView5.getText().toString());
    }

    @Test
    public void threeInterstitialClicksADayThenResetAfterADay() {
        String time = "inter_splash_last_click_time";
        String count = "inter_splash_click_count";
        AppPreferences.preferences.edit().remove(time).remove(count).commit();
        assertTrue(AdManager.INSTANCE.canShowInterstitial(time, count));
        for (int i = 0; i < 3; i++) {
            new InterstitialShowCallback(null, () -> null).a();
        }
        assertEquals(3L, AppPreferences.preferences.getLong(count, 0L));
        assertFalse(AdManager.INSTANCE.canShowInterstitial(time, count));

        AppPreferences.preferences.edit()
                .putLong(time, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25)).commit();
        assertTrue(AdManager.INSTANCE.canShowInterstitial(time, count));
        assertEquals(0L, AppPreferences.preferences.getLong(count, -1L));
    }

    @Test
    public void placementsOffLoadNothingAndFlowsGoStraightOn() {
        AdManager2.screenAdEnabled.clear();
        MainActivity activity = start();
        assertEquals(0, activity.binding.adContainer.getChildCount());
        activity.binding.materialTextView5.setText("");

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, cont) -> activity.showHomeInterstitial((Continuation) cont));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
        assertEquals(activity.getString(R.string.tap_activate), activity.binding.materialTextView5.getText().toString());
    }
}
