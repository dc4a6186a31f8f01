// Stand-in for com.suke.widget.SwitchButton's private animation state, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.internal;

import android.animation.ValueAnimator;

import app.switchstate.SwitchState;

/** The switch's animation state that the pending-drag runnable (case 12) starts from. */
public class SwitchButton {
    public int animateState;
    public boolean isTouchingDown;
    public final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final SwitchState beforeState = new SwitchState();
    public final SwitchState viewState = new SwitchState();
    public final SwitchState afterState = new SwitchState();
    public boolean isChecked;
    public int checkedColor;
    public int uncheckColor;
    public float buttonMaxX;
    public float buttonMinX;
    public float viewRadius;
}
