/*
 * Maps the settings screen's detection radio buttons onto two stored flags. The clap button stores
 * clap on and whistle off, the whistle button the reverse, and the both button turns both on. Each
 * change writes the two flags as two separate edits, and every branch throws if
 * AppPreferences.preferences was never set.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.prefs.AppPreferences;
import app.databinding.ActivitySettingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SoundDetectChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The settings bindings, used only to read the three radio buttons' ids.
     */
    public final ActivitySettingBinding binding;

    public SoundDetectChangeListener(final ActivitySettingBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        final ActivitySettingBinding binding = this.binding;
        // An id matching none of the three buttons writes nothing.
        if (checkedId == ((RadioButton)binding.clapRadioButton).getId()) {
            Log.d("CLAPCHECK", "button1");
            final SharedPreferences preferences = AppPreferences.preferences;
            if (preferences != null) {
                // Each edit is applied on its own; apply updates the in-memory values at once and
                // writes to disk in the background.
                preferences.edit().putBoolean("clap_detect_key", true).apply();
                // preferences is read again for the second edit, so a null at either read reaches
                // the matching throw.
                final SharedPreferences preferences2 = AppPreferences.preferences;
                if (preferences2 != null) {
                    preferences2.edit().putBoolean("whistle_detect_key", false).apply();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        else if (checkedId == ((RadioButton)binding.whistleRadioButton).getId()) {
            Log.d("CLAPCHECK", "button2");
            final SharedPreferences preferences = AppPreferences.preferences;
            if (preferences != null) {
                preferences.edit().putBoolean("clap_detect_key", false).apply();
                final SharedPreferences preferences2 = AppPreferences.preferences;
                if (preferences2 != null) {
                    preferences2.edit().putBoolean("whistle_detect_key", true).apply();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        else if (checkedId == ((RadioButton)binding.bothRadioButton).getId()) {
            // Both flags true selects clap and whistle detection together.
            Log.d("CLAPCHECK", "button3");
            final SharedPreferences preferences = AppPreferences.preferences;
            if (preferences != null) {
                preferences.edit().putBoolean("clap_detect_key", true).apply();
                final SharedPreferences preferences2 = AppPreferences.preferences;
                if (preferences2 != null) {
                    preferences2.edit().putBoolean("whistle_detect_key", true).apply();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            else {
                // Reached when preferences was never set; the throw null is never run.
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
        }
    }
}
