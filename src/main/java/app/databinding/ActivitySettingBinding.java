/*
 * Finds every view of the settings screen once, at construction, and stores each one under the
 * field names its callers use. Paired fields such as startTimeTxt and startTimeText hold the very
 * same view object, so a change made through one name shows through the other.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.miretra.findmyphone.R;
import com.suke.widget.SwitchButton;

/**
 * Views of the settings screen (layout activity_setting). Views read under two names sit in two
 * fields. Detection radios: button1 = both, button2 = whistle, button3 = clap.
 */
public final class ActivitySettingBinding {
    /**
     * The top view of the inflated layout; every lookup below searches inside it.
     */
    public final ConstraintLayout root;
    public final MaterialTextView startTimeTxt;
    public final MaterialTextView startTimeText;
    public final MaterialTextView endTimeTxt;
    public final MaterialTextView endTimeText;
    public final RadioGroup radioGroup;
    public final RadioButton button1;
    public final RadioButton bothRadioButton;
    public final RadioButton button2;
    public final RadioButton whistleRadioButton;
    public final RadioButton button3;
    public final RadioButton clapRadioButton;
    public final Slider clapCount;
    public final SwitchButton switchSchedule;
    public final View btnBack;
    public final View btnStartTime;
    public final View btnEndTime;
    public final View btnLanguage;
    public final View btnRate;
    public final ConstraintLayout btnPrivacy;
    public final ConstraintLayout websiteLayout;
    public final ConstraintLayout btnShare;
    public final ConstraintLayout shareLayout;

    /**
     * root must come from activity_setting; any id missing there leaves its field, or both fields
     * of a pair, null.
     */
    public ActivitySettingBinding(ConstraintLayout root) {
        this.root = root;
        // A chained assignment: a single findViewById call, and both fields get its result.
        startTimeTxt = startTimeText = root.findViewById(R.id.start_time_txt);
        endTimeTxt = endTimeText = root.findViewById(R.id.end_time_txt);
        radioGroup = root.findViewById(R.id.radio_group);
        // The three detection radios are looked up by id one at a time; the checked one is read
        // through radioGroup or through these fields.
        button1 = bothRadioButton = root.findViewById(R.id.button1);
        button2 = whistleRadioButton = root.findViewById(R.id.button2);
        button3 = clapRadioButton = root.findViewById(R.id.button3);
        clapCount = root.findViewById(R.id.clap_count);
        switchSchedule = root.findViewById(R.id.switch_schedule);
        btnBack = root.findViewById(R.id.btn_back);
        btnStartTime = root.findViewById(R.id.btn_start_time);
        btnEndTime = root.findViewById(R.id.btn_end_time);
        btnLanguage = root.findViewById(R.id.btn_language);
        btnRate = root.findViewById(R.id.btn_rate);
        // The privacy row is also known as websiteLayout; both names refer to the same
        // ConstraintLayout.
        btnPrivacy = websiteLayout = root.findViewById(R.id.btn_privacy);
        btnShare = shareLayout = root.findViewById(R.id.btn_share);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        // The cast holds only while the top element of the layout is a ConstraintLayout. Inflating
        // with no parent means the caller has to set root as the content view.
        return new ActivitySettingBinding((ConstraintLayout) inflater.inflate(R.layout.activity_setting, null, false));
    }
}
