/*
 * Looks up the native ad layout's views once and keeps them in final fields for the code that
 * fills and shows the ad. inflate builds a detached tree, but the public constructor can also bind
 * a tree inflated elsewhere. The shimmer placeholder is bound by ShimmerBinding over the same
 * root, so both bindings see one view tree.
 */
package com.miretra.findmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.miretra.findmyphone.R;

import shimmer.ShimmerBinding;

/**
 * Native ad slot of the main and sound screens (layout native_ad_home): the shimmer placeholder, and
 * the ad in adView, hidden until it loads.
 */
public final class NativeAdBinding {
    public final View root;
    public final ShimmerBinding shimmer;
    public final LinearLayout adView;
    public final NativeAdView nativeAdView;
    public final MediaView media;
    public final TextView headline;
    public final TextView body;
    public final MaterialButton callToAction;
    public final ImageView icon;
    public final RatingBar starRating;
    public final TextView advertiser;

    public NativeAdBinding(View root) {
        this.root = root;
        this.shimmer = new ShimmerBinding(root);
        // These lookups are not checked, unlike ActivityMainBinding. An id that is absent from the
        // layout leaves its field null instead of throwing.
        this.adView = root.findViewById(R.id.ad_content);
        this.nativeAdView = root.findViewById(R.id.ad_native_view);
        this.media = root.findViewById(R.id.ad_media);
        this.headline = root.findViewById(R.id.ad_headline);
        this.body = root.findViewById(R.id.ad_body);
        this.callToAction = root.findViewById(R.id.ad_call_to_action);
        this.icon = root.findViewById(R.id.ad_app_icon);
        this.starRating = root.findViewById(R.id.ad_stars);
        this.advertiser = root.findViewById(R.id.ad_advertiser);
    }

    public static NativeAdBinding inflate(LayoutInflater inflater) {
        // With no parent, the root stays detached and its layout_ attributes are not applied. The
        // caller must add root to a container itself.
        return new NativeAdBinding(inflater.inflate(R.layout.native_ad_home, null, false));
    }
}
