/*
 * Repeats the alarm clip on AlarmReceiver's handler. Each run plays the clip once, adds one clip
 * length to the shared total and reposts itself after that length, so the plays follow each other
 * with no gap.
 */
package alarm;

import com.miretra.findmyphone.receiver.AlarmReceiver;

import kotlin.jvm.internal.Ref;
import player.AlarmPlayer;

/**
 * Posted at the end of each play of the alarm clip: plays it again until the played time reaches
 * the chosen duration, then ends the alarm.
 */
public final class AlarmRunnable implements Runnable {
    /**
     * A mutable holder, so the running total survives from one repost of this same instance to the
     * next.
     */
    public final Ref.LongRef totalDelay;
    public final long soundDurationMillis;
    public final AlarmPlayer alarmPlayer;
    public final int soundId;
    public final int volume;
    public final boolean flashEnabled;
    public final boolean vibrationEnabled;
    public final long clipMillis;

    public AlarmRunnable(Ref.LongRef totalDelay, long soundDurationMillis, AlarmPlayer alarmPlayer, int soundId, int volume,
                         boolean flashEnabled, boolean vibrationEnabled, long clipMillis) {
        this.totalDelay = totalDelay;
        this.soundDurationMillis = soundDurationMillis;
        this.alarmPlayer = alarmPlayer;
        this.soundId = soundId;
        this.volume = volume;
        this.flashEnabled = flashEnabled;
        this.vibrationEnabled = vibrationEnabled;
        this.clipMillis = clipMillis;
    }

    @Override
    public void run() {
        // The check comes before playing. Starting from 0 with 10000 ms chosen and a 3000 ms clip,
        // it plays at totals 0, 3000, 6000 and 9000, then stops at 12000. A null handler also ends
        // the loop at its next run.
        if (totalDelay.element >= soundDurationMillis || AlarmReceiver.handler == null) {
            AlarmReceiver.stopAlarm(alarmPlayer.context);
            return;
        }
        alarmPlayer.play(soundId, volume, flashEnabled, vibrationEnabled);
        totalDelay.element += clipMillis;
        // Reposts this same instance, so every field, including the total holder, carries over to
        // the next play.
        AlarmReceiver.handler.postDelayed(this, clipMillis);
    }
}
