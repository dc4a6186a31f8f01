/*
 * Pairs a screen with its slot binding; binding is untyped, so whoever reads it has to cast it to
 * NativeAdViewHolder.
 */
package app.common;

import android.app.Activity;

/** A screen and the native ad slot (a NativeAdViewHolder) to fill on it. */
public final class ActivityHolder {
    public final Activity activity;
    public final Object binding;

    public ActivityHolder(Activity activity, Object binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
