/*
 * Binds the main screen's views once. bind casts the given view to ConstraintLayout, and the
 * private constructor looks up each child by id, failing at once on any missing one. The alias
 * fields hold the same view objects, not copies, so a change made through one name shows through
 * the other.
 */
package com.miretra.findmyphone.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.miretra.findmyphone.R;

/**
 * Views of activity_main_new. The power button is also read as actionButton and powerImage, and
 * the status text as statusText.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final RecyclerView soundRv;
    public final ImageView animTap;
    public final ImageView btnActive;
    public final ImageView actionButton;
    public final ImageView powerImage;
    public final TextView materialTextView5;
    public final TextView statusText;
    public final TextView btnSetting;
    public final TextView btnSeeMore;
    public final FrameLayout adContainer;

    private ActivityMainBinding(ConstraintLayout root) {
        this.root = root;
        soundRv = find(root, R.id.sound_rv);
        animTap = find(root, R.id.anim_tap);
        btnActive = find(root, R.id.btn_active);
        // actionButton and powerImage are the same ImageView as btnActive.
        actionButton = btnActive;
        powerImage = btnActive;
        materialTextView5 = find(root, R.id.materialTextView5);
        statusText = materialTextView5;
        btnSetting = find(root, R.id.btn_setting);
        btnSeeMore = find(root, R.id.btn_see_more);
        adContainer = find(root, R.id.ad_container);
    }

    public static ActivityMainBinding bind(View view) {
        // A root that is not a ConstraintLayout throws ClassCastException on this cast.
        return new ActivityMainBinding((ConstraintLayout) view);
    }

    private static <T extends View> T find(View root, int id) {
        // findViewById searches root and all its descendants.
        T view = root.findViewById(id);
        if (view == null) {
            // A missing id throws here, naming the resource, so a binding is never built with a
            // null field.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
