package alarm;

import com.miretra.findmyphone.receiver.AlarmReceiver;

import h5.o_2;
import player.AlarmPlayer;

/**
 * Posted at the end of each play of the alarm clip: plays it again until the played time reaches
 * the chosen duration, then ends the alarm.
 */
public final class AlarmRunnable implements Runnable {
    public final o_2 totalDelay;
    public final long soundDurationMillis;
    public final AlarmPlayer alarmPlayer;
    public final int soundId;
    public final int volume;
    public final boolean flashEnabled;
    public final boolean vibrationEnabled;
    public final long clipMillis;

    public AlarmRunnable(o_2 totalDelay, long soundDurationMillis, AlarmPlayer alarmPlayer, int soundId, int volume,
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
        if (totalDelay.n >= soundDurationMillis || AlarmReceiver.handler == null) {
            AlarmReceiver.stopAlarm(alarmPlayer.context);
            return;
        }
        alarmPlayer.play(soundId, volume, flashEnabled, vibrationEnabled);
        totalDelay.n += clipMillis;
        AlarmReceiver.handler.postDelayed(this, clipMillis);
    }
}
