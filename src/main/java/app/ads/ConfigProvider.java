/*
 * Returns the FirebaseRemoteConfig singleton after asking it to load the bundled defaults; invoke
 * does not read kind.
 */
package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.miretra.findmyphone.R;

import kotlin.jvm.functions.Function0;

/**
 * Builds a value for a lazy holder; kind 1 is the remote config, with the defaults the app ships.
 */
public final class ConfigProvider implements Function0<Object> {
    public final int kind;

    public ConfigProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // setDefaultsAsync is not awaited, so the defaults may still be loading when the config is
        // returned.
        config.setDefaultsAsync(R.xml.remote_config_defaults);
        return config;
    }
}
