/*
 * Filters the language list live as the user types, working only in onTextChanged. Each change
 * submits either the entries whose name contains the query or, when the field is empty, the full
 * list to the activity's LanguageAdapter. Both paths throw if the adapter has not been assigned
 * yet.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.miretra.findmyphone.ui.activities.LanguageActivity;

import app.list.LanguageAdapter;
import app.model.LanguageEntry;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LanguageSearchWatcher implements TextWatcher {
  public final LanguageActivity activity;

  public LanguageSearchWatcher(LanguageActivity languageActivity) {
    this.activity = languageActivity;
  }

  @Override
  public final void afterTextChanged(Editable s) {
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    LanguageActivity languageActivity = this.activity;
    // Null or empty text restores the full list as a copy made by toList rather than the languages
    // list object itself.
    if (s != null && s.length() != 0) {
      LanguageAdapter languageAdapter = languageActivity.languageAdapter;
      // The adapter must be set before typing starts. Otherwise the Intrinsics.throwUninitializedPropertyAccessException("adapter") path and the
      // throw are reached.
      if (languageAdapter != null) {
        String query = s.toString();
        // case-insensitive match of the language names against the query
        ArrayList filtered = new ArrayList<>();
        for (Object item : languageAdapter.languages) {
          Locale locale = Locale.ROOT;
          // Both sides are lowercased with Locale.ROOT so the match does not change with the
          // device locale; for example, the query "ENG" matches "English" because "english"
          // contains "eng".
          String name = ((LanguageEntry) item).name.toLowerCase(locale);
          String lowerQuery = query.toLowerCase(locale);
          if (StringsKt.contains(name, lowerQuery, false)) {
            filtered.add(item);
          }
        }
        // Each keystroke builds a new list from the full languages list, not from the previous
        // filtered result, so deleting characters widens the matches again.
        languageAdapter.submitList(filtered);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }
    } else {
      LanguageAdapter languageAdapter2 = languageActivity.languageAdapter;
      if (languageAdapter2 != null) {
        languageAdapter2.submitList(CollectionsKt.toList(languageAdapter2.languages));
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }
    }
  }
}
