// Stand-in for Play services' RPC request internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.tasks;

/** A request that completes once, with a value or an error. */
public final class RpcRequest {
    public Object response;
    public Exception error;
    private boolean done;

    /** True when this call completed the request, false when it was already complete. */
    public synchronized boolean completeWithError(Exception exception) {
        if (done) return false;
        done = true;
        error = exception;
        return true;
    }
}
