// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

/** Service configuration: the metadata store and per-flag switches. */
public class MeasurementConfig {
    public MetadataStore metadataStore;
    public boolean restricted;

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isEnabled(Object packageName, ConfigFlag flag) {
        return Boolean.TRUE.equals(flag.get(packageName));
    }
}
