/*
 * Exposes the parent binding's root under the name shimmerContainer, so both names refer to the
 * same ShimmerFrameLayout.
 */
package adshimmer;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import shimmer.ShimmerBinding;

/** The shimmering placeholder inside an AdViewHolder slot. */
public final class AdShimmerBinding extends ShimmerBinding {
    public final ShimmerFrameLayout shimmerContainer;

    public AdShimmerBinding(View root) {
        super(root);
        this.shimmerContainer = this.root;
    }
}
