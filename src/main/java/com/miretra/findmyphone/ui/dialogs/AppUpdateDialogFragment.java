/*
 * Builds a Material alert dialog each time the fragment creates its dialog. It reads forceUpdate
 * and callback at that moment, so both must be set before the dialog is shown.
 */
package com.miretra.findmyphone.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.miretra.findmyphone.R;

import kotlin.jvm.functions.Function0;

/**
 * Tells that a newer version is out. Update runs callback; with forceUpdate there is no Later
 * button and the dialog cannot be cancelled.
 */
public final class AppUpdateDialogFragment extends AppCompatDialogFragment {
    public boolean forceUpdate;
    public Function0 callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setCancelable on the fragment also stops Back and outside taps from closing the dialog.
        setCancelable(!forceUpdate);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setPositiveButton(R.string.update, (dialog, which) -> {
                    // A null callback does nothing. Either way the alert closes after the button
                    // is pressed, even with forceUpdate.
                    if (callback != null) callback.invoke();
                });
        if (!forceUpdate) {
            builder.setNegativeButton(R.string.later, null);
        }
        return builder.create();
    }
}
