/*
 * A Runnable that stops the soundPlayer of the SoundActivity it was built with; it reads that
 * field only when it runs, so it stops whatever player the activity holds at that moment.
 */
package common;

import com.miretra.findmyphone.ui.activities.SoundActivity;

/**
 * Run by the sound screen's player when a preview has played to its end: the preview is stopped
 * so its flashing and vibration end with the sound.
 */
public final class SoundPlayerCallback implements Runnable {
    public final SoundActivity activity;

    public SoundPlayerCallback(SoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.soundPlayer.stop();
    }
}
