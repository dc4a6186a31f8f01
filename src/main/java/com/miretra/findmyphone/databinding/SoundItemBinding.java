/*
 * Binds the sound screen's views in one pass of the constructor, which looks each one up by id
 * inside the given root. inflate builds the layout with no parent and wraps it, so callers attach
 * root themselves. Paired fields are filled by a single chained assignment, so both names always
 * hold the same view object. When a lookup fails, both names hold null.
 */
package com.miretra.findmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.jalrara.lee.library.smoothseekbar.SmoothSeekBar;
import com.miretra.findmyphone.R;
import com.suke.widget.SwitchButton;

/**
 * Views of the sound screen (layout activity_sound). The screen's callers read some views under two
 * names, so those views sit in two fields each.
 */
public final class SoundItemBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ViewPager2 viewpager2;
    public final View btnBack;
    public final View button;
    public final View btnSetting;
    public final View btnBackward;
    public final View btnNext;
    public final View btnPlayPause;
    public final View applyBtn;
    public final SmoothSeekBar volumeBar;
    public final RadioGroup radioGroup;
    public final RadioButton button1;
    public final RadioButton button2;
    public final RadioButton button3;
    public final RadioButton button4;
    public final RadioButton fiveSecondsButton;
    public final RadioButton fifteenSecondsButton;
    public final RadioButton thirtySecondsButton;
    public final RadioButton oneMinuteButton;
    public final MaterialTextView durationTxt;
    public final MaterialTextView durationText;
    public final SwitchButton switchFlash;
    public final SwitchButton flashSwitch;
    public final SwitchButton switchVibration;
    public final SwitchButton vibrationSwitch;

    public SoundItemBinding(ConstraintLayout root) {
        this.root = root;
        // No lookup is checked. An id missing from the layout leaves its field, and any paired
        // field, null.
        adContainer = root.findViewById(R.id.ad_container);
        viewpager2 = root.findViewById(R.id.viewpager2);
        // Chained assignment: findViewById runs once, and btnBack and button get that one result.
        btnBack = button = root.findViewById(R.id.btn_back);
        btnSetting = root.findViewById(R.id.btn_setting);
        btnBackward = root.findViewById(R.id.btn_backward);
        btnNext = root.findViewById(R.id.btn_next);
        btnPlayPause = root.findViewById(R.id.btn_play_pause);
        applyBtn = root.findViewById(R.id.apply_btn);
        volumeBar = root.findViewById(R.id.volume_bar);
        radioGroup = root.findViewById(R.id.radio_group);
        // Each numbered radio button and its second name share one lookup. Changing which id feeds
        // a name must keep both names in step.
        button1 = fiveSecondsButton = root.findViewById(R.id.button1);
        button2 = fifteenSecondsButton = root.findViewById(R.id.button2);
        button3 = thirtySecondsButton = root.findViewById(R.id.button3);
        button4 = oneMinuteButton = root.findViewById(R.id.button4);
        durationTxt = durationText = root.findViewById(R.id.duration_txt);
        switchFlash = flashSwitch = root.findViewById(R.id.switch_flash);
        switchVibration = vibrationSwitch = root.findViewById(R.id.switch_vibration);
    }

    public static SoundItemBinding inflate(LayoutInflater inflater) {
        // A layout root that is not a ConstraintLayout throws ClassCastException here.
        return new SoundItemBinding((ConstraintLayout) inflater.inflate(R.layout.activity_sound, null, false));
    }
}
