/*
 * Turns broadcast actions into starting or stopping a repeating alarm built from the user's saved
 * sound, volume, flash and vibration settings. Clap and whistle events start the alarm only when
 * their preference switch is on, three events are ignored, and stop, screen-on, unknown or missing
 * actions stop it. startAlarm plays the sound once and posts an AlarmRunnable on the main looper
 * after one sound length. handler and alarmRunnable are static, so stopAlarm, called from any
 * receiver instance, can remove that pending post. Each preference read expects
 * AppPreferences.preferences to be set and otherwise throws UninitializedPropertyAccessException.
 */
package com.miretra.findmyphone.receiver;

import app.utils.AppUtils;

import player.AlarmPlayer;

import app.prefs.AppPreferences;

import app.model.SoundItem;

import alarm.AlarmRunnable;

import singletons.AlarmPlayerHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.miretra.findmyphone.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AlarmReceiver extends BroadcastReceiver {

    /**
     * Main-looper handler holding the pending alarm repeat; it is null before any alarm is
     * scheduled and after stopAlarm.
     */
    public static Handler handler;
    public static AlarmRunnable alarmRunnable;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or a null action counts as a stop request.
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            stopAlarm(context);
            return;
        }

        switch (action) {

            case "android.intent.action.SCREEN_ON": {
                // There is no break here, so control falls into the shared break below and nothing
                // else runs after the stop.
                stopAlarm(context);

            }

            // These three actions are received but leave any running alarm as it is.
            case "pocket_removed":

            case "charger_remove":

            case "motion_detected":

            {
                break;
            }
            case "clap_detected": {
                SharedPreferences sharedPreferences = AppPreferences.preferences;

                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }


                // A missing key defaults to true, so a clap triggers the alarm until the user
                // turns the switch off.
                if (sharedPreferences.getBoolean("clap_detect_key", true)) {
                    startAlarm(context);

                }

                break;
            }
            case "whistle_detected": {
                SharedPreferences sharedPreferences = AppPreferences.preferences;

                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }


                // Same rule as clap detection: a missing key counts as switched on.
                if (sharedPreferences.getBoolean("whistle_detect_key", true)) {
                    startAlarm(context);

                }

                break;
            }

            case "stop": {
                stopAlarm(context);
                break;
            }


            default: {
                stopAlarm(context);
                break;
            }

        }

    }

    /**
     * With a null context the duration preference is still read, but no sound is chosen and
     * nothing plays.
     */
    public static void startAlarm(Context context) {

        SharedPreferences durationPreferences = AppPreferences.preferences;

        if (durationPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        // Handed to AlarmRunnable together with the running delay total; it is 0 when the key was
        // never saved.
        final long soundDurationMillis = durationPreferences.getLong("sound_duration_key", 0L);
        int recivedSoundResId = R.raw.alarm;

        if (context != null) {

            final SharedPreferences sharedPreferences = AppPreferences.preferences;

            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }

            // The sound is chosen in three steps: the first item flagged selected, else the first
            // item in the list, else the R.raw.alarm default set above.
            final ArrayList<SoundItem> soundList = AppUtils.markTuneSelected(context, sharedPreferences.getInt("key_sound_id", 0));

            boolean isAnySelected = false;

            for (SoundItem sound : soundList) {

                if (sound.selected) {

                    recivedSoundResId = sound.resId;

                    isAnySelected = true;

                    break;

                }

            }

            if (!isAnySelected && !soundList.isEmpty()) {
                recivedSoundResId = soundList.get(0).resId;
            }

        }

        final AlarmPlayer alarmPlayerInstance;

        final int volume;
        final boolean flashEnabled;
        final boolean vibrationEnabled;

        final int finalSoundId;

        if (context != null) {

            alarmPlayerInstance = AlarmPlayer.Companion.getInstance(context);

            SharedPreferences sharedPreferences = AppPreferences.preferences;

            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }

            // A negative stored volume is clamped to 0, and a missing key gives 5.
            volume = Math.max(sharedPreferences.getInt("key_volume_progress", 5), 0);

            sharedPreferences = AppPreferences.preferences;

            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }

            flashEnabled = sharedPreferences.getBoolean("key_flash", false);

            sharedPreferences = AppPreferences.preferences;

            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }

            vibrationEnabled = sharedPreferences.getBoolean("key_vibration", false);

            finalSoundId = recivedSoundResId;

            // A throwaway MediaPlayer is created only to read the sound's length in milliseconds
            // and is released at once. create returns null when the resource cannot be opened,
            // which gives a length of 0.
            MediaPlayer player = MediaPlayer.create(context, finalSoundId);

            final long soundDuration = player != null ? player.getDuration() : 0;

            if (player != null) {
                player.release();
            }

            // A sound with no usable length never starts the alarm.
            if (soundDuration > 0) {

                // An alarm that is already sounding is not restarted, and its pending repeat stays
                // the one that stopAlarm removes.
                if (alarmPlayerInstance.isPlaying()) {
                    return;
                }

                // A new handler replaces any earlier one held in the static field.
                handler = new Handler(Looper.getMainLooper());
                final Ref.LongRef totalDelay;
                totalDelay = new Ref.LongRef();

                // totalDelay is the same LongRef object the runnable holds, so the increment below
                // is visible to it. Example: for a 3000 ms sound, totalDelay becomes 3000 and the
                // runnable is posted 3000 ms after play starts.
                alarmRunnable = new AlarmRunnable(totalDelay, soundDurationMillis, alarmPlayerInstance, finalSoundId, volume, flashEnabled, vibrationEnabled, soundDuration);

                alarmPlayerInstance.play(finalSoundId, volume, flashEnabled, vibrationEnabled);

                totalDelay.element += soundDuration;

                Handler h = handler;
                if (h != null) {
                    h.postDelayed(alarmRunnable, soundDuration);
                }

            }

        }

    }

    public static void stopAlarm(Context context) {

        Handler h;
        // The pending repeat is removed first, so it cannot restart the sound after the stop. Both
        // statics are then cleared so a later startAlarm begins fresh.
        AlarmRunnable r = alarmRunnable;

        if (r != null && (h = handler) != null) {
            h.removeCallbacks(r);
        }

        alarmRunnable = null;
        handler = null;

        if (context != null) {

            // Stops playback, cancels the player's vibrator and releases the player, in that
            // order.
            AlarmPlayerHolder INSTANCE = AlarmPlayer.Companion;

            INSTANCE.getInstance(context).stop();
            INSTANCE.getInstance(context).vibrator.cancel();
            INSTANCE.getInstance(context).release();

        }

    }

}
