/*
 * Handles the SoundActivity buttons that page its ViewPager2 forward or back by one item or open
 * SettingActivity, with the action fixed at construction.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.miretra.findmyphone.ui.activities.SettingActivity;
import com.miretra.findmyphone.ui.activities.SoundActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SoundNavigationClickListener implements View.OnClickListener {
    // 0: next page, 1: previous page, otherwise open settings
    public final int action;
    public final SoundActivity activity;

    public SoundNavigationClickListener(final SoundActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final SoundActivity activity = this.activity;
        switch (action) {
            case 0:
                final ViewPager2 pager = activity.viewPager2;
                if (pager != null) {
                    // Moves one page from the current one; for example, from page 2 this asks for
                    // page 3.
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                    break;
                }
                // Thrown when SoundActivity.viewPager2 was never set; the throw null is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                throw null;
            case 1:
                final ViewPager2 pager2 = activity.viewPager2;
                if (pager2 != null) {
                    // Steps back one page, so from page 2 this asks for page 1.
                    pager2.setCurrentItem(pager2.getCurrentItem() - 1);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                throw null;
            default:
                // Opens settings on top of SoundActivity without finishing it.
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
        }
    }
}
