// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

/** Runs one registrar step off the main thread; type 3 registers the trigger. */
public final class MeasurementTask implements Runnable {
    public final int type;
    public Object target;

    public MeasurementTask(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 3) {
            ((TriggerRegistrar) target).register();
        }
    }
}
