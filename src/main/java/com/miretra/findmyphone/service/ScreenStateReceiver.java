/*
 * Listens for the screen turning on or off on behalf of an AppService. Screen-on logs and stops
 * the shared AlarmPlayer, while screen-off only logs.
 */
package com.miretra.findmyphone.service;

import player.AlarmPlayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final AppService appService;

    public ScreenStateReceiver(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.SCREEN_ON")) {
            // getClass() throws NullPointerException here if the service reference is null.
            appService.getClass();
            Log.d("AppService", "Screen turned on");

            AlarmPlayer.Companion.getInstance(appService).stop();

        } else if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.SCREEN_OFF")) {

            this.appService.getClass();
            Log.d("AppService", "Screen turned off");

        }

    }

}
