package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    // Shrinks pages vertically as they move away from the center.
    @Override
    public final void transformPage(final View view, final float position) {
        // Position 0 gives 0.99 and ±1 gives 0.85. Further out it keeps shrinking, e.g. ±2 gives
        // 0.71.
        view.setScaleY((1.0f - Math.abs(position)) * 0.14f + 0.85f);
    }
}
