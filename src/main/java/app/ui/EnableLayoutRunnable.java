/*
 * Re-enables one row of the settings screen; SettingClickListener disables the share or website
 * row on tap and posts this runnable one second later to turn it back on.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miretra.findmyphone.ui.activities.SettingActivity;
import app.databinding.ActivitySettingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EnableLayoutRunnable implements Runnable {
    // 0: share row, otherwise website row
    public final int mode;
    public final SettingActivity activity;

    public EnableLayoutRunnable(final SettingActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each case returns or throws, so no case falls into the next.
        switch (mode) {
            case 0:
                final ActivitySettingBinding binding = activity.binding;
                if (binding != null) {
                    binding.shareLayout.setEnabled(true);
                    return;
                }
                // Thrown when SettingActivity.binding was never set; the throw null is
                // unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                final ActivitySettingBinding binding2 = activity.binding;
                if (binding2 != null) {
                    binding2.websiteLayout.setEnabled(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
