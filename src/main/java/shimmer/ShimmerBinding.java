/*
 * Finds the ShimmerFrameLayout with id ad_shimmer inside the given view and exposes it under three
 * field names that all hold the same object.
 */
package shimmer;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.miretra.findmyphone.R;

/** The shimmering placeholder of a native ad slot (layout native_ad_shimmer), shown while the ad loads. */
public class ShimmerBinding {
    public final ShimmerFrameLayout root;
    public final ShimmerFrameLayout shimmerLayout;
    public final ShimmerFrameLayout shimmerView;

    public ShimmerBinding(View root) {
        // The cast throws ClassCastException if that id is another view type; a missing id leaves
        // all three fields null.
        this.root = (ShimmerFrameLayout) root.findViewById(R.id.ad_shimmer);
        this.shimmerLayout = this.root;
        this.shimmerView = this.root;
    }
}
