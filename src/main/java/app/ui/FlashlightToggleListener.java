/*
 * Drives the flashlight and vibration switches of SoundActivity through its SoundPlayer. The mode
 * picks which switch this instance serves. Checking a switch starts the effect and unchecking it
 * stops it, and every path throws if soundPlayer was never set.
 */
package app.ui;

import android.hardware.camera2.CameraAccessException;

import com.miretra.findmyphone.ui.activities.SoundActivity;
import com.suke.widget.SwitchButton;

import app.audio.SoundPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class FlashlightToggleListener implements SwitchButton.OnCheckedChangeListener {
    // 0: flashlight, otherwise vibration
    public final int mode;
    public final SoundActivity activity;

    public FlashlightToggleListener(final SoundActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final SwitchButton view, final boolean enabled) {
        switch (mode) {
            case 0:
                final SoundActivity activity = this.activity;
                // enabled is the switch's new checked state.
                if (enabled) {
                    final SoundPlayer player = activity.soundPlayer;
                    if (player != null) {
                        player.startFlashing();
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("soundPlayer");
                    throw null;
                }
                else {
                    final SoundPlayer player2 = activity.soundPlayer;
                    if (player2 != null) {
                        // Queued flashRunnable callbacks are dropped before the torch is set off,
                        // so a pending one cannot run after this point.
                        player2.handler.removeCallbacks(player2.flashRunnable);
                        final String cameraId = player2.cameraId;
                        // With no camera id there is no torch to switch off, but isFlashing is
                        // still cleared below.
                        if (cameraId != null) {
                            try {
                                player2.cameraManager.setTorchMode(cameraId, false);
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        player2.isFlashing = false;
                        // break ends the flashlight case; without it control would fall into the
                        // vibration branch.
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("soundPlayer");
                    throw null;
                }
            default:
                final SoundActivity activity2 = this.activity;
                if (enabled) {
                    final SoundPlayer player3 = activity2.soundPlayer;
                    if (player3 != null) {
                        player3.startVibration();
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("soundPlayer");
                    throw null;
                }
                else {
                    final SoundPlayer player4 = activity2.soundPlayer;
                    if (player4 != null) {
                        // Unchecking stops any ongoing vibration through the player's vibrator.
                        player4.vibrator.cancel();
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("soundPlayer");
                    throw null;
                }
        }
    }
}
