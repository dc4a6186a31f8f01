/*
 * A mutable holder with a single public field, progressBar, set by whatever inflates the layout.
 */
package splash;

import android.view.View;

/**
 * The one view of activity_splash that SplashActivity keeps.
 */
public final class SplashBinding {
    public View progressBar;
}
