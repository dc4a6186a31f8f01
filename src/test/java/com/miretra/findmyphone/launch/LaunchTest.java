/*
 * Drives the splash screen under Robolectric until it starts another activity, then checks which
 * screen it chose and what remote config left in preferences. Before each test, preferences are
 * emptied and a loopback listener is opened. The listener's address and port are published under
 * the connectivity.check.* system properties, so a check that reads them connects to this test's
 * own socket. The offline test closes that listener early and clears the active network. runSplash
 * is the shared driver: it checks the progress bar, then polls the main looper until a started
 * activity appears.
 */
package com.miretra.findmyphone.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.miretra.findmyphone.R;
import com.miretra.findmyphone.ui.activities.LanguageActivity;
import com.miretra.findmyphone.ui.activities.MainActivity;
import com.miretra.findmyphone.ui.activities.SplashActivity;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppPreferences;

/** Job 1: the splash runs consent, remote config and the splash ad, then opens the next screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Opened before every test and closed after it; only the offline test closes it sooner, from
     * inside the test.
     */
    private ServerSocket network;

    /** The preferences holder is static: give each test this application's (empty) file. */
    @Before
    public void freshPreferences() {
        // The field is static, so it outlives a test; clearing it stops a key written earlier,
        // such as app_language_key, from changing which screen the splash opens.
        AppPreferences.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("PREF_NAME", 0);
        AppPreferences.preferences.edit().clear().commit();
    }

    @Before
    public void pointConnectivityCheckHere() throws Exception {
        // Port 0 lets the system pick a free port, 50 is the accept backlog, and binding to
        // loopback keeps all traffic on the machine.
        network = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty("connectivity.check.host", network.getInetAddress().getHostAddress());
        System.setProperty("connectivity.check.port", String.valueOf(network.getLocalPort()));
    }

    @After
    public void closeNetwork() throws Exception {
        // This also runs after the offline test, whose socket is already closed;
        // ServerSocket.close on a closed socket returns without effect.
        network.close();
    }

    /** Runs the splash until it starts another screen (ad countdown at most 10 s of looper time). */
    static Intent runSplash() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the progress bar must
        // already be visible and be the same view the binding exposes.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View progress = splash.findViewById(R.id.material_progress_bar);
        assertNotNull(progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(progress, splash.binding.progressBar);
        // 600 rounds of 100 ms is 60 s of looper time, far beyond the 10 s ad countdown. The 10 ms
        // real sleep per round gives background threads wall time to post their results to the
        // main looper.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        // fail throws, so the return below is never reached and exists only to satisfy the
        // compiler; the progress value shows how far the splash got.
        fail("the splash never moved on; progress " + ((ProgressBar) progress).getProgress());
        return null;
    }

    @Test
    public void firstRunGoesToLanguageScreenAndRemoteConfigLands() throws Exception {
        Intent next = runSplash();
        // With emptied preferences there is no app_language_key, so a first run must land on the
        // language screen.
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // remote config's values were stored by RemoteConfigCallback
        assertEquals(true, AppPreferences.preferences.contains("build_version"));
        // Only the presence of the two keys is checked, not their values.
        assertEquals(true, AppPreferences.preferences.contains("force_update"));
    }

    @Test
    public void savedLanguageGoesToMainScreen() throws Exception {
        // apply() updates the in-memory preferences at once, so the splash started on the next
        // line already sees the saved language.
        AppPreferences.preferences.edit().putString("app_language_key", "en-US").apply();
        Intent next = runSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, AppPreferences.preferences.getBoolean("return_user_key", false));
    }

    @Test
    public void offlineFirstRunStillGoesToLanguageScreen() throws Exception {
        // Closing the listener makes connections to the published port fail, and a null active
        // network makes ConnectivityManager report no connection; the splash must still move on.
        network.close();
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent next = runSplash();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // the fetch failed, so RemoteConfigCallback stored nothing
        assertFalse(AppPreferences.preferences.contains("build_version"));
    }
}
