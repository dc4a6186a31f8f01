package com.miretra.findmyphone.standins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.miretra.findmyphone.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.tensorflow.lite.support.audio.TensorAudio;
import org.tensorflow.lite.task.audio.classifier.AudioClassifier;

/** The stand-ins in stubs/: classifier labels, remote config defaults, consent status, placeholder ads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInsTest {
    private static String topLabel(AudioClassifier classifier, float[] samples) {
        TensorAudio tensor = classifier.createInputTensorAudio();
        tensor.load(samples, 0, samples.length);
        return classifier.classify(tensor).get(0).getCategories().get(0).getLabel();
    }

    @Test
    public void classifierLabelsComeFromTheSamples() throws Exception {
        AudioClassifier classifier = AudioClassifier.createFromFile(RuntimeEnvironment.getApplication(), "yamnet.tflite");
        Random random = new Random(7);
        float[] quiet = new float[AudioClassifier.WINDOW];
        for (int i = 0; i < quiet.length; i++) {
            quiet[i] = (float) (random.nextGaussian() * 0.002);
        }
        assertEquals("Silence", topLabel(classifier, quiet));

        float[] clap = quiet.clone();
        for (int i = 0; i < 800; i++) {
            clap[8000 + i] += (float) (random.nextGaussian() * 0.4 * Math.exp(-i / 240.0));
        }
        String clapLabel = topLabel(classifier, clap);
        assertTrue(clapLabel, clapLabel.equals("Hands") || clapLabel.equals("Finger snapping"));

        float[] whistle = quiet.clone();
        for (int i = 2000; i < 14000; i++) {
            whistle[i] += (float) (0.2 * Math.sin(2 * Math.PI * 2500 * i / AudioClassifier.SAMPLE_RATE));
        }
        assertEquals("Whistling", topLabel(classifier, whistle));
    }

    @Test
    public void remoteConfigActivatesTheShippedDefaults() {
        S3.g_2.f(RuntimeEnvironment.getApplication());
        J4.b_2 config = J4.b_2.getInstance();
        config.setDefaultsAsync(R.xml.remote_config_defaults);
        List<Boolean> done = new ArrayList<>();
        config.fetchAndActivate().addOnCompleteListener(task -> done.add(task.k()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), done);
        assertNotNull(config.activated.c());
        assertTrue(config.a("ad_home_native"));
        assertFalse(config.a("force_update"));
        assertEquals("placeholder/inter_home", config.b("id_inter_home"));
        assertEquals(5L, config.getLong("latest_version_code"));
        assertEquals("", config.b("no_such_key"));
    }

    @Test
    public void consentRequestStoresWhatItRead() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        a3.M_2 info = ((a3.H_2) a3.b_2.c(activity).t).a_4();
        d1.c_2 parameters = new d1.c_2();
        // No listed test device, so the debug geography does not apply; the US test locale needs no consent.
        C4.b_2 debug = new C4.b_2(activity);
        debug.a = O3.a_2.DEBUG_GEOGRAPHY_EEA;
        parameters.n = debug.c();
        List<String> outcome = new ArrayList<>();
        new Q0.r_2(a3.b_2.c(activity), activity, parameters, () -> outcome.add("updated"),
                error -> outcome.add(error.b)).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("updated"), outcome);
        assertTrue(info.b());
        assertEquals(a3.ConsentStore.NOT_REQUIRED, info.c());
        assertTrue(info.a());
        assertEquals(1, info.a.b.getInt("consent_status", 0));
    }

    @Test
    public void interstitialLoadsForAnIdFailsForNoneAndClosesItself() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        List<v2.a_2> loaded = new ArrayList<>();
        m2.a_2 callback = new m2.a_2() {
            @Override
            public void c(k2.i_2 error) {
                events.add("failed " + error.b);
            }

            @Override
            public void e(Object ad) {
                loaded.add((v2.a_2) ad);
            }
        };
        v2.a_2.a(activity, "", new k2.d_2(new d1.c_2(26)), callback);
        v2.a_2.a(activity, "placeholder/inter", new k2.d_2(new d1.c_2(26)), callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed 1"), events);
        assertEquals(1, loaded.size());

        com.google.android.gms.internal.ads.H9 ad = (com.google.android.gms.internal.ads.H9) loaded.get(0);
        ad.c.S1(new r2.s_2(new k2.q_2() {
            @Override
            public void b() {
                events.add("dismissed");
            }

            @Override
            public void f() {
                events.add("shown");
            }
        }));
        ad.b(activity);
        assertEquals(List.of("failed 1", "shown"), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(List.of("failed 1", "shown", "dismissed"), events);
    }
}
