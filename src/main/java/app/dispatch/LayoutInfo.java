/*
 * Mutable holder of a container ViewGroup with position, enabled flag, scale and offset.
 */
package app.dispatch;

import android.view.ViewGroup;

public final class LayoutInfo {
    public ViewGroup container;
    public int position;
    public boolean enabled;
    public float scale;
    public float offset;
}
