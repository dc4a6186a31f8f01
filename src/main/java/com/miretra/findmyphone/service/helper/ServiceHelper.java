/*
 * Static helpers around AppService. isServiceRunning scans the running services for AppService's
 * class name. sendAction builds an intent whose action is the enum name, then either starts the
 * service or clears the flag and stops it.
 */
package com.miretra.findmyphone.service.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.miretra.findmyphone.service.AppService;
import com.miretra.findmyphone.service.actions.RestartAction;

import app.prefs.AppPreferences;

/** Starts and stops the detection service; the one way the app does either. */
public final class ServiceHelper {
    private ServiceHelper() {
    }

    public static boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From API 26 getRunningServices returns only the caller's own services, and that still
        // includes AppService.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (AppService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * START runs the service in the foreground. STOP turns detection off (key_enable_service, so
     * the service is not restarted) and stops it.
     */
    public static void sendAction(RestartAction action, Context context) {
        // AppService only logs this action, so START and STOP differ only in which call follows.
        Intent intent = new Intent(context, AppService.class).setAction(action.name());
        if (action == RestartAction.START) {
            ContextCompat.startForegroundService(context, intent);
        } else {
            // apply updates the in-memory value at once, so the restart path already reads false
            // when the service is destroyed by stopService.
            AppPreferences.preferences.edit().putBoolean("key_enable_service", false).apply();
            context.stopService(intent);
        }
    }
}
