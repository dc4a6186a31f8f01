/*
 * Static state read by every screen: ad unit IDs, the per-placement flag map and a
 * FirebaseRemoteConfig that is built lazily. Nothing here fetches anything; the values change only
 * when other code writes these public fields.
 */
package app.ads;

import app.ads.AdPlacement;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide ad unit IDs and per-placement flags, filled by RemoteConfigCallback. The IDs stay
 * empty strings until a fetch succeeds.
 */
public abstract class AdSettings {
    public static AdConfig progressDialog;
    public static String interSplashId = "";
    public static String interHomeId = "";
    public static String nativeLanguageId = "";
    public static String nativeBoardingId = "";
    public static String nativeHomeId = "";
    public static String appOpenId = "";
    /**
     * A raw map keyed by AdPlacement with Boolean values; LinkedHashMap keeps entries in the order
     * they were first put in.
     */
    public static final LinkedHashMap screenAdEnabled = new LinkedHashMap<>();
    public static final Lazy configLazy;

    static {
        // Kind 1 selects the remote config builder, so the lazy holder hands out the configured
        // FirebaseRemoteConfig.
        ConfigProvider provider = new ConfigProvider(1);
        configLazy = LazyKt.lazy(provider);
    }

    /**
     * The config is built on the first call, not when this class loads.
     */
    public static FirebaseRemoteConfig getConfig() {
        return (FirebaseRemoteConfig) configLazy.getValue();
    }

    /**
     * A placement no fetch has set counts as disabled.
     */
    public static boolean isScreenAdEnabled(AdPlacement screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Boolean bool = (Boolean) screenAdEnabled.get(screen);
        // A missing entry and an explicit false both give false: SOUND_INTER with no entry is
        // disabled.
        return bool != null ? bool.booleanValue() : false;
    }

    /** Same as isScreenAdEnabled. */
    public static boolean isEnabled(AdPlacement screen) {
        return isScreenAdEnabled(screen);
    }

    public static String getNativeHomeId() {
        return nativeHomeId;
    }
}
