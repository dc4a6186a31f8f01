/*
 * Turns the selected radio button of a sound item into both a display label and a playback length
 * in milliseconds, storing the length on SoundActivity and the label on the item's duration text.
 */
package app.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.miretra.findmyphone.ui.activities.SoundActivity;
import com.google.android.material.textview.MaterialTextView;

import com.miretra.findmyphone.databinding.SoundItemBinding;

public final class DurationChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The item's view bindings, read on every change to match the checked id against each button's
     * id.
     */
    public final SoundItemBinding bindings;
    public final SoundActivity activity;

    public DurationChangeListener(final SoundItemBinding bindings, final SoundActivity activity) {
        this.bindings = bindings;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        // Ids are compared one by one against the four buttons; an id matching none of them gives
        // the label Unknown.
        final SoundItemBinding bindings = this.bindings;
        String durationLabel;
        if (checkedId == ((RadioButton)bindings.fiveSecondsButton).getId()) {
            durationLabel = "5 Seconds";
        }
        else if (checkedId == ((RadioButton)bindings.fifteenSecondsButton).getId()) {
            durationLabel = "15 Seconds";
        }
        else if (checkedId == ((RadioButton)bindings.thirtySecondsButton).getId()) {
            durationLabel = "30 Seconds";
        }
        else if (checkedId == ((RadioButton)bindings.oneMinuteButton).getId()) {
            durationLabel = "1 Minute";
        }
        else {
            durationLabel = "Unknown";
        }
        // anything other than the first three choices falls back to one minute
        final long soundDuration = checkedId == ((RadioButton)bindings.fiveSecondsButton).getId() ? 5000L : (checkedId == ((RadioButton)bindings.fifteenSecondsButton).getId() ? 15000L : (checkedId == ((RadioButton)bindings.thirtySecondsButton).getId() ? 30000L : 60000L));
        // For example, checking the fifteen-second button sets soundDuration to 15000 and the text
        // to 15 Seconds.
        final SoundActivity activity = this.activity;
        activity.soundDuration = soundDuration;
        ((MaterialTextView)bindings.durationText).setText((CharSequence)durationLabel);
    }
}
