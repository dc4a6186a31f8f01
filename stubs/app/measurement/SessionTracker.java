// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

import com.google.android.gms.internal.ads.r1_2;

/** Tracks foreground/background for the session. */
public class SessionTracker extends Component {
    public final Object service;
    public final r1_2 timer;
    public final UploadPreferences settings = new UploadPreferences(null);
    public boolean backgrounded;

    public SessionTracker(MeasurementService service, r1_2 timer) {
        super(null);
        this.service = service;
        this.timer = timer;
    }

    public UploadPreferences getSettings() {
        return settings;
    }

    public TriggerRegistrar getTriggerRegistrar() {
        return ((MeasurementService) service).triggerRegistrar;
    }
}
