/*
 * Restarts the detection service when its broadcast arrives, but only while key_enable_service is
 * true. An unset flag reads as false and restarts nothing.
 */
package com.miretra.findmyphone.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miretra.findmyphone.service.actions.RestartAction;
import com.miretra.findmyphone.service.helper.ServiceHelper;

import app.prefs.AppPreferences;

/** Sent by ServiceRestarter when the service was destroyed while detection is on: starts it again. */
public final class RestarterReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppPreferences.preferences.getBoolean("key_enable_service", false)) {
            // Goes through ServiceHelper, which starts it in the foreground.
            ServiceHelper.sendAction(RestartAction.START, context);
        }
    }
}
