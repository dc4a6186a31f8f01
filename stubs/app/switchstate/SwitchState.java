// Stand-in for com.suke.widget.SwitchButton.ViewState (private), reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.switchstate;

/** One drawn state of the switch: knob position, colours and radius. */
public final class SwitchState {
    public float buttonX;
    public int checkStateColor;
    public int checkedLineColor;
    public float radius;

    public static void copy(SwitchState target, SwitchState source) {
        target.buttonX = source.buttonX;
        target.checkStateColor = source.checkStateColor;
        target.checkedLineColor = source.checkedLineColor;
        target.radius = source.radius;
    }
}
