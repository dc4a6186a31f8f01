// Stand-in for AndroidX ListViewAutoScrollHelper, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.scrolling;

import android.view.View;
import android.widget.ListView;

/** Scrolls a list while a drag rests near its edge. */
public class ListAutoScroller {
    public final ScrollAnimator animator = new ScrollAnimator();
    public final ListView listView;
    public final View targetView;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(ListView listView) {
        this.listView = listView;
        this.targetView = listView;
    }

    public boolean canScroll() {
        int direction = (int) Math.signum(animator.velocityY);
        return direction != 0 && listView.canScrollList(direction);
    }
}
