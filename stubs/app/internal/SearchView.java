// Stand-in for androidx.appcompat.widget.SearchView.SearchAutoComplete's non-public pending-keyboard flag, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.internal;

import android.content.Context;

/** Holds the search field whose pending keyboard request the default case serves. */
public final class SearchView {
    public static class SearchAutoComplete extends androidx.appcompat.widget.SearchView.SearchAutoComplete {
        /**
         * A new field; SearchAutoComplete never sets this one.
         */
        public boolean mHasPendingShowSoftInputRequest;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
