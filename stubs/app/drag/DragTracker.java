// Stand-in for AndroidX drag-helper state, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.drag;

/** Tracks the drag state (0 = idle). */
public class DragTracker {
    public int dragState;

    public void setDragState(int state) {
        dragState = state;
    }
}
