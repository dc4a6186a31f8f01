/*
 * Back-press callback whose behaviour is chosen by an action code, with one code per activity
 * screen and a separate constructor for a fragment back stack. The activity constructor registers
 * the callback as enabled; the fragment constructor passes false, so the dispatcher skips it until
 * it is enabled. handleOnBackPressed casts value to the type its action expects and runs that
 * screen's back behaviour.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.miretra.findmyphone.ui.activities.IntroActivity;
import com.miretra.findmyphone.ui.activities.LanguageActivity;
import com.miretra.findmyphone.ui.activities.MainActivity;
import com.miretra.findmyphone.ui.activities.SoundActivity;

import app.fragment.FragmentBackHandler;

import dialogs.ConfirmDialogFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BackPressHandler extends OnBackPressedCallback {
  /**
   * 0 is the intro screen, 1 language, 2 main, 3 sound, and 4 or any other value the fragment back
   * stack; value must hold the matching type or the cast throws ClassCastException.
   */
  public final int action;

  public final Object value;

  public BackPressHandler(int i, LocalizedBaseActivity localizedBaseActivity) {
    super(true);
    this.action = i;
    this.value = localizedBaseActivity;
  }

  public BackPressHandler(FragmentBackHandler fragmentManager) {
    super(false);
    this.action = 4;
    this.value = fragmentManager;
  }

  @Override
  public final void handleOnBackPressed() {
    Object valueOf = this.value;
    switch (this.action) {
      case 0:
        IntroActivity introActivity = (IntroActivity) valueOf;
        // When the intro was opened with from_setting_key set, back only closes it; otherwise the
        // main screen is opened through a coroutine in the activity's lifecycle scope.
        if (introActivity.getIntent().getBooleanExtra("from_setting_key", false)) {
          introActivity.finish();
          return;
        } else {
          BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(introActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntroStartCoroutine(introActivity, null));
          return;
        }
      case 1:
        ((LanguageActivity) valueOf).applyLanguage();
        return;
      case 2:
        MainActivity mainActivity = (MainActivity) valueOf;
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        // Back on the main screen shows a confirmation dialog instead of leaving; a DialogCallback
        // built with code 2 receives the answer.
        confirmDialogFragment.callback = new DialogCallback(mainActivity, 2);
        confirmDialogFragment.show(mainActivity.getSupportFragmentManager(), "ConfirmDialog");
        return;
      case 3:
        SoundActivity soundActivity = (SoundActivity) valueOf;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(soundActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SoundActivityInit(soundActivity).run((kotlin.coroutines.Continuation) cont));
        return;
      default:
        FragmentBackHandler fragmentManager = (FragmentBackHandler) valueOf;
        // Pending fragment transactions run first so the enabled check and the pop see the current
        // back stack; if the fragment callback is disabled, the press goes on to the dispatcher.
        fragmentManager.execPendingActions(true);
        if (fragmentManager.onBackPressedCallback.enabled) {
          fragmentManager.popBackStackImmediate();
          return;
        } else {
          fragmentManager.onBackPressedDispatcher.onBackPressed();
          return;
        }
    }
  }
}
