// Stand-in for TensorFlow Lite Task Audio's AudioClassifier with the YAMNet model (neither can be had). Instead of the
// model, a small classifier computed from the samples gives the same labels: "Hands" or "Finger snapping" for short loud
// transients (claps, snaps), "Whistling" for a sustained narrow-band tone of about 1-4 kHz, else "Speech" or "Silence"
// by loudness. Each label gets a score from what was measured; the list is sorted best first. The tone is judged over
// the whole window; a transient only if it starts in the samples loaded since the previous classify (0.15 s back, so
// that its decay is heard), so with windows overlapping each clap is reported by exactly one classify.
package org.tensorflow.lite.task.audio.classifier;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import org.tensorflow.lite.support.audio.TensorAudio;
import org.tensorflow.lite.support.label.Category;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AudioClassifier implements Closeable {
    public static final int SAMPLE_RATE = 16000;
    /** Samples per classification: 0.975 s, as the model takes. */
    public static final int WINDOW = 15600;

    private static final int SHORT_FRAME = 160; // 10 ms
    private static final int TONE_FRAME = 512;
    private static final int TONE_HOP = 256;
    private static final float SILENCE_RMS = 0.02f;
    private static final float CLAP_MIN_RMS = 0.05f;
    private static final float WHISTLE_MIN_RMS = 0.015f;
    private static final double MIN_WHISTLE_SECONDS = 0.3;
    private static final int TRANSIENT_LAG = 2400; // 0.15 s

    private boolean closed;
    /** Stream position (samples loaded in all) up to which the previous classify judged transients. */
    private long judgedUpTo;

    /** The model file is named only; the stand-in needs none. */
    public static AudioClassifier createFromFile(Context context, String modelPath) throws IOException {
        // Never throws here, whereas TensorFlow Lite's createFromFile loads the model file and
        // throws IOException when it cannot.
        return new AudioClassifier();
    }

    public TensorAudio createInputTensorAudio() {
        return new TensorAudio(WINDOW);
    }

    /** A 16 kHz mono float recorder from the microphone (needs RECORD_AUDIO). */
    public AudioRecord createAudioRecord() {
        int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_FLOAT);
        int size = Math.max(min, WINDOW * 4 * 2);
        return new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_FLOAT, size);
    }

    /**
     * Gives one head of exactly five categories, where YAMNet scores 521 classes. Unlike the
     * model, this call also keeps state: it advances judgedUpTo. The same samples classified twice
     * therefore report a transient only once, and one classifier should serve only one TensorAudio
     * stream.
     */
    public List<Classifications> classify(TensorAudio tensor) {
        if (closed) {
            throw new IllegalStateException("The classifier is closed.");
        }
        float[] x = tensor.getSamples();
        long end = tensor.getLoadedCount();
        List<Category> categories = new ArrayList<>();

        // Frames lie on a grid fixed in the stream, so a transient starts at the same stream position in every window.
        int first = (int) Math.floorMod(x.length - end, (long) SHORT_FRAME);
        float[] rms = frameRms(x, first);
        float peak = 0f;
        for (float r : rms) {
            peak = Math.max(peak, r);
        }
        float[] sorted = rms.clone();
        Arrays.sort(sorted);
        float floor = Math.max(sorted[sorted.length / 5], 1e-4f);

        // Transients: a loud, not tonal frame reached within 20 ms that falls back below a quarter within 120 ms.
        float clapScore = 0f;
        boolean snap = false;
        for (int i = 2; i < rms.length; i++) {
            float r = rms[i];
            if (r < CLAP_MIN_RMS || r < 6f * floor || r < rms[i - 1] || r < 4f * rms[i - 2]) {
                continue;
            }
            int decay = 0;
            while (i + decay + 1 < rms.length && rms[i + decay + 1] >= r / 4f) {
                decay++;
            }
            boolean ended = i + decay + 1 < rms.length;
            boolean tonal = toneFrequency(x, Math.min(first + (i + 1) * SHORT_FRAME, x.length - TONE_FRAME)) > 0;
            long at = end - x.length + first + (long) i * SHORT_FRAME;
            boolean fresh = at >= judgedUpTo - TRANSIENT_LAG && at < end - TRANSIENT_LAG;
            if (fresh && ended && decay <= 12 && !tonal
                    && zeroCrossingRate(x, first + i * SHORT_FRAME, 2 * SHORT_FRAME) > 0.1f) {
                float score = (float) Math.min(0.99, 0.6 + 0.1 * (Math.log(r / (6f * floor)) / Math.log(2)));
                if (score > clapScore) {
                    clapScore = score;
                    snap = decay <= 1 && zeroCrossingRate(x, first + i * SHORT_FRAME, 2 * SHORT_FRAME) > 0.3f;
                }
            }
            i += decay;
        }
        judgedUpTo = end;

        // Tone: frames whose zero crossings give 0.9-4.2 kHz and whose samples repeat with that period.
        double whistleSeconds = longestToneRun(x) * (double) TONE_HOP / SAMPLE_RATE;
        float whistleScore = whistleSeconds >= MIN_WHISTLE_SECONDS
                ? (float) Math.min(0.99, 0.6 + 0.4 * whistleSeconds)
                : (float) (0.25 * whistleSeconds / MIN_WHISTLE_SECONDS);

        int active = 0;
        for (float r : rms) {
            if (r >= Math.max(SILENCE_RMS, 2f * floor)) {
                active++;
            }
        }
        float silenceScore = Math.max(0f, 1f - peak / SILENCE_RMS);
        float speechScore = (1f - silenceScore) * (0.3f + 0.29f * active / rms.length);

        // Ties keep this order (the sort is stable), so no event wins a tie.
        categories.add(new Category("Silence", silenceScore));
        categories.add(new Category("Speech", speechScore));
        categories.add(new Category("Whistling", whistleScore));
        categories.add(new Category(snap ? "Finger snapping" : "Hands", clapScore));
        categories.add(new Category(snap ? "Hands" : "Finger snapping", clapScore * 0.6f));
        Collections.sort(categories, (a, b) -> Float.compare(b.getScore(), a.getScore()));
        List<Classifications> out = new ArrayList<>();
        out.add(new Classifications(categories));
        return out;
    }

    /** RMS of the 10 ms frames starting at x[first]. */
    private static float[] frameRms(float[] x, int first) {
        float[] rms = new float[(x.length - first) / SHORT_FRAME];
        for (int f = 0; f < rms.length; f++) {
            double sum = 0;
            for (int i = first + f * SHORT_FRAME; i < first + (f + 1) * SHORT_FRAME; i++) {
                sum += x[i] * x[i];
            }
            rms[f] = (float) Math.sqrt(sum / SHORT_FRAME);
        }
        return rms;
    }

    /** Sign changes per sample over x[start, start + length). */
    private static float zeroCrossingRate(float[] x, int start, int length) {
        int end = Math.min(x.length, start + length);
        int crossings = 0;
        for (int i = start + 1; i < end; i++) {
            if ((x[i - 1] >= 0) != (x[i] >= 0)) {
                crossings++;
            }
        }
        return end - start > 1 ? crossings / (float) (end - start - 1) : 0f;
    }

    /** Normalized autocorrelation of x[start, start + length) at lag. */
    private static double autocorrelation(float[] x, int start, int length, int lag) {
        double xy = 0, xx = 0, yy = 0;
        for (int i = start; i < start + length - lag; i++) {
            xy += x[i] * x[i + lag];
            xx += x[i] * x[i];
            yy += x[i + lag] * x[i + lag];
        }
        return xx > 0 && yy > 0 ? xy / Math.sqrt(xx * yy) : 0;
    }

    /** The longest run of tonal frames whose pitch stays within 12% from frame to frame. */
    private static int longestToneRun(float[] x) {
        int best = 0;
        int run = 0;
        double previous = 0;
        for (int start = 0; start + TONE_FRAME <= x.length; start += TONE_HOP) {
            double frequency = toneFrequency(x, start);
            if (frequency > 0 && (run == 0 || Math.abs(frequency - previous) <= 0.12 * previous)) {
                run++;
            } else {
                run = frequency > 0 ? 1 : 0;
            }
            previous = frequency;
            best = Math.max(best, run);
        }
        return best;
    }

    /** The frame's tone frequency in Hz, or 0 when it holds no loud enough 0.9-4.2 kHz tone. */
    private static double toneFrequency(float[] x, int start) {
        double sum = 0;
        for (int i = start; i < start + TONE_FRAME; i++) {
            sum += x[i] * x[i];
        }
        if (Math.sqrt(sum / TONE_FRAME) < WHISTLE_MIN_RMS) {
            return 0;
        }
        double frequency = zeroCrossingRate(x, start, TONE_FRAME) * SAMPLE_RATE / 2.0;
        if (frequency < 900 || frequency > 4200) {
            return 0;
        }
        double period = SAMPLE_RATE / frequency;
        int lag = (int) Math.round(period);
        int half = (int) Math.round(period / 2);
        boolean periodic = autocorrelation(x, start, TONE_FRAME, lag) > 0.75
                && autocorrelation(x, start, TONE_FRAME, half) < -0.3;
        return periodic ? frequency : 0;
    }

    @Override
    public void close() {
        closed = true;
    }
}
