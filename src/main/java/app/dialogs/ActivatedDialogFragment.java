/*
 * Builds a Material alert dialog from string resources with a single positive button; the null
 * listener means the button only closes the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.miretra.findmyphone.R;

/** Shown once detection is on: says how to find the phone; OK closes it. */
public final class ActivatedDialogFragment extends AppCompatDialogFragment {
    /**
     * Builds the dialog from resources each time the fragment creates it, so after a configuration
     * change it shows text in the current language; requireContext throws if the fragment is not
     * attached.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.activated_title)
                .setMessage(R.string.activated_message)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
