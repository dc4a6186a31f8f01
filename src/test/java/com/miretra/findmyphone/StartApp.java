/*
 * Drives the app from its own launch intent under Robolectric, one second of main-looper time per
 * step. After each step it takes the next activity the application asked to start, launches it,
 * pauses and stops the one before, and destroys that one only if it was finishing. The screen
 * description (class, visible texts, showing dialog, last toast) is printed only when it differs
 * from the last one printed. A loopback server socket opened in the static block gives the
 * connectivity check something to reach; it is closed after the screenshot.
 */
package com.miretra.findmyphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a user would: the manifest's launcher activity, then each activity it starts, with the main
 * looper advanced one second at a time (-Dstart.seconds, default 30). Prints the screen on top and its visible
 * texts whenever it changes, and saves a screenshot of the last screen (-Dstart.screenshot). Not part of the
 * normal test run: `mvn -q test -Dtest=StartApp` (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {
    /**
     * Kept open for the whole run so the port stays bound. It never accepts, but connections still
     * complete into its backlog.
     */
    private static ServerSocket localPeer;

    static {
        // The app's connectivity check connects to a host:port setting; here it is a socket on this machine.
        try {
            // Port 0 lets the system pick a free port; binding to the loopback address keeps it
            // off the network, and 50 is the backlog length.
            localPeer = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            System.setProperty("connectivity.check.host", "127.0.0.1");
            System.setProperty("connectivity.check.port", String.valueOf(localPeer.getLocalPort()));
        } catch (Exception e) {
            // Throwing here fails class initialisation, so no test in the class runs.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        // Frames wait for their vsync time, so the main screen's endless pulse doesn't keep idle() busy.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("[start] launcher activity: " + intent.getComponent().getClassName());
        ActivityController<? extends Activity> top = launch(intent);
        String last = describe(top.get());
        System.out.println(last);
        // Integer.getInteger reads a system property; a missing or non-numeric value gives 30.
        int seconds = Integer.getInteger("start.seconds", 30);
        for (int s = 1; s <= seconds; s++) {
            // Runs every main-looper task that falls due within the next second of fake time.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Started intents queue on the application's shadow, and each call takes the oldest
            // one off the queue.
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent without a component can't be mapped to a class to launch, so it is printed
            // and skipped.
            while (next != null && next.getComponent() == null) {
                System.out.println("[start] at " + s + " s: intent without a component: " + next);
                next = shadowOf(app).getNextStartedActivity();
            }
            // Only one activity is launched per step; further queued intents wait for later
            // seconds.
            if (next != null) {
                // Pausing before the launch and stopping after it follows the order Android uses
                // when one activity replaces another.
                ActivityController<? extends Activity> previous = top;
                previous.pause();
                top = launch(next);
                previous.stop();
                // An activity that is not finishing is left stopped, as it would sit in the back
                // stack.
                if (previous.get().isFinishing()) previous.destroy();
            }
            String now = describe(top.get());
            if (!now.equals(last)) {
                System.out.println("[start] at " + s + " s:");
                System.out.println(now);
                last = now;
            }
        }
        // The default path is relative to the working directory.
        File shot = new File(System.getProperty("start.screenshot", "target/start-screen.png"));
        screenshot(top.get(), shot);
        System.out.println("[start] screenshot of " + top.get().getClass().getSimpleName() + ": " + shot.getAbsolutePath());
        localPeer.close();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        // The named class must be on this process's classpath. setup runs create, start,
        // postCreate, resume and visible in order.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder();
        sb.append("[start] on top: ").append(activity.getClass().getName())
                .append(activity.isFinishing() ? " (finishing)" : "").append('\n');
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        sb.append("[start]   texts: ").append(texts).append('\n');
        // getLatestDialog is the last dialog created, not necessarily one still on screen, so it
        // is checked for still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            List<String> dialogTexts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            sb.append("[start]   dialog: ").append(dialog.getClass().getSimpleName()).append(' ').append(dialogTexts).append('\n');
        }
        // The latest toast is reported at every step until a newer one replaces it. Because it is
        // part of the compared text, an old toast alone does not trigger a reprint.
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) sb.append("[start]   last toast: ").append(toast).append('\n');
        // Trimming drops the final newline so that unchanged screens compare equal.
        return sb.toString().trim();
    }

    private static void collect(View view, List<String> out) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) return;
        // Buttons and EditTexts are TextViews too, so their labels and contents are collected as
        // well.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Both sizes are floored at 1 because createBitmap rejects zero, which a decor view that
        // has not been laid out would give.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = file.getAbsoluteFile().getParentFile();
        // The result of mkdirs is ignored; a directory that already exists is fine.
        if (dir != null) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
