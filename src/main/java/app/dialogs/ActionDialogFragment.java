/*
 * Holds an optional Action for a dialog; the field is public and stays null until someone sets it,
 * so any code that runs it has to check for null.
 */
package app.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose button runs its optional action and then dismisses it (ActionClickListener
 * case 7).
 */
public class ActionDialogFragment extends DialogFragment {
    /** What the dialog's button does before the dialog closes. */
    public interface Action {
        void perform();
    }

    public Action action;
}
