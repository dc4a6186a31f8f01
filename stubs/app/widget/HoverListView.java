// Stand-in for AppCompat's DropDownListView, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.widget;

import android.content.Context;
import android.widget.ListView;

/** A list whose hover action is cleared before its drawable state is refreshed. */
public class HoverListView extends ListView {
    public Runnable hoverAction;

    public HoverListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // A pending hoverAction doesn't defer this, unlike DropDownListView.
        super.drawableStateChanged();
    }
}
