/*
 * Builds a dialog around the RatingBar in dialog_rating and reads the bar only when the positive
 * button is pressed. Later just closes the dialog and stores nothing.
 */
package com.miretra.findmyphone.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.miretra.findmyphone.R;

import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks for a rating of one to five stars. Submitting stores it under rate_key (so the prompt is
 * not shown again) and hands it to callback.
 */
public final class RatingDialogFragment extends AppCompatDialogFragment {
    public Function1<Object, Unit> callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View content = getLayoutInflater().inflate(R.layout.dialog_rating, null, false);
        RatingBar ratingBar = content.findViewById(R.id.rating_bar);
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.rating_title)
                .setView(content)
                .setPositiveButton(R.string.rating_submit, (dialog, which) -> {
                    // Rounds half stars: 3.5 becomes 4 and 2.4 becomes 2. A bar left empty gives
                    // 0.
                    int rating = Math.round(ratingBar.getRating());
                    // The rating is stored before the callback runs. apply updates the in-memory
                    // value at once and writes to disk later.
                    AppPreferences.preferences.edit().putInt("rate_key", rating).apply();
                    // The int is boxed to Integer to fit Function1.
                    if (callback != null) callback.invoke(rating);
                })
                .setNegativeButton(R.string.later, null)
                .create();
    }
}
