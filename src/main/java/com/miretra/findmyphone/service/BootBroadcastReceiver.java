/*
 * Re-enables the app's service after the device finishes booting, but only when the
 * key_enable_service switch is on; it defaults to off.
 */
package com.miretra.findmyphone.service;

import app.prefs.AppPreferences;

import app.restart.ServiceToggler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class BootBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        // Any other action delivered to this receiver is ignored.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            // The preferences are set in the Application's onCreate, which runs before any
            // receiver in the process.
            SharedPreferences sharedPreferences = AppPreferences.preferences;

            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }

            if (sharedPreferences.getBoolean("key_enable_service", false)) {
                ServiceToggler.Companion.getInstance(context).activate(true);
            }

        }

    }

}
