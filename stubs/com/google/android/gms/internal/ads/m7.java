// Stand-in for the Google Mobile Ads SDK's feature flags (not served): each flag has a key and a default value that
// client.AdsConfig reads.
package com.google.android.gms.internal.ads;

public final class m7 {
    public static final m7 u5 = new m7("native_template_signals", Boolean.TRUE);
    public static final m7 S6 = new m7("scroll_view_signal_any_ancestor", Boolean.TRUE);
    public static final m7 T6 = new m7("asset_view_visible_bounds", Boolean.TRUE);
    public static final m7 U6 = new m7("native_view_layout_types", Boolean.TRUE);
    public static final m7 V6 = new m7("asset_view_alpha", Boolean.TRUE);
    public static final m7 W6 = new m7("image_view_scale_type", Boolean.TRUE);
    public static final m7 X6 = new m7("ad_package_check_override", Boolean.FALSE);
    public static final m7 Y6 = new m7("ad_package_allow_list", "");
    public static final m7 Z6 = new m7("overlay_window_flags", 8 | 16);
    public static final m7 a7 = new m7("ad_package_check_value", Boolean.FALSE);
    public static final m7 V2 = new m7("sdk_version_bound_enabled", Boolean.FALSE);
    public static final m7 W2 = new m7("sdk_version_bound_ignored", Boolean.FALSE);

    public final String key;
    public final Object defaultValue;

    private m7(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
