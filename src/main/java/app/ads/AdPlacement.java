/*
 * Each constant is a key of AdSettings.screenAdEnabled, so renaming a constant also changes the
 * remote config key it is read under.
 */
package app.ads;

/**
 * The screens and moments that may show an ad. Remote config turns each one on or off under the key
 * "ad_" plus its lower-cased name (see RemoteConfigCallback).
 */
public enum AdPlacement {
    SPLASH_INTER,
    HOME_SWITCH_INTER,
    HOME_NATIVE,
    LANGUAGE_NATIVE,
    INTRO_INTER,
    SETTING_SCHEDULE_INTER,
    SOUND_INTER,
    SOUND_NATIVE,
    ALL_SOUNDS_NATIVE,
    APP_OPEN
}
