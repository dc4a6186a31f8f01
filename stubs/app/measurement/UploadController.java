// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

/** Owns the upload components; DispatchRunnable case 23 builds them in order. */
public class UploadController extends Component {
    public ControllerCallbacks callbacks;
    public MeasurementDatabase database;
    public MetadataStore metadataStore = new MetadataStore();
    public UploadPreferences preferences;
    public UploadValidator validator;
    public UploadParser parser;
    public UploadRecorder recorder;
    public UploadTrigger trigger;
    public int initializedComponents;
    public int expectedComponents = 5;
    public final MeasurementConfig config = new MeasurementConfig();
    public final Component scheduler = new Component(null) { };
    public int processedRuns;

    public UploadController() {
        super(null);
    }

    public Component getScheduler() {
        return scheduler;
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
        ((Component) component).checkInitialized();
    }

    /** Counts one pass over the pending uploads; the stand-in has no uploads to send. */
    public void processPending() {
        processedRuns++;
    }
}
