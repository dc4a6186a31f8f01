/*
 * Runnable for the main screen whose step is fixed at construction: action 0 re-enables the action
 * button, and any other value starts the pulse animation.
 */
package app.ui;

import android.widget.ImageView;

import com.miretra.findmyphone.ui.activities.MainActivity;

import com.miretra.findmyphone.databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainActionRunnable implements Runnable {
  public final int action;

  public final MainActivity activity;

  public MainActionRunnable(MainActivity mainActivity, int i) {
    this.action = i;
    this.activity = mainActivity;
  }

  @Override
  public final void run() {
    MainActivity mainActivity = this.activity;
    // The switch reads action on every run, so posting the same instance again repeats the same
    // step.
    switch (this.action) {
      case 0:
        ActivityMainBinding activityMainBinding = mainActivity.binding;
        // If the binding is not set yet, the Intrinsics.throwUninitializedPropertyAccessException("binding") path and the throw are reached.
        if (activityMainBinding != null) {
          activityMainBinding.actionButton.setEnabled(true);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      default:
        mainActivity.startPulseAnimation();
        return;
    }
  }
}
