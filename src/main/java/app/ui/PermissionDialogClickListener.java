/*
 * Handles a button press on the permission dialogs built by MultiplePermissionsHandler, either
 * resolving a pending permission token or sending the user to this app's settings page.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.miretra.findmyphone.ui.activities.MainActivity;
import com.karumi.dexter.PermissionToken;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    // 0: continue the permission request, 1: cancel it, otherwise open the app settings
    public final int mode;
    /**
     * A PermissionToken in modes 0 and 1, the MainActivity in every other mode.
     */
    public final Object target;

    public PermissionDialogClickListener(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (mode) {
            case 0:
                // A null token makes the press do nothing.
                if (target != null) {
                    ((PermissionToken) target).continuePermissionRequest();
                }
                break;
            case 1:
                if (target != null) {
                    ((PermissionToken) target).cancelPermissionRequest();
                }
                break;
            default:
                final Intent targetIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                final MainActivity activity = (MainActivity) target;
                // For a package named a.b this builds the URI package:a.b, which points the
                // settings screen at that app.
                targetIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(targetIntent);
                break;
        }
    }
}
