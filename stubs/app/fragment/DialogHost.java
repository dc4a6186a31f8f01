// Stand-in for AndroidX Fragment internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.fragment;

import android.app.Dialog;
import android.content.DialogInterface;

/** A dialog and the listener told when it is dismissed. */
public class DialogHost {
    public final Dialog dialog;
    public final DialogInterface.OnDismissListener dismissListener;

    public DialogHost(Dialog dialog, DialogInterface.OnDismissListener dismissListener) {
        this.dialog = dialog;
        this.dismissListener = dismissListener;
    }
}
