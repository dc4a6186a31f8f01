/*
 * Stateless, so one instance can serve any dialog; the which argument is ignored.
 */
package app.ui;

import android.content.DialogInterface;

/** Cancel button of the go-to-settings dialog: just closes it. */
public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
