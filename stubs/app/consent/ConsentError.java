// Stand-in for the User Messaging Platform's consent-form internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.consent;

/** A consent failure with its message and code. */
public final class ConsentError extends Exception {
    public final int code;

    public ConsentError(String message, int code) {
        super(message);
        this.code = code;
    }

    public O3.b_2 toFormError() {
        return new O3.b_2(code, getMessage());
    }
}
