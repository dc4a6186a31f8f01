/*
 * Adds nothing to ShimmerBinding; it only gives the placeholder binding a type of its own.
 */
package app.common;

import android.view.View;

import shimmer.ShimmerBinding;

/** The shimmering placeholder inside a NativeAdViewHolder slot. */
public final class LoadingViewHolder extends ShimmerBinding {
    public LoadingViewHolder(View root) {
        super(root);
    }
}
