// Stand-in for the Google Mobile Ads SDK's client flag configuration (not served): flags.a(flag) gives the value a flag
// has here, its default (no flags are fetched).
package client;

import com.google.android.gms.internal.ads.m7;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(m7 flag) {
            return flag.defaultValue;
        }
    }
}
