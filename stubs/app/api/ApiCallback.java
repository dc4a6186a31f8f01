// Stand-in for the Play services GoogleApiClient internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.api;

public interface ApiCallback {
}
