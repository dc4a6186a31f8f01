/*
 * When run, sets the activity's viewPager2 to currentSound. Both fields are read at run time, not
 * when the task is posted.
 */
package tasks;

import com.miretra.findmyphone.ui.activities.SoundActivity;

/**
 * Posted to the sound screen's pager once its setup is done: moves the pager, without animation,
 * onto the sound the screen was opened for.
 */
public final class ScrollToItemTask implements Runnable {
    public final SoundActivity activity;

    public ScrollToItemTask(SoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // False makes the jump immediate, with no animation through the pages in between.
        activity.viewPager2.setCurrentItem(activity.currentSound, false);
    }
}
