// Stand-in for AndroidX Fragment internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.fragment;

import android.view.View;
import android.view.ViewGroup;

/** Ends a view's transition in its container and marks the animation complete. */
public class TransitionEndHandler {
    public static final class AnimationInfo {
        public boolean completed;

        public void complete() {
            completed = true;
        }
    }

    public final ViewGroup container;
    public final View view;
    public final AnimationInfo animationInfo = new AnimationInfo();

    public TransitionEndHandler(ViewGroup container, View view) {
        this.container = container;
        this.view = view;
    }
}
