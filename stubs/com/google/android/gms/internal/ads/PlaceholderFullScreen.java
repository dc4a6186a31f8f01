// Stand-in for the Google Mobile Ads SDK's full-screen ad presentation (not served): a plain placeholder dialog that
// reports shown, closes itself after SHOW_MILLIS (or on its Close button) and reports dismissed; tapping its text
// reports a click.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import app.mobileads.FullScreenEvents;

public final class PlaceholderFullScreen {
    /** How long the placeholder stays up before it closes itself. */
    public static final long SHOW_MILLIS = 3000L;

    private PlaceholderFullScreen() {
    }

    /** Shows the placeholder for adUnitId over activity; events (may be null) hears what happens. */
    public static void show(Activity activity, String adUnitId, FullScreenEvents events) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (events != null) {
                events.failedToShow(new AdError(0, "The activity is not running.", "com.google.android.gms.ads"));
            }
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.DKGRAY);
        TextView text = new TextView(activity);
        text.setText("Ad placeholder\n" + adUnitId);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(text);
        layout.addView(close);
        dialog.setContentView(layout);
        if (events != null) {
            text.setOnClickListener(v -> events.clicked());
            dialog.setOnDismissListener(d -> events.dismissed());
        }
        dialog.show();
        if (events != null) {
            events.shown();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, SHOW_MILLIS);
    }
}
