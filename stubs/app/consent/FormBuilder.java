// Stand-in for the User Messaging Platform's consent-form internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.consent;

public final class FormBuilder {
    public final ConsentComponent component;

    public FormBuilder(ConsentComponent component) {
        this.component = component;
    }
}
