/*
 * Places a SmoothSeekBar 400 pixels wide in a live activity, then measures, lays out and draws it
 * by hand into bitmaps. It feeds the bar synthetic touch events and records every value passed to
 * its progress listener. Between phases the main looper is idled for five seconds, so whatever the
 * bar has scheduled has run before dragState, thumbX or the stored progress are read.
 */
package com.jalrara.lee.library.smoothseekbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The volume bar: draws, reports progress set in code, and takes a drag of its thumb and a tap on a step. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmoothSeekBarTest {
    /**
     * Down time and event time are both set to now, with meta state 0.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void drawsReportsAndDrags() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SmoothSeekBar bar = new SmoothSeekBar(activity, null);
        activity.setContentView(bar, new FrameLayout.LayoutParams(400, FrameLayout.LayoutParams.WRAP_CONTENT));
        List<Object> reported = new ArrayList<>();
        // The listener is a Kotlin function type, so the lambda must return Unit; each reported
        // progress is appended in order.
        bar.setOnProgressChanged(progress -> {
            reported.add(progress);
            return kotlin.Unit.INSTANCE;
        });
        // Width is exact at 400 and height is unspecified, so the bar picks its own height, which
        // layout and both bitmaps then reuse.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, 400, bar.getMeasuredHeight());
        bar.draw(new Canvas(Bitmap.createBitmap(400, bar.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(400, bar.clipBounds.width());

        bar.updateProgress(50);
        // Setting progress in code also calls the listener with the same value.
        assertEquals(50, reported.get(reported.size() - 1));
        // Five seconds of looper time let anything started by the update finish before dragState
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(3, bar.dragState);
        bar.draw(new Canvas(Bitmap.createBitmap(400, bar.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));

        float y = bar.barRect.centerY();
        // True means the bar consumed the press on its thumb, so the move and up events that
        // follow are handled as one gesture.
        assertTrue(bar.onTouchEvent(event(MotionEvent.ACTION_DOWN, bar.thumbX, y)));
        assertEquals(2, bar.dragState);
        bar.onTouchEvent(event(MotionEvent.ACTION_MOVE, 300f, y));
        assertEquals(300f, bar.thumbX, 0.01f);
        int dragged = (Integer) reported.get(reported.size() - 1);
        // 300 of 400 pixels is 75 percent of the view width. The bar's ends need not sit at 0 and
        // 400, so any value from 71 to 84 is accepted instead of exactly 75.
        assertTrue("progress " + dragged, dragged > 70 && dragged < 85);
        bar.onTouchEvent(event(MotionEvent.ACTION_UP, 300f, y));
        // After the finger lifts, the stored progress stays at the last dragged value.
        assertEquals(dragged, SmoothSeekBar.readCurrentProgress(bar));

        // A tap at the right end of the bar picks a step near max; a press taken over by a parent is no tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Down and up at the same point with no move in between make a tap at barRect.right.
        bar.onTouchEvent(event(MotionEvent.ACTION_DOWN, bar.barRect.right, y));
        bar.onTouchEvent(event(MotionEvent.ACTION_UP, bar.barRect.right, y));
        int tapped = SmoothSeekBar.readCurrentProgress(bar);
        assertTrue("progress " + tapped, tapped >= 95);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A tap 40 pixels in from the left would pick a low step, so an unchanged value shows the
        // cancel was not treated as a tap.
        bar.onTouchEvent(event(MotionEvent.ACTION_DOWN, bar.barRect.left + 40, y));
        bar.onTouchEvent(event(MotionEvent.ACTION_CANCEL, bar.barRect.left + 40, y));
        assertEquals(tapped, SmoothSeekBar.readCurrentProgress(bar));
    }
}
