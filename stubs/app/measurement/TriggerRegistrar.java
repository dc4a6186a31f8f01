// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

/** Registers triggers with its service; counts registrations. */
public class TriggerRegistrar extends Component {
    public final Object service;
    public int registrations;

    public TriggerRegistrar(Object service) {
        super(null);
        this.service = service;
    }

    public void register() {
        registrations++;
    }
}
