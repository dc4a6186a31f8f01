// Stand-in for the User Messaging Platform's consent-form internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.consent;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/** The form configuration (none until one is received) and the builder of forms. */
public final class FormManager {
    public final AtomicReference<FormConfig> formConfig = new AtomicReference<>();
    public final Supplier<FormBuilder> builderProvider;

    public FormManager(ConsentComponent component) {
        builderProvider = () -> new FormBuilder(component);
    }
}
