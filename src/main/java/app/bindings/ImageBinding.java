/*
 * Holds one image card's views and looks nothing up itself, so the caller finds the views and
 * passes them in. The fields keep exactly what the constructor got.
 */
package app.bindings;

import android.view.View;

/**
 * Views of one image card (layout image_container) shown by ImageAdapter, with the int its caller
 * passes alongside (ImageAdapter gives 10).
 */
public final class ImageBinding {
    public final View root;
    public final View image;
    public final View selectedLayout;
    public final int kind;

    public ImageBinding(View root, View image, View selectedLayout, int kind) {
        this.root = root;
        this.image = image;
        this.selectedLayout = selectedLayout;
        this.kind = kind;
    }
}
