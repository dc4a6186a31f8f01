/*
 * Runs under Robolectric with two checks. The first loads two native ads, one for a named unit and
 * one for an empty name, idles the main looper so both callbacks arrive, and binds the loaded ad
 * into an inflated slot. The second drives the interstitial click count through
 * InterstitialShowCallback.onAdClicked and checks canShowInterstitial against the stored count and
 * last-click time.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.miretra.findmyphone.R;
import com.miretra.findmyphone.databinding.NativeAdBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.prefs.AppPreferences;
import nativeads.NativeAdData;

/** Job 10: a native slot is filled from the placeholder ad (or told of the failure); the interstitial click cap. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void nativeAdLoadsIntoItsSlotAndAnEmptyIdFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Both entries start as the marker "none", so a callback that stored null can be told
        // apart from one that was never called.
        Object[] result = {"none", "none"};
        AdLoader.load(activity, "native-home", ad -> result[0] = ad);
        AdLoader.load(activity, "", ad -> result[1] = ad);
        // Load results arrive through the main looper; 100 ms of idling lets both callbacks run
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(result[1]);
        assertNotNull(result[0]);

        NativeAdBinding slot = NativeAdBinding.inflate(
                LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme)));
        // Before binding, the slot's ad view is hidden.
        assertEquals(View.GONE, slot.adView.getVisibility());
        AdLoader.bindNativeAdView((NativeAdData) result[0], slot);
        assertEquals("Sponsored", slot.headline.getText().toString());
        assertEquals("Open", slot.callToAction.getText().toString());
        assertEquals(View.VISIBLE, slot.icon.getVisibility());
    }

    @Test
    public void threeInterstitialClicksADayThenResetAfterADay() {
        String time = "inter_splash_last_click_time";
        String count = "inter_splash_click_count";
        assertTrue(AdManager.INSTANCE.canShowInterstitial(time, count));
        // Three clicks raise the stored count to 3, after which canShowInterstitial refuses.
        for (int i = 0; i < 3; i++) {
            new InterstitialShowCallback(null, () -> null).onAdClicked();
        }
        assertEquals(3L, AppPreferences.preferences.getLong(count, 0L));
        assertFalse(AdManager.INSTANCE.canShowInterstitial(time, count));

        // Moving the last click 25 hours back puts it outside the one-day window. commit writes
        // synchronously, so the next check sees it.
        AppPreferences.preferences.edit()
                .putLong(time, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25)).commit();
        assertTrue(AdManager.INSTANCE.canShowInterstitial(time, count));
        // The check that allows showing again also resets the stored count. The default of -1
        // shows that the key holds 0 rather than being absent.
        assertEquals(0L, AppPreferences.preferences.getLong(count, -1L));
    }
}
