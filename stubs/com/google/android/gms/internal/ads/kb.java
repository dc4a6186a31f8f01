// Stand-in for the Google Mobile Ads SDK's native ad implementation (not served): a plain placeholder native ad whose
// texts name its ad unit and whose icon and image take a colour made from it. No network is used.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public final class kb extends NativeAd {
    public final String adUnitId;
    public final NativeImage c;
    private final MediaContent media;

    public kb(String adUnitId) {
        this.adUnitId = adUnitId;
        float[] hsv = {(adUnitId.hashCode() & 0x7fffffff) % 360, 0.5f, 0.85f};
        int color = Color.HSVToColor(hsv);
        this.c = new NativeImage(new ColorDrawable(color));
        // The video asset has no source, so hasVideoContent is always false for these ads.
        this.media = new MediaContent(new ColorDrawable(Color.HSVToColor(new float[] {hsv[0], 0.25f, 0.95f})),
                new MediaContent.VideoAsset(null));
    }

    @Override
    public String getAdvertiser() {
        return "Ad placeholder";
    }

    @Override
    public String getBody() {
        return "Placeholder native ad for " + adUnitId;
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public String getHeadline() {
        // A fixed headline, where the SDK's native ad gives the served ad's own.
        return "Sponsored";
    }

    @Override
    public MediaContent getMediaContent() {
        return media;
    }
}
