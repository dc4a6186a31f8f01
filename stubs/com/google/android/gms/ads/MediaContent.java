// Stand-in for the Google Mobile Ads SDK's MediaContent (not served): a main image, the video asset in a and the video
// controller in b.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public final class MediaContent {
    public final VideoAsset a;
    public final VideoController b = new VideoController();
    public final Drawable image;

    public MediaContent(Drawable image, VideoAsset video) {
        this.image = image;
        this.a = video;
    }

    /** Whether the content holds a video. */
    public boolean hasVideoContent() {
        return a.d() != null;
    }

    /** A video of the ad; d() is its source, null when the ad has none. */
    public static final class VideoAsset {
        private final String source;

        public VideoAsset(String source) {
            this.source = source;
        }

        public String d() {
            return source;
        }
    }
}
