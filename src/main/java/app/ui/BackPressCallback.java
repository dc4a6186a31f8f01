package app.ui;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    // Swallows the back press without doing anything.
    @Override
    public final void handleOnBackPressed() {
    }

    /**
     * The enabled flag is passed to the base class unchanged.
     */
    public BackPressCallback(final boolean enabled) {
        super(enabled);
    }
}
