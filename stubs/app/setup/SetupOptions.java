// Stand-in for measurement setup options, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.setup;

public final class SetupOptions {
}
