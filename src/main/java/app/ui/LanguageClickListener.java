/*
 * Click handler for the language screen: action 0 finishes the activity, and any other value calls
 * applyLanguage on it.
 */
package app.ui;

import android.view.View;

import com.miretra.findmyphone.ui.activities.LanguageActivity;

public final class LanguageClickListener implements View.OnClickListener {
  public final int action;

  public final LanguageActivity activity;

  public LanguageClickListener(LanguageActivity languageActivity, int i) {
    this.action = i;
    this.activity = languageActivity;
  }

  @Override
  public final void onClick(View v) {
    LanguageActivity languageActivity = this.activity;
    switch (this.action) {
      case 0:
        languageActivity.finish();
        return;
      default:
        languageActivity.applyLanguage();
        return;
    }
  }
}
