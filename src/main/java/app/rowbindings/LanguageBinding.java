/*
 * Plain holder whose constructor stores the row root, flag image, both name views and the
 * selection mark, all typed as plain View.
 */
package app.rowbindings;

import android.view.View;

/**
 * Views of one item_language row.
 */
public final class LanguageBinding {
    public final View root;
    public final View flagImage;
    public final View name;
    public final View originalName;
    public final View selection;

    public LanguageBinding(View root, View flagImage, View name, View originalName, View selection) {
        this.root = root;
        this.flagImage = flagImage;
        this.name = name;
        this.originalName = originalName;
        this.selection = selection;
    }
}
