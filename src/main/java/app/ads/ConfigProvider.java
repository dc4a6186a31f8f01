package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.miretra.findmyphone.R;

/**
 * Builds a value for a lazy holder; kind 1 is the remote config, with the defaults the app ships.
 */
public final class ConfigProvider implements g5.a_2 {
    public final int kind;

    public ConfigProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setDefaultsAsync(R.xml.remote_config_defaults);
        return config;
    }
}
