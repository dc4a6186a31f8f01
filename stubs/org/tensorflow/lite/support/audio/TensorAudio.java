// Stand-in for TensorFlow Lite Support's TensorAudio (not served): a ring buffer holding the latest mono samples
// (floats in [-1, 1]) that an AudioRecord delivered.
package org.tensorflow.lite.support.audio;

import android.media.AudioRecord;

public final class TensorAudio {
    private final float[] buffer;
    private int next;
    private int filled;
    private long loaded;

    public TensorAudio(int sampleCount) {
        this.buffer = new float[sampleCount];
    }

    /** Appends samples, dropping the oldest beyond the buffer's size. */
    public void load(float[] samples, int offset, int size) {
        for (int i = 0; i < size; i++) {
            buffer[next] = samples[offset + i];
            next = (next + 1) % buffer.length;
        }
        filled = Math.min(buffer.length, filled + size);
        loaded += size;
    }

    /**
     * Reads what record has ready, without blocking, up to two buffers' worth (the size of the classifier's recorder
     * buffer), and appends it; returns the number of samples read or an AudioRecord error code.
     */
    public int load(AudioRecord record) {
        float[] chunk = new float[2 * buffer.length];
        // Checks neither the recorder's sample rate, channels nor encoding, unlike TensorAudio,
        // which throws on a mismatch.
        int read = record.read(chunk, 0, chunk.length, AudioRecord.READ_NON_BLOCKING);
        if (read > 0) {
            load(chunk, 0, read);
        }
        return read;
    }

    /** How many samples were loaded in all (the stream position of the newest one plus 1). */
    public long getLoadedCount() {
        return loaded;
    }

    /** The buffered samples, oldest first; silence where nothing has been loaded yet. */
    public float[] getSamples() {
        float[] out = new float[buffer.length];
        int start = (next - filled + buffer.length) % buffer.length;
        int lead = buffer.length - filled;
        for (int i = 0; i < filled; i++) {
            out[lead + i] = buffer[(start + i) % buffer.length];
        }
        return out;
    }
}
