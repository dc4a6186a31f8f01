/*
 * Builds a material alert dialog with an exit title and message. The positive button runs the
 * callback field, and the negative button has no listener, so it only dismisses the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.miretra.findmyphone.R;

import kotlin.jvm.functions.Function0;

/** Asks before leaving the app; Exit runs callback, Cancel stays. */
public final class ConfirmDialogFragment extends AppCompatDialogFragment {
    /**
     * The caller sets this after creating the fragment and it is not kept in the arguments, so a
     * fragment the system recreates has it null and Exit then does nothing.
     */
    public Function0 callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.exit_title)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit, (dialog, which) -> {
                    if (callback != null) callback.invoke();
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
