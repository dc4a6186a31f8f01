/*
 * Holds seven intro views in final fields, each set once by the constructor, so a holder never
 * changes which views it refers to. All are typed as plain View, so callers cast to the widget
 * class they need.
 */
package introbinding;

import android.view.View;

/**
 * Views of activity_intro that IntroActivity and its listeners use.
 */
public final class IntroBinding {
    public final View root;
    public final View viewPager;
    public final View nextButton;
    public final View nextIcon;
    public final View titleText;
    public final View progressIndicator;
    public final View bottomBar;

    /**
     * Arguments come in the same order as the fields, and none is checked for null.
     */
    public IntroBinding(View root, View viewPager, View nextButton, View nextIcon, View titleText, View progressIndicator, View bottomBar) {
        this.root = root;
        this.viewPager = viewPager;
        this.nextButton = nextButton;
        this.nextIcon = nextIcon;
        this.titleText = titleText;
        this.progressIndicator = progressIndicator;
        this.bottomBar = bottomBar;
    }
}
