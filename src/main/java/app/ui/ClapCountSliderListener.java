/*
 * Persists the slider's clap count into the shared preferences held by AppPreferences each time
 * the slider value changes, then logs it.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Log;

import app.prefs.AppPreferences;
import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class ClapCountSliderListener implements Slider.OnChangeListener {
    // Stores the clap count picked on the slider.
    public static void onSliderChanged(final Slider slider, final float value) {
        // The cast truncates toward zero, so 3.0 stores 3 and 2.9 would store 2.
        final int clapCount = (int)value;
        final SharedPreferences preferences = AppPreferences.preferences;
        if (preferences != null) {
            preferences.edit().putInt("clap_count_key", clapCount).apply();
            Log.d("Slider", "Selected Step: ".concat(String.valueOf(clapCount)));
            return;
        }
        // Reached only if AppPreferences.preferences was never set; this throws, so the throw null
        // after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("preferences");
        throw null;
    }

    @Override
    public void onValueChange(final Slider slider, final float value, final boolean fromUser) {
        // fromUser is ignored, so value changes made from code are stored too.
        onSliderChanged(slider, value);
    }
}
