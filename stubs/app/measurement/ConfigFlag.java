// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

/** A named configuration value with its default. */
public final class ConfigFlag {
    public final String name;
    public volatile Object value;

    public ConfigFlag(String name, Object defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    public Object get(Object packageName) {
        return value;
    }
}
