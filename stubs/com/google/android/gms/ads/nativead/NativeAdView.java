// Stand-in for the Google Mobile Ads SDK's NativeAdView (not served): the container that holds a native ad's asset
// views; clicks on its call-to-action are counted on the ad it shows.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View starRatingView;
    private View advertiserView;
    public int clicks;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView getMediaView() { return mediaView; }
    public void setMediaView(MediaView view) { mediaView = view; }
    public View getHeadlineView() { return headlineView; }
    public void setHeadlineView(View view) { headlineView = view; }
    public View getBodyView() { return bodyView; }
    public void setBodyView(View view) { bodyView = view; }
    public View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public View getIconView() { return iconView; }
    public void setIconView(View view) { iconView = view; }
    public View getStarRatingView() { return starRatingView; }
    public void setStarRatingView(View view) { starRatingView = view; }
    public View getAdvertiserView() { return advertiserView; }
    public void setAdvertiserView(View view) { advertiserView = view; }

    /** Shows ad in this view; its call-to-action view then counts clicks. */
    public void setNativeAd(NativeAd ad) {
        // Only the call-to-action view gets a listener, and only if it was set before this call; a
        // click is just counted and logged, while the SDK's view reports clicks and opens the ad.
        if (callToActionView != null) {
            callToActionView.setOnClickListener(v -> {
                clicks++;
                Log.d("Ads", "Native ad clicked: " + ad.getHeadline());
            });
        }
    }
}
