/*
 * Registered on a ViewPager2, it writes each newly selected page index into
 * SoundActivity.currentSound, so page index and sound index are the same number.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.miretra.findmyphone.ui.activities.SoundActivity;

/**
 * Keeps the sound screen's current sound on the page the pager shows.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SoundActivity activity;

    public PageChangeListener(SoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 is the first sound; no range check is made here.
        activity.currentSound = position;
    }
}
