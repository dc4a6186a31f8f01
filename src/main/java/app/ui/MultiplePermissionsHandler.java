/*
 * Reacts to a multi-permission request on MainActivity. A rationale request shows a dialog whose
 * buttons continue or cancel the pending request through its token. The final report starts a
 * DeactivationFlow coroutine when every permission is granted, shows a short toast when some were
 * refused but can still be asked again, and otherwise switches the activity to its inactive state
 * and offers a way to the app's settings screen.
 */
package app.ui;

import android.app.AlertDialog;
import android.widget.Toast;

import com.miretra.findmyphone.R;
import com.miretra.findmyphone.ui.activities.MainActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MultiplePermissionsHandler implements MultiplePermissionsListener {
    public final MainActivity activity;

    public MultiplePermissionsHandler(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(final List<PermissionRequest> permissions, final PermissionToken permissionToken) {
        final MainActivity activity = this.activity;
        // The token must be continued or cancelled for the request to move on, so every way of
        // leaving this dialog ends in one of the two.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getResources().getString(R.string.permissions_required_title))
                .setMessage(activity.getResources().getString(R.string.permissions_required_message))
                .setPositiveButton(activity.getResources().getString(R.string.grant), new PermissionDialogClickListener(0, permissionToken))
                .setNegativeButton(activity.getResources().getString(R.string.cancel), new PermissionDialogClickListener(1, permissionToken))
                // Back or a tap outside ends the request like the cancel button.
                .setOnCancelListener(dialog -> new PermissionDialogClickListener(1, permissionToken).onClick(dialog, 0))
                .show();
    }

    @Override
    public final void onPermissionsChecked(final MultiplePermissionsReport multiplePermissionsReport) {
        Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
        boolean areAllPermissionsGranted = multiplePermissionsReport.areAllPermissionsGranted();
        final MainActivity activity = this.activity;
        if (areAllPermissionsGranted) {
            // Launched on the activity's lifecycle scope, so the flow is cancelled when that
            // lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new DeactivationFlow(activity).run((kotlin.coroutines.Continuation) cont));
            return;
        }
        // Some permission was refused but may still be asked again, so only a toast is shown and
        // the state is left as it is.
        if (!multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(activity, "Permissions are required to enable this feature.", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.showInactiveState();
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permissions to use this feature. You can grant them in app settings.");
        // Mode 2 receives the activity instead of a token and opens this app's details page in
        // system settings.
        builder.setPositiveButton("Go to Settings", new PermissionDialogClickListener(2, activity));
        builder.setNegativeButton("Cancel", new CancelDialogClickListener());
        builder.show();
    }
}
