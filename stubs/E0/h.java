// Bridge: androidx.viewpager.widget.ViewPager.OnPageChangeListener under a shortened name; a(position) is
// onPageSelected.
package E0;

import androidx.viewpager.widget.ViewPager;

public interface h extends ViewPager.OnPageChangeListener {
    void a(int position);

    @Override
    default void onPageSelected(int position) {
        a(position);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
