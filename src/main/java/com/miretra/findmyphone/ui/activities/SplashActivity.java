/*
 * Startup screen that picks a splash theme by API level, binds its layout and draws behind the
 * system bars with a transparent status bar. It also fills a progress bar over ten seconds. Only
 * the progress bar is kept in the binding, while the other views are looked up so that a layout
 * lacking any of them fails at once with the name of the missing view. Back presses go to a
 * BackPressCallback registered for this activity.
 */
package com.miretra.findmyphone.ui.activities;

import app.ui.BackPressCallback;
import app.ui.LocalizedBaseActivity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.miretra.findmyphone.R;
import com.google.android.material.textview.MaterialTextView;

import splash.SplashBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends LocalizedBaseActivity {

    /**
     * Set in onCreate before the animator reads it.
     */
    public SplashBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the layout is inflated, so that it styles the views. API 31
        // and up get SplashTheme, and earlier versions get the legacy theme.
        if (Build.VERSION.SDK_INT < 31) {
            setTheme(R.style.SplashThemeLegacy);
        } else {
            setTheme(R.style.SplashTheme);
        }

        View inflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);

        // id follows each lookup, so the final exception names the first view not found.
        int id = R.id.imageView2;

        ImageView img = (ImageView) ViewBindings.findChildViewById(inflate, id);

        if (img != null) {

            id = R.id.linearLayout2;

            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
            if (layout != null) {
                id = R.id.material_progress_bar;

                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, id);

                if (progressBar != null) {
                    id = R.id.txt_ad_tip;

                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, id);

                    if (materialTextView != null) {
                        id = R.id.txt_loading;

                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, id);
                        if (materialTextView2 != null) {

                            id = R.id.txt_title;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, id);

                            if (materialTextView3 != null) {

                                SplashBinding indicator = new SplashBinding();
                                indicator.progressBar = progressBar;

                                binding = indicator;

                                setContentView(inflate);
                                // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen
                                // decorations, so the content shows through the transparent status
                                // bar set next.
                                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                                this.getWindow().setStatusBarColor(Color.TRANSPARENT);
                                Window window = this.getWindow();
                                // Passing 0 clears all system UI visibility flags, which leaves
                                // the bars in their default visible state.
                                window.getDecorView().setSystemUiVisibility(0);
                                SplashBinding indicator1 = this.binding;
                                if (indicator1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ProgressBar splashProgress = (ProgressBar) indicator1.progressBar;
                                // Animates the progress property from 0 to 100 over 10000 ms,
                                // which is 10 units per second; nothing in this class waits for
                                // the animation to finish.
                                ObjectAnimator animator = ObjectAnimator.ofInt(splashProgress, "progress", 0, 100);
                                animator.setDuration(10000L);
                                animator.start();
                                // Registered with this activity as its lifecycle owner, so the
                                // callback applies only while the activity exists.
                                getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true));
                                return;
                            }
                        }
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
