/*
 * Zero-argument Kotlin function for the intro screen: action 0 opens the main screen, and any
 * other value simulates a tap on the next button so that button's click listener does the work.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miretra.findmyphone.ui.activities.IntroActivity;

import introbinding.IntroBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IntroActionTask implements Function0<Object> {
  public final int action;

  public final IntroActivity activity;

  public IntroActionTask(IntroActivity introActivity, int i) {
    this.action = i;
    this.activity = introActivity;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    IntroActivity introActivity = this.activity;
    switch (this.action) {
      case 0:
        introActivity.openMainActivity();
        return unit;
      default:
        IntroBinding introBinding = introActivity.binding;
        if (introBinding != null) {
          // callOnClick runs the attached click listener directly without touch feedback; if the
          // binding is still unset, a lateinit exception is thrown instead.
          introBinding.nextButton.callOnClick();
          return unit;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
  }
}
