// Stand-in for an AppCompat animated drawable container, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.drawable;

import android.graphics.drawable.Drawable;

/** A drawable that animates between its children while scheduled. */
public abstract class AnimatedDrawableContainer extends Drawable {
    public boolean animating;

    public void animate(boolean schedule) {
        animating = schedule;
    }
}
