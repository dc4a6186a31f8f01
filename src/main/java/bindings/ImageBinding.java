/*
 * Holds the four views passed to its constructor in public final fields. It does no lookup or null
 * check, so a null argument stays null.
 */
package bindings;

import android.view.View;

/**
 * Views of the all-sounds screen (layout activity_all_sounds), built by AllSoundsActivity from its
 * looked-up views.
 */
public final class ImageBinding {
    public final View root;
    public final View adContainer;
    public final View backButton;
    public final View soundList;

    public ImageBinding(View root, View adContainer, View backButton, View soundList) {
        this.root = root;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.soundList = soundList;
    }
}
