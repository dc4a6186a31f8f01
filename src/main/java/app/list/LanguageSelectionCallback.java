/*
 * onLanguageSelected only forwards the entry to invoke, so an implementer supplies invoke alone
 * and gets the typed method with it.
 */
package app.list;

import app.model.LanguageEntry;

/**
 * Told by a language row when it becomes the selection; CallbackDispatcher(3, activity) is one.
 */
public interface LanguageSelectionCallback extends kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    default void onLanguageSelected(LanguageEntry language) {
        invoke(language);
    }
}
