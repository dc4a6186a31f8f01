/*
 * invoke branches on kind and always returns Unit, as Function0 requires. Every kind other than 0
 * and 1 lands in the default branch, so kind 2 and any other value finish the task.
 */
package app.ui;

import com.miretra.findmyphone.ui.activities.MainActivity;

import app.rating.RatingHandler;

import kotlin.jvm.functions.Function0;

/**
 * Main-screen dialog and ad outcomes. kind 0: the home interstitial closed, so the screen goes
 * inactive; 1: the update dialog's update button opens the store page; 2: leaving was confirmed.
 */
public final class DialogCallback implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public DialogCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                activity.showInactiveState();
                break;
            case 1:
                RatingHandler.openStorePage(activity);
                break;
            default:
                // finishAffinity closes this activity together with those below it in the same
                // task.
                activity.finishAffinity();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
