// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

public final class Flags {
    public static final ConfigFlag TRIGGER_URI_MAX_AGE = new ConfigFlag("trigger_uri_max_age", 2592000000L);
    public static final ConfigFlag BACKGROUND_ORDERING = new ConfigFlag("background_ordering", Boolean.FALSE);
    public static final ConfigFlag BACKGROUND_TRIGGER = new ConfigFlag("background_trigger", Boolean.FALSE);
}
