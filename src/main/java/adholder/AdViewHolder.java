/*
 * Looks up every view of a native ad slot once, in the constructor, so binders such as
 * AdLoader.bindNativeAd can pass them straight to the NativeAdView. The shimmer placeholder gets
 * its own binding over the same root, and container holds the real ad content.
 */
package adholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adshimmer.AdShimmerBinding;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.miretra.findmyphone.R;

/**
 * Native ad slot of the language and all-sounds screens (layout native_ad_small): the shimmer
 * placeholder, and the ad in container, hidden until it loads.
 */
public class AdViewHolder {
    public final View root;
    public final AdShimmerBinding shimmer;
    public final ConstraintLayout container;
    public final NativeAdView adView;
    public final MediaView media;
    public final TextView headline;
    public final TextView body;
    public final MaterialButton callToAction;
    public final ImageView icon;
    public final RatingBar starRating;
    public final TextView advertiser;

    /**
     * root must come from the native_ad_small layout; an id that is missing there leaves its field
     * null, and the failure only shows up when that field is used.
     */
    public AdViewHolder(View root) {
        this.root = root;
        this.shimmer = new AdShimmerBinding(root);
        this.container = root.findViewById(R.id.ad_content);
        this.adView = root.findViewById(R.id.ad_native_view);
        this.media = root.findViewById(R.id.ad_media);
        this.headline = root.findViewById(R.id.ad_headline);
        this.body = root.findViewById(R.id.ad_body);
        this.callToAction = root.findViewById(R.id.ad_call_to_action);
        this.icon = root.findViewById(R.id.ad_app_icon);
        this.starRating = root.findViewById(R.id.ad_stars);
        this.advertiser = root.findViewById(R.id.ad_advertiser);
    }

    public static AdViewHolder inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add root to its own container
        // before it is shown.
        return new AdViewHolder(inflater.inflate(R.layout.native_ad_small, null, false));
    }
}
