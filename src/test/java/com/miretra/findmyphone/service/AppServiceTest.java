/*
 * Feeds synthetic 16 kHz audio to AppService through Robolectric's ShadowAudioRecord and records
 * which broadcast actions the service sends. feed installs a source that hands out at most half a
 * second per read, and clap writes a fixed decaying noise burst into the buffer. heard creates the
 * service, advances the main looper in 500 ms steps for the clip's length, and collects the
 * application's broadcasts. It then turns detection off and destroys the service. The boot test
 * installs a WorkManager that runs work inline, and tearDown clears both statics (audio source and
 * WorkManager delegate) so neither leaks into the next test.
 */
package com.miretra.findmyphone.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.prefs.AppPreferences;

/**
 * Job 5: the service hears claps (counted against clap_count_key) and whistles and tells AlarmReceiver; detection
 * left on comes back after a reboot.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServiceTest {
    /**
     * Samples per second; every position is seconds × RATE, e.g. 1.25 s is sample 20000.
     */
    private static final int RATE = 16000;

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        WorkManagerImpl.setDelegate(null);
    }

    /** Each read hands out the next half second of audio (the service reads every 0.5 s): silence with the given events. */
    private static void feed(float[] audio) {
        // A one-element array lets the anonymous source advance the read position, since captured
        // locals must be effectively final.
        int[] position = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInFloatArray(float[] data, int offset, int size, boolean blocking) {
                // Each read returns min(requested, 8000, remaining) samples; a 4 s clip of 64000
                // samples yields eight full reads, then 0 marks the end of the data.
                int n = Math.min(Math.min(size, RATE / 2), audio.length - position[0]);
                if (n <= 0) return 0;
                System.arraycopy(audio, position[0], data, offset, n);
                position[0] += n;
                return n;
            }
        });
    }

    private static void clap(float[] audio, double atSeconds) {
        // The fixed seed 7 makes every clap the same noise, so detection results repeat from run
        // to run.
        Random random = new Random(7);
        int start = (int) (atSeconds * RATE);
        // 800 samples is 50 ms; amplitude 0.8·e^(−i/200) falls to about 0.8·e^−4 ≈ 0.015 at the
        // tail. Nothing checks bounds, so atSeconds must leave 800 samples before the buffer ends.
        for (int i = 0; i < 800; i++) {
            audio[start + i] = (float) ((random.nextDouble() * 2 - 1) * 0.8 * Math.exp(-i / 200.0));
        }
    }

    private List<String> heard(float[] audio, int seconds) {
        Application app = RuntimeEnvironment.getApplication();
        feed(audio);
        ServiceController<AppService> service = Robolectric.buildService(AppService.class).create();
        // 2 × seconds steps of 500 ms cover the whole clip at the service's half-second read pace.
        for (int i = 0; i < 2 * seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        List<String> actions = new ArrayList<>();
        // These are all broadcasts sent in the application, not only this run's, so a test calling
        // heard twice must clear them in between.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        AppPreferences.preferences.edit().putBoolean("key_enable_service", false).commit();
        service.destroy();
        return actions;
    }

    @Test
    public void quickClapsRingOneClapCountsOnce() {
        // With two claps required, one clap falling into two classified windows still counts once,
        // so no broadcast may appear.
        AppPreferences.preferences.edit().putInt("clap_count_key", 2).commit();
        float[] one = new float[4 * RATE];
        clap(one, 1.25); // in the windows classified at 1.5 s and 2 s
        assertTrue(heard(one, 4).isEmpty());

        // Clears the first run's broadcasts so the second list holds only what the three-clap run
        // sends.
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        AppPreferences.preferences.edit().putInt("clap_count_key", 3).commit();
        float[] three = new float[4 * RATE];
        clap(three, 1.25);
        clap(three, 1.75);
        clap(three, 2.25);
        // Three claps 0.5 s apart with clap_count_key 3 must give exactly one clap_detected and
        // nothing else.
        assertEquals(List.of("clap_detected"), heard(three, 4));
    }

    @Test
    public void whistleIsHeard() {
        float[] audio = new float[3 * RATE];
        // A 2 kHz sine at amplitude 0.3 from 1.2 s to 1.8 s, samples 19200 to 28800, with silence
        // around it.
        for (int i = (int) (1.2 * RATE); i < (int) (1.8 * RATE); i++) {
            audio[i] = (float) (0.3 * Math.sin(2 * Math.PI * 2000 * i / RATE));
        }
        // Exactly one whistle_detected is expected; the tone must not also count as a clap.
        assertEquals(List.of("whistle_detected"), heard(audio, 3));
    }

    @Test
    public void bootRestartsDetectionLeftOn() {
        Application app = RuntimeEnvironment.getApplication();
        // What the app's InitializationProvider does on a device (Robolectric starts no providers); work runs inline,
        // so the worker's 10 s wait after boot is really waited.
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(Runnable::run), true));
        // Detection is marked as left on before the boot broadcast, which is the case that must
        // restart the service.
        AppPreferences.preferences.edit().putBoolean("key_enable_service", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppService.class.getName(), started.getComponent().getClassName());
        // The restart must target AppService with the START action, the same action the main
        // screen's power button uses.
        assertEquals("START", started.getAction());
    }
}
