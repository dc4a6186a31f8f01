/*
 * Runs on the activity's handler as one step of the tap-prompt pulse. Each run first checks
 * isActivationPending, then plays the stored animation on animTap, then posts a MainActionRunnable
 * 500 ms later.
 */
package com.miretra.findmyphone.ui.animation;

import android.view.animation.Animation;

import com.miretra.findmyphone.ui.activities.MainActivity;

import app.ui.MainActionRunnable;

/**
 * Second half of the tap-prompt pulse: plays the shrink animation on animTap, then, once it has
 * run, starts the next pulse. Nothing happens once the prompt has been stopped.
 */
public final class PulseRunnable implements Runnable {
    private static final long SHRINK_MILLIS = 500L;

    public final MainActivity activity;
    public final int kind;
    public final Animation animation;

    public PulseRunnable(MainActivity activity, int kind, Animation animation) {
        this.activity = activity;
        this.kind = kind;
        this.animation = animation;
    }

    @Override
    public final void run() {
        // Checked on every run, so stopping the prompt ends the chain at the next step without
        // removing any posted callbacks.
        if (!activity.isActivationPending()) return;
        activity.binding.animTap.startAnimation(animation);
        // MainActionRunnable with any action but 0 starts the next pulse.
        activity.getHandler().postDelayed(new MainActionRunnable(activity, 1), SHRINK_MILLIS);
    }
}
