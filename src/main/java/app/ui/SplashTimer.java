/*
 * Zero-argument callback that logs the second count it was created with and then tells the
 * activity to navigate on; the count is used only in the log message.
 */
package app.ui;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashTimer implements Function0<Object> {
  public final int attemptCount;

  public final LocalizedBaseActivity appListener;

  public SplashTimer(int i, LocalizedBaseActivity localizedBaseActivity) {
    this.attemptCount = i;
    this.appListener = localizedBaseActivity;
  }

  @Override
  public final Object invoke() {
    Log.d("SplashTimer", "Timer completed at " + this.attemptCount + " sec!");
    this.appListener.navigateNext();
    return Unit.INSTANCE;
  }
}
