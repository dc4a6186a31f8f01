package app.ui;

import android.widget.ImageView;

import com.miretra.findmyphone.ui.activities.MainActivity;

import com.miretra.findmyphone.databinding.ActivityMainBinding;

/**
 * action 0 re-enables the action button. Any other value starts the pulse animation.
 */
public final class MainActionRunnable implements Runnable {
  public final int action;

  public final MainActivity activity;

  public MainActionRunnable(MainActivity mainActivity, int i) {
    this.action = i;
    this.activity = mainActivity;
  }

  @Override // java.lang.Runnable
  public final void run() {
    MainActivity mainActivity = this.activity;
    switch (this.action) {
      case 0:
        ActivityMainBinding activityMainBinding = mainActivity.binding;
        // If the binding is not set yet, the h5.h.h("binding") path and the throw are reached.
        if (activityMainBinding != null) {
          ((ImageView) activityMainBinding.actionButton).setEnabled(true);
          return;
        } else {
          h5.h.h("binding");
          throw null;
        }
      default:
        int i = MainActivity.DEFAULT_INT;
        mainActivity.startPulseAnimation();
        return;
    }
  }
}
