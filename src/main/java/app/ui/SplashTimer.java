package app.ui;

import android.util.Log;

import kotlin.Unit;

/**
 * Fallback run when the splash countdown ends: log the seconds, then move on.
 */
public final class SplashTimer implements g5.a_2 {
  public final int attemptCount;

  public final LocalizedBaseActivity appListener;

  public SplashTimer(int i, LocalizedBaseActivity localizedBaseActivity) {
    this.attemptCount = i;
    this.appListener = localizedBaseActivity;
  }

  @Override
  public final Object b() {
    Log.d("SplashTimer", "Timer completed at " + this.attemptCount + " sec!");
    this.appListener.navigateNext();
    return Unit.INSTANCE;
  }
}
