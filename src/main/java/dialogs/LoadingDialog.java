/*
 * Adds a showing check to LoadingDialogFragment by reading the fragment's own Dialog.
 */
package dialogs;

import android.app.Dialog;

import com.miretra.findmyphone.ui.dialogs.LoadingDialogFragment;

/** The loading dialog MyApp shows while the app-open ad comes up on return to the foreground. */
public final class LoadingDialog extends LoadingDialogFragment {
    /** Whether the dialog is showing. */
    public boolean isShowing() {
        // getDialog is null before the fragment has built its dialog and after it is torn down, so
        // that case counts as not showing.
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }
}
