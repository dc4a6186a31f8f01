// Stand-in for the User Messaging Platform's consent-form internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.consent;

/** Whether a consent form has to be shown. */
public final class ConsentInfo {
    public boolean formRequired;

    public boolean canSkipForm() {
        return !formRequired;
    }
}
