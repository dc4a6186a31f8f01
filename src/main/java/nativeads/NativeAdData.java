package nativeads;

/** A native ad that loaded, handed to the screen whose slot shows it. */
public final class NativeAdData {
    public final z2.c_2 ad;

    public NativeAdData(z2.c_2 ad) {
        this.ad = ad;
    }
}
