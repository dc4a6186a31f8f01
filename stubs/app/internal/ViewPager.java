// Stand-in for androidx.viewpager.widget.ViewPager's non-public setScrollState/populate, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.internal;

import android.content.Context;

/** A ViewPager exposing the end-of-scroll steps that case 0 runs. */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public int scrollState;

    public ViewPager(Context context) {
        super(context);
    }

    public void setScrollState(int state) {
        // Only stores it; ViewPager's own setScrollState also tells page-change listeners.
        scrollState = state;
    }

    /** Lays the pages out again for the current item. */
    public void populate() {
        requestLayout();
    }
}
