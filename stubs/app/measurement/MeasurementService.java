// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

/** Holds the service's components. */
public class MeasurementService {
    public final EligibilityChecker eligibilityChecker = new EligibilityChecker();
    public final TriggerRegistrar triggerRegistrar = new TriggerRegistrar(this);
    public final Logger logger = new Logger();
    public final MeasurementConfig config = new MeasurementConfig();
    public final RemoteServiceClient remoteServiceClient = new RemoteServiceClient();

    public RemoteServiceClient getRemoteServiceClient() {
        return remoteServiceClient;
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireLogger(Object logger) {
        if (logger == null) {
            throw new IllegalStateException("Logger not created");
        }
    }
}
