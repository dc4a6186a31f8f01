/*
 * Gives an AdViewHolder slot two more names. loadingLayout wraps the same root in a
 * LoadingViewHolder, and contentLayout is the inherited container view itself. inflate uses the
 * same native_ad_small layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import adholder.AdViewHolder;
import app.common.LoadingViewHolder;
import com.miretra.findmyphone.R;

/** An AdViewHolder slot seen under the names CallbackDispatcher(0) reads. */
public final class NativeAdViewHolder extends AdViewHolder {
    public final LoadingViewHolder loadingLayout;
    public final ConstraintLayout contentLayout;

    public NativeAdViewHolder(View root) {
        super(root);
        // A second shimmer binding over the same root as the inherited shimmer field.
        this.loadingLayout = new LoadingViewHolder(root);
        this.contentLayout = this.container;
    }

    public static NativeAdViewHolder inflate(LayoutInflater inflater) {
        return new NativeAdViewHolder(inflater.inflate(R.layout.native_ad_small, null, false));
    }
}
