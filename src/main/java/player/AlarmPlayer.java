/*
 * play releases any earlier MediaPlayer, creates one for the resource, scales the volume to the
 * player's 0 to 1 level, and then starts flashing and vibration if asked. stop halts the tune and
 * the blinker but leaves the vibrator running, and release drops the MediaPlayer. The flashing
 * flag makes the blinker start and stop once each, however often play or stop is called.
 */
package player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import app.flashlight.FlashlightBlinker;
import singletons.AlarmPlayerHolder;

/**
 * Sounds the alarm: the chosen tune at the stored volume, the flashlight blinking through
 * FlashlightBlinker and the vibrator running while asked. One instance per process, reached
 * through Companion.getInstance(context).
 */
public final class AlarmPlayer {
    public static final AlarmPlayerHolder Companion = new AlarmPlayerHolder();

    /**
     * Waveform timings in milliseconds: wait 0, vibrate 800, pause 400. Repeat index 0 loops the
     * whole pattern until the vibrator is cancelled.
     */
    private static final long[] VIBRATION_PATTERN = {0L, 800L, 400L};

    public final Context context;
    public final Vibrator vibrator;
    private final FlashlightBlinker blinker;
    /** Package-visible so the alarm test can read what plays. */
    MediaPlayer mediaPlayer;
    private boolean flashing;

    public AlarmPlayer(Context context) {
        this.context = context;
        // getSystemService can return null, which is why play checks vibrator before using it.
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        this.blinker = new FlashlightBlinker(context);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /** Plays resId once at volume (0 to 10); a clip already sounding is replaced. */
    public void play(int resId, int volume, boolean flash, boolean vibration) {
        // Releasing first frees the previous player. Without this, each play would leave a
        // MediaPlayer allocated.
        releasePlayer();
        mediaPlayer = MediaPlayer.create(context, resId);
        // MediaPlayer.create returns null when the resource can't be opened. The method then
        // returns early, so no flash or vibration starts without sound.
        if (mediaPlayer == null) {
            Log.e("AlarmPlayer", "Cannot play resource " + resId);
            return;
        }
        // Values above 10 are capped: 7 gives 0.7, and 15 gives 10 / 10 = 1.0.
        float level = Math.min(volume, 10) / 10f;
        mediaPlayer.setVolume(level, level);
        mediaPlayer.start();
        // The flag keeps a second play from starting the blinker again while it is already
        // blinking.
        if (flash && !flashing) {
            flashing = true;
            blinker.start();
        }
        if (vibration && vibrator != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                // Waveform effects exist from API 26. Older devices use the long[] overload with
                // the same pattern and repeat index.
                vibrator.vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, 0));
            } else {
                vibrator.vibrate(VIBRATION_PATTERN, 0);
            }
        }
    }

    /** Stops the tune and the flashlight; the vibrator is cancelled separately. */
    public void stop() {
        // Only a playing clip is stopped. The MediaPlayer object stays allocated until release or
        // the next play.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (flashing) {
            flashing = false;
            blinker.stop();
        }
    }

    /** Frees the MediaPlayer; the next play creates a new one. */
    public void release() {
        releasePlayer();
    }

    /**
     * Nulling the field after release keeps isPlaying and stop from touching a released player.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
