/*
 * Holds the language screen's views in final fields. The constructor takes one ad container and
 * stores it under both ad field names, so children added or removed through either name land in
 * the same view.
 */
package layouts;

import android.view.View;

/**
 * Views of activity_language. adContainer and nativeAdContainer are the same FrameLayout.
 */
public final class LanguageBinding {
    public final View root;
    public final View adContainer;
    public final View nativeAdContainer;
    public final View backButton;
    public final View doneButton;
    public final View searchField;
    public final View recyclerView;

    /**
     * Takes six views, not seven: there is no separate argument for nativeAdContainer.
     */
    public LanguageBinding(View root, View adContainer, View backButton, View doneButton, View searchField, View recyclerView) {
        this.root = root;
        this.adContainer = adContainer;
        this.nativeAdContainer = adContainer;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.searchField = searchField;
        this.recyclerView = recyclerView;
    }
}
