// Stand-in for a Play services data item, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.data;

public final class DataItem {
}
