/*
 * Reads the app's merged manifest and resources through Robolectric's package manager. It checks
 * the launcher intent, the application class, the service and boot receiver entries, and one
 * drawable id from the material library against the app's own R.
 */
package com.miretra.findmyphone;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The frame: manifest, packaged resources and the hand-kept material R$drawable agree. */
@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    @Test
    public void launcherIsTheSplashScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage finds the activity with the main action and launcher category.
        // A manifest without one gives null, and the next line fails with a NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals("com.miretra.findmyphone.ui.activities.SplashActivity", intent.getComponent().getClassName());
        assertEquals("com.miretra.findmyphone.app.MyApp", app.getClass().getName());
    }

    @Test
    public void materialDrawableIdsResolveToTheirNames() {
        Application app = RuntimeEnvironment.getApplication();
        // getResourceEntryName maps the id back to its name, so a wrong id in the material
        // R$drawable class shows up as another name or a not-found exception.
        assertEquals("ic_keyboard_black_24dp",
                app.getResources().getResourceEntryName(com.google.android.material.R$drawable.ic_keyboard_black_24dp));
        // The library's R class and the app's R class must hold the same number for this drawable.
        assertEquals(com.google.android.material.R$drawable.ic_keyboard_black_24dp,
                com.miretra.findmyphone.R.drawable.ic_keyboard_black_24dp);
    }

    @Test
    public void serviceAndReceiversAreRegistered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // getServiceInfo and getReceiverInfo throw NameNotFoundException when the component is
        // missing from the manifest, which is why the method declares throws Exception.
        ServiceInfo service = pm.getServiceInfo(new android.content.ComponentName(app,
                "com.miretra.findmyphone.service.AppService"), 0);
        assertEquals("com.miretra.findmyphone.service.AppService", service.name);
        ActivityInfo boot = pm.getReceiverInfo(new android.content.ComponentName(app,
                "com.miretra.findmyphone.service.BootBroadcastReceiver"), 0);
        assertEquals("com.miretra.findmyphone.service.BootBroadcastReceiver", boot.name);
    }
}
